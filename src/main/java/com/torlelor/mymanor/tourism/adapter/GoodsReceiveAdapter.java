/*
 * Binds each receiving-address record to a row of item_goods_receive_list through the
 * quick-adapter base, which calls convert once per row it binds. The three registered child ids
 * send taps on the row body and on the update and delete buttons to whatever child-click listener
 * the host sets on the adapter.
 */
package com.torlelor.mymanor.tourism.adapter;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.GoodReceiveResult;

import java.util.List;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class GoodsReceiveAdapter extends BaseQuickAdapter<GoodReceiveResult.DataEntity,BaseViewHolder>{

    private static final String TAG = "ConfirmOrderAdapter";
    public GoodsReceiveAdapter(List<GoodReceiveResult.DataEntity> goodsOederResultList) {
        super(R.layout.item_goods_receive_list, goodsOederResultList);

    }

    /**
     * Both visibility branches run on every bind because rows are reused. Only an isSendAddress of
     * 1 shows the default badge; 0 or any other value hides it.
     */
    @Override
    protected void convert(BaseViewHolder helper, GoodReceiveResult.DataEntity item) {

        // 默认地址
        if (item.isSendAddress==1){
            helper.setVisible(R.id.tv_default_address, true);
        }else{
            helper.setVisible(R.id.tv_default_address, false);
        }
        helper.addOnClickListener(R.id.content);
        helper.addOnClickListener(R.id.tv_update);
        helper.addOnClickListener(R.id.tv_delete);
        // The region line joins the province, city and area names with no separator between them.
        helper.setText(R.id.tv_consignee,"收货人："+item.consignee)
                .setText(R.id.tv_phone,item.mobilePhone)
                .setText(R.id.tv_address,"收货地址："+item.proName+item.cityName+item.areaName)
                .setText(R.id.tv_details_address,"详细地址："+item.address);
    }
}
