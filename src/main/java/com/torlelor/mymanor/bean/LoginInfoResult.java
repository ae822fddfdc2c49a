/*
 * Holds a login reply with status, message and one data record of text fields plus a list of
 * nested records; all three classes are Serializable, so the whole object can go through Java
 * serialization as long as the assigned list is serializable too.
 */
package com.torlelor.mymanor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述：景区登录返回的结果
 */

public class LoginInfoResult implements Serializable{

    /**
     * The outer class and the nested classes implement Serializable.
     */
    public int status;
    public String msg;
    public DataBean data;

    /**
     * The serialization identity is computed from the class shape, so adding or removing a field
     * makes copies stored earlier fail to deserialize with InvalidClassException.
     */
    public static class DataBean implements Serializable {

        public String imei;
        public String password;
        public String yonghum;
        public String yonghuid;
        public String touxiang;
        public List<DapengBean> dapeng;

        public static class DapengBean implements Serializable {

            public String mingcheng;
            public String sid;
        }
    }
}
