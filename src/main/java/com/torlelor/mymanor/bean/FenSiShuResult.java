/*
 * Wraps a DataBean of two int counts with a status code and an Object message.
 */
package com.torlelor.mymanor.bean;

@SuppressWarnings("AlibabaClassNamingShouldBeCamel")
public class FenSiShuResult {

    public DataBean data;
    public Object msg;
    public int status;

    public static class DataBean {

        public int fensi;
        public int friends;
    }
}
