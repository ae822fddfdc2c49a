/*
 * Lists the goods of a booking checkout. Each row shows spec, title, quantity, price, remark and
 * image, with minus, add and delete buttons. The live count is kept in the row's quantity
 * TextView: minus and add parse it, change it and report the bound position to
 * DeleteYuDingGoodsListener, while delete reports the position only. The bean's state decides
 * whether minus and add do anything, and add is capped by the bean's stock field kucun.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.YuDingJieSuanBean;

import java.util.List;

public class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.ViewHolder> {
    private List<YuDingJieSuanBean> list;
    private Context context;
    private LayoutInflater inflater;

    /**
     * Called from row clicks with no null check, so it must be set before the user taps delete,
     * minus or add.
     */
    public SelectAdapter.DeleteYuDingGoodsListener deleteYuDingGoodsListener;

    public void setDeleteYuDingGoodsListener(DeleteYuDingGoodsListener deleteYuDingGoodsListener) {
        this.deleteYuDingGoodsListener = deleteYuDingGoodsListener;
    }

    public SelectAdapter(Context context, List<YuDingJieSuanBean> list) {

        this.context = context;
        this.list = list;

        this.inflater = LayoutInflater.from(context);

    }

    @Override
    public SelectAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.i("cehsi", "ceshi ");
        View v = inflater.inflate(R.layout.goodslist_item_02, null);

        return new SelectAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final SelectAdapter.ViewHolder holder, int position) {
        // The position is captured at bind time and is the value the row's callbacks report later.
        bindData(holder, list.get(position), position);

    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public void bindData(final ViewHolder holder, final YuDingJieSuanBean bean, final int p) {


        Log.i("cehsi", "ceshi_11");

        holder.spec.setText(bean.spec_text);
        holder.goods_name.setText(bean.goods_title);
        holder.item_buysnumber.setText(bean.quantity);


        holder.goods_jiage.setText("￥" + bean.real_price);
        // A null or empty remark clears the text, so a recycled row does not keep another item's
        // remark.
        if (bean.remark != null && !bean.remark.isEmpty()) {
            holder.remark.setText(bean.remark);
        } else {
            holder.remark.setText("");
        }
        Glide.with(context.getApplicationContext()).load(bean.img)
                .error(R.drawable.default_image)
                .into(holder.img);

        holder.delete_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteYuDingGoodsListener.DeleteListender(p);

            }
        });

        holder.item_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // State "0" makes minus do nothing. Otherwise a count of 1 stays 1 with no
                // callback, and a larger count drops by one and is reported, e.g. "3" becomes "2"
                // and minusListender(p) is called.
                if (bean.state != null && bean.state.equals("0")) {

                } else {
                    // The count is parsed from the TextView, so its text must be a whole number or
                    // Integer.valueOf throws NumberFormatException.
                    Integer buyNumber = Integer.valueOf(holder.item_buysnumber.getText().toString());
                    if (buyNumber == 1) {
                        holder.item_buysnumber.setText("1");

                    } else {
                        buyNumber = buyNumber - 1;
                        holder.item_buysnumber.setText("" + buyNumber);

                        deleteYuDingGoodsListener.minusListender(p);

                    }
                }
            }
        });

        holder.item_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Add runs only when state is null or "2"; any other state makes it do nothing. A
                // null state therefore allows both minus and add.
                if (bean.state != null && !bean.state.equals("2")) {


                } else {
                    Integer buyNumber = Integer.valueOf(holder.item_buysnumber.getText().toString());
                    Log.i("dd", "onClick: list.get buynumber=" + buyNumber);
                    Log.i("dd", "onClick: list.get(position).kucun=" + list.get(p).kucun);
                    // The stock caps the count: with kucun 5, a count of 4 becomes 5 and
                    // addListenderOne(p) is called, while a count of 5 stays 5 with no callback.
                    if (buyNumber < list.get(p).kucun) {
                        Log.i("dd", "onClick: if");
                        buyNumber = (buyNumber + 1);
                        holder.item_buysnumber.setText("" + buyNumber);
                        Log.i("dd", "onClick:  buynumber=" + buyNumber);

                        deleteYuDingGoodsListener.addListenderOne(p);


                    } else {
                        Log.i("dd", "onClick: else");
                        holder.item_buysnumber.setText("" + buyNumber);
                    }
                }


            }

        });


    }

    /**
     * Holds the row's views, looked up once when the holder is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView goods_name;
        ImageButton item_minus;
        ImageButton item_add;
        ImageView delete_goods;
        TextView item_buysnumber;
        TextView goods_jiage;
        private YuDingJieSuanBean item;

        TextView spec;
        TextView remark;

        public ViewHolder(View view) {
            super(view);
            img = (ImageView) view.findViewById(R.id.goods_img);
            goods_name = (TextView) view.findViewById(R.id.goods_name);
            item_minus = (ImageButton) view.findViewById(R.id.item_minus);
            item_add = (ImageButton) view.findViewById(R.id.item_add);
            delete_goods = (ImageView) view.findViewById(R.id.delete_goods);
            item_buysnumber = (TextView) view.findViewById(R.id.item_buysnumber);
            goods_jiage = (TextView) view.findViewById(R.id.goods_jiage);

            spec = (TextView) view.findViewById(R.id.spec);
            remark = (TextView) view.findViewById(R.id.remark);


        }


    }

    //define interface
    public interface DeleteYuDingGoodsListener {
        void minusListender(int pos);

        void addListenderOne(int pos);

        /**
         * 设计接口，若要传递参数，可在接口中添加参数
         *
         * @param pos 点击的位置
         */
        void DeleteListender(int pos);


    }
}
