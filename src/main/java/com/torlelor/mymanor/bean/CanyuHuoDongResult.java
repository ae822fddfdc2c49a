/*
 * Holds a status, a msg of any type and a list of activity rows that mix String, int and Object
 * fields.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

/**
 * 类型 参与活动
 */

public class CanyuHuoDongResult {

    public int status;
    public Object msg;
    public List<DataBean> data;

    public static class DataBean {

        public String title;
        public String is_hot;
        public String is_top;
        public String nick_name;
        public String avatar;
        public Object purpose;
        public Object user_name;
        public String create_name;
        public String description;
        public String venue;
        public String num;
        public String img;
        public Object image;
        public String is_red;
        public String is_msg;
        /**
         * is_extra, cost and limit are ints and stay 0 when unset, so 0 cannot be told apart from
         * a missing value.
         */
        public int is_extra;
        public int cost;
        public String closing_time;
        public String gather_time;
        public String end_time;
        public Object manner;
        public String create_time;
        public int limit;
        public String isphone;
        public String tel;
        public Object category_id;
        public String ids;
        public String absctivity_action;
        public String user_id;
        /**
         * nike_name is a separate Object field from nick_name above, so reading one does not give
         * the other.
         */
        public Object nike_name;
        public int sort_id;
        /**
         * users_id is an Object while user_id above is a String; they are distinct fields.
         */
        public Object users_id;
        /**
         * This row-level status is independent of the outer response status.
         */
        public int status;
        public int click;
        public int love;
    }
}
