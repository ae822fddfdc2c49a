/*
 * Binds each YuDingJieSuanBean in the given list to a queren_item row. The product image is loaded
 * through Glide with a default placeholder, and the title, spec text, real price and quantity are
 * written into TextViews. A struck-through original price appears only when goods_price has text.
 * Rows are recycled through a ViewHolder stored as the view's tag, and the shared holder field is
 * overwritten on each getView call, so it only refers to the row being bound at that moment.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.YuDingJieSuanBean;

import java.util.List;

public class DiangDanQuRenAdapter extends BaseAdapter {
	private ViewHolder holder;
	private List<YuDingJieSuanBean> list;
	private Context context;
	
	public DiangDanQuRenAdapter(Context context, List<YuDingJieSuanBean> list) {
		this.context = context;
		this.list = list;
		this.inflater = LayoutInflater.from(context);
	}
	
	/**
	 * Created once in the constructor from the given context and reused for every newly inflated
	 * row.
	 */
	private LayoutInflater inflater;

	@Override
	public int getCount() {
	
		// A null list reports zero rows, so the list view shows nothing.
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

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A null convertView means no recycled row is available, so one is inflated and its child
		// views are looked up once and cached in the tag.
		if (convertView == null) {
			
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.queren_item,null);
			
			holder.jieshao_item = (ImageView) convertView.findViewById(R.id.jieshao_item);
			holder.name_title = (TextView) convertView.findViewById(R.id.name_title);
			holder.name_spec = (TextView) convertView.findViewById(R.id.name_spec);
			holder.jiage = (TextView) convertView.findViewById(R.id.jiage);
			holder.shuliang = (TextView) convertView.findViewById(R.id.shuliang);
			holder.spec_text = (TextView) convertView.findViewById(R.id.spec_text);
			holder.yuanjia = (TextView) convertView.findViewById(R.id.yuanjia);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		Log.i("图片地址121", "" + list.get(position).img);
		// Passing the application context ties the image request to the app's lifecycle rather
		// than to an activity's.
		Glide.with(context.getApplicationContext()).load(list.get(position).img).placeholder(R.drawable.default_image).into(holder.jieshao_item);
		holder.name_title.setText(list.get(position).goods_title);
		holder.name_spec.setText(list.get(position).spec_text);
		holder.jiage.setText("￥"+list.get(position).real_price);
		holder.shuliang.setText("X"+list.get(position).quantity);
		holder.spec_text.setText(list.get(position).spec_text);
		// OR-ing in the strike-through flag keeps the paint's other flags, and setting it again on
		// a recycled row changes nothing.
		holder.yuanjia.getPaint().setFlags(holder.yuanjia.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		// INVISIBLE rather than GONE keeps the original-price slot's layout space when there is no
		// price to show.
		if(list.get(position).goods_price==null||list.get(position).goods_price.isEmpty()){
			holder.yuanjia.setVisibility(View.INVISIBLE);
		}else{
			holder.yuanjia.setVisibility(View.VISIBLE);
			holder.yuanjia.setText("原价："+list.get(position).goods_price);
		}
		return convertView;
	}
	class ViewHolder {
		private ImageView jieshao_item;	
		private TextView name_title,name_spec,jiage,shuliang,spec_text,yuanjia;
	}
}
