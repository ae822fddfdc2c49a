/*
 * Lists registered people as numbered rows of name and phone. The row layout is inflated only when
 * no recycled view is offered, and its three TextViews are cached in a holder stored as the view's
 * tag. getView rebinds those cached views from the list entry at the given index on every call.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.BaoMingRenResult;

import java.util.List;

public class TicketPayAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<BaoMingRenResult> list;

    public TicketPayAdapter(Context context, List<BaoMingRenResult> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView draws no rows instead of failing.
        if (this.list != null) {
            return this.list.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        return this.list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Resolves to the inner ViewHolde below, which shadows the package-level class of the same
        // name.
        ViewHolde viewHolde;
        if (view == null) {
            viewHolde = new ViewHolde();
            View inflate = this.inflater.inflate(R.layout.ticket_pay_item, null);
            viewHolde.position = (TextView) inflate.findViewById(R.id.position);
            viewHolde.name = (TextView) inflate.findViewById(R.id.name);
            viewHolde.tel = (TextView) inflate.findViewById(R.id.tel);
            inflate.setTag(viewHolde);
            view = inflate;
        } else {
            viewHolde = (ViewHolde) view.getTag();
        }
        // Shows a 1-based number, so index 0 displays "1".
        viewHolde.position.setText("" + (i + 1));
        viewHolde.name.setText(this.list.get(i).name);
        viewHolde.tel.setText(this.list.get(i).tel);
        return view;
    }

    class ViewHolde {
        TextView name;
        TextView position;
        TextView tel;
    }
}
