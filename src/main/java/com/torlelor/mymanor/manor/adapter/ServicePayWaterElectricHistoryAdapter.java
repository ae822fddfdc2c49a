/*
 * Shows billing-history rows for one utility, with start time, end time, usage amount and total
 * fee for each entry, and a usage label picked from the code passed to the constructor. The code
 * is fixed for the adapter's life, so every row gets the same label. setDataBeen swaps the row
 * data and redraws, and rows are reused through the tagged ViewHolder.
 */
package com.torlelor.mymanor.manor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.PayWaterElectricHistoryResult;

import java.util.List;

public class ServicePayWaterElectricHistoryAdapter extends BaseAdapter{
    private  Context mContext;
    private LayoutInflater mInflater;
    private List<PayWaterElectricHistoryResult.DataBean> dataBeen;//数据源
    private String code; //0是水费，1是电费，2是网费


    public ServicePayWaterElectricHistoryAdapter(Context context, List<PayWaterElectricHistoryResult.DataBean> dataBeen,String name) {
        this.dataBeen = dataBeen;
        this.mContext = context;
        this.code = name;
        mInflater =  LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so nothing is drawn before data is set.
        if (dataBeen!=null){
            return dataBeen.size();
        }
        return 0;

    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the bean.
        return position;
    }

    public  void setDataBeen(List<PayWaterElectricHistoryResult.DataBean> dataBeen){
        this.dataBeen = dataBeen;
        notifyDataSetChanged();
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only new rows are inflated and have their children looked up; recycled rows take the
        // holder from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.paywaterelectrichistory_item, parent, false);
            holder.pay_waterelectric_timestart = (TextView) convertView.findViewById(R.id.pay_waterelectric_timestart);
            holder.pay_waterelectric_timeend = (TextView) convertView.findViewById(R.id.pay_waterelectric_timeend);
            holder.used_title = (TextView) convertView.findViewById(R.id.used_title);
            holder.used_number = (TextView) convertView.findViewById(R.id.used_number);
            holder.allprice_number = (TextView) convertView.findViewById(R.id.allprice_number);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // For example, code "1" sets the label to electricity used. A code other than "0", "1" or
        // "2" skips every branch, so the label keeps its layout text or the text a recycled row
        // had before.
        if(code.equals("0")){
            holder.used_title.setText("用水量：");
        }else if(code.equals("1")){
            holder.used_title.setText("用电量：");
        }else  if(code.equals("2")){
            holder.used_title.setText("用网量：");
        }


            // All four values are shown as the bean's strings, with no formatting or units added.
            holder.pay_waterelectric_timestart.setText(dataBeen.get(position).kaishisj);
            holder.pay_waterelectric_timeend.setText(dataBeen.get(position).jieshusj);
            holder.used_number.setText(dataBeen.get(position).yongliang);
            holder.allprice_number.setText(dataBeen.get(position).feiyong);

        return convertView;
    }
    private class ViewHolder {
        TextView pay_waterelectric_timestart;
        TextView pay_waterelectric_timeend;
        TextView used_title;
        TextView used_number;
        TextView allprice_number;
    }
}
