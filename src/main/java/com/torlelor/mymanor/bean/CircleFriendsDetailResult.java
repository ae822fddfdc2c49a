/*
 * Holds a status, a msg of any type and one post record with its image list and a list of comment
 * rows.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class CircleFriendsDetailResult {

    public int status;
    public Object msg;
    public DataBean data;

    public static class DataBean {

        public String sid;
        public String yonghum;
        public String yonghuid;
        public String touxiang;
        public String xiaoxi;
        /**
         * pingls is an int stored apart from the pinglun list, so nothing here keeps it equal to
         * pinglun.size().
         */
        public int pingls;
        public int fangwl;
        public String shijian;
        public List<String> image;
        public List<PinglunBean> pinglun;

        public static class PinglunBean {

            public String haoyoum;
            public String touxiang;
            /**
             * In a comment row image is an Object, unlike the List of Strings on the post.
             */
            public Object image;
            public String shijian;
            public String xiaoxi;
        }
    }
}
