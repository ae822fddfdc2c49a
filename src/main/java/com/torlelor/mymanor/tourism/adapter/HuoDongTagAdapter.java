/*
 * Binds a list of tag rows, each a label and a checkbox, and keeps each row's checked state in the
 * bean's isSelect flag rather than in the views. getView inflates or reuses a row, writes the
 * bean's name, installs a listener that copies checkbox changes back into isSelect, and then sets
 * the checkbox from isSelect. Because the state lives in the beans, a caller can read the
 * selection by walking getList(). setList swaps the whole list and redraws the rows.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.HuoDongTAg;

import java.util.HashMap;
import java.util.List;

public class HuoDongTagAdapter extends BaseAdapter {

    private Context context;
    private List<HuoDongTAg.DataBean> list;
    private LayoutInflater inflater;
    private ViewHolder holder;
    HashMap<String, Boolean> states = new HashMap<>();

    public HuoDongTagAdapter(Context context, List<HuoDongTAg.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are drawn until setList supplies data.
        if (list != null){
            return list.size();
        }
        return 0;
    }

    public void setList(List<HuoDongTAg.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<HuoDongTAg.DataBean> getList() {
        return list;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A row is inflated only when the list view offers no recycled one; otherwise the
        // ViewHolder stored in its tag saves the findViewById lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView =inflater.inflate(R.layout.steeship_tuijian_item,null);
            holder.textView = (TextView) convertView.findViewById(R.id.textView);
            holder.radioButton = (CheckBox) convertView.findViewById(R.id.radiobutton);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.textView.setText(list.get(position).name);
        //绑定监听事件
        holder.radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    list.get(position).isSelect=true;
                }else {
                    list.get(position).isSelect=false;
                }
            }
        });
        //设置checkbox的状态
        if(list.get(position).isSelect){
            holder.radioButton.setChecked(true);
        }else {
            holder.radioButton.setChecked(false);
        }
        return convertView;
    }



    class TagItem{
        public static final boolean TYPE_CHECKED = true;
        public static final boolean TYPE_NOCHECKED = false;

        //是否已被选择
        boolean type;
        //展示的文字
        String name;

        public TagItem(String name, boolean type) {
            this.name = name;
            this.type = type;
        }
    }

    class ViewHolder {
        CheckBox radioButton;
        TextView textView;
    }
}
