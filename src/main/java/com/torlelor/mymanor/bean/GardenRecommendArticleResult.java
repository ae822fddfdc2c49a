/*
 * Wraps one DataEntity with a status code and a String message; in the entity only sort_id is an
 * int, and every other field is a String.
 */
package com.torlelor.mymanor.bean;

@SuppressWarnings("AlibabaClassNamingShouldBeCamel")
public class GardenRecommendArticleResult {

    public DataEntity data;
    public String msg;
    public int status;

    public static class DataEntity {

        public String add_time;
        public String status;
        public String article_site_id;
        public String img_url;
        public int sort_id;
        public String content;
        public String ids;
        public String title;
        public String category_id;
        public String zhaiyao;
    }
}
