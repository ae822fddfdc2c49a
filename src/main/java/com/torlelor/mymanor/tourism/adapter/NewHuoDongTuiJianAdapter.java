/*
 * Fills an adapter-view list of recommended activities with image, title, start time, venue,
 * status and price, reusing row views through a holder kept in the view tag. setList swaps the
 * data and redraws, and a null list shows no rows.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.HuoDongNewTuiJianResult;

import java.util.List;

public class NewHuoDongTuiJianAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<HuoDongNewTuiJianResult.DataBean> list;
    private Context context;

    public NewHuoDongTuiJianAdapter(Context context, List<HuoDongNewTuiJianResult.DataBean> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    public void setList(List<HuoDongNewTuiJianResult.DataBean> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id follows the row's place and not the entry, and it
        // changes when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolde holde;
        // A new row is inflated and its views looked up once, then the holder is stored as the
        // tag; a recycled convertView returns its holder through getTag.
        if (convertView == null) {
            holde = new ViewHolde();
            view = inflater.inflate(R.layout.huodong_tuijian_new_item, null);
            holde.imageView = (ImageView) view.findViewById(R.id.imageView);
            holde.name = (TextView) view.findViewById(R.id.name);
            holde.time = (TextView) view.findViewById(R.id.time);
            holde.address = (TextView) view.findViewById(R.id.address);
            holde.money = (TextView) view.findViewById(R.id.jiage);
            holde.statce = (TextView) view.findViewById(R.id.zhuangtai);
            view.setTag(holde);
        } else {
            view = convertView;
            holde = (ViewHolde) convertView.getTag();
        }

        // Every field is set on each call, so nothing from the previous use of a recycled row
        // shows through.
        Glide.with(context)
                .load(list.get(position).img)
                .placeholder(R.drawable.default_image)
                .into(holde.imageView);
        holde.name.setText(list.get(position).title);
        holde.time.setText("活动开始时间：" + list.get(position).gather_time);
        holde.address.setText(list.get(position).venue);
        holde.statce.setText(list.get(position).absctivity_action);
        // The price is the yen sign followed by cost as it is, with no formatting.
        holde.money.setText("￥" + list.get(position).cost);
        return view;
    }

    class ViewHolde {
        ImageView imageView;
        TextView name, time, address, money, statce;
    }
}
