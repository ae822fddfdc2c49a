/*
 * Holds a status, a msg of any type and a list of address rows made of String fields plus an int
 * is_default.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

/**
 * 类型 地址信息
 */

public class AddressResult {

    public int status;
    public Object msg;
    public List<DataBean> data;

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
        /**
         * An int rather than a boolean, so code must compare it to a specific value; unset it
         * stays 0.
         */
        public int is_default;
        public String add_time;
        public String email;
    }
}
