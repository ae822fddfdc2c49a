/*
 * Holds a msg, a status and one DataBean that pairs paging counters with a list of record rows.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class BillListResult {

    public String msg;
    public int status;
    public DataBean data;

    public static class DataBean {
        public PageBean page;
        public List<RecordListBean> recordList;

        /**
         * All counters default to 0 when unset, so any division by pageSize or totalPageCount must
         * guard against zero.
         */
        public static class PageBean {
            public int totalCount;
            public int totalPageCount;
            public int pageSize;
            public int pageNow;
            public int startPos;
        }

        public static class RecordListBean {
            public String cardNo;
            public String modified_time;
            /**
             * money and nowMoney are doubles while sum stays a String and must be parsed before
             * combining with them.
             */
            public double money;
            public String time;
            public String phone;
            public String loc;
            public String sum;
            public double nowMoney;
            public String coin;
            public String vipName;
            public String gender;
            public String description;
            public int status;
            public int id;
            public String birthady;
            public int typeNo;
            public String record;
            public int vid;
        }
    }
}
