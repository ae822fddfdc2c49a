/*
 * Binds bookable goods in a grid: name, price per unit, an original price that can be struck
 * through, supply time and a tagged image. The state field decides whether an item can be booked:
 * 1 shows the booking button and passes booking taps on, and 0 shows a sold-out tag. Image taps
 * and booking taps are sent with the card's layout position to the MyGridViewAdapterListenerOne
 * set through its setter.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.JingQuYuDingChi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.wujingchao.android.view.SimpleTagImageView;

/**
 * 描述:预订商品item的Adapter
 */
public class NewMyGridViewAdapter extends BaseQuickAdapter<JingQuYuDingChi.DataBean, BaseViewHolder> {
    private Context context;
    public void setMyGridViewAdapterListenerOne(MyGridViewAdapterListenerOne myGridViewAdapterListenerOne) {
        this.myGridViewAdapterListenerOne = myGridViewAdapterListenerOne;
    }
    /**
     * Must be set before the first image or booking tap, because both click handlers call it
     * directly.
     */
    public MyGridViewAdapterListenerOne myGridViewAdapterListenerOne;

    public NewMyGridViewAdapter(Context context, @Nullable List<JingQuYuDingChi.DataBean> data) {
        super(R.layout.yudinggoods_item, data);
        this.context = context;
    }
    @Override
    protected void convert(final BaseViewHolder helper, final JingQuYuDingChi.DataBean item) {
        TextView food_jiage = (TextView) helper.getView(R.id.food_jiage);
        TextView food_name = (TextView) helper.getView(R.id.food_name);
        TextView item_yuding = (TextView) helper.getView(R.id.item_yuding);
        TextView yuanjia = (TextView) helper.getView(R.id.yuanjia);
        SimpleTagImageView tagimg = (SimpleTagImageView) helper.getView(R.id.tagimg);
        TextView time_textView= (TextView) helper.getView(R.id.time_textView);
        LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.linearLayout);
        food_name.setText(item.name);
        // Joins shopprice and unit, so 20 and kg give ￥20/kg.
        food_jiage.setText("￥"+item.shopprice+"/"+item.unit);
        // Compares the price strings exactly, so shopprice must not be null. When they match,
        // yuanjia and linearLayout are hidden here.
        if (item.shopprice.equals(item.marketprice)){
            yuanjia.setText("￥"+item.shopprice);
            yuanjia.setVisibility(View.GONE);
            linearLayout.setVisibility(View.GONE);
        }else {
            yuanjia.setVisibility(View.VISIBLE);
            yuanjia.setText("￥"+item.marketprice);
            linearLayout.setVisibility(View.VISIBLE);
        }
        // A null or an empty supply_time both show the fixed 暂无 text.
        if ((item.supply_time==null)||(item.supply_time.equals(""))){
            time_textView.setText("暂无");
        }else {
            time_textView.setText(item.supply_time);
        }
        // With no showimg nothing is loaded, so the image shows the default picture.
        if (item.showimg!=null){
            Glide.with(context.getApplicationContext())
                    .load(item.showimg)
                    .placeholder(R.drawable.default_image)
                    .into(tagimg);
        }else {
            // Clearing the view cancels any earlier Glide load on a reused view, so that load
            // cannot later overwrite the default image.
            Glide.clear(tagimg);
            tagimg.setImageResource(R.drawable.default_image);
        }

        tagimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it matches where the card is now.
                myGridViewAdapterListenerOne.xiangQingListender(helper.getLayoutPosition());
            }
        });
        item_yuding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only state 1 passes booking taps on; in any other state the tap does nothing.
                if(item.state==1)
                {
                    myGridViewAdapterListenerOne.addListender(helper.getLayoutPosition());
                }
            }
        });
        // 设置中划线
        yuanjia.getPaint().setFlags(yuanjia.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // States other than 0 and 1 match neither branch, so the button and the tag keep whatever
        // a reused holder showed before.
        if (item.state==0){
            //为0代表无货，设置下架
            item_yuding.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.unyuding_button_background));
            item_yuding.setText("敬请期待");
            tagimg.setTagEnable(true);
            tagimg.setTagText("已售罄");
        }
        if (item.state==1){
            item_yuding.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.yuding_button_background));
            item_yuding.setText("立即预订");
            tagimg.setTagEnable(false);
        }
    }

    /**
     * 描述: 项目item点击回调
     */
    public interface MyGridViewAdapterListenerOne {
        /**
         * Both callbacks receive the card's adapter layout position, read at the moment of the
         * tap.
         */
        void addListender(int postion);
        void xiangQingListender(int postion);
    }

}
