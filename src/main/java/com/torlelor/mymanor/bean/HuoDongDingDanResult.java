/*
 * Models an activity order reply: status and msg wrap one DataBean that groups an activity, a
 * code, an order, a ticket and a list of participant records. Each nested type is a plain holder
 * of public fields with no logic, so every field starts null, zero or false and keeps whatever is
 * assigned. The same field name can carry a different type in each holder, so values moved between
 * holders need conversion.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class HuoDongDingDanResult {

    public int status;
    public Object msg;
    public DataBean data;

    public static class DataBean {

        /**
         * activity, order and ticket are separate objects that can each be null on their own, so
         * check each one before reading its fields.
         */
        public ActivityBean activity;
        public String code;
        public OrderBean order;
        public Ticket ticket;
        /**
         * Holds zero or more participant records; null and an empty list are both possible, so a
         * loop must guard against null first.
         */
        public List<ActivityParBean> activityPar;

        public static class ActivityBean {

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
            /**
             * limit is a String here but an int in the list classes, so a numeric comparison needs
             * Integer.parseInt, which throws NumberFormatException on non-digit text.
             */
            public String limit;
            public String isphone;
            public String tel;
            public int is_extra;
            public Object sort_id;
            public String activity_type;
            public Object purpose;
            public String avatar;
            public Object create_name;
            public String is_red;
            public int click;
            public int love;
            public String activity_action;
            public String user_name;
            public Object seo_keywords;
            public Object seo_description;
            /**
             * cost is an int while the order's amount and the ticket's money are doubles, so sums
             * mixing them widen to double, e.g. 3 plus 2.5 gives 5.5.
             */
            public int cost;
            public int enter_count;
            public String img;
            public Object nike_name;
            public String qianming;
            public int status;
            public String type;
            public Object users_id;
        }

        public static class OrderBean {

            public String ids;
            public Object uname;
            public String add_time;
            public String complete_time;
            public Object trade_no;
            public int is_delete;
            public int status;
            public Object tel;
            public String sign_no;
            public int is_balance;
            public String activity_id;
            public String type;
            public String act_user_name;
            public Object balance_time;
            public String sign_user_name;
            public double amount;
        }

        /**
         * quantity and money are separate fields and nothing here multiplies them, so any total is
         * left for the reader to compute.
         */
        public static class Ticket {

            public String product;
            public int quantity;
            public String ids;
            public String add_time;
            public double money;
            public String activity_id;
        }

        public static class ActivityParBean {

            public String ids;
            public String activity_id;
            public String sign_no;
            public String user_name;
            public String tel;
            public String remarks;
            public String express_time;
            public String register_time;
            public String users_id;
            public Object create_time;
            public String address;
            public int sort_id;
            public String express_id;
            public String express_address;
            public String activity_title;
        }
    }
}
