/*
 * Shows a pull-to-refresh list and grid of tools that share one ToolListTwoAdapter, and keeps a
 * cart of chosen tools with a running total that can be sent as a purchase. createView injects the
 * views, reads userId, wires the adapters and listeners in initView, and then asks the
 * ToolListOnePresenter for tools, which answers through getResult, PayTools or showError. Each
 * cart line is held twice, in orderMap keyed by sid and in list for the bottom sheet's
 * ToolHireAdapter. The add and minus handlers keep these, the total AllPrice and the line count
 * mun in step, and copy the numbers into toollisttwo_money and list_num. Sending posts orderMap as
 * JSON, and a reply with status 1 clears the cart.
 */
package com.torlelor.mymanor.manor.fragment;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.DialogInterface;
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

import com.alibaba.fastjson.JSON;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.ToolListResult;
import com.torlelor.mymanor.bean.ToolListSendBean;
import com.torlelor.mymanor.manor.adapter.ToolHireAdapter;
import com.torlelor.mymanor.manor.adapter.ToolListTwoAdapter;
import com.torlelor.mymanor.manor.presenter.ToolListOnePresenter;
import com.torlelor.mymanor.manor.view.ToolListOneView;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * nucleus supplies the ToolListOnePresenter returned by getPresenter. The ...Listender callbacks
 * come from tool rows and take positions in dataBeen, while the ...ToolHireListener callbacks come
 * from cart rows in the sheet and take positions in list.
 */
@RequiresPresenter(ToolListOnePresenter.class)
public class ToolListTwoFragment extends BasePresentFragment<ToolListOnePresenter> implements PullToRefreshBase.OnRefreshListener2, ToolHireAdapter.ToolHireListener, ToolListTwoAdapter.GoodsAddMinusListenerTwo, ToolListOneView {
    @InjectView(R.id.toollisttwo_listview)
    PullToRefreshListView toollisttwo_listview;

    /**
     * Cart list inside the bottom sheet, assigned only when createBottomSheetView inflates the
     * sheet.
     */
    private ListView listView;

    private ToolHireAdapter toolHireAdapter;

    @InjectView(R.id.toollisttwo_money)
    TextView toollisttwo_money;
    @InjectView(R.id.m_list_num)
    TextView list_num;

    /**
     * Number of distinct cart lines, shown in list_num. Each new line adds one, each removed line
     * subtracts one, and clearCart sets it back to 0.
     */
    private int mun=0;

    @InjectView(R.id.toollisttwo_send)
    Button toollisttwo_send;
    @InjectView(R.id.m_list_car_lay)
    RelativeLayout car_lay;
    @InjectView(R.id.bottomSheetLayout)
    BottomSheetLayout bottomSheetLayout;
    @InjectView(R.id.toollist_gridviw)
    PullToRefreshGridView toollist_gridviw;

    /**
     * Single shared instance handed out by getToolListTwoFragment until it is destroyed. Cart
     * fields live as long as this object, not just as long as one view.
     */
    private static ToolListTwoFragment toolListTwoFragment;

    private View bottomSheet;

    private PreferencesUtil preferencesUtil;

    private String userId;
    private int page_index = 1;

    private ToolListTwoAdapter adapter;

    /**
     * Cart total, changed in steps by each handler rather than recomputed from the lines, so a
     * handler has to add or subtract exactly the cost it changes.
     */
    private int AllPrice = 0;

    /**
     * Tool rows from the last successful load. Positions given to the ...Listender methods and to
     * grid clicks index into this list.
     */
    private List<ToolListResult.DataBean> dataBeen = new ArrayList<>();

    /**
     * Cart lines shown in the bottom sheet. They are the same objects stored in orderMap, so
     * changing one changes the other. Every handler that creates a line appends it here.
     */
    private List<ToolListSendBean.DataBean> list=new ArrayList<>();
    /**
     * Scratch slot for the most recently created cart line, which lives on in orderMap and list.
     */
    private ToolListSendBean.DataBean myToolListSendBean;

    /**
     * Cart lines keyed by sid, at most one per tool. The send dialog serializes this map with
     * fastjson, so the request is a JSON object keyed by sid.
     */
    private Map<String, ToolListSendBean.DataBean> orderMap = new HashMap<String, ToolListSendBean.DataBean>() {
    };

    /**
     * Passed along with every presenter call this fragment makes.
     */
    private String tag = ToolListTwoFragment.class.getName();


