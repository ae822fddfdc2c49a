/*
 * Shows the details of one dining item, identified by the "ids" string that the activity was
 * started with. onCreate binds the views and asks the presenter for the details. The presenter
 * answers through getResult or showError. getResult fills the header and the web description, then
 * stores each product in a map keyed by its provides_time. It adds three meal tabs and selects the
 * first product's meal. Selecting a tab later shows the product for that meal, or placeholder text
 * when no product exists for it.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.HtmlImageParser;
import com.torlelor.mymanor.Utils.ImageBrowserBridge;
import com.torlelor.mymanor.Utils.ImageClickWebViewClient;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.EatBean;
import com.torlelor.mymanor.bean.EatDetailResult;
import com.torlelor.mymanor.tourism.presenter.EatDetailPresenter;
import com.torlelor.mymanor.tourism.view.EatDetailView;

import nucleus.factory.RequiresPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Nucleus creates an EatDetailPresenter for this activity, and getPresenter returns it.
 */
@RequiresPresenter(EatDetailPresenter.class)
public class EatDetailActivity extends BasePresentActivity<EatDetailPresenter> implements EatDetailView {
    private static final String TAG = "EatDetailActivity";

    /**
     * The view fields below are null until ButterKnife.inject runs in onCreate.
     * EatDetailActivity$$ViewInjector sets them by direct assignment.
     */
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.right_textView)
    TextView rightTitle;

    @InjectView(R.id.type_name)
    TextView type_name;
    @InjectView(R.id.image)
    ImageView image;
    @InjectView(R.id.name)
    TextView name;
    @InjectView(R.id.appropriate_number)
    TextView appropriate_number;
    @InjectView(R.id.tab_layout)
    TabLayout tabLayout;
    @InjectView(R.id.market_price)
    TextView market_price;
    @InjectView(R.id.tv_tip_price)
    TextView tv_tip_price;
    @InjectView(R.id.discounts_price)
    TextView discounts_price;
    @InjectView(R.id.price_unit)
    TextView price_unit;
    @InjectView(R.id.max_received)
    TextView max_received;
    @InjectView(R.id.expiry_date)
    TextView expiry_date;
    @InjectView(R.id.lead_time)
    TextView lead_time;
    @InjectView(R.id.holidays_lead_time)
    TextView holidays_lead_time;
    @InjectView(R.id.tv_isSale)
    TextView tv_isSale;


    @InjectView(R.id.webView)
    WebView webView;

    /**
     * Maps a meal slot (provides_time 1, 2 or 3) to its product. If two products share a
     * provides_time, the later one replaces the earlier. The map is never cleared, so a second
     * result adds to the first.
     */
    private Map<Integer,EatBean> eatBeanMap =new HashMap<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before inject, or each required lookup fails.
        setContentView(R.layout.activity_eat_detail);
        ButterKnife.inject(this);
        toolbar.setNavigationOnClickListener(view -> finish());
        toolbarTitle.setText("餐饮详情");
        // The id string is passed to the presenter as given, even when the extra is absent. The
        // second argument names this screen to the presenter.
        String ids =getIntent().getStringExtra("ids");
        getPresenter().getEatDetails(ids,"EatDetailActivity");
        // The tab listener is registered here, but the tabs themselves are only created in
        // getResult.
        initView();
    }

    private void initView() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
              // tab position 0..2 maps to provides_time 1..3
              int provides_time =tab.getPosition()+1;
             // Tab position 1 (lunch) reads key 2. A meal with no product falls back to resetData,
             // so it never keeps values left over from another meal.
             EatBean eatBean =eatBeanMap.get(provides_time);
                if (eatBean != null){
                    market_price.setText(eatBean.marketprice);
                    discounts_price.setText(eatBean.shopprice);
                    price_unit.setText(eatBean.unit);
                    max_received.setText(eatBean.stock_quantity+"");
                    expiry_date.setText(eatBean.supply_time);
                    lead_time.setText(eatBean.preset_time);
                    holidays_lead_time.setText(eatBean.holiday_preset_time);
                    // Only state 1 shows yes; any other value shows no.
                    if (eatBean.state == 1){
                        tv_isSale.setText("是");
                    }else{
                        tv_isSale.setText("否");
                    }

                }else {
                    resetData();
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Only status 1 updates the screen. Any other status is logged with its message and leaves the
     * views as they were.
     */
    @Override
    public void getResult(EatDetailResult result) {
        if (result.status == 1) {
            EatDetailResult.DataEntity data = result.data;
            // A type other than 1, 2 or 3 leaves type_name and tv_tip_price unchanged. Only type 1
            // hides appropriate_number.
            switch (data.type){
                case 1:
                    type_name.setText("套餐");
                    appropriate_number.setVisibility(View.GONE);
                    tv_tip_price.setText("套餐价格    ");
                    break;
                case 2:
                    type_name.setText("单点");
                    tv_tip_price.setText("菜品价格    ");
                    break;
                case 3:
                    type_name.setText("酒水");
                    tv_tip_price.setText("酒水价格    ");
                    break;
            }
            // Loads the image as a center-cropped bitmap and shows the loading drawable until it
            // arrives.
            Glide.with(this).load(data.image).asBitmap().centerCrop().placeholder(R.drawable.load_ing).into(image);
            name.setText(data.name);
            appropriate_number.setText(data.suitable_number);
            bindWebView(data.description);
            List<EatDetailResult.DataEntity.ProductsEntity> products = data.products;
            for (int i = 0; i < products.size(); i++) {
                EatBean eatBean = new EatBean();
                EatDetailResult.DataEntity.ProductsEntity productsEntity = products.get(i);
                eatBean.marketprice = productsEntity.marketprice;
                eatBean.shopprice = productsEntity.shopprice;
                eatBean.unit = productsEntity.unit;
                // stock_quantity is stored as text, so the detail fields can set it directly.
                eatBean.stock_quantity = productsEntity.stock_quantity+"";
                eatBean.supply_time = productsEntity.supply_time;
                eatBean.preset_time = productsEntity.preset_time;
                eatBean.holiday_preset_time = productsEntity.holiday_preset_time;
                eatBean.state = productsEntity.state;
                eatBean.provides_time = productsEntity.provides_time;
                eatBean.ids = productsEntity.ids;
                eatBeanMap.put(productsEntity.provides_time,eatBean);
            }
            // With no products, the placeholders are shown and no tabs are added, so the tab bar
            // stays empty.
            if (products.isEmpty()) {
                resetData();
                return;
            }
         // addTab with true selects that tab, which fires onTabSelected on the listener from
         // initView. Tabs are appended on every call. A first product whose provides_time is
         // outside 1 to 3 adds no tabs at all.
         switch (products.get(0).provides_time){
             case 1://早餐
                 tabLayout.addTab(tabLayout.newTab().setText("早餐"), true);
                 tabLayout.addTab(tabLayout.newTab().setText("午餐"));
                 tabLayout.addTab(tabLayout.newTab().setText("晚餐"));
                 break;
             case 2:
                 tabLayout.addTab(tabLayout.newTab().setText("早餐"));
                 tabLayout.addTab(tabLayout.newTab().setText("午餐"),true);
                 tabLayout.addTab(tabLayout.newTab().setText("晚餐"));
                 break;
             case 3:
                 tabLayout.addTab(tabLayout.newTab().setText("早餐"));
                 tabLayout.addTab(tabLayout.newTab().setText("午餐"));
                 tabLayout.addTab(tabLayout.newTab().setText("晚餐"),true);
                 break;
         }
            // These lines repeat what the tab selection above already showed. For example, if the
            // first product has provides_time 2, the lunch tab is selected and this reads key 2,
            // which that product filled.
            EatBean eatBean = eatBeanMap.get(products.get(0).provides_time);
            market_price.setText(eatBean.marketprice);
            discounts_price.setText(eatBean.shopprice);
            price_unit.setText(eatBean.unit);
            max_received.setText(eatBean.stock_quantity+"");
            expiry_date.setText(eatBean.supply_time);
            lead_time.setText(eatBean.preset_time);
            holidays_lead_time.setText(eatBean.holiday_preset_time);
            if (eatBean.state == 1){
                tv_isSale.setText("是");
            }else {
                tv_isSale.setText("否");
            }

        } else {
            Log.i(TAG, "getSetMealDetails: status=" + result.status + " msg=" + result.msg);
        }
    }

    /**
     * Renders the description HTML with no base URL. It then enables JavaScript and exposes an
     * ImageBrowserBridge under the name "imagelistener". That bridge holds the image URLs that
     * HtmlImageParser extracted from the same HTML.
     */
    private void bindWebView(String data) {
        webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
        webView.getSettings().setJavaScriptEnabled(true);
        String[] imageUrls = HtmlImageParser.parseImageUrls(data);
        webView.setWebViewClient(new ImageClickWebViewClient());
        webView.addJavascriptInterface(new ImageBrowserBridge(this, imageUrls), "imagelistener");
    }


    /**
     * Shows the presenter's error text as a toast. Nothing on the screen is reset.
     */
    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Puts placeholder text in the eight meal detail fields only. The type, name, image and
     * description stay as they are.
     */
    private void resetData() {
        market_price.setText("暂无");
        discounts_price.setText("暂无");
        price_unit.setText("暂无");
        max_received.setText("暂无");
        expiry_date.setText("暂无");
        lead_time.setText("暂无");
        holidays_lead_time.setText("暂无");
        tv_isSale.setText("暂无");
    }
    /**
     * Progress callbacks from the presenter are accepted here but show nothing.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }
}
