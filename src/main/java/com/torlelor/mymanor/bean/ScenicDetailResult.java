/*
 * Holds a status and one entry, with no message field; flags such as is_top and is_red are ints.
 */
package com.torlelor.mymanor.bean;

public class ScenicDetailResult {

    public int status;
    public DataEntity data;

    public static class DataEntity {

        public String ids;
        public String title;
        public String description;
        public int is_top;
        public int is_red;
        public int love;
        /**
         * Per-entry status, separate from the outer status.
         */
        public int status;
        public int sort;
        public String site_ids;
        public String zhaiyao;
        public String img_url;
    }
}