    /**
     * Lazily creates the shared instance; every later call returns that same object until it is
     * destroyed.
     */
    public static Fragment getToolListTwoFragment() {
        if (toolListTwoFragment == null) {
            toolListTwoFragment = new ToolListTwoFragment();
        }
        return toolListTwoFragment;
    }


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the root's XML layout params are not resolved against the container.
        View view = inflater.inflate(R.layout.fragment_toollisttwo, null);
        // Has to run before initView, which dereferences the injected fields.
        ButterKnife.inject(this, view);
        preferencesUtil = PreferencesUtil.getInstance(getActivity());
        userId = preferencesUtil.getUserId();
        initView();
        // Requests the tool list, and the reply arrives in getResult or showError.
        getPresenter().viewTool("1", tag);
        return view;
    }

    private void initView() {

        // The cart adapter gets the list object itself, so adds and removes appear after
        // notifyDataSetChanged.
        toolHireAdapter = new ToolHireAdapter(getActivity(), list);
        toolHireAdapter.setToolHireListener(this);
        // The fragment instance can outlive an earlier view, so this forces showBottomSheet to
        // inflate a new sheet for the current one.
        bottomSheet = null;

        // One adapter backs both the list and the grid, so both show the same dataBeen rows and
        // both report row changes to this fragment.
        adapter = new ToolListTwoAdapter(getActivity(), dataBeen);
        adapter.setGoodsAddMinusListenerTwo(this);
        toollisttwo_listview.setAdapter(adapter);
        toollist_gridviw.setAdapter(adapter);

        toollisttwo_listview.setOnRefreshListener(this);
        toollist_gridviw.setOnRefreshListener(this);

        // Only pull-down is enabled, which reaches onPullDownToRefresh, while onPullUpToRefresh is
        // empty.
        toollisttwo_listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        toollist_gridviw.setMode(PullToRefreshBase.Mode.PULL_FROM_START);



        // A tapped grid cell goes through addHireTool, the same steps as addListender3.
        toollist_gridviw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                addHireTool(position);

            }
        });

        toollisttwo_send.setOnClickListener(view -> {
            // The dialog appears only for a nonzero total, so with an empty cart the button does
            // nothing.
            if (AllPrice != 0) {
                new AlertDialog.Builder(getActivity())
                        .setTitle("提交购买")
                        .setMessage("是否购买？总价：人民币" + AllPrice)
                        .setPositiveButton("购买", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Sends the cart as JSON together with the total, and the server
                                // reply comes back through PayTools.
                                getPresenter().PayTools(userId, JSON.toJSONString(orderMap).toString(), AllPrice, "1", "4", tag);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }).show();
            }
        });





        car_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomSheet();

            }
        });


    }
    /**
     * The sheet view is built once per view and reused. A tap toggles the sheet, and an empty cart never
     * opens it.
     */
    private void showBottomSheet() {
        if (bottomSheet == null) {
            bottomSheet = createBottomSheetView();
        }
        if (bottomSheetLayout.isSheetShowing()) {
            bottomSheetLayout.dismissSheet();
        } else {
            if(list.size() != 0){
                bottomSheetLayout.showWithSheetView(bottomSheet);
            }
        }
    }

    private View createBottomSheetView() {
        // Inflated against the decor view with attachToRoot false, so the decor view only supplies
        // layout params, and showWithSheetView attaches the sheet later.
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.layout_bottom_sheet_tool, (ViewGroup) getActivity().getWindow().getDecorView(), false);
        listView = (ListView) view.findViewById(R.id.goodscar_listview);
        TextView clearView = (TextView) view.findViewById(R.id.clear);
        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet's clear label empties the whole cart, which also closes the sheet
                // through update.
                clearCart();

            }
        });

        listView.setAdapter(toolHireAdapter);
        return view;
    }

    private void clearCart() {

        // Resets all cart state together: orderMap, list, mun, AllPrice and both on-screen
        // counters. Leaving one out would let the count or total drift from the lines.
        orderMap.clear();
        list.clear();
        mun = 0;
        list_num.setText("0");
        toollisttwo_money.setText("0");
        AllPrice = 0;
        list.clear();
        toolHireAdapter.notifyDataSetChanged();
        // list is empty at this point, so an open sheet is dismissed.
        update();
    }

    private void update() {
        // Dismisses the sheet only once the cart has no lines, and an open sheet that still has
        // lines stays up.
        if (bottomSheetLayout.isSheetShowing() && list.size() < 1 ) {
            bottomSheetLayout.dismissSheet();
        }
    }

    @Override
    public void PayTools(EmptyResult result) {
        // Status 1 counts as success and empties the cart, and in both branches the server message
        // is toasted.
        if (result.status == 1) {
            clearCart();
            Toast.makeText(getActivity(), result.msg, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), result.msg, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void getResult(ToolListResult result) {
        // Stops both refresh spinners whatever the status.
        toollisttwo_listview.onRefreshComplete();
        toollist_gridviw.onRefreshComplete();
        if (result.status == 1) {
            // Replaces the reference with the server list, so later positions index the new rows.
            // Existing cart lines keep the field values copied when they were made.
            dataBeen = result.data;
            adapter.setDataBeen(dataBeen);

        } else {
            toollisttwo_listview.onRefreshComplete();
            toollist_gridviw.onRefreshComplete();
            Toast.makeText(getActivity(), "" + result.msg, Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    public void addListender(int position, String count,String geshu) {
        // Cart lines are matched to tool rows by sid, not by position.
        String key = dataBeen.get(position).sid;
        if (orderMap.containsKey(key)) {
            ToolListSendBean.DataBean mall = orderMap.get(key);
            // Integer.valueOf throws NumberFormatException on anything but a plain integer, so
            // geshu, tianshu and jiage must hold digits. An existing line takes geshu as passed,
            // and the total gains jiage × tianshu, e.g. jiage 5 and tianshu 3 add 15.
            Integer geshunum = Integer.valueOf(geshu);
            Integer tianshuint = Integer.valueOf(mall.tianshu);
            mall.geshu=geshunum+"";
            Integer jiageint = Integer.valueOf(mall.jiage);
            AllPrice = AllPrice + jiageint * tianshuint ;
            toollisttwo_money.setText("" + AllPrice);

            orderMap.put(key,mall);

        } else {
            // A new line reads count as tianshu and is skipped when it is 0. geshu is stored as
            // passed and the total gains jiage × tianshu, e.g. jiage 5 and count 3 add 15.
            Integer tianshu = Integer.valueOf(count);
            if(tianshu != 0){
                ToolListResult.DataBean myToolBean=dataBeen.get(position);
                myToolListSendBean=new ToolListSendBean.DataBean();
                myToolListSendBean.gongjutp=myToolBean.gongjutp;
                myToolListSendBean.jiage=myToolBean.jiage;
                myToolListSendBean.mingcheng=myToolBean.mingcheng;
                myToolListSendBean.sid=myToolBean.sid;
                myToolListSendBean.geshu=geshu;

                myToolListSendBean.tianshu=tianshu+"";

                orderMap.put(key, myToolListSendBean);

                Integer jiageint = Integer.valueOf(myToolListSendBean.jiage);
                Integer geshuInteger = 1;
                AllPrice = AllPrice + jiageint * geshuInteger * tianshu;
                toollisttwo_money.setText("" + AllPrice);
                // The object added to list is the same one put in orderMap, so an edit made
                // through either shows in both.
                list.add(myToolListSendBean);
                mun=mun+1;
                list_num.setText(""+mun);
                toolHireAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Removes one piece. At one piece, the line is dropped from orderMap and list with that piece's
     * cost subtracted.
     */
    @Override
    public void minusListender(int position) {
        String key = dataBeen.get(position).sid;
        if (orderMap.containsKey(key)) {
            ToolListSendBean.DataBean mall = orderMap.get(key);

            Integer geshu = Integer.valueOf(mall.geshu);

            // Above one, geshu drops by one and the total loses jiage × tianshu, e.g. jiage 5 and
            // tianshu 3 remove 15.
            if (geshu > 1) {

                Integer num = geshu - 1;
                int jiage = Integer.valueOf(mall.jiage);
                int geshuInt = Integer.valueOf(mall.tianshu);

                AllPrice = AllPrice - jiage * geshuInt * 1;
                toollisttwo_money.setText("" + AllPrice);


                mall.geshu = num+"";
                orderMap.put(key,mall);
            } else if (geshu == 1) {
                int jiage = Integer.valueOf(mall.jiage);
                int jiageint = Integer.valueOf(mall.tianshu);
                AllPrice = AllPrice - jiage * jiageint * 1;
                toollisttwo_money.setText("" + AllPrice);
                orderMap.remove(key);
                // Removal from list matches by identity, which works because list and orderMap
                // hold the same object.
                list.remove(mall);
                mun=mun-1;
                list_num.setText(""+mun);
                toolHireAdapter.notifyDataSetChanged();
                // Closes the sheet if this was the last line.
                update();
            }
        }
    }

    @Override
    public void addListender2(int position, String count,String tianshu) {
        String key = dataBeen.get(position).sid;
        if (orderMap.containsKey(key)) {
            ToolListSendBean.DataBean mall = orderMap.get(key);
            // The roles of addListender are swapped here: an existing line takes tianshu as
            // passed, and the total gains jiage × geshu.
            Integer tianshunum = Integer.valueOf(tianshu);
            Integer geshuint = Integer.valueOf(mall.geshu);
            mall.tianshu=tianshunum+"";
            Integer jiageint = Integer.valueOf(mall.jiage);
            AllPrice = AllPrice + jiageint * geshuint ;
            toollisttwo_money.setText("" + AllPrice);
            orderMap.put(key,mall);

        } else {
            // A new line reads count as geshu and is skipped when it is 0. tianshu is stored as
            // passed and the total gains geshu × jiage, e.g. count 2 and jiage 5 add 10.
            Integer geshu = Integer.valueOf(count);
            if(geshu != 0){
                ToolListResult.DataBean myToolBean=dataBeen.get(position);
                myToolListSendBean=new ToolListSendBean.DataBean();
                myToolListSendBean.geshu=myToolBean.geshu;
                myToolListSendBean.gongjutp=myToolBean.gongjutp;
                myToolListSendBean.jiage=myToolBean.jiage;
                myToolListSendBean.mingcheng=myToolBean.mingcheng;
                myToolListSendBean.sid=myToolBean.sid;
                myToolListSendBean.geshu=geshu+"";
                myToolListSendBean.tianshu=tianshu;

                orderMap.put(key, myToolListSendBean);
                Integer jiageint = Integer.valueOf(myToolListSendBean.jiage);
                AllPrice = AllPrice + geshu * jiageint * 1;
                toollisttwo_money.setText("" + AllPrice);
                list.add(myToolListSendBean);
                mun=mun+1;
                list_num.setText(""+mun);
                toolHireAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Removes one day. At one day, the line is dropped from orderMap and list.
     */
    @Override
    public void minusListender2(int position) {
        String key = dataBeen.get(position).sid;
        if (orderMap.containsKey(key)) {
            ToolListSendBean.DataBean mall = orderMap.get(key);

            // Here the local geshu holds the line's tianshu.
            Integer geshu = Integer.valueOf(mall.tianshu);

            // Above one, tianshu drops by one and the total loses jiage × geshu, e.g. jiage 5 and
            // geshu 2 remove 10.
            if (geshu > 1) {

                Integer num = geshu - 1;
                int jiage = Integer.valueOf(mall.jiage);
                int geshuInt = Integer.valueOf(mall.geshu);

                AllPrice = AllPrice - jiage * geshuInt * 1;
                toollisttwo_money.setText("" + AllPrice);


                mall.tianshu = num+"";
                orderMap.put(key,mall);
            } else if (geshu == 1) {
                int jiage = Integer.valueOf(mall.jiage);
                int jiageint = Integer.valueOf(mall.geshu);
                AllPrice = AllPrice - jiage * jiageint * 1;
                toollisttwo_money.setText("" + AllPrice);
                orderMap.remove(key);
                list.remove(mall);
                mun=mun-1;
                list_num.setText(""+mun);
                toolHireAdapter.notifyDataSetChanged();
                update();
            }
        }
    }

    @Override
    public void addListender3(int position) {
        // An existing line gets tianshu + 1, and the total gains jiage × geshu. A tool not yet in
        // the cart becomes a line with geshu and tianshu "1", costing one jiage.
        String key = dataBeen.get(position).sid;
        if (orderMap.containsKey(key)) {
            ToolListSendBean.DataBean mall = orderMap.get(key);

            Integer geshu = Integer.valueOf(mall.tianshu)+1;

            Integer num = Integer.valueOf(mall.geshu);
            mall.tianshu=geshu+"";
            Integer jiageint = Integer.valueOf(mall.jiage);
            AllPrice = AllPrice + jiageint * num ;
            toollisttwo_money.setText("" + AllPrice);

            orderMap.put(key,mall);
            toolHireAdapter.notifyDataSetChanged();
        } else {
            ToolListResult.DataBean myToolBean=dataBeen.get(position);
            myToolListSendBean=new ToolListSendBean.DataBean();
            myToolListSendBean.gongjutp=myToolBean.gongjutp;
            myToolListSendBean.jiage=myToolBean.jiage;
            myToolListSendBean.mingcheng=myToolBean.mingcheng;
            myToolListSendBean.sid=myToolBean.sid;
            myToolListSendBean.geshu="1";
            myToolListSendBean.tianshu="1";

            orderMap.put(key, myToolListSendBean);
            Integer jiageint = Integer.valueOf(myToolListSendBean.jiage);
            Integer geshuInteger = 1;
            AllPrice = AllPrice + jiageint * geshuInteger * 1;
            toollisttwo_money.setText("" + AllPrice);

            list.add(myToolListSendBean);
            mun=mun+1;
            list_num.setText(""+mun);


        }
        // Runs after either branch. The cart is not empty here, so update leaves an open sheet up.
        toolHireAdapter.notifyDataSetChanged();
        update();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase base) {

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase base) {
        // Repeats the request made in createView, and the cart is left as it is.
        getPresenter().viewTool("1", tag);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String e) {
        // Ends both refresh spinners, so a failed load does not leave them running.
        toollisttwo_listview.onRefreshComplete();
        toollist_gridviw.onRefreshComplete();
        Toast.makeText(getActivity(), "" + e, Toast.LENGTH_SHORT).show();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties the cart and drops the shared instance, so the next getToolListTwoFragment call
        // builds a new fragment.
        clearCart();
        toolListTwoFragment = null;
    }



    @Override
    public void addToolHireListener(int position) {
        // Positions here index list, so the line is found by list.get(position).sid and then
        // looked up in orderMap.
        String key = list.get(position).sid;
        if (orderMap.containsKey(key)) {
            ToolListSendBean.DataBean mall = orderMap.get(key);
            // geshu goes up by one and the total gains jiage × tianshu, e.g. jiage 4 and tianshu 2
            // add 8.
            Integer geshu = Integer.valueOf(mall.geshu);
            Integer jiage = Integer.valueOf(mall.tianshu);
            mall.geshu = (geshu+1)+"";

            Integer jiageint = Integer.valueOf(mall.jiage);
            AllPrice = AllPrice + jiageint * jiage;
            toollisttwo_money.setText("" + AllPrice);

            orderMap.put(key,mall);

            toolHireAdapter.notifyDataSetChanged();
            update();
        }
    }

    @Override
    public void minusToolHireListener(int position) {
        String key = list.get(position).sid;
        if (orderMap.containsKey(key)) {
            ToolListSendBean.DataBean mall = orderMap.get(key);

            Integer geshu = Integer.valueOf(mall.geshu);

            // Above one, geshu drops by one and the total loses jiage × tianshu. At one, the line
            // leaves orderMap and is removed from list by index, which is the row the key came
            // from.
            if (geshu > 1) {

                Integer num = geshu - 1;
                int jiage = Integer.valueOf(mall.jiage);
                int jiageint = Integer.valueOf(mall.tianshu);

                AllPrice = AllPrice - jiage * jiageint * 1;
                toollisttwo_money.setText("" + AllPrice);


                mall.geshu = num+"";
                orderMap.put(key,mall);
            } else if (geshu == 1) {
                int jiage = Integer.valueOf(mall.jiage);
                int jiageint = Integer.valueOf(mall.tianshu);
                AllPrice = AllPrice - jiage * jiageint * 1;
                toollisttwo_money.setText("" + AllPrice);
                orderMap.remove(key);
                list.remove(position);
                mun=mun-1;
                list_num.setText(""+mun);
                update();
            }
            // Runs after either branch, so the sheet row shows the new count or disappears.
            toolHireAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public void addToolHireListener2(int position) {
        String key = list.get(position).sid;
        if (orderMap.containsKey(key)) {
            ToolListSendBean.DataBean mall = orderMap.get(key);
            // tianshu goes up by one and the total gains jiage × geshu, e.g. jiage 4 and geshu 3
            // add 12.
            Integer tianshu = Integer.valueOf(mall.tianshu);
            Integer geshu = Integer.valueOf(mall.geshu);
            mall.tianshu = (tianshu+1)+"";

            Integer jiageint = Integer.valueOf(mall.jiage);
            AllPrice = AllPrice + jiageint * geshu;
            toollisttwo_money.setText("" + AllPrice);

            orderMap.put(key,mall);

        }
        toolHireAdapter.notifyDataSetChanged();
    }

    @Override
    public void minusToolHireListener2(int position) {
        String key = list.get(position).sid;
        if (orderMap.containsKey(key)) {
            ToolListSendBean.DataBean mall = orderMap.get(key);

            // Here the local geshu holds tianshu. Above one it drops by one and the total loses
            // jiage × the line's geshu, and at one the whole line is removed.
            Integer geshu = Integer.valueOf(mall.tianshu);

            if (geshu > 1) {

                Integer num = geshu - 1;
                int jiage = Integer.valueOf(mall.jiage);
                int jiageint = Integer.valueOf(mall.geshu);

                AllPrice = AllPrice - jiage * jiageint * 1;
                toollisttwo_money.setText("" + AllPrice);


                mall.tianshu = num+"";
                orderMap.put(key,mall);
            } else if (geshu == 1) {
                int jiage = Integer.valueOf(mall.jiage);
                int jiageint = Integer.valueOf(mall.geshu);
                AllPrice = AllPrice - jiage * jiageint * 1;
                toollisttwo_money.setText("" + AllPrice);
                orderMap.remove(key);
                list.remove(position);
                mun=mun-1;
                list_num.setText(""+mun);
                update();
            }
            toolHireAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void deleteToolHireListener(int position) {
        String key = list.get(position).sid;
        if (orderMap.containsKey(key)) {
            ToolListSendBean.DataBean mall = orderMap.get(key);

            Integer geshu = Integer.valueOf(mall.tianshu);

            Integer num = Integer.valueOf(mall.geshu);


            int jiage = Integer.valueOf(mall.jiage);


            // Removes the whole line at once, subtracting tianshu × geshu × jiage, e.g. tianshu 3,
            // geshu 2 and jiage 5 remove 30.
            AllPrice = AllPrice - geshu * num * jiage;
            toollisttwo_money.setText("" + AllPrice);
            orderMap.remove(key);
            list.remove(position);
            mun=mun-1;
            list_num.setText(""+mun);
            // update only checks the size of list, which is already reduced here, so it can close
            // the sheet before the adapter is notified.
            update();
            toolHireAdapter.notifyDataSetChanged();

        }

    }

    // Adds one more day for a tool already in the cart, otherwise puts it in with one piece for one day.
    public void addHireTool(int position){


        String key = dataBeen.get(position).sid;
        if (orderMap.containsKey(key)) {
            ToolListSendBean.DataBean mall = orderMap.get(key);

            Integer geshu = Integer.valueOf(mall.tianshu)+1;

            Integer num = Integer.valueOf(mall.geshu);
            mall.tianshu=geshu+"";
            Integer jiageint = Integer.valueOf(mall.jiage);
            // The extra tianshu costs jiage × geshu, e.g. jiage 6 and geshu 2 add 12.
            AllPrice = AllPrice + jiageint * num ;
            toollisttwo_money.setText("" + AllPrice);

            orderMap.put(key,mall);
            toolHireAdapter.notifyDataSetChanged();
        } else {
            ToolListResult.DataBean myToolBean=dataBeen.get(position);
            myToolListSendBean=new ToolListSendBean.DataBean();
            myToolListSendBean.gongjutp=myToolBean.gongjutp;
            myToolListSendBean.jiage=myToolBean.jiage;
            myToolListSendBean.mingcheng=myToolBean.mingcheng;
            myToolListSendBean.sid=myToolBean.sid;
            myToolListSendBean.geshu="1";
            myToolListSendBean.tianshu="1";

            // The same object goes into orderMap and, below, into list, so later edits reach both.
            orderMap.put(key, myToolListSendBean);
            Integer jiageint = Integer.valueOf(myToolListSendBean.jiage);
            Integer geshuInteger = 1;
            AllPrice = AllPrice + jiageint * geshuInteger * 1;
            toollisttwo_money.setText("" + AllPrice);

            list.add(myToolListSendBean);
            mun=mun+1;
            list_num.setText(""+mun);


        }
        toolHireAdapter.notifyDataSetChanged();
        update();
    }

}
