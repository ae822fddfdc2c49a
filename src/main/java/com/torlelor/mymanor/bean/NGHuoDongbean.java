package com.torlelor.mymanor.bean;

public class NGHuoDongbean {
    /**
     * status : 1
     * msg :
     * data : null
     */

    public int status;
    public String msg;
    /**
     * Null in the sample, hence Object; cast only after a null check.
     */
    public Object data;//活动id
}
