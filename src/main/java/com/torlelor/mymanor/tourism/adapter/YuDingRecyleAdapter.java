/*
 * Shows a list of booking orders in a RecyclerView, choosing one of seven row layouts from each
 * order's status code. getItemViewType maps the status to a view-type constant. onCreateViewHolder
 * inflates the matching layout into a holder that wires its buttons and nested goods list to the
 * shared MyItemClickListener. onBindViewHolder then fills in the title, item count and amount, and
 * attaches a fresh YuDingDingDanAdapter for the goods. The listener must be set before rows are
 * created, because each holder copies it once in its constructor.
 */
package com.torlelor.mymanor.tourism.adapter;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.YuDingAllResult;
import com.torlelor.mymanor.tourism.view.ALLlist;

import java.util.List;

/**
 * Keeps the caller's order list and one listener; all view state for a row lives in the holder
 * classes below.
 */
public class YuDingRecyleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * View-type codes returned by getItemViewType and tested in onCreateViewHolder. ALL is 0, the
     * same value super.getItemViewType returns, and no branch of onCreateViewHolder matches it, so
     * it leads to the blank fallback holder.
     */
    private int ALL = 0;
    private int DAIFUKUAN = 1;
    private int DAISHIYONG = 2;
    private int DAIPINGJIA = 3;
    private int YIWANCHENG = 4;
    private int SHOUHOU = 5;
    private int GUANBI = 6;
    private int ZUOFEI = 7;

    private Context context;
    /**
     * Held by reference, not copied, and may be null, which getItemCount treats as empty.
     */
    private List<YuDingAllResult.DataBean> list;
    /**
     * Built once from the context and reused for every row inflation.
     */
    private LayoutInflater inflater;
    /**
     * The context is used both for the inflater and for every YuDingDingDanAdapter built in
     * onBindViewHolder. No listener is set here, so setItemClickListener must be called before the
     * first rows are created.
     */
    public YuDingRecyleAdapter(Context context, List<YuDingAllResult.DataBean> list) {
        super();
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * status=0代表待付款   status=1代表待使用  status=13代表待评价  status=14代表已完成  status=6退款或售后 status=4关闭的  status=2已完成的
     */
    @Override
    public int getItemViewType(int position) {
        int status = list.get(position).status;
        if (status == 0) {
            return DAIFUKUAN;
        } else if (status == 1) {
            return DAISHIYONG;
        }else if(status==13){
            return DAIPINGJIA;
        }else if(status==14){
            return YIWANCHENG;
        }else if(status==6){
            return SHOUHOU;
        }else if(status==4){
            return GUANBI;
        }else if(status==2){
            // Status 2 shares the YIWANCHENG layout and holder with status 14, so the two render
            // the same way.
            return YIWANCHENG;
        }else if(status==5){
            // Status 5, which the note above does not list, goes to ZUOFEI.
            return ZUOFEI;
        }
        // Any other status, such as 3, falls through to here. It is logged, and super returns 0,
        // which equals ALL; onCreateViewHolder matches no branch for 0, so the row gets the blank
        // holder and shows nothing.
        Log.i("什么参数", position + ":" + list.get(position).status);
        return super.getItemViewType(position);
    }

    /**
     * Replaces the list by reference and rebinds every row. Passing null shows an empty list,
     * because getItemCount then returns 0 and no bind calls happen.
     */
    public void setList(List<YuDingAllResult.DataBean> list) {

        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each branch pairs one layout with its holder class. mItemClickListener is read at this
        // moment, so a listener set later never reaches a holder that already exists.
        if (viewType == DAIFUKUAN) {
            View inflate = inflater.inflate(R.layout.new_yudingweifukuan_item, parent, false);
            return new YuDingWeiFuKuan(inflate, mItemClickListener);
        } else if (viewType == DAISHIYONG) {
            View inflate = inflater.inflate(R.layout.new_yudingdaishiyong_item, parent, false);
            return new YuDingDaiShiYong(inflate, mItemClickListener);

        }else if(viewType==DAIPINGJIA){
            View inflate = inflater.inflate(R.layout.new_yudingdaipingjia_item, parent, false);
            return new YuDingDaiPingJia(inflate, mItemClickListener);
        }else if(viewType==YIWANCHENG){
            View inflate = inflater.inflate(R.layout.new_yudingyiwancheng_item, parent, false);
            return new YuDingYiWanCheng(inflate, mItemClickListener);
        }else if(viewType==GUANBI){
            View inflate = inflater.inflate(R.layout.new_yudingyiguanbi_item, parent, false);
            return new YuDingYiGuanBi(inflate, mItemClickListener);
        }else if(viewType==SHOUHOU){
            View inflate = inflater.inflate(R.layout.new_yudingshouhou_item, parent, false);
            return new YuDingShouHou(inflate, mItemClickListener);
        }
        else if(viewType==ZUOFEI){
            View inflate = inflater.inflate(R.layout.new_yudingyizuofei_item, parent, false);
            return new YuDingYiZuoFei(inflate, mItemClickListener);

        }
        // Unmatched view types, such as 0 from an unknown status, get an empty plain View, so the
        // RecyclerView still receives a holder. The anonymous subclass is needed because
        // RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(new View(context)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Seven blocks do the same fill on different holder types. At most one matches, since the
        // holder classes are unrelated subclasses of ViewHolder. The blank fallback holder matches
        // none and is left untouched.
        if (holder instanceof YuDingWeiFuKuan) {
            YuDingWeiFuKuan yuDingWeiFuKuan= (YuDingWeiFuKuan) holder;
            // The item count is the sum of quantity over the order's goods. For example,
            // quantities 2 and 3 give "共5件商品", and an empty good list gives 0. good must not be
            // null, or size() throws NullPointerException.
            int nu=0;
            for (int i = 0; i <this.list.get(position).good.size() ; i++) {
                nu+= this.list.get(position).good.get(i).quantity;
            }
            // Makes the nested goods list unable to hold focus inside the row.
            yuDingWeiFuKuan.listView.setFocusable(false);
            // A leading space is put before the title, and order_amount is joined after the ￥ sign
            // as-is, with no rounding or formatting here.
            yuDingWeiFuKuan.name.setText(" "+this.list.get(position).title);
            yuDingWeiFuKuan.number.setText("共"+nu+"件商品");
            yuDingWeiFuKuan.amount.setText("￥"+this.list.get(position).order_amount);
            List<YuDingAllResult.DataBean.GoodBean> good =this.list.get(position).good;
            // A new goods adapter is built on every bind, so a recycled holder never keeps the
            // previous order's goods. The goods list itself is passed by reference.
            YuDingDingDanAdapter yuDingDingDanAdapter=new YuDingDingDanAdapter(context,good);
            yuDingWeiFuKuan.listView.setAdapter(yuDingDingDanAdapter);
            yuDingWeiFuKuan.listView.setFocusable(false);

        }
        // DAISHIYONG rows (status 1) are filled with the same steps as the block above.
        if(holder instanceof YuDingDaiShiYong){
            YuDingDaiShiYong yuDingDaiShiYong= (YuDingDaiShiYong) holder;
            int nu=0;
            for (int i = 0; i <this.list.get(position).good.size() ; i++) {
                nu+= this.list.get(position).good.get(i).quantity;
            }
            yuDingDaiShiYong.listView.setFocusable(false);
            yuDingDaiShiYong.name.setText(" "+this.list.get(position).title);
            yuDingDaiShiYong.number.setText("共"+nu+"件商品");
            yuDingDaiShiYong.amount.setText("￥"+this.list.get(position).order_amount);
            List<YuDingAllResult.DataBean.GoodBean> good =this.list.get(position).good;
            YuDingDingDanAdapter yuDingDingDanAdapter=new YuDingDingDanAdapter(context,good);
            yuDingDaiShiYong.listView.setAdapter(yuDingDingDanAdapter);
            yuDingDaiShiYong.listView.setFocusable(false);
        }
        // DAIPINGJIA rows (status 13) get the same fill; their pingjia button needs no data here.
        if(holder instanceof YuDingDaiPingJia){
            YuDingDaiPingJia yuDingDaiPingJia= (YuDingDaiPingJia) holder;
            int nu=0;
            for (int i = 0; i <this.list.get(position).good.size() ; i++) {
                nu+= this.list.get(position).good.get(i).quantity;
            }
            yuDingDaiPingJia.listView.setFocusable(false);
            yuDingDaiPingJia.name.setText(" "+this.list.get(position).title);
            yuDingDaiPingJia.number.setText("共"+nu+"件商品");
            yuDingDaiPingJia.amount.setText("￥"+this.list.get(position).order_amount);
            List<YuDingAllResult.DataBean.GoodBean> good =this.list.get(position).good;
            YuDingDingDanAdapter yuDingDingDanAdapter=new YuDingDingDanAdapter(context,good);
            yuDingDaiPingJia.listView.setAdapter(yuDingDingDanAdapter);
            yuDingDaiPingJia.listView.setFocusable(false);
        }
        // YIWANCHENG rows, reached from status 14 or 2, are filled the same way.
        if(holder instanceof YuDingYiWanCheng){
            YuDingYiWanCheng yuDingYiWanCheng= (YuDingYiWanCheng) holder;
            int nu=0;
            for (int i = 0; i <this.list.get(position).good.size() ; i++) {
                nu+= this.list.get(position).good.get(i).quantity;
            }
            yuDingYiWanCheng.listView.setFocusable(false);
            yuDingYiWanCheng.name.setText(" "+this.list.get(position).title);
            yuDingYiWanCheng.number.setText("共"+nu+"件商品");
            yuDingYiWanCheng.amount.setText("￥"+this.list.get(position).order_amount);
            List<YuDingAllResult.DataBean.GoodBean> good =this.list.get(position).good;
            YuDingDingDanAdapter yuDingDingDanAdapter=new YuDingDingDanAdapter(context,good);
            yuDingYiWanCheng.listView.setAdapter(yuDingDingDanAdapter);
            yuDingYiWanCheng.listView.setFocusable(false);
        }if(holder instanceof YuDingYiZuoFei){
            YuDingYiZuoFei yuDingYiZuoFei= (YuDingYiZuoFei) holder;
            int nu=0;
            for (int i = 0; i <this.list.get(position).good.size() ; i++) {
                nu+= this.list.get(position).good.get(i).quantity;
            }
            yuDingYiZuoFei.listView.setFocusable(false);
            yuDingYiZuoFei.name.setText(" "+this.list.get(position).title);
            yuDingYiZuoFei.number.setText("共"+nu+"件商品");
            yuDingYiZuoFei.amount.setText("￥"+this.list.get(position).order_amount);
            List<YuDingAllResult.DataBean.GoodBean> good =this.list.get(position).good;
            YuDingDingDanAdapter yuDingDingDanAdapter=new YuDingDingDanAdapter(context,good);
            yuDingYiZuoFei.listView.setAdapter(yuDingDingDanAdapter);
            yuDingYiZuoFei.listView.setFocusable(false);
        }if(holder instanceof YuDingYiGuanBi){
            YuDingYiGuanBi yuDingYiGuanBi= (YuDingYiGuanBi) holder;
            int nu=0;
            for (int i = 0; i <this.list.get(position).good.size() ; i++) {
                nu+= this.list.get(position).good.get(i).quantity;
            }
            yuDingYiGuanBi.listView.setFocusable(false);
            yuDingYiGuanBi.name.setText(" "+this.list.get(position).title);
            yuDingYiGuanBi.number.setText("共"+nu+"件商品");
            yuDingYiGuanBi.amount.setText("￥"+this.list.get(position).order_amount);
            List<YuDingAllResult.DataBean.GoodBean> good =this.list.get(position).good;
            YuDingDingDanAdapter yuDingDingDanAdapter=new YuDingDingDanAdapter(context,good);
            yuDingYiGuanBi.listView.setAdapter(yuDingDingDanAdapter);
            yuDingYiGuanBi.listView.setFocusable(false);
        }if(holder instanceof YuDingShouHou){
            YuDingShouHou yuDingShouHou= (YuDingShouHou) holder;
            int nu=0;
            for (int i = 0; i <this.list.get(position).good.size() ; i++) {
                nu+= this.list.get(position).good.get(i).quantity;
            }
            yuDingShouHou.listView.setFocusable(false);
            yuDingShouHou.name.setText(" "+this.list.get(position).title);
            yuDingShouHou.number.setText("共"+nu+"件商品");
            yuDingShouHou.amount.setText("￥"+this.list.get(position).order_amount);
            List<YuDingAllResult.DataBean.GoodBean> good =this.list.get(position).good;
            YuDingDingDanAdapter yuDingDingDanAdapter=new YuDingDingDanAdapter(context,good);
            yuDingShouHou.listView.setAdapter(yuDingDingDanAdapter);
            yuDingShouHou.listView.setFocusable(false);
        }

    }

    @Override
    public int getItemCount() {
        // A null-safe count. getItemViewType and onBindViewHolder index list directly, and the
        // RecyclerView only calls them for positions below this count.
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    /**
     * Holder for DAIFUKUAN rows (status 0). quxiao and zhifu are sent through onClick, while taps
     * on the row or on any goods line go to onItemClick.
     */
    class YuDingWeiFuKuan extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Copied from the adapter when the holder is created. If it is null, the null checks below
         * silently ignore every click.
         */
        private MyItemClickListener mListener;
        @InjectView(R.id.name)
        TextView name;
        @InjectView(R.id.listView)
        ALLlist listView;
        @InjectView(R.id.number)
        TextView number;
        @InjectView(R.id.amount)
        TextView amount;
        @InjectView(R.id.quxiao)
        TextView quxiao;
        @InjectView(R.id.zhifu)
        TextView zhifu;

        public YuDingWeiFuKuan(View itemView, MyItemClickListener listener) {

            super(itemView);
            mListener = listener;
            // Binding must come before the listener calls below, because the fields stay null
            // until ButterKnife.inject fills them.
            ButterKnife.inject(this, itemView);
            quxiao.setOnClickListener(this);
            zhifu.setOnClickListener(this);
            // The inner position argument of the goods line is not used. Only the row's
            // getPosition() is reported, so the listener cannot tell which goods line was tapped.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                    if (mListener != null) {
                        // getPosition() is read at click time, so a recycled holder reports the
                        // row it currently shows.
                        mListener.onItemClick(itemView,getPosition());
                    }
                }
            });
            // Taps on the row outside the buttons and the goods list also go to onItemClick.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(v, getPosition());
                    }
                }
            });

        }


        @Override
        public void onClick(View v) {
            // Only quxiao and zhifu are registered with this handler. quxiao maps to onItemQuXiao
            // and zhifu to onItemZhiFu.
            switch (v.getId()) {
                case R.id.quxiao:
                    if (mListener != null) {
                        mListener.onItemQuXiao(v, getPosition());
                    }
                    break;
                case R.id.zhifu:
                    if (mListener != null) {
                        mListener.onItemZhiFu(v, getPosition());
                    }
                    break;
            }
        }

    }
    /**
     * Holder for DAISHIYONG rows (status 1). It is wired like YuDingWeiFuKuan, with the same two
     * buttons and callbacks.
     */
    class YuDingDaiShiYong extends RecyclerView.ViewHolder implements View.OnClickListener {
        private MyItemClickListener mListener;
        @InjectView(R.id.name)
        TextView name;
        @InjectView(R.id.listView)
        ALLlist listView;
        @InjectView(R.id.number)
        TextView number;
        @InjectView(R.id.amount)
        TextView amount;
        @InjectView(R.id.quxiao)
        TextView quxiao;
        @InjectView(R.id.zhifu)
        TextView zhifu;

        public YuDingDaiShiYong(View itemView, MyItemClickListener listener) {

            super(itemView);
            mListener = listener;
            ButterKnife.inject(this, itemView);
            quxiao.setOnClickListener(this);
            zhifu.setOnClickListener(this);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                    if (mListener != null) {
                        mListener.onItemClick(itemView,getPosition());
                    }
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(v, getPosition());
                    }
                }
            });

        }


        @Override
        public void onClick(View v) {
            // Each case passes the view and the holder's current position to its callback.
            switch (v.getId()) {
                case R.id.quxiao:
                    if (mListener != null) {
                        mListener.onItemQuXiao(v,getPosition());
                    }
                    break;
                case R.id.zhifu:
                    if (mListener != null) {
                        mListener.onItemZhiFu(v,getPosition());
                    }
                    break;

            }


        }

    }
    /**
     * Holder for DAIPINGJIA rows (status 13). It registers a pingjia button in addition to quxiao
     * and zhifu.
     */
    class YuDingDaiPingJia extends RecyclerView.ViewHolder implements View.OnClickListener {
        private MyItemClickListener mListener;
        @InjectView(R.id.name)
        TextView name;
        @InjectView(R.id.listView)
        ALLlist listView;
        @InjectView(R.id.number)
        TextView number;
        @InjectView(R.id.amount)
        TextView amount;
        @InjectView(R.id.quxiao)
        TextView quxiao;
        @InjectView(R.id.zhifu)
        TextView zhifu;
        @InjectView(R.id.pingjia)
        TextView pingjia;

        public YuDingDaiPingJia(View itemView, MyItemClickListener listener) {

            super(itemView);
            mListener = listener;
            ButterKnife.inject(this, itemView);
            quxiao.setOnClickListener(this);
            zhifu.setOnClickListener(this);
            pingjia.setOnClickListener(this);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                    if (mListener != null) {
                        mListener.onItemClick(itemView,getPosition());
                    }
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(v, getPosition());
                    }
                }
            });

        }


        @Override
        public void onClick(View v) {
            // pingjia is registered only in this holder and in YuDingShouHou, and here it is sent
            // to onItemPingJia.
            switch (v.getId()) {
                case R.id.quxiao:
                    if (mListener != null) {
                        mListener.onItemDelete(v,getPosition());
                    }
                    break;
                case R.id.zhifu:
                    if (mListener != null) {
                        mListener.onItemZhiFu(v,getPosition());
                    }
                    break;
                case R.id.pingjia:
                    if (mListener != null) {
                        mListener.onItemPingJia(v, getPosition());
                    }
            }


        }

    }

    /**
     * Holder for YIWANCHENG rows, reached from status 14 or 2. Besides quxiao and zhifu, it
     * registers a delete button.
     */
    class YuDingYiWanCheng extends RecyclerView.ViewHolder implements View.OnClickListener {
        private MyItemClickListener mListener;
        @InjectView(R.id.name)
        TextView name;
        @InjectView(R.id.listView)
        ALLlist listView;
        @InjectView(R.id.number)
        TextView number;
        @InjectView(R.id.amount)
        TextView amount;
        @InjectView(R.id.quxiao)
        TextView quxiao;
        @InjectView(R.id.zhifu)
        TextView zhifu;
        @InjectView(R.id.delete)
        TextView delete;

        public YuDingYiWanCheng(View itemView, MyItemClickListener listener) {

            super(itemView);
            mListener = listener;
            ButterKnife.inject(this, itemView);
            quxiao.setOnClickListener(this);
            zhifu.setOnClickListener(this);
            delete.setOnClickListener(this);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                    if (mListener != null) {
                        mListener.onItemClick(itemView,getPosition());
                    }
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(v, getPosition());
                    }
                }
            });

        }


        @Override
        public void onClick(View v) {
            // quxiao, zhifu and delete are the views registered with this handler in the
            // constructor; delete goes to onItemDelete.
            switch (v.getId()) {
                case R.id.quxiao:
                    if (mListener != null) {
                        mListener.onItemQuXiao(v,getPosition());
                    }
                    break;
                case R.id.zhifu:
                    if (mListener != null) {
                        mListener.onItemZhiFu(v,getPosition());
                    }
                    break;
                case R.id.delete:
                    if (mListener != null) {
                        mListener.onItemDelete(v,getPosition());
                    }
                    break;
                case R.id.pingjia:
                    if (mListener != null) {
                        mListener.onItemPingJia(v,getPosition());
                    }
                    break;
            }


        }

    }
    /**
     * Holder for GUANBI rows (status 4), with quxiao, zhifu and delete buttons.
     */
    class YuDingYiGuanBi extends RecyclerView.ViewHolder implements View.OnClickListener {
        private MyItemClickListener mListener;
        @InjectView(R.id.name)
        TextView name;
        @InjectView(R.id.listView)
        ALLlist listView;
        @InjectView(R.id.number)
        TextView number;
        @InjectView(R.id.amount)
        TextView amount;
        @InjectView(R.id.quxiao)
        TextView quxiao;
        @InjectView(R.id.zhifu)
        TextView zhifu;
        @InjectView(R.id.delete)
        TextView delete;

        public YuDingYiGuanBi(View itemView, MyItemClickListener listener) {

            super(itemView);
            mListener = listener;
            ButterKnife.inject(this, itemView);
            quxiao.setOnClickListener(this);
            zhifu.setOnClickListener(this);
            delete.setOnClickListener(this);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                    if (mListener != null) {
                        mListener.onItemClick(itemView,getPosition());
                    }
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(v, getPosition());
                    }
                }
            });

        }


        @Override
        public void onClick(View v) {
            // quxiao maps to onItemQuXiao, zhifu to onItemZhiFu and delete to onItemDelete, each
            // with the current position.
            switch (v.getId()) {
                case R.id.quxiao:
                    if (mListener != null) {
                        mListener.onItemQuXiao(v,getPosition());
                    }
                    break;
                case R.id.zhifu:
                    if (mListener != null) {
                        mListener.onItemZhiFu(v,getPosition());
                    }
                    break;
                case R.id.delete:
                    if (mListener != null) {
                        mListener.onItemDelete(v,getPosition());
                    }
                    break;

            }


        }

    }

    /**
     * Holder for ZUOFEI rows (status 5). Its wiring matches YuDingYiGuanBi.
     */
    class YuDingYiZuoFei extends RecyclerView.ViewHolder implements View.OnClickListener {
        private MyItemClickListener mListener;

        @InjectView(R.id.name)
        TextView name;
        @InjectView(R.id.listView)
        ALLlist listView;
        @InjectView(R.id.number)
        TextView number;
        @InjectView(R.id.amount)
        TextView amount;
        @InjectView(R.id.quxiao)
        TextView quxiao;
        @InjectView(R.id.zhifu)
        TextView zhifu;
        @InjectView(R.id.delete)
        TextView delete;

        public YuDingYiZuoFei(View itemView, MyItemClickListener listener) {

            super(itemView);
            mListener = listener;
            ButterKnife.inject(this, itemView);
            quxiao.setOnClickListener(this);
            zhifu.setOnClickListener(this);
            delete.setOnClickListener(this);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                    if (mListener != null) {
                        mListener.onItemClick(itemView,getPosition());
                    }
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(v, getPosition());
                    }
                }
            });

        }


        @Override
        public void onClick(View v) {
            // Same three-way mapping as in YuDingYiGuanBi: quxiao, zhifu and delete each go to
            // their own callback.
            switch (v.getId()) {
                case R.id.quxiao:
                    if (mListener != null) {
                        mListener.onItemQuXiao(v,getPosition());
                    }
                    break;
                case R.id.zhifu:
                    if (mListener != null) {
                        mListener.onItemZhiFu(v,getPosition());
                    }
                    break;
                case R.id.delete:
                    if (mListener != null) {
                        mListener.onItemDelete(v,getPosition());
                    }
                    break;

            }


        }

    }

    /**
     * Holder for SHOUHOU rows (status 6). It is the only holder that registers all four buttons:
     * quxiao, zhifu, pingjia and delete.
     */
    class YuDingShouHou extends RecyclerView.ViewHolder implements View.OnClickListener {
        private MyItemClickListener mListener;
        @InjectView(R.id.name)
        TextView name;
        @InjectView(R.id.listView)
        ALLlist listView;
        @InjectView(R.id.number)
        TextView number;
        @InjectView(R.id.amount)
        TextView amount;
        @InjectView(R.id.quxiao)
        TextView quxiao;
        @InjectView(R.id.zhifu)
        TextView zhifu;
        @InjectView(R.id.delete)
        TextView delete;
        @InjectView(R.id.pingjia)
        TextView pingjia;

        public YuDingShouHou(View itemView, MyItemClickListener listener) {

            super(itemView);
            mListener = listener;
            ButterKnife.inject(this, itemView);
            quxiao.setOnClickListener(this);
            zhifu.setOnClickListener(this);
            pingjia.setOnClickListener(this);
            delete.setOnClickListener(this);
            // A tap on a goods line reports the outer row position, as in the other holders.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    if (mListener != null) {
                        mListener.onItemClick(v, getPosition());
                    }
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(v, getPosition());
                    }
                }
            });

        }


        @Override
        public void onClick(View v) {
            // Each of the four registered ids maps to its own callback: quxiao to onItemQuXiao,
            // zhifu to onItemZhiFu, delete to onItemDelete and pingjia to onItemPingJia.
            switch (v.getId()) {
                case R.id.quxiao:
                    if (mListener != null) {
                        mListener.onItemQuXiao(v,getPosition());
                    }
                    break;
                case R.id.zhifu:
                    if (mListener != null) {
                        mListener.onItemZhiFu(v,getPosition());
                    }
                    break;
                case R.id.delete:
                    if (mListener != null) {
                        mListener.onItemDelete(v,getPosition());
                    }
                    break;
                case R.id.pingjia:
                    if (mListener != null) {
                        mListener.onItemPingJia(v,getPosition());
                    }
                    break;

            }


        }

    }

    /**
     * Read by onCreateViewHolder and handed to every holder created from then on; it is null until
     * setItemClickListener runs.
     */
    private MyItemClickListener mItemClickListener;

    /**
     * Callbacks for row taps. Each one receives the tapped view and the holder's position at click
     * time. onItemClick fires for the row and its goods lines, and the other four fire for their
     * buttons.
     */
    public interface MyItemClickListener {
        void onItemClick(View view, int postion);

        void onItemQuXiao(View view, int postion);

        void onItemZhiFu(View view, int postion);

        void onItemPingJia(View view, int postion);

        void onItemDelete(View view, int postion);
    }

    /**
     * Affects only holders created after this call; holders that already exist keep the listener,
     * or null, that they copied.
     */
    public void setItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }
}
