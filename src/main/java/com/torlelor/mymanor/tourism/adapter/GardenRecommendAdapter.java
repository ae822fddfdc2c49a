package com.torlelor.mymanor.tourism.adapter;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.BottomMenuResult;

import java.util.List;

import dp.a_2;
import dp.e_2;

/**
 * Shows one row per bottom-menu entry with its name, its type after a "类型：" prefix, and its add
 * time.
 */
public class GardenRecommendAdapter extends a_2<BottomMenuResult.DataEntity, e_2> {

    public GardenRecommendAdapter(List<BottomMenuResult.DataEntity> data) {
        super(R.layout.item_garden_recommend, data);
    }

    @Override
    protected void convert(e_2 baseViewHolder, BottomMenuResult.DataEntity item) {
        baseViewHolder.b(R.id.content);
        baseViewHolder.b(R.id.tv_update);
        baseViewHolder.b(R.id.tv_delete);
        baseViewHolder.a(R.id.scenic_title, item.name)
                .a(R.id.tv_type, "类型：" + item.type)
                .a(R.id.tv_time, item.add_time);
    }
}
