/*
 * Wraps a list of DataBean records with a status code and an Object message, all held in public
 * fields.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

@SuppressWarnings("AlibabaClassNamingShouldBeCamel")
public class FriendCricleResult {

    public Object msg;
    public int status;
    public List<DataBean> data;

    public static class DataBean {

        public String shijian;
        public String sid;
        public String yonghum;
        public String xiaoxi;
        public int pingls;
        public String touxiang;
        public int fangwl;
        public String yonghuid;
        public String pinglun;
        /**
         * pingls, fangwl, code and r are ints that read 0 when never set; image is the only list
         * field in each record.
         */
        public int code;
        public int r;
        public List<String> image;
    }
}
