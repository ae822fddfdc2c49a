/*
 * Shows each goods item of one order as a list row where the user picks satisfied, neutral or
 * unsatisfied and types a review, then sends all reviews in one request through the presenter. The
 * order id and number come from the launching intent's extras and the rows from its "goodsList"
 * parcelable list. The adapter's item objects are the shared state: radio-button clicks and the
 * popup editor change them in place, and the submit button reads them back. The presenter answers
 * through getResult, which on success closes the screen with result code 4.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.InjectView;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import preferences.PreferencesUtil;

import com.bumptech.glide.Glide;

import com.alibaba.fastjson.JSON;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.MyShopOrderAppraiseBean.AppraiseEntity;
import com.torlelor.mymanor.bean.MyShopOrderAppraiseBean.MapImgEntity;
import com.torlelor.mymanor.tourism.presenter.MyShopOrderAppraisePresenter;
import com.torlelor.mymanor.tourism.view.MyShopOrderAppraiseView;
import com.torlelor.mymanor.widget.CommonPopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 *  订单的评价界面
 */
@nucleus.factory.RequiresPresenter(MyShopOrderAppraisePresenter.class)
public class MyShopOrderAppraiseActivity extends BasePresentActivity<MyShopOrderAppraisePresenter>
        implements MyShopOrderAppraiseView {

    /**
     * Log tag, also passed as the last argument of commitAppraise.
     */
    private static final String TAG = "MyShopOrderAppraiseAc";
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.right_textView)
    TextView rightTextView;
    @InjectView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Its items are the only store of each product's chosen rating and text, and the submit
     * handler reads them back from here.
     */
    private OrderAppraiseAdapter mAdatper;

    private int orderDetailId;
    private int orderId;  //订单ID
    private String ordersNo;//订单号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_shop_order_appraise);
        // Must follow setContentView, since injection looks up the views in the inflated layout,
        // and the toolbar lines below use the injected fields.
        butterknife.ButterKnife.inject(this);

        toolbar_title.setText("评价");
        toolbar.setNavigationOnClickListener(v -> finish());
        rightTextView.setText("提交");

        PreferencesUtil util = PreferencesUtil.getInstance(this);
        //获取传递过来的参数
        Bundle bundle = getIntent().getExtras();
        // Without extras, orderId stays 0 and ordersNo stays null, and those values go into every
        // submitted review.
        if (bundle != null) {
            orderId = bundle.getInt("ordersId");
            ordersNo = bundle.getString("ordersNo");
        }
        //提交
        rightTextView.setOnClickListener(v -> {

            List<AppraiseEntity> entities = new ArrayList<>();
            List<MapImgEntity> mapImgEntityList = mAdatper.getData();
            // An empty or missing list sends no request and is only logged.
            if (mapImgEntityList != null && mapImgEntityList.size() > 0) {
                for (int i = 0; i < mapImgEntityList.size(); i++) {
                    AppraiseEntity appraiseEntity = new AppraiseEntity();
                    appraiseEntity.content = mapImgEntityList.get(i).appraiseContent;

                    // Maps the on-screen choice to the level sent: type 1 gives 1, type 2 gives 0,
                    // type 3 gives -1; any other type, such as an item never rated, leaves level
                    // at its initial value.
                    switch (mapImgEntityList.get(i).appraiseType) {
                        case 1: //满意(level =1)
                            appraiseEntity.level = 1;
                            break;
                        case 2: //一般（level=0)
                            appraiseEntity.level = 0;
                            break;
                        case 3: //不满意 (level=-1)
                            appraiseEntity.level = -1;
                            break;
                    }
                    // isa and anonymitys are sent as 1 for every item; productId and orderDetailId
                    // come from the row's item, and the order id and number come from the intent.
                    appraiseEntity.isa = 1;
                    appraiseEntity.productId = mapImgEntityList.get(i).productId;
                    appraiseEntity.anonymitys = 1;
                    appraiseEntity.orderDetailId = mapImgEntityList.get(i).orderDetailId;
                    appraiseEntity.ordersId = orderId;
                    appraiseEntity.ordersNo = ordersNo;

                    entities.add(appraiseEntity);
                }
                // fastjson turns the list into a JSON array with one object per item, which is
                // sent as a single string together with the stored user id.
                String strAppraiseJson = JSON.toJSON(entities).toString();
                Log.i(TAG, "onCreate: strAppraiseJson=" + strAppraiseJson);

                getPresenter().commitAppraise(util.getUserId(), strAppraiseJson, TAG);
            } else {
                Log.i(TAG, "onClick: data is null");
            }
        });

        //初始化评价列表
        ArrayList<MapImgEntity> appraiseEntities = getIntent().getParcelableArrayListExtra("goodsList");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps this list, so the rating and text edits made below change these same
        // objects.
        mAdatper = new OrderAppraiseAdapter(appraiseEntities);
        recyclerView.setAdapter(mAdatper);

        //设置每条item处理监听
        mAdatper.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Looked up before the switch so the popup can write the entered text straight
                // into this row's text view.
                TextView tv_content = (TextView) mAdatper.getViewByPosition(recyclerView, position, R.id.tv_content);
                MapImgEntity entity = mAdatper.getItem(position);
                // A radio click only stores the choice on the item; the button shows its own
                // checked state, and convert restores it from appraiseType whenever the row is
                // bound again.
                switch (view.getId()) {
                    case R.id.radiobutton1:
                        Log.i(TAG, "onItemChildClick: goods_name1");
                        entity.appraiseType = 1; //满意
                        break;
                    case R.id.radiobutton2:
                        Log.i(TAG, "onItemChildClick: goods_name2");
                        entity.appraiseType = 2; //一般
                        break;
                    case R.id.radiobutton3:
                        Log.i(TAG, "onItemChildClick: goods_name3");
                        entity.appraiseType = 3; //不满意
                        break;
                    case R.id.tv_content: //弹出编辑框
                        Log.i(TAG, "onItemChildClick: tv_content position=" + position);
                        showPopupWindow(tv_content, entity);
                        break;
                }
            }
        });
    }

    @Override
    public void getResult(CommonResult result) {
        int status = result.status;
        // Only status 1 counts as success: a toast, result code 4 with no data, and the screen
        // closes; any other status is only logged and the screen stays open for another submit.
        if (status == 1) {
            ToastUtils.showToast("评价成功");
            setResult(4,null);
            finish();
        } else {
            LogUtils.logInfo(TAG, "getResult msg=" + result.msg + " status=" + result.status);
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String msg) {
        // Errors from the presenter are shown as a toast and leave the entered reviews in place.
        ToastUtils.showToast(msg);
    }


    /**
     * Binds each item to a row with thumbnail, product name, review text and three radio buttons,
     * registering the text and buttons so their clicks reach onItemChildClick.
     */
    private class OrderAppraiseAdapter extends BaseQuickAdapter<MapImgEntity, BaseViewHolder> {

        public OrderAppraiseAdapter(@Nullable List<MapImgEntity> data) {
            super(R.layout.item_my_shop_order_appraise, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MapImgEntity item) {
            Glide.with(MyShopOrderAppraiseActivity.this).load(item.thumbnail).centerCrop()
                    .placeholder(R.drawable.load_ing).into((ImageView) helper.getView(R.id.image));
            helper.setText(R.id.goods_name, item.productName);
            helper.setText(R.id.tv_content, item.appraiseContent);
            // Child clicks are delivered to the activity's listener only for views registered
            // here.
            helper.addOnClickListener(R.id.tv_content);
            helper.addOnClickListener(R.id.radiobutton1)
                    .addOnClickListener(R.id.radiobutton2)
                    .addOnClickListener(R.id.radiobutton3);

            RadioButton radioButton1 = (RadioButton) helper.getView(R.id.radiobutton1);
            RadioButton radioButton2 = (RadioButton) helper.getView(R.id.radiobutton2);
            RadioButton radioButton3 = (RadioButton) helper.getView(R.id.radiobutton3);
            // All three buttons are set on every bind because rows are reused; the default case
            // clears them all, so a reused row never shows another item's choice.
            switch (item.appraiseType) {
                case 1: //满意(level =1)
                    radioButton1.setChecked(true);
                    radioButton2.setChecked(false);
                    radioButton3.setChecked(false);
                    break;
                case 2: //一般（level=0)
                    radioButton1.setChecked(false);
                    radioButton2.setChecked(true);
                    radioButton3.setChecked(false);
                    break;
                case 3: //不满意 (level=-1)
                    radioButton1.setChecked(false);
                    radioButton2.setChecked(false);
                    radioButton3.setChecked(true);
                    break;
                default:
                    radioButton1.setChecked(false);
                    radioButton2.setChecked(false);
                    radioButton3.setChecked(false);
                    break;
            }
        }

    }


    /**
     * Opens a bottom popup editor for one item's review; the row's text view and the item are
     * captured so confirm can update both.
     */
    private void showPopupWindow(TextView textView, MapImgEntity item) {
        new CommonPopupWindow(this, R.layout.popupwindow_myshop_appraise,
                Gravity.BOTTOM, true) {
            @Override
            protected void initView(View view) {
                Button btncancel = (Button) view.findViewById(R.id.btn_cancel);
                Button btnconfirm = (Button) view.findViewById(R.id.btn_confirm);
                EditText edit_context = (EditText) view.findViewById(R.id.edit_context);
                //确定
                btnconfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Trimmed input that is empty is rejected with a toast and the popup stays
                        // open, so a blank review is never stored.
                        String content = edit_context.getText().toString().trim();
                        if (TextUtils.isEmpty(content)) {
                            ToastUtils.showToast("您的内容不能为空");
                        } else {
                            //为Item设置评价
                            textView.setText(content);
                            // Storing the text on the item keeps it after the row is rebound and
                            // puts it into the submitted JSON.
                            item.appraiseContent = content;
                            getPopupWindow().dismiss();
                        }
                    }
                });
                //取消
                btncancel.setOnClickListener((v) -> getPopupWindow().dismiss());
            }
        };
    }

}
