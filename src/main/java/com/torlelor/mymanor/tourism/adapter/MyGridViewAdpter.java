/*
 * Splits a list of bookable goods into pages for a grid. Each adapter instance shows one page,
 * mIndex, of at most mPargerSize items, and getView maps each page position to an index in the
 * full list. A row shows the name, price per unit, a struck-through market price when it differs,
 * the supply time, an image and a booking button styled by the item's state. Taps on the image and
 * on the button go to MyGridViewAdapterListenerOne with the full-list index, so the listener must
 * be set before rows are tapped.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.JingQuYuDingChi;

import java.util.List;

import net.wujingchao.android.view.SimpleTagImageView;

public class MyGridViewAdpter extends BaseAdapter {

	private Context context;
	private List<JingQuYuDingChi.DataBean> lists;
	private LayoutInflater inflater;
	private int mIndex;// 第几页，从0开始  
	private int mPargerSize;// 每页显示的最大的数量  
	/**
	 * Receives the full-list index of the tapped item, which getDataBean also accepts.
	 */
	public MyGridViewAdapterListenerOne myGridViewAdapterListenerOne;

	public void setMyGridViewAdapterListenerOne(MyGridViewAdapterListenerOne myGridViewAdapterListenerOne) {
		this.myGridViewAdapterListenerOne = myGridViewAdapterListenerOne;
	}

	public MyGridViewAdpter(Context context, List<JingQuYuDingChi.DataBean> lists, int mIndex, int mPargerSize) {
		super();
		this.context = context;
		this.lists = lists;
		this.mIndex = mIndex;
		this.mPargerSize = mPargerSize;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// The last page may be partial. With 10 items and page size 8, page 0 shows min(8, 10) = 8
		// and page 1 shows min(8, 2) = 2.
		return Math.min(mPargerSize, lists.size() - mIndex * mPargerSize);
	}

	@Override
	public Object getItem(int position) {
		return lists.get(position);
	}

	/**
	 * Takes a full-list index, such as the one the listener callbacks pass. Returns null when the
	 * list is null.
	 */
	public JingQuYuDingChi.DataBean getDataBean(int position) {
		if (lists != null) {
			return lists.get(position);
		}
		return null;
	}
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.yudinggoods_item, null);
			viewHolder.food_jiage = (TextView) convertView
					.findViewById(R.id.food_jiage);
			viewHolder.food_name = (TextView) convertView
					.findViewById(R.id.food_name);
			viewHolder.item_yuding = (TextView) convertView
					.findViewById(R.id.item_yuding);
			viewHolder.yuanjia = (TextView) convertView.findViewById(R.id.yuanjia);
			viewHolder.tagImageView = (SimpleTagImageView) convertView.findViewById(R.id.tagimg);
			viewHolder.time = (TextView) convertView.findViewById(R.id.time_textView);
			viewHolder.linearLayout =(LinearLayout)convertView.findViewById(R.id.linearLayout);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// Turns the page position into a full-list index. For example, position 1 on page 1 with
		// page size 8 gives 9.
		final int pos = position+mIndex*mPargerSize;
		viewHolder.food_name.setText(lists.get(pos).name);
		viewHolder.food_jiage.setText("￥"+lists.get(pos).shopprice + "/"+ lists.get(pos).unit);
		// The prices are compared as strings. If they are equal, the original-price text and its
		// container are hidden; otherwise both show the market price next to the shop price.
		if(lists.get(pos).shopprice.equals(lists.get(pos).marketprice)) {
			viewHolder.yuanjia.setText("￥" + lists.get(pos).shopprice);
			viewHolder.yuanjia.setVisibility(View.GONE);
			viewHolder.linearLayout.setVisibility(View.GONE);
		}else {
			viewHolder.yuanjia.setVisibility(View.VISIBLE);
			viewHolder.yuanjia.setText("￥"+lists.get(pos).marketprice);
			viewHolder.linearLayout.setVisibility(View.VISIBLE);
		}
		// A null or empty supply time shows fixed placeholder text instead.
		if(lists.get(pos).supply_time!=null&&!lists.get(pos).supply_time.equals("")){
			viewHolder.time.setText(lists.get(pos).supply_time);
		}else {
			viewHolder.time.setText("暂无");
		}
		// The image is loaded only when showimg is non-null; otherwise the placeholder is shown.
		if(lists.get(pos).showimg!=null){
			Glide.with(context.getApplicationContext()).load(lists.get(pos).showimg).placeholder(R.drawable.default_image)
					.into(viewHolder.tagImageView);
		}else {
			// Clearing cancels any pending load on a recycled view, so an earlier item's image
			// cannot arrive after the default image is set.
			Glide.clear(viewHolder.tagImageView);
			viewHolder.tagImageView.setImageResource(R.drawable.default_image);
		}
		viewHolder.tagImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				myGridViewAdapterListenerOne.xiangQingListender(pos);
			}
		});
		viewHolder.item_yuding.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The booking tap is passed on only for state 1.
				if(lists.get(pos).state==1) {
					myGridViewAdapterListenerOne.addListender(pos);
				}
			}
		});
		// The strike-through flag is OR-ed in on every bind, which changes nothing if it is
		// already set.
		viewHolder.yuanjia.getPaint().setFlags(viewHolder.yuanjia.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		// State 0 shows the unavailable button style and text and enables the tag text on the
		// image. State 1 shows the booking style and hides the tag.
		if(lists.get(pos).state==0){
			viewHolder.item_yuding.setBackgroundDrawable(context.getResources().getDrawable(
					R.drawable.unyuding_button_background));
			viewHolder.item_yuding.setText("敬请期待");
			viewHolder.tagImageView.setTagEnable(true);
			viewHolder.tagImageView.setTagText("已售罄");
		}
		if(lists.get(pos).state==1){
			viewHolder.item_yuding.setBackgroundDrawable(context.getResources().getDrawable(
					R.drawable.yuding_button_background));
			viewHolder.item_yuding.setText("立即预订");
			viewHolder.tagImageView.setTagEnable(false);
		}
		return convertView;
	}
	static class ViewHolder {
		TextView food_jiage;
		TextView food_name;
		TextView item_yuding;
		TextView yuanjia;
		SimpleTagImageView tagImageView;
		TextView time;
		LinearLayout linearLayout;
	}

	public interface MyGridViewAdapterListenerOne{
		public void addListender( int position);
		public void xiangQingListender( int position);
	}
}
