/*
 * Holds a reply of int status, text message and data as a String, unlike the sibling reply whose
 * data is untyped.
 */
package com.torlelor.mymanor.bean;

public class HuoDongDianzan {

    public int status;
    public String msg;
    public String data;
}
