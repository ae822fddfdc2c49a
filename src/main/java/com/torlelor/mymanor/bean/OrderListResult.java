package com.torlelor.mymanor.bean;

import java.util.List;
import java.util.Map;

/**
 * Maps an order list whose top-level flag is a boolean success rather than an int status. Each
 * DataEntity joins one order's summary, its goods and a map of action buttons, so each order
 * carries its own set of action flags.
 */
public class OrderListResult {


    /**
     * data : [{"goods":[{"goods_id":"7","goods_name":"休闲鞋","goods_price":"￥200.00","goods_image":"upload/image/20160902/1472804189560884.jpg","goods_num":"1"}],"orders":{"order_id":"8","order_sn":"1609296176238583211","total_num":1,"total_price":"￥600.00","order_freight":"￥0.00","order_detail_url":"index.php?s=wap/Orders/orders_detail_get&id=8","shop_name":"掌柜二店","shop_id":"ru_2","shop_phone":"","status":"待付款","goods_code":"0928"},"button":{"1":{"button_name":"付钱","button_id":1,"enable":0},"2":{"button_name":"退款","button_id":2,"enable":0},"3":{"button_name":"查看物流","button_id":3,"enable":0},"4":{"button_name":"收货","button_id":4,"enable":1},"5":{"button_name":"再次购买","button_id":5,"enable":0},"6":{"button_name":"评论","button_id":6,"enable":0},"7":{"button_name":"关闭","button_id":7,"enable":0},"8":{"button_name":"完成","button_id":8,"enable":0}}}]
     * success : true
     * msg : success
     */

    public boolean success;
    public String msg;
    public List<DataEntity> data;

    public static class DataEntity {
        /**
         * goods : [{"goods_id":"7","goods_name":"休闲鞋","goods_price":"￥200.00","goods_image":"upload/image/20160902/1472804189560884.jpg","goods_num":"1"}]
         * orders : {"order_id":"8","order_sn":"1609296176238583211","total_num":1,"total_price":"￥600.00","order_freight":"￥0.00","order_detail_url":"index.php?s=wap/Orders/orders_detail_get&id=8","shop_name":"掌柜二店","shop_id":"ru_2","shop_phone":"","status":"待付款","goods_code":"0928"}
         * button : {"1":{"button_name":"付钱","button_id":1,"enable":0},"2":{"button_name":"退款","button_id":2,"enable":0},"3":{"button_name":"查看物流","button_id":3,"enable":0},"4":{"button_name":"收货","button_id":4,"enable":1},"5":{"button_name":"再次购买","button_id":5,"enable":0},"6":{"button_name":"评论","button_id":6,"enable":0},"7":{"button_name":"关闭","button_id":7,"enable":0},"8":{"button_name":"完成","button_id":8,"enable":0}}
         */

        public OrdersEntity orders;
        public List<GoodsEntity> goods;
        /**
         * Keyed by the button number as a string, "1" through "8" in the sample, so look entries
         * up with get("4"), not an int; the Map interface promises no iteration order, so sort
         * keys if layout order matters.
         */
        public Map<String, ButtonEntity> button;

        public static class OrdersEntity {
            /**
             * order_id : 8
             * order_sn : 1609296176238583211
             * total_num : 1
             * total_price : ￥600.00
             * order_freight : ￥0.00
             * order_detail_url : index.php?s=wap/Orders/orders_detail_get&id=8
             * shop_name : 掌柜二店
             * shop_id : ru_2
             * shop_phone :
             * status : 待付款
             * goods_code : 0928
             */

            public String order_id;
            public String order_sn;
            public int total_num;
            /**
             * Prices arrive with a currency sign, "￥600.00" in the sample, so strip the sign
             * before parsing.
             */
            public String total_price;
            public String order_freight;
            /**
             * A relative path whose id parameter matches order_id, 8 in the sample.
             */
            public String order_detail_url;
            public String shop_name;
            public String shop_id;
            public String shop_phone;
            /**
             * Unlike most beans here, status is display text, not a numeric code.
             */
            public String status;
            public String goods_code;
        }

        public static class GoodsEntity {
            /**
             * goods_id : 7
             * goods_name : 休闲鞋
             * goods_price : ￥200.00
             * goods_image : upload/image/20160902/1472804189560884.jpg
             * goods_num : 1
             */

            public String goods_id;
            public String goods_name;
            public String goods_price;
            public String goods_image;
            /**
             * goods_num is text ("1"), while total_num in OrdersEntity is an int.
             */
            public String goods_num;
        }

        public static class ButtonEntity {
            /**
             * button_name : 付钱
             * button_id : 1
             * enable : 0
             */

            public String button_name;
            public int button_id;
            /**
             * 1 or 0 in the sample; of the eight sample buttons only key "4" has 1, so that order
             * has exactly one enabled action.
             */
            public int enable;
        }
    }
}
