/*
 * Holds a paged list reply: one DataBean pairs a PageBean of paging counters with a list of entry
 * records.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

/**
 * 记账详情
 */

public class JiZhangResult {

    public int status;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public PageBean page;
        public List<ListBean> list;

        /**
         * The five paging ints are independent fields; nothing here keeps totalPageCount in step
         * with totalCount and pageSize.
         */
        public static class PageBean {

            public int startPos;
            public int pageSize;
            public int pageNow;
            public int totalCount;
            public int totalPageCount;
        }

        public static class ListBean {

            public String coin;
            public String vipName;
            public String admin_id;
            public String cardNo;
            public String ids;
            public String insert_time;
            public String vid;
            /**
             * money is a double, so sums over many entries can show binary rounding, e.g. 0.1 plus
             * 0.2 gives 0.30000000000000004.
             */
            public double money;
            public String goodsName;
            public String count_spec;
            public int power;
            public String password;
            public String phone;
            public String username;
        }
    }
}
