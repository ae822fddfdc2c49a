/*
 * Status code, String message and a single String payload, held as public fields.
 */
package com.torlelor.mymanor.bean;

@SuppressWarnings("AlibabaClassNamingShouldBeCamel")
public class HaoYouShuResult {

    public String data;
    public String msg;
    public int status;
}
