/*
 * Holds a message, a String data value and an int status.
 */
package com.torlelor.mymanor.bean;

public class SaveImage {

    public String msg;
    public String data;
    public int status;
}
