/*
 * Holds a status, a message of any type and a list of entries, all Strings except the int
 * is_delete.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class SearchHistoryResult {

    public int status;
    public Object msg;
    public List<DataEntity> data;

    public static class DataEntity {

        public String ids;
        public String search_id;
        public String add_time;
        public String user_id;
        public String title;
        public String type;
        public int is_delete;
    }
}
