/*
 * Same shape as EatAddDrinksResult and EatAddSetMealResult, each with a separate nested DataEntity
 * type, so data moves between them only field by field.
 */
package com.torlelor.mymanor.bean;

@SuppressWarnings("AlibabaClassNamingShouldBeCamel")
public class EatAddSimplePointResult {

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
