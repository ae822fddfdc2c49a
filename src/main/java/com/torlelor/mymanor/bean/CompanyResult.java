/*
 * Holds a status, a msg and one DataBean of String fields plus legal_idimage, a list of Strings.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class CompanyResult {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String ids;
        public String park_name;
        public String area_name;
        public String city_id;
        public String province_id;
        public String location;
        public String contact_name;
        public String contact_phone;
        public String address;
        public String area_id;
        public String site_id;
        public String show_img;
        /**
         * The only list field; it may be null when unset, so check before iterating.
         */
        public List<String> legal_idimage;
    }
}
