/*
 * Form that records a chosen good, a spec text, an amount and a type code from 1 to 4 for the vid
 * passed in the intent. onCreate reads the phone, vid and scenic_id extras, fills the view, then
 * asks the presenter for the goods of that scenic_id; the presenter answers through AllGoods,
 * which replaces list. Tapping goods opens a popup built from list, and picking a row sets both
 * the goods text and goodsId. Tapping relativeLayout validates the fields and calls
 * getAddJiZhangResult, and getResult closes the screen when status is 1.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.DecimalInputFilter;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.AllGoodsResult;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.tourism.adapter.ALLGoodsAdapter;
import com.torlelor.mymanor.tourism.presenter.AddJiZhangPresent;
import com.torlelor.mymanor.tourism.view.AddJiZhangView;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Nucleus creates the AddJiZhangPresent named here and getPresenter returns it; results come back
 * through the AddJiZhangView methods below.
 */
@RequiresPresenter(AddJiZhangPresent.class)
public class AddJiZhangActivity extends BasePresentActivity<AddJiZhangPresent> implements AddJiZhangView{

    /**
     * Passed as the last argument of every presenter call made from this screen.
     */
    private String tag = "AddJiZhangActivity";
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.name)
    EditText name;
    @InjectView(R.id.phone)
    TextView phone;
    @InjectView(R.id.radio_group)
    RadioGroup radio_group;
    @InjectView(R.id.radioButton_1)
    RadioButton radioButton_1;
    @InjectView(R.id.radioButton2)
    RadioButton radioButton_2;
    @InjectView(R.id.shengri)
    TextView shengri;
    @InjectView(R.id.address)
    EditText address;
    @InjectView(R.id.yue)
    EditText yue;
    @InjectView(R.id.beizhu)
    EditText beizhu;
    @InjectView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @InjectView(R.id.goods)
    TextView goods;
    @InjectView(R.id.guige)
    EditText guige;
    @InjectView(R.id.jiner)
    EditText jiner;
    @InjectView(R.id.radio_group_01)
    RadioGroup radio_group_01;
    @InjectView(R.id.radioButton_01)
    RadioButton radioButton_01;
    @InjectView(R.id.radioButton_02)
    RadioButton radioButton_02;
    @InjectView(R.id.radiobutton_03)
    RadioButton radioButton_03;
    @InjectView(R.id.radiobutton_04)
    RadioButton radioButton_04;
    /**
     * Copied from the intent extras in onCreate: phone_ is only displayed, vid goes with each
     * submit, and scenic_id selects the goods list.
     */
    private String phone_;
    private String vid;
    private String scenic_id;
    /**
     * Written together with the goods text when a popup row is picked; submit checks the goods
     * text, not this field, before sending it.
     */
    private String goodsId;

    private PopupWindow popupWindow;
    private boolean tag_show = true;
    /**
     * Starts empty and is replaced, not appended to, by AllGoods on status 1. The popup adapter
     * and its row handler both index into this list.
     */
    private List<AllGoodsResult.DataBean> list = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_ji_zhang);
        ButterKnife.inject(this);
        // getString returns null for a missing key, so a missing extra reaches the presenter as
        // null.
        Bundle bundle = getIntent().getExtras();
        phone_ = bundle.getString("phone");
        vid = bundle.getString("vid");
        scenic_id = bundle.getString("scenic_id");
        initView();
        // Goods load once per create. Until AllGoods stores a non-empty list, tapping goods only
        // shows the 您还没有商品 toast.
        getPresenter().getAllGoods(scenic_id,tag);
    }

    private void initView() {
        // Filters run in array order: DecimalInputFilter(10) first, then LengthFilter caps the
        // amount at 10 characters.
        InputFilter[] inputFilters=new InputFilter[2];//金额
        inputFilters[0]=new DecimalInputFilter(10);
        inputFilters[1]=new InputFilter.LengthFilter(10);
        jiner.setFilters(inputFilters);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbar_title.setText("新建记账");
        phone.setText(phone_);
        // relativeLayout is the submit control. It checks goods, then spec, then amount, and the
        // first empty one shows its toast with no request. For example, a chosen good, spec 500g
        // and an empty amount give 商品金额不能为空.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String goods_ = goods.getText().toString().trim();
                String guige_ = guige.getText().toString().trim();
                String jiner_ = jiner.getText().toString().trim();
                if (goods_ != null && !goods_.isEmpty()) {
                    if (guige_ != null && !guige_.isEmpty()) {
                        if (jiner_ != null && !jiner_.isEmpty()) {
                            // The type code is the position of the checked button among
                            // radioButton_01 to radioButton_04; with none checked, nothing is sent
                            // and no message appears.
                            if (radioButton_01.isChecked()) {
                                getPresenter().getAddJiZhangResult(vid,goodsId,guige_,jiner_,"1",tag);
                            } else if (radioButton_02.isChecked()) {
                                getPresenter().getAddJiZhangResult(vid,goodsId,guige_,jiner_,"2",tag);
                            } else if (radioButton_03.isChecked()) {
                                getPresenter().getAddJiZhangResult(vid,goodsId,guige_,jiner_,"3",tag);
                            } else if (radioButton_04.isChecked()) {
                                getPresenter().getAddJiZhangResult(vid,goodsId,guige_,jiner_,"4",tag);
                            }
                        } else {
                            Toast.makeText(AddJiZhangActivity.this, "商品金额不能为空", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(AddJiZhangActivity.this, "商品规格不能为空", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(AddJiZhangActivity.this, "商品名称不能为空", Toast.LENGTH_SHORT).show();
                }


            }
        });
        goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (list!=null&&list.size()!=0){
                    initPopupWindowlist();
                }else {
                    Toast.makeText(AddJiZhangActivity.this, "您还没有商品", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Builds a new popup on every call, shows it centred, and dims the activity window to 0.5; the
     * dismiss listener set below restores 1.0. The true passed to the constructor makes the popup
     * focusable.
     */
    private void initPopupWindowlist() {
        final View popUpView = getLayoutInflater().inflate(R.layout.allgoods_pop, null);
        popupWindow = new PopupWindow(popUpView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_zi_ti_address, null), Gravity.CENTER, 0, 0);
        backgroundAlpha(0.5f);
        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        popupWindow.setOnDismissListener(new popupDismissListener());
        popUpView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                tag_show = true;
                return false;
            }
        });
        ListView litView = (ListView) popUpView.findViewById(R.id.litView);
        litView.setAdapter(new ALLGoodsAdapter(this, list));
        litView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Row i of the adapter maps to list.get(i). The dismiss that follows fires
                // popupDismissListener, which undoes the dimming.
                goods.setText(list.get(i).name);
                goodsId = list.get(i).goodsId;
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    /**
     * Left empty, so a failed request shows nothing and the form stays as it was.
     */
    @Override
    public void showError(String error) {

    }

    @Override
    public void getResult(EmptyResult result) {
        // Status 1 closes the form; any other status shows the server's msg and keeps the entered
        // values for another try.
        if (result.status==1){
            Toast.makeText(this, "添加记账成功", Toast.LENGTH_SHORT).show();
            finish();
        }else {
            Toast.makeText(this, result.msg, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void AllGoods(AllGoodsResult result) {
        // On a status other than 1, list is left unchanged, which on the first load means it stays
        // empty.
        if (result.status==1){
            list = result.data;
        }else {
            Toast.makeText(this, result.msg, Toast.LENGTH_SHORT).show();
        }

    }

    //设置屏幕透明度范围为0.0f - 1.0f 1表示完全不透明
    private void backgroundAlpha(float f) {
        // getAttributes returns the window's parameters; setAttributes must be called again for
        // the new alpha to reach the window.
        WindowManager.LayoutParams lp=getWindow().getAttributes();
        lp.alpha=f;
        getWindow().setAttributes(lp);
    }

    /**
     * Runs on every dismissal, whether from a row pick or otherwise, so the window returns to full
     * opacity each time.
     */
    private class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            tag_show = true;
            //隐藏PopupWindow后恢复为原来的透明度
            backgroundAlpha(1.0f);

        }
    }
}
