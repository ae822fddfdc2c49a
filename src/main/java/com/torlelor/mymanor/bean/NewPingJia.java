package com.torlelor.mymanor.bean;

public class NewPingJia {
    /**
     * status : 1
     * msg :
     * data : null
     */

    public int status;
    public String msg;
    /**
     * Null in the sample; only status and msg carry the outcome.
     */
    public Object data;
}
