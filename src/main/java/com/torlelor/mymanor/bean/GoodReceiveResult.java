/*
 * Wraps a list of DataEntity records with a status code and a String message.
 */
package com.torlelor.mymanor.bean;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings({"AlibabaClassNamingShouldBeCamel", "AlibabaUndefineMagicConstant"})
public class GoodReceiveResult {

    public int status;
    public String msg;
    public List<DataEntity> data;

    // Only this nested type implements Serializable, so a single record can go through Java
    // serialization while the outer wrapper cannot.
    public static class DataEntity implements Serializable {

        public String address;
        public String mobilePhone;
        public String proName;
        public String cityName;
        public String areaName;
        public int customerId;
        public String consignee;
        public String email;
        public String postcode;
        /**
         * province, city and area are ints beside the String fields proName, cityName and
         * areaName; isSendAddress and customerAcceptAddressId are ints as well.
         */
        public int province;
        public int city;
        public int area;
        public int isSendAddress;
        public int customerAcceptAddressId;
    }
}
