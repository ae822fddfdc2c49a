/*
 * Maps one activity's detail page: title, venue, times, texts, counters and flags in DataBean,
 * plus a ticket list giving each ticket type's price, quantity and remaining count. Times and most
 * ids and flags are strings, while cost, click, love and is_extra are numeric, so strings must be
 * parsed before comparing. Keys in the sample without a field here, such as expense and
 * activity_par, have nowhere to be stored.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

//新首页活动详细页面
public class NewHuoDongDetailResult {

    /**
     * status : 1
     * msg :
     * data : {"qianming":"秃头啊","gather_time":"1493014800","description":"   <center><font size=4>各位童鞋们，老师邀您参加盛大PPt结业班汇报演出。</font><\/center>\r\n","end_time":"1493274000","tel":"","users_id":null,"expense":"","address":"","category_id":"1","limit":"","venue":"创意园","isphone":"1","manner":null,"cost":275,"enter_count":0,"title":"PPt结业汇报演出","surplus_count":"0","ticket":[{"ids":"181","activity_id":"146","product":"前排癌","money":50.0000,"quantity":3,"add_time":"1493014687","residue":0,"status":1},{"ids":"182","activity_id":"146","product":"中排","money":25.0000,"quantity":1,"add_time":"1493014687","residue":0,"status":1},{"ids":"183","activity_id":"146","product":"后排","money":0.0000,"quantity":0,"add_time":"1493014687","residue":49,"status":1}],"sort_id":null,"click":5,"is_msg":"1","activity_action":"0","is_extra":0,"love":1,"purpose":null,"create_name":null,"create_time":"1493014687","img":"upload/image/20170424/1493014659842364.jpg","category_name":"类型","closing_time":"1494565140","ids":"146","image":null,"status":1,"nike_name":null,"user_id":"1","avatar":"avatar/201612/14819073384225.jpg","activity_type":"3","seo_keywords":null,"express_id":"0","user_name":"","seo_description":null,"is_red":"0","is_top":"0","is_hot":"0","nick_name":"","activity_par":""}
     */

    public int status;
    public Object msg;
    public DataBean data;

    public static class DataBean {
        /**
         * qianming : 秃头啊
         * gather_time : 1493014800
         * description :    <center><font size=4>各位童鞋们，老师邀您参加盛大PPt结业班汇报演出。</font></center>

         * end_time : 1493274000
         * tel :
         * users_id : null
         * expense :
         * address :
         * category_id : 1
         * limit :
         * venue : 创意园
         * isphone : 1
         * manner : null
         * cost : 275.0
         * enter_count : 0
         * title : PPt结业汇报演出
         * surplus_count : 0
         * ticket : [{"ids":"181","activity_id":"146","product":"前排癌","money":50.0000,"quantity":3,"add_time":"1493014687","residue":0,"status":1},{"ids":"182","activity_id":"146","product":"中排","money":25.0000,"quantity":1,"add_time":"1493014687","residue":0,"status":1},{"ids":"183","activity_id":"146","product":"后排","money":0.0000,"quantity":0,"add_time":"1493014687","residue":49,"status":1}]
         * sort_id : null
         * click : 5
         * is_msg : 1
         * activity_action : 0
         * is_extra : 0
         * love : 1
         * purpose : null
         * create_name : null
         * create_time : 1493014687
         * img : upload/image/20170424/1493014659842364.jpg
         * category_name : 类型
         * closing_time : 1494565140
         * ids : 146
         * image : null
         * status : 1
         * nike_name : null
         * user_id : 1
         * avatar : avatar/201612/14819073384225.jpg
         * activity_type : 3
         * seo_keywords : null
         * express_id : 0
         * user_name :
         * seo_description : null
         * is_red : 0
         * is_top : 0
         * is_hot : 0
         * nick_name :
         * activity_par :
         */

        public String qianming;
        /**
         * gather_time, end_time, closing_time and create_time are ten-digit strings in the sample;
         * parse them to long before comparing, since string order misranks values of different
         * lengths.
         */
        public String gather_time;
        /**
         * Holds HTML markup (center and font tags in the sample) ending in a carriage return and
         * line feed, so render it as HTML or strip the tags before showing plain text.
         */
        public String description;
        public String end_time;
        public String tel;
        public Object users_id;
        public String address;
        public String category_id;
        public String limit;
        public String venue;
        /**
         * isphone, is_msg, is_red, is_top and is_hot are "0"/"1" strings, so test them with
         * "1".equals(...) rather than against a number.
         */
        public String isphone;
        public Object manner;
        public double cost;
        public int enter_count;
        public String title;
        /**
         * surplus_count is text ("0" in the sample) while enter_count is an int, so convert both
         * to one type before any arithmetic.
         */
        public String surplus_count;
        public Object sort_id;
        public int click;
        public String is_msg;
        public String activity_action;
        public int is_extra;
        public int love;
        public Object purpose;
        public Object create_name;
        public String create_time;
        public String img;
        public String category_name;
        public String closing_time;
        public String ids;
        public Object image;
        public int status;
        /**
         * nike_name and nick_name are separate keys kept side by side; in the sample the first is
         * null and the second empty.
         */
        public Object nike_name;
        public String user_id;
        public String avatar;
        public String activity_type;
        public Object seo_keywords;
        public String express_id;
        public String user_name;
        public Object seo_description;
        public String is_red;
        public String is_top;
        public String is_hot;
        public String nick_name;
        /**
         * ids : 181
         * activity_id : 146
         * product : 前排癌
         * money : 50.0000
         * quantity : 3
         * add_time : 1493014687
         * residue : 0
         * status : 1
         */

        public List<TicketBean> ticket;


        /**
         * One ticket type; quantity and residue are separate counts (3 and 0, 1 and 0, 0 and 49 in
         * the sample).
         */
        public static class TicketBean {
            public String ids;
            public String activity_id;
            public String product;
            /**
             * A double, so a price sent as 50.0000 loses its trailing zeros; format with two
             * decimals for display.
             */
            public double money;
            public int quantity;
            public String add_time;
            public int residue;
            /**
             * A boxed Boolean can be null when the key is absent, and unboxing it into a boolean
             * would then throw NullPointerException.
             */
            public Boolean status;


        }
    }
}
