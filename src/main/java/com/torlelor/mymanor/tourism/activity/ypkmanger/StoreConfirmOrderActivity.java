/*
 * Shows the confirmation screen for a store order and submits that order. onCreate binds the views
 * and calls initView to wire the listeners, then initData starts one of three loads through the
 * presenter: an immediate purchase of one product, settlement of cart ids passed in the intent, or
 * a cart lookup whose ids are then settled. The replies reach getResult or shopCartSettleAccounts,
 * and both hand them to parseData, which fills in the address, item list, prices and delivery
 * options and rebuilds shopCartIds. The commit button checks isLegal and packs the fields into a
 * ConfirmOrderBean; a successful reply opens OrderGeneratedActivity and closes this screen.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import preferences.PreferencesUtil;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.GoodReceiveResult;
import com.torlelor.mymanor.bean.OrderGeneratedResult;
import com.torlelor.mymanor.bean.ScenicStoreConfirmOrderResult;
import com.torlelor.mymanor.bean.ScenicStoreShopCartResult;
import com.torlelor.mymanor.tourism.adapter.ConfirmOrderAdapter;
import com.torlelor.mymanor.tourism.adapter.OrderDiscountCouponAdapter;
import com.torlelor.mymanor.tourism.presenter.StoreConfirmOrderPresenter;
import com.torlelor.mymanor.tourism.view.StoreConfirmOrderView;

import nucleus.factory.RequiresPresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：确定订单
 */
