/*
 * Holds a status and a list of entries with no message field; each entry repeats the
 * ScenicDetailResult entry fields and adds five more Strings.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class ScenicResult {

    public int status;
    public List<DataEntity> data;

    public static class DataEntity {

        public String ids;
        public String title;
        public String description;
        public int is_top;
        public int is_red;
        public int love;
        public int status;
        public int sort;
        public String site_ids;
        public String zhaiyao;
        public String img_url;
        public String seo_keywords;
        public String seo_description;
        public String isadd;
        public String didian;
        public String reason;
    }
}
