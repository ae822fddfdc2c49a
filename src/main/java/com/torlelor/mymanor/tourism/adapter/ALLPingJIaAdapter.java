/*
 * Lists a user's reviews with Glide images loaded through the application context. Each row shows
 * an order number, the review text, a time, a main picture and a strip of up to three extra
 * pictures. getView inflates allpingjia_item for new rows and keeps a holder in the tag, which
 * recycled rows read back. Slots an item does not use are cleared by loading a null URL, so a
 * reused row drops images from the item it showed before. setListBean swaps the whole list and
 * redraws.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.PersonalPingJiaResult;

import java.util.List;

public class ALLPingJIaAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<PersonalPingJiaResult.DataBean> list;

    public ALLPingJIaAdapter(Context context, List<PersonalPingJiaResult.DataBean> list) {
        this.list = list;
        this.context = context;
        // from is the static LayoutInflater.from reached through the field, which is still null
        // here; a static call needs no instance.
        inflater = inflater.from(context);
    }
    @Override
    public int getItemViewType(int position) {
        // Returns the default, so all rows share one view type and any recycled view can be reused
        // at any position.
        return super.getItemViewType(position);
    }

    @Override
    public int getCount() {
        if (list!=null){
            return list.size();
        }else {
            return 0;
        }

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
        // A new holder is created on every call, but on the recycled path it is replaced by the
        // tag's holder, so only the new-view path keeps it.
        ViewHolde viewHolde = new ViewHolde();
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.allpingjia_item, null);
            viewHolde.show_imageView = (ImageView) convertView.findViewById(R.id.show_imageView);
            viewHolde.comment = (TextView)convertView.findViewById(R.id.comment_name);
            viewHolde.content = (TextView) convertView.findViewById(R.id.content);
            viewHolde.time = (TextView) convertView.findViewById(R.id.time);
            viewHolde.img_linearlayout= (LinearLayout) convertView.findViewById(R.id.img_linearlayout);
            viewHolde.img_1 = (ImageView)convertView.findViewById(R.id.img_1);
            viewHolde.img_2 = (ImageView)convertView.findViewById(R.id.img_2);
            viewHolde.img_3 = (ImageView)convertView.findViewById(R.id.img_3);
            convertView.setTag(viewHolde);
        } else {
            viewHolde = (ViewHolde) convertView.getTag();
        }
        // The row title is a fixed prefix followed directly by order_no; for example, order_no
        // 1024 gives the prefix then 1024.
        viewHolde.comment.setText("订单号"+list.get(position).order_no);
        viewHolde.content.setText(list.get(position).content);
        viewHolde.time.setText(list.get(position).add_time);
            // img_url must be non-null. An empty string skips the load and clears show_imageView.
            if(!list.get(position).img_url.isEmpty()){
                Log.i("什么值",list.get(position).img_url);
                Glide.with(context.getApplicationContext()).load(list.get(position).img_url).placeholder(R.drawable.default_image).into(viewHolde.show_imageView);
            }else {
                Glide.with(context.getApplicationContext()).load((String) null).into(viewHolde.show_imageView);
            }
        // A null or empty image list hides the whole strip instead of filling slots.
        if(list.get(position).image!=null&&list.get(position).image.size()!=0){
            // a recycled row may have hidden the image strip
            viewHolde.img_linearlayout.setVisibility(View.VISIBLE);

           // Only as many slots are loaded as there are URLs. With one URL only img_1 is set and
           // the unused slots are cleared.
           if(list.get(position).image.size()==1){
               Glide.with(context.getApplicationContext()).load(list.get(position).image.get(0)).placeholder(R.drawable.default_image).into(viewHolde.img_1);
               Glide.with(context.getApplicationContext()).load((String) null).into(viewHolde.img_2);
               Glide.with(context.getApplicationContext()).load((String) null).into(viewHolde.img_3);
           }
            // The size checks are separate ifs that exclude each other by value. With five URLs
            // only the size >= 3 branch runs, and URLs past the third are not shown.
            if(list.get(position).image.size()==2){
                Glide.with(context.getApplicationContext()).load(list.get(position).image.get(0)).placeholder(R.drawable.default_image).into(viewHolde.img_1);
                Glide.with(context.getApplicationContext()).load(list.get(position).image.get(1)).placeholder(R.drawable.default_image).into(viewHolde.img_2);
                Glide.with(context.getApplicationContext()).load((String) null).into(viewHolde.img_3);
            }
            if(list.get(position).image.size()>=3){
                Glide.with(context.getApplicationContext()).load(list.get(position).image.get(0)).placeholder(R.drawable.default_image).into(viewHolde.img_1);
                Glide.with(context.getApplicationContext()).load(list.get(position).image.get(1)).placeholder(R.drawable.default_image).into(viewHolde.img_2);
                Glide.with(context.getApplicationContext()).load(list.get(position).image.get(2)).placeholder(R.drawable.default_image).into(viewHolde.img_3);
            }
        }else {
            // Hiding the strip on every bind is what removes it from a recycled row that showed
            // pictures for an earlier item.
            viewHolde.img_linearlayout.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Replaces the list reference and redraws; passing null leaves the list with no rows, since
     * getCount returns 0.
     */
    public void setListBean(List<PersonalPingJiaResult.DataBean> list){
        this.list=list;
        notifyDataSetChanged();
    }

    /**
     * Caches the row's child views so findViewById runs once per inflated row.
     */
    class ViewHolde {
        TextView comment;
        TextView content;
        TextView time;
        ImageView img_1;
        ImageView img_2;
        ImageView img_3;
        ImageView show_imageView;
        LinearLayout img_linearlayout;
    }
}
