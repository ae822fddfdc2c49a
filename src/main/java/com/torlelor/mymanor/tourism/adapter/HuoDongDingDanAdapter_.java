/*
 * Lists registrants in the action_baomingren_item layout, showing the name, phone and an optional
 * address block. setList replaces the data and redraws, and getCount is zero while the list is
 * null. Child views are found once per new row and kept in the tag, so reused rows only rebind
 * text and visibility.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.HuoDongDingDanResult;

import java.util.List;

public class HuoDongDingDanAdapter_ extends BaseAdapter {

    private Context context;
    private List<HuoDongDingDanResult.DataBean.ActivityParBean> list;
    private LayoutInflater inflater;

    public HuoDongDingDanAdapter_(Context context, List<HuoDongDingDanResult.DataBean.ActivityParBean> list){
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    public void setList(List<HuoDongDingDanResult.DataBean.ActivityParBean> list){
        this.list = list;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        if (list != null){
            return list.size();
        }
        return 0;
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
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolde holde;
        if (convertView == null){
            holde = new ViewHolde();
            // The row is inflated with a null parent, so the root layout params in the layout file
            // are not applied.
            convertView = inflater.inflate(R.layout.action_baomingren_item,null);
            holde.name = (TextView) convertView.findViewById(R.id.name);
            holde.tel = (TextView) convertView.findViewById(R.id.tel);
            holde.address = (TextView) convertView.findViewById(R.id.address);
            holde.relativeLayout = (RelativeLayout) convertView.findViewById(R.id.relativeLayout);
            convertView.setTag(holde);
        }else {
            holde = (ViewHolde) convertView.getTag();
        }
        holde.name.setText(list.get(position).user_name);
        holde.tel.setText(list.get(position).tel);
        // Visibility is set in both branches because rows are reused. A null or empty address
        // hides the whole block, so a reused row never shows the previous person's address, and
        // the address text is written only when the block is visible.
        if (list.get(position).address==null||list.get(position).address.isEmpty())
            holde.relativeLayout.setVisibility(View.GONE);
        else{
            holde.relativeLayout.setVisibility(View.VISIBLE);
            holde.address.setText(list.get(position).address);
        }


        return convertView;
    }

    class ViewHolde{
       /**
        * Container of the address line; it is hidden or shown as one unit.
        */
       RelativeLayout relativeLayout;
        TextView name;
        TextView tel;
        TextView address;
    }
}
