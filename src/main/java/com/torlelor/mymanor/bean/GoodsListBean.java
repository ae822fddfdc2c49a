/*
 * Flat holder of a name, an image reference, an int flag, an int buyNumber and a float totalPrice,
 * whose sums can pick up binary rounding error.
 */
package com.torlelor.mymanor.bean;

@SuppressWarnings("AlibabaUndefineMagicConstant")
public class GoodsListBean {
    public String productName;
    public String logoImg;
    public int flag;
    public float totalPrice;
    public int buyNumber;
}
