/*
 * Lists the parks at one map point as ItemRowAdapter rows with a picture: title, address and
 * show_img, loaded through Row.loadImage, which shows the default image while loading or when
 * loading fails.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;

import com.torlelor.mymanor.bean.SitesByPositionResult;

import java.util.List;

/**
 * The parks at a map point: picture, name and address.
 */
public class ClusterAdapter extends ItemRowAdapter<SitesByPositionResult.DataBean> {

    public ClusterAdapter(Context context, List<SitesByPositionResult.DataBean> list) {
        super(context, list, true);
    }

    @Override
    protected void bind(Row row, SitesByPositionResult.DataBean item, int position) {
        row.title.setText(item.title);
        row.subtitle.setText(item.address);
        row.loadImage(item.show_img);
    }
}
