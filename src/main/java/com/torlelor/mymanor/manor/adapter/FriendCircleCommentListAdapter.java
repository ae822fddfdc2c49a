/*
 * Shows the comments under a friend-circle post, one row per comment, with the commenter's round
 * avatar, name, text and time. Data comes in through the constructor and is replaced with
 * setPinglunList, which redraws the list. getView inflates a row once, stores its views in a
 * ViewHolder in the tag, and on every call binds the comment at that position, loading the avatar
 * with Picasso. getItem and getItemId both return the position.
 */
package com.torlelor.mymanor.manor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.CircleFriendsDetailResult;
import com.torlelor.mymanor.widget.CircleImageView;

import java.util.List;

public class FriendCircleCommentListAdapter extends BaseAdapter {
    /**
     * A null list shows no rows, because getCount returns 0 for it.
     */
    private List<CircleFriendsDetailResult.DataBean.PinglunBean> pinglunList;
    private LayoutInflater inflater;
    private Context context;

    public FriendCircleCommentListAdapter(Context context, List<CircleFriendsDetailResult.DataBean.PinglunBean> pinglunList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.pinglunList = pinglunList;
    }

    @Override
    public int getCount() {
        if (pinglunList != null) {
            return pinglunList.size();
        }
        return 0;
    }

    /**
     * Swaps in the new list by reference rather than copying it, then calls notifyDataSetChanged
     * so the visible rows are rebuilt from it.
     */
    public void setPinglunList(List<CircleFriendsDetailResult.DataBean.PinglunBean> pinglunList) {
        this.pinglunList = pinglunList;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.friendcircle_commentlist, null);
            holder.comment_headerimg = (CircleImageView) convertView.findViewById(R.id.comment_headerimg);
            holder.comment_name = (TextView) convertView.findViewById(R.id.comment_name);
            holder.comment_content = (TextView) convertView.findViewById(R.id.comment_content);
            holder.comment_time = (TextView) convertView.findViewById(R.id.comment_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The name, text and time are set straight from the bean at this position, without
        // prefixes, so each value is shown as received.
        holder.comment_name.setText(pinglunList.get(position).haoyoum);
        holder.comment_content.setText(pinglunList.get(position).xiaoxi);
        holder.comment_time.setText(pinglunList.get(position).shijian);

        // Picasso loads the avatar URL into the CircleImageView, and a new load on a recycled row
        // replaces the request started for the row it showed before.
        Picasso.with(context).load(pinglunList.get(position).touxiang).into(holder.comment_headerimg);
        return convertView;
    }

    private class ViewHolder {
        CircleImageView comment_headerimg;
        TextView comment_name, comment_content, comment_time;
    }
}
