/*
 * Holds a msg string, a status and one DataBean grouping two lists, shipin and yingjian, whose row
 * types both carry a yingjianid string.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class AllDeviceDataResult {

    public String msg;
    public int status;
    public DataBean data;

    /**
     * Either list may be null if nothing filled it, so check before iterating.
     */
    public static class DataBean {
        public List<ShipinBean> shipin;
        public List<YingjianBean> yingjian;

        public static class ShipinBean {
            public String shipinurl;
            public String dapengid;
            public String tupiansj;
            public String tupianurl;
            public String yonghuid;
            public String yingjianid;
        }

        public static class YingjianBean {
            public String name;
            public String tubiao;
            /**
             * Stored as a String, so it must be parsed before any numeric comparison.
             */
            public String shuzhi;
            public String caijisj;
            public String sid;
            public String yingjianid;
        }
    }
}
