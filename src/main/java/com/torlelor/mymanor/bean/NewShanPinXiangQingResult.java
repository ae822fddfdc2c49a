/*
 * Maps one product's detail: the parent's name, image, prices, stock and sale window, plus
 * childproducts with one entry per variant holding its own prices, stock, supply hours and slot
 * lists. Prices are strings on both levels, while stock_quantity is a string on the parent but an
 * int on each child, so compare the two only after parsing.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

public class NewShanPinXiangQingResult {
    /**
     * status : 1
     * msg :
     * data : {"ids":"225","site_id":"1","name":"12345","image":"upload/image/20170504/1493881127382555.jpg","unit":"份","add_time":"1493881174","zhaiyao":"","description":"","displayorder":1,"state":1,"type":1,"shopprice":"1.00","marketprice":"2.00","stock_quantity":"10","remark":"","suitable_number":"2","childproducts":[{"ids":"1","parent_id":"225","supply_time":"09:00~00:00","unit":"份","shopprice":"9.00","marketprice":"10.00","add_time":"1493881393","state":1,"stock_quantity":10,"provides_time":5,"surplus":2,"displayorder":1,"revise_person_id":null,"is_revise":0,"preset_time":"1493882460,1493882461,1493882462,1493882463","holiday_preset_time":"1493882496,1493882497,1493882498,1493882499","old_id":null}],"start_time":"1493827200","end_time":"1525449600","supply_time":"09:00~00:00"}
     */

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * ids : 225
         * site_id : 1
         * name : 12345
         * image : upload/image/20170504/1493881127382555.jpg
         * unit : 份
         * add_time : 1493881174
         * zhaiyao :
         * description :
         * displayorder : 1
         * state : 1
         * type : 1
         * shopprice : 1.00
         * marketprice : 2.00
         * stock_quantity : 10
         * remark :
         * suitable_number : 2
         * childproducts : [{"ids":"1","parent_id":"225","supply_time":"09:00~00:00","unit":"份","shopprice":"9.00","marketprice":"10.00","add_time":"1493881393","state":1,"stock_quantity":10,"provides_time":5,"surplus":2,"displayorder":1,"revise_person_id":null,"is_revise":0,"preset_time":"1493882460,1493882461,1493882462,1493882463","holiday_preset_time":"1493882496,1493882497,1493882498,1493882499","old_id":null}]
         * start_time : 1493827200
         * end_time : 1525449600
         * supply_time : 09:00~00:00
         */

        public String ids;
        public String site_id;
        public String name;
        public String image;
        public String unit;
        public String add_time;
        public String zhaiyao;
        public String description;
        public int displayorder;
        public int state;
        public int type;
        /**
         * shopprice and marketprice are decimal strings such as "1.00" and "2.00"; parse with
         * BigDecimal to keep cents exact.
         */
        public String shopprice;
        public String marketprice;
        public String stock_quantity;
        public String remark;
        public String suitable_number;
        /**
         * start_time and end_time are digit strings in the sample; parse them to long to test
         * whether a moment falls inside the window.
         */
        public String start_time;
        public String end_time;
        /**
         * A range joined by a tilde, "09:00~00:00" in the sample; split on "~" for start and end,
         * and note that "00:00" sorts before "09:00", so a plain string comparison cannot tell
         * whether a time is inside.
         */
        public String supply_time;
        public List<ChildproductsBean> childproducts;

        public static class ChildproductsBean {
            /**
             * ids : 1
             * parent_id : 225
             * supply_time : 09:00~00:00
             * unit : 份
             * shopprice : 9.00
             * marketprice : 10.00
             * add_time : 1493881393
             * state : 1
             * stock_quantity : 10
             * provides_time : 5
             * surplus : 2
             * displayorder : 1
             * revise_person_id : null
             * is_revise : 0
             * preset_time : 1493882460,1493882461,1493882462,1493882463
             * holiday_preset_time : 1493882496,1493882497,1493882498,1493882499
             * old_id : null
             */

            public String ids;
            public String parent_id;
            public String supply_time;
            public String unit;
            public String shopprice;
            public String marketprice;
            public String add_time;
            public int state;
            public int stock_quantity;
            public int provides_time;
            /**
             * surplus is a separate count from stock_quantity, 2 and 10 in the sample; nothing
             * here relates the two.
             */
            public int surplus;
            public int displayorder;
            public String revise_person_id;
            public int is_revise;
            /**
             * A comma-separated list; split(",") on the sample yields four values.
             * holiday_preset_time below is kept apart and is read the same way.
             */
            public String preset_time;
            public String holiday_preset_time;
            public Object old_id;
        }
    }
}
