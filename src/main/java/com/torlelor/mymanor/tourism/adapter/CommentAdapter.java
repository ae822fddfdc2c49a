/*
 * Renders a post's replies as child views of a CommentListView rather than through a list adapter.
 * bindListView stores the target, setDatas or a constructor supplies the replies, and
 * notifyDataSetChanged rebuilds the whole list with one inflated row per reply. Each row shows the
 * replier's name as a clickable span, then a colon, then the linkified reply text, and passes long
 * clicks on to the list's item long-click listener. bindListView must be called before
 * notifyDataSetChanged, and setDatas alone changes nothing on screen.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.TextLinkifier;
import com.torlelor.mymanor.bean.PingJiaList;
import com.torlelor.mymanor.widget.CircleMovementMethod;
import com.torlelor.mymanor.widget.CommentListView;
import com.torlelor.mymanor.widget.SpannableClickable;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter {
    private Context mContext;
    private List<PingJiaList.DataBean.ReplylistBean> mDatas;
    private CommentListView mListview;

    public CommentAdapter(Context mContext) {
        this.mContext = mContext;
        mDatas = new ArrayList<>();
    }

    public CommentAdapter(Context mContext, List<PingJiaList.DataBean.ReplylistBean> mDatas) {
        this.mContext = mContext;
        setDatas(mDatas);
    }

    public void bindListView(CommentListView lv) {
        if (lv != null) {
            mListview = lv;
        } else {
            throw new IllegalArgumentException("CommentListView is null....");
        }
    }

    public void setDatas(List<PingJiaList.DataBean.ReplylistBean> mData) {
        // A null list becomes an empty one, so mDatas is non-null after either constructor.
        mDatas = mData == null ? new ArrayList<PingJiaList.DataBean.ReplylistBean>() : mData;
    }

    public List<PingJiaList.DataBean.ReplylistBean> getDatas() {
        return mDatas;
    }

    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public PingJiaList.DataBean.ReplylistBean getItem(int position) {
        if (mDatas == null) {
            return null;
        }
        // Only the upper bound is checked here; a negative position reaches List.get, which throws
        // IndexOutOfBoundsException.
        if (position >= mDatas.size()) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return mDatas.get(position);
    }

    @NonNull
    private SpannableString setClickableSpan(String nickname, final String uid) {
        SpannableString subjectSpanText = new SpannableString(nickname);

        subjectSpanText.setSpan(new SpannableClickable() {
            @Override
            public void onClick(View widget) {


            }

        }, 0, subjectSpanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return subjectSpanText;
    }

    private View getView(final int position) {
        View view = View.inflate(mContext, R.layout.im_social_item_comment, null);
        TextView tv = (TextView) view.findViewById(R.id.commentTv);
        // A new movement method is made for each row, with the name selector color given for both
        // color arguments.
        final CircleMovementMethod cmm = new CircleMovementMethod(R.color.name_selector_color, R.color.name_selector_color);
        final PingJiaList.DataBean.ReplylistBean replylistBean = mDatas.get(position);
        String fromNickname = replylistBean.reply_nickname;

        // A reply without reply_nickname is shown under a fixed placeholder name.
        if (fromNickname == null)
            fromNickname = "匿名";

        SpannableStringBuilder ssb = new SpannableStringBuilder();

        SpannableString ss = setClickableSpan(fromNickname, "1");
        ssb.append(ss);//回复人

        ssb.append(": ");

        ssb.append(TextLinkifier.linkify(replylistBean.content));//内容


        // For nickname "N" and content "c" the text reads "N: c", and only "N" carries the
        // clickable span.
        tv.setText(ssb);
        tv.setMovementMethod(cmm);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cmm.isPassToTv();
            }
        });
        tv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The long click is passed on with this row's position only when cmm.isPassToTv()
                // returns true. Returning false otherwise leaves the event unconsumed.
                if (cmm.isPassToTv()) {
                    mListview.getOnItemLongClickListener().onItemLongClick(position);
                    return true;
                }
                return false;
            }
        });
        return view;
    }

    public void notifyDataSetChanged() {
        if (mListview == null) {
            throw new NullPointerException("listview is null, please bindListView first...");
        }
        // All child views are removed first, so an empty or emptied list leaves the view blank.
        mListview.removeAllViews();
        if (mDatas == null || mDatas.size() == 0) return;
        LinearLayout.LayoutParams paras = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < mDatas.size(); i++) {
            View view = getView(i);
            if (view == null) {
                throw new NullPointerException("listview item layout is null, please check getView()...");
            }
            // Rows are added at index i in data order, full width and as tall as their content.
            mListview.addView(view, i, paras);
        }
    }

}
