/*
 * Adapts a list of JingDianResult.DataBean entries to list rows, each showing an item's title, its
 * zhaiyao text and a Glide-loaded image, and reuses inflated rows through a ViewHolder kept in the
 * view tag. Tapping a row's text opens SiteSpotsActivity with that item's ids. Tapping its image
 * opens ImagePagerActivity with every item's image URL and the tapped index. setDataBean swaps the
 * backing list and triggers a redraw.
 */
package com.torlelor.mymanor.tourism.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.JingDianResult;
import com.torlelor.mymanor.tourism.activity.ImagePagerActivity;
import com.torlelor.mymanor.tourism.activity.SiteSpotsActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 景点适配
 */
public class JianDianadapter extends BaseAdapter {


    private List<JingDianResult.DataBean> dataBeen;
    private Context context;
    private LayoutInflater inflater;
    /**
     * This field is shared across calls: getView reassigns it for every row, so it only holds the
     * row currently being bound.
     */
    private ViewHolder holder;
    private int size = 0;
    private List<String> list = new ArrayList<String>();

    public JianDianadapter(Context context, List<JingDianResult.DataBean> dataBeen) {
        this.context = context;
        this.dataBeen = dataBeen;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be created before any data arrives.
        if (dataBeen != null) {
            return dataBeen.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        // Unlike getCount this has no null guard, so callers must pass an index below getCount()
        // while the list is non-null.
        return dataBeen.get(i);

    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // Child views are inflated and looked up only for a new row; a recycled row reuses the
        // holder from its tag and skips findViewById.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.jingdian_item, null);
            holder.jingdian_img = (ImageView) view.findViewById(R.id.jingdian_img);
            holder.jingdian_name = (TextView) view.findViewById(R.id.jingdian_name);
            holder.jingdian_zhaiyao = (TextView) view.findViewById(R.id.jingdian_zhaiyao);
            holder.text = (TextView) view.findViewById(R.id.text);
            view.setTag(holder);

        } else {

            holder = (ViewHolder) view.getTag();
        }


        holder.jingdian_name.setText(dataBeen.get(position).title);
        holder.jingdian_zhaiyao.setText(dataBeen.get(position).zhaiyao);

        Glide.with(context.getApplicationContext()).load(dataBeen.get(position).img_url)
                .placeholder(R.drawable.default_image)
                .into(holder.jingdian_img);
        // Listeners are set again on every bind, replacing those left from the row's previous
        // item, so the captured position matches the data now shown.
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent();
                intent.putExtra("id", dataBeen.get(position).ids);
                intent.setClass(context, SiteSpotsActivity.class);
                context.startActivity(intent);


            }
        });
        holder.jingdian_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.clear();
                list = new ArrayList<>();
                // Collects every item's image URL in list order so that the index matches the row
                // position. For example, with three items and the second image tapped, image_urls
                // holds three URLs and image_index is 1.
                for (int i = 0; i < dataBeen.size(); i++) {
                    list.add(i, dataBeen.get(i).img_url);
                }
                Intent intent = new Intent(context, ImagePagerActivity.class);
                intent.putExtra("image_urls", (Serializable) list);
                intent.putExtra("image_index", position);
                context.startActivity(intent);
            }
        });
        return view;
    }

    public void setDataBean(List<JingDianResult.DataBean> dataBean) {
        // The list reference is replaced, not copied, and notifyDataSetChanged makes the list view
        // call getCount and getView again.
        this.dataBeen = dataBean;
        notifyDataSetChanged();

    }

    class ViewHolder {
        ImageView jingdian_img;
        TextView jingdian_name, jingdian_zhaiyao;
        TextView text;

    }
}
