/*
 * Backs a drop-down category list in which item 0 is the catch-all choice and the other items can
 * be checked together. setCheckItem applies one tap to the isCheck flags in the shared list and
 * redraws. getView then colors each row from its item's isCheck. setList swaps in a new list
 * without touching any flags.
 */
package com.torlelor.mymanor.tourism.adapter;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.CategoryResult;

import java.util.List;

public class CategoryAdapter extends BaseAdapter {
    private List<CategoryResult.DataBean> list;
    private Context context;
    /**
     * fillValue styles rows only while this is not -1. It starts at 0, and setCheckItem stores
     * whatever position it is given.
     */
    private int checkItemPosition = 0;//控制item的颜色

    public CategoryAdapter(Context context, List<CategoryResult.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Keeps item 0 checked exactly when no other item is, provided the flags start that way. For
     * [0, A, B] with 0 checked, tapping A checks A and clears 0, and tapping B adds B. Tapping A
     * again clears only A, and tapping B then leaves nothing else checked, so 0 is checked again.
     * Tapping 0 while it is unchecked clears all the others, and tapping it while checked changes
     * nothing. position must be a valid index into a non-empty list.
     */
    public void setCheckItem(int position) {
        checkItemPosition = position;
        if (position == 0) {

            if (!list.get(position).isCheck) {
                list.get(position).isCheck = true;
                for (int i = 1; i < list.size(); i++) {
                    list.get(i).isCheck = false;
                }
            }
        } else {

            if (list.get(position).isCheck) {
                list.get(position).isCheck = false;
                boolean isCliCK=false;
                for (int i = 1; i < list.size(); i++) {
                    if(list.get(i).isCheck){
                        isCliCK=true;
                        break;
                    }
                }
               if(!isCliCK){
                   list.get(0).isCheck=true;
               }

            } else {
                list.get(position).isCheck = true;
                list.get(0).isCheck =false;
            }
        }


        Log.i("position的值", position + "");
        notifyDataSetChanged();
    }

    public void setList(List<CategoryResult.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // list must not be null.
        return list.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_constellation_layout, null);

            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        fillValue(position, viewHolder);
        return convertView;
    }

    private void fillValue(int position, ViewHolder viewHolder) {
        viewHolder.mText.setText(list.get(position).name);
        // Both text color and background are set in each branch, so a recycled row takes on this
        // item's state.
        if (checkItemPosition != -1) {
            if (list.get(position).isCheck) {
                viewHolder.mText.setTextColor(context.getResources().getColor(R.color.drop_down_selected));
                viewHolder.mText.setBackgroundResource(R.drawable.check_bg);
            } else {
                viewHolder.mText.setTextColor(context.getResources().getColor(R.color.drop_down_unselected));
                viewHolder.mText.setBackgroundResource(R.drawable.uncheck_bg);
            }
        }
    }

    static class ViewHolder {
        @InjectView(R.id.text)
        TextView mText;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
