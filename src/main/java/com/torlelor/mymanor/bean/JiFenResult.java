/*
 * Holds a list reply whose records keep every field as text, value included.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

/**
 * 类描述：获取积分
 */

public class JiFenResult {

    public int status;
    public Object msg;
    public List<DataBean> data;

    public static class DataBean {

        public String remark;
        public String user_name;
        /**
         * value is a String, so arithmetic needs parsing first, e.g. Integer.parseInt("15") gives
         * 15.
         */
        public String value;
        public String user_id;
        public String ids;
        public String type;
        public String add_time;
        public String is_delete;
    }
}
