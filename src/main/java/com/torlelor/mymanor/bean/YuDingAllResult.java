/*
 * Holder of a status and a list of orders, each with its goods list; the order and goods classes
 * are both Serializable, so an order and its goods can travel in an Intent as one object.
 */
package com.torlelor.mymanor.bean;

import java.io.Serializable;
import java.util.List;

public class YuDingAllResult {

    public int status;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String ids;
        public String order_no;
        public String title;
        /**
         * A per-order int, separate from the holder's own status.
         */
        public int status;
        public String accept_name;
        public String mobile;
        public String add_time;
        public String presettime_start;
        public String order_amount;
        public String site_id;
        public String payment_ids;
        public String payment_time;
        public int number;
        /**
         * GoodBean must stay Serializable, or serializing an order with goods in this list fails.
         */
        public List<GoodBean> good;

        public static class GoodBean implements Serializable {

            public String goods_id;
            public String goods_title;
            public String goods_price;
            public String real_price;
            public String spec_text;
            public String img_url;
            /**
             * Quantity is an int, while the prices beside it are strings.
             */
            public int quantity;
            public String supply_time;
        }
    }
}
