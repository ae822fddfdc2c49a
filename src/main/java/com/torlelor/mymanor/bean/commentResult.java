package com.torlelor.mymanor.bean;

/**
 * The hot and the recommended special product of the home page.
 */
public class commentResult {

    public ProductBean hot;
    public ProductBean commend;

    public static class ProductBean {

        public String title;
        public String logoImg;
        public String url;
    }
}
