/*
 * Wraps an int status, a message of any type and data with its own String status.
 */
package com.torlelor.mymanor.bean;

public class SaoMaResult {

    public int status;
    public Object msg;
    public DataBean data;

    public static class DataBean {

        public String status;
        public String codepath;
    }
}
