/*
 * Holder of status, message and a list of entries; zhuangtai is an int, while every other entry
 * field, sid and bianhao included, is a string.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class WuYeTrusteeshipResult {

    public int status;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String sid;
        public int zhuangtai;
        public String bianhao;
        public String biaoti;
        public String dapengm;
        public String fuwurid_zhiding;
        public String fuwurzh_zhiding;
        public String image;
        public String tgrimage;
    }
}
