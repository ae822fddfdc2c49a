/*
 * Backs a list view of FaXianBean.ListBean entries, one faxian_listitem row each, showing the
 * title, add time, two counters and the first image. getView reuses row views through a ViewHolder
 * stored as the row's tag. setListBean replaces the data and addListBean appends to it, and both
 * redraw the list.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.FaXianBean;

import java.util.List;

public class FaXianListAdapter extends BaseAdapter {

	private Context context;
	private List<FaXianBean.ListBean> listBean;
	private LayoutInflater inflater;

	public FaXianListAdapter(Context context,List<FaXianBean.ListBean> listBean) {
		this.listBean = listBean;
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows.
		if (listBean != null) {
			return listBean.size();
		} else {
			return 0;
		}
	}

	@Override
	public Object getItem(int i) {
		return i;
	}
	public  void  setListBean(List<FaXianBean.ListBean> listBean){
		this.listBean=listBean;
		notifyDataSetChanged();
	}
	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		ViewHolder viewHolder = null;
		// A fresh row is inflated and its views are looked up once; later calls with a recycled
		// view reuse the holder kept in its tag.
		if (view == null) {
			viewHolder = new ViewHolder();
			view = inflater.inflate(R.layout.faxian_listitem, null);
			viewHolder.faxian_listitem_image = (AppCompatImageView) view.findViewById(R.id.faxian_listitem_image);
			viewHolder.faxian_listitem_title = (TextView) view.findViewById(R.id.faxian_listitem_title);
			viewHolder.faxian_listitem_time = (TextView) view.findViewById(R.id.faxian_listitem_time);
			viewHolder.faxian_listitem_dianzan = (TextView) view.findViewById(R.id.faxian_listitem_dianzan);
			viewHolder.faxian_listitem_liulan = (TextView) view.findViewById(R.id.faxian_listitem_liulan);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}
		viewHolder.faxian_listitem_title.setText(listBean.get(i).title);
		viewHolder.faxian_listitem_time.setText(listBean.get(i).add_time);
		// Concatenating with an empty string turns the counters into text, e.g. love 12 shows
		// "12"; setText with a bare int would treat the number as a resource id.
		viewHolder.faxian_listitem_dianzan.setText(""+listBean.get(i).love);
		viewHolder.faxian_listitem_liulan.setText(""+listBean.get(i).click);

		// The image is only loaded when img_url has entries. Otherwise the default image is shown.
		if (listBean.get(i).img_url!=null && listBean.get(i).img_url.size()!=0){
			Glide.with(context.getApplicationContext()).load(listBean.get(i).img_url.get(0))
					.placeholder(R.drawable.default_image)
					.into(viewHolder.faxian_listitem_image);
		} else {
			// Clearing cancels any load still pending from the row's previous entry, so that load
			// cannot replace the default image afterwards.
			Glide.clear(viewHolder.faxian_listitem_image);
			viewHolder.faxian_listitem_image.setImageResource(R.drawable.default_image);
		}


		return view;
	}
	public void  addListBean(List<FaXianBean.ListBean> list){
		// Appends to the current list object, so listBean must be non-null, and a list the caller
		// passed in sees the additions too.
		listBean.addAll(list);
		notifyDataSetChanged();
	}

	private class ViewHolder {
		AppCompatImageView faxian_listitem_image;
		TextView faxian_listitem_title;
		TextView faxian_listitem_time;
		TextView faxian_listitem_dianzan;
		TextView faxian_listitem_liulan;
	}
}
