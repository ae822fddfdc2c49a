/*
 * Binds search suggestions (LikeSearchKeyWordsResult.DataEntity) into rows through
 * BaseQuickAdapter, which inflates item_like_search_words and calls convert for each item. Each
 * row shows the title and a type tag whose label and background depend on the item's type.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.LikeSearchKeyWordsResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LikeSearchWordsAdapter extends BaseQuickAdapter<LikeSearchKeyWordsResult.DataEntity,BaseViewHolder> {

    public LikeSearchWordsAdapter(@Nullable List<LikeSearchKeyWordsResult.DataEntity> list) {
        super(R.layout.item_like_search_words, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LikeSearchKeyWordsResult.DataEntity item) {
        helper.setText(R.id.title,item.title);
        TextView tv_type = helper.getView(R.id.tv_type);
        // Only "activity" and "channelsite" change the tag; a null or any other type leaves
        // tv_type untouched. mContext comes from BaseQuickAdapter.
        if (item.type != null) {
            if (item.type.equals("activity")) {
                tv_type.setText("活动");
                tv_type.setBackground(ContextCompat.getDrawable(mContext,R.drawable.yudingfukuanitem_bg));
            } else if (item.type.equals("channelsite")) {
                tv_type.setText("园区");
                tv_type.setBackground(ContextCompat.getDrawable(mContext,R.drawable.action_xiangqing));
            }
        }

    }
}
