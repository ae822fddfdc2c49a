/*
 * Holder of an outer int status and one record made of strings, lists of strings, a second int
 * status and a list of brand entries.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class SubmitStatusResult {

    public int status;
    public DataEntity data;

    /**
     * The settlement application as submitted: company, contact, licences, tax and bank data.
     */
    public static class DataEntity {

        /**
         * Separate from the outer status on SubmitStatusResult: that one belongs to the holder and
         * this one to the record, so reading the wrong field mixes up two different values.
         */
        public int status;
        public String type_name;
        public String property_name;
        public String company_name;
        public String fullname;
        public String address;
        public String company_phone;
        public String company_profile;
        public String currency;
        public String contact_name;
        public String contact_phone;
        public String contact_email;
        public String contact_job;
        public String contact_qq;
        public String legal_name;
        public String legal_idnumber;
        public List<String> legal_idimage;
        public List<String> businesslicence;
        public String businesslicence_nb;
        /**
         * Start and end are kept as strings, so comparing or ordering them needs parsing first.
         */
        public String businesslicence_start;
        public String businesslicence_end;
        public List<String> businesscertificate;
        public List<String> accountspermits;
        public String accountspermits_nb;
        public String taxpay_type;
        public String taxpay_name;
        public String taxpay_number;
        public String taxpay_address;
        public String taxpay_phone;
        public String open_name;
        public String open_bank;
        public String open_number;
        public String open_bank_number;
        public String open_address;
        public String incumbency;
        public String receive;
        /**
         * Each brand entry carries a name and three lists of strings of its own.
         */
        public List<CompanybrandEntity> companybrand;

        public static class CompanybrandEntity {

            public String name;
            public List<String> logo;
            public List<String> trademarkpaper;
            public List<String> litteraecredentiales;
        }
    }
}
