/*
 * Holds a status code, a msg String and data as a single String.
 */
package com.torlelor.mymanor.bean;

public class CompanyInfo {

    public int status;
    public String msg;
    public String data;

}
