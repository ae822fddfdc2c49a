/*
 * Holds a product add reply with status, message and one record whose fields are all strings,
 * stock_quantity included.
 */
package com.torlelor.mymanor.bean;

/**
 * 类描述：商品添加的结果
 */

public class MerchandiseAddResult {

    public int status;
    public DataEntity data;
    public String msg;

    public static class DataEntity {

        public String name;
        public String ids;
        public String marketprice;
        public String shopprice;
        public String stock_quantity;
        public String description;
    }
}
