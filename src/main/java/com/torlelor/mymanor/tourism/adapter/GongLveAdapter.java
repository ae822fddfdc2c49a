/*
 * Shows articles as ItemRowAdapter rows with a picture: the title, zhaiyao on the second line, and
 * only the first entry of img_url as the picture.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;

import com.torlelor.mymanor.bean.FaXianBean;

import java.util.List;

/**
 * Articles in a grid: first picture and title.
 */
public class GongLveAdapter extends ItemRowAdapter<FaXianBean.ListBean> {

    public GongLveAdapter(Context context, List<FaXianBean.ListBean> list) {
        super(context, list, true);
    }

    @Override
    protected void bind(Row row, FaXianBean.ListBean item, int position) {
        row.title.setText(item.title);
        row.subtitle.setText(item.zhaiyao);
        // A null or empty img_url loads null, which leaves the default image in place.
        row.loadImage(item.img_url == null || item.img_url.isEmpty() ? null : item.img_url.get(0));
    }
}
