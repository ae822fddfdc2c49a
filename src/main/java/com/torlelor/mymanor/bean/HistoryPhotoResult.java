/*
 * Wraps a list of DataBean records, each of six String fields, with a status code and an Object
 * message.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

@SuppressWarnings("AlibabaClassNamingShouldBeCamel")
public class HistoryPhotoResult {

    public Object msg;
    public int status;
    public List<DataBean> data;

    public static class DataBean {

        public String shijian;
        public String sid;
        public String yonghuid;
        public String dapengid;
        public String url;
        public String yingjianid;
    }
}
