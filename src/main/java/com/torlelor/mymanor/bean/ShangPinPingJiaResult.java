/*
 * Holds a status, a message of any type and a list of entries, each pairing content and reply
 * fields with a wide set of user profile fields and an image list.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class ShangPinPingJiaResult {

    public int status;
    public Object msg;
    public List<DataBean> data;

    public static class DataBean {

        public String ids;
        public String user_id;
        public String products_id;
        public String content;
        public Object reply_content;
        public Object reply_time;
        public String user_name;
        /**
         * PasswordBean and SaltBean declare no fields, so an instance of either holds no data.
         */
        public PasswordBean password;
        public SaltBean salt;
        /**
         * Fields typed Object, such as login_time and qq_openid, accept any value and need a type
         * check before casting.
         */
        public Object login_time;
        public Object login_ip;
        public String mobile;
        public String avatar;
        public Object pay_password;
        public Object pay_salt;
        public int exp;
        public int point;
        public int status;
        public String group_id;
        public String nick_name;
        public String add_time;
        public Object sign_time;
        public String email;
        public String msn;
        public String qq;
        public String telephone;
        public String province_id;
        public String city_id;
        public String qu_id;
        public String address;
        public int register_type;
        public String reg_time;
        public String my_invite;
        public String invite_code;
        public int change_invite_count;
        public int default_friend;
        public Object reg_ip;
        public Object last_login_time;
        public Object last_login_ip;
        public String sex;
        public Object sina_userid;
        public Object qq_openid;
        public Object wx_openid;
        /**
         * amount, wait_amount, amount_ub and wait_amount_ub are doubles; the other numeric fields
         * are ints.
         */
        public double amount;
        public int wx_qrcodeid;
        public Object qrcode;
        public double wait_amount;
        public Object birthday;
        public String qianming;
        public double amount_ub;
        public double wait_amount_ub;
        public List<String> image;

        public static class PasswordBean {
        }

        public static class SaltBean {
        }
    }
}
