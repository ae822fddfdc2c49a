/*
 * List of entries with ids, title, show_img, and lat and lng kept as strings; it has no status
 * field.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class XiangCunBean {

    public List<DataBean> data;

    public static class DataBean {

        public String ids;
        public String title;
        public String show_img;
        public String lat;
        public String lng;
    }
}
