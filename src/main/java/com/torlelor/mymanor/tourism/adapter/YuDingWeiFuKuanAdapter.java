/*
 * Binds a list of YuDingAllResult.DataBean records to ListView rows. Each row shows order_no, the
 * first entry of the record's good list (spec_text, quantity, real_price, img_url), the number
 * field and order_amount. getView inflates yudingweifukuan_item only when no row is recycled and
 * caches its views in a ViewHolder kept as the row's tag. Each row has two buttons that pass the
 * row position to the YuDingWeiFuKuanAdapterListener, which must be set through
 * setYuDingWeiFuKuanAdapterListener before a button is tapped. setListBean replaces the list,
 * addListBean appends to it, and both refresh the view.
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

public class YuDingWeiFuKuanAdapter extends BaseAdapter {
    private Context context;
    private List<YuDingAllResult.DataBean> list;
    private LayoutInflater inflater;
    /**
     * Points at the holder of whichever row getView handled last; it is reassigned on every call,
     * so it carries nothing from one row to the next.
     */
    private ViewHolder holder;
private YuDingWeiFuKuanAdapterListener yuDingWeiFuKuanAdapterListener;

    public void setYuDingWeiFuKuanAdapterListener(YuDingWeiFuKuanAdapterListener yuDingWeiFuKuanAdapterListener) {
        this.yuDingWeiFuKuanAdapterListener = yuDingWeiFuKuanAdapterListener;
    }

    public YuDingWeiFuKuanAdapter(Context context, List<YuDingAllResult.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return list !=null ? list.size():0;
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift whenever setListBean or addListBean changes
        // the list.
        return i;
    }

    /**
     * Keeps the given list itself rather than a copy and redraws, so later changes to that list
     * appear on the next refresh.
     */
    public void setListBean(List<YuDingAllResult.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A null view means there is no recycled row; otherwise the tag set below returns the
        // cached holder and the findViewById lookups are skipped.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.yudingweifukuan_item,null);
            holder.dingdanhao = view.findViewById(R.id.diandanhao);
            holder.tupian = view.findViewById(R.id.tupian);
            holder.miaoshu = view.findViewById(R.id.miaoshu);
            holder.jiage = view.findViewById(R.id.jiage);
            holder.shuliang = view.findViewById(R.id.shuliang);
            holder.hejishuliang = view.findViewById(R.id.hejishuliang);
            holder.hejijiner = view.findViewById(R.id.hejijiner);
            holder.zhifudingdan = view.findViewById(R.id.zhifudingdan);
            holder.quxiaodingdan = view.findViewById(R.id.quxiaodingdan);
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Only the first element of good fills the item columns, while the item total comes from
        // the record's number field.
        holder.dingdanhao.setText("订单号："+list.get(position).order_no+"");
        holder.miaoshu.setText(list.get(position).good.get(0).spec_text);
        holder.shuliang.setText("X"+list.get(position).good.get(0).quantity);
        holder.jiage.setText("￥"+list.get(position).good.get(0).real_price);
        holder.hejishuliang.setText("共"+list.get(position).number+"件商品");
        holder.hejijiner.setText("￥"+list.get(position).order_amount);
        // Listeners are reattached on every bind so a recycled button reports the position it now
        // shows. position is final so the anonymous class can capture it.
        holder.zhifudingdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yuDingWeiFuKuanAdapterListener.fuKuanListender(position);
            }
        });
        holder.quxiaodingdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yuDingWeiFuKuanAdapterListener.quXiaoListender(position);
            }
        });
        // Glide gets the application context, so the load is tied to the app's lifetime rather
        // than to the screen.
        Glide.with(context.getApplicationContext()).load(list.get(position).good.get(0).img_url).into(holder.tupian);
        return view;
    }

    /**
     * Appends in place, so the current list must be non-null and mutable. For example, 10 rows
     * plus a page of 5 gives a getCount of 15.
     */
    public void addListBean(List<YuDingAllResult.DataBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    private class ViewHolder {
        TextView dingdanhao,miaoshu,jiage,shuliang,hejishuliang,hejijiner;
        ImageView tupian;
        Button zhifudingdan,quxiaodingdan;

    }
    /**
     * Both callbacks receive the adapter position of the tapped row, which can be passed to
     * getItem.
     */
    public interface YuDingWeiFuKuanAdapterListener {
       //付款监听
        void fuKuanListender(int position);
        //取消订单监听
        void quXiaoListender(int position);
    }
}
