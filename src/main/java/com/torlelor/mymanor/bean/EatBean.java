/*
 * Flat holder of eleven public fields; state and provides_time are ints, while the prices and
 * stock_quantity are Strings, so numeric use needs parsing.
 */
package com.torlelor.mymanor.bean;

@SuppressWarnings("AlibabaUndefineMagicConstant")
public class EatBean {

    public String supply_time;
    public int state;
    public String ids;
    public String unit;
    public String preset_time;
    public String shopprice;
    public String marketprice;
    public String revise_person_id;
    public int provides_time;
    public String holiday_preset_time;
    public String stock_quantity;
}
