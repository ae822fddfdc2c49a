/*
 * Holds a status code, a msg String and a data value of any type.
 */
package com.torlelor.mymanor.bean;

/**
 * 类型 报名
 */

public class BaoMingResult {

    public int status;
    public String msg;
    public Object data;
}
