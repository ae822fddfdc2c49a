/*
 * Maps a list of shop orders, each DataEntity describing one order with its shop, numbers, state
 * and amount plus a mapImg list of the products in it. Order numbers stay as strings, while ids,
 * states and flags are ints and money is float.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class MyShopOrderBean {
    /**
     * status : 1
     * data : [{"shopName":"","totalOrdersNo":"170726160051416139403963213179","orderDetailId":116,"shopInfoId":19,"ordersId":116,"ordersNo":"17072616005140533630853499834","ordersState":209,"finalAmount":500,"consignee":"123","sendType":1,"settlementStatus":1,"orderSource":1,"mapImg":[{"count":1,"memberPrice":450,"productId":54,"orderDetailId":116,"productName":"洗眼液","thumbnail":"upload/image/201707/0dcf4ddd5373462aa300c2c926f0abf0.jpg"}]},{"shopName":"","totalOrdersNo":"170720073339490389635445455571","orderDetailId":110,"shopInfoId":19,"ordersId":110,"ordersNo":"17072007333949026453636100849","ordersState":204,"finalAmount":1023,"consignee":"123","sendType":1,"settlementStatus":1,"orderSource":1,"mapImg":[{"count":1,"memberPrice":1023.2,"productId":54,"orderDetailId":110,"productName":"洗眼液","thumbnail":"upload/image/201707/0dcf4ddd5373462aa300c2c926f0abf0.jpg"}]},{"shopName":"","totalOrdersNo":"170719161313677830901170319206","orderDetailId":104,"shopInfoId":6,"ordersId":104,"ordersNo":"17071916131367650534509794243","ordersState":202,"finalAmount":1023,"consignee":"123","sendType":1,"settlementStatus":1,"orderSource":1,"mapImg":[{"count":1,"memberPrice":1023.2,"productId":54,"orderDetailId":104,"productName":"洗眼液","thumbnail":"upload/image/201707/0dcf4ddd5373462aa300c2c926f0abf0.jpg"}]},{"shopName":"","totalOrdersNo":"170719154704813986867317412568","orderDetailId":101,"shopInfoId":6,"ordersId":101,"ordersNo":"17071915470481249812965146750","ordersState":208,"finalAmount":440,"consignee":"ghjiu","sendType":1,"settlementStatus":1,"orderSource":1,"mapImg":[{"count":1,"memberPrice":400,"productId":54,"orderDetailId":101,"productName":"洗眼液","thumbnail":"upload/image/201707/0dcf4ddd5373462aa300c2c926f0abf0.jpg"}]},{"shopName":"","totalOrdersNo":"170719094841744908423937989766","orderDetailId":98,"shopInfoId":6,"ordersId":98,"ordersNo":"17071909484174426637864096859","ordersState":208,"finalAmount":440,"consignee":"","sendType":1,"settlementStatus":1,"orderSource":1,"mapImg":[{"count":1,"memberPrice":400,"productId":54,"orderDetailId":98,"productName":"洗眼液","thumbnail":"upload/image/201707/0dcf4ddd5373462aa300c2c926f0abf0.jpg"}]}]
     * msg :
     */

    public int status;
    public String msg;
    public List<DataEntity> data;

    public static class DataEntity {
        /**
         * shopName :
         * totalOrdersNo : 170726160051416139403963213179
         * orderDetailId : 116
         * shopInfoId : 19
         * ordersId : 116
         * ordersNo : 17072616005140533630853499834
         * ordersState : 209
         * finalAmount : 500
         * consignee : 123
         * sendType : 1
         * settlementStatus : 1
         * orderSource : 1
         * mapImg : [{"count":1,"memberPrice":450,"productId":54,"orderDetailId":116,"productName":"洗眼液","thumbnail":"upload/image/201707/0dcf4ddd5373462aa300c2c926f0abf0.jpg"}]
         */

        public String shopName;
        /**
         * Kept as text because values like the sample's 30-digit total order number go far past
         * the 19 digits a long can hold.
         */
        public String totalOrdersNo;
        public int orderDetailId;
        public int shopInfoId;
        public int ordersId;
        /**
         * Also text: the sample's 29-digit order number cannot fit in a long.
         */
        public String ordersNo;
        /**
         * Numeric state code; the sample shows values such as 202, 204, 208 and 209, and this
         * class attaches no meaning to them.
         */
        public int ordersState;
        /**
         * A float is a binary approximation, so summing many amounts can drift by fractions of a
         * cent; round before display or comparison.
         */
        public float finalAmount;
        public String consignee;
        public int sendType;
        public int settlementStatus;
        public int orderSource;
        /**
         * One entry per product line; in every sample order the entry's orderDetailId equals the
         * order's own, e.g. 116 and 116.
         */
        public List<MapImgEntity> mapImg;

        /**
         * Same fields as MyShopOrderAppraiseBean.MapImgEntity but without the rating fields or
         * Parcelable support, so turning one into the other means copying field by field.
         */
        public static class MapImgEntity {
            /**
             * count : 1
             * memberPrice : 450
             * productId : 54
             * orderDetailId : 116
             * productName : 洗眼液
             * thumbnail : upload/image/201707/0dcf4ddd5373462aa300c2c926f0abf0.jpg
             */

            public int count;
            /**
             * float keeps about seven significant digits, so the sample's 1023.2 is stored only
             * approximately; format to two decimals before showing it.
             */
            public float memberPrice;
            public int productId;
            public int orderDetailId;
            public String productName;
            public String thumbnail;
        }
    }
}
