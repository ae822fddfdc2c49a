/*
 * Shows each goods entry's name in a simple list row, reusing a row layout that also has a
 * checkbox, which is kept hidden. getView inflates a row only when no recycled view is offered. It
 * caches the row's two child views in a holder stored as the view's tag, then rebinds the name on
 * every call.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.AllGoodsResult;

import java.util.List;

public class ALLGoodsAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<AllGoodsResult.DataBean> list;
    /**
     * Holder of the row most recently handled in getView; it is only meaningful during that call.
     */
    private ViewHoder holder;

    public ALLGoodsAdapter(Context context, List<AllGoodsResult.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {

        // A null list counts as zero rows, so getItem and getView are never asked for a position.
        if(list!=null){
            return list.size();
        }else {
            return 0;
        }

    }

    @Override
    public Object getItem(int position) {

        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift whenever the list contents change.
        return position;
    }

    @Override
    public View getView(int position, View converView, ViewGroup parent) {

        if(converView==null){
            holder=new ViewHoder();
            converView=inflater.inflate(R.layout.steeship_tuijian_item,null);
            holder.textView= (TextView) converView.findViewById(R.id.textView);
            holder.radioButton= (CheckBox) converView.findViewById(R.id.radiobutton);
            converView.setTag(holder);
        }else {
            holder= (ViewHoder) converView.getTag();
        }
        // The checkbox is never shown in this list; hiding it on every bind covers fresh and
        // recycled rows alike.
        holder.radioButton.setVisibility(View.GONE);
        holder.textView.setText(list.get(position).name);
        return converView;
    }

    class ViewHoder{
        TextView textView;
        CheckBox radioButton;

    }

}
