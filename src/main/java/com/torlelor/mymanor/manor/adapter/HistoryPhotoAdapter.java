/*
 * Shows HistoryPhotoResult.DataBean photos in a ListView and opens a full-screen preview when one
 * is tapped. Alongside the bean list it keeps photoList, a parallel list of url strings that is
 * rebuilt on each data change. PhotoPreview receives photoList, so the preview can page through
 * every photo starting at the tapped one. The tap handler casts the context to
 * HistoryPhotoActivity, so the adapter must be built with that activity.
 */
package com.torlelor.mymanor.manor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.HistoryPhotoResult;
import com.torlelor.mymanor.manor.activity.HistoryPhotoActivity;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPreview;

public class HistoryPhotoAdapter extends BaseAdapter {
    private List<HistoryPhotoResult.DataBean> photoBean;
    private ArrayList<String> photoList;
    private LayoutInflater mInflater;
    private Context context;

    /**
     * Only the url list is built here and photoBean stays null, so getCount reports zero until
     * setPhotoBean supplies a list.
     */
    public HistoryPhotoAdapter(Context context, List<HistoryPhotoResult.DataBean> photoBean1) {
        mInflater = LayoutInflater.from(context);
        this.context=context;
        getPhotoStringList(photoBean1);
    }

    public void setPhotoBean(List<HistoryPhotoResult.DataBean> photoBean) {
        this.photoBean = photoBean;
        getPhotoStringList(this.photoBean);
        notifyDataSetChanged();
    }

    /**
     * Appends to the held list, so setPhotoBean must have run first. The url list is then rebuilt
     * from the whole list, not just the new items.
     */
    public void addPhotoBean(List<HistoryPhotoResult.DataBean> photoBean) {
        this.photoBean.addAll(photoBean);
        getPhotoStringList(this.photoBean);
        notifyDataSetChanged();
    }

    /**
     * Builds a new list in bean order, so entry i in photoList is the url of row i; a null
     * argument throws NullPointerException in the loop.
     */
    public void getPhotoStringList(List<HistoryPhotoResult.DataBean> photoBean){
        photoList=new ArrayList<>();
        for (HistoryPhotoResult.DataBean bean:photoBean){
            photoList.add(bean.url);
        }
    }
    @Override
    public int getCount() {
        if (photoBean != null) {
            return photoBean.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView==null){
            holder=new ViewHolder();
            convertView= mInflater.inflate(R.layout.activity_historyphotoitem,null);
            holder.imageView=(ImageView)convertView.findViewById(R.id.historyphoto_iv);
            convertView.setTag(holder);
        }else {
            holder=(ViewHolder)convertView.getTag();
        }

            // thumbnail(0.1f) shows a tenth-size version while the full image loads, and
            // default_image covers both the wait and a failed load.
            Glide.with(context).load(photoBean.get(position).url).centerCrop().thumbnail(0.1f).error(R.drawable.default_image).placeholder(R.drawable.default_image).into(holder.imageView);
        // A new listener is set on every bind so that a recycled row previews its current
        // position, not the one it was built for.
        holder.imageView.setOnClickListener( v -> PhotoPreview.builder()
                .setPhotos(photoList)
                .setCurrentItem(position)
                .setShowDeleteButton(false)
                .start((HistoryPhotoActivity) context));
        return convertView;
    }

    private class ViewHolder{
        ImageView imageView;
    }
}
