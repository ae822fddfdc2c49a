/*
 * Maps one order's detail: consignee contact, order number and state, price totals, and
 * listProduct with one line per product. The totals are floats taken as sent, not computed from
 * listProduct.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class MyShopOrderDetailResult {


    /**
     * status : 1
     * data : {"consignee":"","mobilePhone":"","address":"","ordersNo":"17072320501438205316335519904",
     * "ordersState":208,"totalSalesPrice":440,"freightPrice":0,"shopName":"",
     * "listProduct":[{"productFullName":"洗眼液","logoImg":"upload/image/201707/0dcf4ddd5373462aa300c2c926f0abf0.jpg","discount":0,"shopInfoId":6,"salesPrice":1000,"marketPrice":2000,"deliveryAddress":"北京市北京市","count":1,"orderDetailId":89,"productId":54,"storeNumber":100}],
     * "totalMarketPrice":2000}
     * msg :
     */

    public int status;
    public String msg;
    public DataEntity data;

    public static class DataEntity {
        /**
         * consignee :
         * mobilePhone :
         * address :
         * ordersNo : 17072320501438205316335519904
         * ordersState : 208
         * totalSalesPrice : 440
         * freightPrice : 0
         * shopName :
         * listProduct : [{"productFullName":"洗眼液","logoImg":"upload/image/201707/0dcf4ddd5373462aa300c2c926f0abf0.jpg","discount":0,"shopInfoId":6,"salesPrice":1000,"marketPrice":2000,"deliveryAddress":"北京市北京市","count":1,"orderDetailId":89,"productId":54,"storeNumber":100}]
         * totalMarketPrice : 2000
         */

        public String consignee;
        public String mobilePhone;
        public String address;
        /**
         * Text because the sample's 29-digit order number is beyond the range of a long.
         */
        public String ordersNo;
        public int ordersState;
        public float totalSalesPrice;
        public float freightPrice;
        public String shopName;
        public float totalMarketPrice;
        /**
         * Each product entry carries its own shopInfoId, so products are tagged with their shop
         * one by one rather than through the order.
         */
        public List<ListProductEntity> listProduct;

        public static class ListProductEntity {
            /**
             * productFullName : 洗眼液
             * logoImg : upload/image/201707/0dcf4ddd5373462aa300c2c926f0abf0.jpg
             * discount : 0
             * shopInfoId : 6
             * salesPrice : 1000
             * marketPrice : 2000
             * deliveryAddress : 北京市北京市
             * count : 1
             * orderDetailId : 89
             * productId : 54
             * storeNumber : 100
             */

            public String productFullName;
            public String logoImg;
            public int discount;
            public int shopInfoId;
            /**
             * salesPrice and marketPrice arrive as a pair per product, 1000 and 2000 in the
             * sample; no discount is derived from them here.
             */
            public float salesPrice;
            public float marketPrice;
            public String deliveryAddress;
            public int count;
            public int orderDetailId;
            public int productId;
            public int storeNumber;
        }
    }
}
