/*
 * Feeds a RecyclerView with feed entries, choosing a row layout for each entry from its flag
 * string and filling the row from the entry's fields. getItemViewType maps the flag to a type.
 * onCreateViewHolder turns that type, together with the status given at construction, into one of
 * four holder classes, and onBindViewHolder fills whichever holder it receives by checking its
 * class. Clicks go through one shared MyItemClickListener, which each holder copies when it is
 * created, so it must be set before rows are made. Login state is read once in the constructor and
 * decides whether a photo row shows its delete text.
 */
package com.torlelor.mymanor.tourism.adapter;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import preferences.PreferencesUtil;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.HaoYouDongTaiResult;
import com.torlelor.mymanor.tourism.activity.ImagePagerActivity;
import com.torlelor.mymanor.widget.CircleImageView;
import com.torlelor.mymanor.widget.MyGridView;

import logging.ErrorLogger;

import java.io.Serializable;
import java.util.List;

/**
 * 好友动态RecyclerView
 */
public class DongTaiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for Glide loads, for building the grid adapter and for starting the image pager.
     */
    private Context context;
    /**
     * Held by reference from the caller; setListBean swaps it, and getItemCount treats null as
     * empty.
     */
    private List<HaoYouDongTaiResult.DataBean> list;
    //活动
    private final  int ACTIVITY=1;
    //资讯
    private final  int ARTICLE=2;
    //晒晒
    private final  int PHOTO=3;
    //景区
    private final  int CHANNELSITE=4;
    //跳转
    private MyItemClickListener mItemClickListener;
    /**
     * 0 picks the feed layout for activity and article rows, 1 the search layout; it is fixed for
     * the adapter's lifetime.
     */
    private int status;
    //登录信息
    private PreferencesUtil preferencesUtil;
    //是否登录
    private boolean isLogign=false;
    /**
     * isLogign is a snapshot taken here, so a later login or logout is not seen until a new
     * adapter is built.
     */
    public DongTaiAdapter(Context context, List<HaoYouDongTaiResult.DataBean> list,int status) {
        this.context = context;
        this.list = list;
        this.status=status;
       preferencesUtil=PreferencesUtil.getInstance(context);
       isLogign=preferencesUtil.isLogin();
    }
    /**
     * Replaces the whole list and redraws every row; the new list need not be the same object as
     * the old one.
     */
    public void  setListBean(List<HaoYouDongTaiResult.DataBean> list){
         this.list=list;
         notifyDataSetChanged();
    }
    @Override
    public int getItemViewType(int position) {
         // Each call compares flag with equals on the string, so flag must not be null; e.g.
         // "article" returns 2 and "channelsite" returns 4.
         if (list.get(position).flag.equals("activity")){
             return ACTIVITY;
         }else  if (list.get(position).flag.equals("article")){
             return ARTICLE;
         }else  if (list.get(position).flag.equals("photo")){
             return PHOTO;
         }else  if (list.get(position).flag.equals("channelsite")){
             return CHANNELSITE;
         }

        // An unrecognised flag yields the base adapter's default type, 0.
        return super.getItemViewType(position);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Activity and article rows share one holder type, and status decides the layout; e.g.
        // status 1 gives search_activity_item wrapped in ActivityHolder_.
        if (viewType==ACTIVITY||viewType==ARTICLE){
            if(status==0){
                View inflater = LayoutInflater.from(parent.getContext()).inflate(R.layout.dongtai_activity_item, parent, false);
                return new ActivityHolder(inflater,mItemClickListener);
            }
            if(status==1){
                View inflater = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_activity_item, parent, false);
                return new ActivityHolder_(inflater,mItemClickListener);
            }
        }
           // Photo rows use the photo layout whatever status is.
           if (viewType==PHOTO){
              View inflater = LayoutInflater.from(parent.getContext()).inflate(R.layout.dongtai_photo_item, parent, false);
               return new PhotoHolder(inflater,mItemClickListener); }
           // CHANNELSITE rows use TuiJianSite with the tuijian_site_itm_1 layout.
           if (viewType==CHANNELSITE){
               View inflater = LayoutInflater.from(parent.getContext()).inflate(R.layout.tuijian_site_itm_1, parent, false);
               return new TuiJianSite(inflater,mItemClickListener);
           }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
         // The four holder classes each extend RecyclerView.ViewHolder directly, so exactly one of
         // the instanceof branches below runs for a given holder.
         if (holder instanceof TuiJianSite){
             TuiJianSite tuiJianSite= (TuiJianSite) holder;
             // Only the first row shows the child with id view, so it appears once at the top;
             // hiding it in every other row matters because holders are recycled between
             // positions.
             if (position==0){
                 tuiJianSite.view.setVisibility(View.VISIBLE);
             }else {
                 tuiJianSite.view.setVisibility(View.GONE);
             }

             // If img is null or empty, the placeholder is shown and the text fields are still set.
             // Only an error from another source is caught, and then only title and ids are logged.
             try {
                 Glide.with(context.getApplicationContext()).load(firstImg(list.get(position).img))
                         .placeholder(R.drawable.default_image)
                         .into(tuiJianSite.imageView);
                 tuiJianSite.nameText.setText(list.get(position).title);
                 // The type label is fixed text, and the distance field is hidden for every row of
                 // this kind.
                 tuiJianSite.type_name.setText("园区");
                 tuiJianSite.addressText.setText(list.get(position).activity_action);
                 tuiJianSite.juliText.setVisibility(View.GONE);
             }catch (Exception e){
                 Log.i("景区图片地址",list.get(position).title+"ids:"+list.get(position).ids);
             }
         }
        //搜索活动
        if (holder instanceof ActivityHolder_){
            ActivityHolder_ activityHolder= ( ActivityHolder_)holder;;
            // The type label comes from flag; with any other flag the label keeps whatever text
            // the recycled view last had.
            if (list.get(position).flag.equals("activity")){
                activityHolder.type_name.setText("活动");
            }else if (list.get(position).flag.equals("article")){
                activityHolder.type_name.setText("资讯");
            }else if (list.get(position).flag.equals("photo")){
                activityHolder.type_name.setText("晒晒");
            }
            // In the search row, name shows the summary, nameText the nickname and addressText the
            // add time.
            activityHolder.name.setText(list.get(position).zhaiyao);

                // These loads have no try. A search row with no entry in img shows the placeholder.
                Glide.with(context.getApplicationContext()).load(firstImg(list.get(position).img))
                        .placeholder(R.drawable.default_image)
                        .into(activityHolder.imageView);
                Glide.with(context.getApplicationContext()).load(list.get(position).avatar)
                        .placeholder(R.drawable.default_image)
                        .into(activityHolder.user_touxiang);
          activityHolder.nameText.setText(list.get(position).nick_name);
          activityHolder.addressText.setText(list.get(position).add_time);

        }
        //活动信息
        if (holder instanceof  ActivityHolder){
            Log.i("用户id",list.get(position).ids);
            ActivityHolder activityHolder= (ActivityHolder)holder;
            activityHolder.user_name.setText(list.get(position).nick_name);
            // Same mapping from flag to verb phrase as in the photo row below.
            if (list.get(position).flag.equals("activity")){
                activityHolder.flag.setText("发表了活动");
            }else if(list.get(position).flag.equals("article")){
                activityHolder.flag.setText("发表了文章");
            }else if(list.get(position).flag.equals("photo")){
                activityHolder.flag.setText("发表了晒晒");
            }
            activityHolder.time.setText(list.get(position).add_time);
            String zhaiyao = list.get(position).zhaiyao;
            activityHolder.zhaiyao.setText(list.get(position).zhaiyao);
            // The avatar load is issued before the image load, and an empty img list shows the
            // placeholder in img.
            try {
                Glide.with(context.getApplicationContext()).load(list.get(position).avatar)
                        .placeholder(R.drawable.default_image)
                        .into(activityHolder.user_touxiang);
                Glide.with(context.getApplicationContext()).load(firstImg(list.get(position).img))
                        .placeholder(R.drawable.default_image)
                        .into(activityHolder.img);
            } catch (Exception e) {
                ErrorLogger.log(e);
                Log.i("出错原因：","ids:"+list.get(position).ids+",标题："+list.get(position).title);
            }



        }
        if (holder instanceof  PhotoHolder){
            PhotoHolder photo= (PhotoHolder)holder;
            photo.user_name.setText(list.get(position).nick_name);
            if (list.get(position).flag.equals("activity")){
                photo.flag.setText("发表了活动");
            }else if(list.get(position).flag.equals("article")){
                photo.flag.setText("发表了文章");
            }else if(list.get(position).flag.equals("photo")){
                photo.flag.setText("发表了晒晒");
            }
            photo.time.setText(list.get(position).add_time);
            String zhaiyao = list.get(position).zhaiyao;
            // isDelete is the string "1" when this entry may be deleted.
            String isDelete = list.get(position).isDelete;
            // The delete text shows only when the adapter was built while logged in and isDelete
            // is exactly "1"; logged in with isDelete "0" or null hides it, as does being logged
            // out.
            if (isLogign==true){
                if (isDelete!=null&&isDelete.equals("1")){   //1 代表  显示删除
                    photo.textView.setVisibility(View.VISIBLE);
                }else {
                    photo.textView.setVisibility(View.GONE);
                }
            }else {
                photo.textView.setVisibility(View.GONE);
            }

            photo.zhaiyao.setText(list.get(position).zhaiyao);
            Glide.with(context.getApplicationContext()).load(list.get(position).avatar)
                    .placeholder(R.drawable.default_image)
                    .into(photo.user_touxiang);
            // The same list object goes to the grid adapter and to the click handler.
            List<String> imageUrls = list.get(position).img;

            photo.myGridView.setFocusable(false);
            // A new grid adapter is built on every bind, so a recycled row never keeps the
            // previous entry's images.
            DongTaiPhotoAdapter adapter=new DongTaiPhotoAdapter(context,imageUrls);
            photo.myGridView.setAdapter(adapter);

            // The listener's position parameter is the tapped cell in the grid, not the row, and
            // it becomes the pager's start index; e.g. tapping the third image sends image_index
            // 2.
            photo.myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(context, ImagePagerActivity.class);
                    // The cast requires the runtime list to implement Serializable, because the
                    // extras carry it to the other activity.
                    intent.putExtra("image_urls", (Serializable) imageUrls);
                    intent.putExtra("image_index",position);
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * Returns the first URL or null; e.g. [a, b] gives a, while both null and an empty list give
     * null.
     */
    private String firstImg(List<String> img) {
        return img != null && !img.isEmpty() ? img.get(0) : null;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be created before any data arrives.
        if(list!=null){
            return list.size();
        }else {
            return  0;
        }
    }
    /**
     * Affects only holders created after this call, since each holder stores the listener it was
     * given.
     */
    public void setItemClickListener(MyItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
    }
    /**
     * onItemClick is fired by a click on the whole row in three holder types; deletePhone is fired
     * only by the photo row's delete text.
     */
    public interface  MyItemClickListener{
        //每个position 跳转
        public void onItemClick(View view, int position);
        //删除晒晒
        public void deletePhone(View view, int position);
    }
    // 推荐景区
    class  TuiJianSite extends RecyclerView.ViewHolder{
        //景区图片
        ImageView imageView;
        //景区名称
        TextView nameText;
        //景区地址
        TextView addressText;
        //活动距离
        TextView juliText;
        //活动类型
        TextView type_name;
        private MyItemClickListener mListener;
        //view
        View view;
        /**
         * The parameter view is the row itself, while the field view is its child with id view;
         * the click listener lands on the row because the parameter shadows the field.
         */
        public TuiJianSite(View view,MyItemClickListener mListener) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.imageView);
            this.nameText = (TextView) view.findViewById(R.id.title);
            this.addressText = (TextView) view.findViewById(R.id.address_text);
            this.juliText = (TextView) view.findViewById(R.id.juli_text);
            this.type_name=(TextView)view.findViewById(R.id.type_name);
            this.view=view.findViewById(R.id.view);
            this.mListener=mListener;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener!=null){
                        // getPosition is read at click time, so the listener gets the row's
                        // current index, not the one it had when bound.
                        mListener.onItemClick(v,getPosition()) ;
                    }
                }
            });

        }
    }

    //活动类型 ， 资讯
    class ActivityHolder extends  RecyclerView.ViewHolder implements View.OnClickListener{
        /**
         * These fields are filled by ButterKnife.inject in the constructor, through the matching
         * injector class. The ids and field names must stay in step with it.
         */
        @InjectView(value = R.id.user_touxiang)
        CircleImageView user_touxiang;
        @InjectView(value = R.id.user_name)
        TextView user_name;
        @InjectView(value = R.id.flag)
        TextView flag;
        @InjectView(value = R.id.time)
        TextView time;
        @InjectView(value = R.id.zhaiyao)
        TextView zhaiyao;
        @InjectView(value = R.id.img)
        ImageView img;


        private MyItemClickListener mListener;
        public ActivityHolder(View itemView,MyItemClickListener Listener) {
            super(itemView);

            // Must run before the fields are used; it fills them through the ActivityHolder
            // injector and fails if any id is missing from the row.
            ButterKnife.inject(this,itemView);
            this.mListener=Listener;
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            if (mListener!=null){
                mListener.onItemClick(view,getPosition()) ;
            }
        }
    }
    //活动类型 ， 资讯--搜索
    class ActivityHolder_ extends  RecyclerView.ViewHolder implements View.OnClickListener{
        //活动图片
        ImageView imageView;
        //景区名称
        TextView nameText;
        //景区地址
        TextView addressText;
        //活动距离
        TextView juliText;
        //活动类型
        TextView type_name;

        CircleImageView user_touxiang;

        TextView name;
        private MyItemClickListener mListener;
        //view
        View view;
        /**
         * Views are looked up with findViewById, which returns null instead of failing for an id
         * absent from the search layout.
         */
        public ActivityHolder_(View view,MyItemClickListener mListener) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.imageView);
            this.nameText = (TextView) view.findViewById(R.id.title);
            this.addressText = (TextView) view.findViewById(R.id.address_text);
            this.juliText = (TextView) view.findViewById(R.id.juli_text);
            this.type_name=(TextView)view.findViewById(R.id.type_name);
            this.view=view.findViewById(R.id.view);
            this.name=(TextView)view.findViewById(R.id.name);
            this.user_touxiang=(CircleImageView)view.findViewById(R.id.user_touxiang);
            this.mListener=mListener;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mListener!=null){
                mListener.onItemClick(view,getPosition()) ;
            }
        }
    }

    class PhotoHolder extends  RecyclerView.ViewHolder implements View.OnClickListener{
        @InjectView(value = R.id.user_touxiang)
        CircleImageView user_touxiang;
        @InjectView(value = R.id.user_name)
        TextView user_name;
        @InjectView(value = R.id.flag)
        TextView flag;
        @InjectView(value = R.id.time)
        TextView time;
        @InjectView(value = R.id.zhaiyao)
        TextView zhaiyao;

        @InjectView(value = R.id.myGridView)
        MyGridView myGridView;
        @InjectView(value = R.id.textView)
        TextView textView;

        private MyItemClickListener mListener;

        /**
         * inject must come before setOnClickListener, because textView is null until inject fills
         * it.
         */
        public PhotoHolder(View itemView,MyItemClickListener mListener) {
            super(itemView);
            ButterKnife.inject(this,itemView);
            this.mListener=mListener;
            // Only the delete text is made clickable; this holder adds no listener to the row, and
            // the grid handles its own cell clicks.
            textView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mListener!=null){
                // Delete clicks report the row position through deletePhone rather than
                // onItemClick.
                mListener.deletePhone(view,getPosition()) ;
            }
        }
    }



}