@RequiresPresenter(StoreConfirmOrderPresenter.class)
public class StoreConfirmOrderActivity extends BasePresentActivity<StoreConfirmOrderPresenter> implements StoreConfirmOrderView {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.right_textView)
    TextView rightTitle;
    @InjectView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @InjectView(R.id.discount_coupon_recyclerView)
    RecyclerView discountCouponRecyclerView;
    @InjectView(R.id.tv_discount_coupon)
    TextView tvDiscountCoupon;
    @InjectView(R.id.tv_scenic)
    TextView tvScenic;
    @InjectView(R.id.tv_consignee)
    TextView tvConsignee;
    @InjectView(R.id.tv_phone)
    TextView tvPhone;
    @InjectView(R.id.tv_address)
    TextView tvAddress;
    @InjectView(R.id.tv_detail_address)
    TextView tvDetailAddress;
    @InjectView(R.id.linear_address)
    LinearLayout linearAddress;
    @InjectView(R.id.tv_goods_totalPrice)
    TextView tvGoodsTotalPrice;
    @InjectView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @InjectView(R.id.tv_freight)
    TextView tvFreight;
    @InjectView(R.id.btn1)
    Button btn1;
    @InjectView(R.id.btn2)
    Button btn2;
    @InjectView(R.id.btn_commit_order)
    Button btnCommitOrder;
    @InjectView(R.id.radioGroup)
    RadioGroup radioGroup;
    /**
     * Holds the rows being ordered. It starts empty and is filled by initData for an immediate
     * purchase and by parseData for server results.
     */
    private ConfirmOrderAdapter mAdapter;

    private OrderDiscountCouponAdapter discountCouponAdapter;
    private List<ScenicStoreConfirmOrderResult.DataEntity.OrdersListMapEntity> discountCouponList;

    /**
     * Used as the log tag and also passed with each of the four presenter requests made here.
     */
    private final static String TAG = "StoreConfirmOrderActivi";
    private PreferencesUtil preferencesUtil;
    /**
     * Holds cart ids joined by commas, for example ids 12, 15 and 20 give "12,15,20".
     * storeFindShopCart builds it, parseData rebuilds it, and it is sent with the order on the
     * cart path.
     */
    private String shopCartIds;
    private int goodsNumber;//商品的数量
    private float totalAmount;//总价
    private float freight;//配送费用
    private float discountPrice;//折扣后的价格
    /**
     * productId and shopInfoId come from the intent extras for an immediate purchase and are
     * parsed to int at submit time, so they must hold decimal digits.
     */
    private String productId;
    private String shopInfoId;
    private int sendType = 0 ;//配送方式（0:选择配送方式 1:快递, 2:自取）
    /**
     * The default of 3 is the same code the radio listener assigns for radiobutton1; the other two
     * buttons switch it to 2 or 5.
     */
    private int payWay =3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_confirm_order);
        ButterKnife.inject(this);
        // The lambda reads isShopCart when it is tapped, so it sees the value that initData sets a
        // few lines later.
        toolbar.setNavigationOnClickListener(view -> backDispose(isShopCart));
        toolbarTitle.setText("确定订单");
        preferencesUtil = PreferencesUtil.getInstance(this);
        // initView has to run before initData, because initData may call mAdapter.setNewData.
        initView();
        initData();
    }

    private void initView() {

        // Turning off nested scrolling stops the list from scrolling by itself inside a scrolling
        // parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created with no data; setNewData supplies the rows later.
        mAdapter = new ConfirmOrderAdapter(null,this);
        mRecyclerView.setAdapter(mAdapter);

        //收货地址
        linearAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StoreConfirmOrderActivity.this, GoodsReceiveActivity.class);
                // The request code 2 is not checked on return, because onActivityResult reacts to
                // result code 3 alone.
                startActivityForResult(intent, 2);
            }
        });

        // Coupons cannot be chosen here; a tap only shows a toast.
        tvDiscountCoupon.setOnClickListener(view -> {
            ToastUtils.showToast("没有优惠券可以使用");
        });

        //配送方式
        btn1.setOnClickListener(view -> {
            // Each delivery button stores its code in sendType and swaps the backgrounds and text
            // colours of both buttons, so only the chosen one looks selected.
            sendType = 1;
            btn1.setBackground(ContextCompat.getDrawable(StoreConfirmOrderActivity.this, R.drawable.goods_tv_bg_selector_green2));
            btn2.setBackground(ContextCompat.getDrawable(StoreConfirmOrderActivity.this, R.drawable.shape_input_area_status4));
            btn2.setTextColor(Color.BLACK);
            btn1.setTextColor(Color.WHITE);
        });

        btn2.setOnClickListener(view -> {
            sendType = 2;
            btn1.setBackground(ContextCompat.getDrawable(StoreConfirmOrderActivity.this, R.drawable.shape_input_area_status4));
            btn2.setBackground(ContextCompat.getDrawable(StoreConfirmOrderActivity.this, R.drawable.goods_tv_bg_selector_green2));
            btn1.setTextColor(Color.BLACK);
            btn2.setTextColor(Color.WHITE);
        });

        //支付方式
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Maps the checked radio id to a payment code; any other id leaves payWay unchanged.
            switch (checkedId){
                case R.id.radiobutton1:
                    payWay = 3;
                    break;
                case R.id.radiobutton2:
                    payWay = 2;
                    break;
                case R.id.radiobutton3:
                    payWay = 5;
                    break;
                default:break;

            }
        });

        //生成订单
        btnCommitOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isLegal()){
                    // Fields shared by both purchase paths are filled first, and the branch then
                    // adds either the single product or the cart ids.
                    OrderGeneratedResult.ConfirmOrderBean order = new OrderGeneratedResult.ConfirmOrderBean();
                    order.loginName = preferencesUtil.getLoginName();
                    order.sendType = sendType;
                    // discountPrice is assigned in parseData, so before any load this sends 0.
                    order.finalAmount = discountPrice;
                    order.freight = freight;
                    order.totalAmount = totalAmount;
                    order.payWay = payWay;
                    if(isAtOnceBuy){

                        order.isShopCartClearing = false;//是否是购物车来的结算
                        // Integer.parseInt throws NumberFormatException if these extras are
                        // missing or not numeric.
                        order.productId = Integer.parseInt(productId);
                        order.shopInfoId = Integer.parseInt(shopInfoId);
                        order.productNum = goodsNumber;

                    }else {

                        order.isShopCartClearing = true;//是否是购物车来的结算
                        // Cart orders send the ids that parseData rebuilt from the settlement
                        // result.
                        order.shopCartIds = shopCartIds;

                    }

                    getPresenter().shopOrderGenerated(order, TAG);
                }

            }
        });

    }

    /**
     * Blocks submission while the consignee or phone label still shows its exact "unset"
     * placeholder, or while sendType is still 0. Each failure shows a toast and returns false.
     */
    public boolean isLegal(){

        String consignee = tvConsignee.getText().toString().trim();
        String phone = tvPhone.getText().toString().trim();

        if(consignee!=null && consignee.equals("收货人：未设置")){

            ToastUtils.showToast("请选择收货地址");
            return false;

        }

        if(phone!=null && phone.equals("手机号：未设置")){

            ToastUtils.showToast("请选择收货地址");
            return false;

        }

        if(sendType==0){

            ToastUtils.showToast("请选择配送方式");
            return false;

        }


        return true;

    }

    //选择配送地址返回信息
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 3 is handled, whatever the request code was; the chosen address is read
        // from the serializable "goodReceiveObject" extra.
        if (resultCode == 3) {//地址选择返回信息
            GoodReceiveResult.DataEntity dataEntity = (GoodReceiveResult.DataEntity) data.getSerializableExtra("goodReceiveObject");
            tvConsignee.setText("收货人："+dataEntity.consignee);
            // The phone is shown without a label prefix, the same way bindConsigneeData shows it.
            tvPhone.setText(dataEntity.mobilePhone);
            // The province, city and area names are joined with no separator between them.
            tvAddress.setText("收货地址："+dataEntity.proName+dataEntity.cityName+dataEntity.areaName);
            tvDetailAddress.setText("详细地址："+dataEntity.address);

        }
    }


    /**
     * Fills the consignee block from the default address in a settlement result. Unlike
     * onActivityResult, the address line shows only the area name.
     */
    private void bindConsigneeData(ScenicStoreConfirmOrderResult.DataEntity.CustAddressEntity addressEntity){

        tvConsignee.setText("收货人："+addressEntity.consignee);
        tvPhone.setText(addressEntity.mobilePhone);
        tvAddress.setText("收货地址："+addressEntity.areaName);
        tvDetailAddress.setText("详细地址："+addressEntity.addressDetail);

    }

    /**
     * isAtOnceBuy picks the immediate-purchase path in initData and in the commit handler.
     * isShopCart is true only when cart ids came in the intent, and it decides whether leaving the
     * screen posts "notPay".
     */
    private boolean isAtOnceBuy;
    private boolean isShopCart;
    private void initData(){

        // If the extra is absent it defaults to false, which selects the cart path.
        isAtOnceBuy = getIntent().getBooleanExtra("isAtOnceBuy",false);

        if(isAtOnceBuy){

            Bundle b = getIntent().getExtras();
            // With no extras bundle nothing is loaded and the list stays empty.
            if(b!=null){
                //获取立即购买需要的参数
                productId = b.getString("productId");
                shopInfoId = b.getString("shopInfoId");
                goodsNumber = b.getInt("goodsNumber");

                // Builds a one-row preview from the extras so the item shows before the server
                // replies; the price is read from the "pirce" extra.
                List<ScenicStoreConfirmOrderResult.DataEntity.CartMapEntity> list = new ArrayList<>();
                ScenicStoreConfirmOrderResult.DataEntity.CartMapEntity entity = new ScenicStoreConfirmOrderResult.DataEntity.CartMapEntity();
                entity.smallImgUrl = b.getString("imageLogo");
                entity.salesPrice = b.getFloat("pirce");
                entity.quantity = goodsNumber;
                list.add(entity);
                mAdapter.setNewData(list);

                // The quantity is sent as a string, for example 2 becomes "2".
                getPresenter().atOnceBuy(preferencesUtil.getLoginName(),productId,shopInfoId,entity.quantity+"",TAG);

            }

        }else {

            String ids = getIntent().getStringExtra("shopCartIds");
            Log.i(TAG, "initData: shopCartIds="+ids);
            // isShopCart stays false on this path, so backing out posts no "notPay" event.
            if(TextUtils.isEmpty(ids)){

                //购物车结算（没有传入购物车id,需要调接口去请求购物车id）
                isShopCart = false;
                Log.i(TAG, "initView: zhanghao="+preferencesUtil.getLoginName());
                getPresenter().findShopCart(preferencesUtil.getLoginName(),TAG);

            }else{

                isShopCart = true;
                getPresenter().shopCartSettleAccounts(preferencesUtil.getLoginName(),ids,TAG);

            }

        }

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showProgress() {

    }

    //查询购物车
    @Override
    public void storeFindShopCart(ScenicStoreShopCartResult result) {
        // Settlement follows only a status of 1 with a non-empty list; any other reply is only
        // logged, and no settlement request is made.
        if(result.status==1){
            List<ScenicStoreShopCartResult.DataEntity> datas = result.data;
            if (datas != null && datas.size() > 0) {

                // The first id starts the string and each later id is appended after a comma, for
                // example 7 then 9 gives "7,9".
                for (int i = 0; i < datas.size(); i++) {

                    if(i==0){

                        shopCartIds = datas.get(i).shopCartID+"";

                    }else{

                        shopCartIds = shopCartIds+","+datas.get(i).shopCartID;

                    }

                }

                Log.i(TAG, "storeFindShopCart: shopCartIds="+shopCartIds);
                getPresenter().shopCartSettleAccounts(preferencesUtil.getLoginName(),shopCartIds,TAG);

            } else {

                //集合为空
                LogUtils.logInfo(TAG, "getResult dataEntities is null");

            }

        }else {

            LogUtils.logInfo(TAG, "storeFindShopCart msg=" + result.msg + " status=" + result.status);
        }

    }

    @Override
    public void getResult(ScenicStoreConfirmOrderResult result) {

        // Shares parseData with shopCartSettleAccounts, so both replies fill the screen the same
        // way.
        parseData(result);

    }

    /**
     * Acts only on status 1; any other status logs the status and message and leaves the screen as
     * it was.
     */
    private void parseData(ScenicStoreConfirmOrderResult result){

        if(result.status==1){

            bindConsigneeData(result.data.custAddress);//绑定默认收货人信息

            List<ScenicStoreConfirmOrderResult.DataEntity.CartMapEntity> list = result.data.cartMap;
            // The shop name comes from the first cart entry, so cartMap is expected to be
            // non-empty here.
            tvScenic.setText(list.get(0).shopName);
            // Replaces any preview row that initData showed for an immediate purchase.
            mAdapter.setNewData(list);

            // Rebuilds shopCartIds from the settled entries, overwriting any value from
            // storeFindShopCart, so the order sends the ids in this result.
            for(int i=0; i<list.size(); i++){

                if(i==0){

                    shopCartIds = list.get(i).shopCartId+"";

                }else {

                    shopCartIds = shopCartIds+","+list.get(i).shopCartId;

                }

            }

            Log.i(TAG, "parseData: shopCartId="+shopCartIds);

            ScenicStoreConfirmOrderResult.DataEntity.OrdersEntity ordersEntity = result.data.orders;
            //结算信息
            freight = ordersEntity.freight;
            totalAmount = ordersEntity.totalAmount;

            tvFreight.setText("配送费用："+ordersEntity.freight);//配送费用
            tvGoodsTotalPrice.setText("商品总计(原价)："+ordersEntity.totalAmount);//商品总计(原价)
            // When isCartPay is true the final amount is displayed and also kept in discountPrice.
            if(ordersEntity.isCartPay){

                discountPrice = ordersEntity.finalAmount;
                tvDiscountPrice.setText(""+ordersEntity.finalAmount);

            }else {

                discountPrice = ordersEntity.finalAmount;
                tvDiscountPrice.setText(""+discountPrice);//折扣后价格
            }

            //优惠券
            discountCouponList = result.data.ordersListMap;

            // This local sendType hides the field, so the field is written through this.sendType
            // below.
            String sendType = result.data.deliveryWay;//可选的配送方式
            if(sendType!=null){

                // When the server allows only one method, "1" or "2", btn1 is relabelled, shown as
                // selected and stored in sendType, so isLegal passes without a tap.
                if(sendType.equals("1")){//快递

                    btn1.setText("快递公司");
                    this.sendType = 1;
                    btn1.setBackground(ContextCompat.getDrawable(StoreConfirmOrderActivity.this, R.drawable.goods_tv_bg_selector_green2));
                    btn1.setTextColor(Color.WHITE);

                }else if(sendType.equals("2")){//自提

                    btn1.setText("线下自提");
                    this.sendType = 2;
                    btn1.setBackground(ContextCompat.getDrawable(StoreConfirmOrderActivity.this, R.drawable.goods_tv_bg_selector_green2));
                    btn1.setTextColor(Color.WHITE);

                }else {

                    // Any other value shows both buttons and leaves sendType unchanged, so isLegal
                    // still asks for a choice if none was made.
                    btn1.setText("快递公司");
                    btn2.setVisibility(View.VISIBLE);
                    btn2.setText("线下自提");

                }


            }

        }else {

            LogUtils.logInfo(TAG, "getResult status=" + result.status + " msg=" + result.msg);

        }


    }

    //提示错误
    @Override
    public void showError(String msg) {

        ToastUtils.showToast(msg);

    }

    //购物车结算
    @Override
    public void shopCartSettleAccounts(ScenicStoreConfirmOrderResult result) {

        parseData(result);

    }

    //生成订单
    @Override
    public void shopOrderGenerated(OrderGeneratedResult result) {
        // On success it passes isShopCart and the returned order data onward and finishes. Back
        // from the next screen therefore does not return here, and no "notPay" event is posted on
        // this path.
        if(result.status==1){

            Intent intent = new Intent(StoreConfirmOrderActivity.this,OrderGeneratedActivity.class);
            intent.putExtra("isShopCart",isShopCart);
            intent.putExtra("orderData",result.data);
            startActivity(intent);
            finish();

        }else {

            LogUtils.logInfo(TAG, "shopOrderGenerated status=" + result.status + " msg=" + result.msg);
        }

    }

    /**
     * This is the shared exit for toolbar navigation and the back key.
     */
    private void backDispose(boolean shopCart){

        if(shopCart){
            // Posts the plain string "notPay" on the default EventBus before the screen closes.
            EventBus.getDefault().post("notPay");
        }
        finish();

    }

    /**
     * 非购物车进去，返回直接finish
     * 购物车进入的，先发出"notPay"事件再finish
     */
    @Override
    public void onBackPressed() {
        backDispose(isShopCart);
    }



}
