/*
 * Holds a message, a status and one data object with name, address and mobile text, a reason and a
 * list of goods lines.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class RefundDetailResult {

    public String msg;
    public int status;
    public DataEntity data;

    public static class DataEntity {
        public String accept_name;
        public String address;
        public String mobile;
        public String buy_refund_reason;
        public List<GoodsEntity> goods;

        public static class GoodsEntity {
            public String goods_price;
            public String img_url;
            public String goods_title;
            /**
             * Only quantity is an int; goods_price stays a String.
             */
            public int quantity;
        }
    }
}
