/*
 * Holds a paged member reply: a DataBean pairs paging counters with a list of member records whose
 * fields are all text except the int admin_id.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

/**
 * 会员列表
 */

public class MemberListResult {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public PageBean page;
        public List<MenberLevelListBean> menberLevelList;

        /**
         * Each paging int reads 0 until assigned, and nothing here checks that pageNow stays
         * within totalPageCount.
         */
        public static class PageBean {

            public int startPos;
            public int pageSize;
            public int pageNow;
            public int totalCount;
            public int totalPageCount;
        }

        public static class MenberLevelListBean {

            public String vid;
            /**
             * money, integral and discount are strings, so arithmetic on them needs parsing first,
             * e.g. Double.parseDouble("0.8") gives 0.8.
             */
            public String money;
            public String vipName;
            public int admin_id;
            public String cardNo;
            public String ids;
            public String loc;
            public String description;
            public String level;
            public String discount;
            public String id;
            public String modified_time;
            public String phone;
            public String integral;
            public String birthday;
            public String gender;
            public String status;
        }
    }
}
