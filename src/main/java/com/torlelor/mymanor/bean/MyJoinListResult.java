package com.torlelor.mymanor.bean;

import java.util.List;

//我的活动
public class MyJoinListResult {
    /**
     * status : 1
     * data : [{"sid":"147","yonghuid":"1","mingcheng":"111","leixingid":"1","huodongdd":"1","canyufs":"1","jieshusj":"0","shijian":"1510471021932",
     * "zuzhirmc":"","kaishisj":"0","fengmiantp":"upload/image/20171112/1510374857310708.jpg","shenhe":1,"lianjie":null,"closesj":"0",
     *  "tuijian":0,"jianjie":"给大家带来却傻更多发生的","renshu":0,"sort":0,"xiangqing":null,"zuzhirid":null,"baomingrs":1,"baomingf":0,"zuzhirzh":null,
     *           "r":1}]
     * msg :
     */

    public int status;
    public Object msg;
    /**
     * Each entry is one activity, and the list can hold several.
     */
    public List<DataBean> data;

    public static class DataBean {
        /**
         * sid : 147
         * yonghuid : 1
         * mingcheng : 111
         * leixingid : 1
         * huodongdd : 1
         * canyufs : 1
         * jieshusj : 0
         * shijian : 1510471021932
         * zuzhirmc :
         * kaishisj : 0
         * fengmiantp : upload/image/20171112/1510374857310708.jpg
         * shenhe : 1
         * lianjie : null
         * closesj : 0
         * tuijian : 0
         * jianjie : 给大家带来却傻更多发生的
         * renshu : 0
         * sort : 0
         * xiangqing : null
         * zuzhirid : null
         * baomingrs : 1
         * baomingf : 0
         * zuzhirzh : null
         * r : 1
         */

        public String sid;
        public String canyurid;
        public String mingcheng;
        public String leixingid;
        public String huodongdd;
        public String canyufs;
        /**
         * jieshusj, kaishisj and closesj come as the string "0" in the sample rather than null, so
         * a null check alone does not detect an unset time.
         */
        public String jieshusj;
        /**
         * shijian has 13 digits, as in MyJoinActivityResult.
         */
        public String shijian;
        public String zuzhirmc;
        public String kaishisj;
        public String fengmiantp;
        public int shenhe;
        public Object lianjie;
        public String closesj;
        public int tuijian;
        public String jianjie;
        public int renshu;
        public int sort;
        public Object xiangqing;
        public Object zuzhirid;
        /**
         * baomingrs is an int count, 1 in the sample, while canyufs stays a String.
         */
        public int baomingrs;
        public int baomingf;
        public Object zuzhirzh;
        public int r;
    }
}
