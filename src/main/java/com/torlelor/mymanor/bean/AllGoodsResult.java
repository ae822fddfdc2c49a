/*
 * Holds a msg, a status and a list of goods rows.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class AllGoodsResult {

    public String msg;
    public int status;
    public List<DataBean> data;

    public static class DataBean {
        public String insert_time;
        public String name;
        public String spec;
        public String goodsId;
        /**
         * price and promotion_price are ints, so a fractional value cannot be stored in them.
         */
        public int price;
        public int promotion_price;
        public int admin_id;
        public int support;
        public int typeNo;
        public int count;
        public String image;
    }
}
