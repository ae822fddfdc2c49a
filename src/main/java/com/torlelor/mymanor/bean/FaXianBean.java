/*
 * Holds a list of ListBean records with an int total_count and a page_list String, and has no
 * status or message fields. Each ListBean carries text, flags and counters as public fields.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

@SuppressWarnings({"AlibabaClassNamingShouldBeCamel", "AlibabaUndefineMagicConstant"})
public class FaXianBean {

    public int total_count;
    // A String rather than a structure; total_count is the only numeric count at this level.
    public String page_list;
    public List<ListBean> list;

    public static class ListBean {

        public String channel_title;
        public String title;
        /**
         * Flags such as is_red, is_slide, is_top, is_hot, is_msg and is_sys are Strings, while
         * is_extra is an int, so each needs the comparison that matches its type.
         */
        public String is_red;
        public int number;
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
        public String user_name;
        public String is_sys;
        public String content;
        /**
         * A list of strings here, while FaXianDetailResult.DataBean.img_url is a single String.
         */
        public List<String> img_url;
        public String user_id;
        public Object call_index;
    }
}
