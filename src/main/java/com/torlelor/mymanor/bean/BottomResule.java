/*
 * Holds a status, a msg of any type and a list of rows in which only distance, title, ids, address
 * and image have concrete types; every other field is typed Object.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class BottomResule {

    public int status;
    public Object msg;
    public List<DataBean> data;

    public static class DataBean {

        public String distance;
        public String title;
        /**
         * lng and lat are Objects, so their runtime type must be checked before reading them as
         * numbers.
         */
        public Object lng;
        public Object lat;
        public Object type;
        public Object is_article_image;
        public Object description;
        public Object marketPrice;
        public Object salesPrice;
        public Object shopName;
        public Object add_time;
        public Object click;
        public Object comment_count;
        public Object create_name;
        public Object type_name;
        public String ids;

        public String address;

        public List<String> image;
    }
}
