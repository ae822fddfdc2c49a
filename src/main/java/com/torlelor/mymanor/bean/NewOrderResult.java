/*
 * Maps a newly created order: DataBean with the order number, buyer and payment status, amount and
 * times, plus goods with one GoodsBean per purchased item. Every field in both beans is a String,
 * so numbers and flags must be parsed before arithmetic or comparison.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class NewOrderResult {


    /**
     * status : 1
     * data : {"ids":"172","order_no":"17041213331177541200","express_id":20,"user_ids":"1","user_name":"","status":"0","accept_name":"张三","mobile":"","order_amount":"430.00","add_time":"1492017191","site_id":"1","payment_status":"0","presettime_start":"1492167163","goods":[{"ids":"18","order_id":"172","goods_id":"72","goods_title":"遣香剧本杀门票","spec_text":"","real_price":"430.00","img_url":"upload/image/20170331/1490952394127546.jpg","quantity":1}]}
     * msg :
     */

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * ids : 172
         * order_no : 17041213331177541200
         * express_id : 20
         * user_ids : 1
         * user_name :
         * status : 0
         * accept_name : 张三
         * mobile :
         * order_amount : 430.00
         * add_time : 1492017191
         * site_id : 1
         * payment_status : 0
         * presettime_start : 1492167163
         * goods : [{"ids":"18","order_id":"172","goods_id":"72","goods_title":"遣香剧本杀门票","spec_text":"","real_price":"430.00","img_url":"upload/image/20170331/1490952394127546.jpg","quantity":1}]
         */

        public String ids;
        /**
         * The sample's 20-digit number exceeds the 19-digit maximum of a long, so it stays text.
         */
        public String order_no;
        public String express_id;
        public String user_ids;
        public String user_name;
        public String status;
        public String accept_name;
        public String mobile;
        /**
         * Kept as "430.00" so both decimals survive; parse with BigDecimal rather than float to
         * keep cents exact.
         */
        public String order_amount;
        public String add_time;
        public String site_id;
        public String payment_status;
        public String presettime_start;
        /**
         * Each GoodsBean carries an order_id that matches this bean's ids, 172 in the sample.
         */
        public List<GoodsBean> goods;

        public static class GoodsBean {
            /**
             * ids : 18
             * order_id : 172
             * goods_id : 72
             * goods_title : 遣香剧本杀门票
             * spec_text :
             * real_price : 430.00
             * img_url : upload/image/20170331/1490952394127546.jpg
             * quantity : 1
             */

            public String ids;
            public String order_id;
            public String goods_id;
            public String goods_title;
            public String spec_text;
            public String real_price;
            public String img_url;
            public String quantity;
        }
    }
}
