/*
 * Same shape as EatAddDrinksResult, but declared with its own nested DataEntity, so values of one
 * cannot be assigned to the other without copying fields.
 */
package com.torlelor.mymanor.bean;

@SuppressWarnings("AlibabaClassNamingShouldBeCamel")
public class EatAddSetMealResult {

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
