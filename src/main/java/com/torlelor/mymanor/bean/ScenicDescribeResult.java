/*
 * Holds a status, a message of any type and one entry with the same fields as a ScenceListBean
 * entry, except that logo and show_img are single Strings here.
 */
package com.torlelor.mymanor.bean;

public class ScenicDescribeResult {

    public int status;
    public Object msg;
    public DataBean data;

    public static class DataBean {

        public String ids;
        public String title;
        public String name;
        public int sort_id;
        public String province_id;
        public String city_id;
        public String qu_id;
        public String tel;
        public String fax;
        public String email;
        public double lat;
        public double lng;
        public String copyright;
        public String crod;
        public String company;
        /**
         * Typed Object, like templet_path, so either can hold any value and needs a type check
         * before casting.
         */
        public Object domain;
        public String address;
        public String zhaiyao;
        public String jieshao;
        public String logo;
        public String show_img;
        public String seo_title;
        public String seo_description;
        public String seo_keyword;
        public String build_path;
        public String is_mobile;
        public Object templet_path;
        public String is_red;
        public String is_top;
        public String is_hot;
        public String is_default;
    }
}
