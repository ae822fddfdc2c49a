package com.torlelor.mymanor.bean;

//订单页面的商户数据
public class OrderResult {
    /**
     * data : {
     * "order_id":201704135415181532971,
     * "product_id":36,
     * "user_id":1,
     * "state":0,
     * "product_name":"TestMerchant-pro1",
     * "merchant_name":"TestMerchant",
     * "merchant_id":1,
     * "serial_number":"111132",
     * "payed_time":"2017-04-13 15:28:40",
     * "user_nick":""
     * }
     * state:1为已支付, 0为待支付
     * msg :
     * status : 1
     */

    public DataBean data;
    public String msg;
    public int status;

    public static class DataBean {
        /**
         * order_id : 201704135415181532971
         * product_id : 36
         * user_id : 1
         * state : 0
         * product_name : TestMerchant-pro1
         * merchant_name : TestMerchant
         * merchant_id : 1
         * serial_number : 111132
         * payed_time : 2017-04-13 15:28:40
         * user_nick :
         */

        public String order_id;
        public String product_id;
        public String user_id;
        public String state;
        public String product_name;
        public String merchant_name;
        public String merchant_id;
        public String serial_number;
        /**
         * payed_time is "yyyy-MM-dd HH:mm:ss" text, not a number.
         */
        public String payed_time;
        public String user_nick;
    }
}
