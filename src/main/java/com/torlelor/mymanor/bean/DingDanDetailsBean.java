/*
 * Wraps a single DataBean of seven String fields together with a status code and an Object-typed
 * message, all public and without behaviour.
 */
package com.torlelor.mymanor.bean;

@SuppressWarnings({"AlibabaUndefineMagicConstant", "AlibabaClassNamingShouldBeCamel"})
public class DingDanDetailsBean {

    public DataBean data;
    public Object msg;
    public int status;

    public static class DataBean {

        public String add_time;
        public String good_id;
        public String ids;
        public String key;
        public String parent_orderid;
        public String random;
        public String temporaryorder_id;
    }
}
