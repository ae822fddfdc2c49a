/*
 * Lists recommended crops with a checkbox each. Check state lives in a map keyed by the position
 * as a String, not in the recycled views. getView names the row and restores its check state from
 * the map, and clearStates turns the map into a single selection.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.manor.bean.TuijianCropResult;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class TrusteeshipAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<TuijianCropResult.DataBean> list;
    /**
     * Reassigned on every getView call, so it only holds the holder of the row bound last.
     */
    private ViewHolder holder;
    //用一个map把所有radiobutton的选中状态存起来
    HashMap<String, Boolean> states = new HashMap<String, Boolean>();

    public TrusteeshipAdapter(Context context, List<TuijianCropResult.DataBean> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        if (this.list != null) {
            return this.list.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        return this.list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.steeship_tuijian_item, null);
            holder.textView = (TextView) view.findViewById(R.id.textView);
            holder.radioButton = (CheckBox) view.findViewById(R.id.radiobutton);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.textView.setText(list.get(i).name);
        Boolean aBoolean = getStates(i);
        // A position never stored reads as null and is treated as unchecked.
        boolean b = aBoolean == null ? false : getStates(i);
        if (!b) {
            // Records an unchecked row as an explicit false, so each row shown gets a map key that
            // clearStates can later reset.
            setStates(i, false);
        }
        holder.radioButton.setChecked(b);

        return view;
    }

    class ViewHolder {
        TextView textView;
        CheckBox radioButton;
    }

    /**
     * Only keys already present are reset. For example, with keys 0 to 3 stored, clearStates(2)
     * leaves 2 true and 0, 1 and 3 false.
     */
    public void clearStates(int position) {
        Set<String> strings = states.keySet();
        for (String key : strings) {
            states.put(key,false);
        }
        states.put(String.valueOf(position), true);
    }

    //获取radiobutton的状态
    public Boolean getStates(int position) {
        // Returns null for any position not yet stored.
        return states.get(String.valueOf(position));
    }

    //把radiobutton的状态存到map里面
    public void setStates(int position, boolean isChecked) {
        states.put(String.valueOf(position), isChecked);
    }
}
