/*
 * Holds a reservation product list reply: each DataBean is a product with pricing, stock and flag
 * fields, plus a list of child product records and a list of spec records. All are public fields
 * with no logic; among the reference fields only shopprice and marketprice start non-null, as
 * empty strings. A reader walks product, then children or specs, checking each list for null.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

/**
 * 景区预定池   get_reserve_product_list
 */

public class JingQuYuDingChi {

    public int status;
    public Object msg;
    public List<DataBean> data;

    public static class DataBean {

        public String ids;
        public String name;
        /**
         * Starts as an empty string rather than null, so string methods on it do not throw before
         * assignment, while Double.parseDouble on that initial value throws NumberFormatException.
         */
        public String shopprice="";
        public int is_common;
        public String marketprice="";
        public String site_id;
        public String showimg;
        public String image;
        public String zhaiyao;
        public String costprice;
        public String type;
        public String unit;
        public String holiday_preset_time;
        public String preset_time;
        public String cartcount;
        public String codepath;
        public String description;
        public String brandid;
        public String cateid;
        public int visitcount;
        public int stock_quantity;
        public String supply_time;
        public String add_time;
        public String weight;
        public String buy_notes;
        public String isbest;
        public int isnew;
        public int ishot;
        public int showonly;
        public int isgroup;
        public int is_draft;
        public int state;
        public String storeid;
        public int is_express;
        public Object parent_id;
        public int displayorder;
        public String ub;
        public Object spec_ids;
        public Object spec_text;
        public Object skugid;
        public String psn;
        public int reviewcount;
        public int salecount;
        /**
         * The five star fields are untyped and may hold any value or null, so read them only after
         * a type check.
         */
        public Object star1;
        public Object star2;
        public Object star3;
        public Object star4;
        public Object star5;
        public int point;
        public String showtip;
        public String addtime;
        public Object subtitle;
        public String suitable_number;
        /**
         * Each child record keeps its own prices as strings and its own stock and surplus ints.
         */
        public List<Childproducts> childproducts;
        public List<SpecBean> spec;
        /**
         * surplus exists on the product and on each child; nothing here sums the children into the
         * parent, so the two can differ.
         */
        public int surplus;

        public static class Childproducts {

            public Object old_id;
            public String ids;
            public String parent_id;
            public int is_revise;
            public int state;
            public int stock_quantity;
            public int is_common;
            public int displayorder;
            public String add_time;
            public int provides_time;
            public String marketprice;
            public String supply_time;
            public String preset_time;
            public String holiday_preset_time;
            public String shopprice;
            public String unit;
            public int surplus;//预定份数
            public String revise_person_id;
        }

        /**
         * Spec records carry their own prices and stock, separate from the product's, and their
         * parent_id is a String while the product's is an Object.
         */
        public static class SpecBean {

            public String shopid;
            public String product_id;
            public String title;
            public String img_url;
            public String spec_text;
            public String marketprice;
            public String shopprice;
            public int stock_quantity;
            public String ids;
            public Object addtime;
            public String parent_id;
            public String spec_id;
            public int state;
            public int is_common;
            public String preset_time;
            public String holiday_preset_time;
            public Object sort_id;
        }
    }
}
