/*
 * Status code, String message and one DataEntity whose six fields, including both prices and
 * stock_quantity, are all Strings that need parsing for arithmetic.
 */
package com.torlelor.mymanor.bean;

@SuppressWarnings("AlibabaClassNamingShouldBeCamel")
public class EatAddDrinksResult {

    public DataEntity data;
    public String msg;
    public int status;

    public static class DataEntity {

        public String description;
        public String ids;
        public String marketprice;
        public String name;
        public String shopprice;
        public String stock_quantity;
    }
}
