/*
 * Maps one order's detail: buyer contact, order number, amount, status, payment fields and remark,
 * with goods listing each item's prices, quantity and image path.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class OrderDetailResult {

    /**
     * data : {"goods":[{"goods_price":"350.00","goods_title":"【店庆】放刑主题包厢","quantity":1,"real_price":"350.00","img_url":"upload/image/20170302/1488450480555799.jpg"}],"accept_name":"","add_time":"1494325896","mobile":"","order_amount":"1145.13","order_no":"17050915314022577202","status":0,"callmobile":"","payment_ids":"0","remark":"","payment_time":""}
     * msg :
     * status : 1
     */

    public DataEntity data;
    public String msg;
    public int status;

    public static class DataEntity {
        /**
         * goods : [{"goods_price":"350.00","goods_title":"【店庆】放刑主题包厢","quantity":1,"real_price":"350.00","img_url":"upload/image/20170302/1488450480555799.jpg"}]
         * accept_name :
         * add_time : 1494325896
         * mobile :
         * order_amount : 1145.13
         * order_no : 17050915314022577202
         * status : 0
         * callmobile :
         * payment_ids : 0
         * remark :
         * payment_time :
         */

        public String accept_name;
        public String add_time;
        public String mobile;
        public String order_amount;
        public String order_no;
        /**
         * The order's own int code, 0 in the sample, separate from the top-level status.
         */
        public int status;
        public String callmobile;
        public String payment_ids;
        public String remark;
        /**
         * May be an empty string, as in the sample, so check for emptiness before parsing it.
         */
        public String payment_time;
        public List<GoodsEntity> goods;

        public static class GoodsEntity {
            /**
             * goods_price : 350.00
             * goods_title : 【店庆】放刑主题包厢
             * quantity : 1
             * real_price : 350.00
             * img_url : upload/image/20170302/1488450480555799.jpg
             */

            public String goods_price;
            public String goods_title;
            public int quantity;
            public String real_price;
            public String img_url;
        }
    }
}
