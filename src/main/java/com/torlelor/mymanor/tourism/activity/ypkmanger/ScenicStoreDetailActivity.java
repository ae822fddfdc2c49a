/*
 * Shows one store product's detail pages in tabs and lets the user favorite it, add it to the cart
 * or buy it at once, each behind a login check. Clicks go to GoodsCollectPresenter, whose results
 * come back through the GoodsCollectView callbacks; adding to the cart runs button click,
 * getSingleGoods, singleGoods, the quantity popup, addShopCart, then a Handler message that starts
 * a fly-to-cart animation and a second message that updates the badge and totalPrice. The cart
 * badge text doubles as the stored item count and is parsed back when the screen finishes, and
 * closing is blocked while isAddCartAnimationEnd is false.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import preferences.PreferencesUtil;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.ScenicStoreShopCartResult;
import com.torlelor.mymanor.bean.ScenicStoreSingleGoodsResult;
import com.torlelor.mymanor.tourism.activity.LoginActivity;
import com.torlelor.mymanor.tourism.adapter.ScenicStoreDetailPagerAdapter;
import com.torlelor.mymanor.tourism.presenter.GoodsCollectPresenter;
import com.torlelor.mymanor.tourism.view.GoodsCollectView;
import com.torlelor.mymanor.widget.CommonPopupWindow;
import com.torlelor.mymanor.widget.shopcart.FakeAddImageView;
import com.torlelor.mymanor.widget.shopcart.PointFTypeEvaluator;

import nucleus.factory.RequiresPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品详情
 */
