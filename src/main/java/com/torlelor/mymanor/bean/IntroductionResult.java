/*
 * Holds a reply with status, message and one record of text fields plus an int condition.
 */
package com.torlelor.mymanor.bean;

/**
 * 类描述：获取企业信息
 */

public class IntroductionResult {

    public int status;
    public String msg;
    public DataEntity data;

    public static class DataEntity {

        public String reason;
        public String logo;
        public String detail_id;
        public String address;
        public String show_img;
        public String jieshao;
        public String zhaiyao;
        public String title;
        public String tel;
        /**
         * condition is an int that reads 0 when never assigned, so zero cannot signal that it was
         * absent.
         */
        public int condition;
        public String affir;
        public String ids;
        public String app_ico;
    }
}
