/*
 * Keeps the city_name TextView of a RecyclerView row, looked up once at construction for later
 * binding.
 */
package com.torlelor.mymanor.tourism.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class CityHolder extends RecyclerView.ViewHolder{
    public TextView mCityName;

    public CityHolder(View itemView) {
        super(itemView);
        mCityName = itemView.findViewById(R.id.city_name);
    }
}
