/*
 * Shows a list of goods beans in a RecyclerView, one membergoods_item row per bean with name,
 * price per spec, stock and a discount toggle. The list is held by reference. setList swaps it,
 * and setCheckItem flips one bean's support flag; both then redraw every row. Clicks on a row's
 * radiobutton go to the MyItemClickListener stored by setItemClickListener. Each holder copies
 * that listener when it is created, so it must be set before rows are built to reach them.
 */
package com.torlelor.mymanor.tourism.adapter;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.MemberGoodsReult;

import java.util.List;

public class MemberGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<MemberGoodsReult.DataBean.GoodsListBean> list;

    private Context context;

    public MemberGoodsAdapter(Context context, List<MemberGoodsReult.DataBean.GoodsListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Toggles support between 1 and 0 on the shared bean; any other value is left as is.
     * notifyDataSetChanged then rebinds all rows rather than only the changed position.
     */
    public void setCheckItem(int position) {
        if (list.get(position).support == 1) {
            list.get(position).support = 0;
        } else if (list.get(position).support == 0) {
            list.get(position).support = 1;
        }
        notifyDataSetChanged();
    }

    public void setList(List<MemberGoodsReult.DataBean.GoodsListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.membergoods_item, parent, false);
        ViewHolde vh = new ViewHolde(v, mItemClickListener);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns ViewHolde instances.
        ViewHolde holde = (ViewHolde) holder;
        holde.name.setText("商品名称：" + list.get(position).name);
        // Example: price 12 with spec "box" renders the label followed by ￥12/box.
        holde.price.setText("商品价格：￥" + list.get(position).price + "/" + list.get(position).spec);
        holde.count.setText("库存：" + list.get(position).count);
        // The support value picks the radiobutton's text and its background drawable together,
        // lankuai for 1 and lvkuai for 0, along with the zhekou text.
        if (list.get(position).support == 1) {
            holde.radiobutton.setText("打折");
            holde.radiobutton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.lankuai));
            holde.zhekou.setText("是否支持折扣：不打折");
        } else if (list.get(position).support == 0) {
            holde.radiobutton.setText("不打折");
            holde.radiobutton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.lvkuai));
            holde.zhekou.setText("是否支持折扣：打折");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The fields are package-visible, not private, so the injector class in this package can
     * assign them.
     */
    class ViewHolde extends RecyclerView.ViewHolder {

        @InjectView(R.id.name)
        TextView name;
        @InjectView(R.id.price)
        TextView price;
        @InjectView(R.id.count)
        TextView count;
        @InjectView(R.id.radiobutton)
        TextView radiobutton;
        @InjectView(R.id.zhekou)
        TextView zhekou;
        private MyItemClickListener mListener;

        public ViewHolde(View itemView, MyItemClickListener listener) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            this.mListener = listener;
            // getPosition is read when the click happens, so the reported position follows the
            // holder's current binding rather than the row it was created for.
            radiobutton.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onItemClick(v, getPosition());
                }
            });


        }

    }

    private MyItemClickListener mItemClickListener;

    public interface MyItemClickListener {
        void onItemClick(View view, int postion);
    }

    public void setItemClickListener(MyItemClickListener myItemClickListener) {
        this.mItemClickListener = myItemClickListener;
    }
}