@RequiresPresenter(GoodsCollectPresenter.class)
public class ScenicStoreDetailActivity extends BasePresentActivity<GoodsCollectPresenter> implements GoodsCollectView{

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.right_textView)
    TextView rightTitle;
    @InjectView(R.id.fl_ShoppingCart)
    FrameLayout flShoppingCart;//购物车
    @InjectView(R.id.tv_shopping_cart_number)
    TextView tvShopCartNumber;//购物车产品数量
    @InjectView(R.id.tab_layout)
    TabLayout tabLayout;
    @InjectView(R.id.viewpager)
    ViewPager viewpager;
    @InjectView(R.id.main_layout)
    RelativeLayout mainLayout;
    @InjectView(R.id.imageShoppingCart)
    ImageView shoppingCartView;
    @InjectView(R.id.tv_service)
    TextView tvService;
    @InjectView(R.id.tv_collect)
    TextView tvCollect;
    @InjectView(R.id.btn_buy_now)
    Button btnBuyNow;
    @InjectView(R.id.btn_add_shopping_cart)
    Button btnAddShoppingCart;

    private static final String TAG = "ScenicStoreDetailActi";
    private ScenicStoreDetailPagerAdapter storeDetailPagerAdapter;
    private String productId;
    /**
     * False from the popup's commit until the add fails or its animation finishes; while false,
     * onActivityFinish ignores back and navigation presses.
     */
    private boolean isAddCartAnimationEnd = true;//是否跑完加购动画
    /**
     * Running cart total handed back to the caller in the result; seeded from the intent, replaced
     * by the cart screen's result or a cart reload, and raised after each add.
     */
    private float totalPrice;
    private CommonPopupWindow popupWindow;
    private float salesPrice;//销售单价
    private int storeNumber;//库存
    /**
     * 1 means the fetched product opens the add-to-cart popup and 2 the buy-now popup; singleGoods
     * reads it when the product arrives.
     */
    private int showPopupWindowType;
    /**
     * The add-to-cart button that was clicked, kept so the animation can start its arc from that
     * button's position.
     */
    private View shopCartView;
    private PreferencesUtil preferencesUtil;
    /**
     * Holds the cart's item count, except between an add-to-cart commit and the end of its
     * animation, when it holds only the quantity just added.
     */
    private int goodsNumberTotal;//购物车商品数量

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenic_store_detail);
        ButterKnife.inject(this);
        // The toolbar arrow goes through the same gate as the back key, so both hand the cart
        // result back to the caller.
        toolbar.setNavigationOnClickListener(v -> onActivityFinish());
        toolbarTitle.setText("商品详情");
        preferencesUtil = PreferencesUtil.getInstance(this);
        productId = getIntent().getStringExtra("productId");
        goodsNumberTotal = getIntent().getIntExtra("goodsNumberTotal",0);
        // The badge starts from the caller's count; later code parses this text as an integer, so
        // it must always hold a plain number.
        tvShopCartNumber.setText(goodsNumberTotal+"");
        totalPrice = getIntent().getFloatExtra("goodsTotalPrice",0);
        // salesPrice and storeNumber come only from the extras bundle; without it both stay 0, so
        // both purchase buttons report the product as sold out.
        Bundle extras = getIntent().getExtras();
        if (extras!=null){
            salesPrice = extras.getFloat("salesPrice");
            storeNumber = extras.getInt("storeNumber");
        }

        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart can run many times over the activity's life, and EventBus rejects a second
        // registration of the same subscriber, so it registers only when not yet registered.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ScenicStoreDetailActivity(String msg){
        LogUtils.logInfo(TAG,"msg="+msg);
        if (msg!=null&&msg.equals("notPay")){
            getPresenter().findShopCart(preferencesUtil.getToken(),TAG);
        }
    }

    private void initView() {
        storeDetailPagerAdapter = new ScenicStoreDetailPagerAdapter(getSupportFragmentManager(), productId);
        viewpager.setAdapter(storeDetailPagerAdapter);
        tabLayout.setupWithViewPager(viewpager);
        flShoppingCart.setOnClickListener(v -> {
            if (preferencesUtil.isLogin()){
                // The cart screen opens only when the badge shows a nonzero count; request code 3
                // pairs with the resultCode 4 check in onActivityResult.
                if (!tvShopCartNumber.getText().toString().trim().equals("0")){
                    startActivityForResult(new Intent(this, ShoppingCartActivity.class),3);
                }
            }else {
                startActivity(new Intent(this, LoginActivity.class));
            }

        });

        tvCollect.setOnClickListener(v -> {
            if (preferencesUtil.isLogin()){
                Log.i(TAG, "onClick: productId="+productId);
                getPresenter().getGoodsCollect(productId,preferencesUtil.getToken(),TAG);
            }else {
                startActivity(new Intent(this, LoginActivity.class));
            }

        });

        btnAddShoppingCart.setOnClickListener(v -> {
            if (preferencesUtil.isLogin()){
                if (storeNumber == 0){
                    ToastUtils.showToast("该商品已售罄");
                }else {
                    // Add and buy-now both fetch the product first; the type flag tells
                    // singleGoods which popup to open for the reply, and the clicked button is
                    // kept as the animation's start point.
                    showPopupWindowType = 1;
                    getPresenter().getSingleGoods(productId,TAG);
                    shopCartView = v;
                }
            }else {
                startActivity(new Intent(this, LoginActivity.class));
            }

        });
        btnBuyNow.setOnClickListener(v -> {
            if (preferencesUtil.isLogin()){
                if (storeNumber == 0){
                    ToastUtils.showToast("该商品已售罄");
                }else {
                    showPopupWindowType = 2;
                    getPresenter().getSingleGoods(productId,TAG);
                }
            }else {
                startActivity(new Intent(this, LoginActivity.class));
            }

        });
        tvService.setOnClickListener(v -> ToastUtils.showToast("开发中..."));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the cart screen's reply (request 3, result 4) is applied, replacing the local count
        // and total with what that screen reports.
        if (requestCode == 3&&resultCode == 4){
            goodsNumberTotal = data.getIntExtra("goodsNumber", 0);
            tvShopCartNumber.setText(goodsNumberTotal+"");
            totalPrice = data.getFloatExtra("totalPrice",0);
        }
    }

    @Override
    public void onBackPressed() {
        onActivityFinish();
    }

    private void onActivityFinish() {
        // Back and navigation presses are ignored while an add-to-cart is pending, so the result
        // built below carries the count after message 2 has added the new quantity.
        if (!isAddCartAnimationEnd){
            return;
        }
        Intent intent = new Intent();
        // Result code 4 and these keys mirror what onActivityResult accepts from the cart screen,
        // so the caller gets the badge count and running total in the same shape.
        intent.putExtra("goodsNumber",Integer.parseInt(tvShopCartNumber.getText().toString().trim()));
        intent.putExtra("totalPrice",totalPrice);
        Log.i(TAG, "onActivityFinish: totalPrice="+totalPrice);
        setResult(4,intent);
        finish();
    }

    /**
     * Flies a cart icon from the add button to the cart image along a curve, then makes the cart
     * image grow from 60% to full size.
     */
    private void startAnimation(View shopCartView) {
        //---Start 构建抛物线效果的动画
        int[] startLocation = new int[2];//用于保存加入按钮的坐标
        int[] endLocation = new int[2];//用于保存购物车图片坐标
        int[] mainLocation = new int[2];//用于保存mainLayout的坐标


        shopCartView.getLocationInWindow(startLocation);//获取加入购物车按钮左上角的坐标
        shoppingCartView.getLocationInWindow(endLocation);  //获取购物车左上角的坐标
        mainLayout.getLocationInWindow(mainLocation);//获取mainLayout左上角的坐标


        PointF mStartPointF = new PointF();
        PointF mEndPointF = new PointF();
        PointF mControlPointF = new PointF();


        mStartPointF.x = startLocation[0];
        // Window y values are made relative to mainLayout because the icon is added to mainLayout;
        // x is used as is. Example: button at y 900 and mainLayout top at 200 give a start y of
        // 900 - 200 - 70 = 630, and a cart at y 300 gives an end y of 100.
        mStartPointF.y = startLocation[1] - mainLocation[1] - 70;//减去一个偏移量使小球飞入购物车的过程更清晰
        mEndPointF.x = endLocation[0];
        mEndPointF.y = endLocation[1] - mainLocation[1];
        // The control point sits at (start x, end y), above the start and level with the end, and
        // is passed to PointFTypeEvaluator to shape the path between the two points.
        mControlPointF.x = mStartPointF.x;
        mControlPointF.y = mEndPointF.y;

        final FakeAddImageView barrage = new FakeAddImageView(this);
        mainLayout.addView(barrage);
        barrage.setImageResource(R.drawable.icon_store_shopping_cart);
        // Sizing goes through getLayoutParams only after addView, which is what gives the view its
        // default params to edit.
        barrage.getLayoutParams().width = getResources().getDimensionPixelSize(R.dimen.height_30);
        barrage.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.height_30);
        barrage.setVisibility(View.VISIBLE);

        // ObjectAnimator sets the point through a setter it finds on FakeAddImageView from the
        // property name "mPointF", so renaming that setter stops the motion.
        ObjectAnimator mAnimators = ObjectAnimator.ofObject(barrage,
                "mPointF",
                new PointFTypeEvaluator(mControlPointF), mStartPointF, mEndPointF);
        mAnimators.setInterpolator(new AccelerateInterpolator());
        mAnimators.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                barrage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The icon is removed after each run so repeated adds don't pile views into
                // mainLayout, and message 2 then updates the badge and total.
                barrage.setVisibility(View.GONE);
                mainLayout.removeView(barrage);
                handler.sendEmptyMessage(2);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        //---End 构建抛物线效果的动画

        //---Start 构建放大缩小的动画
        //放大
        ObjectAnimator animatorX = new ObjectAnimator();
        ObjectAnimator animationScaleAddX = ObjectAnimator.ofFloat(shoppingCartView,"scaleX",0.6f,1f);
        ObjectAnimator animatorY = new ObjectAnimator();
        ObjectAnimator animationScaleAddY = ObjectAnimator.ofFloat(shoppingCartView,"scaleY",0.6f,1f);
        animationScaleAddX.setInterpolator(new AccelerateInterpolator());
        animationScaleAddY.setInterpolator(new AccelerateInterpolator());
        //---End 构建放大缩小的动画

        //---Start 将抛物线效果的动画和放大动画效果混合执行
        AnimatorSet animatorSet = new AnimatorSet();
        // The two scale animators run together and only after the arc ends; setDuration on the set
        // gives each child 800 ms, so the whole effect lasts about 1.6 seconds.
        animatorSet.play(animationScaleAddX).with(animationScaleAddY).after(mAnimators);
        animatorSet.setDuration(800);
        animatorSet.start();
        //---End 将抛物线效果的动画和放大动画效果混合执行

    }

    /**
     * Message 1 starts the animation after a successful add; message 2 comes from the animation's
     * end.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The badge is parsed before branching, so its text must be numeric for either
            // message.
            int anInt = Integer.parseInt(tvShopCartNumber.getText().toString().trim());
            if (msg.what == 1) {
                startAnimation(shopCartView);
            }else if (msg.what == 2){//计算总价
                // Here goodsNumberTotal is the quantity just added, priced at the salesPrice from
                // the intent. Example: badge 3, quantity 2 and price 10.0 raise totalPrice by 20.0
                // and set the badge to 5; closing is then allowed again.
                totalPrice +=  goodsNumberTotal*salesPrice;
                tvShopCartNumber.setText((anInt+ goodsNumberTotal)+"");
                isAddCartAnimationEnd = true;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in onStart.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        storeDetailPagerAdapter.removeAllFragment();
    }


    @Override
    public void getResult(CommonResult data) {
        // Status 1 means success; data then carries a String, "add" when the product became a
        // favorite and "del" when it was removed, and any other value changes nothing.
        if (data.status == 1){
            String data1 = (String) data.data;
            if (data1!=null){
                if (data1.equals("add")){
                    Snackbar.make(mainLayout, "已收藏",
                            Snackbar.LENGTH_SHORT).show();
                    Drawable drawable= getResources().getDrawable(R.drawable.icon_collect);
                    // setCompoundDrawables draws with the drawable's own bounds, which start
                    // empty, so they are set to its minimum size first or the icon would not show.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvCollect.setCompoundDrawables(null,drawable,null,null);
                }else if (data1.equals("del")){
                    Snackbar.make(mainLayout, "已取消收藏",
                            Snackbar.LENGTH_SHORT).show();
                    Drawable drawable= getResources().getDrawable(R.drawable.shoucang_guanli);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvCollect.setCompoundDrawables(null,drawable,null,null);
                }
            }
        }else {
            LogUtils.logInfo(TAG, "getResult data.status=" + data.status + " data.msg=" + data.msg);
            ToastUtils.showToast("收藏失败");
        }
    }

    @Override
    public void addShopCart(CommonResult data) {
        // On success the popup closes and message 1 starts the animation; on failure
        // isAddCartAnimationEnd is reset so the screen can close again.
        if (data.status == 1){
            LogUtils.logInfo(TAG,"addShopCart 添加购物车成功");
            popupWindow.getPopupWindow().dismiss();
            handler.sendEmptyMessage(1);
        }else {
            isAddCartAnimationEnd = true;
            ToastUtils.showToast(data.msg);
            LogUtils.logInfo(TAG,"addShopCart status= "+data.status+" msg="+data.msg);
        }

    }

    @Override
    public void findShopCart(ScenicStoreShopCartResult data) {
        if (data.status == 1){
            List<ScenicStoreShopCartResult.DataEntity> dataEntities = data.data;
            // The count and total are rebuilt from the server's cart lines. Example: lines of
            // price 5.0 x 2 and 3.0 x 1 give totalPrice 13.0 and a badge of 3. An empty or null
            // list keeps the previous values, while a failed status zeroes count, total and badge.
            if (dataEntities !=null && dataEntities.size()>0){
                totalPrice = 0;
                goodsNumberTotal = 0;
                for (int i = 0; i < dataEntities.size(); i++) {
                    totalPrice += (dataEntities.get(i).salesPrice)*dataEntities.get(i).quantity;
                    goodsNumberTotal += dataEntities.get(i).quantity;
                }
                tvShopCartNumber.setText(goodsNumberTotal+"");
            }else {
                LogUtils.logInfo(TAG, "getResult dataEntities is null");
            }
        }else {
            LogUtils.logInfo(TAG,"getResult msg="+data.msg+"getResult status="+data.status);
            goodsNumberTotal = 0;
            totalPrice = 0;
            tvShopCartNumber.setText("0");
        }

    }

    @Override
    public void singleGoods(ScenicStoreSingleGoodsResult data) {
        if (data.status == 1){
            ScenicStoreSingleGoodsResult.DataEntity data1 = data.data;
            if (data1!=null){
                // The flag set by the clicked button chooses the popup; any value other than 1 or
                // 2 shows nothing.
                if (showPopupWindowType == 1){
                    showPopupWindow(data1);
                }else if (showPopupWindowType == 2){
                    showPopupWindow2(data1);
                }
            }else {
                ToastUtils.showToast("商品信息为null");
            }
        }else {
            LogUtils.logInfo(TAG,"singleGoods msg="+data.msg+"getResult status="+data.status);
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String e) {
        ToastUtils.showToast(e);
    }

    /**
     * Builds the add-to-cart quantity popup for the fetched product; its commit sends the chosen
     * quantity to the presenter and leaves closing, animation and badge updates to addShopCart.
     */
    private void showPopupWindow(ScenicStoreSingleGoodsResult.DataEntity dataEntity) {
        popupWindow = new CommonPopupWindow(this, R.layout.popupwindow_add_shopcart,
                80, true) {
            @Override
            protected void initView(View view) {
                // A one-element array lets the click lambdas change the count, because captured
                // locals must be effectively final. The count starts at 1, minus stops at 1 and
                // plus stops at the product's storeNumber.
                int[] goodsNumber = {1};//保存购物车商品总数量
                ImageView ivGoods = view.findViewById(R.id.image_goods);
                TextView tvPrice = view.findViewById(R.id.tv_price);
                ImageView ivCancel = view.findViewById(R.id.image_cancel);
                TextView tvInventory = view.findViewById(R.id.tv_inventory);//商品总库存
                ImageView ivMinus = view.findViewById(R.id.ima_goods_minus);//减号
                TextView tvGoodsNumber = view.findViewById(R.id.tv_goods_number);//商品选购数量
                ImageView ivAdd = view.findViewById(R.id.ima_goods_add);//加号
                TextView tvTotalPrices = view.findViewById(R.id.tv_total_prices);//选购商品总价
                Button btnCommit = view.findViewById(R.id.btn_commit);

                ivCancel.setOnClickListener(v -> getPopupWindow().dismiss());

                Glide.with(ScenicStoreDetailActivity.this).load(dataEntity.logoImg)
                        .placeholder(R.drawable.load_ing).error(R.drawable.load_ing)
                        .into(ivGoods);
                // Price and stock shown here come from the fetched product, not from the
                // salesPrice and storeNumber the intent provided.
                tvPrice.setText("价格："+"\u00a5" + dataEntity.salesPrice);
                tvInventory.setText("库存："+dataEntity.storeNumber+dataEntity.measuringUnitName);
                ivMinus.setOnClickListener(v -> {
                    if (goodsNumber[0] > 1){
                        tvGoodsNumber.setText(""+(--goodsNumber[0]));
                        tvTotalPrices.setText("小计："+"\u00a5 " + (dataEntity.salesPrice)*goodsNumber[0]);
                    }

                });
                ivAdd.setOnClickListener(v -> {
                    if (goodsNumber[0] < dataEntity.storeNumber){
                        tvGoodsNumber.setText(""+(++goodsNumber[0]));
                        tvTotalPrices.setText("小计："+"\u00a5 " + (dataEntity.salesPrice)*goodsNumber[0]);
                    }else {
                        ToastUtils.showToast("超出库存数量");
                    }
                });
                // The subtotal starts at one unit's price because the quantity starts at 1; the
                // minus and plus handlers recompute it as price times quantity, e.g. 12.5 x 3
                // shows 37.5.
                tvTotalPrices.setText("小计："+"\u00a5 " + dataEntity.salesPrice);
                btnCommit.setOnClickListener(v -> {
                    // Closing is blocked from here until addShopCart fails or the animation ends,
                    // and goodsNumberTotal holds this quantity for message 2 to add to the badge.
                    isAddCartAnimationEnd = false;
                    goodsNumberTotal = goodsNumber[0];
                    Log.i(TAG, "initView: goodsNumberTotal="+goodsNumberTotal);
                    getPresenter().addShopCart(dataEntity.shopInfoId+"",preferencesUtil.getToken(),
                            dataEntity.productId+"",goodsNumber[0]+"",TAG);
                });

            }

            @Override
            protected void popupDismiss() {

            }
        };
    }

    /**
     * Builds the buy-now popup with the same layout and quantity rules as the add-to-cart one, but
     * its commit skips the cart and leaves the cart count, total and isAddCartAnimationEnd
     * untouched.
     */
    private void showPopupWindow2(ScenicStoreSingleGoodsResult.DataEntity dataEntity) {
        popupWindow = new CommonPopupWindow(this, R.layout.popupwindow_add_shopcart,
                80, true) {
            @Override
            protected void initView(View view) {
                int[] goodsNumber = {1};//保存购物车商品总数量
                ImageView ivGoods = view.findViewById(R.id.image_goods);
                TextView tvPrice = view.findViewById(R.id.tv_price);
                ImageView ivCancel = view.findViewById(R.id.image_cancel);
                TextView tvInventory = view.findViewById(R.id.tv_inventory);//商品总库存
                ImageView ivMinus = view.findViewById(R.id.ima_goods_minus);//减号
                TextView tvGoodsNumber = view.findViewById(R.id.tv_goods_number);//商品选购数量
                ImageView ivAdd = view.findViewById(R.id.ima_goods_add);//加号
                TextView tvTotalPrices = view.findViewById(R.id.tv_total_prices);//选购商品总价
                Button btnCommit = view.findViewById(R.id.btn_commit);

                ivCancel.setOnClickListener(v -> getPopupWindow().dismiss());

                Glide.with(ScenicStoreDetailActivity.this).load(dataEntity.logoImg)
                        .placeholder(R.drawable.load_ing).error(R.drawable.load_ing)
                        .into(ivGoods);
                tvPrice.setText("价格："+"\u00a5" + dataEntity.salesPrice);
                tvInventory.setText("库存："+dataEntity.storeNumber+dataEntity.measuringUnitName);
                ivMinus.setOnClickListener(v -> {
                    if (goodsNumber[0] > 1){
                        tvGoodsNumber.setText(""+(--goodsNumber[0]));
                        tvTotalPrices.setText("小计："+"\u00a5 " + (dataEntity.salesPrice)*goodsNumber[0]);
                    }

                });
                ivAdd.setOnClickListener(v -> {
                    if (goodsNumber[0] < dataEntity.storeNumber){
                        tvGoodsNumber.setText(""+(++goodsNumber[0]));
                        tvTotalPrices.setText("小计："+"\u00a5 " + (dataEntity.salesPrice)*goodsNumber[0]);
                    }else {
                        ToastUtils.showToast("超出库存数量");
                    }
                });
                tvTotalPrices.setText("小计："+"\u00a5 " + dataEntity.salesPrice);
                btnCommit.setOnClickListener(v -> {

                    // The order screen gets isAtOnceBuy true plus the product's image, unit price
                    // under the key "pirce", quantity, product id and shop id; the receiving
                    // screen must read these exact keys.
                    Intent intent = new Intent(ScenicStoreDetailActivity.this,StoreConfirmOrderActivity.class);
                    intent.putExtra("isAtOnceBuy",true);
                    //isAtOnceBuy--立即购买
                    Bundle bundle = new Bundle();
                    bundle.putString("imageLogo",dataEntity.logoImg);
                    bundle.putFloat("pirce",dataEntity.salesPrice);
                    bundle.putInt("goodsNumber",goodsNumber[0]);
                    bundle.putString("productId", dataEntity.productId+"");
                    bundle.putString("shopInfoId",dataEntity.shopInfoId+"");
                    intent.putExtras(bundle);
                    startActivity(intent);
                    getPopupWindow().dismiss();
                });

            }

            @Override
            protected void popupDismiss() {

            }
        };
    }
}
