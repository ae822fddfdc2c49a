/*
 * Holds a review list reply; each record has text fields, a text grade and a list of image
 * strings.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

/**
 * 类描述：景点评价列表
 */

public class JingDianPingJiaResult {

    public int status;
    public Object msg;
    public List<DataBean> data;

    public static class DataBean {

        public String ids;
        public String time;
        public String user_id;
        public String content;
        public String avatar;
        public String nick_name;
        /**
         * grade is text, so sorting by it compares characters, e.g. "10" sorts before "9".
         */
        public String grade;
        public String scenic_id;
        public List<String> image;
    }
}
