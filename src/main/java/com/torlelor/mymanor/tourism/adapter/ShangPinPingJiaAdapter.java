/*
 * Feeds a ListView with product reviews: avatar, nickname, content, time and up to two review
 * images. getView reuses row views through a holder stored in the view's tag. Images are shown or
 * hidden each time from the review's image list. Tapping an image opens ImagePagerActivity with
 * the shown image URLs and the tapped index.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.ShangPinPingJiaResult;
import com.torlelor.mymanor.tourism.activity.ImagePagerActivity;
import com.torlelor.mymanor.widget.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShangPinPingJiaAdapter extends BaseAdapter {

	private List<ShangPinPingJiaResult.DataBean> list;
	private Context context;
	private LayoutInflater inflater;
	/**
	 * One holder field is reassigned on every getView call, so it only refers to the row being
	 * bound during that call; the click handlers do not read it.
	 */
	private ViewHolde holde;

	public ShangPinPingJiaAdapter(Context context,List<ShangPinPingJiaResult.DataBean> list) {
		this.context=context;
		this.list = list;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {

		// A null list shows no rows.
		if (list != null) {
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
	public View getView( final int position, View convertView, ViewGroup parent) {

		// View lookups happen once per new view, and the holder is saved as the tag; recycled
		// views get their holder back from the tag.
		if (convertView == null) {
			holde = new ViewHolde();
			convertView = inflater.inflate(R.layout.shangpinpingjia_item,
					null);


			holde.user_data=(LinearLayout)convertView.findViewById(R.id.user_data);
			holde.touxiang = (CircleImageView) convertView.findViewById(R.id.touxiang);
			holde.nick_name = (TextView) convertView.findViewById(R.id.nick_name);
			holde.content = (TextView) convertView.findViewById(R.id.content);
			holde.time = (TextView) convertView.findViewById(R.id.time);

			holde.image_linearlayout=(LinearLayout) convertView.findViewById(R.id.image_linearlayout);
			holde.image_1 = (ImageView) convertView.findViewById(R.id.image_1);
			holde.image_2 = (ImageView) convertView.findViewById(R.id.image_2);




			convertView.setTag(holde);
		} else {

			holde = (ViewHolde) convertView.getTag();

		}


		// A null avatar URL shows the error drawable, so a recycled row drops the old avatar.
		Glide.with(context.getApplicationContext())
				.load(list.get(position).avatar)
				.error(R.drawable.default_image)
				.into(holde.touxiang);


		holde.nick_name.setText(list.get(position).nick_name);
		holde.content.setText(list.get(position).content);
		holde.time.setText(list.get(position).add_time);
       // With no images the whole image area is hidden.
       if(list.get(position).image==null||list.get(position).image.size()==0)
	   {
		   holde.image_linearlayout.setVisibility(View.GONE);
	   }
	   else
	   {
		   // a recycled row may have had its image area hidden
		   holde.image_linearlayout.setVisibility(View.VISIBLE);
		   // A new URL list is built on each bind, and the click listeners set below replace those
		   // from a recycled row, so a tap always opens the current review's images.
		   final List<String> imageList=new ArrayList<>();
		    // With one image the second slot is INVISIBLE rather than GONE, so it keeps its space,
		    // and the pager gets one URL at index 0.
		    if(list.get(position).image.size()==1)
		    {
				holde.image_2.setVisibility(View.INVISIBLE);
				imageList.add(list.get(position).image.get(0));
				Glide.with(context.getApplicationContext())
						.load(list.get(position).image.get(0))
						.error(R.drawable.default_image)
						.into(holde.image_1);
				holde.image_1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(context,ImagePagerActivity.class);
						// An ArrayList is Serializable, so the cast lets the list travel as an
						// intent extra.
						intent.putExtra("image_urls",(Serializable)imageList);
						intent.putExtra("image_index", 0);
						context.startActivity(intent);

					}
				});

		    }
		    else
			{
				// Two or more images show only the first two, and the pager gets only those, e.g.
				// a review with three images opens a two-image pager.
				holde.image_2.setVisibility(View.VISIBLE);
				imageList.add(list.get(position).image.get(0));
				imageList.add(list.get(position).image.get(1));

				Glide.with(context.getApplicationContext())
						.load(list.get(position).image.get(0))
						.error(R.drawable.default_image)
						.into(holde.image_1);

				Glide.with(context.getApplicationContext())
						.load(list.get(position).image.get(1))
						.error(R.drawable.default_image)
						.into(holde.image_2);

				holde.image_1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(context,ImagePagerActivity.class);
						intent.putExtra("image_urls",(Serializable)imageList);

						intent.putExtra("image_index", 0);
						context.startActivity(intent);


					}
				});

				holde.image_2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(context,ImagePagerActivity.class);
						intent.putExtra("image_urls",(Serializable)imageList);
						intent.putExtra("image_index", 1);
						context.startActivity(intent);

					}
				});


			}
	   }






		return convertView;
	}

	/**
	 * Holds one review row's views; one instance is kept per row view through its tag.
	 */
	class ViewHolde {
		LinearLayout user_data;
		CircleImageView touxiang;
		TextView nick_name;

		TextView content; //商品内容主体
		TextView time;//评论时间


		LinearLayout image_linearlayout;
		ImageView image_1;
		ImageView image_2;






	}

}
