/*
 * Holds a message, a status, a long run of String fields at the top level and a list of entries;
 * all fields are public, and nothing here fills or checks them.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class SettledMessageResult {

    public String msg;
    public int status;
    /**
     * These fields sit beside status and msg rather than inside data, and each is a String, ids
     * and numbers included, so numeric checks need parsing.
     */
    public String province_id;
    public String city_id;
    public String area_id;
    public String road_id;
    public String village_id;
    public String companyName;
    public String companyNature;
    public String companyPhone;
    public String companyDetailAddress;
    public String businessLicenceStart;
    public String businessLicence_nb;
    public String businessLicenceEnd;
    public String businessLicence;
    public String businesscertificate;
    public String contactPerson;
    public String position;
    public String phone;
    public String taxpayAddress;
    public String taxpayNumber;
    public String taxpayPhone;
    public String taxpayName;
    public String taxpayType;
    public String openNumber;
    public String openName;
    public String openAddress;
    public String openBankNumber;
    public String openBank;
    public String accountsPermits;
    public String accountspermits_nb;
    public String legalName;
    public String legalIdNumber;
    public String legalIdImage;
    public String companyBrand;
    public String receptionNumber;
    public String settledType;
    public String introduction;
    public String onJobNumber;
    public String contact_qq;
    public String contact_email;
    public String addressId;
    public String currency;
    /**
     * Entries of a separate shape from the top-level fields; each has int ids, parentid and
     * areacode.
     */
    public List<DataEntity> data;

    public static class DataEntity {

        public int ids;
        public String treepath;
        public String name;
        public String fullname;
        public String orders;
        public int parentid;
        /**
         * A String, so leaf checks compare text rather than a boolean.
         */
        public String isleaf;
        public int areacode;
        public String createdate;
        public String modifydate;
    }
}
