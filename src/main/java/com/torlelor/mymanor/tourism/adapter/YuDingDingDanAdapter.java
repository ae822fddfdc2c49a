/*
 * Shows the goods of an order, one row per good, with title, spec text, price, quantity and, when
 * one is given, an original price shown with a strike-through. A divider view separates each row
 * from the next one and is hidden under the last row. All the data comes from the constructor. Row
 * views are cached in a ViewHolder tag and rebound on every getView call.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.YuDingAllResult;

import java.util.List;

public class YuDingDingDanAdapter extends BaseAdapter {
    private Context context;
    private List<YuDingAllResult.DataBean.GoodBean> list;
    private LayoutInflater inflater;
    private ViewHolder holder;

    public YuDingDingDanAdapter(Context context, List<YuDingAllResult.DataBean.GoodBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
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
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.yudingdingdan_item, null);
            holder.jieshao_item = (ImageView) convertView.findViewById(R.id.jieshao_item);
            holder.name_title = (TextView) convertView.findViewById(R.id.name_title);
            holder.name_spec = (TextView) convertView.findViewById(R.id.name_spec);
            holder.jiage = (TextView) convertView.findViewById(R.id.jiage);
            holder.shuliang = (TextView) convertView.findViewById(R.id.shuliang);
            holder.spec_text = (TextView)convertView.findViewById(R.id.spec_text);
            holder.yuanjia = (TextView)convertView.findViewById(R.id.yuanjia);
            holder.view = convertView.findViewById(R.id.view);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Logs each row's image URL every time the row is bound, including on recycled rows.
        Log.i("图片地址121","" + list.get(position).img_url);
        Glide.with(context.getApplicationContext()).load(list.get(position).img_url).placeholder(R.drawable.default_image).into(holder.jieshao_item);
        holder.name_title.setText(list.get(position).goods_title);
        holder.name_spec.setText(list.get(position).spec_text);
        holder.jiage.setText("￥" + list.get(position).real_price);
        holder.shuliang.setText("X" + list.get(position).quantity);
        holder.spec_text.setText(list.get(position).spec_text);

        // The strike-through flag is added to the paint's existing flags. It runs
        // on every bind because rows are recycled.
        holder.yuanjia.getPaint().setFlags(holder.yuanjia.getPaint().getFlags() | Paint. STRIKE_THRU_TEXT_FLAG); //中划线
        // The original price is shown only when it is neither null nor an empty string. Any other
        // value gets the prefixed label.
        if(list.get(position).goods_price!=null&&!list.get(position).goods_price.isEmpty()){
            holder.yuanjia.setVisibility(View.VISIBLE);
            holder.yuanjia.setText("原价："+ list.get(position).goods_price);
        }else{
            // INVISIBLE, not GONE, keeps the label's space in the layout, so rows with and without
            // an original price line up the same.
            holder.yuanjia.setVisibility(View.INVISIBLE);
        }
        // Hides the divider under the last row only. For example, with 3 goods, position 2 gives
        // 2+1 == 3 and the divider becomes GONE, while positions 0 and 1 show it. It must be set
        // again on every bind because a recycled last row can reappear in a middle position.
        if(position+1==list.size()){
            holder.view.setVisibility(View.GONE);
        }else{
            holder.view.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    class ViewHolder {
        ImageView jieshao_item;
        TextView name_title;
        TextView name_spec;
        TextView jiage;
        TextView shuliang;
        TextView spec_text;
        TextView yuanjia;
        View view;
    }

}
