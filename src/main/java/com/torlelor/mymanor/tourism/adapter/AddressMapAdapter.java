/*
 * Lists map search results as text-only ItemRowAdapter rows, with the place title on the first
 * line and its snippet on the second, both read through the MapAddressBean getters.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;

import com.torlelor.mymanor.bean.MapAddressBean;

import java.util.List;

/**
 * The places found on the map: name, then address.
 */
public class AddressMapAdapter extends ItemRowAdapter<MapAddressBean> {

    public AddressMapAdapter(Context context, List<MapAddressBean> list) {
        super(context, list, false);
    }

    @Override
    protected void bind(Row row, MapAddressBean item, int position) {
        row.title.setText(item.getTitle());
        row.subtitle.setText(item.getSnippet());
    }
}
