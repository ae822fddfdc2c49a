/*
 * Feeds a RecyclerView of FaXianBean.ListBean records with two row types, chosen by how many image
 * URLs a record has. Fewer than three gives a zixun_text_item row with one picture; three or more
 * gives a zixun_img_item row with three pictures side by side. onCreateViewHolder inflates the
 * layout for the type and builds a holder that ButterKnife fills. onBindViewHolder stores the
 * position as the row's tag and binds text and Glide images. A row tap reaches the holder's
 * onClick, which calls the adapter's onClick, which reads the tag and notifies the
 * OnItemClickListener; the holder then notifies its MyItemClickListener with getPosition.
 */
package com.torlelor.mymanor.tourism.adapter;

import butterknife.InjectView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.FaXianBean;
import com.torlelor.mymanor.widget.CircleImageView;

import preferences.DensityUtil;

import java.util.List;

public class ZiXunRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    //添加数据集
    private List<FaXianBean.ListBean> list;
    //条目类型
    private final int TEXT_VIEW = 1;
    /**
     * onCreateViewHolder compares against these same two constants, so their values only need to
     * differ.
     */
    private final int IMAGE_VIEW = 2;

    public ZiXunRecycleAdapter(Context context, List<FaXianBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    //RecyclerView的点击监听
    //1.添加一个接口，里面写点击监听的方法，以及需要传递的参数
    public interface OnItemClickListener {
        void onItemClick(View v, int postion);
    }

    //2.声明一个OnItemClinkListene
    private OnItemClickListener mOnItemClickListener = null;

    /**
     * The tag holds the position from the latest bind, so a recycled row reports the item it
     * currently shows.
     */
    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(view, (Integer) view.getTag());
        }
    }

    /**
     * Keeps the given list itself and redraws every row.
     */
    public void setListBean(List<FaXianBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * For example, a record with 2 URLs gets TEXT_VIEW and one with 3 or 5 gets IMAGE_VIEW.
     * img_url must be non-null here, since size() is called on it directly.
     */
    @Override
    public int getItemViewType(int position) {
        if (list.get(position).img_url.size() < 3) {
            return TEXT_VIEW;
        } else if (list.get(position).img_url.size() >= 3) {
            return IMAGE_VIEW;
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TEXT_VIEW) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zixun_text_item, parent, false);
            //将创建的View注册点击事件
            view.setOnClickListener(this);
            // mItemClickListener is read now, so a MyItemClickListener set later reaches only
            // holders created after that call.
            return new TextViewViewHolder(view, mItemClickListener);
        } else if (viewType == IMAGE_VIEW) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zixun_img_item, parent, false);
            //将创建的View注册点击事件
            view.setOnClickListener(this);
            return new ImageViewViewHolder(view, mItemClickListener);
        }
        return null;
    }

    /**
     * Tags the row with its position before binding, and onClick unboxes it as an Integer. The
     * holder's type, fixed by getItemViewType, decides which of the blocks below runs.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //设置显示的数据
        holder.itemView.setTag(position);
        if (holder instanceof TextViewViewHolder) {
            TextViewViewHolder textViewHold = (TextViewViewHolder) holder;
            textViewHold.title.setText(list.get(position).title);
            // A record with an empty img_url still gets this row type (0 < 3), and get(0) then
            // throws. The catch logs the title, cancels any Glide request on the view and shows
            // default_image.
            try {
                if (list.get(position).img_url != null) {
                    Glide.with(context.getApplicationContext()).load(list.get(position).img_url.get(0)).placeholder(R.drawable.default_image).into(textViewHold.img);
                }
            } catch (Exception e) {
                Log.i("出错位置", list.get(position).title);
                Glide.clear(textViewHold.img);
                textViewHold.img.setImageResource(R.drawable.default_image);
            }
            textViewHold.title.setText(list.get(position).title);
            // The avatar load uses the application context, so it is not tied to a single screen.
            Glide.with(context.getApplicationContext()).load(list.get(position).avatar).placeholder(R.drawable.default_image).into(textViewHold.yonghutouxiang);
            textViewHold.user_name.setText(list.get(position).nick_name);
            // Keeps the text before the first space and turns dashes into dots; for example,
            // "A-B-C rest" becomes "A.B.C". add_time must be non-null.
            textViewHold.time.setText(list.get(position).add_time.split(" ")[0].replace("-", "."));
            textViewHold.didian.setText(list.get(position).site_title);
            // The trailing space makes click a string, so setText does not treat the int as a
            // resource id.
            textViewHold.liulan.setText(list.get(position).click + " ");
        }
        if (holder instanceof ImageViewViewHolder) {
            ImageViewViewHolder imageViewHolder = (ImageViewViewHolder) holder;
            imageViewHolder.title.setText(list.get(position).title);
            // Display metrics give the screen width in pixels, matching what override expects.
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            //获取屏幕的宽度
            int widthPixels = dm.widthPixels;
            //计算出每张图片的宽度
            int imageWidth = (widthPixels - DensityUtil.dpToPx(context, 30)) / 3;
            // The image row is only chosen for three or more URLs, so indexes 0 to 2 exist. Each
            // image is a third of the screen width less 30dp, e.g. on a 1080px screen where
            // dpToPx(30) is 90, the width is (1080 - 90) / 3 = 330px and the height is 90dp.
            Glide.with(context).load(list.get(position).img_url.get(0)).override(imageWidth, DensityUtil.dpToPx(context, 90)).placeholder(R.drawable.default_image).centerCrop().into(imageViewHolder.imageLeft);
            // The middle image gets the same width and 90dp height as the left one.
            Glide.with(context).load(list.get(position).img_url.get(1)).override(imageWidth, DensityUtil.dpToPx(context, 90)).placeholder(R.drawable.default_image).centerCrop().into(imageViewHolder.imageMiddle);
            // The right image has no override, so Glide sizes it from its ImageView rather than
            // from the computed width.
            Glide.with(context).load(list.get(position).img_url.get(2)).placeholder(R.drawable.default_image).centerCrop().into(imageViewHolder.imageRight);
            Glide.with(context.getApplicationContext()).load(list.get(position).avatar).placeholder(R.drawable.default_image).into(imageViewHolder.yonghutouxiang);
            imageViewHolder.user_name.setText(list.get(position).nick_name);
            imageViewHolder.time.setText(list.get(position).add_time.split(" ")[0].replace("-", "."));
            imageViewHolder.didian.setText(list.get(position).site_title);
            imageViewHolder.liulan.setText(list.get(position).click + " ");
        }
    }

    @Override
    public int getItemCount() {
        // A null list means no rows.
        return list != null ? list.size() : 0;
    }

    //1.定义一个接口
    public interface MyItemClickListener {
        /**
         * Receives the holder's getPosition at the moment of the tap.
         */
        void onItemClick(View view, int postion);
    }

    //2.创建set方法
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Read on every click, so it may be set or replaced at any time, even after rows exist.
        this.mOnItemClickListener = listener;
    }

    //3:创建内部类ViewHolder
    //将ViewHolder改为内部自定义类
    class TextViewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * ButterKnife.inject in the constructor fills these fields from these ids. They are not
         * private because the generated injector assigns them directly.
         */
        @InjectView(R.id.title)
        TextView title;
        @InjectView(R.id.img)
        ImageView img;
        @InjectView(R.id.yonghutouxiang)
        CircleImageView yonghutouxiang;
        @InjectView(R.id.user_name)
        TextView user_name;
        @InjectView(R.id.time)
        TextView time;
        @InjectView(R.id.didian)
        TextView didian;
        @InjectView(R.id.liulan)
        TextView liulan;
        private MyItemClickListener mListener;

        /**
         * itemView需要点击的监听
         *
         * @param itemView
         */
        public TextViewViewHolder(View itemView, MyItemClickListener listener) {
            super(itemView);
            // Injection runs right after super, so every field is set before onBindViewHolder
            // reads it.
            ButterKnife.inject(this,itemView);
            mListener = listener;
            // Replaces the adapter's listener set on this view in onCreateViewHolder; onClick
            // below forwards to the adapter instead.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Notifies the OnItemClickListener through the bind-time tag first, then the
            // MyItemClickListener with the holder's own position.
            ZiXunRecycleAdapter.this.onClick(view);
            if (mListener != null) {
                mListener.onItemClick(view, getPosition());
            }
        }
    }

    class ImageViewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * The image layout uses news_title, not title, for the heading.
         */
        @InjectView(R.id.news_title)
        TextView title;
        @InjectView(R.id.yonghutouxiang)
        CircleImageView yonghutouxiang;
        @InjectView(R.id.user_name)
        TextView user_name;
        @InjectView(R.id.time)
        TextView time;
        @InjectView(R.id.didian)
        TextView didian;
        @InjectView(R.id.liulan)
        TextView liulan;

        /**
         * These three image views are bound to img_url entries 0, 1 and 2; the middle one takes
         * entry 1.
         */
        @InjectView(R.id.image_left)
        ImageView imageLeft;
        @InjectView(R.id.image_right)
        ImageView imageRight;
        @InjectView(R.id.image_middle)
        ImageView imageMiddle;
        private MyItemClickListener mListener;

        /**
         * itemView需要点击的监听
         *
         * @param itemView
         */
        public ImageViewViewHolder(View itemView, MyItemClickListener listener) {
            super(itemView);
            ButterKnife.inject(this,itemView);
            mListener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The same forwarding order as in the text holder: adapter listener first, then the
            // one passed to the constructor.
            ZiXunRecycleAdapter.this.onClick(view);
            if (mListener != null) {
                mListener.onItemClick(view, getPosition());
            }
        }
    }

    //声明接口变量
    private MyItemClickListener mItemClickListener;

    /**
     * Only holders created after this call get the listener, because each holder receives it in
     * its constructor.
     */
    public void setItemClickListener(MyItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }
}
