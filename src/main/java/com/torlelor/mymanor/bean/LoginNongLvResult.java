package com.torlelor.mymanor.bean;

import java.io.Serializable;

/**
 * 类描述：登录农旅返回的结果
 */

public class LoginNongLvResult implements Serializable{

    /**
     * The outer class and the nested DataBean both implement Serializable.
     */
    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {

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
