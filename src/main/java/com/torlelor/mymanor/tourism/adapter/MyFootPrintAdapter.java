/*
 * Shows a footprint history grouped by time. Each outer row has a group checkbox and a two-column
 * nested grid of places, which NestAdapter builds from that group's datalist. Selection is kept in
 * the isSelect flags of the data objects. The isDisplay flags decide whether checkboxes show, so
 * the host screen switches edit mode by setting those flags and refreshing. Every group or child
 * checkbox change is reported through the one OnCheckBoxListener, which must be set before a
 * checkbox is tapped.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.MyFootPrintResult;
import com.torlelor.mymanor.tourism.activity.ScenicDetailActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyFootPrintAdapter extends BaseQuickAdapter<MyFootPrintResult.DataEntity,BaseViewHolder> {

    public MyFootPrintAdapter(@Nullable List<MyFootPrintResult.DataEntity> data) {
        super(R.layout.item_myfoot_print, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MyFootPrintResult.DataEntity item) {
        helper.setText(R.id.tv_time,""+item.time);
        final CheckBox time_checkBox = (CheckBox) helper.getView(R.id.time_checkBox);
        if(item.isDisplay){
            time_checkBox.setVisibility(View.VISIBLE);
        }else{
            time_checkBox.setVisibility(View.GONE);
        }
        time_checkBox.setChecked(item.isSelect);
        // This is a click listener, not a checked-change listener, so the setChecked call during
        // binding above never triggers it.
        time_checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i(TAG, "onCheckedChanged: ddd");
                // Copies the group's new state onto the group and every place in it.
                // notifyDataSetChanged then rebinds the rows, so the nested checkboxes match the
                // group.
                item.isSelect = time_checkBox.isChecked();
                for(MyFootPrintResult.DataEntity.DatalistEntity bean:item.datalist){
                    bean.isSelect = time_checkBox.isChecked();
                }
                notifyDataSetChanged();
                // The group checkbox is passed as both the changed view and the group box, so the
                // listener can tell a group change from a child change by comparing them.
                mListener.checkedChanged(time_checkBox,time_checkBox,time_checkBox.isChecked(),helper.getLayoutPosition());
            }
        });
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.nest_recyclerView);
        GridLayoutManager layoutManager=new GridLayoutManager(mContext,2);
        recyclerView.setLayoutManager(layoutManager);
        // The nested adapter keeps this row's checkbox and position, so child changes are reported
        // against their group.
        final NestAdapter nestAdapter = new NestAdapter(item.datalist,time_checkBox,helper.getLayoutPosition());
        recyclerView.setAdapter(nestAdapter);
        nestAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Edit mode is read from the first place of the group, so all places in a group
                // are expected to share one isDisplay value. While edit mode is on, the tap does
                // nothing.
                if(!nestAdapter.getItem(0).isDisplay){
                    Log.i(TAG, "convert: 未编辑状态才可以跳转");
                    Intent intent=new Intent();
                    intent.setClass(mContext,ScenicDetailActivity.class);
                    // The place's footmark_id is sent as the scenic id and its title as the name.
                    // The other extras are fixed values.
                    intent.putExtra("scenic_id",nestAdapter.getItem(position).footmark_id);
                    intent.putExtra("name",nestAdapter.getItem(position).title);
                    intent.putExtra("page","2");
                    intent.putExtra("tag","1");
                    intent.putExtra("flag","3");
                    intent.putExtra("time","0");
                    mContext.startActivity(intent);
                }
            }
        });
    }
    private class NestAdapter extends BaseQuickAdapter<MyFootPrintResult.DataEntity.DatalistEntity,BaseViewHolder>{
        private int perentPosition;
        private CheckBox time_checkBox;

        public NestAdapter(@Nullable List<MyFootPrintResult.DataEntity.DatalistEntity> data, CheckBox time_checkBox, int perentPosition) {
            super(R.layout.item_nest_myfoot_print, data);
            this.time_checkBox=time_checkBox;
            this.perentPosition=perentPosition;
        }

        @Override
        protected void convert(BaseViewHolder helper, final MyFootPrintResult.DataEntity.DatalistEntity item) {
            Glide.with(mContext).load(item.show_img).centerCrop().crossFade().placeholder(R.drawable.load_ing).error(R.drawable.load_ing).into(
                    (ImageView) helper.getView(R.id.image));
            helper.setText(R.id.name,item.title)
                    .setText(R.id.location,item.address);
            final CheckBox checkBox = (CheckBox) helper.getView(R.id.radiobutton);
            if(item.isDisplay){
                checkBox.setVisibility(View.VISIBLE);
            }else{
                checkBox.setVisibility(View.GONE);
            }
            // The old listener is removed before setChecked. Otherwise, restoring a recycled
            // checkbox would fire the previous item's listener and overwrite that item's isSelect.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(item.isSelect);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                   // A child change updates only this place and reports upward. It passes the
                   // group checkbox and the group position captured at bind time, and leaves the
                   // group checkbox itself for the listener to update.
                   item.isSelect = b;
                   mListener.checkedChanged(checkBox,time_checkBox,b,perentPosition);
                }
            });
        }
    }


    public OnCheckBoxListener mListener;

    public interface OnCheckBoxListener{
        void checkedChanged(View check, CheckBox timeCheckBox, boolean checked, int perentPosition);
    }

    public void setOnCheckBoxListener(OnCheckBoxListener listener){
        mListener = listener;
    }
}
