/*
 * Shows a list of news items in a RecyclerView, one row per DataBean, with a title, cover image,
 * author, date and description. getItemViewType picks a row type, onCreateViewHolder inflates the
 * layout for it and builds a holder whose views ButterKnife injects, and onBindViewHolder copies
 * the bean at that position into those views. Clicks reach two optional listeners: the
 * MyItemClickListener handed to each holder when it is created, and the OnItemClickListener the
 * holder reads from the adapter at click time.
 */
package com.torlelor.mymanor.tourism.adapter;

import butterknife.ButterKnife;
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
import com.torlelor.mymanor.bean.SLJZiXunResult;
import com.torlelor.mymanor.widget.CircleImageView;

import java.util.List;

public class NewZiXunRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Row type codes returned by getItemViewType and tested in onCreateViewHolder; they only need
     * to differ from each other.
     */
    private final int TEXT_VIEW = 1;
    private final int IMAGE_VIEW = 2;
    private Context context;
    /**
     * May be null, in which case getItemCount reports zero rows; it is stored as passed in, so
     * changes to the caller's list show after the next notify call.
     */
    private List<SLJZiXunResult.DataBean> list;

    public NewZiXunRecycleAdapter(Context context, List<SLJZiXunResult.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Reads the row position from the clicked view's tag and passes it to the OnItemClickListener,
     * if one is set.
     */
    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    /**
     * Replaces the whole list and redraws every row, since notifyDataSetChanged reports no finer
     * change.
     */
    public void setListBean(List<SLJZiXunResult.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * 指定条目的类型
     */
    @Override
    public int getItemViewType(int position) {
        // Every position gets TEXT_VIEW, so each row is built from new_zixun_text_item.
        int type = TEXT_VIEW;
        return type;
    }

    /**
     * 创建条目的布局（ViewHolder） 根据不同的类型指定不同的条目的布局文件
     *
     * @param viewType 即是上中getItemViewType方法返回的 type值
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TEXT_VIEW) {
            //文本类型的条目
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_zixun_text_item, parent, false);
            // The holder constructor then calls setOnClickListener on the same view. A view keeps
            // only its last OnClickListener, so clicks go to the holder, which calls both
            // listeners, not to this adapter's onClick.
            inflate.setOnClickListener(this);
            return new TextViewViewHolder(inflate, mItemClickListener);
        } else if (viewType == IMAGE_VIEW) {
            //图片类型的条目
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.zixun_img_item, parent, false);
            inflate.setOnClickListener(this);
            return new ImageViewViewHolder(inflate, mItemClickListener);
        }
        // Any viewType other than the two codes yields no holder.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof TextViewViewHolder) {
            //文本类型的条目
            ((TextViewViewHolder) holder).title.setText(list.get(position).title);
            try {
                if (list.get(position).top_img != null && !list.get(position).top_img.isEmpty()) {
                    // When top_img is null or empty, no load starts and the ImageView is cleared.
                    // Glide is given the application context, so the request is
                    // tied to the application lifecycle.
                    Glide.with(context.getApplicationContext()).load(list.get(position).top_img).placeholder(R.drawable.default_image).into(((TextViewViewHolder) holder).img);
                } else {
                    // Clearing cancels any request an earlier row started on this recycled
                    // ImageView, so that image cannot arrive after this row is shown.
                    Glide.clear(((TextViewViewHolder) holder).img);
                    ((TextViewViewHolder) holder).img.setImageDrawable(null);
                }

            } catch (Exception e) {
                // Exceptions from starting the image load are logged with the row's title and then
                // ignored, so the text fields below are still bound.
                Log.i("出错位置", list.get(position).title);
            }
            ((TextViewViewHolder) holder).title.setText(list.get(position).title);
            ((TextViewViewHolder) holder).user_name.setText(list.get(position).author);
            ((TextViewViewHolder) holder).time.setText(list.get(position).date.split(" ")[0].replace("-", "."));
            ((TextViewViewHolder) holder).title_1.setText(list.get(position).desc);

        } else if (holder instanceof ImageViewViewHolder) {
            //图片类型的条目不绑定数据
        }
    }

    /**
     * 获取要显示到界面上的条目的总数
     */
    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * 第一个类型的条目对应的ViewHolder
     */
    class TextViewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @InjectView(value = R.id.title)
        TextView title;
        @InjectView(value = R.id.img)
        ImageView img;
        @InjectView(value = R.id.yonghutouxiang)
        CircleImageView yonghutouxiang;
        @InjectView(value = R.id.user_name)
        TextView user_name;

        @InjectView(value = R.id.time)
        TextView time;
        @InjectView(value = R.id.didian)
        TextView didian;
        @InjectView(value = R.id.liulan)
        TextView liulan;
        @InjectView(value = R.id.title_1)
        TextView title_1;

        /**
         * Null when the adapter had no MyItemClickListener at creation time; onClick checks for
         * that.
         */
        private MyItemClickListener mListener;

        public TextViewViewHolder(View itemView, MyItemClickListener listener) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            this.mListener = listener;
            itemView.setOnClickListener(this);
        }

        /**
         * Calls the per-holder listener first, then the adapter's current OnItemClickListener,
         * each with this holder's position from getPosition().
         */
        @Override
        public void onClick(View view) {
            if (mListener != null) {
                mListener.onItemClick(view, getPosition());
            }
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, getPosition());
            }
        }

    }

    /**
     * 第二个类型的条目对应的ViewHolder
     */
    class ImageViewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Filled from R.id.news_title, not R.id.title as in TextViewViewHolder.
         */
        @InjectView(value = R.id.news_title)
        TextView title;
        @InjectView(value = R.id.image_left)
        ImageView imageLeft;
        @InjectView(value = R.id.image_right)
        ImageView imageRight;
        @InjectView(value = R.id.image_middle)
        ImageView imageMiddle;
        @InjectView(value = R.id.yonghutouxiang)
        CircleImageView yonghutouxiang;
        @InjectView(value = R.id.user_name)
        TextView user_name;
        @InjectView(value = R.id.time)
        TextView time;
        @InjectView(value = R.id.didian)
        TextView didian;
        @InjectView(value = R.id.liulan)
        TextView liulan;
        private MyItemClickListener mListener;

        public ImageViewViewHolder(View itemView, MyItemClickListener listener) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            this.mListener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mListener != null) {
                mListener.onItemClick(view, getPosition());
            }
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, getPosition());
            }
        }
    }

    //声明定义的接口
    public interface MyItemClickListener {
        void onItemClick(View view, int postion);
    }

    /**
     * Null until setOnItemClickListener is called; the holders and the adapter's onClick check for
     * null before calling it.
     */
    private OnItemClickListener mOnItemClickListener = null;

    //define interface
    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Takes effect at once for existing rows, since holders read this field on each click.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    //提供set方法
    public void setItemClickListener(MyItemClickListener myItemClickListener) {
        // Only holders created after this call receive the listener, because onCreateViewHolder
        // passes the current value into each constructor.
        this.mItemClickListener = myItemClickListener;
    }

    //声明接口对象
    private MyItemClickListener mItemClickListener;
}
