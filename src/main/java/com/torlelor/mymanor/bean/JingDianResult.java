/*
 * Holds a list reply of image records whose fields match the scenic list records field for field,
 * in a separate class.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

/**
 * 类描述：景点图片列表
 */

public class JingDianResult {

    public int status;
    public Object msg;
    public List<DataBean> data;

    public static class DataBean {

        public String ids;
        public int status;
        public String title;
        public String img_url;
        public String description;
        /**
         * love is a String while is_top, is_red and sort are ints, so counting with love needs
         * parsing.
         */
        public String love;
        public String site_ids;
        public int is_top;
        public int is_red;
        public int sort;
        public String zhaiyao;
    }
}
