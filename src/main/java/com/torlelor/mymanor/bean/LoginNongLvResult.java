package com.torlelor.mymanor.bean;

import java.io.Serializable;

/**
 * 类描述：登录农旅返回的结果
 */

public class LoginNongLvResult implements Serializable{

    /**
     * The outer class implements Serializable; the nested DataBean is a plain class.
     */
    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {

        /**
         * User fields are all Strings, including userid.
         */
        public String avatar;
        public String password;
        public String userid;
        public String username;
        public String nick_name;
    }
}
