/*
 * Binds each brand entry of the settlement form: a brand-name field and three nested image lists
 * for logo, trademark license and certificates. Setting up each nested list is handed to the
 * hosting SettledMessageActivity's commonRecyclerClickEvent, along with the item's adapter and
 * data and a per-row code. Entries with hasHoused equal to 1 are locked: the name is filled and
 * disabled, and touches on the nested lists are swallowed. Unlocking happens only when a recycled
 * row arrives still disabled.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.OtherMessageSettled2;
import com.torlelor.mymanor.tourism.activity.ypkmanger.SettledMessageActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SettledOtherAdapter extends BaseQuickAdapter<OtherMessageSettled2, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    private SettledMessageActivity activity;
    private static final String TAG = "SettledOtherAdapter";

    public SettledOtherAdapter(List<OtherMessageSettled2> data, AppCompatActivity activity) {
        super(R.layout.item_settled_other, data);
        // The cast needs the host to be a SettledMessageActivity; any other activity throws
        // ClassCastException here.
        this.activity = (SettledMessageActivity) activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherMessageSettled2 item) {
        int position = helper.getLayoutPosition();
        Log.i(TAG, "convert: position=" + position);
        EditText editText = (EditText) helper.getView(R.id.edit_brand_name);
        RecyclerView recyclerView1 = (RecyclerView) helper.getView(R.id.rv_logo);
        // Nested scrolling is turned off on all three inner lists, so they move with the outer
        // list instead of scrolling on their own.
        recyclerView1.setNestedScrollingEnabled(false);
        RecyclerView recyclerView2 = (RecyclerView) helper.getView(R.id.rv_trademark_license);
        recyclerView2.setNestedScrollingEnabled(false);
        RecyclerView recyclerView3 = (RecyclerView) helper.getView(R.id.rv_ISCCC);
        recyclerView3.setNestedScrollingEnabled(false);
        // Each list's code is the row position plus a fixed offset: row 0 gets 4, 15 and 26, and
        // row 2 gets 6, 17 and 28. The ranges stay apart only while the position is below 11.
        activity.commonRecyclerClickEvent(recyclerView1, item.logoAdapter, item.logo, 1, position + 4);
        activity.commonRecyclerClickEvent(recyclerView2, item.trademarkpaperAdapter, item.trademarkpaper, 1, position + 15);
        activity.commonRecyclerClickEvent(recyclerView3, item.litteraecredentialesAdapter, item.litteraecredentiales, 3, position + 26);
        if (item.hasHoused == 1) {
            editText.setText(item.name);
            editText.setEnabled(false);
            // A touch listener that returns true consumes every touch, so the image lists of a
            // locked entry cannot be changed.
            recyclerView1.setOnTouchListener((v, event) -> true);
            recyclerView2.setOnTouchListener((v, event) -> true);
            recyclerView3.setOnTouchListener((v, event) -> true);
        } else if (!editText.isEnabled()) {
            // Only a row recycled from a locked one is reset, so a brand name being typed stays.
            editText.setText(item.name);
            editText.setEnabled(true);
            recyclerView1.setOnTouchListener(null);
            recyclerView2.setOnTouchListener(null);
            recyclerView3.setOnTouchListener(null);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only shows a toast with the clicked position.
        Toast.makeText(activity, "嵌套RecycleView item 收到: 点击了第 " + position + " 一次", Toast.LENGTH_SHORT).show();
    }
}
