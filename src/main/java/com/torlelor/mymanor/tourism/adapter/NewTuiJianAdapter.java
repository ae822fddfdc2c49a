/*
 * Shows a mixed recommendation feed in a RecyclerView, choosing one of six row layouts for each
 * item from its type string and, for articles, its image flag and image count. getItemViewType
 * maps each DataBean to a view-type constant. onCreateViewHolder inflates the layout and builds
 * the holder for that constant, and onBindViewHolder checks the holder's class to fill in text, a
 * trimmed date and Glide images from the same list entry. Every holder gets the click listener
 * held at the moment it is created and reports its position to it on a tap.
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

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.NewTuiJianBean;

import preferences.DensityUtil;

import java.util.List;

public class NewTuiJianAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<NewTuiJianBean.DataBean> list;
    /**
     * Null until setItemClickListener is called; holders treat null as "ignore taps".
     */
    private MyItemClickListener mItemClickListener;
    /**
     * View-type ids returned by getItemViewType and compared in onCreateViewHolder. SITE is 0,
     * which is also what the base getItemViewType returns, so any item that falls through the
     * checks below is shown with the site layout.
     */
    private int SITE = 0;
    private int ARTICLE_TEXT_VIEW = 1;
    private int ARTICLE_IMAGE_VIEW = 2;
    private int ARTICLE_NULL_VIEW = 3;
    private int ACTIVITY = 4;
    private int PRODUCT = 5;

    public NewTuiJianAdapter(Context context,List<NewTuiJianBean.DataBean> list) {
        this.context = context;
        // The caller's list object itself is kept, so later changes made to it show only after a
        // notify call.
        this.list=list;
    }

    @Override
    public int getItemViewType(int position) {
        // Any exception, such as a null type, or a null image list on an article whose flag is
        // nonzero, skips to the fallback at the end.
        try {
            Log.i("第几个", position + "");
            if(list.get(position).type.equals("site")) {
                return SITE;
            }else if(list.get(position).type.equals("article")){
                // Articles split three ways: flag 0 gives the no-image row; otherwise fewer than
                // three images gives the single-image text row, and three or more give the
                // three-image row. For example, flag 1 with two URLs returns 1, and with three
                // URLs returns 2.
                if(list.get(position).is_article_image==0){
                    return ARTICLE_NULL_VIEW;
                }else if(list.get(position).image.size()<3){
                    return ARTICLE_TEXT_VIEW;
                }else if(list.get(position).image.size()>=3){
                    return ARTICLE_IMAGE_VIEW;
                }

            }else if(list.get(position).type.equals("activity")){
                return ACTIVITY;
            }else if(list.get(position).type.equals("product")){
                return PRODUCT;
            }
        } catch (Exception e) {
        }
        // Reached for a type matching none of the four strings, or after a caught exception; the
        // base method returns 0, the SITE value.
        return super.getItemViewType(position);
    }
    /**
     * Replaces the whole list and redraws every row; a null list is accepted because getItemCount
     * then reports 0.
     */
    public void setListBean(List<NewTuiJianBean.DataBean> list){
        this.list=list;
        this.notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each constant maps to its own layout and holder class, and that class is what
        // onBindViewHolder later tests with instanceof. A new row type therefore needs a branch
        // here, in getItemViewType and in onBindViewHolder.
        if (viewType == ARTICLE_TEXT_VIEW) {
            // Inflating against parent with attachToRoot false gives the row the parent's layout
            // params but leaves attaching it to the RecyclerView.
            final View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tuijian_text_item, parent, false);
            return new FaXianActivity(mView,mItemClickListener);
        } else if(viewType==ARTICLE_IMAGE_VIEW){
            final View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tuijian_image_item, parent, false);
            return new PhotoActivity(mView,mItemClickListener);
        } else if(viewType==ARTICLE_NULL_VIEW){
            final View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tuijian_null_item, parent, false);
            return new TuiJianNull(mView,mItemClickListener);
        }else if(viewType==SITE){
            final View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tuijian_site_item, parent, false);
            return new TuiJianSite(mView,mItemClickListener);
        }else if(viewType==ACTIVITY){
            final View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tuijian_activity_item, parent, false);
            return new TuiJianActivity(mView,mItemClickListener);
        }else if(viewType==PRODUCT){
            final View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tuijian_product_item, parent, false);
            return new TuiJianProduct(mView,mItemClickListener);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // dataBean and list.get(position) are the same entry, and both forms are used below. The
        // holder's class, fixed when it was created from getItemViewType, decides which branch
        // runs; exactly one matches, since none of the six holder classes extends another.
        final NewTuiJianBean.DataBean dataBean = list.get(position);
        //原创文章, 有文字说明
        if (holder instanceof FaXianActivity) {
            FaXianActivity faXianActivity = (FaXianActivity) holder;
            faXianActivity.title.setText(list.get(position).title);
            try {
                // An empty or missing list shows the placeholder instead.
                if (list.get(position).image != null && !list.get(position).image.isEmpty()) {
                    //有图片地址的时候才加载图片
                    Glide
                            .with(context.getApplicationContext())
                            .load(list.get(position).image.get(0))
                            .placeholder(R.drawable.default_image)
                            .into(faXianActivity.img);
                } else {
                    Glide
                            .with(context.getApplicationContext())
                            .load((String) null)
                            .placeholder(R.drawable.default_image)
                            .into(faXianActivity.img);
                }
            } catch (Exception e) {
                // Only logs; the text fields below are still set after a Glide failure.
                Log.i("出错位置", list.get(position).title);
            }
            // Only the first row of the feed shows the divider view. Setting GONE for every other
            // row is needed because a holder that once sat at position 0 may be reused further
            // down.
            if (position == 0) {
                faXianActivity.view.setVisibility(View.VISIBLE);
            } else {
                faXianActivity.view.setVisibility(View.GONE);
            }

            faXianActivity.type_name.setText(dataBean.type_name);
            faXianActivity.title.setText(dataBean.title);
            faXianActivity.jianjie.setText(dataBean.description);
            faXianActivity.user_name.setText(dataBean.create_name);
            // The date keeps only the part before the first space and turns each '-' into '.', so
            // a value shaped 'Y-M-D h:m:s' shows as 'Y.M.D'. An add_time without a space is shown
            // whole with its dashes replaced, and a null add_time throws here.
            faXianActivity.time.setText(dataBean.add_time.split(" ")[0].replace("-", "."));
        }
        //图集文章,有图集没有文字说明
        if (holder instanceof PhotoActivity) {
            PhotoActivity photoActivity = (PhotoActivity) holder;
            if (position == 0) {
                photoActivity.view.setVisibility(View.VISIBLE);
            } else {
                photoActivity.view.setVisibility(View.GONE);
            }
            photoActivity.type_name.setText(dataBean.type_name);
            photoActivity.title.setText(dataBean.title);
            // Each of the three thumbnails gets a third of the screen width after 30 dp is taken
            // off. For example, a 1080 px wide screen where dpToPx gives 90 for 30 dp yields (1080
            // - 90) / 3 = 330 px; the requested height is dpToPx of 90 dp.
            int imageWidth = (context.getResources().getDisplayMetrics().widthPixels - DensityUtil.dpToPx(context, 30)) / 3;
            // get(0), get(1) and get(2) rely on getItemViewType having sent only lists of three or
            // more images here; images beyond the third are not shown.
            Glide
                    .with(context)
                    .load(list.get(position).image.get(0))
                    .override(imageWidth,DensityUtil.dpToPx(context, 90))
                    .placeholder(R.drawable.default_image)
                    .centerCrop()
                    .into(photoActivity.imageLeft);
            Glide
                    .with(context)
                    .load(list.get(position).image.get(1))
                    .override(imageWidth,DensityUtil.dpToPx(context, 90))
                    .placeholder(R.drawable.default_image)
                    .centerCrop()
                    .into(photoActivity.imageMiddle);
            Glide
                    .with(context)
                    .load(list.get(position).image.get(2))
                    .override(imageWidth,DensityUtil.dpToPx(context, 90))
                    .placeholder(R.drawable.default_image)
                    .centerCrop()
                    .into(photoActivity.imageRight);
            photoActivity.user_name.setText(dataBean.create_name);
            photoActivity.time.setText(dataBean.add_time.split(" ")[0].replace("-", "."));
        }
        //推荐景区
        if (holder instanceof TuiJianSite) {
            TuiJianSite tuiJianSite = (TuiJianSite) holder;
            if (position == 0) {
                tuiJianSite.view.setVisibility(View.VISIBLE);
            } else {
                tuiJianSite.view.setVisibility(View.GONE);
            }
            try {
                // The text setters share this try and run before the image call, so they are set
                // even if it throws.
                tuiJianSite.nameText.setText(list.get(position).title);
                tuiJianSite.type_name.setText(dataBean.type_name);
                tuiJianSite.addressText.setText(list.get(position).address);
                tuiJianSite.juliText.setText(list.get(position).distance);
                Glide
                        .with(context.getApplicationContext())
                        .load(list.get(position).image.get(0))
                        .placeholder(R.drawable.default_image)
                        .into(tuiJianSite.imageView);
            } catch (Exception e) {
                // Reached when image is null or empty, since get(0) then throws. The texts above
                // are already set, and the image view is left untouched.
                Log.i("景区图片地址", list.get(position).title + "ids:" + list.get(position).ids);
            }

        }
        //推荐活动
        if(holder instanceof TuiJianActivity){
            TuiJianActivity activity=(TuiJianActivity)holder;
            if (position == 0) {
                activity.view.setVisibility(View.VISIBLE);
            } else {
                activity.view.setVisibility(View.GONE);
            }
            activity.type_name.setText(dataBean.type_name);
            // The ternary folds the empty-or-missing check into a single load call, passing null
            // so a recycled row shows the placeholder rather than the previous item's picture.
            Glide
                    .with(context.getApplicationContext())
                    .load(list.get(position).image != null && !list.get(position).image.isEmpty() ? list.get(position).image.get(0) : null)
                    .placeholder(R.drawable.default_image)
                    .into(activity.img);
            activity.title.setText(list.get(position).title);
            activity.didian.setText(list.get(position).address);
            // Unlike the other rows, the full add_time string is shown after a fixed label,
            // without dropping the time part or replacing '-'.
            activity.time.setText("活动发布时间："+list.get(position).add_time);
        }
       //推荐商品
        if(holder instanceof  TuiJianProduct){
            TuiJianProduct product=(TuiJianProduct)holder;
            if (position == 0) {
                product.view.setVisibility(View.VISIBLE);
            } else {
                product.view.setVisibility(View.GONE);
            }
            product.title.setText(list.get(position).title);
            product.type_name.setText(dataBean.type_name);
            try {
                // A null or empty image list loads null, so the placeholder replaces any picture
                // left from the row's previous item.
                if (list.get(position).image != null && !list.get(position).image.isEmpty()) {
                    //有图片地址的时候才加载图片
                    Glide
                            .with(context.getApplicationContext())
                            .load(list.get(position).image.get(0))
                            .placeholder(R.drawable.default_image)
                            .into(product.img);
                } else {
                    Glide
                            .with(context.getApplicationContext())
                            .load((String) null)
                            .placeholder(R.drawable.default_image)
                            .into(product.img);
                }
            } catch (Exception e) {
                Log.i("出错位置", list.get(position).title);
            }
            product.title.setText(list.get(position).title);
            product.jianjie.setText(list.get(position).description);
            product.user_name.setText(list.get(position).create_name);
            product.time.setText(dataBean.add_time.split(" ")[0].replace("-", "."));
        }
        //原创文章, 没有图片
        if(holder instanceof TuiJianNull){
            // No image work here: getItemViewType sends only articles whose is_article_image is 0
            // to this holder, and its layout binds no image view.
            TuiJianNull tjn=(TuiJianNull)holder;
            if (position == 0) {
                tjn.view.setVisibility(View.VISIBLE);
            } else {
                tjn.view.setVisibility(View.GONE);
            }
            tjn.type_name.setText(dataBean.type_name);
            tjn.title.setText(dataBean.title);
            tjn.jianjie.setText(dataBean.description);
            tjn.user_name.setText(dataBean.create_name);
            tjn.time.setText(dataBean.add_time.split(" ")[0].replace("-", "."));
        }

    }

    @Override
    public int getItemCount() {
        // A null list, whether from the constructor or setListBean(null), reports 0 rows, so the
        // RecyclerView never asks the other methods to read it.
        if(list!=null){
            return list.size();
        }
        return 0;
    }


    //发现
    class FaXianActivity extends RecyclerView.ViewHolder {
        /**
         * Taken from the adapter when the holder is built and read on each click; null means taps
         * do nothing.
         */
        private MyItemClickListener mListener;
        //代替findviewbyid
        @InjectView(R.id.title)
        TextView title;
        @InjectView(R.id.img)
        ImageView img;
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

        /**
         * inject fills the annotated fields through the matching injector class, which writes them
         * directly. They must therefore stay non-private, and their ids must exist in the inflated
         * layout or construction fails.
         */
        public FaXianActivity(View itemView, MyItemClickListener listener) {
            super(itemView);
            //注入控件
            ButterKnife.inject(this, itemView);
            this.mListener = listener;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // getPosition is read when the tap happens, not when the holder is
                        // created, so a recycled holder reports the row it currently shows.
                        mListener.onItemClick(v, getPosition());
                    }
                }
            });
        }
    }

    //图集文章
    class PhotoActivity extends RecyclerView.ViewHolder {
        private MyItemClickListener mListener;
        //代替findviewbyid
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

        public PhotoActivity(View itemView, MyItemClickListener listener) {
            super(itemView);
            //注入控件
            ButterKnife.inject(this, itemView);
            this.mListener = listener;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(v, getPosition());
                    }
                }
            });
        }
    }

    //推荐景区
    class TuiJianSite extends RecyclerView.ViewHolder {
        private MyItemClickListener mListener;
        TextView nameText, addressText, juliText;
        ImageView imageView;
        View view;
        TextView type_name;

        /**
         * Views are looked up by hand here instead of injected. findViewById returns null for an
         * id the layout lacks, and that shows up only later, when binding calls a setter on it.
         */
        public TuiJianSite(View itemView, MyItemClickListener listener) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.imageView);
            nameText = (TextView) itemView.findViewById(R.id.title);
            addressText = (TextView) itemView.findViewById(R.id.address_text);
            juliText = (TextView) itemView.findViewById(R.id.juli_text);
            type_name = (TextView) itemView.findViewById(R.id.type_name);
            view = itemView.findViewById(R.id.view);
            this.mListener = listener;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(v, getPosition());
                    }
                }
            });
        }
    }

    //推荐活动
    class TuiJianActivity extends RecyclerView.ViewHolder {
        private MyItemClickListener mListener;
        ImageView img;
        TextView title;
        TextView time;
        TextView didian;
        TextView type_name;
        View view;
        public TuiJianActivity(View itemView, MyItemClickListener listener) {
            super(itemView);
            img=(ImageView)itemView.findViewById(R.id.img);
            title = (TextView) itemView.findViewById(R.id.title);
            time=(TextView)itemView.findViewById(R.id.time);
            didian=(TextView)itemView.findViewById(R.id.didian);
            type_name = (TextView) itemView.findViewById(R.id.type_name);
            view = itemView.findViewById(R.id.view);
            this.mListener = listener;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(v, getPosition());
                    }
                }
            });
        }
    }
    //推荐商品
    class TuiJianProduct extends RecyclerView.ViewHolder {
        private MyItemClickListener mListener;
        //代替findviewbyid
        @InjectView(R.id.title)
        TextView title;
        @InjectView(R.id.img)
        ImageView img;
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
        public TuiJianProduct(View itemView, MyItemClickListener listener) {
            super(itemView);
            //注入控件
            ButterKnife.inject(this, itemView);
            this.mListener = listener;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(v, getPosition());
                    }
                }
            });
        }
    }

    /**
     * Holder for articles whose is_article_image is 0; it has the product holder's fields minus
     * the image view.
     */
    class TuiJianNull extends RecyclerView.ViewHolder {
        private MyItemClickListener mListener;
        //代替findviewbyid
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

        public TuiJianNull(View itemView, MyItemClickListener listener) {
            super(itemView);
            //注入控件
            ButterKnife.inject(this, itemView);
            this.mListener = listener;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(v, getPosition());
                    }
                }
            });
        }
    }

    /**
     * Callback for row taps; postion is the holder's position at the moment of the tap, as read by
     * each holder's click handler.
     */
    public interface MyItemClickListener {
        public void onItemClick(View view, int postion);
    }

    /**
     * Affects only holders created after this call, because onCreateViewHolder passes the current
     * value into each new holder; set it before the RecyclerView builds its rows.
     */
    public void setItemClickListener(MyItemClickListener myItemClickListener) {
        this.mItemClickListener = myItemClickListener;
    }
}
