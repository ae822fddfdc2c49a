/*
 * Binds tool entries as editable cart rows: picture, name, price with a ￥ prefix, and a quantity
 * with plus, minus and delete buttons. Each button first updates the shown quantity text and then
 * reports the row position to the ToolAddMinusListener, which owns any change to the underlying
 * data. Rows are recycled through the holder stored in the view tag. The listener must be set with
 * setToolAddMinusListener before any button is tapped.
 */
package com.torlelor.mymanor.manor.adapter;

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
import com.torlelor.mymanor.bean.ToolListSendBean;

import java.util.List;

public class ToolAdapter extends BaseAdapter {
    private Context context;
    private List<ToolListSendBean.DataBean> list;
    private LayoutInflater inflater;
    private ToolAddMinusListener toolAddMinusListener;
    private ViewHolde holde;

    public ToolAdapter(Context context, List<ToolListSendBean.DataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    public void setToolAddMinusListener(ToolAddMinusListener toolAddMinusListener) {
        this.toolAddMinusListener = toolAddMinusListener;
    }

    @Override
    public int getCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        // Returns the bean at that index, unlike the other list adapters here, which return the
        // position.
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holde = new ViewHolde();
            convertView = inflater.inflate(R.layout.tooladapter_item, null);
            holde.tool_img = (ImageView) convertView.findViewById(R.id.tool_img);
            holde.tool_name = (TextView) convertView.findViewById(R.id.tool_name);
            holde.item_minus = (ImageButton) convertView.findViewById(R.id.item_minus);
            holde.item_add = (ImageButton) convertView.findViewById(R.id.item_add);
            holde.item_buysnumber = (TextView) convertView.findViewById(R.id.item_buysnumber);
            holde.tool_jiage = (TextView) convertView.findViewById(R.id.tool_jiage);
            holde.detele_tool = (ImageView) convertView.findViewById(R.id.delete_goods);
            convertView.setTag(holde);
        } else {
            holde = (ViewHolde) convertView.getTag();
        }
        // the listeners must use this row's holder, not the field that later rows overwrite
        final ViewHolde rowHolde = holde;
        // Uses the application context, so the image request is tied to the application rather
        // than to the hosting screen. The default image shows until loading ends.
        Glide.with(context.getApplicationContext())
                .load(list.get(position).gongjutp)
                .placeholder(R.drawable.default_image)
                .into(holde.tool_img);
        holde.tool_jiage.setText("￥" + list.get(position).jiage);
        // The quantity comes from the bean's geshu string, and the plus and minus handlers parse
        // it back from this text, so it must hold a decimal integer.
        holde.item_buysnumber.setText(list.get(position).geshu);
        holde.tool_name.setText(list.get(position).mingcheng);
        //商品数量++事件
        holde.item_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: text "2" becomes "3". Only the position is passed on, so the listener
                // does not receive the new count.
                Integer temp = Integer.valueOf(rowHolde.item_buysnumber.getText().toString()) + 1;
                rowHolde.item_buysnumber.setText("" + temp);
                toolAddMinusListener.addToolListender(position);
            }
        });
        //商品数量--事件
        holde.item_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Integer temp = Integer.valueOf(rowHolde.item_buysnumber.getText().toString());
                // The count stops at 1: at "1" the text stays "1", yet minusToolListender is still
                // called, so the listener must handle a minus at the minimum. Otherwise "3"
                // becomes "2".
                if (temp == 1) {
                    rowHolde.item_buysnumber.setText("1");
                    toolAddMinusListener.minusToolListender(position);
                } else {
                    temp = temp - 1;
                    rowHolde.item_buysnumber.setText("" + temp);
                    toolAddMinusListener.minusToolListender(position);
                }
            }
        });
        //删除按钮
        holde.detele_tool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only reports the position; removing the item and refreshing the list are left to
                // the listener.
                toolAddMinusListener.deteleToolLisetender(position);
            }
        });
        return convertView;
    }


    class ViewHolde {
        ImageView tool_img;
        TextView tool_name;
        ImageButton item_add;
        ImageButton item_minus;
        TextView item_buysnumber;
        TextView tool_jiage;
        ImageView detele_tool;
    }

    public interface ToolAddMinusListener {
        void addToolListender(int i);

        void minusToolListender(int i);

        void deteleToolLisetender(int position);
    }
}
