/*
 * Lists order goods with a checkbox each and keeps the checked state in a map keyed by row
 * position, which getMap hands to the caller. Rows whose status is "1" are drawn grey, their
 * checkbox cannot be tapped and initCheck sets them unchecked. Other rows start with the value
 * passed to initCheck. The map outlives row recycling because getView reapplies the stored state
 * to the checkbox on every bind.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.DingDanGoodsBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsAdapter extends BaseAdapter {

    private List<DingDanGoodsBean.DataBean.GoodBean> list;
    private Context context;
    /**
     * Keys are list indexes, not goods ids, so the map matches rows only while the list order
     * stays the same.
     */
    private Map<Integer, Boolean> isCheck = new HashMap<>();
    private ViewHolde viewHolde;
    public LayoutInflater inflater;

    public GoodsAdapter(Context context, List<DingDanGoodsBean.DataBean.GoodBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
        // Runs over the list at once, so the constructor needs a non-null list even though
        // getCount allows null.
        initCheck(false);
    }

    /**
     * Writes each index from 0 to size - 1, so initCheck(true) checks all rows except those with
     * status "1". Existing entries are overwritten, and entries beyond the current size are left
     * as they are.
     */
    public void initCheck(boolean ischeck) {
        for (int i = 0; i < list.size(); i++) {
            String id = list.get(i).goods_id;
            if (list.get(i).status.equals("1")) {
                isCheck.put(i, false);
            } else {
                isCheck.put(i, ischeck);
            }
        }
    }

    @Override
    public int getCount() {
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void removeData(int position) {
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            viewHolde = new ViewHolde();
            view = inflater.inflate(R.layout.dingdan_goods_list, null);
            viewHolde.checkbox = (CheckBox) view.findViewById(R.id.checkbox);
            viewHolde.goods_name = (TextView) view.findViewById(R.id.goods_name);
            viewHolde.goods_unit = (TextView) view.findViewById(R.id.goods_unit);
            viewHolde.amount = (TextView) view.findViewById(R.id.amount);
            viewHolde.linearLayout = (LinearLayout) view.findViewById(R.id.linearLayout);
            view.setTag(viewHolde);
        } else {
            viewHolde = (ViewHolde) view.getTag();
        }
        // Status "1" rows are greyed and cannot be tapped; both branches set the state because
        // rows are recycled.
        if (list.get(position).status.equals("1")) {
            viewHolde.checkbox.setClickable(false);
            viewHolde.linearLayout.setBackgroundColor(Color.parseColor("#999999"));
        } else {
            viewHolde.checkbox.setClickable(true);
            viewHolde.linearLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        viewHolde.amount.setText("￥" + list.get(position).real_price);
        viewHolde.goods_name.setText(list.get(position).goods_title);

        if (list.get(position).spec_text == null || list.get(position).spec_text.equals("")) {
            viewHolde.goods_unit.setVisibility(View.GONE);
        } else {
            // a recycled row may have hidden this view
            viewHolde.goods_unit.setVisibility(View.VISIBLE);
            viewHolde.goods_unit.setText("规格：" + list.get(position).spec_text);
        }
        // The listener is replaced before setChecked, so the change fired by setChecked, or a
        // later tap, is recorded under this position and not the one the recycled view showed
        // before.
        viewHolde.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isCheck.put(position, b);
            }
        });

        // Fills a missing entry, such as a position beyond the range initCheck covered, because
        // unboxing null in setChecked would throw.
        if (isCheck.get(position) == null) {
            isCheck.put(position, false);
        }
        viewHolde.checkbox.setChecked(isCheck.get(position));
        return view;
    }

    /**
     * Returns the live map, so the caller sees later taps, and its own writes appear on the next
     * getView.
     */
    public Map<Integer, Boolean> getMap() {
        return isCheck;
    }
}
