/*
 * Turns a list of likers into one styled text for a FavortListView. bindListView and setDatas only
 * store their arguments; nothing appears until notifyDataSetChanged rebuilds the whole text, so
 * bindListView must be called before it.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;

import com.torlelor.mymanor.bean.PingJiaList;
import com.torlelor.mymanor.widget.FavortListView;
import com.torlelor.mymanor.widget.SpannableClickable;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes the names of the people who liked a review into its FavortListView, separated by
 * commas.
 */
public class FavortListAdapter {

    private List<PingJiaList.DataBean.ThumblistBean> datas = new ArrayList<>();
    private FavortListView listView;

    public void bindListView(FavortListView listView) {
        this.listView = listView;
    }

    public void setDatas(List<PingJiaList.DataBean.ThumblistBean> datas) {
        // A null list becomes empty, so the text is then just the heart and a space.
        this.datas = datas == null ? new ArrayList<PingJiaList.DataBean.ThumblistBean>() : datas;
    }

    public void notifyDataSetChanged() {
        SpannableStringBuilder builder = new SpannableStringBuilder("♥ ");
        for (int i = 0; i < datas.size(); i++) {
            PingJiaList.DataBean.ThumblistBean item = datas.get(i);
            // The nickname is used when it is non-empty, otherwise the user name, and "匿名" when
            // both are missing.
            String name = item.nick_name != null && !item.nick_name.isEmpty() ? item.nick_name : item.user_name;
            if (name == null) {
                name = "匿名";
            }
            int start = builder.length();
            builder.append(name);
            // Each name gets a clickable span covering exactly its own characters; its click does
            // nothing.
            builder.setSpan(new SpannableClickable() {
                @Override
                public void onClick(View widget) {
                }
            }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // No separator follows the last name, so two likers A and B give "♥ A, B".
            if (i < datas.size() - 1) {
                builder.append(", ");
            }
        }
        listView.setText(builder);
    }
}
