/*
 * Holds a message, a status and one data object with title, desc, link and imgUrl Strings.
 */
package com.torlelor.mymanor.bean;

public class ScenicShopShareResult {

    public String msg;
    public int status;
    public DataEntity data;

    public static class DataEntity {
        public String title;
        public String desc;
        public String link;
        public String imgUrl;
    }
}
