/*
 * Binds discussion entries into list rows, each with an avatar, a nickname, the leading part of
 * add_time, the content and a reply button. getView fills a new or reused row from the entry at
 * that position. Reply taps go out through HuiFuListener carrying only the row position, and the
 * caller looks up the entry itself, for example with getItem. setList replaces the entries and
 * redraws.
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
import com.torlelor.mymanor.bean.HuoDongTaoLunResult;
import com.torlelor.mymanor.widget.CircleImageView;

import java.util.List;

public class HuoDongTaoLunAdapter extends BaseAdapter {

    private Context context;
    private List<HuoDongTaoLunResult.DataBean> list;
    private LayoutInflater inflater;
    private ViewHolder holder;
    public HuiFuListener huiFuListener;

    public void setHuiFuListener(HuiFuListener huiFuListener) {
        this.huiFuListener = huiFuListener;
    }

    public HuoDongTaoLunAdapter(Context context, List<HuoDongTaoLunResult.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so nothing is drawn until setList supplies entries.
        if (list != null){
            return list.size();
        }
        return 0;
    }

    /**
     * Callback for the reply button; the int is the adapter position of the tapped row.
     */
    public interface HuiFuListener{
        void huiFuListender(int position);
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    public void setList(List<HuoDongTaoLunResult.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View rootView ;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.taolun_listitem,null);
            holder.neirong = (TextView) convertView.findViewById(R.id.neirong);
            holder.nick = (TextView) convertView.findViewById(R.id.nick);
            holder.time = (TextView) convertView.findViewById(R.id.time);
            holder.touxiang = (CircleImageView) convertView.findViewById(R.id.touxiang);
            holder.huifu = (TextView) convertView.findViewById(R.id.huifu);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        rootView = convertView;
        String time = list.get(position).add_time;
        // Keeps only the text before the first space, so an add_time of "A B" shows as "A". A
        // value with no space is shown whole, and a null add_time throws here.
        time = time.split(" ")[0];
        holder.time.setText(time);
        holder.nick.setText(list.get(position).nick_name);
        holder.neirong.setText(list.get(position).content);
        // Loading through the application context ties the request to the app rather than to the
        // hosting screen. The default image shows until the avatar arrives or if it fails.
        Glide.with(context.getApplicationContext()).load(list.get(position).avatar)
                .placeholder(R.drawable.default_image).into(holder.touxiang);
        // A new listener is attached on every bind, so a recycled row reports the position it
        // shows now. It calls huiFuListener without a null check, so setHuiFuListener must run
        // before any reply button can be tapped.
        holder.huifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                huiFuListener.huiFuListender(position);
            }
        });
        return rootView;
    }

    class ViewHolder {
        TextView time;
        TextView nick;
        TextView neirong;
        CircleImageView touxiang;
        TextView huifu;

    }
}
