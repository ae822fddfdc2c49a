/*
 * Holder of status, message and a list of entries; versioncode is a string, so comparing it with
 * an int version needs parsing.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class UpdateResult {

    public int status;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String versioncode;
        public String versionname;
        public String url;
        public String qdimg;
        public String sk;
        public String title;
        public String msg;
    }
}
