/*
 * Holds a message, a status and a list of entries; each entry keeps its fields as Strings except
 * the int status.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class RepairedHistoryResult {

    public String msg;
    public int status;
    public List<DataBean> data;

    public static class DataBean {

        public String order_id;
        public String adddate;
        public String weixui_name;
        public String phone;
        /**
         * Per-entry status, separate from the outer status of the result.
         */
        public int status;
        public String address;
        public String img;
        public String sid;
        public String remark;
        public String weixui_remark;
        public String weixui_date;
        public String name;
        public String money;
        public String weixui_title;
        public String user_id;
    }
}
