/*
 * Lists picked places as single-line rows from activity_pick_layout, each showing map_address
 * followed by address. Rows are reused through a holder kept as the view tag. setListener stores
 * an optional callback that takes a row position.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.PickResult;

import java.util.List;

public class ActivityPickAdapter extends BaseAdapter {


    private Context context;
    private LayoutInflater inflater;
    private List<PickResult.DataBean> list;
    /**
     * Holder of the row most recently handled in getView.
     */
    private ViewHodle holde;
    private PickAdapterListener listener;

    public void setListener(PickAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Callback type that receives a row position.
     */
    public interface PickAdapterListener{
        void Listender(int position);
    }

    public ActivityPickAdapter(Context context, List<PickResult.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list must be non-null here; there is no null check, so a null list throws when the
        // list view first asks for the count.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View converView, ViewGroup parent) {
        if (converView == null) {
            holde = new ViewHodle();
            converView = inflater.inflate(R.layout.activity_pick_layout,null);
            holde.textView= (TextView) converView.findViewById(R.id.text_view);
            converView.setTag(holde);

        }else {
            holde= (ViewHodle) converView.getTag();
        }
        // The two parts are joined with no separator; for example, "ab" and "cd" show as "abcd".
        holde.textView.setText(list.get(position).map_address+list.get(position).address);

        return converView;
    }

    class ViewHodle {
        TextView textView;
    }
}
