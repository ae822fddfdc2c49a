/*
 * Holds a status, a message and one entry with ids and stock as ints, prices as floats, and names,
 * image and unit as Strings.
 */
package com.torlelor.mymanor.bean;

public class ScenicStoreSingleGoodsResult {

    public int status;
    public String msg;
    public DataEntity data;

    public static class  DataEntity {

        public int shopInfoId;
        public int storeNumber;
        public float marketPrice;
        public String productName;
        public float salesPrice;
        public String logoImg;
        public String measuringUnitName;
        public int productId;
    }
}
