/*
 * Shows the store of one scenic spot: a tab-linked pager of pages built for the scenic_id, a
 * right-side drawer that broadcasts a price range, and a bottom bar with the cart's item count and
 * total price. Cart requests go through the presenter, and its results return in getResult,
 * deleteShopCartGoods and updateShopCartGoods. The flags isInitData and isClearShopCart, set
 * before each request, decide how the matching callback treats the answer. The cart bottom sheet
 * keeps dataList, with a shop-name header at index 0 and one entry per row after it, plus
 * goodsNumber, which holds pending quantities offset by one. A receiver registered from onStart to
 * onDestroyView zeroes the bottom bar when NOTPAY_ACTION arrives.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import preferences.PreferencesUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.alibaba.fastjson.JSON;
import com.bigkoo.alertview.AlertView;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.ScenicStoreShopCartResult;
import com.torlelor.mymanor.bean.ShopCartBean;
import com.torlelor.mymanor.bean.ShopCartMultipleItem;
import com.torlelor.mymanor.tourism.activity.LoginActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.StoreConfirmOrderActivity;
import com.torlelor.mymanor.tourism.adapter.GoodsListAdapter;
import com.torlelor.mymanor.tourism.adapter.ScenicStorePagerAdapter;
import com.torlelor.mymanor.tourism.presenter.ScenicStoreShopCartPresenter;
import com.torlelor.mymanor.tourism.view.ScenicStoreShopCartView;

import app.api.AppConstants;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(ScenicStoreShopCartPresenter.class)
public class ScenicStoreFragment extends BasePresentFragment<ScenicStoreShopCartPresenter> implements ScenicStoreShopCartView {
    /**
     * Action that NotPayBroadcastReceiver listens for; on receipt the count and total labels are
     * set to "0".
     */
    public static final String NOTPAY_ACTION = "com.torlelor.mymanor.notPay_action";

    /**
     * Action of the broadcast sent by the drawer's confirm button, carrying the extras "fMinPrice"
     * and "fMaxPrice" as strings.
     */
    public static final String FILTER_ACTION = "com.torlelor.action_scenic_store_filter";

    /**
     * These fields are filled by the view injector inside createView; they are null before that
     * call and after the injector's reset.
     */
    @InjectView(R.id.tab_layout)
    TabLayout tabLayout;

    @InjectView(R.id.viewpager)
    ViewPager viewpager;

    @InjectView(R.id.my_cart)
    ImageView shoppingCartView;

    @InjectView(R.id.shopping_number)
    TextView shoppingNumber;

    @InjectView(R.id.tv_price)
    TextView tvAllGoodsPrice;

    @InjectView(R.id.tv_filter)
    TextView tvFilter;

    @InjectView(R.id.drawer_layout_back)
    ImageButton drawer_layout_back;

    @InjectView(R.id.ll_select_root)
    LinearLayout ll_select_root;

    @InjectView(R.id.dl_right)
    DrawerLayout dlRight;

    @InjectView(R.id.rl_select_type)
    RelativeLayout rl_select_type;

    @InjectView(R.id.edit_min_price)
    EditText edit_min_price;

    @InjectView(R.id.edit_max_price)
    EditText edit_max_price;

    @InjectView(R.id.btn_heavy_set)
    Button btn_heavy_set;

    @InjectView(R.id.btn_drawer_confirm)
    Button btn_drawer_confirm;

    @InjectView(R.id.btn_buy_now)
    Button btnBuyNow;

    private NotPayBroadcastReceiver broadcastReceiver;

    private PreferencesUtil preferencesUtil;

    private ScenicStorePagerAdapter scenicStoreAdapter;

    private static final String TAG = "ScenicStoreFragment";

    /**
     * True when the next getResult should only refresh the bottom totals; false when it should
     * open the cart sheet.
     */
    private boolean isInitData;

    /**
     * Cart item count, mirrored in shoppingNumber's text; the bottom-bar code sometimes rebuilds
     * it from that text.
     */
    private int allTotalNumber;

    /**
     * Cart total price, mirrored in tvAllGoodsPrice's text.
     */
    private float totalPrice;

    /**
     * Comma-joined shop cart ids from the last total refresh, e.g. entries with ids 7 and 9 give
     * "7,9".
     */
    private String shopCartIds = "";

    /**
     * Edit label of the sheet header, kept so a later delete can reset its text.
     */
    private TextView tvEdit;

    private GoodsListAdapter goodsListAdapter;

    /**
     * Sheet rows: index 0 is the header item, and each later index holds one cart entry.
     */
    private List<ShopCartMultipleItem> dataList;

    /**
     * Pending quantities for the sheet's rows, where goodsNumber[i] belongs to dataList index i +
     * 1.
     */
    private int[] goodsNumber;

    /**
     * dataList index of the row being deleted, set in alertShow and read in deleteShopCartGoods.
     */
    private int currentPosition;

    /**
     * Guards against registering the receiver twice; set on register and cleared on unregister.
     */
    private boolean isRegisterReceiver;

    /**
     * Tells deleteShopCartGoods whether the answer is for clearing the whole cart or for one row.
     */
    private boolean isClearShopCart;

    private String scenic_id;

    @InjectView(R.id.scenic_store_bottomSheetLayout)
    BottomSheetLayout bottomSheetLayout;

    /**
     * Single shared instance returned by getScenicStoreFragment.
     */
    public static ScenicStoreFragment scenicStoreFragment = null;

    /**
     * Keeps one static instance. A call with another scenic_id builds a new instance for that id.
     */
    public static Fragment getScenicStoreFragment(String scenic_id) {
        // TextUtils.equals treats two nulls as equal, so calls with "A", "A", "B", "A" return one
        // instance twice, then a new one for "B", then another new one for "A".
        if (scenicStoreFragment == null
                || !TextUtils.equals(scenic_id, scenicStoreFragment.getArguments().getString("scenic_id"))) {
            scenicStoreFragment = new ScenicStoreFragment();
            Bundle bundle = new Bundle();
            bundle.putString("scenic_id", scenic_id);
            scenicStoreFragment.setArguments(bundle);
        }
        return scenicStoreFragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scenic_store, null);
        // Injection must come before initView, which sets listeners on the injected views;
        // scenic_id must also be read first, because the pager adapter is built with it.
        ButterKnife.inject(this, view);
        scenic_id = getArguments().getString("scenic_id");
        preferencesUtil = PreferencesUtil.getInstance(getActivity());
        initView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i(TAG, "onStart: ");
        // onStart runs on every return to the foreground, so the flag keeps the receiver
        // registered once until onDestroyView clears it.
        if (!isRegisterReceiver) {
            Log.i(TAG, "onStart: registerReceiver");
            scenicStoreRegisterReceiver();
        }
    }

    /**
     * 注册广播，收到未支付或支付完成的广播时，将布局中的购物车商品数和购物车总价格重置
     */
    private void scenicStoreRegisterReceiver() {
        isRegisterReceiver = true;
        broadcastReceiver = new NotPayBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(NOTPAY_ACTION);
        getActivity().registerReceiver(broadcastReceiver, filter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only unregisters what scenicStoreRegisterReceiver registered; resetting the flag lets
        // the next onStart register a new receiver.
        if (broadcastReceiver != null && isRegisterReceiver) {
            Log.i(TAG, "onDestroyView: unregisterReceiver");
            getActivity().unregisterReceiver(broadcastReceiver);
            isRegisterReceiver = false;
        }
    }

    /**
     * 初始化布局，与用户交互添加监听器  *
     */
    private void initView() {
        // 将ViewPager和TabLayout绑定
        scenicStoreAdapter = new ScenicStorePagerAdapter(getChildFragmentManager(), scenic_id);
        // setupWithViewPager takes its tabs from the adapter, so the adapter is set first.
        viewpager.setAdapter(scenicStoreAdapter);
        tabLayout.setupWithViewPager(viewpager);
        //用户点击立即购买
        AppConstants.isNotLoginJump = false;
        // The count label is compared as text, so a cart is treated as empty only when
        // shoppingNumber shows exactly "0".
        btnBuyNow.setOnClickListener(v -> {
            //首先判断用户是否登录，如果用户已经登录，是否有购物车数据
            if (preferencesUtil.isLogin()) {
                if (!shoppingNumber.getText().toString().trim().equals("0")) {
                    if (bottomSheetLayout != null) {
                        if (bottomSheetLayout.isSheetShowing()) {
                            bottomSheetLayout.dismissSheet();
                        }
                    }
                    startActivity(new Intent(getActivity(), StoreConfirmOrderActivity.class));
                } else {
                    ToastUtils.showToast("请添加商品");
                }
            } else {
                // The flag makes onResume reload the cart once the login screen returns.
                AppConstants.isNotLoginJump = true;
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
            }
        });

        //点击筛选，打开侧边栏
        tvFilter.setOnClickListener(v -> {
            ll_select_root.setVisibility(View.VISIBLE);
            dlRight.openDrawer(Gravity.RIGHT);
        });

        //点击 返回按钮关闭侧边栏
        drawer_layout_back.setOnClickListener(v -> {
            dlRight.closeDrawer(Gravity.RIGHT);
        });

        //重置按钮
        btn_heavy_set.setOnClickListener(v -> {
            edit_min_price.setText("");
            edit_max_price.setText("");
        });

        //完成按钮，对商品进行筛选
        btn_drawer_confirm.setOnClickListener(v -> {
            String strMinPrice = edit_min_price.getText().toString().trim();
            String strMaxPrice = edit_max_price.getText().toString().trim();
            // Example: min "10" and max "5" show the ordering toast; min "10" and max "50" send
            // the extras "10.0" and "50.0", because each value is concatenated from a parsed
            // float.
            if (!TextUtils.isEmpty(strMinPrice) && !TextUtils.isEmpty(strMaxPrice)) {
                float fMinPrice = Float.parseFloat(strMinPrice);
                float fMaxPrice = Float.parseFloat(strMaxPrice);
                Log.i(TAG, "onClick: fMinPrice=" + fMinPrice + " fMaxPrice=" + fMaxPrice);
                if (fMaxPrice <= fMinPrice) {
                    ToastUtils.showToast("最大价格必须大于最小价格！");
                } else {
                    // The inputs are cleared only after a valid range, so a rejected entry stays
                    // in the fields for correction.
                    edit_min_price.setText("");
                    edit_max_price.setText("");
                    Intent intent = new Intent(FILTER_ACTION);
                    intent.putExtra("fMinPrice", "" + fMinPrice);
                    intent.putExtra("fMaxPrice", "" + fMaxPrice);
                    getActivity().sendBroadcast(intent);
                    dlRight.closeDrawer(Gravity.RIGHT);
                }
            } else {
                ToastUtils.showToast("价格内容不能为空!");
            }
        });
        //点击购物车布局，弹出购物车列表
        shoppingCartView.setOnClickListener(v -> {
            if (preferencesUtil.isLogin()) {
                //当购物车数量为0的时候，不弹出布局
                if (!shoppingNumber.getText().toString().trim().equals("0")) {
                    // A false flag routes the coming getResult to showPopupWindow instead of the
                    // bottom totals.
                    isInitData = false;
                    getPresenter().findShopCart(preferencesUtil.getUserId(), TAG);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Marks the first query as a totals refresh; users who are not logged in get no query, so
        // the labels keep their layout values.
        isInitData = true;
        if (preferencesUtil.isLogin()) {
            getPresenter().findShopCart(preferencesUtil.getUserId(), TAG);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume: isNotLoginJump=" + AppConstants.isNotLoginJump);
        // 未登录时跳转到登录页，返回后重新查询购物车
        if (AppConstants.isNotLoginJump) {
            // The answer goes through getResult with whatever isInitData holds at this moment.
            getPresenter().findShopCart(preferencesUtil.getUserId(), TAG);
            AppConstants.isNotLoginJump = false;
        }
    }

    /**
     * 查询购物车的回调：初始化时累计商品总数和总价显示在底部，否则弹出购物车列表
     */
    @Override
    public void getResult(ScenicStoreShopCartResult scenicStoreShopCartResult) {
        // Only status 1 with a non-empty list changes anything; other answers are just logged.
        if (scenicStoreShopCartResult.status == 1) {
            List<ScenicStoreShopCartResult.DataEntity> dataEntities = scenicStoreShopCartResult.data;
            if (dataEntities != null && dataEntities.size() > 0) {
                if (isInitData) {
                    // Example: entries priced 10.0 × 2 and 5.5 × 1 give totalPrice 25.5 and
                    // allTotalNumber 3, and the labels show "25.5" and "3".
                    totalPrice = 0f;
                    allTotalNumber = 0;
                    for (int i = 0; i < dataEntities.size(); i++) {
                        //计算购物车商品总价格
                        totalPrice += dataEntities.get(i).salesPrice * dataEntities.get(i).quantity;

                        allTotalNumber += dataEntities.get(i).quantity;

                        if (i == 0) {
                            shopCartIds = dataEntities.get(i).shopCartID + "";
                        } else {
                            shopCartIds = shopCartIds + "," + dataEntities.get(i).shopCartID;
                        }
                    }
                    tvAllGoodsPrice.setText(totalPrice + "");
                    shoppingNumber.setText(allTotalNumber + "");
                } else {
                    // The list is non-empty here, which createBottomSheetView needs for its
                    // header's shop name.
                    showPopupWindow(dataEntities);
                }
            } else {
                LogUtils.logInfo(TAG, "getResult dataEntities is null");
            }
        } else {
            LogUtils.logInfo(TAG, "getResult ");
        }
    }

    @Override
    public void showError(String error) {
        ToastUtils.showToast(error);
    }

    /**
     * 删除购物车商品的回调，更新购物车数量和总价  *
     */
    @Override
    public void deleteShopCartGoods(CommonResult commonResult) {
        if (commonResult.status == 1) {
            //清空购物车
            if (isClearShopCart) {
                // The whole-cart path zeroes both the fields and the labels without reading the
                // old values.
                dataList.clear();
                bottomSheetLayout.dismissSheet();
                //购物车数量
                shoppingNumber.setText("0");
                //总价
                tvAllGoodsPrice.setText("0");
                allTotalNumber = 0;
                totalPrice = 0f;
            } else {
                // Reads the row chosen in alertShow before removing it; its confirmed quantity is
                // used, not a pending one from goodsNumber.
                float salesPrice = dataList.get(currentPosition).data.salesPrice;
                int quantity = dataList.get(currentPosition).data.quantity;

                // The old totals are parsed back from the labels. Example: "3" and "25.5", minus a
                // row of 5.5 × 1, give "2" and "20.0".
                allTotalNumber = Integer.parseInt(shoppingNumber.getText().toString().trim());
                totalPrice = Float.parseFloat(tvAllGoodsPrice.getText().toString().trim());

                shoppingNumber.setText("" + (allTotalNumber - quantity));
                tvAllGoodsPrice.setText("" + (totalPrice - salesPrice * quantity));
                dataList.remove(currentPosition);
                // More than one item means at least one product is left beside the header;
                // otherwise the sheet closes and the bar resets to zero.
                if (dataList.size() > 1) {
                    // Rebuilt from the confirmed quantities so indexes match the shorter list
                    // again; unconfirmed edits are dropped and edit mode ends for every row.
                    goodsNumber = new int[dataList.size() - 1];
                    for (int k = 1; k < dataList.size(); k++) {
                        goodsNumber[k - 1] = dataList.get(k).data.quantity;
                    }
                    for (ShopCartMultipleItem shopCartMultipleItem : dataList) {
                        shopCartMultipleItem.isEidtState = false;
                    }
                    if (tvEdit != null) {
                        tvEdit.setText("编辑");
                    }
                    goodsListAdapter.setNewData(dataList);
                } else {
                    bottomSheetLayout.dismissSheet();
                    //购物车数量
                    shoppingNumber.setText("0");
                    //总价
                    tvAllGoodsPrice.setText("0");
                    allTotalNumber = 0;
                    totalPrice = 0f;
                }
            }
        } else {
            LogUtils.logInfo(TAG, "deleteShopCartGoods status=" + commonResult.status + " msg=" + commonResult.msg);
        }
    }

    /**
     * 编辑购物车商品的回调，更新购物车数量和总价  *
     */
    @Override
    public void updateShopCartGoods(CommonResult commonResult) {
        if (commonResult.status == 1) {
            LogUtils.logInfo(TAG, "updateShopCartGoods status 编辑成功");
            // The confirmed quantities are copied from goodsNumber into dataList while the totals
            // are rebuilt below.
            goodsListAdapter.setNewData(dataList);
            // The totals restart at zero and are summed only over product rows. Example:
            // goodsNumber {3, 1} with prices 10.0 and 5.5 gives 4 and 35.5.
            allTotalNumber = 0;
            totalPrice = 0f;
            if (dataList != null && dataList.size() > 0) {
                for (int k = 1; k < dataList.size(); k++) {
                    ScenicStoreShopCartResult.DataEntity dataEntity = dataList.get(k).data;
                    dataEntity.quantity = goodsNumber[k - 1];
                    allTotalNumber += dataEntity.quantity;
                    totalPrice += dataEntity.quantity * dataEntity.salesPrice;
                }
            }
            shoppingNumber.setText("" + allTotalNumber);
            tvAllGoodsPrice.setText("" + totalPrice);
        } else {
            LogUtils.logInfo(TAG, "updateShopCartGoods status=" + commonResult.status + " msg=" + commonResult.msg);
        }
    }

    @Override
    public void dismissProgress() {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pager's pages are kept in static fields, so they are dropped here.
        scenicStoreAdapter.removeAllFragment();
    }

    /**
     * 底部弹出购物车布局*
     */
    private void showPopupWindow(List<ScenicStoreShopCartResult.DataEntity> dataEntities) {
        // The view is built before the check, so dataList, goodsNumber and goodsListAdapter are
        // replaced even when the sheet is only dismissed; a second tap while the sheet is open
        // closes it.
        View view = createBottomSheetView(dataEntities);
        if (bottomSheetLayout.isSheetShowing()) {
            bottomSheetLayout.dismissSheet();
        } else {
            bottomSheetLayout.showWithSheetView(view);
        }
    }

    /**
     * 创建购物车底部弹出布局  *
     */
    private View createBottomSheetView(List<ScenicStoreShopCartResult.DataEntity> dataEntities) {

        // The decor view is passed only so the inflated layout gets its layout parameters;
        // attachToRoot is false, and the sheet adds the view itself.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popupwindow_shopcart2, (ViewGroup) getActivity().getWindow().getDecorView(), false);
        TextView clearView = view.findViewById(R.id.clear);
        RecyclerView mRecyclerView = view.findViewById(R.id.goods_car_recyclerView);

        //清空购物车
        clearView.setOnClickListener(view1 -> {
            // Set before the request so deleteShopCartGoods takes its whole-cart path; the call
            // sends an empty product id with "true".
            isClearShopCart = true;
            getPresenter().deleteShopCartGoods(preferencesUtil.getUserId(), "", "true", TAG);
        });

        //构建RecyclerView的数据源
        dataList = new ArrayList<>();
        // The header takes its shop name from the first entry, so dataEntities must not be empty.
        dataList.add(new ShopCartMultipleItem(1, dataEntities.get(0).shopName));
        for (ScenicStoreShopCartResult.DataEntity dataEntity : dataEntities) {
            dataList.add(new ShopCartMultipleItem(2, dataEntity));
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        goodsListAdapter = new GoodsListAdapter(dataList, getActivity());
        mRecyclerView.setAdapter(goodsListAdapter);

        // Holds pending quantities per entry, indexed like dataEntities. Plus and minus change
        // only this array and the row text. They reach the server when the edit label is
        // confirmed, and dataList once the server accepts them.
        goodsNumber = new int[dataEntities.size()];
        for (int i = 0; i < goodsNumber.length; i++) {
            goodsNumber[i] = dataEntities.get(i).quantity;
            Log.i(TAG, "createBottomSheetView: " + " goodsNumber[i]=" + goodsNumber[i]);
        }
        //弹出布局 编辑，加按钮，减按钮，删除按钮监听器
        goodsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                /*
                  编辑状态、加减号、删除购物车商品
                  goodsNumber[position - 1] 存放列表中 position 处商品的数量，因为下标0处为商家名字
                  */
                Log.i(TAG, "onItemChildClick: position=" + position);
                TextView tv_goods_number = (TextView) goodsListAdapter.getViewByPosition(mRecyclerView, position, R.id.tv_goods_number);
                switch (view.getId()) {
                    // Each child click reads and writes goodsNumber[position - 1], because the
                    // header occupies position 0.
                    case R.id.ima_goods_add:

                        // The limit is the entry's storeNumber; e.g. a pending 4 with storeNumber
                        // 5 becomes 5, and the next tap shows the stock toast.
                        if (goodsNumber[position - 1] < dataList.get(position).data.storeNumber) {
                            goodsNumber[position - 1] += 1;
                            tv_goods_number.setText(goodsNumber[position - 1] + "");
                        } else {
                            ToastUtils.showToast("超出库存数量");
                        }
                        break;
                    case R.id.ima_goods_minus:
                        // A quantity never drops below 1 here; removing a row goes through the
                        // delete button.
                        if (goodsNumber[position - 1] > 1) {
                            goodsNumber[position - 1] -= 1;
                            tv_goods_number.setText(goodsNumber[position - 1] + "");
                        }
                        break;

                    case R.id.tv_edit:
                        // The label text decides the branch. The first text puts every item into
                        // edit state; the other text sends the pending quantities.
                        tvEdit = (TextView) goodsListAdapter.getViewByPosition(mRecyclerView, position, R.id.tv_edit);
                        if (tvEdit.getText().toString().trim().equals("编辑")) {
                            tvEdit.setText("确定");
                            for (ShopCartMultipleItem shopCartMultipleItem : dataList) {
                                shopCartMultipleItem.isEidtState = true;
                            }
                            goodsListAdapter.setNewData(dataList);
                        } else {
                            tvEdit.setText("编辑");
                            List<ShopCartBean> shopCartBeans = new ArrayList<>();
                            //将商品数量更新至购物车列表 下标0为店家名称
                            for (int j = 1; j < dataList.size(); j++) {
                                dataList.get(j).isEidtState = false;
                                ShopCartBean shopCartBean = new ShopCartBean();
                                shopCartBean.num = goodsNumber[j - 1];
                                shopCartBean.productId = dataList.get(j).data.productId;
                                shopCartBean.shopInfoId = dataList.get(j).data.shopInfoId;
                                shopCartBeans.add(shopCartBean);
                            }
                            String cartJson = JSON.toJSONString(shopCartBeans).toString();
                            Log.i(TAG, "lazyLoad: cartJson=" + cartJson);
                            getPresenter().updateShopCartGoods(preferencesUtil.getUserId(), cartJson, TAG);
                        }
                        break;
                    case R.id.btn_delete:
                        alertShow(position);
                        break;
                }
            }
        });
        return view;
    }


    public void alertShow(int deletePosition) {
        new AlertView("温馨提示", "您确定要删除吗？", null, new String[]{"取消", "确定"},
                null, getActivity(), AlertView.Style.Alert, (o, position) -> {
            Log.i(TAG, "onItemClick: position=" + position);
            // Index 1 is the second button of the dialog; any other choice leaves the cart
            // untouched.
            if (position == 1) {
                isClearShopCart = false;
                // Both fields are set before the request, because deleteShopCartGoods reads them
                // when the answer comes back.
                currentPosition = deletePosition;
                getPresenter().deleteShopCartGoods(preferencesUtil.getUserId(), goodsListAdapter.getItem(currentPosition).data.productId + "", "false", TAG);
            }
        }).show();
    }

    /**
     * 当用户没有去支付或支付完成后，会调到此BroadcastReceiver，
     * 将布局中的购物车商品数和购物车总价格重置   *
     */
    private class NotPayBroadcastReceiver extends BroadcastReceiver {
        /**
         * Only the two labels are reset; allTotalNumber and totalPrice keep their old values until
         * the next cart query.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.logInfo(TAG, " NotPayBroadcastReceiver 用户没有去支付或支付完成");
            shoppingNumber.setText("0");
            tvAllGoodsPrice.setText("0");
        }
    }
}
