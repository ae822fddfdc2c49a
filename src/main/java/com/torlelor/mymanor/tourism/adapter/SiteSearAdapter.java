/*
 * Fills a RecyclerView with search result rows built from HaoYouDongTaiResult.DataBean entries,
 * one tuijian_site_item layout per entry. onCreateViewHolder builds a TuiJianSite holder, which
 * looks up the row's views once and passes row taps back through MyItemClickListener.
 * onBindViewHolder then writes the entry's first image, title and activity_action into those
 * views. setListBean can swap in another list later and redraws every row.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.HaoYouDongTaiResult;

import java.util.List;

public class SiteSearAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<HaoYouDongTaiResult.DataBean> list;
    /**
     * Read only when a holder is created, so setItemClickListener has to be called before rows are
     * built. Holders made earlier keep the listener they were given, which may be null.
     */
    private MyItemClickListener mItemClickListener;


    public SiteSearAdapter(Context context, List<HaoYouDongTaiResult.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tuijian_site_item, parent, false);
        RecyclerView.ViewHolder holder = new TuiJianSite(itemView, mItemClickListener);
        return holder;
    }

    public void setListBean(List<HaoYouDongTaiResult.DataBean> list) {
        this.list = list;
        // Redraws all rows, since the new list may differ from the old one in size and order.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TuiJianSite holder1 = (TuiJianSite) holder;

        // Only the first row shows the view with id view, and every later row hides it with GONE
        // so it takes no space. Both branches are needed because holders are reused across
        // positions.
        if (position == 0) {
            holder1.view.setVisibility(View.VISIBLE);
        } else {
            holder1.view.setVisibility(View.GONE);
        }
        // A row with no image shows the placeholder. The catch logs title and ids.
        try {
            Glide.with(context.getApplicationContext()).load(list.get(position).img == null || list.get(position).img.isEmpty() ? null : list.get(position).img.get(0)).placeholder(R.drawable.default_image).into(holder1.imageView);
            holder1.nameText.setText(list.get(position).title);
            // Every row gets the same fixed type label, whatever the entry holds.
            holder1.type_name.setText("园区");
            holder1.juliText.setText(list.get(position).activity_action);

        }catch (Exception e){
            Log.i("景区图片地址",list.get(position).title+"ids:"+list.get(position).ids);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public void setItemClickListener(MyItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public interface MyItemClickListener {
        void onItemClick(View view, int position);
    }

    class TuiJianSite extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView nameText;
        TextView addressText;
        TextView juliText;
        View view;
        TextView type_name;

        private MyItemClickListener mListener;

        public TuiJianSite(View view, MyItemClickListener myItemClickListener) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.imageView);
            nameText = (TextView) view.findViewById(R.id.title);
            addressText = (TextView) view.findViewById(R.id.address_text);
            juliText = (TextView) view.findViewById(R.id.juli_text);
            type_name = (TextView) view.findViewById(R.id.type_name);
            this.view = view.findViewById(R.id.view);
            this.mListener = myItemClickListener;
            // getPosition() is read when the tap happens, not when the holder is built, so the
            // reported index follows the holder as it is rebound to other rows.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(v, getPosition());
                    }
                }
            });

        }
    }
}
