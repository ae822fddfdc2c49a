/*
 * Shows city names in a ListView, using the same single-text item layout as CategoryAdapter and
 * reusing recycled rows through a tagged ViewHolder.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.CityBean;

import java.util.List;

public class CityListAdapter extends BaseAdapter {
    private Context context;
    private List<CityBean> cityList;
    private LayoutInflater inflater;

    public CityListAdapter(Context context, List<CityBean> cityList) {
        this.context = context;
        this.cityList = cityList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null city list counts as zero rows.
        if (cityList != null) {
            return cityList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return cityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder hodler = null;

        if (convertView != null) {
            hodler = (ViewHolder) convertView.getTag();
        } else {
            // A new row is inflated only when none is offered for recycling; its TextView is found
            // once and kept in the tag.
            convertView = inflater.inflate(R.layout.item_constellation_layout, null);
            hodler = new ViewHolder();
            hodler.textView = (TextView) convertView.findViewById(R.id.text);
            convertView.setTag(hodler);
        }

        // The name is set on every bind, replacing whatever a recycled row showed.
        hodler.textView.setText(cityList.get(position).getName());

        return convertView;
    }

    class ViewHolder {
        TextView textView;
    }
}
