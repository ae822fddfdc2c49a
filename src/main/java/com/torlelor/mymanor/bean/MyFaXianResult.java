/*
 * Holds a reply listing records with text flags, untyped tag and seo fields, int love and click
 * counts, and status as a String.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

/**
 * 类描述：我的发现
 */

public class MyFaXianResult {

    public int status;
    public Object msg;
    public List<DataBean> data;

    public static class DataBean {

        public String ids;
        public String article_site_id;
        public String channel_id;
        public String category_id;
        public String title;
        public Object link_url;
        public String is_msg;
        public String is_hot;
        public String is_red;
        public String is_top;
        public String is_sys;
        public String is_slide;
        public String img_url;
        public int is_extra;
        public String user_id;
        public String user_name;
        /**
         * tags, zhaiyao and the seo fields are untyped and may be null, so use them only after an
         * instanceof check.
         */
        public Object tags;
        public Object zhaiyao;
        public Object seo_title;
        public Object seo_keywords;
        public Object seo_description;
        public int love;
        public int click;
        public String content;
        public String add_time;
        public String update_time;
        /**
         * status is a String here, unlike the int status of the outer reply, so compare it with
         * equals rather than ==.
         */
        public String status;
        public int sort_id;
        public Object call_index;
    }
}
