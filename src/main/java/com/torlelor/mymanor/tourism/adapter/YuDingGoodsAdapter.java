/*
 * Lists the goods picked for a booking, each with spec, title, quantity, price and picture, plus
 * delete, minus and plus buttons. The buttons change the quantity shown in the row and report the
 * row's position to a DeleteYuDingGoodsListener, and the host acts on it. The adapter never
 * changes its list itself, so the host must update the data. setDeleteYuDingGoodsListener has to
 * be called before any of these buttons is clicked, because the click handlers call the listener
 * without a null check.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.YuDingJieSuanBean;

import java.util.List;

public class YuDingGoodsAdapter extends BaseAdapter  {
    private Context context;
    private List<YuDingJieSuanBean> list;
    private LayoutInflater inflater;
    public YuDingGoodsAdapter(Context context,List<YuDingJieSuanBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        if(list!=null){
            return list.size();
        }
        return 0;
    }

    /**
     * Returns the position as a boxed Integer, not the bean at that position.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The holder is kept local and final here so that each row's click handlers capture their
        // own row's views.
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder ();
            convertView = inflater.inflate(R.layout.goodslist_item_02, null);
            holder.img = (ImageView)convertView.findViewById(R.id.goods_img);
            holder.goods_name = (TextView)convertView.findViewById(R.id.goods_name);
            holder.item_minus = (ImageButton)convertView.findViewById(R.id.item_minus);
            holder.item_add = (ImageButton)convertView.findViewById(R.id.item_add);
            holder.delete_goods = (ImageView)convertView.findViewById(R.id.delete_goods);
            holder.item_buysnumber = (TextView)convertView.findViewById(R.id.item_buysnumber);
            holder.goods_jiage = (TextView)convertView.findViewById(R.id.goods_jiage);
            holder.spec = (TextView)convertView.findViewById(R.id.spec);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.spec.setText(list.get(position).spec_text);

        holder.goods_name.setText(list.get(position).goods_title);
        // The starting count comes straight from the bean's quantity field. The minus and plus
        // handlers then read it back from this TextView, so its text must parse as an integer.
        holder.item_buysnumber.setText(list.get(position).quantity);
        holder.goods_jiage.setText("￥"+list.get(position).real_price);
        Glide.with(context.getApplicationContext()).load(list.get(position).img).placeholder(R.drawable.default_image).into(holder.img);

        // Handlers are reattached on every bind. A recycled row therefore reports its current
        // position and not the one it had when it was inflated.
        holder.delete_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteYuDingGoodsListener.DeleteListender(position);
            }
        });

        holder.item_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer number = Integer.valueOf( holder.item_buysnumber.getText().toString());
                // The quantity never drops below 1. At "1" the text stays "1" and the listener is
                // not called. At "3" the text becomes "2" and minusListender gets the position.
                if(number==1){
                    holder.item_buysnumber.setText("1");
                }else{
                    number = number-1;
                    holder.item_buysnumber.setText(""+number);
                    deleteYuDingGoodsListener.minusListender(position);
                }

            }
        });
        holder.item_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no upper limit here. For example, "3" becomes "4", and then
                // addListenderOne gets the position so the host can update its own count.
                Integer number = Integer.valueOf( holder.item_buysnumber.getText().toString());
                number = number+1;
                holder.item_buysnumber.setText(""+number);
                deleteYuDingGoodsListener.addListenderOne(position);
            }
        });

        return convertView;
    }
    private class ViewHolder {
        ImageView img;
        TextView goods_name;
        ImageButton item_minus;
        ImageButton item_add;
        ImageView delete_goods;
        TextView item_buysnumber;
        TextView spec;
        TextView goods_jiage;
    }
    /**
     * Public and set from outside. All three row buttons call it directly, so it must be assigned
     * before the user can click.
     */
    public DeleteYuDingGoodsListener deleteYuDingGoodsListener;
    public void setDeleteYuDingGoodsListener(DeleteYuDingGoodsListener deleteYuDingGoodsListener) {
        this.deleteYuDingGoodsListener = deleteYuDingGoodsListener;
    }
    /**
     * Each callback receives only the row position. The host must map it back to its own list and
     * refresh the adapter after changing the data.
     */
    public interface  DeleteYuDingGoodsListener{
        void DeleteListender(int position);
        void minusListender(int position);
        void addListenderOne(int position);
    }
}
