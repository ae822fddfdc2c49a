/*
 * Wraps either a cart entry or a text line with an item type, which a MultiItemEntity-based
 * adapter reads through getItemType to pick a row layout.
 */
package com.torlelor.mymanor.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ShopCartMultipleItem implements MultiItemEntity {

	public static final int TITLE = 1;
	public static final int CONTENT = 2;

	/**
	 * Starts true, so a new row counts as checked; isEidtState starts false.
	 */
	public boolean isChecked = true;
	public boolean isEidtState;

	public ScenicStoreShopCartResult.DataEntity data;
	public String content;

	private int itemType;


	/**
	 * Stores the item type as given, with no check against TITLE or CONTENT; content stays null.
	 */
	public ShopCartMultipleItem(int itemType, ScenicStoreShopCartResult.DataEntity data) {
		this.itemType = itemType;
		this.data = data;
	}

	/**
	 * Sets content and leaves data null.
	 */
	public ShopCartMultipleItem(int itemType, String content) {
		this.itemType = itemType;
		this.content = content;
	}


	@Override
	public int getItemType() {
		return itemType;
	}

}
