/*
 * Feeds a ListView with FriendCricleResult.DataBean rows and picks one of two row layouts from
 * each bean's code field. getItemViewType turns code 0 or 1 into a row type. On first use, getView
 * inflates the matching layout and caches its views in ViewHolder or ViewHolder2 through the view
 * tag. On a recycled view it only rebinds text and the Picasso image loads. The bean list is held
 * by reference: setDataBean swaps it, addDataBean appends to it, and both then call
 * notifyDataSetChanged so the list redraws.
 */
package com.torlelor.mymanor.manor.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.FriendCricleResult;
import com.torlelor.mymanor.widget.CircleImageView;

import java.util.List;

public class FriendCircleListAdapter extends BaseAdapter {
    /**
     * Row type codes, compared directly with DataBean.code: 0 picks the layout with an image strip
     * and 1 the layout without one.
     */
    private int MYITEM=0;
    private int SYSITEM=1;
    /**
     * Returned by getItemViewType for any code value other than 0 or 1.
     */
    private int UNKNOW=100;
    private LayoutInflater inflater;
    /**
     * Holds the caller's list object itself, so appends made through addDataBean also show up in
     * the list the caller passed in.
     */
    private List<FriendCricleResult.DataBean> dataBeen;
    private Context context;

    public FriendCircleListAdapter(Context context,List<FriendCricleResult.DataBean>dataBeen) {
        this.context=context;
        inflater=LayoutInflater.from(context);
        this.dataBeen=dataBeen;
    }

    /**
     * The two row layouts match type codes 0 and 1. ListView keeps one recycle pool per type and
     * only passes back a convertView that was built for the same type.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Reads the bean's code for the position, so code 1 gives SYSITEM (1) and code 7 gives UNKNOW
     * (100).
     */
    @Override
    public int getItemViewType(int position) {
        if (dataBeen.get(position).code==MYITEM){
            return MYITEM;
        }else if (dataBeen.get(position).code==SYSITEM){
            return  SYSITEM;
        }else{
            return UNKNOW;
        }
    }

    /**
     * Reports zero while the list is null, so the adapter can be set on the ListView before any
     * data arrives; each call also logs the current size.
     */
    @Override
    public int getCount() {
        if (dataBeen!=null){
            Log.e("friendcirclesize", dataBeen.size()+"");
            return dataBeen.size();
        }
        return 0;
    }


    /**
     * Replaces the reference outright, so passing null makes getCount report zero rows.
     */
    public void setDataBean(List<FriendCricleResult.DataBean> dataBean){
        this.dataBeen=dataBean;
        notifyDataSetChanged();
    }


    /**
     * Appends into the held list, which must be non-null and mutable; the new beans go after the
     * existing rows in the order given.
     */
    public void addDataBean(List<FriendCricleResult.DataBean> dataBean){
        this.dataBeen.addAll(dataBean);
        notifyDataSetChanged();
    }

