package com.torlelor.mymanor.bean;

public class ScenicAddResult {

    public String msg;
    /**
     * Object-typed, so its runtime type is whatever was assigned.
     */
    public Object data;
    public int status;
}
