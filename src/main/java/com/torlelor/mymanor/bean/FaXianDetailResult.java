/*
 * Wraps a list of DataBean records with a status code and an Object message; each record holds
 * text, flags and counters as public fields.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

@SuppressWarnings({"AlibabaClassNamingShouldBeCamel", "AlibabaUndefineMagicConstant"})
public class FaXianDetailResult {

    public Object msg;
    public int status;
    public List<DataBean> data;

    public static class DataBean {

        public String add_time;
        public String nick_name;
        public String article_site_id;
        public Object seo_description;
        public Object seo_keywords;
        public Object seo_title;
        public Object tags;
        public String category_id;
        public int click;
        public String ids;
        public int is_extra;
        public String is_slide;
        public String is_hot;
        public Object link_url;
        public String zhaiyao;
        public int sort_id;
        public String channel_id;
        /**
         * A String here, while FaXianBean.ListBean types update_time as Object.
         */
        public String update_time;
        public String is_sys;
        public String content;
        public int love;
        public String status;
        public String title;
        public String is_red;
        public String is_msg;
        public String is_top;
        /**
         * A single String rather than the list in FaXianBean.ListBean, so logic shared between the
         * two shapes must handle both forms.
         */
        public String img_url;
        public String user_id;
        public String user_name;
        public Object call_index;
    }
}
