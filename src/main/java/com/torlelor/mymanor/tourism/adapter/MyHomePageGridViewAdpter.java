/*
 * Shows one page of channel entries in a grid, each as a title with the first of its images. The
 * page is chosen by mIndex and mPargerSize. getCount, getItem, getItemId and getView all add the
 * same mIndex * mPargerSize offset, so page positions map into the full list.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.MyApplication;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.CenterResult;

import java.util.List;

public class MyHomePageGridViewAdpter extends BaseAdapter {

	private Context context;
	private List<CenterResult.DataBean.ChannelsiteBean> lists;
	private int mIndex;// 第几页，从0开始  
	private int mPargerSize;// 每页显示的最大的数量

	public MyHomePageGridViewAdpter(Context context, List<CenterResult.DataBean.ChannelsiteBean> lists, int mIndex,
									int mPargerSize) {
		super();
		this.context = context;
		this.lists = lists;
		this.mIndex = mIndex;
		this.mPargerSize = mPargerSize;
	}

	@Override
	public int getCount() {
		// With 10 entries and page size 8, page 0 has 10 > 8 and shows 8. Page 1 has 10 > 16,
		// which is false, so it shows 10 - 8 = 2.
		return lists.size() > (mIndex + 1) * mPargerSize ? mPargerSize : lists.size()
				- mIndex * mPargerSize;
	}

	@Override
	public CenterResult.DataBean.ChannelsiteBean getItem(int position) {
		// Returns the entry from the full list, so callers pass the page position as they get it.
		return lists.get(position + mIndex * mPargerSize);
	}

	@Override
	public long getItemId(int position) {
		return position + mIndex * mPargerSize;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;

		if (convertView == null) {
			viewHolder = new ViewHolder();
			// Views are inflated once and their lookups are cached in the tag, so recycled rows
			// skip findViewById.
			convertView = View.inflate(context,R.layout.item_view, null);
			viewHolder.tv_name = (TextView) convertView.findViewById(R.id.item_name);
			viewHolder.iv_nul = (ImageView) convertView.findViewById(R.id.item_image);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		int i = position + mIndex * mPargerSize;
		String title = lists.get(i).title;
		viewHolder.tv_name.setText(title);
		// Only the first image is shown; a null or empty image list leaves the placeholder.
		Glide.with(MyApplication.getAppContext()) .load(lists.get(i).image == null || lists.get(i).image.isEmpty() ? null : lists.get(i).image.get(0)).placeholder(R.drawable.default_image)
				.into(viewHolder.iv_nul);

		return convertView;
	}
	static class ViewHolder {
		private TextView tv_name;
		private ImageView iv_nul;
	}
}
