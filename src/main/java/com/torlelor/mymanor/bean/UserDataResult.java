/*
 * Holder of a status and one profile record whose fields, sex and birthday included, are all
 * strings.
 */
package com.torlelor.mymanor.bean;

public class UserDataResult {

    public int status;
    public DataBean data;

    public static class DataBean {

        public String avatar;
        public String nick_name;
        public String sex;
        public String birthday;
        public String city_id;
        public String mobile;
    }
}
