/*
 * Shows reservation entries as list rows and reports taps on each row's modify button to a
 * listener set from outside. getView inflates a row once and keeps its views in a ViewHolder
 * stored as the row's tag. It then rebinds the image, name, time, surplus text, price text and
 * type label for the entry at that position. setListBean swaps the whole list and asks the list
 * view to redraw.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.ReservationResult;

import java.util.List;

public class ReservationAdapter extends BaseAdapter {

    private Context context;
    private List<ReservationResult.DataEntity> dataEntityList;
    private LayoutInflater inflater;
    private ViewHolder holder;
    /**
     * Prefix placed before each entry's surplus value, so prefix "P:" with surplus 5 shows "P:5".
     */
    private String tvSurplus;


    public ReservationAdapter(Context context, List<ReservationResult.DataEntity> dataEntityList, String tvSurplus) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.dataEntityList = dataEntityList;
        this.tvSurplus = tvSurplus;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows.
        if (dataEntityList != null)
            return dataEntityList.size();
        else
            return 0;
    }

    @Override
    public Object getItem(int i) {
        return dataEntityList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Keeps the passed reference as the new backing list, then triggers a redraw so visible rows
     * show the new entries.
     */
    public void setListBean(List<ReservationResult.DataEntity> dataEntityList) {
        this.dataEntityList = dataEntityList;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        ImageView img;
        TextView tvTitle;
        TextView tvTime;
        TextView tvSurplus;
        TextView tvPrice;
        Button btnModify;
        TextView tvType;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        // convertView is null only when there is no recycled row to reuse; then the layout is
        // inflated and its views looked up once, otherwise the cached holder is read back from the
        // tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.reservation_layout_item, null);
            holder.img = (ImageView) convertView.findViewById(R.id.img);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tvSurplus = (TextView) convertView.findViewById(R.id.tv_surplus);
            holder.tvPrice = (TextView) convertView.findViewById(R.id.tv_price);
            holder.btnModify = (Button) convertView.findViewById(R.id.btn_modify);
            holder.tvType = convertView.findViewById(R.id.type);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ReservationResult.DataEntity entity = dataEntityList.get(position);
        // The application context ties the image request to the app rather than to the hosting
        // screen; the loading drawable is shown while waiting and also on error.
        Glide.with(context.getApplicationContext())
                .load(entity.image)
                .asBitmap()
                .centerCrop()
                .placeholder(R.drawable.load_ing)
                .error(R.drawable.load_ing)
                .into(holder.img);
        holder.tvTitle.setText(entity.name);
        holder.tvTime.setText(entity.add_time);
        holder.tvSurplus.setText(tvSurplus + entity.surplus);
        // Plain string concatenation, so price "20" and unit "/kg" show as "20/kg".
        holder.tvPrice.setText(entity.shopprice + entity.unit);

        // A null type hides the label; codes "1", "2" and "3" each pick one fixed label, and any
        // other code leaves the label visible but empty.
        String type = entity.type;
        if (type != null) {
            holder.tvType.setVisibility(View.VISIBLE);
            if (type.equals("1")) {
                holder.tvType.setText("套餐");
            }else if (type.equals("2")){
                holder.tvType.setText("单点");
            }else if (type.equals("3")){
                holder.tvType.setText("酒水");
            }else {
                holder.tvType.setText("");
            }
        } else {
            holder.tvType.setVisibility(View.GONE);
        }

        // A new handler is set on every bind, so a reused row reports the position it currently
        // shows.
        holder.btnModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnItemChildClick(v,position);
            }
        });

        return convertView;
    }

    public interface OnItemChildClickListener {
        void OnItemChildClick(View v, int position);
    }

    /**
     * Must be set before any modify button is tapped, because the click handler calls it directly.
     */
    public OnItemChildClickListener listener;
    public void setOnItemChildListener(OnItemChildClickListener listener){
        this.listener = listener;
    }



}
