/*
 * Holds a status code, a msg String and a data value of any type.
 */
package com.torlelor.mymanor.bean;

/**
 * 类型 点赞和留言结果
 */

public class DianZanResult {

    public int status;
    public String msg;
    public Object data;
}
