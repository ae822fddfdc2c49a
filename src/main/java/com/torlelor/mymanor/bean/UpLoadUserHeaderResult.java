/*
 * Same shape as UpLoadImageResult: status, message and a single string of data.
 */
package com.torlelor.mymanor.bean;

public class UpLoadUserHeaderResult {

    public int status;
    public String msg;
    public String data;
}
