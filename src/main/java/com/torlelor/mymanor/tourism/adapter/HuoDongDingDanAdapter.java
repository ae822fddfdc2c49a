/*
 * Lists the people registered on an activity order, numbering the rows from one and showing each
 * name and phone. setList replaces the data and redraws, and getCount is zero while the list is
 * null. The holder is a local variable, created with a new row or read back from the tag of a
 * reused one.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.HuoDongDingDanResult;

import java.util.List;

public class HuoDongDingDanAdapter extends BaseAdapter {

    private Context context;
    private List<HuoDongDingDanResult.DataBean.ActivityParBean> list;
    private LayoutInflater inflater;

    public HuoDongDingDanAdapter(Context context, List<HuoDongDingDanResult.DataBean.ActivityParBean> list){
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
            // The row is inflated with a null parent, so the root layout params in ticket_pay_item
            // are not applied.
            convertView = inflater.inflate(R.layout.ticket_pay_item,null);
            holde.position = (TextView) convertView.findViewById(R.id.position);
            holde.name = (TextView) convertView.findViewById(R.id.name);
            holde.tel = (TextView) convertView.findViewById(R.id.tel);
            convertView.setTag(holde);
        }else {
            holde = (ViewHolde) convertView.getTag();
        }
        // The shown number is the position plus one, so the first row reads 1. Adding the empty
        // string turns the int into text, which keeps setText from treating it as a resource id.
        holde.position.setText(position+1+"");
        holde.name.setText(list.get(position).user_name);
        holde.tel.setText(list.get(position).tel);

        return convertView;
    }

    class ViewHolde{
        TextView position;
        TextView name;
        TextView tel;
    }
}
