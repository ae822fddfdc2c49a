/*
 * Shows a list of collected items in a RecyclerView and picks one of four row layouts for each
 * item. getItemViewType chooses a type from the item's categoryid and image count,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills whichever
 * holder arrives by checking its class. Every holder receives the click listener that is current
 * when the holder is created, and reports clicks with its position. The list can be replaced
 * through setListBean, which redraws every row.
 */
package com.torlelor.mymanor.tourism.adapter;

import butterknife.InjectView;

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
import com.torlelor.mymanor.bean.CollectResult;

import preferences.DensityUtil;

import java.util.List;

/**
 * The list is read directly at each position for both binding and view types, so it must not
 * change unless the adapter is told through a notify call.
 */
public class CollectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Used for resources, the screen width and Glide; the activity row and the single-image row
     * pass its application context to Glide instead.
     */
    private Context context;

    private LayoutInflater inflater;
    private List<CollectResult.DataBean> list;
    /**
     * The four row type codes run from 0 to 3. getItemViewType returns them and onCreateViewHolder
     * compares against them, so they must stay distinct.
     */
    private int ACTION = 0;
    private int ARTICLE_TEXT_VIEW = 1;
    private int ARTICLE_IMAGE_VIEW = 2;
    private int ARTICLE_NULL_VIEW=3;


    public CollectAdapter(Context context, List<CollectResult.DataBean> list) {
        this.context = context;

        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // An article ("W") uses its image count: 0 gives the text-only row, 1 or 2 the
        // single-image row, and 3 or more the three-image row. An activity ("H") always gets the
        // activity row.
        if (list.get(position).categoryid.equals("W")) {
                if (list.get(position).img.size()==0){
                    return ARTICLE_NULL_VIEW;
                }else if (list.get(position).img.size()<3){
                    return ARTICLE_TEXT_VIEW;
                }else {
                    return ARTICLE_IMAGE_VIEW;
                }


        } else if (list.get(position).categoryid.equals("H")) {
            return ACTION;
        }

        // A categoryid other than "W" or "H" falls through to the base method, which returns 0,
        // the same value as ACTION, so such items get the activity row.
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type inflates its layout with attachToRoot false, since RecyclerView attaches the
        // row itself. Each also passes the listener held at this moment, so a later
        // setItemClickListener does not reach holders that already exist.
        if (viewType == ACTION) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tuijian_activity_item, parent, false);
            return new TuiJianActivity(view, mItemClickListener);
        }
        if (viewType == ARTICLE_TEXT_VIEW) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tuijian_text_item, parent, false);
            return new CollectHolder(view, mItemClickListener);
        }

        if (viewType == ARTICLE_IMAGE_VIEW) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tuijian_image_item, parent, false);
            return new CollectImageHolder(view, mItemClickListener);
        }
        if (viewType == ARTICLE_NULL_VIEW) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tuijian_null_item, parent, false);
            return new CollectNull(view, mItemClickListener);
        }

        // Only reached for a type outside 0 to 3, which getItemViewType never returns.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The four instanceof blocks are independent ifs. Each holder class matches only its own
        // block, because none of them extends another.
        if (holder instanceof CollectNull){
            final CollectNull cn= (CollectNull) holder;
            // The view is shown only for the row at position 0. The else branch is needed because
            // a holder recycled from position 0 would otherwise keep the view visible.
            if (position == 0) {
                cn.view.setVisibility(View.VISIBLE);
            } else {
                cn.view.setVisibility(View.GONE);
            }
            // type_name is set only for the matching category; otherwise it keeps whatever text
            // the layout or an earlier binding gave it.
            if (list.get(position).categoryid.equals("W")) {
                cn.type_name.setText("文章");
            }

            // Only this row and CollectHolder show the summary text zhaiyao; the three-image row
            // has no field for it.
            cn.title.setText(list.get(position).collect_name);
            cn.jianjie.setText(list.get(position).zhaiyao);
            cn.user_name.setText(list.get(position).nick_name);
            // Keeps the text before the first space and turns each hyphen into a dot, so "a-b-c d"
            // shows as "a.b.c".
            cn.time.setText(list.get(position).add_time.split(" ")[0].replace("-", "."));

        }
        if (holder instanceof TuiJianActivity) {
            final TuiJianActivity activity = (TuiJianActivity) holder;
            if (position == 0) {
                activity.view.setVisibility(View.VISIBLE);
            } else {
                activity.view.setVisibility(View.GONE);
            }
            if (list.get(position).categoryid.equals("H")) {
                activity.type_name.setText("活动");
            }

            // An empty img shows the placeholder.
            Glide.with(context.getApplicationContext()).load(list.get(position).img.isEmpty() ? null : list.get(position).img.get(0)).placeholder(R.drawable.default_image).into(activity.img);
            activity.title.setText(list.get(position).collect_name);
            activity.didian.setText(list.get(position).venue);
            // Unlike the article rows, the activity row shows add_time whole, after a fixed label.
            activity.time.setText("活动发布时间：" + list.get(position).add_time);
        }
        if (holder instanceof CollectHolder) {
            final CollectHolder holder2 = (CollectHolder) holder;
            holder2.title.setText(list.get(position).collect_name);
            // An exception while setting up the image load is only logged with the item's name,
            // and the remaining fields are still bound.
            try {

                // When img is null no load is made, so the ImageView is left as it was.
                if (list.get(position).img != null) {
                    Glide.with(context.getApplicationContext()).load(list.get(position).img.get(0)).placeholder(R.drawable.default_image).into(holder2.img);
                }
            } catch (Exception e) {
                Log.i("出错位置", list.get(position).collect_name);
            }
            if (position == 0) {
                holder2.view.setVisibility(View.VISIBLE);
            } else {
                holder2.view.setVisibility(View.GONE);
            }
            if (list.get(position).categoryid.equals("W")) {
                holder2.type_name.setText("文章");
            }
            holder2.jianjie.setText(list.get(position).zhaiyao);
            holder2.user_name.setText(list.get(position).nick_name);
            holder2.time.setText(list.get(position).add_time.split(" ")[0].replace("-", "."));

        }

        if (holder instanceof CollectImageHolder) {

            final CollectImageHolder holder2 = (CollectImageHolder) holder;
            if (position == 0) {
                holder2.view.setVisibility(View.VISIBLE);
            } else {
                holder2.view.setVisibility(View.GONE);
            }
            if (list.get(position).categoryid.equals("W")) {
                holder2.type_name.setText("文章");
            }
            holder2.title.setText(list.get(position).collect_name);
            // Each of the three images gets a third of the screen width less 30dp. With a width of
            // 1080 and DensityUtil.dpToPx(context, 30) returning 90, that is (1080 - 90) / 3 = 330.
            int width = (context.getResources().getDisplayMetrics().widthPixels - DensityUtil.dpToPx(context, 30)) / 3;
            // Indexes 0 to 2 are in range because this row type is only used when img has at
            // least 3 entries.
            Glide.with(context).load(list.get(position).img.get(0)).override(width, DensityUtil.dpToPx(context, 90)).placeholder(R.drawable.default_image).centerCrop().into(holder2.imageLeft);
            Glide.with(context).load(list.get(position).img.get(1)).override(width, DensityUtil.dpToPx(context, 90)).placeholder(R.drawable.default_image).centerCrop().into(holder2.imageMiddle);
            Glide.with(context).load(list.get(position).img.get(2)).override(width, DensityUtil.dpToPx(context, 90)).placeholder(R.drawable.default_image).centerCrop().into(holder2.imageRight);
            holder2.user_name.setText(list.get(position).nick_name);
            holder2.time.setText(list.get(position).add_time.split(" ")[0].replace("-", "."));



        }

    }


    /**
     * Returns 0 while the list is null, so the adapter can be built before any data arrives.
     */
    @Override
    public int getItemCount() {

        if (list != null) {
            return list.size();
        } else {
            return 0;
        }


    }

    /**
     * Stores the given list itself, not a copy, and redraws every row.
     */
    public void setListBean(List<CollectResult.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Holder for activity rows. Unlike the other three holders, it finds its views with
     * findViewById and does not use ButterKnife.
     */
    class TuiJianActivity extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title;
        TextView time;
        TextView didian;
        TextView type_name;
        View view;
        /**
         * Fixed when the holder is built; a null listener means clicks are ignored.
         */
        private MyItemClickListener mListener;

        public TuiJianActivity(View itemView, MyItemClickListener listener) {
            super(itemView);

            img = (ImageView) itemView.findViewById(R.id.img);
            title = (TextView) itemView.findViewById(R.id.title);
            time = (TextView) itemView.findViewById(R.id.time);
            didian = (TextView) itemView.findViewById(R.id.didian);
            type_name = (TextView) itemView.findViewById(R.id.type_name);
            view=itemView.findViewById(R.id.view);

            this.mListener = listener;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {

                        // getPosition is read when the click happens, so the index reported is the
                        // holder's position at that moment.
                        mListener.onItemClick(v,getPosition());
                    }
                }
            });
        }
    }

    /**
     * The annotated fields are filled by ButterKnife.inject in the constructor. They must stay
     * non-private because the injector class writes them directly.
     */
    class CollectHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.img)
        ImageView img;
        @InjectView(R.id.title)
        TextView title;
        @InjectView(R.id.user_name)
        TextView user_name;
        @InjectView(R.id.time)
        TextView time;
        @InjectView(R.id.jianjie)
        TextView jianjie;
        @InjectView(R.id.type_name)
        TextView type_name;
        @InjectView(R.id.view)
        View view;
        private MyItemClickListener mListener;

        /**
         * ButterKnife.inject runs right after super, so the fields are set before onBindViewHolder
         * reads them.
         */
        public CollectHolder(View itemView, MyItemClickListener listener) {
            super(itemView);
            butterknife.ButterKnife.inject(this, itemView);
            this.mListener = listener;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {

                        mListener.onItemClick(v,getPosition());
                    }
                }
            });
        }
    }

    /**
     * Its title field is bound to R.id.news_title, unlike the R.id.title used by the other
     * holders.
     */
    class CollectImageHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.news_title)
        TextView title;
        @InjectView(R.id.image_left)
        ImageView imageLeft;
        @InjectView(R.id.image_right)
        ImageView imageRight;
        @InjectView(R.id.image_middle)
        ImageView imageMiddle;
        @InjectView(R.id.user_name)
        TextView user_name;
        @InjectView(R.id.time)
        TextView time;
        @InjectView(R.id.view)
        View view;
        @InjectView(R.id.type_name)
        TextView type_name;
        private MyItemClickListener mListener;
        public CollectImageHolder(View itemView, MyItemClickListener listener) {
            super(itemView);
            butterknife.ButterKnife.inject(this, itemView);
            this.mListener = listener;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {

                        mListener.onItemClick(v,getPosition());
                    }
                }
            });
        }
    }

    /**
     * Article row without images; it has no image field, so its binding block never loads an
     * image.
     */
    class CollectNull extends RecyclerView.ViewHolder{

        @InjectView(R.id.title)
        TextView title;
        @InjectView(R.id.user_name)
        TextView user_name;
        @InjectView(R.id.time)
        TextView time;
        @InjectView(R.id.jianjie)
        TextView jianjie;
        @InjectView(R.id.type_name)
        TextView type_name;
        @InjectView(R.id.view)
        View view;
        private MyItemClickListener mListener;

        public CollectNull( View itemView, MyItemClickListener listener) {
            super(itemView);
            butterknife.ButterKnife.inject(this, itemView);
            this.mListener = listener;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {

                        mListener.onItemClick(v,getPosition());
                    }
                }
            });


        }
    }

    public interface MyItemClickListener {
        public void onItemClick(View view, int postion);
    }

    /**
     * Read only in onCreateViewHolder, so it must be set before rows are created for every holder
     * to get it.
     */
    private MyItemClickListener mItemClickListener;

    public void setItemClickListener(MyItemClickListener myItemClickListener) {

        this.mItemClickListener = myItemClickListener;

    }
}
