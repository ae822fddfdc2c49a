/*
 * Wraps a status, a message of any type and one data object holding two int counts.
 */
package com.torlelor.mymanor.bean;

public class PingJiaCountResult {

    public int status;
    public Object msg;
    public DataBean data;

    public static class DataBean {

        public int count;
        public int image;
    }

}
