/*
 * Maps a user's review list: each DataBean holds the review's ids, order reference, time, text,
 * reply fields and images.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class PersonalPingJiaResult {

    /**
     * status : 1
     * data : [{"ids":"94","user_id":"1","order_no":"17051817154534577432","order_id":"111","add_time":"1495096387","reply_time":null,"reply_content":null,"goods_title":null,"content":"gghjjjjj","img_url":"upload/image/20170501/1493622174650329.jpg","image":["upload/image/20170904/1504502883534183.png","upload/image/20170904/1504502892877952.png"]}]
     * msg :
     */

    public int status;
    public Object msg;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * ids : 94
         * user_id : 1
         * order_no : 17051817154534577432
         * order_id : 111
         * add_time : 1495096387
         * reply_time : null
         * reply_content : null
         * goods_title : null
         * content : gghjjjjj
         * img_url : upload/image/20170501/1493622174650329.jpg
         * image : ["upload/image/20170904/1504502883534183.png","upload/image/20170904/1504502892877952.png"]
         */

        public String ids;
        public String user_id;
        public String order_no;
        public String order_id;
        public String add_time;
        /**
         * reply_time, reply_content and goods_title are Object because the sample has them null;
         * check the runtime type before treating one as a string.
         */
        public Object reply_time;
        public Object reply_content;
        public Object goods_title;
        public String content;
        public String img_url;
        /**
         * A list of paths, two in the sample, kept apart from the single img_url.
         */
        public List<String> image;
    }
}
