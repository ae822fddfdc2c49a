/*
 * Feeds monitor history records to a list widget through BaseAdapter, one historylist_content row
 * per record showing its name, value, time and yingjianid. setData replaces the list and addData
 * extends it; both call notifyDataSetChanged, so the widget asks getCount and getView again. Rows
 * are reused through a ViewHolder kept in the view's tag.
 */
package com.torlelor.mymanor.manor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.MonitorHistoryResult;

import java.util.HashSet;
import java.util.List;

public class MonitorHistoryListAdapter extends BaseAdapter {
    private List<MonitorHistoryResult.DataBean> dataBeen;
    private HashSet<String> set = new HashSet<String>();
    private int mPositon;
    private Context context;
    private LayoutInflater inflater;

    public MonitorHistoryListAdapter(Context context, List<MonitorHistoryResult.DataBean> dataBeen) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.dataBeen = dataBeen;
    }

    /**
     * Keeps a reference to the given list, not a copy; if that list is null, getCount reports 0.
     */
    public void setData(List<MonitorHistoryResult.DataBean> dataBeen) {
        this.dataBeen = dataBeen;
        notifyDataSetChanged();
    }

    /**
     * Appends into the current list object in place, so the list last passed to the constructor or
     * setData grows as well.
     */
    public void addData(List<MonitorHistoryResult.DataBean> dataBeen) {
        this.dataBeen.addAll(dataBeen);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (this.dataBeen != null) {
            return this.dataBeen.size();
        } else {
            return 0;
        }

    }

    /**
     * Returns the position itself, not the record; code that needs the record must read it from
     * its own list.
     */
    @Override
    public Object getItem(int position) {

        return position;

    }

    @Override
    public long getItemId(int position) {

        return position;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // A new row is inflated and its four text views are looked up once; later calls reuse
        // convertView and read the holder back from its tag, which skips findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.historylist_content, null);
            viewHolder.history_name = (TextView) convertView.findViewById(R.id.history_name);
            viewHolder.history_number = (TextView) convertView.findViewById(R.id.history_number);
            viewHolder.history_time = (TextView) convertView.findViewById(R.id.history_time);
            viewHolder.history_deviceid = (TextView) convertView.findViewById(R.id.history_deviceid);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Every field is set on every call, so a reused row never shows text from the record it
        // held before.
        viewHolder.history_name.setText(dataBeen.get(position).name);
        viewHolder.history_time.setText(dataBeen.get(position).time);
        viewHolder.history_number.setText(dataBeen.get(position).value);
        viewHolder.history_deviceid.setText(dataBeen.get(position).yingjianid);


        return convertView;

    }
    public class ViewHolder {
        TextView history_name;
        TextView history_number;
        TextView history_time;
        TextView history_deviceid;

    }
}
