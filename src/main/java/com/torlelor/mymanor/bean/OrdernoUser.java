package com.torlelor.mymanor.bean;

public class OrdernoUser {


    /**
     * status : 1
     * data : {"ids":"56","user_id":"1","mobile":"","accept_name":"张三","area":"北京市北京市北京市","telphone":null,"add_time":"1492485899","address":"详细地址","post_code":null,"email":null,"is_default":0,"user_name":""}
     * msg :
     */

    public int status;
    public DataBean data;
    public Object msg;

    /**
     * One address record with the same keys as NewAddressResult.DataBean; telphone, post_code and
     * email arrive as null and are typed Object.
     */
    public static class DataBean {
        /**
         * ids : 56
         * user_id : 1
         * mobile :
         * accept_name : 张三
         * area : 北京市北京市北京市
         * telphone : null
         * add_time : 1492485899
         * address : 详细地址
         * post_code : null
         * email : null
         * is_default : 0
         * user_name :
         */

        public String ids;
        public String user_id;
        public String mobile;
        public String accept_name;
        public String area;
        public Object telphone;
        public String add_time;
        public String address;
        public Object post_code;
        public Object email;
        /**
         * is_default is 0 or 1.
         */
        public int is_default;
        public String user_name;
    }
}
