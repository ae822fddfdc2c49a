/*
 * Holds a status, a msg of any type and a list of user rows. Each row nests four classes, for
 * password, salt, pay_password and pay_salt, none of which declares a field, so an instance of any
 * of them carries no data.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

/**
 * 类型 添加好友
 */

public class AddFriendResult {

    public int status;
    public Object msg;
    public List<DataBean> data;

    public static class DataBean {

        public String ids;
        public String user_name;
        public String nick_name;
        public PasswordBean password;
        public SaltBean salt;
        public PayPasswordBean pay_password;
        public PaySaltBean pay_salt;
        public String qu_id;
        public String city_id;
        public String province_id;
        public String group_id;
        public int exp;
        public int point;
        /**
         * The four balance fields are doubles, so sums of them carry binary floating-point
         * rounding.
         */
        public double amount;
        public double wait_amount;
        public double amount_ub;
        public double wait_amount_ub;
        public String reg_time;
        public String login_time;
        public String login_ip;
        public String last_login_time;
        public String last_login_ip;
        public Object reg_ip;
        /**
         * This row-level status is separate from the outer status of the response.
         */
        public int status;
        public int register_type;
        public String avatar;
        public int default_friend;
        public String qianming;
        /**
         * invite_code, the openid fields, birthday, sign_time and qrcode are typed Object and need
         * an instanceof check before use.
         */
        public Object invite_code;
        public String my_invite;
        public int change_invite_count;
        public Object wx_openid;
        public Object qq_openid;
        public Object sina_userid;
        public int wx_qrcodeid;
        public String address;
        public String mobile;
        public String telephone;
        public String email;
        public String qq;
        public String msn;
        public Object birthday;
        public Object sign_time;
        public String sex;
        public Object qrcode;

        /**
         * Has no fields; the same holds for SaltBean, PayPasswordBean and PaySaltBean below.
         */
        public static class PasswordBean {
        }

        public static class SaltBean {
        }

        public static class PayPasswordBean {
        }

        public static class PaySaltBean {
        }
    }
}
