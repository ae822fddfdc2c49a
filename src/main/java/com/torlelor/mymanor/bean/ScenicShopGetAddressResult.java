/*
 * Holds a message, a status and a list of entries, each with an int aid, a name and an int
 * parentId.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class ScenicShopGetAddressResult {

    public String msg;
    public int status;
    public List<DataEntity> data;

    public static class DataEntity {

        public int aid;
        public String name;
        public int parentId;
    }
}
