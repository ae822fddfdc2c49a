/*
 * Status code, String message and a single String payload, held as public fields.
 */
package com.torlelor.mymanor.bean;

@SuppressWarnings("AlibabaClassNamingShouldBeCamel")
public class DuanxinResult {

    public int status;
    public String data;
    public String msg;
}
