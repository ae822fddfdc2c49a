/*
 * Holds a status, a msg of any type and one order record with a single nested ShangpinBean whose
 * fields are all Strings.
 */
package com.torlelor.mymanor.bean;

public class ConfirmorderResult {

    public int status;
    public Object msg;
    public DataBean data;

    public static class DataBean {
    public String sid;
    public String yonghuid;
    public String dingdanh;
    public String shengchengsj;
    /**
     * A single object rather than a list, so it holds one product entry only.
     */
    public ShangpinBean shangpin;
    public String zhuangtai;

        public static class ShangpinBean {

        public String sid;
        public String shangpinid;
        public String shangpinmc;
        public String shangpintp;
        public String dingdanid;
        /**
         * A String, so it must be parsed before any arithmetic.
         */
        public String shangpinjg;
        public String shangpinno;
        public String guige;
    }
}
}
