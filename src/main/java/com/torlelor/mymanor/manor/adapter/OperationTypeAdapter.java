/*
 * Binds operation types to manor_item_operationtype rows through BaseQuickAdapter, showing each
 * entry's caozuo as its name and its price after a ¥ sign. A selected entry gets the
 * manor_shape_operation_type2 background with white text; every other entry gets the plain shape
 * with black text.
 */
package com.torlelor.mymanor.manor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.manor.bean.OperationTypeResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OperationTypeAdapter extends BaseQuickAdapter<OperationTypeResult.DataEntity, BaseViewHolder>{
    private Context mContext;
    public OperationTypeAdapter(Context context,@Nullable List<OperationTypeResult.DataEntity> data) {
        super(R.layout.manor_item_operationtype, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OperationTypeResult.DataEntity item) {
        LinearLayout mLayout = (LinearLayout) helper.getView(R.id.item_layout);
        TextView name = (TextView) helper.getView(R.id.name);
        TextView price = (TextView) helper.getView(R.id.price);
        // Both branches set the background and both text colours, so a reused row loses any
        // earlier selection look.
        if (item.isSelect) {
            mLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.manor_shape_operation_type2));
            name.setTextColor(Color.WHITE);
            price.setTextColor(Color.WHITE);
        }else {
            mLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.manor_shape_operation_type));
            name.setTextColor(Color.BLACK);
            price.setTextColor(Color.BLACK);
        }
        name.setText(item.caozuo);
        // For price 30 the label reads "¥ 30", with a space after the sign.
        price.setText("¥ " + item.price);
    }
}
