/*
 * Binds each market menu entry to a manor_market_menu_item row through BaseQuickAdapter, which
 * calls convert for every row it shows. Glide loads the row's image. The name label is visible
 * only when status is 1. The background switches between the selected drawable and the plain home
 * colour according to isSelect.
 */
package com.torlelor.mymanor.manor.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.manor.bean.ManorMarketResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Market menu entries bound through BaseQuickAdapter; how each row looks depends only on status and
 * isSelect.
 */
public class ManorMarketAdapter extends BaseQuickAdapter<ManorMarketResult.DataEntity, BaseViewHolder> {
    private Context mContext;

    public ManorMarketAdapter(Context context, @Nullable List<ManorMarketResult.DataEntity> data) {
        super(R.layout.manor_market_menu_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ManorMarketResult.DataEntity item) {
        // Glide shows load_ing until item.img arrives, and it loads again on each bind, so a
        // reused row gets its new image.
        Glide.with(mContext).load(item.img).placeholder(R.drawable.load_ing).into((ImageView) helper.getView(R.id.image));
        TextView textView = (TextView) helper.getView(R.id.name);
        // Any status other than 1, such as 0 or 2, hides the name with GONE so it takes no space,
        // though its text is still set below.
        if (item.status == 1) {
            textView.setVisibility(View.VISIBLE);
        }else {
            textView.setVisibility(View.GONE);
        }
        helper.setText(R.id.name, item.menuname);
        RelativeLayout relativeLayout = (RelativeLayout) helper.getView(R.id.item_layout);
        // Both branches set a background, so a reused row never keeps the last item's highlight.
        if (item.isSelect) {
            relativeLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.manor_market_selected_bg));
        }else {
            relativeLayout.setBackground(ContextCompat.getDrawable(mContext, R.color.manor_home_color));
        }
    }
}
