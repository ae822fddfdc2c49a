/*
 * Shows product logos, one image per row, loaded from each product's logoImg. setListBean replaces
 * the list and redraws, and a null list gives a count of zero. Row views are reused through the
 * holder stored in the view tag, so each getView call only reloads the image.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.HomePageCommodityResult;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class HomePageCommodityAdapter extends BaseAdapter {

    private Context context;
    private List<HomePageCommodityResult.RowsBean.Shop670Bean.ProductListBean> list;
    private LayoutInflater inflater;
    /**
     * Shared holder reference, overwritten on every getView call.
     */
    private ViewHolder holde;
    public HomePageCommodityAdapter(Context context, List<HomePageCommodityResult.RowsBean.Shop670Bean.ProductListBean> list){
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        if (list != null){
            return list.size();
        }
        return 0;
    }

    public void setListBean(List<HomePageCommodityResult.RowsBean.Shop670Bean.ProductListBean> list){
        this.list = list;
        notifyDataSetChanged();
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
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        if (convertView==null){
            holde = new ViewHolder();
            // The row is inflated with a null parent, so the root layout params from the XML are
            // not applied.
            convertView = inflater.inflate(R.layout.jingqu_item,null);
            holde.image = (ImageView) convertView.findViewById(R.id.image);

            convertView.setTag(holde);
        }
        else{
            holde = (ViewHolder) convertView.getTag();
        }
        // A null item or a null or empty logoImg shows the placeholder.
        if(list.get(position)!=null&&list.get(position).logoImg!=null&&!list.get(position).logoImg.isEmpty()){

            // The logo load skips both the memory and the disk cache, so each bind fetches the
            // image again from its source.
            Glide.with(context.getApplicationContext())
                    .load(list.get(position).logoImg)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.default_image).into(holde.image);
        } else {
            // A null model still goes through Glide. into() replaces any earlier request on the
            // reused image view, so the placeholder shows instead of the logo of the row that last
            // used this view.
            Glide.with(context.getApplicationContext())
                    .load((String) null)
                    .placeholder(R.drawable.default_image).into(holde.image);
        }




        return convertView;
    }

    class ViewHolder{
        ImageView image;

    }
}
