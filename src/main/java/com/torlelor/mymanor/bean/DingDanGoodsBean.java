/*
 * Holds one DataBean record with a nested GoodBean list, next to a status code and an Object
 * message, as public fields. Its DataBean mirrors DingDanBean.DataBean but lacks the number field
 * and types presettime_start as String rather than Object. It does not implement Serializable, so
 * instances cannot go through Java serialization.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

@SuppressWarnings({"AlibabaUndefineMagicConstant", "AlibabaClassNamingShouldBeCamel"})
public class DingDanGoodsBean {

    public int status;
    // A single record here, unlike the list in DingDanBean.data; null until assigned.
    public DataBean data;
    public Object msg;

    public static class DataBean {

        public String accept_name;
        public String add_time;
        public String address;
        public String area;
        public int child_num;
        public String codepath;
        public Object complete_time;
        public Object confirm_time;
        public String deduct_amount;
        public String deduct_amount_ub;
        public int deduct_status;
        public Object email;
        public String express_fee;
        public String express_id;
        public String express_no;
        public Object express_status;
        public Object express_time;
        public String ids;
        public Object invoice_taxes;
        public Object invoice_title;
        public int is_delete;
        public int is_invoice;
        public String message;
        public String mobile;
        public String order_amount;
        public Object order_amount_ub;
        public String order_no;
        public Object payable_amount;
        public String payment_fee;
        public String payment_ids;
        public int payment_status;
        public String payment_time;
        public int people_num;
        public Object pid;
        public Object point;
        public String post_code;
        public Object presettime_end;
        /**
         * A String here but Object in DingDanBean.DataBean, so values cannot be copied between the
         * two without a conversion.
         */
        public String presettime_start;
        public Object real_amount;
        public String remark;
        public String sinceplace;
        public String site_id;
        public int status;
        public String telephone;
        public String trade_no;
        public String user_ids;
        public String user_name;
        public List<GoodBean> good;

        /**
         * Lists the same fields as DingDanBean.DataBean.GoodBean in another order; field order
         * does not matter to Java code, but the two types stay distinct.
         */
        public static class GoodBean {

            public String goods_id;
            public String goods_no;
            public String goods_price;
            public String goods_title;
            public String ids;
            public String order_id;
            public String real_price;
            public String spec_text;
            public String status;
            public String img_url;
            public Object article_id;
            public Object point;
            public int quantity;
        }
    }
}
