/*
 * Backs a second tool list where each row has two counters, item_buysnumber and item_buysnumber2,
 * each with its own plus and minus buttons, and an add button. getView inflates or recycles a
 * toollisttwo_item row, fills it from the bean at that position, and restores both counters from
 * buysNumbers and buysNumbers2. When a map holds nothing for the position, it falls back to the
 * text the layout starts with. Each counter press updates the text, saves it in the matching map
 * under the position and then calls the GoodsAddMinusListenerTwo. Values are kept by position as
 * strings, and setDataBeen does not clear them.
 */
package com.torlelor.mymanor.manor.adapter;

import android.content.Context;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ToolListTwoAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<ToolListResult.DataBean> dataBeen;

    public void setGoodsAddMinusListenerTwo(GoodsAddMinusListenerTwo goodsAddMinusListenerTwo) {
        this.goodsAddMinusListenerTwo = goodsAddMinusListenerTwo;
    }

    /**
     * Called without a null check, so it has to be set through setGoodsAddMinusListenerTwo before
     * any row is clicked.
     */
    private GoodsAddMinusListenerTwo goodsAddMinusListenerTwo;
    /**
     * Maps position to the first counter's last value as screen text; buysNumbers2 does the same
     * for item_buysnumber2.
     */
    private final Map<Integer,String> buysNumbers = new HashMap<>();
    private final Map<Integer,String> buysNumbers2 = new HashMap<>();
    /**
     * The layout's own starting text of the two counters, reused for any position that has no
     * stored value.
     */
    private String defaultBuysNumber;
    private String defaultBuysNumber2;

    public ToolListTwoAdapter(Context context,List<ToolListResult.DataBean> dataBeen){
        this.context = context;
        this.dataBeen = dataBeen;
        inflater = LayoutInflater.from(context);
    }

    public void setDataBeen(List<ToolListResult.DataBean> dataBeen){
        this.dataBeen = dataBeen;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataBeen!=null?dataBeen.size():0;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position, not the bean.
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
            view = inflater.inflate(R.layout.toollisttwo_item,null);
            holder.add = (Button) view.findViewById(R.id.add);
            holder.item_icon = (ImageView) view.findViewById(R.id.item_icon);
            holder.item_name = (TextView) view.findViewById(R.id.item_name);
            holder.item_number = (TextView) view.findViewById(R.id.item_number);
            holder.item_price = (TextView) view.findViewById(R.id.item_price);
            holder.item_buysnumber = (TextView) view.findViewById(R.id.item_buysnumber);
            holder.item_minus = (ImageButton) view.findViewById(R.id.item_minus);
            holder.item_add = (ImageButton) view.findViewById(R.id.item_add);
            holder.item_buysnumber2 = (TextView) view.findViewById(R.id.item_buysnumber2);
            holder.item_minus2 = (ImageButton) view.findViewById(R.id.item_minus2);
            holder.item_add2 = (ImageButton) view.findViewById(R.id.item_add2);
            // This is read before the row gets any bound values, so it captures the layout text;
            // the null check limits it to the first inflation.
            if(defaultBuysNumber == null){
                defaultBuysNumber = holder.item_buysnumber.getText().toString();
                defaultBuysNumber2 = holder.item_buysnumber2.getText().toString();
            }
            view.setTag(holder);
        }else {
            holder = (ViewHolder) view.getTag();
        }

        holder.item_name.setText(dataBeen.get(i).mingcheng);
        // Restoring from the maps keeps a recycled row from showing the counts of the row it last
        // held.
        holder.item_buysnumber.setText(buysNumbers.containsKey(i)?buysNumbers.get(i):defaultBuysNumber);
        holder.item_buysnumber2.setText(buysNumbers2.containsKey(i)?buysNumbers2.get(i):defaultBuysNumber2);
        holder.item_number.setText("剩余："+dataBeen.get(i).geshu+"件");
        holder.item_price.setText("￥"+dataBeen.get(i).jiage);
        final ViewHolder holder1 = holder;
        holder.item_minus.setOnClickListener((View v) -> {
                Integer number = Integer.valueOf(holder1.item_buysnumber.getText().toString());
                // The floor is 0: at 0 the text is rewritten as "0" and nothing is stored, but the
                // listener is still called. Otherwise, for example, "3" becomes "2" and that text
                // is stored.
                if(number == 0){
                    holder1.item_buysnumber.setText("0");
                    goodsAddMinusListenerTwo.minusListender(i);
                }else {
                    number = number-1;
                    holder1.item_buysnumber.setText(""+number);
                    buysNumbers.put(i, holder1.item_buysnumber.getText().toString());
                    goodsAddMinusListenerTwo.minusListender(i);
                }
            });
        holder.item_add.setOnClickListener((View v) -> {
            Integer number = Integer.valueOf(holder1.item_buysnumber.getText().toString());
            number = number+1;
            holder1.item_buysnumber.setText(""+number);
            buysNumbers.put(i, holder1.item_buysnumber.getText().toString());
            // Passes both counters after the change, the second counter first to match the
            // tianshu, geshu order of addListender; counters 2 and 5 with this plus pressed give
            // (i, "5", "3").
            goodsAddMinusListenerTwo.addListender(i,holder1.item_buysnumber2.getText().toString(),
                    holder1.item_buysnumber.getText().toString());
        });
        holder.item_minus2.setOnClickListener((View v) -> {
            Integer number = Integer.valueOf(holder1.item_buysnumber2.getText().toString());
            if(number == 0){
                holder1.item_buysnumber2.setText("0");
                goodsAddMinusListenerTwo.minusListender2(i);
            }else {
                number = number-1;
                holder1.item_buysnumber2.setText(""+number);
                buysNumbers2.put(i, holder1.item_buysnumber2.getText().toString());
                goodsAddMinusListenerTwo.minusListender2(i);
            }
        });
        holder.item_add2.setOnClickListener((View v) -> {
            Integer number = Integer.valueOf(holder1.item_buysnumber2.getText().toString());
            number = number+1;
            holder1.item_buysnumber2.setText(""+number);
            buysNumbers2.put(i, holder1.item_buysnumber2.getText().toString());
            // addListender2 takes the counters the other way round, so item_buysnumber comes
            // before the new item_buysnumber2 value.
            goodsAddMinusListenerTwo.addListender2(i,holder1.item_buysnumber.getText().toString(),
                    holder1.item_buysnumber2.getText().toString());
        });

        holder.add.setOnClickListener((View v) -> {
            // The add button changes no counter; it only reports the position.
            goodsAddMinusListenerTwo.addListender3(i);
        });

        Picasso.with(context).load(dataBeen.get(i).gongjutp).placeholder(R.drawable.default_image).into(holder.item_icon);
        return view;
    }

    private class ViewHolder {
         Button add;
         ImageView item_icon;
         TextView item_name;
         TextView item_number;
         TextView item_price;
         TextView item_buysnumber;
         ImageButton item_minus;
         ImageButton item_add;
         TextView item_buysnumber2;
         ImageButton item_minus2;
         ImageButton item_add2;
    }

    /**
     * Callbacks keyed by row position; the two plus callbacks also carry the current text of both
     * counters, while minus and add carry only the position.
     */
    public interface GoodsAddMinusListenerTwo{
        public void addListender(int position,String tianshu,String geshu);
        public void minusListender(int position);
        public void addListender2(int position,String geshu,String tianshu);
        public void minusListender2(int position);
    public    void addListender3(int position);
    }

}
