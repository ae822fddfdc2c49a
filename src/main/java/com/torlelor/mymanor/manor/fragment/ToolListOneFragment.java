/*
 * Shows a pull-to-refresh list and grid of tools, and keeps a shopping cart for them with a bottom
 * sheet and a buy button. createView binds the views, builds the adapters and asks the presenter
 * for tools; getResult hands the returned beans to the shared list and grid adapter. Add, minus
 * and delete callbacks come from the tool views, the cart sheet and the detail activity. They all
 * update the same state: orderMap keyed by sid, the cart list data, the unit count mun and the
 * total AllPrice. Each then refreshes the labels and toolAdapter. Buying sends orderMap as JSON
 * through the presenter, and a success reply clears the cart.
 */
package com.torlelor.mymanor.manor.fragment;

import butterknife.InjectView;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.ToolListResult;
import com.torlelor.mymanor.bean.ToolListSendBean;
import com.torlelor.mymanor.manor.activity.ToollDetilActivity;
import com.torlelor.mymanor.manor.adapter.ToolAdapter;
import com.torlelor.mymanor.manor.adapter.ToolListOneAdapter;
import com.torlelor.mymanor.manor.presenter.ToolListOnePresenter;
import com.torlelor.mymanor.manor.view.ToolListOneView;

import nucleus.factory.RequiresPresenter;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
工具列表
* */
@RequiresPresenter(ToolListOnePresenter.class)
public class ToolListOneFragment extends BasePresentFragment<ToolListOnePresenter>
        implements PullToRefreshBase.OnRefreshListener2, ToolAdapter.ToolAddMinusListener, ToolListOneAdapter.GoodsAddMinusListenerOne, ToolListOneView {


    /**
     * One shared instance is kept until it is destroyed, so the cart fields below outlive any
     * single view of this fragment.
     */
    private static ToolListOneFragment toolListOneFragment;

    /**
     * Until that fragment is destroyed, every call returns the same fragment, including its
     * orderMap, data, mun and AllPrice.
     */
    public static Fragment getToolListOneFragment() {
        if (toolListOneFragment == null) {
            toolListOneFragment = new ToolListOneFragment();
        }
        return toolListOneFragment;
    }

    @InjectView(R.id.toollisttwo_listview)
    PullToRefreshListView toollisttwo_listview;
    @InjectView(R.id.toollisttwo_money)
    TextView toollisttwo_money;
    @InjectView(R.id.toollisttwo_send)
    Button toollisttwo_send;
    @InjectView(R.id.bottomSheetLayout)
    BottomSheetLayout bottomSheetLayout;
    @InjectView(R.id.toollist_gridviw)
    PullToRefreshGridView toollist_gridviw;
    @InjectView(R.id.m_list_car_lay)
    RelativeLayout car_lay;

    @InjectView(R.id.m_list_num)
    TextView list_num;
    /**
     * Sum of geshu over the cart, shown in list_num. Add and minus steps move it by one; a delete
     * moves it by the line's whole count.
     */
    private int mun = 0;//总商品数
    /**
     * Sum of jiage times geshu over the cart, as an int. For example, two units at 15 plus one at
     * 40 give 70. The buy button does nothing while it is 0.
     */
    private int AllPrice = 0;//总价格

    private ToolListOneAdapter adapter;
    private ToolAdapter toolAdapter;
    private PreferencesUtil preferencesUtil;


    /**
     * Tools from the last successful fetch. Positions reported by the list and grid adapter index
     * into this list.
     */
    private List<ToolListResult.DataBean> dataBeen = new ArrayList<>();
    /**
     * Cart lines shown in the bottom sheet through toolAdapter. Each entry is added together with
     * the orderMap value for its sid, so raising geshu through the map also changes what the sheet
     * shows.
     */
    private List<ToolListSendBean.DataBean> data = new ArrayList<>();
    /**
     * Cart keyed by sid. This map, not data, is what gets serialized and sent when buying.
     */
    private Map<String, ToolListSendBean.DataBean> orderMap = new HashMap<String, ToolListSendBean.DataBean>() {
    };
    /**
     * Set to each newly built cart line just before it is stored.
     */
    private ToolListSendBean.DataBean myToolListSendBean;
    private View bottomSheet;
    private ListView listView;
    /**
     * Passed as the tag on each presenter call in this class.
     */
    private String tag = ToolListOneFragment.class.getName();
    private int page_index = 1;
    private String userId;


    @Override
    protected void initData() {


    }

    @Override
    protected View createView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflated without a parent. ButterKnife then fills the injected fields, which must happen
        // before initView touches them.
        View view = layoutInflater.inflate(R.layout.fragment_toollistone, null);
        ButterKnife.inject(this, view);
        preferencesUtil = PreferencesUtil.get(getActivity());
        // Read once per view and later sent with the purchase.
        userId = preferencesUtil.getUserId();
        initView();
        // Starts the first load with the same arguments a pull-down uses. The reply arrives in
        // getResult or showError.
        getPresenter().viewTool("0", tag);
        return view;
    }

    private void initView() {
        // The list and the grid share this one adapter over dataBeen, so add or minus from either
        // reaches addListender or minusListender with a position into dataBeen.
        adapter = new ToolListOneAdapter(getActivity(), dataBeen);
        adapter.setGoodsAddMinusListenerOne(ToolListOneFragment.this);
        toollisttwo_listview.setAdapter(adapter);
        toollist_gridviw.setAdapter(adapter);
        // Built over data here, but attached to a view only when the sheet is first created.
        toolAdapter = new ToolAdapter(getActivity(), data);
        toolAdapter.setToolAddMinusListener(this);
        // Because the shared fragment can outlive a view, this makes showBottomSheet build a fresh
        // sheet for the new view.
        bottomSheet = null;
        toollisttwo_listview.setOnRefreshListener(this);
        toollist_gridviw.setOnRefreshListener(this);
        // Only pull-down is enabled, so of the two refresh callbacks only onPullDownToRefresh is
        // triggered by these views.
        toollisttwo_listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        toollist_gridviw.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        toollist_gridviw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the grid opens the detail screen. Request code 101 must match
                // onActivityResult, which expects result 101 with the extras sid and data.
                ToolListResult.DataBean tool = dataBeen.get(position);
                Intent intent = new Intent();
                intent.putExtra("tool", tool);
                intent.setClass(getActivity(), ToollDetilActivity.class);
                startActivityForResult(intent, 101);
            }
        });

        toollisttwo_send.setOnClickListener(view -> {
            // The dialog appears only with a nonzero total, so an empty cart cannot be submitted.
            if (AllPrice != 0) {
                new AlertDialog.Builder(getActivity())
                        .setTitle("提交购买")
                        .setMessage("是否购买？总价：人民币" + AllPrice)
                        .setPositiveButton("购买", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Sends orderMap serialized by fastjson as a JSON object keyed by
                                // sid, plus the total, two fixed string arguments and the tag. The
                                // reply comes back in PayTools.
                                getPresenter().PayTools(userId,
                                        com.alibaba.fastjson.JSONObject.toJSONString(orderMap).toString(),
                                        AllPrice, "0", "4",tag);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                }).show();
            }
        });
        car_lay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                showBottomSheet();//购物车显示
            }
        });

    }

    /*
    * 购物车的显示
    * */
    private void showBottomSheet() {
        // The sheet view is built once per view and reused. Its list stays bound to toolAdapter over data.
        if (bottomSheet == null) {
            bottomSheet = createBottomSheetView();
        }
        // Acts as a toggle. A tap on the cart bar closes an open sheet, and opens it only when the
        // cart has lines.
        if (bottomSheetLayout.isSheetShowing()) {
            bottomSheetLayout.dismissSheet();
        } else {
            if (data.size() != 0) {
                bottomSheetLayout.showWithSheetView(bottomSheet);
            }
        }
    }

    /*
   * 根据购物车内的数量进行判断是否取消弹出的购物车
   * */
    private void update() {

        // Called after cart changes, so an open sheet closes once its last line is gone.
        if (bottomSheetLayout.isSheetShowing() && data.size() < 1) {
            bottomSheetLayout.dismissSheet();
        }
    }

    /*
* 清除购物车的所有商品
* */
    private void clearCart() {
        // Resets the map, list, count, labels and total together so they stay consistent. It then
        // tells the sheet adapter that the list is empty and lets update close an open sheet.
        orderMap.clear();
        data.clear();
        mun = 0;
        list_num.setText("0");
        toollisttwo_money.setText("0");
        AllPrice = 0;
        data.clear();
        toolAdapter.notifyDataSetChanged();
        update();
    }

    /*
* 初始化购物车，给购物车添加清除按钮的监听事件
* */
    private View createBottomSheetView() {
        // The decor view is given only for layout params, without attaching. The bottom sheet
        // layout attaches the view when shown.
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.layout_bottom_sheet_tool,
                (ViewGroup) getActivity().getWindow().getDecorView(), false);

        // The list shows data through toolAdapter. Its plus, minus and delete callbacks land in
        // addToolListender, minusToolListender and deteleToolLisetender with positions into data.
        listView = (ListView) v.findViewById(R.id.goodscar_listview);
        TextView textView = (TextView) v.findViewById(R.id.clear);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearCart();
            }
        });

        listView.setAdapter(toolAdapter);

        return v;
    }

    @Override
    public void PayTools(EmptyResult emptyResult) {
        // Status 1 is success: the message is shown and the cart is emptied. Otherwise only the
        // message is shown and the cart is kept for another try.
        if (emptyResult.status == 1) {
            Toast.makeText(getActivity(), emptyResult.msg, Toast.LENGTH_SHORT).show();
            clearCart();
        } else {
            Toast.makeText(getActivity(), emptyResult.msg, Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void getResult(ToolListResult result) {
        // Both views end their refresh state before the status check, so the spinner stops whether
        // or not the call succeeded.
        toollisttwo_listview.onRefreshComplete();
        toollist_gridviw.onRefreshComplete();
        if (result.status == 1) {
            // The field is replaced by the result list, not refilled, and the adapter gets the
            // same list, so later positions index into it.
            dataBeen = result.data;
            adapter.setDataBeen(dataBeen);
        } else {
            toollisttwo_listview.onRefreshComplete();
            toollist_gridviw.onRefreshComplete();
            Toast.makeText(getActivity(), result.msg + "", Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String str) {
        // Errors also end the refresh state. The "" prefix makes a null message show as the text
        // null.
        toollisttwo_listview.onRefreshComplete();
        toollist_gridviw.onRefreshComplete();
        Toast.makeText(getActivity(), "" + str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void addListender(int position) {
        // Adds one unit of the tapped tool. mun rises first, then the tool's sid decides whether
        // an existing cart line gets geshu plus one or a new line is built. For example, a tool
        // with jiage 15 added twice gives one line with geshu 2 and adds 30 to AllPrice. jiage and
        // geshu are strings parsed with Integer.valueOf, so a non-numeric value throws
        // NumberFormatException.
        mun++;
        list_num.setText(mun + "");
        String sid = dataBeen.get(position).sid;
        if (orderMap.containsKey(sid)) {
            ToolListSendBean.DataBean myGoodsListSendBean = orderMap.get(sid);
            int count = Integer.valueOf(myGoodsListSendBean.geshu);
            count++;
            myGoodsListSendBean.geshu = count + "";
            Integer goodsprice = Integer.valueOf(myGoodsListSendBean.jiage);
            AllPrice = AllPrice + goodsprice;
            toollisttwo_money.setText(AllPrice + "");
            orderMap.put(sid, myGoodsListSendBean);
            toolAdapter.notifyDataSetChanged();
        } else {
            ToolListResult.DataBean myGoodsListBean = dataBeen.get(position);
            myToolListSendBean = new ToolListSendBean.DataBean();
            // Fields are copied into a new cart bean, so the cart does not share objects with
            // dataBeen. geshu is then forced to 1, whatever the tool listed.
            myToolListSendBean.geshu = myGoodsListBean.geshu;
            myToolListSendBean.gongjutp = myGoodsListBean.gongjutp;
            myToolListSendBean.jiage = myGoodsListBean.jiage;
            myToolListSendBean.mingcheng = myGoodsListBean.mingcheng;
            myToolListSendBean.sid = myGoodsListBean.sid;
            myToolListSendBean.geshu = "1";
            orderMap.put(sid, myToolListSendBean);
            Integer goodsprice = Integer.valueOf(myToolListSendBean.jiage);
            AllPrice = AllPrice + goodsprice;
            toollisttwo_money.setText(AllPrice + "");
            // The same bean goes into both orderMap and data, keeping one object per sid across
            // the map and the sheet list.
            data.add(myToolListSendBean);//购物车里的商品
        }
        update();
        toolAdapter.notifyDataSetChanged();
    }

    @Override
    public void minusListender(int position) {
        //执行减法操作
        String sid = dataBeen.get(position).sid;
        // Minus on a tool that is not in the cart does nothing, so mun only drops for a tool the
        // map holds.
        if (orderMap.containsKey(sid)) {
            mun--;
            list_num.setText(mun + "");
            ToolListSendBean.DataBean myGoodsListSendBean = orderMap.get(sid);
            int count = Integer.valueOf(myGoodsListSendBean.geshu);
            // Above one unit, the line stays with geshu minus one; at exactly one, it is dropped
            // from both orderMap and data. In both cases AllPrice falls by one jiage, so 30
            // becomes 15 for a tool at 15.
            if (count > 1) {
                count--;
                Integer goodsprice = Integer.valueOf(myGoodsListSendBean.jiage);
                AllPrice = AllPrice - goodsprice;
                toollisttwo_money.setText(AllPrice + "");
                myGoodsListSendBean.geshu = count + "";
                orderMap.put(sid, myGoodsListSendBean);
            } else if (count == 1) {
                Integer goodsprice = Integer.valueOf(myGoodsListSendBean.jiage);
                AllPrice = AllPrice - goodsprice;
                toollisttwo_money.setText(AllPrice + "");
                orderMap.remove(sid);
                // Removal here is by object, matching the entry that data holds for this sid.
                data.remove(myGoodsListSendBean);
            }
            update();
            toolAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Repeats the request made in createView. getResult replaces the tool list, and cart state
        // is left untouched.
        getPresenter().viewTool("0",tag);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs when the detail screen returns result 101. It adds one unit as addListender does,
        // but takes the sid and the bean from the intent extras instead of a list position.
        if (requestCode == 101 && resultCode == 101) {
            //执行加法操作
            mun++;
            list_num.setText(mun + "");
            // Here data is the Intent parameter, which hides the cart list field; the cart list is
            // reached as this.data below.
            String sid = data.getStringExtra("sid");
            if (orderMap.containsKey(sid)) {
                ToolListSendBean.DataBean myGoodsListSendBean = orderMap.get(sid);
                int count = Integer.valueOf(myGoodsListSendBean.geshu);
                count++;
                myGoodsListSendBean.geshu = count + "";
                Integer goodsprice = Integer.valueOf(myGoodsListSendBean.jiage);
                AllPrice = AllPrice + goodsprice;
                toollisttwo_money.setText(AllPrice + "");
                orderMap.put(sid, myGoodsListSendBean);
                toolAdapter.notifyDataSetChanged();
            } else {
                // Cast directly, so the extra must be a serialized ToolListResult.DataBean.
                ToolListResult.DataBean myGoodsListBean = (ToolListResult.DataBean) data.getSerializableExtra("data");
                myToolListSendBean = new ToolListSendBean.DataBean();
                myToolListSendBean.geshu = myGoodsListBean.geshu;
                myToolListSendBean.gongjutp = myGoodsListBean.gongjutp;
                myToolListSendBean.jiage = myGoodsListBean.jiage;
                myToolListSendBean.mingcheng = myGoodsListBean.mingcheng;
                myToolListSendBean.sid = myGoodsListBean.sid;
                myToolListSendBean.geshu = "1";
                orderMap.put(sid, myToolListSendBean);
                Integer goodsprice = Integer.valueOf(myToolListSendBean.jiage);
                AllPrice = AllPrice + goodsprice;
                toollisttwo_money.setText(AllPrice + "");
                this.data.add(myToolListSendBean);//购物车里的商品
            }
            update();
            toolAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties the cart and clears the shared instance. The next getToolListOneFragment call
        // then builds a new fragment with an empty cart.
        orderMap.clear();
        data.clear();
        mun = 0;
        list_num.setText("0");
        toollisttwo_money.setText("0");
        AllPrice = 0;
        data.clear();
        toolAdapter.notifyDataSetChanged();
        update();
        toolListOneFragment = null;
    }

    @Override
    public void addToolListender(int position) {
        //执行加法操作
        mun++;
        list_num.setText(mun + "");
        String sid = data.get(position).sid;
        if (orderMap.containsKey(sid)) {
            ToolListSendBean.DataBean myGoodsListSendBean = orderMap.get(sid);
            int count = Integer.valueOf(myGoodsListSendBean.geshu);
            count++;
            myGoodsListSendBean.geshu = count + "";
            Integer goodsprice = Integer.valueOf(myGoodsListSendBean.jiage);
            AllPrice = AllPrice + goodsprice;
            toollisttwo_money.setText(AllPrice + "");
            orderMap.put(sid, myGoodsListSendBean);
        } else {
            ToolListSendBean.DataBean myGoodsListBean = data.get(position);
            myToolListSendBean = new ToolListSendBean.DataBean();
            myToolListSendBean.geshu = myGoodsListBean.geshu;
            myToolListSendBean.gongjutp = myGoodsListBean.gongjutp;
            myToolListSendBean.jiage = myGoodsListBean.jiage;
            myToolListSendBean.mingcheng = myGoodsListBean.mingcheng;
            myToolListSendBean.sid = myGoodsListBean.sid;
            myToolListSendBean.geshu = "1";
            orderMap.put(sid, myToolListSendBean);
            Integer goodsprice = Integer.valueOf(myToolListSendBean.jiage);
            AllPrice = AllPrice + goodsprice;
            toollisttwo_money.setText(AllPrice + "");
            data.add(myToolListSendBean);//购物车里的商品
        }
        update();
        toolAdapter.notifyDataSetChanged();
    }

    @Override
    public void minusToolListender(int position) {
        // Lowers mun before checking orderMap, then works like minusListender. A count above one
        // drops a unit, and a count of one removes the line, here by its position in data.
        mun--;
        list_num.setText(mun + "");
        String sid = data.get(position).sid;
        if (orderMap.containsKey(sid)) {
            ToolListSendBean.DataBean myGoodsListSendBean = orderMap.get(sid);
            int count = Integer.valueOf(myGoodsListSendBean.geshu);
            if (count > 1) {
                count--;
                Integer goodsprice = Integer.valueOf(myGoodsListSendBean.jiage);
                AllPrice = AllPrice - goodsprice;
                toollisttwo_money.setText(AllPrice + "");
                myGoodsListSendBean.geshu = count + "";
                orderMap.put(sid, myGoodsListSendBean);

            } else if (count == 1) {
                Integer goodsprice = Integer.valueOf(myGoodsListSendBean.jiage);
                AllPrice = AllPrice - goodsprice;
                toollisttwo_money.setText(AllPrice + "");
                orderMap.remove(sid);
                data.remove(position);
            }
            update();
            toolAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void deteleToolLisetender(int position) {
        // Removes a whole line. mun falls by its geshu and AllPrice by jiage times geshu; for
        // example, geshu 3 at jiage 15 takes 3 from mun and 45 from AllPrice.
        String sid = data.get(position).sid;
        if (orderMap.containsKey(sid)) {
            ToolListSendBean.DataBean myGoodsListSendBean = orderMap.get(sid);
            int count = Integer.valueOf(myGoodsListSendBean.geshu);
            mun = mun - count;
            list_num.setText(mun + "");
            int goodsprice = Integer.valueOf(myGoodsListSendBean.jiage);
            AllPrice = AllPrice - goodsprice * count;
            toollisttwo_money.setText(AllPrice + "");
            orderMap.remove(sid);
            data.remove(position);
            update();
            toolAdapter.notifyDataSetChanged();

        }

    }
}
