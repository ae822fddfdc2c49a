/*
 * Holds a status, a message of any type and one data object with image, title, jianjie and url
 * Strings.
 */
package com.torlelor.mymanor.bean;

public class ShareResult {

    public int status;
    public Object msg;
    public DataBean data;

    public static class DataBean {

        public String image;
        public String title;
        public String jianjie;
        public String url;
    }
}
