/*
 * Renders review entries (PingJiaList.DataBean) in a ListView: reviewer avatar, name, text, time,
 * star rating, up to three photos, a like list and a reply list. User actions go to the
 * CirclePresenter passed in: the delete button calls deleteCircle, the popup behind snsBtn calls
 * addFavorite or showCommentInput, and a long press on a reply opens a CommentDialog built around
 * that presenter. Tapping a photo opens ImagePagerActivity with the row's photo URLs and the
 * tapped index. Each getView call inflates a new row and builds new nested adapters, and
 * setDataBean swaps the list and redraws.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.ActionItem;
import com.torlelor.mymanor.bean.CircleItem;
import com.torlelor.mymanor.bean.CommentConfig;
import com.torlelor.mymanor.bean.JingDianPingJiaResult;
import com.torlelor.mymanor.bean.PingJiaList;
import com.torlelor.mymanor.tourism.activity.ImagePagerActivity;
import com.torlelor.mymanor.widget.CircleImageView;
import com.torlelor.mymanor.widget.CommentDialog;
import com.torlelor.mymanor.widget.CommentListView;
import com.torlelor.mymanor.widget.FavortListView;
import com.torlelor.mymanor.widget.SnsPopupWindow;

import logging.ErrorLogger;

import app.presenter.CirclePresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JingqupingjiaAdapter extends BaseAdapter {
    /**
     * Both public adapters are reassigned on every getView call, so each holds the adapter of the
     * most recently bound row.
     */
    public FavortListAdapter favortListAdapter;
    public CommentAdapter commentAdapter;
    private ViewHolder holder;

    private Context context;
    private LayoutInflater inflater;
    private CirclePresenter presenter;




    /**
     * Shared by reference with the caller until setDataBean replaces it; a null list counts as
     * empty.
     */
    private List<PingJiaList.DataBean> dataBean;
    private List<JingDianPingJiaResult.DataBean> dataBean_;

    private int size = 0;

    public JingqupingjiaAdapter(Context context, List<PingJiaList.DataBean> dataBean, CirclePresenter presenter) {
        this.context = context;
        this.dataBean = dataBean;
        this.presenter = presenter;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        if (dataBean != null) {
            return dataBean.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return dataBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // No convertView recycling: every call inflates a fresh row and holder, so no visibility,
        // rating or click listener carries over from another position, at the cost of inflating
        // each time.
        holder = new ViewHolder();

        convertView = inflater.inflate(R.layout.jingqupingjia_item, null);

        holder.user_touxiang = (CircleImageView) convertView.findViewById(R.id.user_touxiang);
        holder.user_name = (TextView) convertView.findViewById(R.id.user_name);
        holder.content = (TextView)convertView.findViewById(R.id.content);
        holder.img_linearlayout = (LinearLayout) convertView.findViewById(R.id.img_linearlayout);
        holder.img_1 = (ImageView) convertView.findViewById(R.id.img_1);
        holder.img_2 = (ImageView) convertView.findViewById(R.id.img_2);
        holder.img_3 = (ImageView) convertView.findViewById(R.id.img_3);
        holder.time = (TextView) convertView.findViewById(R.id.timeTv);
        holder.snsBtn = (ImageView) convertView.findViewById(R.id.snsBtn);
        holder.favortListTv = (FavortListView) convertView.findViewById(R.id.favortListTv);
        holder.commentList = (CommentListView) convertView.findViewById(R.id.commentList);
        holder.digCommentBody = (LinearLayout) convertView.findViewById(R.id.digCommentBody);
        holder.deleteBtn = (TextView) convertView.findViewById(R.id.deleteBtn);
        holder.ratingBar = (RatingBar) convertView.findViewById(R.id.ratingBar);



        convertView.setTag(holder);
        // The avatar shows the placeholder until Glide finishes, and also when avatar is null.
        Glide.with(context.getApplicationContext()).load(dataBean.get(position).avatar).placeholder(R.drawable.default_image).into(holder.user_touxiang);
        holder.user_name.setText(dataBean.get(position).proposer_name);
        holder.content.setText(dataBean.get(position).content);
        holder.time.setText(dataBean.get(position).add_time);
        // An isDelete of 0 hides the delete button; any other value shows it.
        if (dataBean.get(position).isDelete == 0) {
            holder.deleteBtn.setVisibility(View.GONE);
        } else {
            holder.deleteBtn.setVisibility(View.VISIBLE);
        }
        // The lambda captures this row's position, so the presenter is told which entry to delete.
        holder.deleteBtn.setOnClickListener((view)->{
            presenter.deleteCircle(position);
        });

        //显示评分星级
        if (dataBean.get(position).grade != null && !dataBean.get(position).grade.isEmpty()) {
            try {
                float grade = Float.parseFloat(dataBean.get(position).grade);
                holder.ratingBar.setRating(grade);
            } catch (Exception e) {
                Log.i("抛异常","String转float");
                ErrorLogger.log(e);
            }
        }else {
            holder.ratingBar.setRating(5);
        }
        // A new popup per row; each tap on snsBtn installs a fresh item listener and then shows
        // the popup anchored on the tapped button.
        holder.snsPopupWindow = new SnsPopupWindow(convertView.getContext());
       holder.snsBtn.setOnClickListener((view) -> {
           holder.snsPopupWindow.setmItemClickListener(new PopupItemClickListener(position - 1));
           holder.snsPopupWindow.showPopupWindow(view);
       });



        // 判断是否有图片
        if (dataBean.get(position).image != null && dataBean.get(position).image.size() != 0) {

            final List list_1 = new ArrayList<String>();
            if (dataBean.get(position).image.size() == 1) {
                list_1.add(dataBean.get(position).image.get(0));
                Glide.with(context.getApplicationContext()).load(dataBean.get(position).image.get(0)).placeholder(R.drawable.default_image).into(holder.img_1);
            }
            if (dataBean.get(position).image.size() == 2) {
                list_1.add(dataBean.get(position).image.get(0));
                list_1.add(dataBean.get(position).image.get(1));
                Glide.with(context.getApplicationContext()).load(dataBean.get(position).image.get(0)).placeholder(R.drawable.default_image).into(holder.img_1);
                Glide.with(context.getApplicationContext()).load(dataBean.get(position).image.get(1)).placeholder(R.drawable.default_image).into(holder.img_2);
            }
            if (dataBean.get(position).image.size() >= 3) {
                list_1.add(dataBean.get(position).image.get(0));
                list_1.add(dataBean.get(position).image.get(1));
                list_1.add(dataBean.get(position).image.get(2));
                Glide.with(context.getApplicationContext()).load(dataBean.get(position).image.get(0)).placeholder(R.drawable.default_image).into(holder.img_1);
                Glide.with(context.getApplicationContext()).load(dataBean.get(position).image.get(1)).placeholder(R.drawable.default_image).into(holder.img_2);
                Glide.with(context.getApplicationContext()).load(dataBean.get(position).image.get(2)).placeholder(R.drawable.default_image).into(holder.img_3);
            }

            // Each slot passes the shared list_1 and its own fixed index, 0, 1 or 2, as image_urls
            // and image_index; the cast to Serializable holds because list_1 is an ArrayList.
            holder.img_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击时取得索引并且加载图片浏览,之后直接加载图片
                    Intent intent = new Intent(context, ImagePagerActivity.class);
                    intent.putExtra("image_urls", (Serializable) list_1);
                    intent.putExtra("image_index", 0);
                    context.startActivity(intent);
                }
            });

            holder.img_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击时取得索引并且加载图片浏览,之后直接加载图片
                    Intent intent = new Intent(context, ImagePagerActivity.class);
                    intent.putExtra("image_urls", (Serializable) list_1);
                    intent.putExtra("image_index", 1);
                    context.startActivity(intent);
                }
            });

            holder.img_3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击时取得索引并且加载图片浏览,之后直接加载图片
                    Intent intent = new Intent(context, ImagePagerActivity.class);
                    intent.putExtra("image_urls", (Serializable) list_1);
                    intent.putExtra("image_index", 2);
                    context.startActivity(intent);
                }
            });
        } else {
            //不显示图片组件
            holder.img_linearlayout.setVisibility(View.GONE);
        }

        // 判断是否有评论
        if (dataBean.get(position).thumblist != null && dataBean.get(position).thumblist.size() > 0 || dataBean.get(position).replylist != null && dataBean.get(position).replylist.size() > 0) {
            holder.digCommentBody.setVisibility(View.VISIBLE);
        } else {
            holder.digCommentBody.setVisibility(View.GONE);
        }

        //点赞列表
        favortListAdapter = new FavortListAdapter();
        holder.favortListTv.setAdapter(favortListAdapter);
        if (dataBean.get(position).thumblist != null && dataBean.get(position).thumblist.size() > 0) {
            Log.i("点赞列表", dataBean.get(position).thumblist.size() + "");
            favortListAdapter.setDatas(dataBean.get(position).thumblist);
            favortListAdapter.notifyDataSetChanged();
            holder.favortListTv.setVisibility(View.VISIBLE);
        } else {
            Log.i("点赞列表", "列表为空");
            holder.favortListTv.setVisibility(View.GONE);
        }

        //评论列表
        commentAdapter = new CommentAdapter(context);
        holder.commentList.setAdapter(commentAdapter);
        if (dataBean.get(position).replylist != null && dataBean.get(position).replylist.size() > 0) {
            // The long-press listener reads the row's replylist when pressed, so commentPosition
            // indexes the same list handed to commentAdapter below; the dialog receives that reply
            // bean and its ids.
            holder.commentList.setOnItemLongClick(new CommentListView.OnItemLongClickListener() {
                @Override
                public void onItemLongClick(int commentPosition) {
                    PingJiaList.DataBean.ReplylistBean replylistBean = dataBean.get(position).replylist.get(commentPosition);

                    CommentDialog dialog = new CommentDialog(context, presenter, replylistBean, dataBean.get(position).replylist.get(commentPosition).ids);
                    dialog.show();
                }
            });
            commentAdapter.setDatas(dataBean.get(position).replylist);
            commentAdapter.notifyDataSetChanged();
            holder.commentList.setVisibility(View.VISIBLE);
        } else {
            holder.commentList.setVisibility(View.GONE);
        }
        return convertView;
    }


    /**
     * Per-row view references, built anew for every row because getView does not recycle.
     */
    class ViewHolder {//点赞评论布局的的控件
        CircleImageView user_touxiang;
        TextView user_name;
        TextView content;
        ImageView img_1;
        ImageView img_2;
        ImageView img_3;
        TextView deleteBtn;
        TextView time;
        ImageView snsBtn;
        LinearLayout img_linearlayout;
        RatingBar ratingBar;
        public CommentListView commentList;//评论列表

        public SnsPopupWindow snsPopupWindow;//点赞评论弹出框

        public LinearLayout digCommentBody;//点赞评论总布局

        public FavortListView favortListTv;//点赞列表
    }

    /**
     * Replaces the list by reference and makes every visible row rebuild through getView.
     */
    public void setDataBean(List<PingJiaList.DataBean> dataBean) {
        this.dataBean = dataBean;
        notifyDataSetChanged();
    }

    /**
     * Turns popup item ids into presenter calls for one entry: 0 sends a like, 1 opens comment
     * input for that entry, and other ids do nothing.
     */
    private class PopupItemClickListener implements SnsPopupWindow.OnItemClickListener {
        /**
         * Starting at zero lets the first like always pass the 7000 ms check.
         */
        private long mLasttime = 0;
        private CircleItem mCircleItem;
        private int mCirclePosition;
        private String mFavorId;

        public PopupItemClickListener(int circlePosition) {
            mCirclePosition = circlePosition;
        }

        @Override
        public void onItemClick(ActionItem actionitem, int itemId) {
            switch (itemId) {
                case 0://点赞
                    // Example: a like at time t is sent, a second at t+3000 is dropped without
                    // moving mLasttime, and one at t+8000 is sent and restarts the window.
                    if (System.currentTimeMillis() - mLasttime < 7000) {//距上次点击不足7000ms则忽略
                        return;
                    } else {
                        mLasttime = System.currentTimeMillis();
                    }
                    presenter.addFavorite(mCirclePosition);
                    break;
                case 1://弹出评论
                    CommentConfig commentConfig = new CommentConfig();
                    commentConfig.circlePosition = mCirclePosition;//这是获得是所在列表的位置
                    Log.i("数组中的位置数值：",""+mCirclePosition);
                    commentConfig.commentType = CommentConfig.Type.PUBLIC;//设置评论类型是 添加评论
                    presenter.showCommentInput(commentConfig);//将数组中所在位置和评论类型响应

                    break;
            }
        }
    }
}
