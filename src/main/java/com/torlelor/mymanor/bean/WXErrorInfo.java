/*
 * Read-only holder of one errmsg string, with no setter or constructor to fill it.
 */
package com.torlelor.mymanor.bean;

public class WXErrorInfo {

    private String errmsg;

    public String getErrmsg() {
        return errmsg;
    }
}
