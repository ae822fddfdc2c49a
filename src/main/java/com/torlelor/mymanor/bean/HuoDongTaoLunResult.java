/*
 * Holds a discussion reply as a list of comment records with content, author fields and untyped
 * reply fields.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

/**
 * 类描述：活动讨论区
 */

public class HuoDongTaoLunResult {

    public int status;
    public Object msg;
    public List<DataBean> data;

    public static class DataBean {
        public String content;
        public String user_id;
        public String add_time;
        /**
         * reply_content and reply_time are untyped and may be null, so they need a type check
         * before being used as text.
         */
        public Object reply_content;
        public String ids;
        public String nick_name;
        public Object reply_time;
        public int status;
        public String activity_id;
        public int number;
        public String avatar;
    }
}
