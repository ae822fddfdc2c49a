/*
 * Lists HistoryPhotoResult.DataBean entries in a RecyclerView. Each row shows the picture at url
 * in a GifImageView, with a caption made of shijian and yingjianid joined by one space.
 * onCreateViewHolder inflates activity_historyphoto2, and PhotoViewHolder looks up the row's views
 * once. onBindViewHolder then only loads the image and sets the text. setPhotoBean replaces the
 * list and redraws everything.
 */
package com.torlelor.mymanor.manor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.HistoryPhotoResult;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class HistoryPhotoRecyclerAdapter extends RecyclerView.Adapter<HistoryPhotoRecyclerAdapter.PhotoViewHolder> {
    /**
     * The constructor overwrites this empty list with its argument, so a null argument leaves
     * getItemCount at zero.
     */
    private List<HistoryPhotoResult.DataBean> photoBean=new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;


    public HistoryPhotoRecyclerAdapter(Context context, List<HistoryPhotoResult.DataBean> photoBean) {
        this.photoBean = photoBean;
        mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false applies the parent's layout params without attaching the view,
        // since RecyclerView attaches rows itself.
        View view = inflater.inflate(R.layout.activity_historyphoto2, parent, false);
        return new PhotoViewHolder(view);
    }

    public void setPhotoBean(List<HistoryPhotoResult.DataBean> photoBean) {
        this.photoBean = photoBean;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, final int position) {

        // DiskCacheStrategy.SOURCE keeps the downloaded original on disk, so binding the same url
        // again decodes it from the cache instead of fetching it.
        Glide.with(mContext).
                load(photoBean.get(position).url).
                diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.historyphoto_gifimage);
        // Values A and B give the caption "A B"; null values appear as the text null.
        holder.historyphoto_textview.setText(photoBean.get(position).shijian+" "+photoBean.get(position).yingjianid);

    }

    @Override
    public int getItemCount() {
        if(photoBean!=null){
            return photoBean.size();
        }
        return 0;
    }

    /**
     * Static, so it holds no reference to the adapter; the three views are found once per inflated
     * row.
     */
    public static class PhotoViewHolder extends RecyclerView.ViewHolder{
        private GifImageView historyphoto_gifimage;
        private ImageButton historyphoto_play;
        private TextView historyphoto_textview;
        public PhotoViewHolder(View view) {
            super(view);
            historyphoto_gifimage = (GifImageView) view.findViewById(R.id.historyphoto_gifimage);
            historyphoto_play = (ImageButton) view.findViewById(R.id.historyphoto_play);
            historyphoto_textview = (TextView) view.findViewById(R.id.historyphoto_textview);
        }
    }

}
