/*
 * Screen for entering a new delivery address, or for editing one passed in through the intent, and
 * sending it to the presenter to be saved. A three-level region picker in a bottom dialog loads
 * each level on demand. Its provider callback stores the depth, the parent index and the receiver
 * in fields and asks the presenter for the children of the chosen parent. getAddress later
 * converts the reply with getDatas and hands it to that stored receiver. The chosen ids land in
 * province_id, area_id and city_id, which form the save request together with the trimmed text
 * that isLegal collects, and getResult closes the screen with result code 10 on success.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.InjectView;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import preferences.PreferencesUtil;

import chihane.jdaddressselector.OnAddressSelectedListener;
import chihane.jdaddressselector.AddressSelector;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.Utils.HtmlImageParser;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.GoodReceiveResult;
import com.torlelor.mymanor.bean.ScenicShopGetAddressResult;
import com.torlelor.mymanor.tourism.presenter.AddReceiveAddressPresenter;
import com.torlelor.mymanor.tourism.view.AddReceiveAddressView;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增收货地址界面
 */
@RequiresPresenter(AddReceiveAddressPresenter.class)
public class AddReceiveAddressActivity extends BasePresentActivity<AddReceiveAddressPresenter> implements AddReceiveAddressView {
    private static final String TAG = "AddReceiveAddressA";
    @InjectView(R.id.toolbar)
    Toolbar toolbar;//标题栏
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;//标题
    @InjectView(R.id.right_textView)
    TextView rightTitle;//右上角标题
    @InjectView(R.id.edit_name)
    EditText editName;//收货人姓名
    @InjectView(R.id.edit_phone)
    EditText editPhone;//手机号
    @InjectView(R.id.tv_select)
    TextView tvSelect;//省市区
    @InjectView(R.id.edit_detail_address)
    EditText editDetailAddress;//详细地址
    @InjectView(R.id.btn_commit)
    Button btnCommit;//确认
    private PreferencesUtil preferencesUtil;
    /**
     * Rebuilt by every getDatas call; holds the items most recently handed to the selector.
     */
    private ArrayList<chihane.jdaddressselector.ISelectAble> data;
    /**
     * Entries of the level most recently loaded. selectorPosition maps a tapped position to its
     * aid through this list, and a non-empty list tells provideData that a parent level is already
     * loaded.
     */
    private List<ScenicShopGetAddressResult.DataEntity> entityList = new ArrayList<>();
    /**
     * 外部传地址的回调
     */
    private chihane.jdaddressselector.AddressProvider.AddressReceiver exteriorReceiver;
    /**
     * Filled by isLegal from trimmed input, so the commit handler can pass them straight to the
     * presenter.
     */
    private String strEditName;
    private String strEditPhone;
    private String strEditDetailAddress;
    /**
     * Id of the address being edited; stays null when a new address is added.
     */
    private String address_ids;
    /**
     * Region ids as strings, null until the edit intent or the picker sets them; the picker stores
     * the second-level id in area_id and the third-level id in city_id.
     */
    public String province_id;
    public String area_id;
    public String city_id;
    /**
     * Last aid looked up from entityList by selectorPosition or getAddress.
     */
    private String addressId = "";
    //外部请求
    private int externalCurrentDeep;
    /**
     * With externalCurrentDeep and exteriorReceiver, keeps the arguments of the latest provideData
     * call so the later getAddress reply is built for the right level.
     */
    private int externalPreId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_receive_address);
        // Setting the status bar colour needs API 21. The light-status-bar flag below needs API
        // 23, and OR-ing it in keeps the flags already set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(0xfff5f5f5);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            int option = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            window.getDecorView().setSystemUiVisibility(option);
        }
        // Injection must follow setContentView so the ids resolve, and every listener below uses
        // the injected fields.
        butterknife.ButterKnife.inject(this);
        toolbar.setOnClickListener(view -> finish());
        // A serialized entry under "goodReceiveObject" switches the screen to edit mode; without
        // it the screen adds a new address.
        GoodReceiveResult.DataEntity receiveDatas = (GoodReceiveResult.DataEntity) getIntent().getSerializableExtra("goodReceiveObject");
        if (receiveDatas == null) {//新增收货地址
            toolbarTitle.setText("新增收货地址");
        } else {//修改收货地址
            toolbarTitle.setText("修改收货地址");
            editName.setText(receiveDatas.consignee);
            editPhone.setText(receiveDatas.mobilePhone);
            tvSelect.setText(receiveDatas.proName + receiveDatas.cityName + receiveDatas.areaName);
            editDetailAddress.setText(receiveDatas.address);
            //修改时的省市区id和地址id
            province_id = receiveDatas.province + "";
            area_id = receiveDatas.area + "";
            city_id = receiveDatas.city + "";
            address_ids = receiveDatas.customerAcceptAddressId + "";
        }
        preferencesUtil = PreferencesUtil.getInstance(this);
        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择省市区
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Any view's window token identifies this window; the soft keyboard is hidden
                // before the dialog opens.
                imm.hideSoftInputFromWindow(editPhone.getWindowToken(), 0);
                showAddressDialog();
            }
        });
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isLegal must run first, because besides validating it fills the str fields
                // passed here; in add mode address_ids is still null.
                if (isLegal())
                    getPresenter().addShippingAddress(preferencesUtil.getUserId(), province_id, area_id, city_id, strEditName, strEditPhone, strEditDetailAddress, address_ids, TAG);
            }
        });
    }

    /**
     * Checks name, phone, region text and detail address in that order, and the first empty one
     * shows its toast and stops, so one tap shows at most one message. Emptiness is tested on
     * trimmed text through HtmlImageParser.isEmpty.
     */
    private boolean isLegal() {
        strEditName = editName.getText().toString().trim();
        strEditPhone = editPhone.getText().toString().trim();
        strEditDetailAddress = editDetailAddress.getText().toString().trim();
        String tvSelect_str = tvSelect.getText().toString().trim();
        if (HtmlImageParser.isEmpty(strEditName)) {
            ToastUtils.showToast("收货人姓名不能为空");
            return false;
        }
        if (HtmlImageParser.isEmpty(strEditPhone)) {
            ToastUtils.showToast("手机号不能为空");
            return false;
        }
        if (HtmlImageParser.isEmpty(tvSelect_str)) {
            ToastUtils.showToast("收货地址不能为空");
            return false;
        }
        if (HtmlImageParser.isEmpty(strEditDetailAddress)) {
            ToastUtils.showToast("详细地址不能为空");
            return false;
        }
        return true;
    }

    @Override
    public void showError(String result) {
        ToastUtils.showToast(result);
    }

    @Override
    public void getResult(CommonResult result) {
        //修改地址和新增地址都调用
        if (result.status == 1) {//保存成功
            ToastUtils.showToast("保存成功");
            setResult(10);
            finish();
        } else {
            // Any other status is only logged, and the screen stays open with no message to the
            // user.
            LogUtils.logInfo(TAG,"deleteShipAddress status="+result.status+" msg="+result.msg);
        }
    }


    @Override
    public void getAddress(ScenicShopGetAddressResult result) {
        // A successful non-empty reply replaces entityList, so later selectorPosition taps index
        // into this new level.
        if (result.status == 1) {
            List<ScenicShopGetAddressResult.DataEntity> data1 = result.data;
            if (data1 != null && data1.size() > 0) {
                entityList = data1;
            } else {
                LogUtils.logInfo(TAG, "getAddress status entityList is null");
                addressId = entityList.get(externalPreId).aid + "";
                Log.i(TAG, "getAddress: addressId=" + addressId);
                entityList.clear();
            }
        } else {
            // A failed reply empties the list, so the receiver is sent an empty level.
            entityList.clear();
            LogUtils.logInfo(TAG,"getAddress status="+result.status+" msg"+result.msg);
        }
        if (entityList == null)
            entityList = new ArrayList<>();
        // Uses the depth and parent index saved by the matching provideData call; getDatas turns
        // the entries into selectable items.
        exteriorReceiver.send(getDatas(entityList, externalCurrentDeep, externalPreId));
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void dismissProgress() {

    }

    private void showAddressDialog() {
        // Clearing first makes the first provideData call request the top level with parent id 0,
        // even when an earlier dialog left entries behind.
        entityList.clear();
        final chihane.jdaddressselector.BottomDialog dialog = new chihane.jdaddressselector.BottomDialog(this);
        // Three levels deep, so no request is made below the third level.
        AddressSelector selector = new AddressSelector(this, 3);
        selector.setAddressProvider(new chihane.jdaddressselector.AddressProvider() {

            @Override
            public void provideData(int currentDeep, int preId, List<List<chihane.jdaddressselector.ISelectAble>> addressList, chihane.jdaddressselector.AddressProvider.AddressReceiver receiver) {
                /**
                 * currentDeep 当前联动的层级数（深度）
                 * preId 上级层级所选中的item的id
                 * addressList 保存上级层级选中情况的数据
                 * receiver 该api专用的数据接收器
                 */
                externalCurrentDeep = currentDeep;
                externalPreId = preId;
                exteriorReceiver = receiver;//外部传地址的回调
                // A non-empty list means a parent level is loaded. currentDeep - 1 indexes that
                // level in addressList, and preId is used as a list index, so getIds yields the
                // parent's aid. For example, at depth 1 with preId 4, the aid of the fifth
                // top-level item is requested.
                if (entityList != null && entityList.size() > 0) {
                    currentDeep = currentDeep - 1;
                    LogUtils.logInfo(TAG," provideData "+" name="+addressList.get(currentDeep).get(preId).getName());
                    getPresenter().getAddress(addressList.get(currentDeep).get(preId).getIds(), TAG);
                } else {
                    Log.i(TAG, "  : else");
                    // The top level is requested with 0 as its parent id.
                    getPresenter().getAddress(0, TAG);
                }


            }

            @Override
            public void selectorPosition(int position) {
                Log.i(TAG, "selectorPosition: position=" + position);
                // position indexes entityList, which holds the level loaded last.
                addressId = entityList.get(position).aid + "";
                Log.i(TAG, "getDatas: addressId=" + addressId);
            }
        });

        selector.setOnAddressSelectedListener(new OnAddressSelectedListener() {
            @Override
            public void onAddressSelected(ArrayList<chihane.jdaddressselector.ISelectAble> items) {
                /**
                 * items 已选中地址的item列表
                 */
                String msg = "";
                String msg2 = "";
                // Names are joined with trailing spaces for display, and ids are joined the same
                // way so they can be split back apart.
                for (chihane.jdaddressselector.ISelectAble item : items) {
                    msg += (item.getName() + " ");
                    msg2 += (item.getIds() + " ");
                }
                tvSelect.setText(msg);
                // split drops the trailing empty string, so ids 3, 40 and 512 give "3 40 512 " and
                // three parts.
                String[] split = msg2.split(" ");
                // The cases fall through without break. Three ids set city_id, area_id and
                // province_id; two set area_id and province_id; one sets only province_id. Lengths
                // 4 and 5 behave like 3.
                switch (split.length) {
                    case 5:
                    case 4:
                    case 3:
                        city_id = split[2];
                        Log.i(TAG, "onAddressSelected: 3 city_id=" + city_id);
                    case 2:
                        area_id = split[1];
                        Log.i(TAG, "onAddressSelected: 2 area_id=" + area_id);
                    case 1:
                        province_id = split[0];
                        Log.i(TAG, "onAddressSelected: 1 province_id=" + province_id);
                }
                dialog.dismiss();
            }

            @Override
            public void onClickCancel(View v) {
                dialog.dismiss();
            }
        });
        // The selector is attached to the dialog before it is shown.
        dialog.init(this, selector);
        dialog.show();

    }


    /**
     * Builds the items for one level. Each entry's name and aid are copied into arrays that every
     * anonymous item captures. getId returns the item's position, matching provideData's use of
     * preId as a list index, while getIds returns the aid that is sent as the parent id. An empty
     * list gives an empty result.
     */
    private ArrayList<chihane.jdaddressselector.ISelectAble> getDatas(List<ScenicShopGetAddressResult.DataEntity> dataEntities, int currentDeep, int preId) {
        Log.i(TAG, "provideData: currentDeep >>> " + currentDeep
                + " preId >>> " + preId);
        String[] mDatas = new String[dataEntities.size()];
        final int[] mDataIds = new int[dataEntities.size()];
        for (int i = 0; i < dataEntities.size(); i++) {
            mDatas[i] = dataEntities.get(i).name;
            mDataIds[i] = dataEntities.get(i).aid;
        }
        data = new ArrayList<>(mDatas.length);
        for (int i = 0; i < mDatas.length; i++) {
            // Each item captures its own final copy of the loop index.
            final int index = i;
            data.add(new chihane.jdaddressselector.ISelectAble() {
                @Override
                public String getName() {
                    return mDatas[index];
                }

                @Override
                public int getId() {
                    return index;
                }

                @Override
                public int getIds() {
                    return mDataIds[index];
                }

                @Override
                public int getAreacode() {
                    return 0;
                }

                @Override
                public Object getArg() {
                    return this;
                }
            });
        }
        return data;
    }
}
