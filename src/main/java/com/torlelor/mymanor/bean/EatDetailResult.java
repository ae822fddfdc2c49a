/*
 * Wraps one DataEntity that owns a list of ProductsEntity rows, next to a status code and a String
 * message; all of these are public fields without logic.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

@SuppressWarnings("AlibabaClassNamingShouldBeCamel")
public class EatDetailResult {

    public DataEntity data;
    public String msg;
    public int status;

    public static class DataEntity {

        public String add_time;
        public String site_id;
        public String suitable_number;
        public int displayorder;
        public int type;
        public String name;
        public String description;
        public String image;
        public String ids;
        /**
         * Null until assigned; each row repeats most EatBean fields plus old_id, parent_id,
         * displayorder and is_revise.
         */
        public List<ProductsEntity> products;

        public static class ProductsEntity {

            public String add_time;
            public String shopprice;
            public int state;
            public String old_id;
            public String marketprice;
            public String supply_time;
            public String preset_time;
            public String holiday_preset_time;
            public String ids;
            public String unit;
            public int displayorder;
            public String revise_person_id;
            public int provides_time;
            /**
             * An int here, while EatBean and the EatAdd result types carry stock_quantity as a
             * String, so moving values between them needs Integer.parseInt or String.valueOf.
             */
            public int stock_quantity;
            public String parent_id;
            public int is_revise;
        }
    }
}
