/*
 * An item for a multi-type list that implements MultiItemEntity from
 * BaseRecyclerViewAdapterHelper, so a multi-item adapter from that library picks each item's
 * layout from getItemType.
 */
package com.torlelor.mymanor.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

@SuppressWarnings("AlibabaUndefineMagicConstant")
public class GoodDetailBean implements MultiItemEntity {

    public static final int TEXT = 1;
    public static final int IMG = 2;

    public int itemType;
    @Override
    public int getItemType() {return itemType;}
    public String editContent;
    public String imgUrl;
    public boolean isFirstItem;


    public GoodDetailBean(int itemType) {
        this.itemType = itemType;
    }

    public GoodDetailBean(int itemType, String imgUrl) {
        this.itemType = itemType;
        this.imgUrl = imgUrl;
    }

    /**
     * Leaves itemType at 0, which matches neither TEXT nor IMG, until the public field is set.
     */
    public GoodDetailBean() {
    }
}
