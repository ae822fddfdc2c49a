/*
 * Binds the six view fields of QianBaoActivity by id and clears them again. inject finds each
 * required view in the source through ButterKnife's Finder, casts it to the field's type and
 * assigns it; reset nulls the same six. The fields btnRecharge and btnWithdraw are bound to the
 * ids recharge and withdraw, so renaming either side must be mirrored here.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;

public class QianBaoActivity$$ViewInjector<T extends QianBaoActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = (View) finder.findRequiredView(source, R.id.recharge, "field 'btnRecharge'");
        target.btnRecharge = (Button) finder.castView(view, R.id.recharge, "field 'btnRecharge'");
        view = (View) finder.findRequiredView(source, R.id.withdraw, "field 'btnWithdraw'");
        target.btnWithdraw = (Button) finder.castView(view, R.id.withdraw, "field 'btnWithdraw'");
        view = (View) finder.findRequiredView(source, R.id.yuer_textview, "field 'yuer_textview'");
        target.yuer_textview = (TextView) finder.castView(view, R.id.yuer_textview, "field 'yuer_textview'");
        view = (View) finder.findRequiredView(source, R.id.listView, "field 'listView'");
        // listView must be a PullToRefreshListView in the layout, or castView fails with an error
        // naming the field.
        target.listView = (PullToRefreshListView) finder.castView(view, R.id.listView, "field 'listView'");
    }

    @Override
    public void reset(T target) {
        target.toolbar = null;
        target.toolbar_title = null;
        target.btnRecharge = null;
        target.btnWithdraw = null;
        target.yuer_textview = null;
        target.listView = null;
    }
}
