/*
 * Holds a history reply as a list of name, id, value and time records, all strings.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

/**
 * 类描述：获取监测信息历史数据
 */

public class MonitorHistoryResult {

    public int status;
    public Object msg;
    public List<DataBean> data;

    public static class DataBean {

        public String name;
        public String yingjianid;
        /**
         * value is text, so charting it needs a parse such as Double.parseDouble, which throws
         * NumberFormatException on non-numeric text.
         */
        public String value;
        public String time;
    }
}
