/*
 * Binds each annotated view field of ScenicStoreFragment to its view in the inflated layout, and
 * clears those fields again. inject looks up every id through the finder and casts the view to the
 * field's type. The string passed with each id names the field, so a lookup error says which field
 * failed. reset sets the same sixteen fields back to null, so the fragment holds no view
 * references after it runs.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;

import com.torlelor.mymanor.R;

/**
 * Assigns the fragment's package-private fields directly, so this class must stay in the
 * fragment's package and every name here must match a field there.
 */
public class ScenicStoreFragment$$ViewInjector<T extends ScenicStoreFragment> implements ButterKnife.Injector<T> {

	@Override
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
		// findRequiredView fails with the given field description when the id is absent from
		// source, so every id here must exist in the layout passed to inject; castView then
		// converts the view to the field's declared type.
		target.tabLayout = finder.castView(finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'");
		target.viewpager = finder.castView(finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");
		target.shoppingCartView = finder.castView(finder.findRequiredView(source, R.id.my_cart, "field 'shoppingCartView'"), R.id.my_cart, "field 'shoppingCartView'");
		target.shoppingNumber = finder.castView(finder.findRequiredView(source, R.id.shopping_number, "field 'shoppingNumber'"), R.id.shopping_number, "field 'shoppingNumber'");
		target.tvAllGoodsPrice = finder.castView(finder.findRequiredView(source, R.id.tv_price, "field 'tvAllGoodsPrice'"), R.id.tv_price, "field 'tvAllGoodsPrice'");
		target.tvFilter = finder.castView(finder.findRequiredView(source, R.id.tv_filter, "field 'tvFilter'"), R.id.tv_filter, "field 'tvFilter'");
		target.drawer_layout_back = finder.castView(finder.findRequiredView(source, R.id.drawer_layout_back, "field 'drawer_layout_back'"), R.id.drawer_layout_back, "field 'drawer_layout_back'");
		target.ll_select_root = finder.castView(finder.findRequiredView(source, R.id.ll_select_root, "field 'll_select_root'"), R.id.ll_select_root, "field 'll_select_root'");
		target.dlRight = finder.castView(finder.findRequiredView(source, R.id.dl_right, "field 'dlRight'"), R.id.dl_right, "field 'dlRight'");
		target.rl_select_type = finder.castView(finder.findRequiredView(source, R.id.rl_select_type, "field 'rl_select_type'"), R.id.rl_select_type, "field 'rl_select_type'");
		target.edit_min_price = finder.castView(finder.findRequiredView(source, R.id.edit_min_price, "field 'edit_min_price'"), R.id.edit_min_price, "field 'edit_min_price'");
		target.edit_max_price = finder.castView(finder.findRequiredView(source, R.id.edit_max_price, "field 'edit_max_price'"), R.id.edit_max_price, "field 'edit_max_price'");
		target.btn_heavy_set = finder.castView(finder.findRequiredView(source, R.id.btn_heavy_set, "field 'btn_heavy_set'"), R.id.btn_heavy_set, "field 'btn_heavy_set'");
		target.btn_drawer_confirm = finder.castView(finder.findRequiredView(source, R.id.btn_drawer_confirm, "field 'btn_drawer_confirm'"), R.id.btn_drawer_confirm, "field 'btn_drawer_confirm'");
		target.btnBuyNow = finder.castView(finder.findRequiredView(source, R.id.btn_buy_now, "field 'btnBuyNow'"), R.id.btn_buy_now, "field 'btnBuyNow'");
		target.bottomSheetLayout = finder.castView(finder.findRequiredView(source, R.id.scenic_store_bottomSheetLayout, "field 'bottomSheetLayout'"), R.id.scenic_store_bottomSheetLayout, "field 'bottomSheetLayout'");
	}

	/**
	 * Undoes inject with one line per field; a field added to inject needs a matching null here,
	 * or the fragment keeps a reference to a view it no longer shows.
	 */
	@Override
	public void reset(T target) {
		target.tabLayout = null;
		target.viewpager = null;
		target.shoppingCartView = null;
		target.shoppingNumber = null;
		target.tvAllGoodsPrice = null;
		target.tvFilter = null;
		target.drawer_layout_back = null;
		target.ll_select_root = null;
		target.dlRight = null;
		target.rl_select_type = null;
		target.edit_min_price = null;
		target.edit_max_price = null;
		target.btn_heavy_set = null;
		target.btn_drawer_confirm = null;
		target.btnBuyNow = null;
		target.bottomSheetLayout = null;
	}
}
