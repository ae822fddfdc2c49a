package com.torlelor.mymanor.bean;

//我参加的活动
public class MyJoinActivityResult {
    /**
     * status : 1
     * data : {"sid":"116","yonghuid":"1","baomingsj":"1500541935511","closesj":null,"baomingf":0,
     * "huodongdd":"","canyufs":"120","jieshusj":null,"kaishisj":null,"lianjie":null,"leixingid":"1","mingcheng":"",
     * "fengmiantp":"upload/image/20170720/1500541904988648.png","jianjie":"","xiangqing":null,"zuzhirid":null,
     * "shijian":"1500541925558","shenhe":1,"tuijian":0,"renshu":0,"sort":0}
     * msg :
     */

    public int status;
    /**
     * Holds a single record, unlike MyJoinListResult, where data is a list.
     */
    public DataBean data;
    public Object msg;

    public static class DataBean {
        /**
         * sid : 116
         * yonghuid : 1
         * baomingsj : 1500541935511
         * closesj : null
         * baomingf : 0
         * huodongdd :
         * canyufs : 120
         * jieshusj : null
         * kaishisj : null
         * lianjie : null
         * leixingid : 1
         * mingcheng :
         * fengmiantp : upload/image/20170720/1500541904988648.png
         * jianjie :
         * xiangqing : null
         * zuzhirid : null
         * shijian : 1500541925558
         * shenhe : 1
         * tuijian : 0
         * renshu : 0
         * sort : 0
         */

        public String sid;
        public String yonghuid;
        public String baomingid;
        /**
         * baomingsj and shijian carry 13-digit time values, not the 10-digit add_time form used by
         * other beans.
         */
        public String baomingsj;
        /**
         * closesj, jieshusj and kaishisj are null in the sample, hence Object. MyJoinListResult
         * receives the same keys as the string "0".
         */
        public Object closesj;
        public int baomingf;
        public String huodongdd;
        public String canyufs;
        public Object jieshusj;
        public Object kaishisj;
        public Object lianjie;
        public String leixingid;
        public String mingcheng;
        public String fengmiantp;
        public String jianjie;
        public Object xiangqing;
        public Object zuzhirid;
        public String shijian;
        public int shenhe;
        public int tuijian;
        public int renshu;
        public int sort;
    }
}
