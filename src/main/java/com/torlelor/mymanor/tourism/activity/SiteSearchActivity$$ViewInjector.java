/*
 * Binds the seven views SiteSearchActivity uses to its fields by resource id, and sets them back
 * to null in reset. findRequiredView fails with an error naming the field if the layout lacks an
 * id. castView then casts the found view to the field's type, such as ClearEditText, RecyclerView
 * or the RefreshLayout interface. Injection therefore depends on the activity's layout providing
 * all seven ids with views of matching types.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.widget.ClearEditText;

public class SiteSearchActivity$$ViewInjector<T extends SiteSearchActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.left_back = ((AppCompatImageButton) finder.castView((View) finder.findRequiredView(source, R.id.left_back, "field 'left_back'"), R.id.left_back, "field 'left_back'"));
        target.filter_edit = ((ClearEditText) finder.castView((View) finder.findRequiredView(source, R.id.filter_edit, "field 'filter_edit'"), R.id.filter_edit, "field 'filter_edit'"));
        target.tv_search = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_search, "field 'tv_search'"), R.id.tv_search, "field 'tv_search'"));
        // refreshLayout is declared as the RefreshLayout interface, so the view with this id must
        // implement it or the cast fails.
        target.refreshLayout = ((RefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'"));
        target.listView = ((RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'"));
        target.linearLayout = ((LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'"), R.id.linearLayout, "field 'linearLayout'"));
        target.text = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.text, "field 'text'"), R.id.text, "field 'text'"));
    }
    /**
     * reset clears the same seven fields that inject sets; a field added to one needs the matching
     * line in the other.
     */
    @Override
    public void reset(T target) {
        target.left_back = null;
        target.filter_edit = null;
        target.tv_search = null;
        target.refreshLayout = null;
        target.listView = null;
        target.linearLayout = null;
        target.text = null;
    }
}
