/*
 * Status, a msg typed as Object, and data holding content plus a list of image strings.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class TeSeDetailsBean {

    public int status;
    public Object msg;
    public DataBean data;

    public static class DataBean {

        public String content;
        public List<String> image;
    }
}
