/*
 * Pairs a title with an optional drawable, built either from resource ids looked up through a
 * Context or from values passed in directly; both fields are public and setItemTv replaces the
 * title afterwards.
 */
package com.torlelor.mymanor.bean;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ActionItem {

    public CharSequence mTitle;
    public Drawable mDrawable;

    /**
     * Both ids are resolved right here, so each must name an existing resource in the Context's
     * resources.
     */
    public ActionItem(Context context, int titleId, int drawableId) {
    	mTitle = context.getResources().getText(titleId);
    	mDrawable = context.getResources().getDrawable(drawableId);
    }
    public ActionItem(Context context, CharSequence titleId, int drawableId) {
    	mTitle = titleId;
    	mDrawable = context.getResources().getDrawable(drawableId);
    }

    
    public ActionItem(Drawable drawable, CharSequence title) {
    	mDrawable = drawable;
    	mTitle = title;
    }

    /**
     * Leaves mDrawable null, so code that draws the icon must handle a title-only item.
     */
    public ActionItem(CharSequence title) {
    	mDrawable = null;
    	mTitle = title;
    }
    
    /**
     * 设置item的文字
     * @param itemTv
     */
    public void setItemTv(CharSequence itemTv) {
    	this.mTitle = itemTv;
    }
}
