/*
 * Lists pickup addresses with a checkbox per row and keeps the checked state in each bean's
 * isCheck, so it survives row recycling. getView reuses the row's ViewHolde from the tag, restores
 * the checkbox from isCheck, then installs fresh listeners that write back to the item at that
 * position. Edit opens the address form for a result, and delete is passed to the listener set
 * through setItemClickListener. Checking one row does not clear the others.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.PickResult;
import com.torlelor.mymanor.tourism.activity.AddPickAddressActivity;

import java.util.List;

public class PickAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<PickResult.DataBean> list;
    private Context context;
    private MyItemClickListener mItemClickListener;
    /**
     * Holder of the row bound most recently; getView reassigns it on every call, so listeners must
     * not read it later.
     */
    private ViewHolde holde;

    public PickAdapter(Context context, List<PickResult.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    /**
     * Replaces the backing list reference and asks the list view to rebind every row.
     */
    public void setList(List<PickResult.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<PickResult.DataBean> getList() {
        return list;
    }


    @Override
    public View getView(final int position, View view, ViewGroup arg2) {
        if (view == null) {
            holde = new ViewHolde();
            view = inflater.inflate(R.layout.pick_item, null);
            holde.linearLayout = (LinearLayout) view.findViewById(R.id.linearLayout);
            holde.checkBox = (CheckBox) view.findViewById(R.id.checkbox);
            holde.address_textView = (TextView) view.findViewById(R.id.address);
            holde.bianjie = (TextView) view.findViewById(R.id.bianji);
            holde.delete = (TextView) view.findViewById(R.id.delete);
            view.setTag(holde);
        } else {
            holde = (ViewHolde) view.getTag();
        }
        // detach the recycled row's listener so it does not update the previous item
        holde.checkBox.setOnCheckedChangeListener(null);
        if (list.get(position).isCheck) {
            holde.checkBox.setChecked(true);
        } else {
            holde.checkBox.setChecked(false);
        }
        // The two address parts are joined with no separator, e.g. "A" and "B" show as "AB".
        holde.address_textView.setText(list.get(position).map_address + list.get(position).address);
        // Captured locally because holde will point at another row by the time the click arrives.
        final CheckBox checkBox = holde.checkBox;
        holde.linearLayout.setOnClickListener(v -> {
            // setChecked also fires the checkbox listener installed below, which writes isCheck as
            // well.
            checkBox.setChecked(true);
            list.get(position).isCheck = true;

        });
        // Sends the item's ids to the address form with request code 10241, so the hosting
        // activity's onActivityResult sees that code; context must be an Activity for the cast.
        holde.bianjie.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("ids", list.get(position).ids);
            intent.setClass(context, AddPickAddressActivity.class);
            ((Activity) context).startActivityForResult(intent, 10241);
        });
        // Deletion is left to the owner, which gets the clicked view and the row position; a
        // listener must be set before the first delete tap.
        holde.delete.setOnClickListener(v -> {
            mItemClickListener.onItemClick(v, position);
        });
        // Mirrors every later user toggle of this row into its bean.
        holde.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    list.get(position).isCheck = true;
                } else {
                    list.get(position).isCheck = false;
                }

            }
        });
        return view;
    }

    class ViewHolde {
        LinearLayout linearLayout;
        CheckBox checkBox;
        TextView address_textView;
        TextView bianjie;
        TextView delete;
    }

    public interface MyItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setItemClickListener(MyItemClickListener l) {
        this.mItemClickListener = l;
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they are not stable across setList.
        return position;
    }
}
