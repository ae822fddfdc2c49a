/*
 * Keeps one id, price, name and count as static Strings behind static getters and setters, so
 * every caller shares a single set of values.
 */
package com.torlelor.mymanor.bean;

import java.io.Serializable;

public class ShangPin implements Serializable{

    /**
     * Java serialization skips static fields, so a serialized instance carries none of these
     * values even though the class implements Serializable.
     */
    public static String shangpin_id; //商品id
    public static String shangpin_jiage; //商品价格
    public static String shangpin_name; //商品名称
    public static String shangpin_number; //商品数量

    public static String getShangpin_id() {
        return shangpin_id;
    }

    public static String getShangpin_name() {
        return shangpin_name;
    }

    public static String getShangpin_jiage() {
        return shangpin_jiage;
    }

    public static String getShangpin_number() {
        return shangpin_number;
    }

    /**
     * Each setter replaces the shared value that every later getter call sees; no setter checks
     * for null.
     */
    public static void setShangpin_id(String shangpin_id) {
        ShangPin.shangpin_id = shangpin_id;
    }

    public static void setShangpin_name(String shangpin_name) {
        ShangPin.shangpin_name = shangpin_name;
    }

    public static void setShangpin_jiage(String shangpin_jiage) {
        ShangPin.shangpin_jiage = shangpin_jiage;
    }

    public static void setShangpin_number(String shangpin_number) {
        ShangPin.shangpin_number = shangpin_number;
    }
}
