/*
 * Binds each crop entry to one ItemRowAdapter row: mingcheng goes to the title, bozhongsj to the
 * subtitle and image through the row's loadImage. ShouHuoAdapter reuses this binding and adds a
 * check box.
 */
package com.torlelor.mymanor.manor.adapter;

import android.content.Context;

import com.torlelor.mymanor.bean.GuanLiZuoWuBean;
import com.torlelor.mymanor.tourism.adapter.ItemRowAdapter;

import java.util.List;

/**
 * The crops of a greenhouse: picture, name and sowing date.
 */
public class GuanLiCropAdapter extends ItemRowAdapter<GuanLiZuoWuBean.DataBean> {

    public GuanLiCropAdapter(Context context, List<GuanLiZuoWuBean.DataBean> list) {
        super(context, list, true);
    }

    @Override
    protected void bind(Row row, GuanLiZuoWuBean.DataBean item, int position) {
        row.title.setText(item.mingcheng);
        row.subtitle.setText(item.bozhongsj);
        row.loadImage(item.image);
    }
}
