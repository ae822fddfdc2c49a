/*
 * Holds a message, a status and one data object that pairs paging counters with a list of records;
 * all fields are public and no class has logic.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class RecordResult {

    public DataBean data;
    public String msg;
    public int status;

    public static class DataBean {

        public PageBean page;
        public List<ListBean> list;

        /**
         * The five counters are separate ints filled as given; nothing here derives totalPageCount
         * from totalCount and pageSize.
         */
        public static class PageBean {

            public int startPos;
            public int pageSize;
            public int pageNow;
            public int totalCount;
            public int totalPageCount;
        }

        public static class ListBean {

            public int status;
            public String time;
            public String cardNo;
            public String coin;
            public String modified_time;
            public String id;
            /**
             * vid and typeNo are ints while id is a String; money, sum and nowMoney are doubles.
             */
            public int vid;
            public int typeNo;
            public double money;
            public double sum;
            public double nowMoney;
            public String vipName;
            public String birthady;
            public String gender;
            public String loc;
            public String phone;
            public String record;
            public String description;
        }
    }
}
