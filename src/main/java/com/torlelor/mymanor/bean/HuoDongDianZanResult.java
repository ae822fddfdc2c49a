/*
 * Holds a reply with an int status, a text message and an untyped data field that needs a type
 * check before any cast.
 */
package com.torlelor.mymanor.bean;

/**
 * 类描述：点赞接口
 */

public class HuoDongDianZanResult {

    public int status;
    public String msg;
    public Object data;
}
