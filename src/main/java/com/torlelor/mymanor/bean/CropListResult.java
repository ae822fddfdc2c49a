/*
 * Holds a msg, a status and a list of rows of String fields, each with an image list.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class CropListResult {

    public String msg;
    public int status;
    public List<DataBean> data;

    public static class DataBean {

        public String sid;
        public String mingcheng;
        public String bozhongsj;
        public String weizhi;
        public String leixing;
        public String zhonglei;
        public String zhuangtai;
        /**
         * May be null or empty when unset, so check before reading an element.
         */
        public List<String> image;
    }
}
