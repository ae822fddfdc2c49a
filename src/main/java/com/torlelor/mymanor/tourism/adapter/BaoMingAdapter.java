/*
 * Lists the participants signed up for an activity; each baoming_item row shows a round avatar and
 * a nickname. getView reuses rows through a holder kept as the view tag. setListBean swaps the
 * list and redraws; a null list shows no rows.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.NewHuoDongBaoMingResult;
import com.torlelor.mymanor.widget.CircleImageView;

import java.util.List;

public class BaoMingAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<NewHuoDongBaoMingResult.DataBean.ActivityParBean> list;
    private Context context;
    /**
     * Holder of the row most recently handled in getView.
     */
    private Viewholde viewholde;

    public BaoMingAdapter(Context context, List<NewHuoDongBaoMingResult.DataBean.ActivityParBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    public void setListBean(List<NewHuoDongBaoMingResult.DataBean.ActivityParBean> list) {
        this.list = list;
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
    public View getView(int position, View converView, ViewGroup parent) {
        if (converView == null) {
            viewholde = new Viewholde();
            converView = inflater.inflate(R.layout.baoming_item, null);
            viewholde.touxiang = (CircleImageView) converView.findViewById(R.id.touxiang);
            viewholde.nick_name = (TextView) converView.findViewById(R.id.nick_name);
            converView.setTag(viewholde);
        } else {
            viewholde = (Viewholde) converView.getTag();
        }

        // A null or empty avatar loads nothing, so touxiang shows the default image.
        if(list.get(position).avatar!=null&&!list.get(position).avatar.isEmpty()){
            Glide.with(context.getApplicationContext()).load(list.get(position).avatar).placeholder(R.drawable.default_image).into(viewholde.touxiang);
        } else {
            // Loading a null URL into the view also replaces any image request the recycled row
            // had for an earlier participant, so that avatar is not left showing.
            Glide.with(context.getApplicationContext()).load((String) null).placeholder(R.drawable.default_image).into(viewholde.touxiang);
        }
        viewholde.nick_name.setText(list.get(position).nick_name);

        return converView;
    }

    class Viewholde {
        CircleImageView touxiang;
        TextView nick_name;
    }
}
