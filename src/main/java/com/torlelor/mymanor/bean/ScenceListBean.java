/*
 * Holds a status, a message of any type and a list of entries; each entry carries text fields,
 * double lat and lng, and logo and show_img as lists of Strings.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class ScenceListBean {

    public int status;
    public Object msg;
    public List<DataBean> data;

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
         * domain and templet_path are typed Object, so they accept any value and need a type check
         * before casting.
         */
        public Object domain;
        public String address;
        public String zhaiyao;
        public String jieshao;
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
        /**
         * Lists here, whereas ScenicDescribeResult declares logo and show_img as single Strings.
         */
        public List<String> logo;
        public List<String> show_img;
    }
}
