/*
 * Backs a list view of CanyuHuoDongResult.DataBean entries, one faqihuodong_item row each, showing
 * the title, end time, sign-up count against the limit, and a status text. getView inflates a row
 * once and reuses its views through a holder stored as the row's tag. setListBean swaps the data
 * and redraws.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.CanyuHuoDongResult;

import java.util.List;

/**
 *
   发起活动
 */
public class FaqiHuoDongAdapter  extends BaseAdapter {

    private Context context;
    private List<CanyuHuoDongResult.DataBean> list;
    /**
     * Holds the holder of the row most recently passed through getView; it is reassigned on every
     * call.
     */
    private ViewHolde holde;
    private LayoutInflater inflater;

    public  FaqiHuoDongAdapter(Context context,List<CanyuHuoDongResult.DataBean> list){
        this.context=context;
        this.list=list;
        inflater = LayoutInflater.from(context);
    }
    public  void setListBean(List<CanyuHuoDongResult.DataBean> list){
        this.list=list;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        if (list!=null){
            return  list.size();
        }else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        // Returns the bean itself, so position must lie within the list.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            holde = new ViewHolde();
            convertView = inflater.inflate(R.layout.faqihuodong_item, null);
            holde.title=(TextView) convertView.findViewById(R.id.title);
            holde.time=(TextView) convertView.findViewById(R.id.time);
            holde.baoming_number=(TextView) convertView.findViewById(R.id.baoming_number);
            holde.xian_number=(TextView) convertView.findViewById(R.id.xian_number);
            holde.zhuangtai=(TextView) convertView.findViewById(R.id.zhuangtai);
            convertView.setTag(holde);
        } else {
            holde = (ViewHolde) convertView.getTag();
        }
        holde.title.setText(list.get(position).title);
        // The end time is followed by two spaces and the word marking the end.
        holde.time.setText(list.get(position).end_time+"  结束");
        // A null or blank num shows as zero; e.g. num "  " trims to empty and gives "0人已报名", while
        // "5" gives "5人已报名".
        if(list.get(position).num!=null&&!list.get(position).num.trim().equals("")){
            holde.baoming_number.setText(list.get(position).num+"人已报名");
        }else {
            holde.baoming_number.setText("0人已报名");
        }

        // limit is joined into the text as it is; e.g. limit 20 gives "/限20报名".
        holde.xian_number.setText("/限"+list.get(position).limit+"报名");
        holde.zhuangtai.setText(list.get(position).absctivity_action);

        return convertView;
    }

    class  ViewHolde {
        //主题
        TextView title;
        //时间
        TextView time;
        //活动状态
        TextView zhuangtai;
        //报名人数
        TextView baoming_number;
        //限制人数
        TextView xian_number;
    }
}
