/*
 * Lists a user's saved delivery addresses with name, phone, a default marker and edit and delete
 * buttons. Button taps go to an AddressAdapterListener together with the row position. getView
 * builds or reuses a holder from address_item and hides the bottom view on the last row. It also
 * re-registers both click handlers on every bind, so each carries its current position. A separate
 * string-keyed map tracks a boolean per position through clearStates, getStates and setStates,
 * apart from the list contents.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.AddressResult;

import java.util.HashMap;
import java.util.List;

public class AddressAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<AddressResult.DataBean> list;
    /**
     * Keys are positions written as decimal strings, so position 3 is "3". Entries are only ever
     * set, never removed.
     */
    HashMap<String, Boolean> states = new HashMap<>();
    private ViewHolde holde;
    private int selectedIndex;

    public void setAddressAdapterListener(AddressAdapterListener addressAdapterListener) {
        this.addressAdapterListener = addressAdapterListener;
    }

    /**
     * Must be set before any edit or delete tap, because the click handlers call it without a null
     * check.
     */
    public AddressAdapterListener addressAdapterListener;

    public interface AddressAdapterListener {
        void changeAddressListender(int position);

        void deleteAddressListender(int position);
    }

    public AddressAdapter(Context context, List<AddressResult.DataBean> list) {
        this.context = context;
        this.list = list;
        // from is the static LayoutInflater.from reached through the still-null field.
        inflater = inflater.from(this.context);


    }

    public void setList(List<AddressResult.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();

    }

    public void setSelectedIndex(int ind) {
        selectedIndex = ind;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }

    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View converView, ViewGroup parent) {
        if (converView == null) {
            holde = new ViewHolde();
            if (inflater == null) {
                Log.i("是否为空", "inflater为空");
            } else {
                Log.i("是否为空", "inflater不为空");
            }

            converView = inflater.inflate(R.layout.address_item, null);
            holde.name = (TextView) converView.findViewById(R.id.name);
            holde.phone_number = (TextView) converView.findViewById(R.id.phone_number);
            holde.change = (RelativeLayout) converView.findViewById(R.id.change_img);
            holde.default_textView = (TextView) converView.findViewById(R.id.default_textView);
            holde.delete_image = (RelativeLayout) converView.findViewById(R.id.delete_image);
            holde.view = converView.findViewById(R.id.view);
            converView.setTag(holde);

        } else {
            holde = (ViewHolde) converView.getTag();
        }
        // the last row hides its bottom view
        if ((position + 1) == list.size()) {
            holde.view.setVisibility(View.GONE);
        } else {
            holde.view.setVisibility(View.VISIBLE);
        }
        // is_default equal to 1 marks the default address. INVISIBLE keeps the marker's space, so
        // rows line up whether or not they are the default.
        if (list.get(position).is_default == 1) {
            holde.default_textView.setVisibility(View.VISIBLE);
        } else {
            holde.default_textView.setVisibility(View.INVISIBLE);
        }

        holde.name.setText(list.get(position).accept_name);
        holde.phone_number.setText(list.get(position).mobile);
        // Listeners are replaced on every bind. position is final so that each anonymous handler
        // captures the index of the item now in this row.
        holde.change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressAdapterListener.changeAddressListender(position);
            }
        });
        holde.delete_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressAdapterListener.deleteAddressListender(position);
            }
        });

        return converView;


    }

    class ViewHolde {
        //名字 、电话 、修改图片、 默认示意  、删除图片、布局
        TextView name;
        TextView phone_number;
        RelativeLayout change;
        TextView default_textView;
        RelativeLayout delete_image;
        View view;
    }

    /**
     * Sets every stored key to false, then marks this position true. For example,
     * {"0":true,"2":false} followed by clearStates(1) becomes {"0":false,"1":true,"2":false},
     * leaving one true entry.
     */
    public void clearStates(int position) {
        for (String s : states.keySet()) {
            states.put(s, false);
        }
        states.put(String.valueOf(position), true);

    }

    /**
     * Returns null, not false, for a position never stored, so a caller that unboxes to boolean
     * must handle that case.
     */
    public Boolean getStates(int position) {
        return states.get(String.valueOf(position));
    }

    public void setStates(int position, boolean state) {
        states.put(String.valueOf(position), state);

    }
}
