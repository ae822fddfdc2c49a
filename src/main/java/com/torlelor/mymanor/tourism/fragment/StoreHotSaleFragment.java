/*
 * Shows a scenic area's products in a two-column grid that can be switched to a list, and handles
 * the add-to-cart flow from this page. Products reach the adapter from three sources: the initial
 * query, price-filter broadcasts and search results. Tapping a product's cart button fetches that
 * product through the presenter and opens a quantity popup. Its commit button prepares a handler
 * message and asks the presenter to add the product to the cart. On success the handler flies an
 * icon from the tapped button to the host activity's cart icon, then adds the new count and
 * subtotal to the cart badge. The activity views used here are looked up in lazyLoad, so that must
 * run before any add-to-cart result arrives.
 */
package com.torlelor.mymanor.tourism.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import preferences.PreferencesUtil;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.ScenicStoreResult;
import com.torlelor.mymanor.bean.ScenicStoreSingleGoodsResult;
import com.torlelor.mymanor.tourism.activity.LoginActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.ScenicStoreDetailActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.ScenicStoreSearchActivity;
import com.torlelor.mymanor.tourism.adapter.ScenicStoreAdapter;
import com.torlelor.mymanor.tourism.presenter.ScenicStorePresenter;
import com.torlelor.mymanor.tourism.view.ScenicStoreView;
import com.torlelor.mymanor.widget.CommonPopupWindow;
import com.torlelor.mymanor.widget.shopcart.FakeAddImageView;
import com.torlelor.mymanor.widget.shopcart.PointFTypeEvaluator;

import app.api.AppConstants;

import nucleus.factory.RequiresPresenter;

import java.util.List;

/**
 * 热卖fragment
 */
@RequiresPresenter(value = ScenicStorePresenter.class)
public class StoreHotSaleFragment extends BasePresentFragment<ScenicStorePresenter> implements ScenicStoreView{

    private static final String TAG = "StoreHotSaleFragment";
    private  RecyclerView mRecyclerView;
    private PreferencesUtil preferencesUtil;
    private View shopCartView;
    private ScenicStoreAdapter mAdapter;
    private ImageView shoppingCartView;
    private TextView shoppingNumber;
    private TextView tvAllGoodsPrice;
    /**
     * Cart badge count parsed just before the latest add's count is added to it.
     */
    private int beforeShoppingNumber;
    /**
     * Subtotal of the latest add, from the handler's what-1 bundle, or the total returned by the
     * detail screen.
     */
    private float allPrice;
    private float beforeAllGoodsPrice;
    /**
     * Count of the latest add; set by handler message 1 and read by message 2 once the icon
     * animation ends.
     */
    private int goodsNumberTotal;
    private RelativeLayout mainLayout;
    /**
     * Prepared by the popup's commit button: what is 1, arg1 is the chosen count, and obj is a
     * Bundle holding the subtotal as "allPrice". It is held until addShopCart succeeds.
     */
    private Message message;
    private String scenic_id;    //景区ID
    private CommonPopupWindow popupWindow;
    private StoreHotSaleReceiver broadcastReceiver;
    /**
     * Shared instance that getStoreHotSaleFragment reuses; onDestroy clears it only when it still
     * points to the instance being destroyed.
     */
    public static StoreHotSaleFragment storeHotSaleFragment;
    private TextView tvSearch;
    /**
     * False from the popup's commit until the badge update or a failed add; while false, taps on a
     * product image or its details are ignored.
     */
    private boolean isAddCartAnimationEnd = true;

    /**
     * Keeps lazyLoad from registering the receiver twice and the teardown methods from
     * unregistering it twice.
     */
    private boolean isRegister; //广播是否注册

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                startAnimation(shopCartView);
                // 商品加入购物车后的总件数和总价
                goodsNumberTotal = msg.arg1;

