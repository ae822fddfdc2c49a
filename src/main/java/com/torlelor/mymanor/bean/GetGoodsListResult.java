/*
 * Wraps a list of DataBean records with a status code and an Object message; each record holds
 * seven String fields and nothing else.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

@SuppressWarnings("AlibabaUndefineMagicConstant")
public class GetGoodsListResult {

    public Object msg;
    public int status;
    public List<DataBean> data;

    public static class DataBean {

        public String shangjiasj;
        public String mingcheng;
        public String sid;
        public String tupian;
        public String miaoshu;
        public String jiage;
        public String huohao;
    }
}
