/*
 * Holds a msg, a status and one DataBean of String fields plus admin_id, money and status.
 */
package com.torlelor.mymanor.bean;

public class ConfirmResult {

    public String msg;
    public DataBean data;
    public int status;

    public static class DataBean {

        public String vipName;
        public String cardNo;
        public String phone;
        public String gender;
        public String modified_time;
        public String loc;
        public String description;
        public String birthday;
        public int admin_id;
        /**
         * vid is a String here while BillListResult record rows carry vid as an int.
         */
        public String vid;
        /**
         * A double, so a value such as 0.1 is stored with binary rounding.
         */
        public double money;
        public int status;
    }
}
