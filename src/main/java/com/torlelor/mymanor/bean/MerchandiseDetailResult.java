/*
 * Holds a product detail reply with one record of public fields; unlike in the reservation product
 * classes, parent_id, the spec fields and the star fields are typed as String here.
 */
package com.torlelor.mymanor.bean;

/**
 * 类描述：商品详情
 */

public class MerchandiseDetailResult {

    public int status;
    public DataEntity data;
    public String msg;

    public static class DataEntity {

        public String ids;
        public String name;
        public String site_id;
        public String showimg;
        public String zhaiyao;
        public String costprice;
        public String cateid;
        public String brandid;
        public String storeid;
        public String parent_id;
        public String skugid;
        public String marketprice;
        public String shopprice;
        /**
         * stock_quantity is an int here but a String in the add reply, so passing a value between
         * them needs Integer.toString or Integer.parseInt.
         */
        public int stock_quantity;
        public int displayorder;
        public int state;
        public String ub;
        public String psn;
        public String subtitle;
        public int is_draft;
        public String unit;
        public String addtime;
        public String weight;
        public String description;
        public int isbest;
        public int isnew;
        public int ishot;
        public int showonly;
        public int isgroup;
        public int reviewcount;
        public int salecount;
        public String star1;
        public String star2;
        public String star3;
        public String star4;
        public String star5;
        public int point;
        public String cartcount;
        public String showtip;
        public String spec_ids;
        public String spec_text;
        public int visitcount;
        public String codepath;
        public String buy_notes;
        public int is_express;
        /**
         * is_common is a String here and an int in the pool product, so the same flag is compared
         * with equals in one and with == in the other.
         */
        public String is_common;
    }
}
