/*
 * Lists the people signed up for an activity in a ListView, each row showing a nickname and a
 * round avatar loaded through Glide. setList swaps the backing list and asks the view to redraw,
 * and getCount reports 0 for a null list. getView reuses a recycled row's ViewHolder from its tag
 * or inflates and tags a new one, then fills it from the item at that position.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.NewHuoDongBaoMingResult;
import com.torlelor.mymanor.widget.CircleImageView;

import java.util.List;

public class BaoMingRenShuAdapter extends BaseAdapter {
    private Context context;
    private List<NewHuoDongBaoMingResult.DataBean.ActivityParBean> list;
    private LayoutInflater inflater;
    /**
     * Holds the holder of the row most recently bound; each getView call overwrites it before
     * using it.
     */
    private ViewHolder hodler;

    public BaoMingRenShuAdapter(Context context, List<NewHuoDongBaoMingResult.DataBean.ActivityParBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    public void setList(List<NewHuoDongBaoMingResult.DataBean.ActivityParBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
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
    public View getView(int position, View convertView, ViewGroup parent) {

        // With an empty list no row is built and null is returned instead of a view.
        if (list.size() != 0) {
            if (convertView == null) {
                hodler = new ViewHolder();
                // Inflating with a null root means the item layout's root layout parameters are
                // not resolved against a parent.
                convertView = inflater.inflate(R.layout.huodongbaoming_listitem, null);
                hodler.baoming_nick = (TextView) convertView.findViewById(R.id.baoming_nick);
                hodler.baoming_touxiang = (CircleImageView) convertView.findViewById(R.id.baoming_touxiang);
                convertView.setTag(hodler);
            } else {
                // A recycled row already has its views looked up, so only the tag is read here.
                hodler = (ViewHolder) convertView.getTag();
            }
            // The nickname is set on every bind, replacing any text a recycled row still showed.
            hodler.baoming_nick.setText(list.get(position).nick_name);
            // A null or empty avatar URL clears any earlier image or load and shows default_image as the background.
            // Otherwise default_image shows until the URL's image arrives.
            if (list.get(position).avatar != null && !list.get(position).avatar.isEmpty()) {
                // Using the application context ties the image request to the app's lifetime
                // rather than to the context passed to this adapter.
                Glide.with(context.getApplicationContext())
                        .load(list.get(position).avatar)
                        .placeholder(R.drawable.default_image)
                        .into(hodler.baoming_touxiang);
            } else {
                Glide.with(context.getApplicationContext())
                        .load((String) null)
                        .into(hodler.baoming_touxiang);
                hodler.baoming_touxiang.setBackgroundResource(R.drawable.default_image);
            }
        } else {
            return null;
        }
        return convertView;
    }

    class ViewHolder {
        TextView baoming_nick;
        CircleImageView baoming_touxiang;
    }
}
