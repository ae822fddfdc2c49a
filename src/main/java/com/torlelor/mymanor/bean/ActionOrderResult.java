/*
 * Holds a status, a msg of any type and a list of order rows, each with a nested list of
 * participant rows. The outer class and both nested classes implement Serializable, so a row can
 * be serialized together with its participants. That only succeeds if every value stored at run
 * time in the Object-typed fields is itself serializable.
 */
package com.torlelor.mymanor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 类型 活动订单
 */

public class ActionOrderResult implements Serializable{

    public int status;
    public Object msg;
    public List<DataBean> data;

    /**
     * One order row; amount is a double while ticket_money and pcount are Strings, so those need
     * parsing before any arithmetic with amount.
     */
    public static class DataBean implements Serializable{

        public Object trade_no;
        public String activity_img;
        public String sign_no;
        public String sign_user_name;
        public String activity_id;
        public String pcount;
        public double amount;
        public Object uname;
        public Object tel;
        public String type;
        public String ticket_money;
        public int status;
        public int is_balance;//1.已验证 2验证不通过 3 待验证
        public String ticket_name;
        public Object balance_time;
        public String activity_gather_time;   //活动时间
        public String activity_end_time;   //活动时间
        public String add_time;
        public int is_delete;

        public String activity_title;
        public String activity_type;
        public String activity_avatar;
        public String ids;
        public String complete_time;//验证时间
        /**
         * ActivityParBean must stay Serializable, or serializing the whole DataBean fails.
         */
        public List<ActivityParBean> activityPar;
        public String activity_nick_name;

        public String activity_venue;//活动地点
        public String act_user_name;//活动负责人

        /**
         * One participant record; sort_id is its only int field and create_time its only Object
         * field.
         */
        public  static  class ActivityParBean implements Serializable{

            public String activity_id;
            public String activity_title;
            public String users_id;
            public String user_name;
            public String address;
            public String tel;
            public String ids;
            public String sign_no;
            public String express_time;
            public String register_time;
            public int sort_id;
            public Object create_time;
            public String express_id;
            public String express_address;
            public String remarks;
        }
    }
}
