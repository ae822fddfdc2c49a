/*
 * Binds a list of XiuXianBean.DataBean entries to RecyclerView rows that show a title, the first
 * image, an address and a distance line, and reports row taps to an optional MyItemClickListener.
 * Each MyViewHolder captures the listener the adapter holds when that holder is created. For taps
 * on a row to be reported, setItemClickListener therefore has to be called before the row is
 * built. setListBean swaps the list and redraws every row.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.XiuXianBean;

import java.util.List;

/**
 * Function:这个是新版我的农旅Adapter <br/>
 */

public class NewNLAdapter extends RecyclerView.Adapter<NewNLAdapter.MyViewHolder> {
    private Context context;
    private List<XiuXianBean.DataBean> list;
    private LayoutInflater inflater;
    /**
     * Read only in onCreateViewHolder, so replacing it later does not reach holders that already
     * exist.
     */
    private MyItemClickListener mItemClickListener;

    public NewNLAdapter(Context context, List<XiuXianBean.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.new_nl_item
                , null);
        // The holder receives whatever listener is current at creation time, which may be null.
        MyViewHolder viewHolder = new MyViewHolder(view, mItemClickListener);
        return viewHolder;
    }

    public void setListBean(List<XiuXianBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Keeps the holder out of the recycle pool, so RecyclerView never hands this row's views
        // to another position.
        holder.setIsRecyclable(false);

        // If show_img is null or empty, the placeholder is shown and the address and distance
        // lines are still set.
        try {
            holder.nameText.setText(list.get(position).title);
            // Only the first URL of show_img is used. With two images, index 0 is loaded and index
            // 1 is ignored.
            Glide.with(context.getApplicationContext()).load(list.get(position).show_img == null || list.get(position).show_img.isEmpty()
                    ? null : list.get(position).show_img.get(0)).placeholder(R.drawable.default_image).error(R.drawable.default_image).into(holder.imageView);
            holder.addressText.setText(list.get(position).address);
            // The distance line is the fixed prefix followed by the location string exactly as
            // given, with no unit added.
            holder.juliText.setText("距您约" + list.get(position).location);
        } catch (Exception e) {

        }

    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so position 4 has id 4 whatever item sits there.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView nameText, addressText, juliText;
        private MyItemClickListener mListener;
        LinearLayout linearLayout;

        public MyViewHolder(View view, MyItemClickListener myItemClickListener) {
            super(view);
            mListener = myItemClickListener;
            imageView = (ImageView) view.findViewById(R.id.imageView);
            nameText = (TextView) view.findViewById(R.id.title);
            addressText = (TextView) view.findViewById(R.id.address_text);
            juliText = (TextView) view.findViewById(R.id.juli_text);
            linearLayout = (LinearLayout) view.findViewById(R.id.linearLayout);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If no listener was set when the holder was created, taps on the row are
                    // ignored.
                    if (mListener != null) {
                        mListener.onItemClick(v, getPosition());
                    }
                }
            });
        }
    }

    public void setItemClickListener(MyItemClickListener listener) {
        mItemClickListener = listener;
    }

    public interface MyItemClickListener {
        public void onItemClick(View v, int position);

    }
}
