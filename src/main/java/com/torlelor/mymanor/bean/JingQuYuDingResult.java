/*
 * Holds a reservation list reply whose records are flat product entries with prices as strings,
 * flags as ints and no nested lists.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

/**
 * 类描述：景区预定
 */

public class JingQuYuDingResult {

    public int status;
    public Object msg;
    public List<DataBean> data;

    public static class DataBean {

        public String ids;
        public String name;
        public String site_id;
        /**
         * index is an int that reads 0 when unassigned, so such a record looks the same as one
         * placed first.
         */
        public int index;
        public String shopprice;
        /**
         * is_common is a String here but an int in the reservation pool product, so moving values
         * between them needs parsing.
         */
        public String is_common;
        public String marketprice;
        public String costprice;
        public String unit;
        public String cartcount;
        public String codepath;
        public String description;
        public String brandid;
        public String cateid;
        public int visitcount;
        public int stock_quantity;
        public String weight;
        public String buy_notes;
        public int isbest;
        public int isnew;
        public int ishot;
        public int showonly;
        public int isgroup;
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
         * As in the pool product, the five star fields are untyped and need a type check before
         * use.
         */
        public Object star1;
        public Object star2;
        public Object star3;
        public Object star4;
        public Object star5;
        public int point;
        public String showtip;
        public String addtime;
        public String zhaiyao;
        public Object subtitle;
        public String showimg;
    }
}
