/*
 * Holds a status, a message of any type and a list of entries; both the result and its entries
 * implement Serializable.
 */
package com.torlelor.mymanor.bean;

import java.io.Serializable;
import java.util.List;

public class PickResult implements Serializable {

    public int status;
    public Object msg;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String ids;
        public String add_time;
        public String user_id;
        public String location;
        public String address;
        public String map_address;
        /**
         * Defaults to false, and nothing in this class sets it.
         */
        public boolean isCheck;
    }
}
