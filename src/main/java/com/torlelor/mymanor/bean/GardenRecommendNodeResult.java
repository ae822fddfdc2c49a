/*
 * Wraps one DataEntity of eleven String fields, including status, sort and type, together with a
 * status code and a String message; sort needs parsing before any numeric use.
 */
package com.torlelor.mymanor.bean;

@SuppressWarnings("AlibabaClassNamingShouldBeCamel")
public class GardenRecommendNodeResult {

    public DataEntity data;
    public String msg;
    public int status;

    public static class DataEntity {

        public String add_time;
        public String status;
        public String site_id;
        public String type;
        public String url;
        public String sort;
        public String parameter;
        public String super_id;
        public String name;
        public String remark;
        public String ids;
    }
}
