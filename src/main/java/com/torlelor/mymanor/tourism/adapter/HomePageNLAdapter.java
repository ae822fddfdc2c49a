/*
 * Lists entries in a RecyclerView with a title, address, distance text and image for each item.
 * setListBean replaces the data and redraws, and getItemCount is zero for a null list. Item clicks
 * go to the listener captured when each holder is created, so a listener set later reaches only
 * holders built afterward. Binding marks every holder as not recyclable.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.MyApplication;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.BottomResule;

import java.util.List;

/**
 * 我的农旅
 */
public class HomePageNLAdapter extends RecyclerView.Adapter<HomePageNLAdapter.MyViewHolder> {
    private Context context;
    private MyItemClickListener mItemClickListener;
    private LayoutInflater inflater;
    private List<BottomResule.DataBean> list;

    //定义接口
    public interface MyItemClickListener {
        public void onItemClick(View view, int postion);
    }

    //构造函数
    public HomePageNLAdapter(Context context, List<BottomResule.DataBean> list) {
        this.context = context;
        this.list = list;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the root layout params declared in new_nl_item.
        View view = inflater.inflate(R.layout.new_nl_item, null);
        MyViewHolder holder = new MyViewHolder(view, mItemClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Non-recyclable holders are discarded after they scroll off rather than rebound to
        // another position.
        holder.setIsRecyclable(false);
        holder.setIsRecyclable(false);
//            再怎么样不报错
        try {
            // Any exception stops the rest of the bind and is logged. The image is loaded last, so
            // an empty image list leaves address and distance set.
            holder.nameText.setText(list.get(position).title);
            holder.addressText.setText(list.get(position).address);
            // The distance is shown as received after a fixed prefix; this code adds no unit or
            // formatting.
            holder.juliText.setText("距您约" + list.get(position).distance);
            // The image URL is the first image entry with the string from
            // MyApplication.getUserAvatar appended directly. A null image list throws here and is
            // logged by the catch.
            Glide.with(context.getApplicationContext())
                    .load(list.get(position).image.get(0) + MyApplication.getUserAvatar()).placeholder(R.drawable.default_image).into(holder.imageView);
        } catch (Exception e) {
            Log.e("HomePageNLAdapter", "bind failed at position " + position, e);
        }

    }

    /**
     * Replacing the list redraws every row, and positions refer to the new list from then on.
     */
    public void setListBean(List<BottomResule.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (list != null)
            return list.size();
        return 0;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout linearLayout;
        ImageView imageView;//联系人头像
        TextView nameText;//名称
        TextView addressText;//所在地
        TextView juliText;//距离
        private MyItemClickListener mListener;

        public MyViewHolder(View view, MyItemClickListener mListener) {
            super(view);
            this.mListener = mListener;
            imageView = (ImageView) view.findViewById(R.id.imageView);
            nameText = (TextView) view.findViewById(R.id.title);
            addressText = (TextView) view.findViewById(R.id.address_text);
            juliText = (TextView) view.findViewById(R.id.juli_text);
            linearLayout = (LinearLayout) view.findViewById(R.id.linearLayout);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position passed on is the holder's layout position at the moment of the
                    // click. Clicks made before a listener exists are ignored.
                    if (mListener != null)
                        mListener.onItemClick(view, getPosition());
                }
            });
        }
    }

    /**
     * Ids equal positions, so an item's id changes whenever the list is replaced or reordered.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setItemClickListener(MyItemClickListener myItemClickListener) {
        this.mItemClickListener = myItemClickListener;
    }
}
