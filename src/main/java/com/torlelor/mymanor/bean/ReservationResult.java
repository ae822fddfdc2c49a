/*
 * Holds a message, a status and a list of entries whose fields are all Strings, prices and image
 * included.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class ReservationResult {

    public String msg;
    public int status;
    public List<DataEntity> data;

    public static class DataEntity {

        public String ids;
        public String name;
        public String type;
        public String shopprice;
        public String marketprice;
        public String unit;
        public String surplus;
        public String image;
        public String add_time;
    }
}
