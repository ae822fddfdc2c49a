/*
 * Holds a status, a message and a list of cart entries with prices as floats and counts as ints.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class ScenicStoreShopCartResult {

    public int status;
    public String msg;
    public List<DataEntity> data;

    public static class DataEntity {

        public int shopCartID;
        public int shopInfoId;
        public String shopName;
        public String logoImg;
        public int productId;
        public int customerId;
        public String productFullName;
        public float marketPrice;
        public float salesPrice;
        public int quantity;
        public int storeNumber;
        /**
         * Typed Object, so it holds any value and needs a type check before casting.
         */
        public Object discount;
    }
}
