/*
 * Holder of a status, a message and one product's detail, most of it strings, prices and counts
 * included, so a screen must parse them before doing any arithmetic.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class StoreDetailGoodsResult {

    public int status;
    public String msg;
    public DataEntity data;

    public static class DataEntity {

        public List<String> proAuth;
        public String productName;
        /**
         * The only int in the detail; if nothing sets it, it stays 0.
         */
        public int isCollect;
        public String EXP;
        public String Spec;
        public String deliveryWay;
        public String downTime;
        public String functionDesc;
        public String proFrom;
        public String productCode;
        public String promotion;
        public String putSaleDate;
        public String shopName;
        public String storeNumber;
        public String weight;
        public String currentMonthSalesNum;
        public String freightPrice;
        public String marketPrice;
        public List<String> productImg;
        public String salesPrice;
    }
}
