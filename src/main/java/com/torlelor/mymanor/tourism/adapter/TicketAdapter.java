/*
 * Shows the ticket choices of an activity in a ListView, with one row highlighted as selected.
 * selectedIndex starts at 0 and changes through setSelectedIndex, which redraws the list. getView
 * then gives the selected row the select_piao_23 background and every other row the
 * select_piao_23_null one, and writes the result into each bound ticket's status field.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.NewHuoDongDetailResult;

import java.util.List;

public class TicketAdapter extends BaseAdapter{

    private Context context;
    private List<NewHuoDongDetailResult.DataBean.TicketBean> list;
    private LayoutInflater inflater;
    /**
     * Starts at 0, so the first ticket is highlighted before any call. A value outside 0 to
     * count-1 highlights no row.
     */
    private int selectedIndex = 0;

    public TicketAdapter(Context context,List<NewHuoDongDetailResult.DataBean.TicketBean> list){
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);

    }

    /**
     * Redraws every visible row, so the old highlight is removed and the new one shown.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (list!=null){
            return list.size();
        }else{
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        // Returns the ticket bean itself, while getItemId returns the position.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolde holde;
        View view;
        if (convertView == null){
            holde = new ViewHolde();
            view = inflater.inflate(R.layout.ticket_item,null);
            holde.linearLayout = (LinearLayout) view.findViewById(R.id.linearLayout);
            holde.name = (TextView) view.findViewById(R.id.piaolei);
            holde.danjia = (TextView) view.findViewById(R.id.piaojiage);
            view.setTag(holde);
        }else{
            view = convertView;
            holde = (ViewHolde) view.getTag();
        }
        NewHuoDongDetailResult.DataBean.TicketBean dataBean = list.get(position);
        // Both branches set the background because rows are reused. status becomes true only on
        // the selected ticket's bean and false on each other bean that gets bound.
        if (selectedIndex == position) {
            dataBean.status = true;
            holde.linearLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.select_piao_23));
        } else {
            dataBean.status = false;
            holde.linearLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.select_piao_23_null));
        }
        holde.name.setText(list.get(position).product);
        // Concatenating with "" turns money into text, so a money of 30 shows as "30".
        holde.danjia.setText(""+list.get(position).money);
        return view;
    }

    class ViewHolde{
        LinearLayout linearLayout;
        TextView name;
        TextView danjia;
    }
}
