/*
 * Status code, String message and an Object payload that can hold any value.
 */
package com.torlelor.mymanor.bean;

@SuppressWarnings("AlibabaClassNamingShouldBeCamel")
public class FeatureAddResult {

    public Object data;
    public String msg;
    public int status;
}
