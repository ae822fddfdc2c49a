/*
 * Shows system messages as text-only ItemRowAdapter rows: the title on top, and the content and
 * add_time joined by two spaces below.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;

import com.torlelor.mymanor.bean.XiaoxiResult;

import java.util.List;

/**
 * The system messages: title, text and time.
 */
public class XiaoXiAdapter extends ItemRowAdapter<XiaoxiResult.DataBean> {

    public XiaoXiAdapter(Context context, List<XiaoxiResult.DataBean> list) {
        super(context, list, false);
    }

    /**
     * Replaces the whole list with the one given, which is kept as it is and not copied, then
     * redraws the rows.
     */
    public void setListBean(List<XiaoxiResult.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    protected void bind(Row row, XiaoxiResult.DataBean item, int position) {
        row.title.setText(item.title);
        row.subtitle.setText(item.content + "  " + item.add_time);
    }
}
