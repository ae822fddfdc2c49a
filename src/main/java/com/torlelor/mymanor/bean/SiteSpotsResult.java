/*
 * Holder of an int status and one data object with description and img_url strings.
 */
package com.torlelor.mymanor.bean;

public class SiteSpotsResult {

    public int status;
    public DataBean data;

    public static class DataBean {

        public String description;
        public String img_url;
    }
}
