/*
 * Binds each store review into an item_scenic_detail_appraise row through BaseQuickAdapter's
 * convert callback. The nickname, time and text go straight to their views, and the review's level
 * becomes a star rating.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.StoreDetailAppraiseResult;

import java.util.List;

public class StoreDetailAppraiseAdapter extends BaseQuickAdapter<StoreDetailAppraiseResult.DataEntity,BaseViewHolder> {

    private Context context;

    public StoreDetailAppraiseAdapter(List<StoreDetailAppraiseResult.DataEntity> datas, Context context) {
        super(R.layout.item_scenic_detail_appraise, datas);
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, StoreDetailAppraiseResult.DataEntity item) {
        helper
                .setText(R.id.nickName,item.nickName)
                .setText(R.id.tv_time,item.createTime)
                .setText(R.id.tv_appraise_content,item.content);

        RatingBar ratingBar = (RatingBar) helper.getView(R.id.ratingBar);

        // Level maps to stars: 1 gives 5, 0 gives 3 and -1 gives 1. Any other value leaves the bar
        // at whatever rating it already holds.
        switch (item.level){
            case 1:
                ratingBar.setRating(5);
                break;
            case 0:
                ratingBar.setRating(3);
                break;
            case -1:
                ratingBar.setRating(1);
                break;
            default:
                break;
        }
    }
}
