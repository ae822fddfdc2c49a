/*
 * Holds a user lookup result: status, message and a DataBean with the user's id, names, password
 * field and avatar path.
 */
package com.torlelor.mymanor.bean;

import java.io.Serializable;

public class NLYanZhengResult implements Serializable {
    /**
     * status : 1
     * msg : 获取成功
     * data : {"userid":"4241","username":"","password":"","nick_name":"","avatar":"avatar/201612/14819073384225.jpg"}
     */

    public int status;
    public String msg;
    public DataBean data;

    /**
     * Must be Serializable too, because serializing the outer object walks into data and would
     * throw NotSerializableException otherwise.
     */
    public static class DataBean implements Serializable {
        /**
         * userid : 4241
         * username :
         * password :
         * nick_name :
         * avatar : avatar/201612/14819073384225.jpg
         */

        public String userid;
        public String username;
        public String password;
        public String nick_name;
        public String avatar;
    }
}
