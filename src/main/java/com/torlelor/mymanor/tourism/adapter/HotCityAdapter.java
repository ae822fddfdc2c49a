/*
 * Shows hot city names as grey, centred cells built from CityRecyclerAdapter.cityText, and reports
 * a tapped name through the same OnCityClickListener the full city list uses. The list and the
 * listener are fixed at construction, and a null list gives no cells.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.tourism.holder.CityHolder;

import java.util.List;

/**
 * The hot cities as buttons in a grid; a tap picks the city.
 */
public class HotCityAdapter extends RecyclerView.Adapter<CityHolder> {

    private Context context;
    private List<String> cities;
    private CityRecyclerAdapter.OnCityClickListener listener;

    public HotCityAdapter(Context context, List<String> cities, CityRecyclerAdapter.OnCityClickListener listener) {
        this.context = context;
        this.cities = cities;
        this.listener = listener;
    }

    @Override
    public CityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView name = CityRecyclerAdapter.cityText(context);
        name.setId(R.id.city_name);
        name.setGravity(Gravity.CENTER);
        name.setBackgroundColor(Color.parseColor("#EEEEEE"));
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // These margins are raw pixels and are not scaled by density the way the sizes in cityText
        // are.
        params.setMargins(8, 8, 8, 8);
        name.setLayoutParams(params);
        return new CityHolder(name);
    }

    @Override
    public void onBindViewHolder(CityHolder holder, int position) {
        String city = cities.get(position);
        holder.mCityName.setText(city);
        // The city is captured at bind time, so a recycled cell reports the name it now shows;
        // with a null listener taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCityClick(city);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }
}
