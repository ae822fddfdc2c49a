/*
 * Holds a status code, a msg of any type and a list of DataBean rows, each a flat set of public
 * fields with no behaviour.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

/**
 * 类型 活动报名
 */

public class ActionBaoMingResult {

    public int status;
    public Object msg;
    public List<DataBean> data;

    /**
     * One row of the list; every field is a String except is_balance and sort_id, which are ints,
     * and create_time, which is typed Object.
     */
    public static class DataBean {

        public String ids;
        public String activity_id;
        public String users_id;
        public String activity_title;
        public String user_name;
        public Object create_time;
        public String tel;
        public String sign_no;
        public String remarks;
        public String amount;
        public int is_balance;
        public String ticket_number;
        public String product;
        public String complete_time;
        public String register_time;//审核时间
        public int sort_id;//报名状态
    }
}