    /**
     * Returns the position boxed as an Integer rather than the bean, so a caller that needs the
     * data must index the list itself.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A null convertView gets a freshly inflated row with its holder stored in the tag. Otherwise
     * the tagged holder is recovered and only the data is rebound. Both branches bind the same
     * fields, so any change to one binding must be repeated in the other.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type=getItemViewType(position);
        if (convertView==null){
            switch (type){
                // Type 0 row: text fields, header image, and an image strip of up to two pictures.
                case 0:
                    ViewHolder viewHolder =new ViewHolder();
                    convertView= inflater.inflate(R.layout.friendcircle_item,null);
                    viewHolder.item_friendcircle_headerimg= convertView.findViewById(R.id.item_friendcircle_headerimg);
                    viewHolder.item_friendcircle_nametv= convertView.findViewById(R.id.item_friendcircle_nametv);
                    viewHolder.item_friendcircle_contenttv= convertView.findViewById(R.id.item_friendcircle_contenttv);
                    viewHolder.item_friendcircle_imgcontent= convertView.findViewById(R.id.item_friendcircle_imgcontent);
                    viewHolder.item_friendcircle_image1= convertView.findViewById(R.id.item_friendcircle_image1);
                    viewHolder.item_friendcircle_image2= convertView.findViewById(R.id.item_friendcircle_image2);
                    viewHolder.item_friendcircle_commenttv= convertView.findViewById(R.id.item_friendcircle_commenttv);
                    viewHolder.item_friendcircle_timetv= convertView.findViewById(R.id.item_friendcircle_timetv);
                    // Adding an empty string turns xiaoxi into a String, so a null value is shown
                    // as the text null.
                    viewHolder.item_friendcircle_contenttv.setText(dataBeen.get(position).xiaoxi + "");
                    // Hides the whole strip when the bean has no image list or an empty one.
                    if (dataBeen.get(position).image==null || dataBeen.get(position).image.size()==0){
                        viewHolder.item_friendcircle_imgcontent.setVisibility(View.GONE);
                    }else{
                       // With exactly one image only the first slot shows, and its picture loads
                       // without a resize.
                       if (dataBeen.get(position).image.size()==1){
                           viewHolder.item_friendcircle_imgcontent.setVisibility(View.VISIBLE);
                           viewHolder.item_friendcircle_image1.setVisibility(View.VISIBLE);
                           viewHolder.item_friendcircle_image2.setVisibility(View.GONE);
                           // RGB_565 stores two bytes per pixel instead of four, halving bitmap
                           // memory but dropping transparency; default_image shows until the load
                           // finishes.
                           Picasso.with(context).load(dataBeen.get(position).image.get(0)).config(Bitmap.Config.RGB_565).placeholder(R.drawable.default_image).into(viewHolder.item_friendcircle_image1);

                       }else{
                           // With two or more images both slots show and only the first two URLs
                           // load, each resized to 400 by 400 pixels; for example, a five-image
                           // bean shows image 0 and image 1.
                           viewHolder.item_friendcircle_imgcontent.setVisibility(View.VISIBLE);
                           viewHolder.item_friendcircle_image1.setVisibility(View.VISIBLE);
                           viewHolder.item_friendcircle_image2.setVisibility(View.VISIBLE);
                           Picasso.with(context).load(dataBeen.get(position).image.get(0)).config(Bitmap.Config.RGB_565).resize(400,400).placeholder(R.drawable.default_image).into(viewHolder.item_friendcircle_image1);
                           Picasso.with(context).load(dataBeen.get(position).image.get(1)).config(Bitmap.Config.RGB_565).resize(400,400).placeholder(R.drawable.default_image).into(viewHolder.item_friendcircle_image2);
                       }
                    }
                    // The touxiang URL goes into the round header image, with the same placeholder
                    // and pixel format as the strip.
                    Picasso.with(context).load(dataBeen.get(position).touxiang).config(Bitmap.Config.RGB_565).placeholder(R.drawable.default_image).into(viewHolder.item_friendcircle_headerimg);
                    viewHolder.item_friendcircle_nametv.setText(dataBeen.get(position).yonghum);
                    // The comment field pingls is appended to a fixed label, so a value of 3 shows
                    // as the label followed by 3.
                    viewHolder.item_friendcircle_commenttv.setText("评论数："+dataBeen.get(position).pingls);
                    viewHolder.item_friendcircle_timetv.setText(dataBeen.get(position).shijian);
                    // Storing the holder in the tag lets the recycled branch rebind without
                    // repeating findViewById.
                    convertView.setTag(viewHolder);
                    break;
                case 1:
                    // Type 1 row: the same text fields and header image, but no image strip.
                    ViewHolder2 viewHolder2=new ViewHolder2();
                    convertView= inflater.inflate(R.layout.friendcircle_item2,null);
                    viewHolder2.item_friendcircle_headerimg = convertView.findViewById(R.id.item_friendcircle_headerimg);
                    viewHolder2.item_friendcircle_nametv = convertView.findViewById(R.id.item_friendcircle_nametv);
                    viewHolder2.item_friendcircle_contenttv = convertView.findViewById(R.id.item_friendcircle_contenttv);
                    viewHolder2.item_friendcircle_commenttv = convertView.findViewById(R.id.item_friendcircle_commenttv);
                    viewHolder2.item_friendcircle_timetv = convertView.findViewById(R.id.item_friendcircle_timetv);
                    viewHolder2.item_friendcircle_contenttv.setText(dataBeen.get(position).xiaoxi+"");
                    viewHolder2.item_friendcircle_nametv.setText(dataBeen.get(position).yonghum);
                    viewHolder2.item_friendcircle_commenttv.setText("评论数："+dataBeen.get(position).pingls);
                    viewHolder2.item_friendcircle_timetv.setText(dataBeen.get(position).shijian);
                    Picasso.with(context).load(dataBeen.get(position).touxiang).config(Bitmap.Config.RGB_565).placeholder(R.drawable.default_image).into(viewHolder2.item_friendcircle_headerimg);
                    convertView.setTag(viewHolder2);
                    break;
            }
        }else{
            switch (type){
                case 0:
                    // The cast holds because ListView only recycles a type 0 view into another
                    // type 0 row.
                    ViewHolder holder=(ViewHolder) convertView.getTag();
                    holder.item_friendcircle_contenttv.setText(dataBeen.get(position).xiaoxi+"");
                    // Visibility is set again in every case, because a recycled row may still show
                    // the strip or the second slot of the bean it last displayed.
                    if (dataBeen.get(position).image==null || dataBeen.get(position).image.size()==0){
                        holder.item_friendcircle_imgcontent.setVisibility(View.GONE);
                    }else{
                        if (dataBeen.get(position).image.size()==1){
                            holder.item_friendcircle_imgcontent.setVisibility(View.VISIBLE);
                            holder.item_friendcircle_image1.setVisibility(View.VISIBLE);
                            holder.item_friendcircle_image2.setVisibility(View.GONE);
                            Picasso.with(context).load(dataBeen.get(position).image.get(0)).config(Bitmap.Config.RGB_565).placeholder(R.drawable.default_image).into(holder.item_friendcircle_image1);

                        }else{
                            holder.item_friendcircle_imgcontent.setVisibility(View.VISIBLE);
                            holder.item_friendcircle_image1.setVisibility(View.VISIBLE);
                            holder.item_friendcircle_image2.setVisibility(View.VISIBLE);
                            Picasso.with(context).load(dataBeen.get(position).image.get(0)).config(Bitmap.Config.RGB_565).resize(400,400).placeholder(R.drawable.default_image).into(holder.item_friendcircle_image1);
                            Picasso.with(context).load(dataBeen.get(position).image.get(1)).config(Bitmap.Config.RGB_565).resize(400,400).placeholder(R.drawable.default_image).into(holder.item_friendcircle_image2);
                        }
                    }
                    Picasso.with(context).load(dataBeen.get(position).touxiang).config(Bitmap.Config.RGB_565).placeholder(R.drawable.default_image).into(holder.item_friendcircle_headerimg);
                    holder.item_friendcircle_nametv.setText(dataBeen.get(position).yonghum);
                    holder.item_friendcircle_commenttv.setText("评论数："+dataBeen.get(position).pingls);
                    holder.item_friendcircle_timetv.setText(dataBeen.get(position).shijian);
                    break;
                case 1:
                    // Recovers the ViewHolder2 tagged on a type 1 row and rebinds its four text
                    // fields and header image.
                    ViewHolder2 holder2 =(ViewHolder2)convertView.getTag();
                    holder2.item_friendcircle_contenttv.setText(dataBeen.get(position).xiaoxi+"");
                    holder2.item_friendcircle_nametv.setText(dataBeen.get(position).yonghum);
                    holder2.item_friendcircle_commenttv.setText("评论数："+dataBeen.get(position).pingls);
                    holder2.item_friendcircle_timetv.setText(dataBeen.get(position).shijian);
                    Picasso.with(context).load(dataBeen.get(position).touxiang).config(Bitmap.Config.RGB_565).placeholder(R.drawable.default_image).into(holder2.item_friendcircle_headerimg);
                    break;
            }
        }
        return convertView;
    }


    /**
     * Cached views of the type 0 layout, including the strip container and its two image slots.
     */
    class ViewHolder{
        CircleImageView item_friendcircle_headerimg;
        TextView item_friendcircle_nametv;
        TextView item_friendcircle_contenttv;
        LinearLayout item_friendcircle_imgcontent;
        ImageView item_friendcircle_image1;
        ImageView item_friendcircle_image2;
        TextView item_friendcircle_commenttv;
        TextView item_friendcircle_timetv;
    }

    /**
     * Cached views of the type 1 layout, which has no image strip.
     */
    class ViewHolder2{
        CircleImageView item_friendcircle_headerimg;
        TextView item_friendcircle_nametv;
        TextView item_friendcircle_contenttv;
        TextView item_friendcircle_commenttv;
        TextView item_friendcircle_timetv;
    }
}
