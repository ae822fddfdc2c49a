/*
 * Serializable holder of a status, a msg of any type and a list of banner rows, so the whole list
 * can be passed between components.
 */
package com.torlelor.mymanor.bean;

import java.io.Serializable;
import java.util.List;

public class BannerResult implements Serializable{

    public int status;
    public Object msg;
    public List<DataBean> data;

    public static class DataBean implements Serializable{

        public String ids;
        public String name;
        public String add_time;
        public Object remarks;
        public String imgsrc;
        /**
         * Here status is a String, unlike the int status of the outer class, so compare it as
         * text.
         */
        public String status;
        public int sort;
        public String link;
        public String type;
        /**
         * lng and lat are doubles and stay 0.0 when unset.
         */
        public double lng;
        public double lat;
        public String resume;
    }
}
