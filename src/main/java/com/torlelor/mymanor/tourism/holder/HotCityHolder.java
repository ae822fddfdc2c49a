/*
 * Hosts a nested RecyclerView laid out as a three-column grid and fills it from a list of strings.
 * The layout manager is set once in the constructor. Each setDate call builds a fresh
 * HotCityAdapter with the stored context and the click listener, replacing whatever adapter the
 * grid had before.
 */
package com.torlelor.mymanor.tourism.holder;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.tourism.adapter.CityRecyclerAdapter;
import com.torlelor.mymanor.tourism.adapter.HotCityAdapter;

import java.util.List;

public class HotCityHolder extends RecyclerView.ViewHolder {

    private final RecyclerView mRecyHotCity;
    private Context mContext;

    public HotCityHolder(View itemView, Context context) {
        super(itemView);
        mRecyHotCity = itemView.findViewById(R.id.recy_hot_city);
        mContext = context;
        mRecyHotCity.setLayoutManager(new GridLayoutManager(context, 3));
    }

    public void setDate(List<String> data, CityRecyclerAdapter.OnCityClickListener listener) {
        HotCityAdapter hotCityAdapter = new HotCityAdapter(mContext,data,listener);
        mRecyHotCity.setAdapter(hotCityAdapter);
    }
}
