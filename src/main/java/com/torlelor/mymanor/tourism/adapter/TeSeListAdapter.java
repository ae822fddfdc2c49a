/*
 * Fills a ListView with feature entries from ScenicTeSeResult.DataBean, each row showing the
 * characteristic text, the newcontent summary and the entry's first image. Row views are reused
 * through a ViewHolder stored as the view's tag. Tapping the image opens ImagePagerActivity over
 * the first images of all entries, starting at the tapped one. Tapping the text view opens
 * TeSeDetailsActivity for that entry's ids, and setDataBean swaps the data and redraws.
 */
package com.torlelor.mymanor.tourism.adapter;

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
import com.torlelor.mymanor.bean.ScenicTeSeResult;
import com.torlelor.mymanor.tourism.activity.ImagePagerActivity;
import com.torlelor.mymanor.tourism.activity.TeSeDetailsActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeSeListAdapter extends BaseAdapter {

    private List<ScenicTeSeResult.DataBean> dataBeen;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Rebuilt from the current data on each image tap, with one URL per row and "" for rows
     * without images.
     */
    private List<String> list = new ArrayList<String>();
    public TeSeListAdapter(Context context,List<ScenicTeSeResult.DataBean> dataBeen) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.dataBeen = dataBeen;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter works before data is set and after
        // setDataBean(null).
        if(dataBeen != null){
            return dataBeen.size();
        }else{
            return 0;
        }

    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the entry, so callers who need the bean have to index
        // the data list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        // A row is inflated and its views looked up only when there is no view to reuse; otherwise
        // the holder is read back from the reused view's tag.
        if(convertView==null){
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.tese_listitem, null);
            holder.jingdian_img = (ImageView) view.findViewById(R.id.jingdian_img);
            holder.jingdian_name = (TextView) view.findViewById(R.id.jingdian_name);
            holder.jingdian_zhaiyao = (TextView) view.findViewById(R.id.jingdian_zhaiyao);
            holder.text = (TextView) view.findViewById(R.id.text);
            view.setTag(holder);
        }else{
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        // A null field clears the text, so a reused row does not keep the text it showed before.
        if(dataBeen.get(position).characteristic!=null){
            holder.jingdian_name.setText(dataBeen.get(position).characteristic);
        }else{
            holder.jingdian_name.setText("");
        }
        if(dataBeen.get(position).newcontent!=null){
            holder.jingdian_zhaiyao.setText(dataBeen.get(position).newcontent);
        }else{
            holder.jingdian_zhaiyao.setText("");
        }
        // Shows the first URL in newimage. A null or empty list loads a null String instead, so a
        // reused row shows the default_image placeholder rather than its old picture; the cast
        // selects the String overload of load.
        if(dataBeen.get(position).newimage!=null){
            if(dataBeen.get(position).newimage.size()!=0){
                Glide.with(context.getApplicationContext()).load(dataBeen.get(position).newimage.get(0)).placeholder(R.drawable.default_image).into(holder.jingdian_img);
            }else{
                Glide.with(context.getApplicationContext()).load((String) null).placeholder(R.drawable.default_image).into(holder.jingdian_img);
            }


        }else{
            Glide.with(context.getApplicationContext()).load((String) null).placeholder(R.drawable.default_image).into(holder.jingdian_img);
        }
        // Both listeners are set on every call, not only at first inflation, so a reused row
        // reports its current position rather than the one it was built for.
        holder.jingdian_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.clear();
                list = new ArrayList<String>();
                // Walks every entry, not just the tapped one, so the pager can page through all
                // rows' images.
                for (int i = 0;i<dataBeen.size();i++){
                    List<String> images = dataBeen.get(i).newimage;
                    // Rows without images add "" so that index i of the list stays row i and
                    // image_index points at the tapped row. Example: with three rows where row 1
                    // has no image, the list is [a, "", c], and tapping row 2 opens at index 2,
                    // showing c.
                    list.add(i,(images!=null && images.size()!=0) ? images.get(0) : "");
                }
                Intent intent = new Intent(context, ImagePagerActivity.class);
                // The cast selects putExtra's Serializable overload; the list is an ArrayList,
                // which is Serializable.
                intent.putExtra("image_urls",(Serializable)list);
                intent.putExtra("image_index", position);
                context.startActivity(intent);
            }
        });
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The entry's ids goes under the key "id", and the target activity opens from the
                // adapter's context.
                intent.putExtra("id",dataBeen.get(position).ids);
                intent.setClass(context,TeSeDetailsActivity.class);
                context.startActivity(intent);
            }
        });

        return view;
    }
    private class ViewHolder{
        ImageView jingdian_img;
        TextView jingdian_name;
        TextView jingdian_zhaiyao;
        TextView text;
    }
    public void setDataBean(List<ScenicTeSeResult.DataBean> dataBeen){
        // Replaces the reference and redraws all rows; later binds and click handlers read the
        // list passed in here.
        this.dataBeen = dataBeen;
        notifyDataSetChanged();
    }
}
