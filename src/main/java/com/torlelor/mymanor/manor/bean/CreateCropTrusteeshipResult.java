/*
 * Holds the response to creating a trusteeship order: status, message, order id and submit type.
 */
package com.torlelor.mymanor.manor.bean;

/**
 * status:1,
 data:{订单:
 order_id:订单号,
 submit_type:临时订单或长期订单
 },
 msg:消息
 */
public class CreateCropTrusteeshipResult {
    public int status;
    public DataEntity data;
    public String msg;

    public static class DataEntity {
        public String order_id;
        public int submit_type;
    }
}
