/*
 * Holds an Object shipping value and a list of product rows; unlike most classes here it has no
 * status or msg field.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class DianDanXiangQingResult {


    public Object shipping;
    public List<ListProductBean> listProduct;

    public static class ListProductBean {

        public String productFullName;
        public String brandName;
        public int brandId;
        public int productId;
        public int proType;
        public int shopInfoId;
        public String shopName;
        public String deliveryAddress;
        public String logoImg;
        /**
         * marketPrice, salesPrice, memberPrice and freightPrice are ints, so a fractional price
         * cannot be stored, while membersDiscountPrice is an Object and needs a type check before
         * use.
         */
        public int marketPrice;
        public int salesPrice;
        public String buyLevel;
        public int memberPrice;
        public Object membersDiscountPrice;
        public int discount;
        public int count;
        public String sku;
        public int storeNumber;
        public int ordersState;
        public int virtualCoinNumber;
        public int freightPrice;
        public int settlementStatus;
    }
}
