/*
 * Lists a user's scenic entries with image, title, summary, audit state and a recommend toggle.
 * Taps on the edit, delete and recommend controls are routed by each entry's audit status. Rows
 * are inflated once and their views cached in a holder. Each bind sets the texts, then either
 * forwards a tap to the registered AddOnClickListener with its position and status, or shows a
 * short notice instead.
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

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.bean.ScenicResult;

import java.util.List;

public class ScenicManageAdapter extends BaseAdapter {

    private Context context;
    private List<ScenicResult.DataEntity> list;
    private LayoutInflater inflater;
    private ViewHolder holder;
    private AddOnClickListener onClickListener;
    private String scenic_id;


    public ScenicManageAdapter(Context context, List<ScenicResult.DataEntity> list, String scenic_id) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
        this.scenic_id = scenic_id;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        if (list != null)
            return list.size();
        else
            return 0;
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    /**
     * Replaces the backing list and redraws the visible rows.
     */
    public void setListBean(List<ScenicResult.DataEntity> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    class ViewHolder {
        ImageView img;
        TextView scenicTitle;
        TextView scenicContent;
        TextView tvAuditStatus;
        ImageView editImage;
        ImageView deleteImage;
        TextView add_lordRecommended;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.scenic_manage_list_item, null);
            holder.img = (ImageView) convertView.findViewById(R.id.img);
            holder.scenicTitle = (TextView) convertView.findViewById(R.id.scenic_title);
            holder.scenicContent = (TextView) convertView.findViewById(R.id.scenic_content);
            holder.tvAuditStatus = (TextView) convertView.findViewById(R.id.tv_audit_status);
            holder.editImage = (ImageView) convertView.findViewById(R.id.edit_image);
            holder.deleteImage = (ImageView) convertView.findViewById(R.id.delete_image);
            holder.add_lordRecommended = (TextView) convertView.findViewById(R.id.tv_add_lordRecommended);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        final ScenicResult.DataEntity entity = list.get(i);
        Glide.with(context.getApplicationContext())
                .load(entity.img_url)
                .asBitmap()
                .placeholder(R.drawable.load_ing)
                .centerCrop()
                .error(R.drawable.load_ing)
                .into(holder.img);
        holder.scenicTitle.setText(entity.title);
        holder.scenicContent.setText(entity.zhaiyao);
        // isadd "1" and "0" each choose one of two texts for the recommend toggle; any other value
        // leaves the text the row already had.
        if (entity.isadd.equals("1")) {
            holder.add_lordRecommended.setText("取消园主推荐");
        } else if (entity.isadd.equals("0")) {
            holder.add_lordRecommended.setText("添加到园主推荐");
        }
        // Status 1 hands all three taps to the listener, and status 2 answers each with a notice.
        // Status 3 hands edit and delete to the listener but answers recommend with a notice that
        // includes entity.reason. Handlers are set anew on every bind, so a reused row gets
        // handlers for the entry it now shows.
        switch (entity.status) {
            case 1:
                holder.tvAuditStatus.setText("审核通过");
                // The entity's status is passed along, so the listener can tell a status-1 tap
                // from a status-3 tap on the same control.
                holder.editImage.setOnClickListener(v -> onClickListener.addOnClickListener(v, i, entity.status));
                holder.deleteImage.setOnClickListener(v -> onClickListener.addOnClickListener(v, i, entity.status));
                holder.add_lordRecommended.setOnClickListener(v -> onClickListener.addOnClickListener(v, i, entity.status));
                break;
            case 2:
                holder.tvAuditStatus.setText("审核中");
                holder.editImage.setOnClickListener(v -> ToastUtils.showToast("正在审核中，您还不能编辑"));
                holder.deleteImage.setOnClickListener(v -> ToastUtils.showToast("正在审核中，您还不能编辑"));
                holder.add_lordRecommended.setOnClickListener(v -> ToastUtils.showToast("正在审核中，您还不能编辑"));
                break;
            case 3:
                holder.tvAuditStatus.setText("审核失败");
                holder.editImage.setOnClickListener(v -> onClickListener.addOnClickListener(v, i, entity.status));
                holder.deleteImage.setOnClickListener(v -> onClickListener.addOnClickListener(v, i, entity.status));
                holder.add_lordRecommended.setOnClickListener(v -> ToastUtils.showToast("审核失败，您还不能编辑" + " 原因：" + entity.reason));
                break;
        }


        return convertView;
    }

    /**
     * Must be called before any status-1 or status-3 tap, because those handlers call the listener
     * directly.
     */
    public void addOnClickListener(AddOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    /**
     * v is the tapped control (edit, delete or recommend), position indexes the current list, and
     * status is the entity's audit code.
     */
    public interface AddOnClickListener {
        void addOnClickListener(View v, int position, int status);
    }


}
