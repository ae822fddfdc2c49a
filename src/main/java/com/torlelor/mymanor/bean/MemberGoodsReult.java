/*
 * Holds a paged goods reply: a DataBean pairs a PageBean of counters with a list of goods records.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

/**
 * 会员充值 购买详情
 */

public class MemberGoodsReult {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public PageBean page;
        public List<GoodsListBean> goodsList;

        /**
         * Same counter fields as the bookkeeping reply's PageBean but a separate class, and
         * nothing derives one counter from another.
         */
        public static class PageBean {

            public int startPos;
            public int pageSize;
            public int pageNow;
            public int totalCount;
            public int totalPageCount;
        }

        public static class GoodsListBean {

            public String goodsId;
            public int admin_id;
            public String spec;
            public String insert_time;
            /**
             * price is a double and count an int, so a line total such as 2 times 9.5 gives 19.0
             * as a double.
             */
            public double price;
            public String name;
            public String image;
            public int typeNo;
            public int support;
            public int count;
        }
    }
}
