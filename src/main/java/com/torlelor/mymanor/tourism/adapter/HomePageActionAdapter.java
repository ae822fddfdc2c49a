/*
 * Supplies a RecyclerView with activity entries, each showing a title, the first image and a
 * divider view. Clicks on a whole item go to the listener from setItemClickListener. A holder
 * captures the listener when it is created, so the listener reaches only holders created after it
 * is set. getItemViewType returns the position itself, so every row is its own view type, and
 * binding marks each holder as not recyclable.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.MyApplication;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.CenterResult;

import java.util.List;

public class HomePageActionAdapter extends RecyclerView.Adapter<HomePageActionAdapter.MyHoldeView> {
    private Context context;
    private List<CenterResult.DataBean.ActivityBean> list;
    private MyItemClickListener mItemClickListener;
    private LayoutInflater inflater;
    public HomePageActionAdapter(Context context, List<CenterResult.DataBean.ActivityBean> list){
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public HomePageActionAdapter.MyHoldeView onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout params on the item's root element are not
        // applied.
        View view = inflater.inflate(R.layout.homepage_action_item, null);
        return new MyHoldeView(view,mItemClickListener);
    }

    @Override
    public void onBindViewHolder(MyHoldeView holder, int position) {
        // A holder marked this way is not returned to the recycled pool after it scrolls off, so
        // it is discarded instead of being rebound to another position.
        holder.setIsRecyclable(false);
        // Every row but the last shows the divider. With three items, positions 0 and 1 show it
        // and position 2 hides it.
        if(position!=list.size()-1)
            holder.view.setVisibility(View.VISIBLE);
            else
        holder.view.setVisibility(View.GONE);
        holder.name.setText(list.get(position).title);
        // Only the first image is loaded. An empty or null image list loads nothing and leaves the placeholder.
        Glide.with(MyApplication.getAppContext())
                .load(list.get(position).image == null || list.get(position).image.isEmpty()
                        ? null : list.get(position).image.get(0))
                .placeholder(R.drawable.default_image).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        if (list != null)
            return list.size();
        return 0;
    }

    public static class MyHoldeView extends RecyclerView.ViewHolder {
        private TextView name;
        private ImageView imageView;
        private View view;
        private MyItemClickListener mListener;

        public MyHoldeView(View view,MyItemClickListener mListener) {
            super(view);
            this.mListener = mListener;
            name = (TextView) view.findViewById(R.id.textView);
            imageView = view.findViewById(R.id.imageView);
            this.view = view.findViewById(R.id.view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getPosition gives the holder's layout position at the moment of the click. A
                    // click with no listener set does nothing.
                    if (mListener != null)
                        mListener.onItemClick_(view, getPosition());
                }
            });
        }
    }

    //添加点击监听事件
    public interface MyItemClickListener {
        public void onItemClick_(View view, int postion);
    }

    public void setItemClickListener(MyItemClickListener myItemClickListener) {
        this.mItemClickListener = myItemClickListener;
    }

    /**
     * 当RecyclerView调用getItemViewType方法返回值作为参数传入，默认情况下返回0，所以想要不同的布局，
     * 重写getItemViewType这个方法，根据不同的条件，返回不同的值，这样onCreateViewHolder方法的viewType
     * 就可以对应上 自己做的逻辑条件。
     */
    @Override
    public int getItemViewType(int position) {

        // A list of n items therefore uses n view types, numbered 0 to n-1. onCreateViewHolder
        // receives the position as viewType but ignores it.
        return position;

    }
}
