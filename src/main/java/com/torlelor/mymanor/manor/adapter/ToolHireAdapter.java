/*
 * Backs a list of hired tools where each row shows a picture, name and price, two counters started
 * from geshu and tianshu, and a delete button. getView inflates or recycles a hiretool_item row,
 * binds the bean at that position, and wires the buttons so that each plus or minus press sets the
 * counter text on screen and then reports the row position to the ToolHireListener. The adapter
 * keeps no counts of its own: a rebind writes geshu and tianshu back into the counters, so a
 * lasting change has to be made in the list by the listener.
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

public class ToolHireAdapter extends BaseAdapter {
    private Context context;
    private List<ToolListSendBean.DataBean> list;
    private LayoutInflater inflater;
    /**
     * Holder of the row bound most recently; each getView call overwrites it.
     */
    private ToolHireAdapter.ViewHolde holde;
    /**
     * Every button handler calls this without a null check, so it has to be set before the first
     * click reaches a row.
     */
    private ToolHireListener toolHireListener;

    public ToolHireAdapter(Context context, List<ToolListSendBean.DataBean> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    public void setToolHireListener(ToolHireListener toolHireListener) {
        this.toolHireListener = toolHireListener;
    }

    /**
     * A null list counts as empty, so the view shows no rows instead of failing.
     */
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    public Object getItem(int i) {
        return list.get(i);
    }

    public long getItemId(int i) {
        return (long)i;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        // With no recycled row, a fresh one is inflated, its views are looked up once and the
        // holder is stored as the view's tag; recycled rows get their holder back from that tag.
        if (convertView == null) {
            this.holde = new ToolHireAdapter.ViewHolde();
            convertView = this.inflater.inflate(R.layout.hiretool_item, (ViewGroup)null);
            this.holde.tool_img = (ImageView)convertView.findViewById(R.id.tool_img);
            this.holde.tool_name = (TextView)convertView.findViewById(R.id.tool_name);
            this.holde.tool_jiage = (TextView)convertView.findViewById(R.id.tool_jiage);
            this.holde.item_add = (ImageButton)convertView.findViewById(R.id.item_add);
            this.holde.item_minus = (ImageButton)convertView.findViewById(R.id.item_minus);
            this.holde.item_buysnumber = (TextView)convertView.findViewById(R.id.item_buysnumber);
            this.holde.item_add2 = (ImageButton)convertView.findViewById(R.id.item_add2);
            this.holde.item_minus2 = (ImageButton)convertView.findViewById(R.id.item_minus2);
            this.holde.item_buysnumber2 = (TextView)convertView.findViewById(R.id.item_buysnumber2);
            this.holde.delete_tools = (ImageView)convertView.findViewById(R.id.delete_tools);
            convertView.setTag(this.holde);
        } else {
            this.holde = (ToolHireAdapter.ViewHolde)convertView.getTag();
        }

        // the listeners must act on this row's holder, not on the one bound last
        final ToolHireAdapter.ViewHolde rowHolde = this.holde;

        // Loads go through the application context, and default_image shows until the picture
        // arrives.
        Glide.with(this.context.getApplicationContext()).load(this.list.get(position).gongjutp).placeholder(R.drawable.default_image).into(this.holde.tool_img);
        this.holde.tool_name.setText(this.list.get(position).mingcheng);
        this.holde.tool_jiage.setText("￥" + this.list.get(position).jiage);
        // Both counters are reset from the bean on every bind, so a recycled row never keeps the
        // previous row's counts.
        this.holde.item_buysnumber.setText(this.list.get(position).geshu);
        this.holde.item_buysnumber2.setText(this.list.get(position).tianshu);
        this.holde.item_add.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The counter is parsed back from its text, so that text has to hold digits only;
                // for example "3" becomes "4" on screen before the listener gets the position.
                Integer number = Integer.valueOf(Integer.valueOf(rowHolde.item_buysnumber.getText().toString()));
                number = number + 1;
                rowHolde.item_buysnumber.setText("" + number);
                toolHireListener.addToolHireListener(position);
            }
        });
        this.holde.item_minus.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Integer number = Integer.valueOf(Integer.valueOf(rowHolde.item_buysnumber.getText().toString()));
                // 1 is the floor: at "1" the text stays "1", otherwise it drops by one, for
                // example "3" to "2". The listener is told in both cases, so it also sees presses
                // made at the floor.
                if (number == 1) {
                    rowHolde.item_buysnumber.setText("1");
                    toolHireListener.minusToolHireListener(position);
                } else {
                    number = number - 1;
                    rowHolde.item_buysnumber.setText("" + number);
                    toolHireListener.minusToolHireListener(position);
                }
            }
        });
        this.holde.item_add2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // This is the same step for the second counter, reported through
                // addToolHireListener2.
                Integer number = Integer.valueOf(Integer.valueOf(rowHolde.item_buysnumber2.getText().toString()));
                number = number + 1;
                rowHolde.item_buysnumber2.setText("" + number);
                toolHireListener.addToolHireListener2(position);
            }
        });
        this.holde.item_minus2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Integer number = Integer.valueOf(Integer.valueOf(rowHolde.item_buysnumber2.getText().toString()));
                // The second counter has the same floor of 1 and also calls minusToolHireListener2
                // on every press.
                if (number == 1) {
                    rowHolde.item_buysnumber2.setText("1");
                    toolHireListener.minusToolHireListener2(position);
                } else {
                    number = number - 1;
                    rowHolde.item_buysnumber2.setText("" + number);
                    toolHireListener.minusToolHireListener2(position);
                }
            }
        });
        this.holde.delete_tools.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // This only reports the position; removing the item and refreshing are left to the
                // listener.
                toolHireListener.deleteToolHireListener(position);
            }
        });
        return convertView;
    }

    /**
     * Caches the view lookups of one hiretool_item row so recycled rows skip findViewById.
     */
    class ViewHolde {
        ImageView tool_img;
        TextView tool_name;
        TextView tool_jiage;
        ImageButton item_add;
        ImageButton item_minus;
        TextView item_buysnumber;
        ImageButton item_add2;
        ImageButton item_minus2;
        TextView item_buysnumber2;
        ImageView delete_tools;

        ViewHolde() {
        }
    }

    /**
     * Callbacks keyed by row position: the first pair follows item_buysnumber, the pair ending in
     * 2 follows item_buysnumber2, and the last reports the delete button.
     */
    public interface ToolHireListener {
        void addToolHireListener(int position);

        void minusToolHireListener(int position);

        void addToolHireListener2(int position);

        void minusToolHireListener2(int position);

        void deleteToolHireListener(int position);
    }
}
