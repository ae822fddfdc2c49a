/*
 * Holds a product id, a shop id and a count as ints.
 */
package com.torlelor.mymanor.bean;

public class ShopCartBean {

	//购物车
	public int productId ;
	public int shopInfoId ;
	public int num;
}
