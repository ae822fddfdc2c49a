/*
 * Holds a status, a msg of any type and one address record with the same fields as an
 * AddressResult row, but as a single object instead of a list.
 */
package com.torlelor.mymanor.bean;

public class DingDanAddress {

    public int status;
    public Object msg;
    public DataBean data;

    public static class DataBean {

        public String ids;
        public String user_name;
        public String user_id;
        public String area;
        public String address;
        public String accept_name;
        public String telphone;
        public String mobile;
        public String post_code;
        public int is_default;
        public String add_time;
        public String email;
    }
}
