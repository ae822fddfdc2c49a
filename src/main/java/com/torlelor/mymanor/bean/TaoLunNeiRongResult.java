/*
 * Holder of only an int status and a message string, with no data part.
 */
package com.torlelor.mymanor.bean;

public class TaoLunNeiRongResult {

    public int status;
    public String msg;
}
