/*
 * Backs a list of tools from ToolListResult where each row shows a picture, name, stock from
 * geshu, price and a buy count that starts at 0. getView binds the bean at a position and reads
 * the count from buyCounts. The minus, plus and add buttons change that count, store it back in
 * buyCounts and report the position to the GoodsAddMinusListenerOne set from outside. Counts are
 * kept by position, so they survive recycled rows and also setDataBeen, which does not clear them.
 */
package com.torlelor.mymanor.manor.adapter;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.ToolListResult;

import java.util.List;

public class ToolListOneAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<ToolListResult.DataBean> dataBeen;
    /**
     * The buttons call this without a null check, so it must be set before any row is clicked.
     */
    public GoodsAddMinusListenerOne goodsAddMinusListenerOne;
    /**
     * Maps position to chosen count; a position never stored reads as 0, which is the start value
     * every row shows.
     */
    private SparseIntArray buyCounts = new SparseIntArray();

    public ToolListOneAdapter(Context context,List<ToolListResult.DataBean> dataBeen){
        this.context = context;
        this.dataBeen = dataBeen;
        inflater = LayoutInflater.from(context);
    }

    public void setGoodsAddMinusListenerOne(GoodsAddMinusListenerOne goodsAddMinusListenerOne) {
        this.goodsAddMinusListenerOne = goodsAddMinusListenerOne;
    }

    @Override
    public int getCount() {
        return dataBeen!=null?dataBeen.size():0;
    }

    public void setDataBeen(List<ToolListResult.DataBean> dataBeen){
        this.dataBeen = dataBeen;
        notifyDataSetChanged();
    }


    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the bean, so callers have to index the list themselves.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if(view == null){
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.toollistone_item,null);
            holder.item_icon = (ImageView) view.findViewById(R.id.item_icon);
            holder.toollistone_item_name = (TextView) view.findViewById(R.id.toollistone_item_name);
            holder.item_number = (TextView) view.findViewById(R.id.item_number);
            holder.item_price = (TextView) view.findViewById(R.id.item_price);
            holder.item_buysnumber = (TextView) view.findViewById(R.id.item_buysnumber);
            holder.item_minus = (ImageButton) view.findViewById(R.id.item_minus);
            holder.item_add = (ImageButton) view.findViewById(R.id.item_add);
            holder.add = (Button) view.findViewById(R.id.add);
            view.setTag(holder);
        }else {
            holder = (ViewHolder) view.getTag();
        }

        // The stock is shown as geshu between fixed text, and the price gets the ￥ sign.
        holder.item_number.setText("剩余"+dataBeen.get(i).geshu+"件");
        holder.item_price.setText("￥"+dataBeen.get(i).jiage);
        holder.item_buysnumber.setText(""+buyCounts.get(i));

        final ViewHolder finalHolder = holder;
        holder.item_minus.setOnClickListener((View v) -> {
            Integer number = Integer.valueOf(finalHolder.item_buysnumber.getText().toString());
            // 0 is the floor: at 0 the count is neither lowered nor stored, but the listener is
            // still told. Otherwise, for example, "2" becomes 1 in buyCounts and on screen.
            if(number == 0){
                finalHolder.item_buysnumber.setText("0");
                goodsAddMinusListenerOne.minusListender(i);
            }else {
                number = number-1;
                buyCounts.put(i, number);
                finalHolder.item_buysnumber.setText(""+number);
                goodsAddMinusListenerOne.minusListender(i);
            }
        });
        // The round plus button and the add button act alike: a count of 1 becomes 2, is stored
        // and shown, and then addListender gets the position.
        holder.item_add.setOnClickListener((View v) -> {
            Integer number = Integer.valueOf(finalHolder.item_buysnumber.getText().toString());
            number = number+1;
            buyCounts.put(i, number);
            finalHolder.item_buysnumber.setText(""+number);
            goodsAddMinusListenerOne.addListender(i);
        });

        holder.add.setOnClickListener((View v) -> {
            Integer number = Integer.valueOf(finalHolder.item_buysnumber.getText().toString());
            number = number+1;
            buyCounts.put(i, number);
            finalHolder.item_buysnumber.setText(""+number);
            goodsAddMinusListenerOne.addListender(i);
        });

        Picasso.with(context).load(dataBeen.get(i).gongjutp).placeholder(R.drawable.default_image).into(holder.item_icon);
        holder.toollistone_item_name.setText(dataBeen.get(i).mingcheng);
        return view;
    }

    private class ViewHolder{
         ImageView item_icon;
         TextView toollistone_item_name;
         TextView item_number;
         TextView item_price;
         TextView item_buysnumber;
         ImageButton item_minus;
         ImageButton item_add;
         Button add;
    }

    /**
     * Tells the owner which row position was raised or lowered; the new count itself is not
     * passed.
     */
    public interface GoodsAddMinusListenerOne{
        public void addListender(int position);
        public void minusListender(int position);
    }
}
