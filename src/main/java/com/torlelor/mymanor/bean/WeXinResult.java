/*
 * Holder of status, message and data as a single string.
 */
package com.torlelor.mymanor.bean;

public class WeXinResult {

    public int status;
    public String msg;
    public String data;
}
