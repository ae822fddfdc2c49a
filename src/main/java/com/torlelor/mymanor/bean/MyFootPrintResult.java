/*
 * Holds a footprint reply grouped by time: each group has a list of records, and both groups and
 * records carry their own isSelect and isDisplay flags.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

/**
 * 类描述：我的足迹
 */

public class MyFootPrintResult {

    public int status;
    public String msg;
    public List<DataEntity> data;

    public static class DataEntity {

        public String time;
        public List<DatalistEntity> datalist;
        /**
         * Group flags start false and nothing here ties them to the records' flags, so setting a
         * group's flag leaves its records unchanged unless other code updates them.
         */
        public boolean isSelect = false;//默认false
        public boolean isDisplay = false;//默认false

        public static class DatalistEntity {

            public String ids;
            public String time;
            public String user_id;
            public String add_time;
            public String address;
            public String type;
            public int is_delete;
            public String title;
            public String footmark_id;
            public String show_img;
            /**
             * Record flags are separate from the group's and also start false.
             */
            public boolean isSelect = false;//默认false
            public boolean isDisplay = false;//默认false
        }
    }
}
