/*
 * Holder of status and a list of entries with title, content and add_time strings.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class XiaoxiResult {

    public int status;
    public List<DataBean> data;

    public static class DataBean {

        public String title;
        public String content;
        public String add_time;
    }
}
