/*
 * Maps a user's profile: account, names, avatar, contact ids, region ids, login history, points
 * and balances in one DataBean. Fields the sample sends as null are mostly typed Object, and
 * password and salt map to empty nested classes because the sample sends them as empty JSON
 * objects.
 */
package com.torlelor.mymanor.bean;

//获取个人信息
public class PersonalResult {

    /**
     * status : 1
     * msg :
     * data : {"ids":"1","user_name":"","password":{},"status":"1","role_id":"4","group_id":"1","nick_name":"","avatar":"avatar/201611/14820239659631.jpg","mobile":"","email":null,"qu_id":"","qq":null,"wx_openid":"","wx_qrcodeid":0,"wait_amount":0,"wait_amount_ub":0,"default_friend":1,"qq_openid":null,"invite_code":null,"my_invite":"","telephone":"","sex":"0","salt":{},"birthday":"0","city_id":"0","province_id":"0","site_id":"0","qrcode":"users/qrcode/20170427/1493277441922678.png","reg_time":"1497947599","last_login_ip":null,"sign_time":null,"login_ip":null,"last_login_time":null,"login_time":null,"exp":0,"point":0,"reg_ip":null,"amount":100,"amount_ub":0,"pay_salt":null,"pay_password":null,"msn":null,"change_invite_count":null,"signIn":1}
     */

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * ids : 1
         * user_name :
         * password : {}
         * status : 1
         * role_id : 4
         * group_id : 1
         * nick_name :
         * avatar : avatar/201611/14820239659631.jpg
         * mobile :
         * email : null
         * qu_id :
         * qq : null
         * wx_openid :
         * wx_qrcodeid : 0
         * wait_amount : 0
         * wait_amount_ub : 0
         * default_friend : 1
         * qq_openid : null
         * invite_code : null
         * my_invite :
         * telephone :
         * sex : 0
         * salt : {}
         * birthday : 0
         * city_id : 0
         * province_id : 0
         * site_id : 0
         * qrcode : users/qrcode/20170427/1493277441922678.png
         * reg_time : 1497947599
         * last_login_ip : null
         * sign_time : null
         * login_ip : null
         * last_login_time : null
         * login_time : null
         * exp : 0
         * point : 0
         * reg_ip : null
         * amount : 100
         * amount_ub : 0
         * pay_salt : null
         * pay_password : null
         * msn : null
         * change_invite_count : null
         * signIn : 1
         */

        public String ids;
        public String user_name;
        /**
         * PasswordBean and SaltBean declare no fields, so these objects keep no value from the
         * response.
         */
        public PasswordBean password;
        /**
         * An int inside data, separate from the top-level status.
         */
        public int status;
        public String group_id;
        public String nick_name;
        public String avatar;
        public String mobile;
        public Object email;
        public String qu_id;
        public Object qq;
        public String wx_openid;
        public int wx_qrcodeid;
        /**
         * Balances are double, so the sample's amount of 100 becomes 100.0; doubles hold decimal
         * fractions approximately, so format before display.
         */
        public double wait_amount;
        public double wait_amount_ub;
        public int default_friend;
        public Object qq_openid;
        public Object invite_code;
        public String my_invite;
        public String telephone;
        /**
         * sex, birthday, city_id, province_id and site_id are digit strings ("0" in the sample);
         * compare with "0".equals(...) or parse first.
         */
        public String sex;
        public SaltBean salt;
        public String birthday;
        public String city_id;
        public String province_id;
        public String site_id;
        /**
         * A relative path like avatar, so it must be joined to a host before loading.
         */
        public String qrcode;
        public String reg_time;
        public Object last_login_ip;
        public Object sign_time;
        public Object login_ip;
        public Object last_login_time;
        public Object login_time;
        public int exp;
        public int point;
        public Object reg_ip;
        public double amount;
        public double amount_ub;
        public Object pay_salt;
        public Object pay_password;
        public Object msn;
        public int change_invite_count;
        public int signIn;
        /**
         * sina_userid, address, is_conservator, qianming and register_type have no key in the
         * sample, so a response without them leaves their default null or 0.
         */
        public Object sina_userid;
        public Object address;
        public String is_conservator;
        public String qianming;
        public int register_type;

        public static class PasswordBean {
        }

        public static class SaltBean {
        }
    }
}
