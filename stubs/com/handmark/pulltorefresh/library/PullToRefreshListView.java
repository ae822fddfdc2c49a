// Stand-in for handmark PullToRefresh's PullToRefreshListView.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshBase<ListView> {
    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        // The list gets none of the layout's attributes, while the library builds it from them.
        ListView listView = new ListView(context);
        listView.setId(android.R.id.list);
        return listView;
    }

    // The loading views sit in the list as header and footer, so item positions start at 1 as in the library.
    @Override
    protected void addLoadingViews() {
        mRefreshableView.addHeaderView(headerView, null, false);
        mRefreshableView.addFooterView(footerView, null, false);
        addRefreshableView();
    }

    public void setAdapter(ListAdapter adapter) {
        mRefreshableView.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mRefreshableView.setOnItemClickListener(listener);
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
        mRefreshableView.setOnItemLongClickListener(listener);
    }
}
