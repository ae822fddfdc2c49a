/*
 * Shows activity orders in a RecyclerView, giving each order one of four row layouts by its status
 * and is_balance and passing taps to one MyItemClickListener. getItemViewType turns each list
 * entry into a code, onCreateViewHolder inflates the layout and builds the holder class for that
 * code, and onBindViewHolder tests the holder's class to fill its views from the same entry. Each
 * holder fills its fields with ButterKnife.inject before attaching listeners. The listener is
 * copied into each holder when it is built, so setItemClickListener must be called before rows are
 * created; setListBean swaps the list and redraws everything.
 */
package com.torlelor.mymanor.tourism.adapter;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.MyApplication;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.ActionOrderResult;

import java.util.List;

public class ActionOrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    private LayoutInflater inflater;
    /**
     * The order list is held by reference, not copied. It may be null, in which case getItemCount
     * reports no rows.
     */
    private List<ActionOrderResult.DataBean> list;
    /**
     * Null until setItemClickListener is called. Holders built while it is null ignore every tap
     * for their lifetime, because each keeps its own copy.
     */
    private ActionOrderListAdapter.MyItemClickListener mItemClickListener;
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder. WEIZHIFU
     * shares the value 0 with the base adapter's default type, so an entry that fits none of the
     * status branches is also given the unpaid layout.
     */
    private int WEIZHIFU =0;
    private int WEIXIAOFEI=1;
    private int YIXIAOFEI=2;
    private int YIGUANBI=3;
    @Override
    public int getItemViewType(int position) {
        if (list.get(position).status==0){//待支付
            return WEIZHIFU;
        }else if (list.get(position).status==1){//已支付
            if (list.get(position).is_balance==0){//未消费
                return WEIXIAOFEI;
            }else if (list.get(position).is_balance==1){//已消费
                return YIXIAOFEI;
            }
        }else if (list.get(position).status==2){//已关闭
            return YIGUANBI;
        }
        // Reached for any other status, or for status 1 with is_balance other than 0 or 1.
        // RecyclerView.Adapter returns 0 here, which is the WEIZHIFU code.
        return super.getItemViewType(position);
    }

    /**
     * The inflater is created once from the given context and reused for every row.
     */
    public ActionOrderListAdapter(Context context, List<ActionOrderResult.DataBean> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == WEIZHIFU) {//待支付
            View inflate1 = inflater.inflate(R.layout.action_weizhifu_order_item,parent, false);
            return new ActionWeiZhiFu(inflate1,mItemClickListener);
        }
        if (viewType == WEIXIAOFEI) {//未消费
            View inflate1 = inflater.inflate(R.layout.action_daixiaofei_order_item,parent, false);
            return new ActionDaiXiaoFei(inflate1,mItemClickListener);
        }
        if (viewType == YIXIAOFEI) {//已消费
            View inflate1 = inflater.inflate(R.layout.action_yixiaofei_order_item,parent, false);
            return new ActionYiXiaoFei(inflate1,mItemClickListener);
        }
        if (viewType == YIGUANBI) {//已关闭
            View inflate1 = inflater.inflate(R.layout.action_yiguanbi_order_item,parent, false);
            return new ActionGuanBi(inflate1,mItemClickListener);
        }

        // Layout for any code other than the four above, bound to the plain ViewHolder.
        View inflate = inflater.inflate(R.layout.action_order_item, parent, false);
        return new ViewHolder(inflate, mItemClickListener);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof ViewHolder){
            ((ActionOrderListAdapter.ViewHolder) holder).diandanhao.setText("订单号："+list.get(position).sign_no);
            // Glide is given the application context rather than the adapter's, so these loads
            // follow the application's lifecycle. The placeholder image shows until activity_img
            // is loaded.
            Glide.with(MyApplication.getAppContext()).load(list.get(position).activity_img).placeholder(R.drawable.default_image).into(((ViewHolder)holder ).tupian);
            ((ActionOrderListAdapter.ViewHolder) holder).name.setText(list.get(position).activity_title);
            ((ActionOrderListAdapter.ViewHolder) holder).ticket_name.setText(list.get(position).ticket_name);
            ((ActionOrderListAdapter.ViewHolder) holder).danjia.setText("￥"+list.get(position).ticket_money);
            ((ActionOrderListAdapter.ViewHolder) holder).number.setText("X"+list.get(position).pcount);
            ((ActionOrderListAdapter.ViewHolder) holder).hejishuliang.setText("共"+list.get(position).pcount+"张票：");
            ((ActionOrderListAdapter.ViewHolder) holder).heji.setText("￥"+list.get(position).amount);
        }
        //待支付
        if(holder instanceof ActionWeiZhiFu){
            // The unpaid, unconsumed, consumed and closed branches fill the same twelve views from
            // the same fields. activity_avatar goes to user_avatar and activity_img to imageView,
            // each with the same placeholder.
            Glide.with(MyApplication.getAppContext()).load(list.get(position).activity_avatar).placeholder(R.drawable.default_image) .into(((ActionWeiZhiFu)holder).user_avatar);
            ((ActionWeiZhiFu)holder).user_name.setText(list.get(position).activity_nick_name);
            Glide.with(MyApplication.getAppContext()).load(list.get(position).activity_img).placeholder(R.drawable.default_image) .into(((ActionWeiZhiFu)holder).imageView);
            ((ActionWeiZhiFu)holder).title.setText(list.get(position).activity_title);
            ((ActionWeiZhiFu)holder).start_time.setText("开始时间："+list.get(position).activity_gather_time);
            ((ActionWeiZhiFu)holder).end_time.setText("结束时间："+list.get(position).activity_end_time);
            ((ActionWeiZhiFu)holder).address.setText("活动地点："+list.get(position).activity_venue);
            ((ActionWeiZhiFu)holder).ticker_name.setText(list.get(position).ticket_name);
            ((ActionWeiZhiFu)holder).pcount.setText("X"+list.get(position).pcount);
            ((ActionWeiZhiFu)holder).ticket_money.setText("￥"+list.get(position).ticket_money);
            ((ActionWeiZhiFu)holder).number.setText(list.get(position).pcount);
            ((ActionWeiZhiFu)holder).zongjia.setText(list.get(position).amount+"");
        }
        //未消费
        if(holder instanceof ActionDaiXiaoFei){
            // Same binding as the unpaid branch. This row type differs only in its xiaofei button,
            // which the holder wires in its constructor, not here.
            Glide.with(MyApplication.getAppContext()).load(list.get(position).activity_avatar).placeholder(R.drawable.default_image) .into(((ActionDaiXiaoFei)holder).user_avatar);
            ((ActionDaiXiaoFei)holder).user_name.setText(list.get(position).activity_nick_name);
            Glide.with(MyApplication.getAppContext()).load(list.get(position).activity_img).placeholder(R.drawable.default_image) .into(((ActionDaiXiaoFei)holder).imageView);
            ((ActionDaiXiaoFei)holder).title.setText(list.get(position).activity_title);
            ((ActionDaiXiaoFei)holder).start_time.setText("开始时间："+list.get(position).activity_gather_time);
            ((ActionDaiXiaoFei)holder).end_time.setText("结束时间："+list.get(position).activity_end_time);
            ((ActionDaiXiaoFei)holder).address.setText("活动地点："+list.get(position).activity_venue);
            ((ActionDaiXiaoFei)holder).ticker_name.setText(list.get(position).ticket_name);
            ((ActionDaiXiaoFei)holder).pcount.setText("X"+list.get(position).pcount);
            ((ActionDaiXiaoFei)holder).ticket_money.setText("￥"+list.get(position).ticket_money);
            ((ActionDaiXiaoFei)holder).number.setText(list.get(position).pcount);
            ((ActionDaiXiaoFei)holder).zongjia.setText(list.get(position).amount+"");
        }
        //已消费
        if(holder instanceof ActionYiXiaoFei){
            // Same binding again. The shanchu and dianzipiao buttons of this row are wired in the
            // holder's constructor.
            Glide.with(MyApplication.getAppContext()).load(list.get(position).activity_avatar).placeholder(R.drawable.default_image) .into(((ActionYiXiaoFei)holder).user_avatar);
            ((ActionYiXiaoFei)holder).user_name.setText(list.get(position).activity_nick_name);
            Glide.with(MyApplication.getAppContext()).load(list.get(position).activity_img).placeholder(R.drawable.default_image) .into(((ActionYiXiaoFei)holder).imageView);
            ((ActionYiXiaoFei)holder).title.setText(list.get(position).activity_title);
            ((ActionYiXiaoFei)holder).start_time.setText("开始时间："+list.get(position).activity_gather_time);
            ((ActionYiXiaoFei)holder).end_time.setText("结束时间："+list.get(position).activity_end_time);
            ((ActionYiXiaoFei)holder).address.setText("活动地点："+list.get(position).activity_venue);
            ((ActionYiXiaoFei)holder).ticker_name.setText(list.get(position).ticket_name);
            ((ActionYiXiaoFei)holder).pcount.setText("X"+list.get(position).pcount);
            ((ActionYiXiaoFei)holder).ticket_money.setText("￥"+list.get(position).ticket_money);
            ((ActionYiXiaoFei)holder).number.setText(list.get(position).pcount);
            ((ActionYiXiaoFei)holder).zongjia.setText(list.get(position).amount+"");
        }
        //已关闭
        if(holder instanceof ActionGuanBi){
            // Same binding for closed orders. Nothing in onBindViewHolder sets listeners, so
            // button handling depends entirely on the holder constructors.
            Glide.with(MyApplication.getAppContext()).load(list.get(position).activity_avatar).placeholder(R.drawable.default_image) .into(((ActionGuanBi)holder).user_avatar);
            ((ActionGuanBi)holder).user_name.setText(list.get(position).activity_nick_name);
            Glide.with(MyApplication.getAppContext()).load(list.get(position).activity_img).placeholder(R.drawable.default_image) .into(((ActionGuanBi)holder).imageView);
            ((ActionGuanBi)holder).title.setText(list.get(position).activity_title);
            ((ActionGuanBi)holder).start_time.setText("开始时间："+list.get(position).activity_gather_time);
            ((ActionGuanBi)holder).end_time.setText("结束时间："+list.get(position).activity_end_time);
            ((ActionGuanBi)holder).address.setText("活动地点："+list.get(position).activity_venue);
            ((ActionGuanBi)holder).ticker_name.setText(list.get(position).ticket_name);
            ((ActionGuanBi)holder).pcount.setText("X"+list.get(position).pcount);
            ((ActionGuanBi)holder).ticket_money.setText("￥"+list.get(position).ticket_money);
            ((ActionGuanBi)holder).number.setText(list.get(position).pcount);
            ((ActionGuanBi)holder).zongjia.setText(list.get(position).amount+"");
        }

    }
    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every visible row is rebound
     * and re-typed through getItemViewType. Passing null empties the list view, since getItemCount
     * then returns 0.
     */
    public void setListBean(List<ActionOrderResult.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }

    }
    /**
     * Row holder for the fallback layout. It reacts only to taps on the whole row.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        @InjectView(R.id.diandanhao)
        TextView diandanhao;
        @InjectView(R.id.tupian)
        ImageView tupian;
        @InjectView(R.id.name)
        TextView name;
        @InjectView(R.id.number)
        TextView number;
        @InjectView(R.id.ticket_name)
        TextView ticket_name;
        @InjectView(R.id.danjia)
        TextView danjia;
        @InjectView(R.id.hejishuliang)
        TextView hejishuliang;
        @InjectView(R.id.hejijiner)
        TextView heji;


        private MyItemClickListener mListener;

        /**
         * inject must run before anything reads the fields. Here it fills the eight views, and
         * then the listener is stored for later clicks.
         */
        public ViewHolder(View view, MyItemClickListener listener) {
            super(view);
            ButterKnife.inject(this,view);
            this.mListener=listener;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null listener makes the tap a no-op rather than an error.
                    if (mListener!=null){
                        // getPosition is read when the tap happens, not captured at bind time, so
                        // a recycled holder reports the entry it now shows.
                        mListener.onItemClick(v,getPosition());
                    }
                }
            });
        }
    }
    /**
     * Holder for unpaid orders. A tap on the row calls onItemClick, while quxiao and zhifu share
     * this class's onClick, which tells them apart by view id.
     */
    class ActionWeiZhiFu extends RecyclerView.ViewHolder implements View.OnClickListener{
        @InjectView(R.id.user_avatar)
        ImageView user_avatar;
        @InjectView(R.id.user_name)
        TextView user_name;
        @InjectView(R.id.imageView)
        ImageView imageView;
        @InjectView(R.id.title)
        TextView title;
        @InjectView(R.id.start_time)
        TextView start_time;
        @InjectView(R.id.end_time)
        TextView end_time;
        @InjectView(R.id.address)
        TextView address;
        @InjectView(R.id.ticker_name)
        TextView ticker_name;
        @InjectView(R.id.pcount)
        TextView pcount;
        @InjectView(R.id.ticket_money)
        TextView ticket_money;
        @InjectView(R.id.number)
        TextView number;
        @InjectView(R.id.zongjia)
        TextView zongjia;
        @InjectView(R.id.quxiao)
        TextView quxiao;
        @InjectView(R.id.zhifu)
        TextView zhifu;
        private MyItemClickListener mListener;

        public ActionWeiZhiFu(View view,MyItemClickListener Listener){
            super(view);
            ButterKnife.inject(this,view);
            this.mListener = Listener;
            // The holder is registered as listener only after inject has filled quxiao and zhifu;
            // with the fields still null these calls would throw.
            quxiao.setOnClickListener(this);
            zhifu.setOnClickListener(this);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener!=null){
                        mListener.onItemClick(v,getPosition());
                    }
                }
            });
        }
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.quxiao:
                    if (mListener!=null){
                        mListener.onItemQuXiao(v,getPosition());
                    }
                    break;
                case R.id.zhifu:
                    if (mListener!=null){
                        mListener.onItemZhiFu(v,getPosition());
                    }
                    break;
            }
        }
    }
    /**
     * Holder for paid but unconsumed orders. Its xiaofei button reports through onItemPiao, the
     * same callback ActionYiXiaoFei uses for dianzipiao, so a listener that needs to tell them
     * apart has to check the view id or the entry's status.
     */
    class ActionDaiXiaoFei extends RecyclerView.ViewHolder implements View.OnClickListener{
        @InjectView(R.id.user_avatar)
        ImageView user_avatar;
        @InjectView(R.id.user_name)
        TextView user_name;
        @InjectView(R.id.imageView)
        ImageView imageView;
        @InjectView(R.id.title)
        TextView title;
        @InjectView(R.id.start_time)
        TextView start_time;
        @InjectView(R.id.end_time)
        TextView end_time;
        @InjectView(R.id.address)
        TextView address;
        @InjectView(R.id.ticker_name)
        TextView ticker_name;
        @InjectView(R.id.pcount)
        TextView pcount;
        @InjectView(R.id.ticket_money)
        TextView ticket_money;
        @InjectView(R.id.number)
        TextView number;
        @InjectView(R.id.zongjia)
        TextView zongjia;
        @InjectView(R.id.xiaofei)
        TextView xiaofei;
        private MyItemClickListener mListener;

        public ActionDaiXiaoFei(View view,MyItemClickListener Listener){
            super(view);
            ButterKnife.inject(this,view);
            this.mListener = Listener;
            xiaofei.setOnClickListener(this);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener!=null){
                        mListener.onItemClick(v,getPosition());
                    }
                }
            });
        }
        @Override
        public void onClick(View v) {
            // Only xiaofei is handled; a click from any other view id does nothing.
            switch (v.getId()){
                case R.id.xiaofei:
                    if (mListener!=null){
                        mListener.onItemPiao(v,getPosition());
                    }
                    break;
            }
        }
    }
    /**
     * Holder for consumed orders. shanchu calls onItemShanChu and dianzipiao calls onItemPiao,
     * both through this class's onClick, and the row tap calls onItemClick.
     */
    class ActionYiXiaoFei extends RecyclerView.ViewHolder implements View.OnClickListener{
        @InjectView(R.id.user_avatar)
        ImageView user_avatar;
        @InjectView(R.id.user_name)
        TextView user_name;
        @InjectView(R.id.imageView)
        ImageView imageView;
        @InjectView(R.id.title)
        TextView title;
        @InjectView(R.id.start_time)
        TextView start_time;
        @InjectView(R.id.end_time)
        TextView end_time;
        @InjectView(R.id.address)
        TextView address;
        @InjectView(R.id.ticker_name)
        TextView ticker_name;
        @InjectView(R.id.pcount)
        TextView pcount;
        @InjectView(R.id.ticket_money)
        TextView ticket_money;
        @InjectView(R.id.number)
        TextView number;
        @InjectView(R.id.zongjia)
        TextView zongjia;
        @InjectView(R.id.shanchu)
        TextView shanchu;
        @InjectView(R.id.dianzipiao)
        TextView dianzipiao;
        private MyItemClickListener mListener;

        public ActionYiXiaoFei(View view,MyItemClickListener Listener){
            super(view);
            ButterKnife.inject(this,view);
            this.mListener = Listener;
            shanchu.setOnClickListener(this);
            dianzipiao.setOnClickListener(this);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener!=null){
                        mListener.onItemClick(v,getPosition());
                    }
                }
            });
        }
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.shanchu:
                    if (mListener!=null){
                        mListener.onItemShanChu(v,getPosition());
                    }
                    break;
                case R.id.dianzipiao:
                    if (mListener!=null){
                        mListener.onItemPiao(v,getPosition());
                    }
                    break;
            }
        }
    }
    /**
     * Holder for closed orders. Row taps reach onItemClick and the shanchu button reaches
     * onItemShanChu, the same method ActionYiXiaoFei uses for its shanchu button.
     */
    class ActionGuanBi extends RecyclerView.ViewHolder implements View.OnClickListener{
        @InjectView(R.id.user_avatar)
        ImageView user_avatar;
        @InjectView(R.id.user_name)
        TextView user_name;
        @InjectView(R.id.imageView)
        ImageView imageView;
        @InjectView(R.id.title)
        TextView title;
        @InjectView(R.id.start_time)
        TextView start_time;
        @InjectView(R.id.end_time)
        TextView end_time;
        @InjectView(R.id.address)
        TextView address;
        @InjectView(R.id.ticker_name)
        TextView ticker_name;
        @InjectView(R.id.pcount)
        TextView pcount;
        @InjectView(R.id.ticket_money)
        TextView ticket_money;
        @InjectView(R.id.number)
        TextView number;
        @InjectView(R.id.zongjia)
        TextView zongjia;
        @InjectView(R.id.shanchu)
        TextView shanchu;
        @InjectView(R.id.dianzipiao)
        TextView dianzipiao;
        private MyItemClickListener mListener;

        public ActionGuanBi(View view,MyItemClickListener Listener){
            super(view);
            ButterKnife.inject(this,view);
            this.mListener = Listener;
            shanchu.setOnClickListener(this);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener!=null){
                        mListener.onItemClick(v,getPosition());
                    }
                }
            });
        }
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.shanchu:
                    if (mListener!=null){
                        mListener.onItemShanChu(v,getPosition());
                    }
                    break;
            }
        }
    }
    /**
     * Affects only holders created after this call, since each holder copies mItemClickListener in
     * its constructor. Call it before the RecyclerView creates its first rows.
     */
    public void setItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener=listener;
    }
    /**
     * Callbacks carry the tapped view and the holder's position at tap time. onItemClick comes
     * from all five holder types, onItemQuXiao and onItemZhiFu only from ActionWeiZhiFu,
     * onItemPiao from ActionDaiXiaoFei and ActionYiXiaoFei, and onItemShanChu from ActionYiXiaoFei
     * and ActionGuanBi.
     */
    public interface MyItemClickListener {
        void onItemClick(View view, int position);
        void onItemQuXiao(View view, int position);
        void onItemZhiFu(View view, int position);
        void onItemPiao(View view, int position);
        void onItemShanChu(View view, int position);
    }
}
