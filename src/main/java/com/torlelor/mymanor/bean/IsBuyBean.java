/*
 * Holds a reply of int status, untyped msg and data as a plain String.
 */
package com.torlelor.mymanor.bean;

/**
 * 是否购买景区门票
 */

public class IsBuyBean {

    public int status;
    public Object msg;
    public String data;
}
