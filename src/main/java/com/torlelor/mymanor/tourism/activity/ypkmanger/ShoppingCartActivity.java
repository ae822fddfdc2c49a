/*
 * Shows one store's shopping cart, lets the user check goods, change quantities, delete goods and
 * go on to order confirmation. dataList holds the store header at index 0 and one goods item per
 * later index, and goodsNumber[k] holds the editable quantity of dataList item k+1. onCreate asks
 * the presenter for the cart, and getResult builds dataList, goodsNumber and the totals. Later
 * clicks either change the checked total or call the presenter; updateShopCartGoods and
 * deleteShopCartGoods then recompute the totals. Leaving returns the goods count and full price
 * with result code 4.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import preferences.PreferencesUtil;

import com.alibaba.fastjson.JSON;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.ScenicStoreShopCartResult;
import com.torlelor.mymanor.bean.ShopCartBean;
import com.torlelor.mymanor.bean.ShopCartMultipleItem;
import com.torlelor.mymanor.tourism.adapter.ScenicStoreShopCartAdapter;
import com.torlelor.mymanor.tourism.presenter.ScenicStoreShopCartPresenter;
import com.torlelor.mymanor.tourism.view.ScenicStoreShopCartView;
import com.torlelor.mymanor.widget.DivItemDecoration;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(value = ScenicStoreShopCartPresenter.class)
public class ShoppingCartActivity extends BasePresentActivity<ScenicStoreShopCartPresenter> implements ScenicStoreShopCartView {

    private static final String TAG = "ShoppingCartActivity";

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.right_textView)
    TextView rightTitle;
    @InjectView(R.id.recyclerView)
    RecyclerView recyclerView;
    @InjectView(R.id.all_checkBox)
    CheckBox allCheckBox;
    @InjectView(R.id.tv_total_prices)
    TextView tvTotalPrices;
    @InjectView(R.id.btn_buy_now)
    Button btnBuyNow;

    private ScenicStoreShopCartAdapter mAdapter;
    private PreferencesUtil preferencesUtil;
    private List<ShopCartMultipleItem> dataList;

    /**
     * totalPrice sums every good's price times quantity and is returned on exit; totalPrice2 sums
     * only checked goods and is the value shown in tvTotalPrices.
     */
    private float totalPrice = 0;//商品总价格
    private float totalPrice2 = 0;//商品总价格
    private int goodsTotalNumbers = 0;//商品总数量
    /**
     * Set from goodsNumber when a delete button is clicked; here it is only logged.
     */
    private int deleteQuantity;
    /**
     * Adapter position of the last item-child click; deleteShopCartGoods removes the entry at this
     * index once the server confirms.
     */
    private int currentPosition;
    /**
     * Offset by one from dataList because dataList holds the store header at index 0. Edits change
     * these counts first, and they are copied into data.quantity only when an edit is confirmed.
     */
    private int[] goodsNumber;        //每件商品的数量集合

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_cart);
        ButterKnife.inject(this);

        toolbar.setNavigationOnClickListener(v -> onActivityFinish());
        toolbarTitle.setText("购物车");
        preferencesUtil = PreferencesUtil.getInstance(this);
        // The cart data comes back through getResult, which fills mAdapter, dataList and the
        // totals.
        getPresenter().findShopCart(preferencesUtil.getUserId(), TAG);

        initView();
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty; getResult supplies the list through setNewData.
        mAdapter = new ScenicStoreShopCartAdapter(null, this);
        recyclerView.setAdapter(mAdapter);

        recyclerView.addItemDecoration(new DivItemDecoration(2, false));

        // Toggling a good adds or subtracts its quantity times salesPrice from the checked total.
        // For example, a quantity of 2 at 15.5 adds 31.0 when checked and removes 31.0 when
        // unchecked.
        mAdapter.setOnCheckBoxClickListener((checkBox, position) -> {
            Log.i(TAG, "onItemChildClick: checkbox position=" + position);
            ShopCartMultipleItem shopCartBean = mAdapter.getItem(position);

            if (checkBox.isChecked()) {
                Log.i(TAG, "OnCheckBoxClick: checkBox 选中");
                shopCartBean.isChecked = true;
                //checkBox选中时会重新计算总价格
                totalPrice2 += shopCartBean.data.quantity * shopCartBean.data.salesPrice;
                tvTotalPrices.setText(totalPrice2 + "");

            } else {
                Log.i(TAG, "OnCheckBoxClick: checkBox 未选中");
                shopCartBean.isChecked = false;
                //checkBox未选中时会重新计算总价格
                totalPrice2 -= shopCartBean.data.quantity * shopCartBean.data.salesPrice;
                tvTotalPrices.setText(totalPrice2 + "");
            }

            boolean isCheckedAll = false;      //是否有未选中的商品
            boolean isCheckedAll2 = false;      //是否有选中的商品

            // Starts at 1 to skip the store header. With three goods of which two are checked,
            // both flags end up true, so allCheckBox is left unchanged. Calling setChecked on
            // allCheckBox fires its change listener when its state changes, and that listener
            // recomputes the totals and re-marks every item.
            for (int i = 1; i < dataList.size(); i++) {
                if (dataList.get(i).isChecked) {
                    isCheckedAll2 = true;
                } else {
                    isCheckedAll = true;
                }
            }

            //全部选中allCheckBox就选中
            if (isCheckedAll2 && !isCheckedAll) {
                allCheckBox.setChecked(true);
                //全部未选中allCheckBox就不选中
            } else if (!isCheckedAll2 && isCheckedAll) {
                allCheckBox.setChecked(false);
            }
        });

        //条目内部按钮点击事件监听
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Log.i(TAG, "onItemChildClick: position=" + position);
            currentPosition = position;

            // The count TextView of the clicked row is updated directly, so the minus and add
            // buttons change the display without rebinding the adapter.
            TextView goodsNum = (TextView) mAdapter.getViewByPosition(recyclerView, position, R.id.tv_goods_number);
            switch (view.getId()) {

                //减一件
                case R.id.ima_goods_minus:
                    Log.i(TAG, "onItemChildClick: ima_goods_minus");

                    // Quantity edits are refused for unchecked goods.
                    if (!dataList.get(position).isChecked) {
                        ToastUtils.showToast("未选中的商品，不能编辑");
                        return;
                    }

                    // A quantity never drops below 1; at 1 the click does nothing.
                    if (goodsNumber[position - 1] > 1) {
                        goodsNum.setText("" + (--goodsNumber[position - 1]));
                    }
                    break;

                //加一件
                case R.id.ima_goods_add:
                    Log.i(TAG, "onItemChildClick: ima_goods_add");

                    if (!dataList.get(position).isChecked) {
                        ToastUtils.showToast("未选中的商品，不能编辑");
                        return;
                    }

                    //不能超过库存数量
                    if (goodsNumber[position - 1] < dataList.get(position).data.storeNumber) {
                        goodsNum.setText("" + (++goodsNumber[position - 1]));
                    } else {
                        ToastUtils.showToast("超出库存数量");
                    }
                    break;

                case R.id.btn_delete:
                    // Deletion waits for confirmation in alertShow; the removal itself happens in
                    // deleteShopCartGoods after the server replies.
                    deleteQuantity = goodsNumber[position - 1];
                    Log.i(TAG, "onItemChildClick: deleteQuantity=" + deleteQuantity);
                    alertShow(position);
                    break;

                case R.id.tv_edit:
                    TextView tv_edit = (TextView) mAdapter.getViewByPosition(recyclerView, position, R.id.tv_edit);

                    // The button's own label holds the mode: "编辑" means the cart is not being
                    // edited, so this click enters edit mode.
                    if (tv_edit.getText().toString().trim().equals("编辑")) {
                        tv_edit.setText("确定");
                        allCheckBox.setEnabled(false);

                        // Every entry, including the header, is flagged as being edited, and
                        // setNewData then redraws the rows in that state.
                        for (ShopCartMultipleItem bean : dataList) {
                            bean.isEidtState = true;
                        }

                        //让checkbox不可以勾选
                        for (int i = 1; i < dataList.size(); i++) {
                            // Only rows the RecyclerView currently holds return a view, so the
                            // null check skips rows that are off screen.
                            CheckBox ck_goods = (CheckBox) mAdapter.getViewByPosition(recyclerView, i, R.id.checkbox);
                            if (ck_goods != null) ck_goods.setEnabled(false);
                        }

                        mAdapter.setNewData(dataList);

                    } else {         //确定（进行商品的编辑）时进行数据重新设置、价格重新计算等操作
                        tv_edit.setText("编辑");
                        allCheckBox.setEnabled(true);

                        List<ShopCartBean> list = new ArrayList<>();
                        // Confirming copies goodsNumber into each good's quantity and recomputes
                        // the count and the full price. It sends one ShopCartBean (num, productId,
                        // shopInfoId) per good, serialized by fastjson as a JSON array.
                        // updateShopCartGoods then recomputes the checked total shown on screen.
                        goodsTotalNumbers = 0;
                        totalPrice = 0;

                        for (int i = 1; i < dataList.size(); i++) {
                            //商品数量
                            dataList.get(i).data.quantity = goodsNumber[i - 1];

                            dataList.get(i).isEidtState = false;
                            goodsTotalNumbers += dataList.get(i).data.quantity;
                            totalPrice += dataList.get(i).data.salesPrice * goodsNumber[i - 1];

                            //组装成json字符串，传递给后台
                            ShopCartBean shopCartBean = new ShopCartBean();
                            shopCartBean.num = dataList.get(i).data.quantity;
                            shopCartBean.productId = dataList.get(i).data.productId;
                            shopCartBean.shopInfoId = dataList.get(i).data.shopInfoId;
                            list.add(shopCartBean);

                            CheckBox ck_goods = (CheckBox) mAdapter.getViewByPosition(recyclerView, i, R.id.checkbox);
                            if (ck_goods != null) ck_goods.setEnabled(true);
                        }

                        String cartJson = JSON.toJSONString(list).toString();
                        Log.i(TAG, "lazyLoad: cartJson=" + cartJson);
                        //更新商品
                        getPresenter().updateShopCartGoods(preferencesUtil.getUserId(), cartJson, TAG);
                    }
                    break;
            }
        });

        //checkbox全选控制
        allCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Log.i(TAG, "onCheckedChanged: isChecked=" + isChecked);
            // Checking makes both totals the full cart sum of committed quantities. Unchecking
            // zeroes the checked total.
            if (isChecked) {
                // dataList stays null until getResult succeeds, so checking it earlier leaves the
                // totals unchanged. For example, goods of 10.0×2 and 5.0×1 give 25.0 for both
                // totals.
                if (dataList != null) {
                    totalPrice = 0;
                    for (int i = 1; i < dataList.size(); i++) {
                        totalPrice += dataList.get(i).data.salesPrice * dataList.get(i).data.quantity;
                    }

                    totalPrice2 = totalPrice;
                }
            } else {
                totalPrice2 = 0;
            }

            tvTotalPrices.setText(totalPrice2 + "");

            // Every adapter item, including the header, takes the new checked state, and
            // setNewData redraws all the rows.
            List<ShopCartMultipleItem> data = mAdapter.getData();

            if (isChecked) {
                for (ShopCartMultipleItem multipleItem : data) {
                    multipleItem.isChecked = true;
                }
            } else {
                for (ShopCartMultipleItem multipleItem : data) {
                    multipleItem.isChecked = false;
                }
            }
            mAdapter.setNewData(data);
        });

        //立即购买跳转到订单确认页面
        btnBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strPrices = tvTotalPrices.getText().toString().trim();
                if (strPrices != null) {
                    // Float-to-string gives "0.0" for an empty selection; the other spellings also
                    // count as zero.
                    if (strPrices.equals("0.00") || strPrices.equals("0.0") || strPrices.equals("0")) {
                        ToastUtils.showToast("至少选择一种商品");
                    } else {
                        Intent intent = new Intent(ShoppingCartActivity.this, StoreConfirmOrderActivity.class);
                        //1. 获取选中的购物车id集合
                        String shopCartIds = "";
                        // Collects the cart ids of checked goods with a trailing comma: ids 7 and
                        // 9 give "7,9,", which the substring call trims to "7,9".
                        for (int i = 1; i < dataList.size(); i++) {
                            if (dataList.get(i).isChecked) {
                                shopCartIds += (dataList.get(i).data.shopCartID + ",");
                            }
                        }
                        // Guards the case where the total is not zero but no good is checked,
                        // which would otherwise leave an empty id string.
                        if (shopCartIds.isEmpty()) {
                            ToastUtils.showToast("至少选择一种商品");
                            return;
                        }
                        shopCartIds = shopCartIds.substring(0, shopCartIds.length() - 1);

                        Log.i(TAG, "onClick: shopCartIds=" + shopCartIds);
                        //跳入下单页面
                        intent.putExtra("shopCartIds", shopCartIds);
                        startActivity(intent);
                        // The cart closes once the order page starts, so going back from that page
                        // does not return here.
                        finish();
                    }
                } else {
                    Log.i(TAG, "onClick: strPrices is null");
                }
            }
        });
    }

    //条目删除时弹出提示框
    public void alertShow(int deletePosition) {

        // Button index 0 is "取消" and index 1 is "确定"; only "确定" triggers the delete request.
        AlertView alertView = new AlertView("温馨提示", "您确定要删除吗？", null,
                new String[]{"取消", "确定"}, null, ShoppingCartActivity.this,
                AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                Log.i(TAG, "onItemClick: position=" + position);

                if (position == 1) {
                    //删除商品
                    getPresenter().deleteShopCartGoods(preferencesUtil.getUserId(), "" + mAdapter.getItem(deletePosition).data.productId, "false", TAG);
                }
            }
        });
        alertView.show();
    }

    //对购物车数据进行判断
    @Override
    public void getResult(ScenicStoreShopCartResult shopCartResult) {
        // Only status 1 builds the list; any other status, or an empty data list, is logged and
        // leaves the screen unchanged.
        if (shopCartResult.status == 1) {

            List<ScenicStoreShopCartResult.DataEntity> dataEntities = shopCartResult.data;

            if (dataEntities != null && dataEntities.size() > 0) {
                dataList = new ArrayList<>();
                // The header takes its shop name from the first entity only, and every entity
                // follows it as a goods item.
                dataList.add(new ShopCartMultipleItem(1, dataEntities.get(0).shopName));      //店铺

                for (ScenicStoreShopCartResult.DataEntity dataEntity : dataEntities) {
                    totalPrice += dataEntity.salesPrice * dataEntity.quantity;
                    goodsTotalNumbers += dataEntity.quantity;
                    dataList.add(new ShopCartMultipleItem(2, dataEntity));    //商品
                }

                mAdapter.setNewData(dataList);
                totalPrice2 = totalPrice;
                tvTotalPrices.setText(totalPrice + "");

                // Sized to the goods count, so goodsNumber[i - 1] matches dataList item i.
                goodsNumber = new int[dataEntities.size()];
                for (int i = 0; i < goodsNumber.length; i++) {
                    goodsNumber[i] = dataEntities.get(i).quantity;
                    Log.i(TAG, "createBottomSheetView:  goodsNumber[i]=" + goodsNumber[i]);
                }
            } else {
                LogUtils.logInfo(TAG, "getResult dataEntities is null");
            }
        } else {
            LogUtils.logInfo(TAG, "getResult status=" + shopCartResult.status + " msg=" + shopCartResult.msg);
        }
    }

    @Override
    public void updateShopCartGoods(CommonResult result) {
        // On success, both totals are rebuilt from the committed goodsNumber counts, and only the
        // checked total is displayed.
        if (result.status == 1) {
            LogUtils.logInfo(TAG, "updateShopCartGoods status 编辑成功");
            mAdapter.setNewData(dataList);
            totalPrice = 0;
            totalPrice2 = 0;
            for (int i = 1; i < dataList.size(); i++) {
                totalPrice += goodsNumber[i - 1] * dataList.get(i).data.salesPrice;
                if (dataList.get(i).isChecked) {
                    totalPrice2 += goodsNumber[i - 1] * dataList.get(i).data.salesPrice;
                }
            }

            tvTotalPrices.setText(totalPrice2 + "");
        } else {
            LogUtils.logInfo(TAG, "updateShopCartGoods status=" + result.status + " msg=" + result.msg);
        }
    }

    @Override
    public void deleteShopCartGoods(CommonResult result) {
        // On success, the entry at currentPosition is removed together with its count, and both
        // totals are recomputed from what remains.
        if (result.status == 1) {
            int quantity = dataList.get(currentPosition).data.quantity;

            goodsTotalNumbers -= quantity;
            dataList.remove(currentPosition);

            //同步移除被删除商品的数量，保持与dataList对应
            int[] remainingNumbers = new int[goodsNumber.length - 1];
            // These two copies drop the count at currentPosition - 1. For goodsNumber [2,1,4] with
            // currentPosition 2, the first copy takes [2], the second takes one element from index
            // 2, and the result is [2,4].
            System.arraycopy(goodsNumber, 0, remainingNumbers, 0, currentPosition - 1);
            System.arraycopy(goodsNumber, currentPosition, remainingNumbers, currentPosition - 1, goodsNumber.length - currentPosition);
            goodsNumber = remainingNumbers;

            totalPrice = 0;
            totalPrice2 = 0;

            for (int i = 1; i < dataList.size(); i++) {
                totalPrice += goodsNumber[i - 1] * dataList.get(i).data.salesPrice;
                if (dataList.get(i).isChecked) {
                    totalPrice2 += goodsNumber[i - 1] * dataList.get(i).data.salesPrice;
                }
            }

            tvTotalPrices.setText(totalPrice2 + "");

            //购物车条目不止一条
            if (dataList.size() > 1) {
                mAdapter.setNewData(dataList);
            } else {
                Intent intent = new Intent();
                intent.putExtra("goodsNumber", 0);
                setResult(4, intent);
                finish();
            }

        } else {
            LogUtils.logInfo(TAG, "deleteShopCartGoods status=" + result.status + " msg=" + result.msg);
        }
    }

    @Override
    public void showError(String error) {
        // Presenter errors are shown to the user as a toast.
        ToastUtils.showToast(error);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void onBackPressed() {
        // Back ends the activity the same way the toolbar navigation does, so both paths return
        // the same result.
        onActivityFinish();
    }

    private void onActivityFinish() {
        // Returns result code 4 with the total goods count and totalPrice, which covers every good
        // and not only the checked ones.
        Intent intent = new Intent();
        intent.putExtra("goodsNumber", goodsTotalNumbers);
        intent.putExtra("totalPrice", totalPrice);
        setResult(4, intent);
        finish();
    }
}
