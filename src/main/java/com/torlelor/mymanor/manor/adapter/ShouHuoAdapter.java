/*
 * Adds a tick state per position, kept in a map that outlives row recycling. A reused row
 * therefore shows the state of the crop it now displays, not of the one it showed before. A
 * position enters the map only once it has been bound.
 */
package com.torlelor.mymanor.manor.adapter;

import android.content.Context;
import android.view.View;

import com.torlelor.mymanor.bean.GuanLiZuoWuBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The crops to harvest (rows as GuanLiCropAdapter), each with a check box; getMap tells which
 * rows (by position) are ticked.
 */
public class ShouHuoAdapter extends GuanLiCropAdapter {

    private Map<Integer, Boolean> map = new HashMap<>();

    public ShouHuoAdapter(Context context, List<GuanLiZuoWuBean.DataBean> list) {
        super(context, list);
    }

    @Override
    protected void bind(Row row, GuanLiZuoWuBean.DataBean item, int position) {
        super.bind(row, item, position);
        // The first bind of a position records it as unticked, so map.get below never unboxes
        // null.
        if (!map.containsKey(position)) {
            map.put(position, false);
        }
        row.checkBox.setVisibility(View.VISIBLE);
        // The old listener is removed before setChecked. Otherwise, restoring the state on a
        // recycled box would fire the previous position's listener and overwrite that position's
        // entry.
        row.checkBox.setOnCheckedChangeListener(null);
        row.checkBox.setChecked(map.get(position));
        row.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> map.put(position, isChecked));
    }

    public Map<Integer, Boolean> getMap() {
        return map;
    }
}
