/*
 * Holder of status, message and data with a single sign_no string.
 */
package com.torlelor.mymanor.bean;

public class TicketRenBean {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String sign_no;
    }
}
