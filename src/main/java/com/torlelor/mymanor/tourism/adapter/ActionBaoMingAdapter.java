package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;

import com.torlelor.mymanor.bean.ActionBaoMingResult;

import java.util.List;

/**
 * The people signed up for an activity: name and phone, then what they booked and when.
 */
public class ActionBaoMingAdapter extends ItemRowAdapter<ActionBaoMingResult.DataBean> {

    public ActionBaoMingAdapter(Context context, List<ActionBaoMingResult.DataBean> list) {
        super(context, list, false);
    }

    public void setList(List<ActionBaoMingResult.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    protected void bind(Row row, ActionBaoMingResult.DataBean item, int position) {
        row.title.setText(item.user_name + "  " + item.tel);
        row.subtitle.setText(item.product + "  " + item.register_time);
    }
}
