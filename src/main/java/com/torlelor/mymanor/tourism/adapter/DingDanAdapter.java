/*
 * Lists orders: each DingDanBean.DataBean becomes a dingdan_item row showing the order number,
 * payment time, amount, and the title and spec of the order's first good. Callers grow the list
 * with addListBean or swap it with setListBean, and both refresh the view through
 * notifyDataSetChanged. Row views are reused through a ViewHolde kept in each view's tag.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.DingDanBean;

import java.util.List;

public class DingDanAdapter extends BaseAdapter {
	public Context context;
	public List<DingDanBean.DataBean> list;
	public ViewHolde holder;
	public LayoutInflater inflater;
	public DingDanAdapter(Context context,
			List<DingDanBean.DataBean> list) {
		this.context = context;
		this.list = list;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
	
		return list != null ? list.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		
		return position;
	}
	/**
	 * Appends into the current list object, so the list passed to the constructor or to the last
	 * setListBean is modified in place.
	 */
	public void addListBean(List<DingDanBean.DataBean> uouhuiquan) {
		this.list.addAll(uouhuiquan);
	    notifyDataSetChanged();
	}
	/**
	 * Replaces the reference instead of copying, so later changes to the passed list show up after
	 * the next refresh.
	 */
	public void setListBean(List<DingDanBean.DataBean> uouhuiquan){
		this.list = uouhuiquan;
	    notifyDataSetChanged();
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			holder = new ViewHolde();
			convertView = inflater.inflate(R.layout.dingdan_item,null);
			holder.ids=(TextView) convertView.findViewById(R.id.ids);
			holder.goods_name=(TextView) convertView.findViewById(R.id.goods_name);
			holder.amount=(TextView) convertView.findViewById(R.id.amount);
			holder.unit=(TextView) convertView.findViewById(R.id.goods_unit);
			holder.time=(TextView) convertView.findViewById(R.id.time);
			convertView.setTag(holder);
			}else{
			holder = (ViewHolde) convertView.getTag();
		
			}
		holder.ids.setText("订单编号："+list.get(position).order_no);
		holder.time.setText("付款时间："+list.get(position).payment_time);
		// Only the first entry of good is displayed, and each order needs at least one good or
		// get(0) throws.
		holder.goods_name.setText(list.get(position).good.get(0).goods_title);
		// A null or empty spec hides the row with GONE, collapsing its space. Visibility is set on
		// both branches because a recycled row may carry the state of an earlier order.
		if(list.get(position).good.get(0).spec_text!=null&&!list.get(position).good.get(0).spec_text.equals("")){
			holder.unit.setVisibility(View.VISIBLE);
			holder.unit.setText("规格："+list.get(position).good.get(0).spec_text);
		}else{
			holder.unit.setVisibility(View.GONE);
		}
		holder.amount.setText("￥"+list.get(position).order_amount);
		
		return convertView;
	}
	
	class ViewHolde {
		TextView ids,goods_name,amount,unit,time;
	}

}
