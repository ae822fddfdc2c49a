/*
 * Wraps one DataEntity of six String fields and an int is_draft, together with a status code and
 * an Object message.
 */
package com.torlelor.mymanor.bean;

@SuppressWarnings("AlibabaClassNamingShouldBeCamel")
public class FeatureDetailResult {

    public DataEntity data;
    public int status;
    public Object msg;

    public static class DataEntity {

        public String characteristic;
        public String content;
        public String ids;
        public String image;
        public int is_draft;
        public String scenic_id;
        public String season;
    }
}
