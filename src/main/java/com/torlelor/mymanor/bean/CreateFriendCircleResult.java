/*
 * Holds a status, a msg String and a data value of any type, with no behaviour.
 */
package com.torlelor.mymanor.bean;

public class CreateFriendCircleResult {

    public int status;
    public String msg;
    public Object data;
}
