package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.MyShopLogisticsResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Shows shipment tracking entries. Each row gives the entry's time and its message text after
 * fixed label prefixes.
 */
public class MyShopLogisticsAdapter extends BaseQuickAdapter<MyShopLogisticsResult.DataEntity.DatalistEntity,BaseViewHolder> {

    private Context context;

    public MyShopLogisticsAdapter(@Nullable List<MyShopLogisticsResult.DataEntity.DatalistEntity> data, Context context) {
        super(R.layout.item_my_shop_logistics, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyShopLogisticsResult.DataEntity.DatalistEntity item) {
        // Both fields are joined as they are, so a null field appears as the text "null".
        helper.setText(R.id.time,"时间："+item.time)
                .setText(R.id.message,"信息："+item.context);
    }
}
