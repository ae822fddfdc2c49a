/*
 * Holds a status code, a message and a list of DataBean records as public fields with no logic;
 * each record carries its own list of GoodBean items. Every class here implements Serializable, so
 * a whole instance can go through Java serialization as long as the lists and the Object-typed
 * fields hold serializable values at that moment.
 */
package com.torlelor.mymanor.bean;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings({"AlibabaClassNamingShouldBeCamel", "AlibabaUndefineMagicConstant"})
public class DingDanBean implements Serializable {

    // Typed Object, so any value can be stored here; readers must test the runtime type before
    // casting.
    public Object msg;
    public int status;
    // Null until assigned, since nothing here creates the list; code walking it should treat null
    // and an empty list alike.
    public List<DataBean> data;

    // No serialVersionUID is declared, so the JVM derives one from the class shape; adding,
    // removing or retyping a field changes it, and instances serialized earlier then fail to load.
    public static class DataBean implements Serializable {

        public String accept_name;
        public String add_time;
        public String address;
        public String area;
        public int child_num;
        public String codepath;
        public Object complete_time;
        public Object confirm_time;
        /**
         * Amounts such as this one, express_fee, order_amount and payment_fee are Strings, so
         * arithmetic needs explicit parsing that copes with null or non-numeric text.
         */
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
        public int number;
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
        public Object presettime_start;
        public Object real_amount;
        public String remark;
        public String sinceplace;
        public String site_id;
        public int status;
        public String telephone;
        public String trade_no;
        public String user_ids;
        public String user_name;
        /**
         * GoodBean also implements Serializable, which keeps the whole nested tree serializable.
         */
        public List<GoodBean> good;

        public static class GoodBean implements Serializable {

            public Object article_id;
            public String goods_id;
            public String goods_no;
            public String goods_price;
            public String goods_title;
            public String ids;
            public String img_url;
            public String order_id;
            public Object point;
            public int quantity;
            public String real_price;
            public String spec_text;
            public String status;
        }
    }
}
