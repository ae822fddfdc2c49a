/*
 * Holder of a status, a message and a list of orders, each with ids, amount and time as strings
 * and an int state and send type.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class StoreOrderResult {

    public int status;
    public String msg;
    public List<DataEntity> data;

    public static class DataEntity {

        public String finalAmount;
        public String ordersId;
        public String createTime;
        public String ordersNo;
        public int ordersState;
        public int sendType;
    }
}
