package com.torlelor.mymanor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Holder of status, message and one order's detail with its goods list; only the goods class is
 * Serializable, so goods can be passed on but the detail itself cannot.
 */
public class YuDingDetailResult {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String order_no;
        public String add_time;
        public String codepath;
        public List<GoodsBean> goods;

        public static class GoodsBean implements Serializable {

            public String goods_title;
            public String img_url;
            public int quantity;
            public String real_price;
            public String spec_text;
        }
    }
}
