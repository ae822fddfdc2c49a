/*
 * Wraps a list of DataBean records, each holding six String fields, with a status code and an
 * Object message.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

@SuppressWarnings("AlibabaClassNamingShouldBeCamel")
public class GuanLiZuoWuBean {

    public Object msg;
    public int status;
    public List<DataBean> data;

    public static class DataBean {

        public String dapengid;
        public String mingcheng;
        public String sid;
        public String bozhongsj;
        public String weizhi;
        public String image;
    }
}
