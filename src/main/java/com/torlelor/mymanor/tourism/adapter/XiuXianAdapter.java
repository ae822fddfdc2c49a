/*
 * Shows scenic-spot entries with a picture, title, summary and location line, reusing rows through
 * a holder stored as each view's tag. setListBean swaps in a new list and redraws. getView also
 * toggles two extra views by position, one for the first two rows and one for the last two.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.XiuXianBean;

import java.util.List;

public class XiuXianAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<XiuXianBean.DataBean> list;
    private ViewHolder holder;

    public XiuXianAdapter(Context context, List<XiuXianBean.DataBean> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list reports zero rows.
        if (this.list != null) {
            return this.list.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        return this.list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Keeps the given list reference rather than a copy, then redraws all rows.
     */
    public void setListBean(List<XiuXianBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.xiuxian_item, null);
            holder.imageView = (ImageView) view.findViewById(R.id.imageView);
            holder.title = (TextView) view.findViewById(R.id.title);
            holder.neirong = (TextView) view.findViewById(R.id.zhaiyao);

            holder.address = (TextView) view.findViewById(R.id.address);
            holder.view = view.findViewById(R.id.view);
            holder.view1 = view.findViewById(R.id.view_1);
            holder.view2 = view.findViewById(R.id.view_2);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // view1 shows only on positions 0 and 1.
        if (position == 0 || position == 1) {
            holder.view1.setVisibility(View.VISIBLE);
        } else {
            holder.view1.setVisibility(View.GONE);
        }
        // view2 shows on the last two positions. With five entries that is positions 3 and 4; with
        // a single entry, position 0 shows both views.
        if (position == list.size() - 1 || position == list.size() - 2) {
            holder.view2.setVisibility(View.VISIBLE);
        } else {
            holder.view2.setVisibility(View.GONE);
        }
        // Loads only the first show_img entry, so each entry needs at least one image. The
        // application context ties the load to the app rather than to the screen.
        Glide.with(context.getApplicationContext()).load(list.get(position).show_img.get(0)).placeholder(R.drawable.default_image).into(holder.imageView);
        Log.i("景区图片地址", list.get(position).show_img.get(0) + list.get(position).title);
        holder.title.setText(list.get(position).title);
        // Four tab characters indent the start of the summary.
        holder.neirong.setText("\t\t\t\t"+list.get(position).zhaiyao);
        // A null or empty address shows the location alone; otherwise the line reads
        // "location|address".
        if (list.get(position).address == null || list.get(position).address.equals("")) {
            holder.address.setText(list.get(position).location);
        } else {
            holder.address.setText(list.get(position).location + "|" + list.get(position).address);
        }


        return view;
    }

    private class ViewHolder {
        ImageView imageView;
        TextView title;
        TextView neirong;

        TextView address;
        View view;
        View view1;
        View view2;
    }
}
