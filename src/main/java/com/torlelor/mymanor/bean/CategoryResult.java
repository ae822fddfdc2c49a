/*
 * Holds a status, a msg of any type and a list of category rows.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class CategoryResult {

    public int status;
    public Object msg;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * A mutable flag that starts false; it is public, so any holder of a row can set it.
         */
        public boolean isCheck;
        public String ids;
        public String label;
        public String name;
        public String sort;
        public String add_time;
    }
}
