/*
 * Carries the same seven String fields as DingDanDetailsBean.DataBean, but in its own nested type,
 * so one cannot be assigned to the other.
 */
package com.torlelor.mymanor.bean;

@SuppressWarnings("AlibabaUndefineMagicConstant")
public class DingDanErWeiMaResulr {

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
