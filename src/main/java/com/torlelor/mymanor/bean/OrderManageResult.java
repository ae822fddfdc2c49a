/*
 * Maps a merchant's order list, one DataEntity per order with its number, quantity, amount, image,
 * times, int status, item title, buyer name and content.
 */
package com.torlelor.mymanor.bean;

import java.util.List;

//订单管理(商家)
public class OrderManageResult {
    /**
     * status : 1
     * msg :
     * data : [{"ids":"172","order_no":"17041213331177541200","quantity":1,"confirm_time":"无","order_amount":"430.00","image":"upload/image/20170331/1490952394127546.jpg","add_time":"1492017191","status":0,"goods_title":"遣香剧本杀门票","accept_name":"张三","content":"  "}]
     */

    public int status;
    public String msg;
    public List<DataEntity> data;

    public static class DataEntity {
        /**
         * ids : 172
         * order_no : 17041213331177541200
         * quantity : 1
         * confirm_time : 无
         * order_amount : 430.00
         * image : upload/image/20170331/1490952394127546.jpg
         * add_time : 1492017191
         * status : 0
         * goods_title : 遣香剧本杀门票
         * accept_name : 张三
         * content     */

        public String ids;
        public String order_no;
        public String quantity;
        /**
         * May hold a placeholder word instead of a time (the sample's word means none), so check
         * it before parsing as a number.
         */
        public String confirm_time;
        public String order_amount;
        public String image;
        public String add_time;
        public int status;
        public String goods_title;
        public String accept_name;
        public String content;
    }
}
