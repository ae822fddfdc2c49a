package com.torlelor.mymanor.bean;

import java.io.Serializable;

/**
 * A product line picked on the booking screen, carried to the order confirmation.
 */
public class YuDingJieSuanBean implements Serializable {

    public String ids;
    public String goods_id;
    public String goods_title;
    public String goods_price;
    public String real_price;
    public String spec_text;
    public String img;
    public String quantity;
    public String state;
    public String remark;
    public int kucun;
    public int is_common;
}
