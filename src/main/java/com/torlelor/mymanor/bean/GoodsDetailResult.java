/*
 * Wraps one DataBean of eleven String fields with a status code and an Object message; it repeats
 * the seven fields of GetGoodsListResult.DataBean and adds zhihuan, yonghuid, shoumai and
 * zhuangtai.
 */
package com.torlelor.mymanor.bean;

@SuppressWarnings("AlibabaClassNamingShouldBeCamel")
public class GoodsDetailResult {

    public DataBean data;
    public Object msg;
    public int status;

    public static class DataBean {

        public String shangjiasj;
        public String mingcheng;
        public String sid;
        public String zhihuan;
        public String tupian;
        public String miaoshu;
        public String jiage;
        public String yonghuid;
        public String shoumai;
        public String huohao;
        public String zhuangtai;
    }
}
