/*
 * Holds a recommendation reply as a list of flat activity records whose fields are all public and
 * unguarded.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

/**
 * 类描述：活动推荐
 */

public class HuoDongTuiJianResult {

    public int status;
    public Object msg;
    public List<DataBean> data;

    public static class DataBean {

        public String ids;
        public String title;
        public String description;
        public String venue;
        public Object category_id;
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
        public Object tel;
        public int is_extra;
        public Object sort_id;
        public Object purpose;
        public Object create_name;
        public String is_red;
        public int click;
        public int love;
        public int enter_count;
        public String activity_action;
        public String user_name;
        /**
         * avatar and img are lists here, so null and an empty list are both possible and must be
         * handled separately.
         */
        public List<String> avatar;
        public List<String> img;
        /**
         * cost is an int, so a fractional amount cannot be stored without loss, e.g. casting 9.9
         * into it gives 9.
         */
        public int cost;
        public Object nike_name;
        public int status;
        public Object users_id;
    }
}
