/*
 * Holder of status and one data object of image, title, jianjie and url strings.
 */
package com.torlelor.mymanor.bean;

public class ViewSubmenuArtical {

    public int status;
    public DataBean data;

    public static class DataBean {

        public String image;
        public String title;
        public String jianjie;
        public String url;
    }
}
