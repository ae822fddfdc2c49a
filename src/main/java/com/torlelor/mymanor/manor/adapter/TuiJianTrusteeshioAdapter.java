/*
 * Binds rows as GuanLiCropAdapter does, but from TuijianCropResult entries: the row's title,
 * subtitle and image take name, type and image. The constructor passes the same true flag to
 * ItemRowAdapter.
 */
package com.torlelor.mymanor.manor.adapter;

import android.content.Context;

import com.torlelor.mymanor.manor.bean.TuijianCropResult;
import com.torlelor.mymanor.tourism.adapter.ItemRowAdapter;

import java.util.List;

/**
 * The recommended crops to entrust: picture, name and kind.
 */
public class TuiJianTrusteeshioAdapter extends ItemRowAdapter<TuijianCropResult.DataBean> {

    public TuiJianTrusteeshioAdapter(Context context, List<TuijianCropResult.DataBean> list) {
        super(context, list, true);
    }

    @Override
    protected void bind(Row row, TuijianCropResult.DataBean item, int position) {
        row.title.setText(item.name);
        row.subtitle.setText(item.type);
        row.loadImage(item.image);
    }
}
