/*
 * Binds a list of feature entries to rows of a BaseAdapter and reuses row views through a
 * ViewHolder stored as the view tag. Each row shows a Glide image, a title, content text, a
 * recommend label and an audit status. The status decides whether clicks on edit, delete and the
 * label go to the AddOnClickListener callback or only show a toast. setListBean swaps the whole
 * list and redraws. The callback must be registered through addOnClickListener before any
 * forwarded click happens, since the click lambdas call the field directly.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.bean.FeatureResult;

import java.util.List;

public class FeatureAdapter extends BaseAdapter {
    private Context mContext;
    private List<FeatureResult.DataEntity> list;
    /**
     * Shared holder reference that every getView call reassigns, so it only refers to the row
     * currently being bound.
     */
    private ViewHolder holder;
    private LayoutInflater inflater;


    public FeatureAdapter(Context mContext, List<FeatureResult.DataEntity> list) {
        this.mContext = mContext;
        this.list = list;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces the list reference rather than copying items, and notifyDataSetChanged makes the
     * list view call getCount and getView again.
     */
    public void setListBean(List<FeatureResult.DataEntity> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // A null list counts as empty, though getItem and getView still index the list directly.
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // A null view means no recycled row is available, so the layout is inflated and its child
        // views are looked up once and kept in the tag; recycled rows skip the findViewById calls.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.feature_item, null);
            holder.mLayout = (LinearLayout) view.findViewById(R.id.linear);
            holder.img = (ImageView) view.findViewById(R.id.img);
            holder.scenicTitle = (TextView) view.findViewById(R.id.scenic_title);
            holder.tvAuditStatus = (TextView) view.findViewById(R.id.tv_audit_status);
            holder.scenicContent = (TextView) view.findViewById(R.id.scenic_content);
            holder.tvSeeDetails = (TextView) view.findViewById(R.id.tv_see_details);
            holder.editImage = (ImageView) view.findViewById(R.id.edit_image);
            holder.deleteImage = (ImageView) view.findViewById(R.id.delete_image);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        FeatureResult.DataEntity dataEntity = list.get(i);
        Glide.with(mContext).load(dataEntity.image).dontAnimate().centerCrop().placeholder(R.drawable.load_ing).error(R.drawable.load_ing).into(holder.img);
        holder.scenicTitle.setText(dataEntity.characteristic);
        holder.scenicContent.setText(dataEntity.content);
        // The label text follows isadd: "1" and "0" pick the two recommend labels, and any other
        // value sets no text, so a recycled row keeps its previous label.
        if (dataEntity.isadd.equals("1")) {
            holder.tvSeeDetails.setText("取消园主推荐");
        } else if (dataEntity.isadd.equals("0")) {
            holder.tvSeeDetails.setText("添加到园主推荐");
        }
        // State picks the click behaviour: "1" forwards edit, delete and label clicks to the
        // callback with the row position, "2" turns all three into toasts, and "3" forwards edit
        // and delete but answers the label with a toast that includes dataEntity.reason. Listeners
        // are replaced on every bind so a recycled row takes this position's index, except for
        // states outside these three, which set nothing.
        switch (dataEntity.state) {
            case "1":
                holder.tvAuditStatus.setText("审核通过");
                holder.editImage.setOnClickListener(view1 -> addOnClickListener.addOnClickListener(view1, i));
                holder.deleteImage.setOnClickListener(view1 -> addOnClickListener.addOnClickListener(view1, i));
                holder.tvSeeDetails.setOnClickListener(view1 -> addOnClickListener.addOnClickListener(view1, i));
                break;
            case "2":
                holder.tvAuditStatus.setText("审核中");
                holder.editImage.setOnClickListener(view1 -> ToastUtils.showToast("正在审核中，您还不能编辑"));
                holder.deleteImage.setOnClickListener(view1 -> ToastUtils.showToast("正在审核中，您还不能编辑"));
                holder.tvSeeDetails.setOnClickListener(view1 -> ToastUtils.showToast("正在审核中，您还不能编辑"));
                break;
            case "3":
                holder.tvAuditStatus.setText("审核失败");
                holder.editImage.setOnClickListener(view1 -> addOnClickListener.addOnClickListener(view1, i));
                holder.deleteImage.setOnClickListener(view1 -> addOnClickListener.addOnClickListener(view1, i));
                holder.tvSeeDetails.setOnClickListener(view1 -> ToastUtils.showToast("审核失败，您还不能编辑 原因：" + dataEntity.reason));
                break;
        }
        // The whole row forwards to the callback in every state, so the callback receives the
        // tapped view and can tell the row from its buttons by the view id.
        holder.mLayout.setOnClickListener(view1 -> addOnClickListener.addOnClickListener(view1, i));
        return view;
    }

    private AddOnClickListener addOnClickListener;

    public void addOnClickListener(AddOnClickListener addOnClickListener) {
        this.addOnClickListener = addOnClickListener;
    }

    /**
     * Callback receiving the clicked view and the adapter position i of its row.
     */
    public interface AddOnClickListener {
        void addOnClickListener(View view, int i);
    }

    static class ViewHolder {
        LinearLayout mLayout;
        ImageView img;
        TextView scenicTitle;
        TextView tvAuditStatus;
        TextView scenicContent;
        TextView tvSeeDetails;
        ImageView editImage;
        ImageView deleteImage;
    }
}
