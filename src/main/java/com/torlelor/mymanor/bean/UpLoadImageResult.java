/*
 * Holder of status, message and data as one plain string.
 */
package com.torlelor.mymanor.bean;

public class UpLoadImageResult {

    public int status;
    public String msg;
    public String data;
}
