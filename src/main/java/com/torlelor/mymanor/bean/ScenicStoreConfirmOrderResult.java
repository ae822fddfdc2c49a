/*
 * Holds a message, a status and one data object grouping an order summary, a deliveryWay String,
 * an address, a list of cart lines and a list of coupon entries. The nested classes carry no logic
 * and nothing here links them, so any total or discount a caller needs comes from the stored
 * values as given.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class ScenicStoreConfirmOrderResult {

    public String msg;
    public int status;
    public DataEntity data;

    public static class DataEntity {

        public OrdersEntity orders;
        public String deliveryWay;
        public CustAddressEntity custAddress;
        public List<CartMapEntity> cartMap;
        public List<OrdersListMapEntity> ordersListMap;

        public static class OrdersEntity {

            /**
             * isCartPay defaults to false when nothing sets it; the amounts below are floats.
             */
            public boolean isCartPay;
            public float totalAmount;
            public float finalAmount;
            public float freight;
            /**
             * A String here, while CartMapEntity.discount is a float.
             */
            public String discount;
        }

        public static class CustAddressEntity {

            public int customerAcceptAddressId;
            public String consignee;
            public String mobilePhone;
            public String areaName;
            public String addressDetail;
            public int customerId;
            /**
             * An int flag rather than a boolean.
             */
            public int isDefaultAddress;
            public String postcode;
            public String phone;
            public String email;
        }

        public static class CartMapEntity {

            public int shopInfoId;
            public String shopName;
            public int productId;
            public String productName;
            public String productFullName;
            public String smallImgUrl;
            public float salesPrice;
            /**
             * marketPrice, freightPrice and subTotal are ints while salesPrice and discount are
             * floats, so arithmetic that mixes them is promoted to float.
             */
            public int marketPrice;
            public String sku;
            public String customerName;
            public int shopCartId;
            public String buyLevel;
            public float discount;
            /**
             * An int flag rather than a boolean.
             */
            public int isChargeFreight;
            public int freightPrice;
            public int quantity;
            public int storeNumber;
            public String deliveryWay;
            public String describle;
            public int flag;
            public int proType;
            public int minAmount;
            public int subTotal;
        }

        public static class OrdersListMapEntity {

            /**
             * Coupon amounts mix an int discountCouponLowAmount with a float discountCouponAmount;
             * beginTime and expirationTime are kept as Strings.
             */
            public int discountCouponID;
            public int discountCouponLowAmount;
            public String discountImage;
            public String discountCouponCode;
            public String discountCouponName;
            public int useStatus;
            public String beginTime;
            public String expirationTime;
            public int customerDiscountCouponID;
            public int customerId;
            public float discountCouponAmount;
        }
    }
}
