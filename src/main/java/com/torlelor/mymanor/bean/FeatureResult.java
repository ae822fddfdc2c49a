/*
 * Holds a status code and a list of DataEntity records but no message field; in each record
 * is_draft is an int, while isadd and state are Strings.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

@SuppressWarnings("AlibabaClassNamingShouldBeCamel")
public class FeatureResult {

    public int status;
    public List<DataEntity> data;

    public static class DataEntity {

        public String characteristic;
        public String content;
        public String description;
        public String ids;
        public String image;
        public int is_draft;
        public String isadd;
        public String reason;
        public String scenic_id;
        public String season;
        public String state;
    }
}
