/*
 * Binds trusteeship orders to rows showing a picture, title, number, location and a status label
 * derived from the integer zhuangtai, 0 through 6. Rows are recycled through the tagged
 * ViewHolder. The status label also acts as a button: its click goes to the OnclickBtnListener
 * with the row position and the raw status, so the caller can pick the action for that stage.
 * setList and addList both swap in the given list and redraw.
 */
package com.torlelor.mymanor.manor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.WuYeTrusteeshipResult;

import java.util.List;

public class ServiceTrusteeshipAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<WuYeTrusteeshipResult.DataBean> list;
    /**
     * Must be set through setOnclickBtnListener before any status label is tapped, because the
     * click handler calls it directly.
     */
    public OnclickBtnListener mBtnListener;

    public ServiceTrusteeshipAdapter(Context context, List<WuYeTrusteeshipResult.DataBean> list) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can exist before data arrives.
        if (list != null) {

            return list.size();
        }

        return 0;
    }

    public void setList(List<WuYeTrusteeshipResult.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void addList(List<WuYeTrusteeshipResult.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the bean.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Child views are looked up only when a row is first inflated; later binds reuse the
        // holder from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.manor_item_crop_collocation, null);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.imageView);
            viewHolder.crop_name = (TextView) convertView.findViewById(R.id.crop_name);
            viewHolder.order_id = (TextView) convertView.findViewById(R.id.order_id);
            viewHolder.location = (TextView) convertView.findViewById(R.id.location);
            viewHolder.btn_status = (TextView) convertView.findViewById(R.id.btn_status);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        WuYeTrusteeshipResult.DataBean bean = list.get(position);
        //设置商品下面的图片信息
        Glide.with(context).load(bean.image).placeholder(R.drawable.load_ing).centerCrop().into(viewHolder.imageView);
        //设置标题
        viewHolder.crop_name.setText(bean.biaoti);
        //设置编号
        viewHolder.order_id.setText(bean.bianhao);
        //地址
        viewHolder.location.setText(bean.dapengm);
        //状态
        switch (bean.zhuangtai) {
            // Status 0 reads as awaiting payment and 6 as reviewed. A value outside 0 to 6 matches
            // no case, so the label keeps the text of the layout or of the recycled row.
            case 0:
                viewHolder.btn_status.setText("待付款");
                break;
            case 1:
                viewHolder.btn_status.setText("待接受");
                break;
            case 2:
                viewHolder.btn_status.setText("待分配");
                break;
            case 3:
                viewHolder.btn_status.setText("执行中");
                break;
            case 4:
                viewHolder.btn_status.setText("待确认");
                break;
            case 5:
                viewHolder.btn_status.setText("待评价");
                break;
            case 6:
                viewHolder.btn_status.setText("已评价");
                break;

        }
        //点击事件
        viewHolder.btn_status.setOnClickListener((View v)->{
            // The lambda captures this bind's position and bean, so a reused view reports its
            // current row. For example, tapping a row whose status is 3 calls clickBtnListener(v,
            // position, 3).
            mBtnListener.clickBtnListener(v,position,bean.zhuangtai);
        });

        return convertView;

    }

    //按钮事件监听接口
    public interface OnclickBtnListener{
        void clickBtnListener(View view,int position,int statu);
    }

    public void setOnclickBtnListener(OnclickBtnListener onclickBtnListener){
        this.mBtnListener = onclickBtnListener;
    }

    private class ViewHolder {
        ImageView imageView;//图片
        TextView crop_name;//名称
        TextView order_id;//订单号
        TextView location;//地点
        TextView btn_status;//按钮状态
    }
}
