/*
 * Binds bottom-menu entries to item_garden_recommend rows through BaseQuickAdapter, which inflates
 * and recycles the rows itself. convert fills the name, a "type" line and the add time. It
 * registers the content, update and delete views as child click targets, which the library reports
 * through its item child click listener.
 */
package com.torlelor.mymanor.tourism.adapter;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.BottomMenuResult;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GardenRecommendAdapter extends BaseQuickAdapter<BottomMenuResult.DataEntity, BaseViewHolder> {

    public GardenRecommendAdapter(List<BottomMenuResult.DataEntity> data) {
        super(R.layout.item_garden_recommend, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BottomMenuResult.DataEntity item) {
        baseViewHolder.addOnClickListener(R.id.content);
        baseViewHolder.addOnClickListener(R.id.tv_update);
        baseViewHolder.addOnClickListener(R.id.tv_delete);
        baseViewHolder.setText(R.id.scenic_title, item.name)
                .setText(R.id.tv_type, "类型：" + item.type)
                .setText(R.id.tv_time, item.add_time);
    }
}
