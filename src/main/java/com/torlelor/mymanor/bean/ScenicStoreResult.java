/*
 * Holds a message, a status and a list of entries; only the entry class implements Serializable,
 * so an entry can be serialized on its own but the outer result cannot.
 */
package com.torlelor.mymanor.bean;

import java.io.Serializable;
import java.util.List;

public class ScenicStoreResult {

    public String msg;
    public int status;
    public List<DataEntity> data;

    public static class DataEntity implements Serializable {

        public int shopInfoId;
        public String logoImg;
        public String shopName;
        public int productId;
        public float marketPrice;
        public float salesPrice;
        public String productName;
        public int storeNumber;
        public String proFrom;
        public String promotion;
        public int deliveryTime;
        public List<String> proAuth;
    }
}
