/*
 * Serializable shape with a status code, an Object message and one DataBean holding totals and a
 * GoodsBean list; both nested types implement Serializable too.
 */
package com.torlelor.mymanor.bean;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings({"AlibabaClassNamingShouldBeCamel", "AlibabaUndefineMagicConstant"})
public class DingDanResult implements Serializable {

    public Object msg;
    public int status;
    public DataBean data;

    public static class DataBean implements Serializable {

        public String add_time;
        public String ids;
        public String order_amount;
        public String order_no;
        /**
         * payment_status and status are Strings here, unlike the int fields of the same names in
         * DingDanBean.DataBean, so comparisons must use string equality.
         */
        public String payment_status;
        public String site_id;
        public String status;
        public String user_ids;
        public List<GoodsBean> goods;

        public static class GoodsBean implements Serializable {

            public String goods_id;
            public String goods_no;
            public String goods_price;
            public String goods_title;
            public String ids;
            public String order_id;
            /**
             * A String here, so it must be parsed before any arithmetic.
             */
            public String quantity;
            public String real_price;
            public String spec_text;
            public String img_url;
        }
    }
}
