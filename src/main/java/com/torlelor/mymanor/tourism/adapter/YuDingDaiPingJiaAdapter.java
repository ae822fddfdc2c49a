/*
 * Lists orders awaiting review, each row showing order details plus a review button and a delete
 * button. Taps are reported with the row's position to a YuDingDaiPingJiaListener, so the screen
 * that sets the listener decides what reviewing or deleting does. setListBean replaces the data,
 * addListBean appends a further page, and both redraw the list.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.YuDingAllResult;

import java.util.List;

public class YuDingDaiPingJiaAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<YuDingAllResult.DataBean> list;
    private ViewHolder holder;
    /**
     * Must be set through the setter before a button is tapped, since both click handlers call it
     * without a null check.
     */
    public YuDingDaiPingJiaListener yuDingDaiPingJiaListener;

    public void setYuDingDaiPingJiaListener(YuDingDaiPingJiaListener yuDingDaiPingJiaListener) {
        this.yuDingDaiPingJiaListener = yuDingDaiPingJiaListener;
    }

    public interface YuDingDaiPingJiaListener {
        /**
         * Receives the position of the row whose review button was tapped.
         */
        void pingjiaDingdan(int pos);

        /**
         * Receives the position of the row whose delete button was tapped.
         */
        void dalateDingdan(int pos);
    }

    public YuDingDaiPingJiaAdapter(Context context, List<YuDingAllResult.DataBean> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list reports zero rows.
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

    /**
     * Replaces the list reference and redraws.
     */
    public void setListBean(List<YuDingAllResult.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.yudingdaipingjia_item, null);
            holder.dingdanhao = (TextView) view.findViewById(R.id.diandanhao);
            holder.tupian = (ImageView) view.findViewById(R.id.tupian);
            holder.miaoshu = (TextView) view.findViewById(R.id.miaoshu);
            holder.jiage = (TextView) view.findViewById(R.id.jiage);
            holder.shuliang = (TextView) view.findViewById(R.id.shuliang);
            holder.hejishuliang = (TextView) view.findViewById(R.id.hejishuliang);
            holder.hejijiner = (TextView) view.findViewById(R.id.hejijiner);
            holder.pingjia = (Button) view.findViewById(R.id.pingjia);
            holder.shanchudingdan = (Button) view.findViewById(R.id.shanchudingdan);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Text and picture are bound only for non-null orders, but the click handlers below are
        // set either way.
        if (list.get(position) != null) {
            holder.dingdanhao.setText("订单号：" + list.get(position).order_no);
            // A null good list skips the description. A non-null one must have at least one entry,
            // because index 0 is read.
            if (list.get(position).good != null) {
                holder.miaoshu.setText(list.get(position).good.get(0).spec_text);
            }
            holder.hejishuliang.setText("共" + list.get(position).number + "件商品");

            holder.hejijiner.setText("￥" + list.get(position).order_amount);
            if (list.get(position).good != null) {
                holder.shuliang.setText("X" + list.get(position).good.get(0).quantity);
                holder.jiage.setText("￥" + list.get(position).good.get(0).real_price);
                Glide.with(context.getApplicationContext()).load(list.get(position).good.get(0).img_url).into(holder.tupian);

            }


        }
        // New listeners are set on every bind so each captures the current position. A recycled
        // view therefore reports the row it now shows: a view reused from row 0 for row 7 reports
        // 7.
        holder.shanchudingdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yuDingDaiPingJiaListener.dalateDingdan(position);

            }
        });
        holder.pingjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yuDingDaiPingJiaListener.pingjiaDingdan(position);
            }
        });
        return view;
    }

    public void addListBean(List<YuDingAllResult.DataBean> list) {
        // Appends into the list object already held, so the caller's list grows too.
        this.list.addAll(list);
        notifyDataSetChanged();
    }


    private class ViewHolder {
        TextView dingdanhao;
        ImageView tupian;
        TextView miaoshu;
        TextView jiage;
        TextView shuliang;
        TextView hejishuliang;
        TextView hejijiner;
        Button shanchudingdan;
        Button pingjia;
    }
}
