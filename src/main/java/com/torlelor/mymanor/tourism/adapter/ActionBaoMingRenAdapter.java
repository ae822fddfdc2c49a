/*
 * Shows the participants of an activity order as text-only ItemRowAdapter rows: name and phone
 * joined by two spaces on the title line, and the address on the second line.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;

import com.torlelor.mymanor.bean.ActionOrderResult;

import java.util.List;

/**
 * The participants of an activity order: name and phone, then address.
 */
public class ActionBaoMingRenAdapter extends ItemRowAdapter<ActionOrderResult.DataBean.ActivityParBean> {

    public ActionBaoMingRenAdapter(Context context, List<ActionOrderResult.DataBean.ActivityParBean> list) {
        super(context, list, false);
    }

    @Override
    protected void bind(Row row, ActionOrderResult.DataBean.ActivityParBean item, int position) {
        // String concatenation prints a null name or phone as the text null.
        row.title.setText(item.user_name + "  " + item.tel);
        row.subtitle.setText(item.address);
    }
}
