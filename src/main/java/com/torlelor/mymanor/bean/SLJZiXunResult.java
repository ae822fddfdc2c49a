/*
 * Holds a message, a status and a list of entries; each has int clicks and ids and many String
 * fields, among them seven numbered body parts.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class SLJZiXunResult {

    public String msg;
    public int status;
    public List<DataBean> data;

    public static class DataBean {

        public int clicks;
        public int ids;
        public String name;
        /**
         * body_one through body_seven are separate fields rather than a list, so adding a part
         * means adding a field.
         */
        public String body_one;
        public String body_two;
        public String body_three;
        public String body_four;
        public String body_five;
        public String body_six;
        public String body_seven;
        public String show_add;
        public String newDate;
        public String top_img;
        public String tail_img;
        public String tail_title;
        public String title;
        public String date;
        public String desc;
        public String url;
        public String article_id;
        public String source;
        public String author;
    }
}
