/*
 * Wraps a list of DataBean records with a status code and an Object message. The record mirrors
 * most fields of FaXianBean.ListBean, but it lacks number, types user_name and user_id as Object,
 * and adds an int is_draft.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

@SuppressWarnings({"AlibabaClassNamingShouldBeCamel", "AlibabaUndefineMagicConstant"})
public class GongLveBean {

    public Object msg;
    public int status;
    public List<DataBean> data;

    public static class DataBean {

        public String channel_title;
        public String title;
        public String is_red;
        public String nick_name;
        public Object tags;
        public String avatar;
        public Object seo_description;
        public Object seo_keywords;
        public String add_time;
        public String article_site_id;
        public Object seo_title;
        public int is_extra;
        public String category_id;
        public int click;
        public String ids;
        public String site_id;
        public String is_slide;
        public String status;
        public String channel_name;
        public String is_top;
        public String is_hot;
        public Object link_url;
        public String is_msg;
        public int comment_count;
        public Object update_time;
        public String zhaiyao;
        public String site_title;
        public int love;
        public int sort_id;
        public String channel_id;
        /**
         * Typed Object here, unlike the String user_name in FaXianBean.ListBean, so a cast or
         * toString is needed to use it as text, and toString on null throws.
         */
        public Object user_name;
        public String is_sys;
        public String content;
        public Object user_id;
        public int is_draft;
        public Object call_index;
        /**
         * A list of image strings, null until assigned.
         */
        public List<String> img_url;
    }
}
