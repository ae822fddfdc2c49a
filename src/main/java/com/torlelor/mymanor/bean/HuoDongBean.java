/*
 * Holds one page of activity records as public mutable fields: a total count, a page field and a
 * list of nested records. Each nested record is a flat set of public fields with no behaviour, so
 * any caller can read or overwrite them directly.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

/**
 * 活动列表接口
 * Activity_List
 */

public class HuoDongBean {

    public int total_count;
    public String page_list;
    /**
     * Stays null until something assigns it, so iterating it without a null check throws
     * NullPointerException.
     */
    public List<houDongBean> list;

    public static class houDongBean {

        public String activity_action;
        /**
         * avatar is an array while img is a List, so code handling both must use length for one
         * and size() for the other.
         */
        public String[] avatar;
        /**
         * Fields typed Object can hold any value or null, so check the runtime type with
         * instanceof before casting.
         */
        public Object category_id;
        public int click;
        public String closing_time;
        public String cost;
        public int counts;
        public Object create_name;
        public String create_time;
        public String description;
        public String end_time;
        public String gather_time;
        public List<String> img;
        public String ids;
        public int is_extra;
        public String is_hot;
        public String is_msg;
        public String is_red;
        public String is_top;
        public String isphone;
        public int limit;
        public int love;
        public Object manner;
        public Object nike_name;
        public String nick_name;
        public Object purpose;
        public int sort_id;
        public int status;
        public Object tel;
        public String title;
        public String user_id;
        public String user_name;
        public Object users_id;
        public String venue;
        public String zhaiyao;
        public Object image;
    }
}
