/*
 * Holds a status, a message and a list of entries, each nesting its own lists of images, replies
 * and thumb records; every field is public and no class has logic.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class PingJiaList {

    public int status;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String ids;
        public String content;
        public String avatar;
        public int type;
        public String site_id;
        public String flag;
        public String replyer_id;
        public String proposer_id;
        public String reply_id;
        public String add_time;
        /**
         * Per-entry status, separate from the outer status of the result.
         */
        public int status;
        public int thumb_up;
        public String reply_nickname;
        public String proposer_name;
        public String grade;
        public int isDelete;
        public List<String> image;
        public List<ReplylistBean> replylist;
        public List<ThumblistBean> thumblist;

        public static class ReplylistBean {

            public String ids;
            public String content;
            public String reply_nickname;
            /**
             * Typed Object, so it takes any value and a reader must check the type before casting.
             */
            public Object replylist;
            /**
             * Boxed Boolean, so it may be null; unboxing a null into a boolean throws
             * NullPointerException.
             */
            public Boolean isReply;
        }

        public static class ThumblistBean {

            public String user_name;
            public String nick_name;
            public String avatar;
        }
    }
}
