/*
 * Holds a status, a msg of any type and a single DataBean with the fields of one activity, all
 * public and without logic.
 */
package com.torlelor.mymanor.bean;

/**
 * 类型 活动信息
 */

public class ActivityDetailResult {

    public int status;
    public Object msg;
    public DataBean data;

    /**
     * Unlike ActivityResult this holds one object rather than a list, and it has no canyurenid or
     * r field; the other fields match.
     */
    public static class DataBean {

        public String mingcheng;
        public String jianjie;

        public int renshu;  //总人数
        public int shenhe;  //是否审核
        /**
         * Compare with the int codes 1 and 2; a value of 0 is the int default and matches neither.
         */
        public int baomingf; //是否收费 1 免费 2 收费
        public int baomingrs; //报名费
        public String canyufs;//判断是否报名
        public String jieshusj;
        public String huodongdd;
        public String closesj;

        public String kaishisj;
        public String shijian;
        public String leixingid;

        public String zuzhirid;
        public String zuzhirmc;
        public String zuzhirzh;  //组织电话
        public String fengmiantp;

        public Object lianjie;
        public String sid;
        public int sort;  //点击量
        public int tuijian;
        public Object xiangqing;

    }
}
