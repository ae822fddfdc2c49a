/*
 * Holds a recommendation reply whose data is a list of flat activity records with public fields
 * and no logic; status and msg sit beside the list and nothing links their values to its contents.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class HuoDongNewTuiJianResult {

    public int status;
    public Object msg;
    public List<DataBean> data;

    public static class DataBean {

        public String ids;
        public String title;
        public String description;
        public String venue;
        public String category_id;
        public String gather_time;
        public String closing_time;
        public String end_time;
        public String create_time;
        public String user_id;
        public String nick_name;
        public Object image;
        public Object manner;
        public String is_top;
        public String is_hot;
        public String is_msg;
        public int limit;
        public String isphone;
        public String tel;
        public int is_extra;
        public Object sort_id;
        public String type;
        public String absctivity_action;
        public Object purpose;
        public Object create_name;
        /**
         * avatar and img are single strings here, while the older recommendation class holds them
         * as lists, so the two records cannot share parsing or display code unchanged.
         */
        public String avatar;
        public String is_red;
        public int click;
        public int love;
        /**
         * num is an int that reads 0 when never assigned, so a zero cannot be told apart from an
         * absent value.
         */
        public int num;
        public int status;
        public String user_name;
        public Object seo_keywords;
        public Object seo_description;
        public String img;
        public int cost;
        public Object nike_name;
        public Object users_id;
    }
}
