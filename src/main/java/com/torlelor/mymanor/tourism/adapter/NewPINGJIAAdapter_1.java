/*
 * Shows review entries from PingJiaList.DataBean, each with an avatar, name, text, time, rating,
 * up to three images, likes and replies. The like, comment, delete and reply-long-press actions
 * are routed to a CirclePresenter. Every bind rebuilds the row's popup window, its image click
 * handlers and the nested like and reply adapters. Because of this, the public commentAdapter and
 * favortListAdapter fields end up pointing at the adapters of whichever row was bound last.
 * Deleting goes through a confirmation dialog before presenter.deleteCircle is called. Image taps
 * open ImagePagerActivity with the row's URL list and the tapped index.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.ActionItem;
import com.torlelor.mymanor.bean.CircleItem;
import com.torlelor.mymanor.bean.CommentConfig;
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

public class NewPINGJIAAdapter_1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PingJiaList.DataBean> dataBean;
    public CommentAdapter commentAdapter;
    public FavortListAdapter favortListAdapter;

    private LayoutInflater inflater;
    private CirclePresenter presenter;
    private Context context;
    /**
     * Holds the item view inflated last. onBindViewHolder takes its context to build each row's
     * popup window.
     */
    View view;//一条说说的布局
    private JingqupingjiaAdapter.ViewHolder holder;

    private int ALL = 0;
    private int size = 0;

    public NewPINGJIAAdapter_1(Context context, List<PingJiaList.DataBean> dataBean, CirclePresenter presenter) {
        this.context = context;
        this.dataBean = dataBean;
        this.presenter = presenter;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the whole list and redraws every row, so the positions captured by earlier binds
     * are refreshed.
     */
    public void setDataBean(List<PingJiaList.DataBean> dataBean) {
        this.dataBean = dataBean;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the item the parent's layout
        // params and leaves attaching it to RecyclerView.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.jingqupingjia_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewholder = (ViewHolder) holder;
        // Keeps the holder out of the recycle pool, so its views are never reused for another
        // position.
        viewholder.setIsRecyclable(false);
        // The avatar has no placeholder. A failed load shows the default image.
        Glide.with(context.getApplicationContext()).load(dataBean.get(position).avatar).error(R.drawable.default_image).into(viewholder.user_touxiang);

        viewholder.user_name.setText(dataBean.get(position).proposer_name);

        viewholder.content.setText(dataBean.get(position).content);


        viewholder.time.setText(dataBean.get(position).add_time);

        View view = this.view;
        // An isDelete value of 0 hides the delete button; any other value, such as 1, shows it.
        if (dataBean.get(position).isDelete == 0) {
            viewholder.deleteBtn.setVisibility(View.GONE);
        } else {
            viewholder.deleteBtn.setVisibility(View.VISIBLE);
        }
        // The lambda captures the bound position, which alertShow later hands to
        // presenter.deleteCircle.
        viewholder.deleteBtn.setOnClickListener(v -> {
            alertShow(position);
        });

        // grade is parsed as a float star count, so "4.5" shows four and a half stars. A missing
        // or empty grade shows 5, and a string that does not parse leaves the bar as it was and is
        // logged.
        if (dataBean.get(position).grade != null && !dataBean.get(position).grade.isEmpty()) {

            try {
                float ff = Float.parseFloat(dataBean.get(position).grade);
                viewholder.ratingBar.setRating(ff);
            } catch (Exception e) {
                Log.i("抛异常", "String转float");
                ErrorLogger.log(e);
            }
        } else {
            viewholder.ratingBar.setRating(5);
        }

        // Both branches end the same way: a new popup window, a new listener for this position,
        // and a click handler on snsBtn that opens the popup.
        if (viewholder.snsPopupWindow == null) {
            viewholder.snsPopupWindow = new SnsPopupWindow(view.getContext());
            // One PopupItemClickListener is made per bind, so its like timer carries across presses.
            viewholder.snsPopupWindow.setmItemClickListener(new PopupItemClickListener(position - 1));
            viewholder.snsBtn.setOnClickListener(v -> {
                viewholder.snsPopupWindow.showPopupWindow(v);
            });
        } else {
            viewholder.snsPopupWindow = null;
            viewholder.snsPopupWindow = new SnsPopupWindow(view.getContext());
            // The popup listener is given the position minus one, so row 0 passes -1 and row 3
            // passes 2 to the presenter calls.
            viewholder.snsPopupWindow.setmItemClickListener(new PopupItemClickListener(position - 1));
            viewholder.snsBtn.setOnClickListener(v -> {
                viewholder.snsPopupWindow.showPopupWindow(v);
            });
        }

        // Only the first three URLs are loaded and collected. One image fills img_1, two fill
        // img_1 and img_2, and five fill all three slots while the last two are dropped.
        if (dataBean.get(position).image != null && dataBean.get(position).image.size() != 0) {
            // A fresh list is built on each bind and captured by the three click handlers below,
            // so each handler opens this row's images.
            List<String> imageUrls = new ArrayList<>();
            if (dataBean.get(position).image.size() == 1) {
                imageUrls.add(dataBean.get(position).image.get(0));
                Glide.with(context.getApplicationContext()).load(dataBean.get(position).image.get(0)).error(R.drawable.default_image).into(viewholder.img_1);
            }
            if (dataBean.get(position).image.size() == 2) {
                imageUrls.add(dataBean.get(position).image.get(0));
                imageUrls.add(dataBean.get(position).image.get(1));
                Glide.with(context.getApplicationContext()).load(dataBean.get(position).image.get(0)).error(R.drawable.default_image).into(viewholder.img_1);
                Glide.with(context.getApplicationContext()).load(dataBean.get(position).image.get(1)).error(R.drawable.default_image).into(viewholder.img_2);
            }
            if (dataBean.get(position).image.size() >= 3) {
                imageUrls.add(dataBean.get(position).image.get(0));
                imageUrls.add(dataBean.get(position).image.get(1));
                imageUrls.add(dataBean.get(position).image.get(2));

                Glide.with(context.getApplicationContext()).load(dataBean.get(position).image.get(0)).error(R.drawable.default_image).into(viewholder.img_1);

                Glide.with(context.getApplicationContext()).load(dataBean.get(position).image.get(1)).error(R.drawable.default_image).into(viewholder.img_2);

                Glide.with(context.getApplicationContext()).load(dataBean.get(position).image.get(2)).error(R.drawable.default_image).into(viewholder.img_3);
            }

            viewholder.img_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ImagePagerActivity.class);
                    intent.putExtra("image_urls", (Serializable) imageUrls);
                    int i = 0;
                    // img_1 always opens at index 0, since this branch is reached only when there
                    // is at least one URL.
                    intent.putExtra("image_index", i);
                    context.startActivity(intent);
                }
            });
            viewholder.img_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a single image, img_2 holds no picture, so the tap is ignored instead
                    // of opening index 1.
                    if (imageUrls.size() < 2) {
                        return;
                    }
                    Intent intent = new Intent(context, ImagePagerActivity.class);
                    intent.putExtra("image_urls", (Serializable) imageUrls);
                    int i = 1;
                    intent.putExtra("image_index", i);
                    context.startActivity(intent);
                }
            });
            viewholder.img_3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (imageUrls.size() < 3) {
                        return;
                    }
                    Intent intent = new Intent(context, ImagePagerActivity.class);
                    intent.putExtra("image_urls", (Serializable) imageUrls);
                    int i = 2;
                    intent.putExtra("image_index", i);
                    context.startActivity(intent);
                }
            });
        } else {
            // Rows without images hide the whole image strip.
            viewholder.img_linearlayout.setVisibility(View.GONE);
        }
        // The like-and-reply area is shown when either list has at least one entry.
        if (dataBean.get(position).thumblist != null && dataBean.get(position).thumblist.size() > 0 ||
                dataBean.get(position).replylist != null && dataBean.get(position).replylist.size() > 0) {
            viewholder.digCommentBody.setVisibility(View.VISIBLE);
        } else {
            viewholder.digCommentBody.setVisibility(View.GONE);
        }

        // A new adapter is built on every bind and stored in the public field, so that field
        // always points at the adapter of the row bound last.
        favortListAdapter = new FavortListAdapter();
        viewholder.favortListTv.setAdapter(favortListAdapter);
        if (dataBean.get(position).thumblist != null && dataBean.get(position).thumblist.size() > 0) {
            Log.i("点赞列表", dataBean.get(position).thumblist.size() + "");
            favortListAdapter.setDatas(dataBean.get(position).thumblist);
            favortListAdapter.notifyDataSetChanged();
            viewholder.favortListTv.setVisibility(View.VISIBLE);

        } else {
            Log.i("点赞列表", "列表为空");
            viewholder.favortListTv.setVisibility(View.GONE);
        }

        // As with the like list, commentAdapter ends up referring to the reply adapter of the last
        // bound row.
        commentAdapter = new CommentAdapter(context);
        viewholder.commentList.setAdapter(commentAdapter);
        if (dataBean.get(position).replylist != null && dataBean.get(position).replylist.size() > 0) {
            viewholder.commentList.setOnItemLongClick(new CommentListView.OnItemLongClickListener() {
                @Override
                public void onItemLongClick(int l) {


                    // l is the index of the pressed reply inside this row's replylist. The dialog
                    // receives that reply together with its ids.
                    PingJiaList.DataBean.ReplylistBean commentItem = dataBean.get(position).replylist.get(l);
                    new CommentDialog(context, presenter, commentItem, dataBean.get(position).replylist.get(l).ids).show();
                }
            });

            commentAdapter.setDatas(dataBean.get(position).replylist);
            commentAdapter.notifyDataSetChanged();
            viewholder.commentList.setVisibility(View.VISIBLE);
        } else {
            // When the row has no replies, no long-press handler is set for this bind.
            viewholder.commentList.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        if (dataBean != null) {
            return dataBean.size();
        } else {
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView user_touxiang;
        TextView user_name;
        TextView content;
        LinearLayout img_linearlayout;
        ImageView img_1;
        ImageView img_2;
        ImageView img_3;
        TextView time;
        ImageView snsBtn;
        public FavortListView favortListTv;
        public CommentListView commentList;
        public LinearLayout digCommentBody;
        public SnsPopupWindow snsPopupWindow;
        TextView deleteBtn;
        RatingBar ratingBar;

        public ViewHolder(View view) {
            super(view);
            user_touxiang = (CircleImageView) view.findViewById(R.id.user_touxiang);
            user_name = (TextView) view.findViewById(R.id.user_name);
            content = (TextView) view.findViewById(R.id.content);
            img_linearlayout = (LinearLayout) view.findViewById(R.id.img_linearlayout);
            img_1 = (ImageView) view.findViewById(R.id.img_1);
            img_2 = (ImageView) view.findViewById(R.id.img_2);
            img_3 = (ImageView) view.findViewById(R.id.img_3);
            time = (TextView) view.findViewById(R.id.timeTv);
            snsBtn = (ImageView) view.findViewById(R.id.snsBtn);
            favortListTv = (FavortListView) view.findViewById(R.id.favortListTv);
            commentList = (CommentListView) view.findViewById(R.id.commentList);
            digCommentBody = (LinearLayout) view.findViewById(R.id.digCommentBody);
            deleteBtn = (TextView) view.findViewById(R.id.deleteBtn);
            ratingBar = (RatingBar) view.findViewById(R.id.ratingBar);
        }
    }



    /**
     * Handles the popup's two actions for one row. Index 0 likes the entry through
     * presenter.addFavorite, and index 1 opens a comment input; any other index does nothing.
     */
    private class PopupItemClickListener implements SnsPopupWindow.OnItemClickListener {
        //点赞tv的点击时间间隔
        private long mLasttime = 0;
        private int mCirclePosition;
        private CircleItem mCircleItem;
        private String mFavorId;

        public PopupItemClickListener(int circlePosition) {
            this.mCirclePosition = circlePosition;
        }

        @Override
        public void onItemClick(ActionItem actionitem, int position) {
            switch (position) {
                case 0:
                    // Likes are throttled per listener. A press at 0 ms counts, one at 5000 ms is
                    // dropped, and one at 7000 ms counts again. Because mLasttime starts at 0, the
                    // first press always gets through.
                    if (System.currentTimeMillis() - mLasttime < 7000) {
                        return;
                    }
                    mLasttime = System.currentTimeMillis();
                    presenter.addFavorite(mCirclePosition);
                    break;
                case 1:
                    // The config carries the entry index and the PUBLIC comment type to
                    // presenter.showCommentInput.
                    CommentConfig config = new CommentConfig();
                    config.circlePosition = mCirclePosition;
                    Log.i("数组中的位置数值：", mCirclePosition + "");
                    config.commentType = CommentConfig.Type.PUBLIC;
                    presenter.showCommentInput(config);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Asks for confirmation before deleting. Button index 1 calls presenter.deleteCircle with the
     * row position, and index 0 triggers nothing else.
     */
    public void alertShow(int positions) {
        new AlertView("温馨提示", "您确定要删除此条评价内容吗？", null,

                new String[]{"取消", "确定"}, null,
                context, AlertView.Style.Alert,

                new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (position == 1) {
                            presenter.deleteCircle(positions);
                        }
                    }
                }).show();
    }
}