                Bundle bundle = (Bundle) msg.obj;
                allPrice = bundle.getFloat("allPrice");
            }else if (msg.what==2){

                // Both badge texts must be plain numbers, because parseInt and parseFloat throw
                // otherwise. Example: badge "3" and price "20.0", then adding 2 items at 9.5 gives
                // goodsNumberTotal 2 and allPrice 19.0, so the badge shows 5 and the price shows
                // 39.0.
                beforeShoppingNumber = Integer.parseInt(shoppingNumber.getText().toString().trim());
                beforeAllGoodsPrice = Float.parseFloat(tvAllGoodsPrice.getText().toString().trim());

                // 加上以前的商品总数
                shoppingNumber.setText(String.valueOf(goodsNumberTotal + beforeShoppingNumber));
                tvAllGoodsPrice.setText(String.valueOf(allPrice + beforeAllGoodsPrice));

                // The add-to-cart cycle is complete, so detail taps work again.
                isAddCartAnimationEnd = true;
            }
        }
    };

    /**
     * Stores the id under "scenic_id", the key createView reads back into the scenic_id field.
     */
    public static Fragment getStoreHotSaleFragment(String scenic_id) {

        // A call with another scenic_id creates a new fragment holding that id; a call with the
        // same id returns the instance the pager already holds.
        if (storeHotSaleFragment == null
                || !TextUtils.equals(scenic_id, storeHotSaleFragment.getArguments().getString("scenic_id"))) {
            storeHotSaleFragment = new StoreHotSaleFragment();
            Bundle args = new Bundle();
            args.putString("scenic_id", scenic_id);
            storeHotSaleFragment.setArguments(args);
        }
        return storeHotSaleFragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_hotsale, null);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        mainLayout = (RelativeLayout) view.findViewById(R.id.main_layout);
        preferencesUtil = PreferencesUtil.getInstance(getActivity());
        // This id scopes the initial query, the price filter and the search screen.
        scenic_id = getArguments().getString("scenic_id");
        Log.i(TAG, "createView: scenic_id="+scenic_id);
        // initView configures mRecyclerView, so it has to run after the view lookups above.
        initView();
        return view;
    }

    private void initView() {

        // Starts in grid mode, which matches the toggle in lazyLoad where the grid button hides
        // and the list button shows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The adapter starts with no data, and bindData, priceFilter or a search result fills it
        // later.
        mAdapter = new ScenicStoreAdapter(null, getActivity());
        mAdapter.openLoadAnimation();
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Log.i(TAG, "initView: mAdapter position="+position);
            switch (view.getId()) {
                //加入购物车
                case R.id.btnShopCart:
                    // The tapped button is kept so that startAnimation can launch the flying icon
                    // from its position after the add succeeds.
                    if (preferencesUtil.isLogin()) {
                        shopCartView = view;
                        // 获取商品信息
                        getPresenter().getSingleGooods(mAdapter.getItem(position).productId+"","StoreHotSaleFragment");

                    } else {
                        AppConstants.isNotLoginJump = true;
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    }
                    break;
                case R.id.img:
                case R.id.tv_details:
                    if (preferencesUtil.isLogin()){

                        // While an add is still animating, the badge does not yet include it, so
                        // the values sent to the detail screen would be stale.
                        if (!isAddCartAnimationEnd){
                            return;
                        }

                        Intent storeIntent = new Intent(getActivity(), ScenicStoreDetailActivity.class);
                        storeIntent.putExtra("productId", mAdapter.getItem(position).productId+"");
                        storeIntent.putExtra("shopInfoId", mAdapter.getItem(position).shopInfoId+"");
                        // 旧的数据传递
                        storeIntent.putExtra("goodsNumberTotal",Integer.parseInt(shoppingNumber.getText().toString().trim()));
                        storeIntent.putExtra("goodsTotalPrice",Float.parseFloat(tvAllGoodsPrice.getText().toString().trim()));
                        // 增加新的数据
                        Bundle bundle = new Bundle();
                        bundle.putString("imageLogo",mAdapter.getItem(position).logoImg);
                        bundle.putFloat("salesPrice",mAdapter.getItem(position).salesPrice);
                        bundle.putInt("storeNumber",mAdapter.getItem(position).storeNumber);
                        storeIntent.putExtras(bundle);
                        // Request code 3 is shared with the search screen, and onActivityResult
                        // separates the two by result code: 2 for search, 4 for cart.
                        startActivityForResult(storeIntent,3);
                    }else {
                        AppConstants.isNotLoginJump = true;
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    }

                    break;
            }
        });
    }

    @Override
    protected void lazyLoad() {

        // These switches live in the host activity's layout, not in this fragment's view. Each
        // click hides itself, shows the other switch and swaps the layout manager.
        ImageView viewById1 = (ImageView) getActivity().findViewById(R.id.switch_grid_show);
        ImageView viewById2 = (ImageView) getActivity().findViewById(R.id.switch_list_show);
        viewById1.setOnClickListener(view -> {
            viewById1.setVisibility(View.GONE);
            viewById2.setVisibility(View.VISIBLE);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Rebinds the rows after the layout manager swap.
            mAdapter.notifyDataSetChanged();
        });
        viewById2.setOnClickListener(view -> {
            viewById2.setVisibility(View.GONE);
            viewById1.setVisibility(View.VISIBLE);
            mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            mAdapter.notifyDataSetChanged();

        });

        // The cart icon, badge and price views also come from the activity. startAnimation and the
        // handler rely on them being set here.
        shoppingCartView = (ImageView)getActivity(). findViewById(R.id.my_cart);
        shoppingNumber = (TextView)getActivity(). findViewById(R.id.shopping_number);
        tvAllGoodsPrice = (TextView)getActivity(). findViewById(R.id.tv_price);
        tvSearch = (TextView) getActivity().findViewById(R.id.tv_search);
        // Search is started with the same "normal" order type that initData uses.
        tvSearch.setOnClickListener(view -> {
            Intent mIntent = new Intent(getActivity(), ScenicStoreSearchActivity.class);
            mIntent.putExtra("scenic_id",scenic_id);
            mIntent.putExtra("orderType","normal");
            startActivityForResult(mIntent,3);
        });

        //注册广播
        if (!isRegister) {
            registerReceiver();
        }
    }

    /**
     * 注册广播
     */
    private void registerReceiver() {
        Log.i(TAG, "lazyLoad: registerReceiver");

        isRegister = true;
        broadcastReceiver = new StoreHotSaleReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Broadcasts on this action carry the fMinPrice and fMaxPrice extras that
        // StoreHotSaleReceiver reads.
        intentFilter.addAction("com.torlelor.action_scenic_store_filter");
        getActivity().registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    protected void stopLoad() {

        // Both stopLoad and onDestroyView unregister. Resetting the flag makes whichever runs
        // second skip the call and lets lazyLoad register again later.
        if (isRegister && broadcastReceiver != null) {
            Log.i(TAG, "stopLoad: unregisterReceiver");
            getActivity().unregisterReceiver(broadcastReceiver);
            isRegister = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (isRegister && broadcastReceiver != null) {
            Log.i(TAG, "onDestroyView: unregisterReceiver");
            getActivity().unregisterReceiver(broadcastReceiver);
            isRegister = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If a newer instance for another scenic id has already replaced the shared field, that
        // instance is left in place.
        if (storeHotSaleFragment == this) {
            storeHotSaleFragment = null;
        }
    }

    @Override
    protected void initData() {
        //依据条件查询景区商品
        getPresenter().getScenicStoreList(scenic_id,"normal","StoreHotSaleFragment");
    }

    @Override
    public void getResult(ScenicStoreResult data) {
        bindData(data);
    }

    @Override
    public void addShopCart(CommonResult result) {
        if (result.status == 1){

            LogUtils.logInfo("StoreHotSaleFragment","addShopCart 添加购物车成功");

            //影藏pop
            popupWindow.getPopupWindow().dismiss();
            // Message.obtain(message) sends a copy of the prepared message, so the handler's
            // what-1 branch starts the icon flight and stores the count and subtotal.
            handler.sendMessage(Message.obtain(message));

        }else{

            // No animation will run after a failed add, so detail taps are enabled again here.
            isAddCartAnimationEnd = true;
            ToastUtils.showToast(result.msg);
            LogUtils.logInfo(TAG, "addShopCart status= " +result.status+" msg="+result.msg);
        }
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both the detail screen and the search screen return under request code 3.
        if (requestCode == 3) {

            if (resultCode == 2) {//搜索

                // Search results arrive as a serializable list under "result_data" and replace
                // whatever the grid was showing.
                List<ScenicStoreResult.DataEntity> entityList = (List<ScenicStoreResult.DataEntity>) data.getSerializableExtra("result_data");
                Log.i(TAG, "onActivityResult: resultData.size="+entityList.size());

                //搜索关键字显示
                String s = data.getStringExtra("search_content");
                tvSearch.setText(s);
                // 加入数据在本页显示(替换)
                mAdapter.setNewData(entityList);

            } else if (resultCode == 4) {//已经加入购物车

                // Missing extras default to 0. The badge is overwritten, not added to, because the
                // detail screen receives the current totals and returns new ones.
                int goodsNumber = data.getIntExtra("goodsNumber",0);
                float totalPrice = data.getFloatExtra("totalPrice",0f);
                Log.i(TAG, "onActivityResult: totalPrice="+totalPrice);
                beforeShoppingNumber = goodsNumber;
                allPrice = totalPrice;
                shoppingNumber.setText(goodsNumber + "");
                tvAllGoodsPrice.setText(totalPrice + "");
            }
        }
    }


    /**
     * Status 1 with a non-empty list replaces the items. Status 0 clears them and attaches the
     * empty view to the RecyclerView's parent. Any other status only logs.
     */
    private void bindData(ScenicStoreResult data) {
        if (data.status == 1) {

            List<ScenicStoreResult.DataEntity> entityList = data.data;

            // A null or empty list only logs and keeps the items already shown, while priceFilter
            // clears them in the same case.
            if (entityList != null && entityList.size() > 0) {
                mAdapter.setNewData(entityList);
            } else {
                LogUtils.logInfo(TAG, "getResult entityList is null ");
            }

        } else if (data.status == 0) {
            LogUtils.logInfo(TAG, "getResult data.msg=" + data.msg);
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(R.layout.comment_empty_view, (ViewGroup) mRecyclerView.getParent());
        } else {
            LogUtils.logInfo(TAG, "getResult status= " + data.status + " msg=" + data.msg);
        }

    }

    //价格过滤
    @Override
    public void priceFilter(ScenicStoreResult result) {

        // An empty list or status 0 clears the items and shows the empty view, and other
        // statuses only log.
        if (result.status == 1) {

            List<ScenicStoreResult.DataEntity> entityList = result.data;

            if (entityList != null && entityList.size() > 0) {
                mAdapter.setNewData(entityList);
            } else {
                LogUtils.logInfo(TAG, "priceFilter entityList is null ");
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(R.layout.comment_empty_view, (ViewGroup) mRecyclerView.getParent());
            }

        } else if (result.status == 0) {
            LogUtils.logInfo(TAG, "priceFilter data.msg=" + result.msg);
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(R.layout.comment_empty_view, (ViewGroup) mRecyclerView.getParent());
        } else {
            LogUtils.logInfo(TAG, "priceFilter status= " + result.status + " msg=" + result.msg);
        }

    }

    /**
     * HotSale广播接收器
     */
    private class StoreHotSaleReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // getStringExtra returns null for a missing bound, and that null is passed unchanged
            // to the presenter.
            String fMinPrice = intent.getStringExtra("fMinPrice");
            String fMaxPrice = intent.getStringExtra("fMaxPrice");

            // The filtered list comes back through priceFilter.
            getPresenter().priceFilter(scenic_id, "normal",fMinPrice,fMaxPrice,"StoreHotSaleFragment");
        }
    }


    //获取单个商品
    @Override
    public void singleGoods(ScenicStoreSingleGoodsResult result) {

        // Only status 1 with non-null data opens the popup. Any other status only logs, so nothing
        // visible happens on a failed fetch.
        if (result.status == 1) {

            ScenicStoreSingleGoodsResult.DataEntity dataEntity = result.data;

            if (dataEntity != null) {
                showPopupWindow(dataEntity);
            } else {
                ToastUtils.showToast("商品内容为空");
            }

        } else {
            LogUtils.logInfo("StoreHotSaleFragment", "singleGoods status= " + result.status + " msg=" + result.msg);
        }
    }

    //显示popupWindow
    private void showPopupWindow(final ScenicStoreSingleGoodsResult.DataEntity item) {

        // A new popup is built for each fetch and replaces the field, so addShopCart dismisses the
        // most recent one.
        popupWindow = new CommonPopupWindow((AppCompatActivity) getActivity(), R.layout.popupwindow_add_shopcart, 80, true) {
            @Override
            protected void initView(View contentView) {

                // A one-element array lets the click lambdas change the count, because local
                // variables captured by lambdas must be effectively final.
                int goodsNumber[] = {1};

                ImageView imgGoods = (ImageView) contentView.findViewById(R.id.image_goods);
                TextView tvPrices = (TextView) contentView.findViewById(R.id.tv_price);
                ImageView imgCancel = (ImageView) contentView.findViewById(R.id.image_cancel);
                TextView tvInventory = (TextView) contentView.findViewById(R.id.tv_inventory);
                ImageView imgControlMinus = (ImageView) contentView.findViewById(R.id.ima_goods_minus);
                TextView tvGoodsNumber = (TextView) contentView.findViewById(R.id.tv_goods_number);
                ImageView imgControlAdd = (ImageView) contentView.findViewById(R.id.ima_goods_add);
                TextView tvTotalPrice = (TextView) contentView.findViewById(R.id.tv_total_prices);
                Button btnCommit = (Button) contentView.findViewById(R.id.btn_commit);

                imgCancel.setOnClickListener(v -> getPopupWindow().dismiss());

                //加载商品logo
                Glide.with(StoreHotSaleFragment.this.getActivity()).load(item.logoImg).placeholder(R.drawable.load_ing).error(R.drawable.load_ing).crossFade().into(imgGoods);
                tvPrices.setText("价格：¥" + item.salesPrice);
                // The stock figure is followed directly by the unit name, with no space between
                // them.
                tvInventory.setText("库存：" + item.storeNumber+item.measuringUnitName);

                //减购物数量
                imgControlMinus.setOnClickListener(v -> {
                    // The count can go down to 1 and up to storeNumber. The subtotal is count ×
                    // salesPrice, e.g. 4 × 9.5 = 38.0.
                    if (goodsNumber[0] > 1) {
                        goodsNumber[0]--;
                        tvGoodsNumber.setText((goodsNumber[0]) + "");
                        tvTotalPrice.setText("小计：¥ " + item.salesPrice * goodsNumber[0]);
                    }

                });
                //增加购物数量
                imgControlAdd.setOnClickListener(v -> {
                    // If storeNumber is 1 or less, every tap on add shows the toast and the count
                    // stays at 1.
                    if (goodsNumber[0] < item.storeNumber) {
                        goodsNumber[0]++;
                        tvGoodsNumber.setText((goodsNumber[0]) + "");
                        tvTotalPrice.setText("小计：¥ " + item.salesPrice * goodsNumber[0]);

                    } else {
                        ToastUtils.showToast("超出库存数量");
                    }
                });

                // Initial subtotal for the starting count of 1.
                tvTotalPrice.setText("小计：¥ " + item.salesPrice);

                btnCommit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Detail taps stay blocked until the handler's what-2 branch or a failed
                        // addShopCart sets the flag back to true.
                        isAddCartAnimationEnd = false;

                        // obtainMessage ties the message to this fragment's handler, and the
                        // message stays in the field until addShopCart succeeds.
                        message = handler.obtainMessage();
                        message.arg1 = goodsNumber[0];
                        message.what = 1;
                        Bundle bundle = new Bundle();
                        // The subtotal is count × salesPrice, for example 3 × 12.5 = 37.5, and
                        // handler message 2 later adds it to the price label.
                        bundle.putFloat("allPrice",goodsNumber[0]*item.salesPrice);
                        message.obj = bundle;
                        // 添加购物车
                        getPresenter().addShopCart(item.shopInfoId+"", preferencesUtil.getUserId(),item.productId+"",""+goodsNumber[0],"StoreHotSaleFragment");
                    }
                });
            }

            @Override
            protected void popupDismiss() {

            }
        };
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    /**
     * Flies a small cart icon from the tapped button to the activity's cart icon, then pulses the
     * cart icon. When the flight ends, it sends handler message 2 so the badge is updated.
     */
    private void startAnimation(View v) {
        //在这一步实现了添加商品的动画
        //加在子View时的坐标位置
        int start_location[] = new int[2];
        //添加购物车图标的坐标位置
        int end_location[] = new int[2];
        //整体View的坐标位置
        int system_location[] = new int[2];

        // Positions are window coordinates. The y values below are made relative to the
        // RecyclerView's top, while the x values stay in window terms.
        v.getLocationInWindow(start_location);
        shoppingCartView.getLocationInWindow(end_location);
        mRecyclerView.getLocationInWindow(system_location);

        final PointF startP = new PointF();
        final PointF endP = new PointF();
        final PointF controlP = new PointF();

        // 起始点
        startP.x = start_location[0];
        startP.y = start_location[1]-system_location[1];
        // 终点相对父容器的座标位置
        endP.x = end_location[0];
        endP.y = end_location[1]-system_location[1];
        // 关键点
        controlP.x = endP.x;
        controlP.y = startP.y;

        // The temporary icon is added to mainLayout, sized to height_20 in both dimensions, and
        // removed again when the flight ends.
        final FakeAddImageView fakeAddImageView = new FakeAddImageView(getActivity());
        mainLayout.addView(fakeAddImageView);
        fakeAddImageView.setImageResource(R.drawable.icon_store_shopping_cart);
        fakeAddImageView.getLayoutParams().width =getActivity().getResources().getDimensionPixelSize(R.dimen.height_20);
        fakeAddImageView.getLayoutParams().height =getActivity().getResources().getDimensionPixelSize(R.dimen.height_20);
        fakeAddImageView.setVisibility(View.VISIBLE);

        // ObjectAnimator drives the property "mPointF" through its setter, so FakeAddImageView
        // must expose one under that name.
        ObjectAnimator translateAnimator = ObjectAnimator.ofObject(fakeAddImageView, "mPointF",
                new PointFTypeEvaluator(controlP), startP, endP);

        // 开始掉落的动画
        translateAnimator.setInterpolator(new AccelerateInterpolator());
        translateAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

                fakeAddImageView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

                fakeAddImageView.setVisibility(View.GONE);
                mainLayout.removeView(fakeAddImageView);

                // Runs when the flight ends and before the cart pulse begins, so the badge changes
                // as the icon lands.
                handler.sendEmptyMessage(2);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        ObjectAnimator scaleAnimatorX = new ObjectAnimator();

        //在这里设置动画的属性
        scaleAnimatorX = ObjectAnimator.ofFloat(shoppingCartView, "scaleX", 0.6f, 1f);

        ObjectAnimator scaleAnimatorY = new ObjectAnimator();
        scaleAnimatorY = ObjectAnimator.ofFloat(shoppingCartView, "scaleY", 0.6f, 1f);

        scaleAnimatorX.setInterpolator(new AccelerateInterpolator());
        scaleAnimatorY.setInterpolator(new AccelerateInterpolator());

        final AnimatorSet animatorSet = new AnimatorSet();
        // The cart icon scales from 0.6 to 1 on both axes at once, after the flight.
        // AnimatorSet.setDuration applies 800 ms to each child, so the flight and the pulse take
        // 800 ms each.
        animatorSet.play(scaleAnimatorX).with(scaleAnimatorY).after(translateAnimator);
        animatorSet.setDuration(800);
        //执行动画动画
        animatorSet.start();
    }
}
