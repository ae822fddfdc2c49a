/*
 * Holds a status, a message of any type and a list of entries; each entry keeps every field as a
 * String except the int type.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class QianBaoResult {
    public int status;
    public Object msg;
    public List<DataBean> data;

    public static class DataBean {
        public String ids;
        public String user_id;
        public String user_name;
        public String add_time;
        public String order_id;
        public String payment_id;
        public String value;
        public String remark;
        public int type;
    }
}
