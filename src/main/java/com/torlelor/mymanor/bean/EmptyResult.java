/*
 * Status code and String message with an Object payload that can hold any value.
 */
package com.torlelor.mymanor.bean;

public class EmptyResult {

    public Object data;
    public int status;
    public String msg;
}
