/*
 * Shows the products of one order: each ListProductBean fills a dingdanxiangqing_item row with the
 * shop name, full product name, count, sales price and a Glide-loaded logo. A single
 * settlementStatus given at construction applies to every row, so all products show the same
 * payment label. ViewHolder objects cached in view tags spare recycled rows repeated findViewById
 * calls.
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
import com.torlelor.mymanor.bean.DianDanXiangQingResult;

import java.util.List;

public class DingDanXiangQingAdapter extends BaseAdapter {
	
	private ViewHolder holder;
	private List<DianDanXiangQingResult.ListProductBean> list;
	/**
	 * Compared against "0" and "1" in getView and never changed after construction.
	 */
	private String settlementStatus;
	private Context context;
	
	public DingDanXiangQingAdapter(Context context, List<DianDanXiangQingResult.ListProductBean> list,String settlementStatus) {
		this.context = context;
		this.list = list;
		this.settlementStatus = settlementStatus;
		this.inflater = LayoutInflater.from(context);
	}
	
	private LayoutInflater inflater;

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

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.dingdanxiangqing_item,null);
			holder.show_name = (TextView) convertView.findViewById(R.id.show_name);
			holder.img = (ImageView) convertView.findViewById(R.id.img);
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.shuliang = (TextView) convertView.findViewById(R.id.shuliang);
			holder.jiage = (TextView) convertView.findViewById(R.id.jiage);
			holder.zhuangtai = (TextView) convertView.findViewById(R.id.zhuangtai);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		holder.show_name.setText("店铺名："+list.get(position).shopName);
		holder.name.setText(list.get(position).productFullName);
		holder.shuliang.setText("X"+list.get(position).count);
		holder.jiage.setText("￥"+list.get(position).salesPrice);
		// "0" selects the unpaid label and "1" the paid one; any other value sets no text on
		// zhuangtai.
		if(settlementStatus.equals("0")){
			holder.zhuangtai.setText("未付款");
		}else if(settlementStatus.equals("1")){
			holder.zhuangtai.setText("已付款");
		}
		// The application context ties the request to the app's lifecycle, and default_image shows
		// until logoImg has loaded.
		Glide.with(context.getApplicationContext()).load(list.get(position).logoImg).placeholder(R.drawable.default_image).into(holder.img);
		return convertView;
	}
	class ViewHolder {
		private TextView show_name,name,shuliang,jiage,zhuangtai;
		private ImageView img;
	}
}
