/*
 * Holds a reply listing activity records with public fields, including reason and comment text and
 * a double cost.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

/**
 * 类描述：我发起的
 */

public class MyActionReleaseResult {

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
        public String img;
        public String is_top;
        public String is_hot;
        public String is_msg;
        /**
         * limit is untyped here, unlike the int limit of the list classes, so a reader must check
         * its runtime type before treating it as a number.
         */
        public Object limit;
        public String isphone;
        public String tel;
        public int is_extra;
        public Object sort_id;
        public String type;
        public String absctivity_action;
        public Object purpose;
        public Object create_name;
        public String avatar;
        public String is_red;
        public int click;
        public int love;
        /**
         * number is a String here while the discussion records hold an int number, so values need
         * parsing to move between them.
         */
        public String number;
        public int status;
        public String user_name;
        public Object seo_keywords;
        public Object seo_description;
        public String reason;
        public String comment;
        /**
         * cost is a double, so a value such as 12.5 is kept whole, which the int cost of the
         * recommendation lists cannot hold.
         */
        public double cost;
        public Object nike_name;
        public Object users_id;
    }
}
