/*
 * Holds a status, a message of any type and one entry; both classes implement Serializable, so
 * serializing a whole result also needs each Object field to hold a serializable value.
 */
package com.torlelor.mymanor.bean;

import java.io.Serializable;
import java.util.List;

public class ShangPinXiangQingResult implements Serializable {

    public int status;
    public Object msg;
    public DataBean data;

    public static class DataBean implements Serializable {

        /**
         * Prices such as costprice, marketprice and shopprice are Strings, while counts such as
         * visitcount and stock_quantity are ints.
         */
        public String ids;
        public String cateid;
        public String brandid;
        public String name;
        public String storeid;
        public String codepath;
        public String psn;
        public String costprice;
        public String marketprice;
        public String unit;
        public int point;
        public String is_common;
        public String supply_time;
        public String preset_time;
        public String holiday_preset_time;
        public String addtime;
        public String cartcount;
        public String centre;
        public String not;
        public String good;
        public String showimg;
        public String description;
        public int visitcount;
        public int salecount;
        public int reviewcount;
        public int displayorder;
        public Object parent_id;
        public int isgroup;
        public int isnew;
        public int ishot;
        public int isbest;
        public String showtip;
        public int is_draft;
        public int showonly;
        public int state;
        public int is_express;
        public String buy_notes;
        public String ub;
        public String weight;
        public String all;
        public String site_id;
        public String zhaiyao;
        public String shopprice;
        public int stock_quantity;
        /**
         * subtitle, spec_ids, spec_text, skugid and star1 to star5 are typed Object, so they take
         * any value and need a type check before casting.
         */
        public Object subtitle;
        public Object spec_ids;
        public Object spec_text;
        public Object skugid;
        public Object star1;
        public Object star2;
        public Object star3;
        public Object star4;
        public Object star5;
        public List<String> spec;
    }
}
