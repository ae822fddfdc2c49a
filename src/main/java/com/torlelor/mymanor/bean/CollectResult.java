/*
 * Holds a status, a msg of any type and a list of rows, each with String fields and an img list.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

/**
 * 类型 我的收藏
 */

public class CollectResult {

    public int status;
    public Object msg;
    public List<DataBean> data;

    public static class DataBean {

        public String ids;
        public String nick_name;
        public String add_time;
        public String venue;
        public String collect_name;
        public String collect_id;
        public String user_id;
        public String categoryid;
        public String create_time;

        public String zhaiyao;
        /**
         * May be null or empty, so check before reading the first element.
         */
        public List<String> img;
    }
}
