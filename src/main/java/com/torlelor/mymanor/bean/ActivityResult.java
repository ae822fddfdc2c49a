/*
 * Holds a status, a msg of any type and a list of activity rows, each with the fields of
 * ActivityDetailResult.DataBean plus canyurenid and r.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

/**
 * 类型 活动
 */

public class ActivityResult {

    public int status;
    public Object msg;
    public List<DataBean> data;

    public static class DataBean {

        public String mingcheng;
        public String jianjie;

        public int renshu;  //总人数
        public int shenhe;  //是否审核
        /**
         * Only 1 and 2 carry meaning; an unset field stays at the int default 0, which a check
         * must treat as neither.
         */
        public int baomingf; //是否收费 1 免费 2 收费
        public int baomingrs; //报名费
        public String canyurenid;//判断是否报名
        public String canyufs;//判断是否报名
        public String jieshusj;
        public String huodongdd;//活动地点
        public String closesj;

        public String kaishisj;
        public String shijian;//活动时间
        public String leixingid;

        public String zuzhirid;
        public String zuzhirmc;//组织者名称
        public String zuzhirzh;  //组织电话
        public String fengmiantp;//封面图片

        /**
         * lianjie and xiangqing are typed Object, so their runtime type depends on what fills them
         * and must be checked before casting.
         */
        public Object lianjie;
        public String sid;
        public int sort;  //点击量
        public int r;
        public int tuijian;
        public Object xiangqing;
    }
}
