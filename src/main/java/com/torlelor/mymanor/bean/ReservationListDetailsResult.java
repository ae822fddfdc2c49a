/*
 * Holds a message, a status and a single data object; most of its fields are Strings, with state,
 * is_revise, displayorder and stock_quantity as ints.
 */
package com.torlelor.mymanor.bean;

public class ReservationListDetailsResult {

    public String msg;
    public int status;
    public DataEntity data;

    public static class DataEntity {

        public String ids;
        public String name;
        public String site_id;
        public String type;
        /**
         * state and is_revise are plain ints with no named values here, so callers compare raw
         * numbers.
         */
        public int state;
        public int is_revise;
        public String shopprice;
        public String marketprice;
        public String revise_person_id;
        public String supply_time;
        public String preset_time;
        public String holiday_preset_time;
        public String add_time;
        public int displayorder;
        public String unit;
        public String surplus;
        public String image;
        public String description;
        public int stock_quantity;
        public String remark;
        public String start_time;
        public String end_time;
    }
}
