/*
 * Holder of an int status and a list of entries, each with ids, title, address and show_img
 * strings.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class SitesByPositionResult {

    public int status;
    public List<DataBean> data;

    public static class DataBean {

        public String ids;
        public String title;
        public String address;
        public String show_img;
    }
}
