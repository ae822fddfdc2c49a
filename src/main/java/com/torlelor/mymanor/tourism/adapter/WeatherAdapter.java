package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;

import com.torlelor.mymanor.bean.WeatherResult;

import java.util.List;

/**
 * The park's weather, one day a row: date and weather, then the temperatures.
 */
public class WeatherAdapter extends ItemRowAdapter<WeatherResult.DataBean.YesterdayBean> {

    public WeatherAdapter(Context context, List<WeatherResult.DataBean.YesterdayBean> list) {
        super(context, list, false);
    }

    @Override
    protected void bind(Row row, WeatherResult.DataBean.YesterdayBean item, int position) {
        row.title.setText(item.date + "  " + item.type);
        row.subtitle.setText(item.low + " ~ " + item.high);
    }
}
