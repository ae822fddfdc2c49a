/*
 * Turns a list of icon entries into cells, each holding an image and a name. The list is fixed at
 * construction because there is no setter, so new data needs a new adapter. getView reuses cells
 * through the ViewHolde kept in each view's tag. It sets the name and loads imgsrc with Glide.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.MyApplication;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.TopResult;

import java.util.List;

public class IcoAdapter extends BaseAdapter{

    private List<TopResult.DataBean.IcoBean> icoList;

    private Context context;
    private LayoutInflater inflater;
    private ViewHolde holde;

    public IcoAdapter(Context context, List<TopResult.DataBean.IcoBean> icoList) {
        this.context = context;
        this.icoList = icoList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty and yields no cells.
        if (icoList != null) {
            return icoList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return icoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rootView;
        // A cell is inflated only when none is recycled, and its two views are cached in the tag.
        if (convertView == null){
            holde = new ViewHolde();
            convertView = inflater.inflate(R.layout.ico_item,null);
            holde.imageView = (ImageView) convertView.findViewById(R.id.imageView);
            holde.textView = (TextView) convertView.findViewById(R.id.textView);
            convertView.setTag(holde);
        }else {
            holde = (ViewHolde) convertView.getTag();
        }
        rootView = convertView;
        holde.textView.setText(icoList.get(position).name);
        // The image loads through the context from MyApplication.getAppContext(), not through the
        // constructor's context. The default image shows until imgsrc loads or if the load fails.
        Glide.with(MyApplication.getAppContext())
                .load(icoList.get(position).imgsrc)
                .placeholder(R.drawable.default_image)
                .into(holde.imageView);
        return rootView;
    }

    class ViewHolde{
        ImageView imageView;
        TextView textView;
    }
}
