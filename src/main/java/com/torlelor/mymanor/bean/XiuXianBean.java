package com.torlelor.mymanor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Holder of a status and a list of entries; the entry class is Serializable, so one entry can be
 * passed through an Intent, and its coordinates are strings.
 */
public class XiuXianBean {

    public int status;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String ids;
        public String title;
        public String zhaiyao;
        public String address;
        public String location;
        public String lat;
        public String lng;
        public List<String> show_img;
    }
}
