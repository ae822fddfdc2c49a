/*
 * Wraps a list of DataBean records with a status code and an Object message; each record mixes
 * Strings, ints, Object-typed fields and two string lists.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

@SuppressWarnings({"AlibabaClassNamingShouldBeCamel", "AlibabaUndefineMagicConstant"})
public class HomePageResult {

    public Object msg;
    public int status;
    public List<DataBean> data;

    public static class DataBean {

        public String gather_time;
        public int is_extra;
        public Object image;
        public String ids;
        public String title;
        public String manner;
        /**
         * nick_name and the later nike_name are separate fields, so setting one leaves the other
         * null.
         */
        public String nick_name;
        public String is_top;
        public String isphone;
        public Object category_id;
        public Object create_name;
        public String create_time;
        public String closing_time;
        public Object sort_id;
        public String activity_action;
        public String tel;
        public String end_time;
        public String description;
        public String venue;
        public Object purpose;
        public String is_red;
        public String is_hot;
        public String is_msg;
        public String nike_name;
        public String user_name;
        public int love;
        public int status;
        public int click;
        public int enter_count;
        public Object users_id;
        public String user_id;
        /**
         * avatar and img are lists of strings, while image is typed Object; all three are null
         * until assigned.
         */
        public List<String> avatar;
        public List<String> img;
        /**
         * cost and limit are ints, so they read 0 when never set, and that cannot be told apart
         * from an explicit 0.
         */
        public int cost;
        public int limit;
    }
}
