/*
 * Wraps a list of DataBean records with a status code and an Object message; the record has the
 * same fields as HomePageResult.DataBean plus seo_description and seo_keywords.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

@SuppressWarnings({"AlibabaClassNamingShouldBeCamel", "AlibabaUndefineMagicConstant"})
public class HotActivityResult {

    public Object msg;
    public int status;
    public List<DataBean> data;

    public static class DataBean {

        public int is_extra;
        /**
         * manner and tel are Object here but String in HomePageResult.DataBean, and sort_id is an
         * int here but Object there, so values cannot be copied across without conversion.
         */
        public Object manner;
        public String nick_name;
        public String isphone;
        public Object category_id;
        public Object create_name;
        public int sort_id;
        public String activity_action;
        public Object tel;
        public String description;
        public String is_red;
        public String is_hot;
        public String is_msg;
        public String is_top;
        public String user_name;
        public int love;
        public Object seo_description;
        public int enter_count;
        public String nike_name;
        public String user_id;
        public String title;
        public int cost;
        public Object purpose;
        public Object users_id;
        public String venue;
        public String create_time;
        public Object seo_keywords;
        public int limit;
        public int status;
        public String gather_time;
        public String end_time;
        public int click;
        public String ids;
        public String closing_time;
        public Object image;
        /**
         * avatar and img are string lists and image is Object, as in HomePageResult.DataBean.
         */
        public List<String> avatar;
        public List<String> img;
    }
}
