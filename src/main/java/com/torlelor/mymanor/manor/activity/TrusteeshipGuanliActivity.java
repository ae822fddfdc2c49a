/*
 * Lets a user pick a plot, a crop on it and a care demand, then submits a trusteeship save request
 * through the presenter. onCreate reads dapengId and the user id from preferences and asks the
 * presenter for crops; getZuoWu receives them, stores them in list, and only then makes the crop
 * row open a list popup. The plot and demand rows open a five-option radio popup through
 * initPopupWindow, whose confirm button writes the chosen label back into text or text_03; a plot
 * change also clears the crop label and reloads crops for that plot. The submit button checks that
 * none of the three labels still shows its placeholder before calling trusteeshipSaveCrop, and
 * both popups share the popupWindow field and dim the window while open.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.GuanLiZuoWuBean;
import com.torlelor.mymanor.manor.adapter.GuanLiCropAdapter;
import com.torlelor.mymanor.manor.bean.TuijianCropResult;
import com.torlelor.mymanor.tourism.presenter.TrusteeshipZhongZhiPresent;
import com.torlelor.mymanor.tourism.view.TrusteeshipZhongZhiView;
import com.torlelor.mymanor.widget.XHeader;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Nucleus creates the TrusteeshipZhongZhiPresent named here, and getPresenter returns it for every
 * guanliCrop and trusteeshipSaveCrop call below. Results come back through the
 * TrusteeshipZhongZhiView callbacks at the end of the class.
 */
@RequiresPresenter(TrusteeshipZhongZhiPresent.class)
public  class TrusteeshipGuanliActivity extends BasePresentActivity<TrusteeshipZhongZhiPresent> implements TrusteeshipZhongZhiView {

    @InjectView(R.id.xheader)
    XHeader xheader;
    @InjectView(R.id.linearLayout_01)
    LinearLayout linearLayout_01;
    @InjectView(R.id.text)
    TextView text;
    @InjectView(R.id.linearLayout_02)
    LinearLayout linearLayout_02;
    @InjectView(R.id.linearLayout_03)
    LinearLayout linearLayout_03;
    @InjectView(R.id.text_02)
    TextView text_02;
    @InjectView(R.id.text_03)
    TextView text_03;
    @InjectView(R.id.button)
    Button button;
    @InjectView(R.id.editText)
    EditText editText;
    /**
     * Holds whichever popup was opened last, from initPopupWindow or initPopupWindowlist. The
     * confirm button and the list item click dismiss through this field, so it has to point at the
     * popup they belong to.
     */
    private PopupWindow popupWindow;
    /**
     * Read once in onCreate from preferences; dapengId goes to every presenter call, and yonghuid
     * only to the save call.
     */
    private String dapengId;
    private String yonghuid;
    private PreferencesUtil preferencesUtil;
    /**
     * Starts empty and is replaced wholesale by getZuoWu on each successful load. The crop row's
     * listener reads this field at click time, so its popup shows the latest load.
     */
    private List<GuanLiZuoWuBean.DataBean> list=new ArrayList<>();
    /**
     * Passed as the last argument of each presenter call.
     */
    private String tag = "TrusteeshipGuanliActivity";
    private GuanLiCropAdapter adapter;
    /**
     * Set only when a crop is picked in the list popup, from that item's sid, and null until then.
     * It keeps its old value after a plot change, but the plot confirm resets the crop label to
     * its placeholder, so the submit check forces a new pick.
     */
    private String zuowuid;
    @InjectView(R.id.checkbox)
    CheckBox checkbox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_trusteeship_guanli);
        ButterKnife.inject(this);
        preferencesUtil = PreferencesUtil.getInstance(this);
        dapengId=preferencesUtil.getDapengId();
        yonghuid = preferencesUtil.getUserId();
        getPresenter().guanliCrop(dapengId, "", tag);
        initView();

    }

    /**
     * Wires the header and three clickable controls. The crop row linearLayout_02 is not wired
     * here but in getZuoWu, once crops have arrived.
     */
    private void initView() {
        xheader.setTitle("管理");
        xheader.setLeftAsBack(R.drawable.back);
        // Derives which option to preselect from the Chinese numeral in the plot label. Each later
        // match overwrites an earlier one, so a label such as "三号/地块" gives 3. The placeholder
        // "选择地块" matches none of the numerals and gives 0, which initPopupWindow turns into 1.
        linearLayout_01.setOnClickListener(v -> {
            String tvGridText = text.getText().toString();
            int gridId = 0;
            if (tvGridText.contains("一")) {
                gridId = 1;
            }
            if (tvGridText.contains("二")) {
                gridId = 2;
            }
            if (tvGridText.contains("三")) {
                gridId = 3;
            }
            if (tvGridText.contains("四")) {
                gridId = 4;
            }
            if (tvGridText.contains("五")) {
                gridId = 5;
            }
            initPopupWindow(gridId, 0);
        });
        // Same scheme for the demand row, keyed on three words: a label containing "浇水" gives 1,
        // "除草" gives 2, "施肥" gives 3, and the placeholder gives 0. Type 1 makes initPopupWindow
        // inflate the demand layout.
        linearLayout_03.setOnClickListener(v -> {
            String tvGridText = text_03.getText().toString();
            int gridId = 0;
            if (tvGridText.contains("浇水")) {
                gridId = 1;
            }
            if (tvGridText.contains("除草")) {
                gridId = 2;
            }
            if (tvGridText.contains("施肥")) {
                gridId = 3;
            }
            initPopupWindow(gridId, 1);
        });
        // Validation runs in the order plot, crop, demand and stops at the first label still equal
        // to its placeholder text, showing one toast. Nothing is sent until all three labels have
        // been replaced by popup choices.
        button.setOnClickListener(v ->
        {
             if (text.getText().toString().equals("选择地块")) {
                Toast.makeText(this, "地块选择不能为空", Toast.LENGTH_SHORT).show();
            }else if(text_02.getText().toString().equals("选择种植作物")){
                 Toast.makeText(this, "种植作物选择不能为空", Toast.LENGTH_SHORT).show();
             } else if(text_03.getText().toString().equals("选择作物需求")) {
                 Toast.makeText(this, "作物需求不能为空", Toast.LENGTH_SHORT).show();
             }else {
                  // The plot number is recomputed from the label with the same numeral matching as
                  // the plot row; for example, "五号/地块" becomes "5" as the plot argument.
                  String tvGridText = text.getText().toString();
                    int gridId = 0;
                    if (tvGridText.contains("一")) {
                        gridId = 1;
                    }
                    if (tvGridText.contains("二")) {
                        gridId = 2;
                    }
                    if (tvGridText.contains("三")) {
                        gridId = 3;
                    }
                    if (tvGridText.contains("四")) {
                        gridId = 4;
                    }
                    if (tvGridText.contains("五")) {
                        gridId = 5;
                    }
                    // The two calls differ only in the flag before tag: "1" when the checkbox is
                    // ticked and "0" otherwise. The other arguments are the two ids, zuowuid, the
                    // editText text, the demand and crop labels as displayed, the plot number and
                    // six empty strings.
                    if (checkbox.isChecked()){
                        getPresenter().trusteeshipSaveCrop(yonghuid, dapengId, zuowuid, editText.getText().toString(), text_03.getText().toString(), text_02.getText().toString(), gridId + "", "", "", "", "", "", "1",tag);
                    }else {
                        getPresenter().trusteeshipSaveCrop(yonghuid, dapengId, zuowuid, editText.getText().toString(), text_03.getText().toString(), text_02.getText().toString(), gridId + "", "", "", "", "", "", "0",tag);
                    }

                }
            });
        }
    /**
     *
     * @param gridId 现在显示的条目框id
     * @param type 选择地块为 0，选择作物需求为 1
     */
    private void initPopupWindow(int gridId,int type) {
        // Inflates the plot popup layout for type 0 and the demand layout otherwise. Both are then
        // read through the same ids (sure, linearLayout_01 to 05, radiobutton_01 to 05,
        // textView_01 to 05), so each layout has to define all of them for the calls below to find
        // their views.
        View content;
        if (type == 0) {
            content = getLayoutInflater().inflate(R.layout.trusteeship_zhongzhi_pop, null,false);
        } else {
            content = getLayoutInflater().inflate(R.layout.trusteeship_guanli_pop, null,false);
        }
        // Creates a focusable popup sized to its content. With a background drawable set, it
        // closes on an outside touch or the back key, and any close, including the confirm
        // button's dismiss, runs popupDismissListener to restore the window alpha.
        popupWindow = new PopupWindow(content,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);// 设置动画
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);// 设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(dw);

        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.activity_zi_ti_address, null);
        // Shown centered with no offset. The window is dimmed to half alpha right after, and only
        // the dismiss listener set next undoes that.
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new popupDismissListener());// 设置监听
        // Returning false leaves touches on the popup content to the normal click handling of its
        // rows.
        content.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        TextView tvSure = (TextView) content.findViewById(R.id.sure);


            LinearLayout linearLayout_01 = (LinearLayout) content.findViewById(R.id.linearLayout_01);
        LinearLayout linearLayout_02 = (LinearLayout) content.findViewById(R.id.linearLayout_02);
        LinearLayout linearLayout_03 = (LinearLayout) content.findViewById(R.id.linearLayout_03);
        LinearLayout linearLayout_04 = (LinearLayout) content.findViewById(R.id.linearLayout_04);
        LinearLayout linearLayout_05 = (LinearLayout) content.findViewById(R.id.linearLayout_05);

        RadioButton radiobutton_01 = (RadioButton) content.findViewById(R.id.radiobutton_01);
        RadioButton radiobutton_02 = (RadioButton) content.findViewById(R.id.radiobutton_02);
        RadioButton radiobutton_03 = (RadioButton) content.findViewById(R.id.radiobutton_03);
        RadioButton radiobutton_04 = (RadioButton) content.findViewById(R.id.radiobutton_04);
        RadioButton radiobutton_05 = (RadioButton) content.findViewById(R.id.radiobutton_05);
        TextView textView_01 =  (TextView) content.findViewById(R.id.textView_01);
            TextView textView_02 =  (TextView) content.findViewById(R.id.textView_02);
            TextView textView_03 =  (TextView) content.findViewById(R.id.textView_03);
            TextView textView_04 =  (TextView) content.findViewById(R.id.textView_04);
            TextView textView_05 =  (TextView) content.findViewById(R.id.textView_05);

            // A gridId of 0 means the row's label matched nothing, so the first option is
            // preselected; only values 1 to 5 select an option.
            if (gridId==0){
                gridId=1;
            }
        // Preselection checks one radio button and tints its label #00b0c7 while the other labels
        // go black. It runs before any checked-change listener is attached below, so these calls
        // trigger none of them.
        if (gridId==1) {
                radiobutton_01.setChecked(true);
                radiobutton_02.setChecked(false);
                radiobutton_03.setChecked(false);
                radiobutton_04.setChecked(false);
                radiobutton_05.setChecked(false);

                textView_01.setTextColor(Color.parseColor("#00b0c7"));
                textView_02.setTextColor(Color.parseColor("#000000"));
                textView_03.setTextColor(Color.parseColor("#000000"));
                textView_04.setTextColor(Color.parseColor("#000000"));
                textView_05.setTextColor(Color.parseColor("#000000"));

            }
            if (gridId==2) {
                radiobutton_01.setChecked(false);
                radiobutton_02.setChecked(true);
                radiobutton_03.setChecked(false);
                radiobutton_04.setChecked(false);
                radiobutton_05.setChecked(false);

                textView_01.setTextColor(Color.parseColor("#000000"));
                textView_02.setTextColor(Color.parseColor("#00b0c7"));
                textView_03.setTextColor(Color.parseColor("#000000"));
                textView_04.setTextColor(Color.parseColor("#000000"));
                textView_05.setTextColor(Color.parseColor("#000000"));
            }

        if (gridId==3) {
                radiobutton_01.setChecked(false);
                radiobutton_02.setChecked(false);
                radiobutton_03.setChecked(true);
                radiobutton_04.setChecked(false);
                radiobutton_05.setChecked(false);

                textView_01.setTextColor(Color.parseColor("#000000"));
                textView_02.setTextColor(Color.parseColor("#000000"));
                textView_03.setTextColor(Color.parseColor("#00b0c7"));
                textView_04.setTextColor(Color.parseColor("#000000"));
                textView_05.setTextColor(Color.parseColor("#000000"));
            }
            if (gridId==4) {
                radiobutton_01.setChecked(false);
                radiobutton_02.setChecked(false);
                radiobutton_03.setChecked(false);
                radiobutton_04.setChecked(true);
                radiobutton_05.setChecked(false);

                textView_01.setTextColor(Color.parseColor("#000000"));
                textView_02.setTextColor(Color.parseColor("#000000"));
                textView_03.setTextColor(Color.parseColor("#000000"));
                textView_04.setTextColor(Color.parseColor("#00b0c7"));
                textView_05.setTextColor(Color.parseColor("#000000"));
            }

        if (gridId==5) {
                radiobutton_01.setChecked(false);
                radiobutton_02.setChecked(false);
                radiobutton_03.setChecked(false);
                radiobutton_04.setChecked(false);
                radiobutton_05.setChecked(true);

                textView_01.setTextColor(Color.parseColor("#000000"));
                textView_02.setTextColor(Color.parseColor("#000000"));
                textView_03.setTextColor(Color.parseColor("#000000"));
                textView_04.setTextColor(Color.parseColor("#000000"));
                textView_05.setTextColor(Color.parseColor("#00b0c7"));
            }

            // Tapping anywhere on a row selects its option with the same check-and-tint pattern,
            // so the five radio buttons behave as one group even though each is handled
            // separately.
            linearLayout_01.setOnClickListener(view1 -> {
                radiobutton_01.setChecked(true);
                radiobutton_02.setChecked(false);
                radiobutton_03.setChecked(false);
                radiobutton_04.setChecked(false);
                radiobutton_05.setChecked(false);

                textView_01.setTextColor(Color.parseColor("#00b0c7"));
                textView_02.setTextColor(Color.parseColor("#000000"));
                textView_03.setTextColor(Color.parseColor("#000000"));
                textView_04.setTextColor(Color.parseColor("#000000"));
                textView_05.setTextColor(Color.parseColor("#000000"));

            });
            linearLayout_02.setOnClickListener(view1 -> {
                radiobutton_01.setChecked(false);
                radiobutton_02.setChecked(true);
                radiobutton_03.setChecked(false);
                radiobutton_04.setChecked(false);
                radiobutton_05.setChecked(false);

                textView_01.setTextColor(Color.parseColor("#000000"));
                textView_02.setTextColor(Color.parseColor("#00b0c7"));
                textView_03.setTextColor(Color.parseColor("#000000"));
                textView_04.setTextColor(Color.parseColor("#000000"));
                textView_05.setTextColor(Color.parseColor("#000000"));
            });

            linearLayout_03.setOnClickListener(view1 -> {
                radiobutton_01.setChecked(false);
                radiobutton_02.setChecked(false);
                radiobutton_03.setChecked(true);
                radiobutton_04.setChecked(false);
                radiobutton_05.setChecked(false);

                textView_01.setTextColor(Color.parseColor("#000000"));
                textView_02.setTextColor(Color.parseColor("#000000"));
                textView_03.setTextColor(Color.parseColor("#00b0c7"));
                textView_04.setTextColor(Color.parseColor("#000000"));
                textView_05.setTextColor(Color.parseColor("#000000"));
            });

            linearLayout_04.setOnClickListener(view1 -> {
                radiobutton_01.setChecked(false);
                radiobutton_02.setChecked(false);
                radiobutton_03.setChecked(false);
                radiobutton_04.setChecked(true);
                radiobutton_05.setChecked(false);

                textView_01.setTextColor(Color.parseColor("#000000"));
                textView_02.setTextColor(Color.parseColor("#000000"));
                textView_03.setTextColor(Color.parseColor("#000000"));
                textView_04.setTextColor(Color.parseColor("#00b0c7"));
                textView_05.setTextColor(Color.parseColor("#000000"));
            });
            linearLayout_05.setOnClickListener(view1 -> {
                radiobutton_01.setChecked(false);
                radiobutton_02.setChecked(false);
                radiobutton_03.setChecked(false);
                radiobutton_04.setChecked(false);
                radiobutton_05.setChecked(true);

                textView_01.setTextColor(Color.parseColor("#000000"));
                textView_02.setTextColor(Color.parseColor("#000000"));
                textView_03.setTextColor(Color.parseColor("#000000"));
                textView_04.setTextColor(Color.parseColor("#000000"));
                textView_05.setTextColor(Color.parseColor("#00b0c7"));
            });
        // These listeners repeat the pattern when a radio button itself becomes checked. They act
        // only when isChecked is true, so the setChecked(false) calls they make on the other
        // buttons re-enter those listeners without effect. A row tap also fires the matching
        // listener, which just reapplies the same states, and setting a button that is already
        // checked raises no event.
        CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                            radiobutton_01.setChecked(true);
                            radiobutton_02.setChecked(false);
                            radiobutton_03.setChecked(false);
                            radiobutton_04.setChecked(false);
                            radiobutton_05.setChecked(false);

                            textView_01.setTextColor(Color.parseColor("#00b0c7"));
                            textView_02.setTextColor(Color.parseColor("#000000"));
                            textView_03.setTextColor(Color.parseColor("#000000"));
                            textView_04.setTextColor(Color.parseColor("#000000"));
                            textView_05.setTextColor(Color.parseColor("#000000"));
                }

            }
        };
        radiobutton_01.setOnCheckedChangeListener(listener);
        CompoundButton.OnCheckedChangeListener listener1 = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    radiobutton_01.setChecked(false);
                    radiobutton_02.setChecked(true);
                    radiobutton_03.setChecked(false);
                    radiobutton_04.setChecked(false);
                    radiobutton_05.setChecked(false);

                    textView_01.setTextColor(Color.parseColor("#000000"));
                    textView_02.setTextColor(Color.parseColor("#00b0c7"));
                    textView_03.setTextColor(Color.parseColor("#000000"));
                    textView_04.setTextColor(Color.parseColor("#000000"));
                    textView_05.setTextColor(Color.parseColor("#000000"));
                }

            }
        };
        radiobutton_02.setOnCheckedChangeListener(listener1);

        CompoundButton.OnCheckedChangeListener listener2 = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    radiobutton_01.setChecked(false);
                    radiobutton_02.setChecked(false);
                    radiobutton_03.setChecked(true);
                    radiobutton_04.setChecked(false);
                    radiobutton_05.setChecked(false);

                    textView_01.setTextColor(Color.parseColor("#000000"));
                    textView_02.setTextColor(Color.parseColor("#000000"));
                    textView_03.setTextColor(Color.parseColor("#00b0c7"));
                    textView_04.setTextColor(Color.parseColor("#000000"));
                    textView_05.setTextColor(Color.parseColor("#000000"));
                }

            }
        };
        radiobutton_03.setOnCheckedChangeListener(listener2);

        CompoundButton.OnCheckedChangeListener listener3 = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    radiobutton_01.setChecked(false);
                    radiobutton_02.setChecked(false);
                    radiobutton_03.setChecked(false);
                    radiobutton_04.setChecked(true);
                    radiobutton_05.setChecked(false);

                    textView_01.setTextColor(Color.parseColor("#000000"));
                    textView_02.setTextColor(Color.parseColor("#000000"));
                    textView_03.setTextColor(Color.parseColor("#000000"));
                    textView_04.setTextColor(Color.parseColor("#00b0c7"));
                    textView_05.setTextColor(Color.parseColor("#000000"));
                }

            }
        };
        radiobutton_04.setOnCheckedChangeListener(listener3);

        CompoundButton.OnCheckedChangeListener listener4 = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    radiobutton_01.setChecked(false);
                    radiobutton_02.setChecked(false);
                    radiobutton_03.setChecked(false);
                    radiobutton_04.setChecked(false);
                    radiobutton_05.setChecked(true);

                    textView_01.setTextColor(Color.parseColor("#000000"));
                    textView_02.setTextColor(Color.parseColor("#000000"));
                    textView_03.setTextColor(Color.parseColor("#000000"));
                    textView_04.setTextColor(Color.parseColor("#000000"));
                    textView_05.setTextColor(Color.parseColor("#00b0c7"));
                }

            }
        };
        radiobutton_05.setOnCheckedChangeListener(listener4);
        // Confirm reads the checked radio button. For type 0 it copies that option's label into
        // text, records its number (the third option gives 3), and resets the crop label to its
        // placeholder, so the submit check requires a fresh crop pick. It then reloads crops for
        // that plot through guanliCrop, whose result reaches getZuoWu.
        tvSure.setOnClickListener(view1 -> {
            if (type == 0) {

            int num=0;
                if (radiobutton_01.isChecked()) {
                    num=1;
                    text.setText(textView_01.getText().toString());
                }
                if (radiobutton_02.isChecked()) {
                    num=2;
                    text.setText(textView_02.getText().toString());
                }
                if (radiobutton_03.isChecked()) {
                    num=3;
                    text.setText(textView_03.getText().toString());
                }
                if (radiobutton_04.isChecked()) {
                    num=4;
                    text.setText(textView_04.getText().toString());
                }
                if (radiobutton_05.isChecked()) {
                    num=5;
                    text.setText(textView_05.getText().toString());
                }
                text_02.setText("选择种植作物");
                getPresenter().guanliCrop(dapengId, num + "" ,tag);



            } else {
                // For type 1 only text_03 changes; no request is sent until submit.
                if (radiobutton_01.isChecked()) {
                    text_03.setText(textView_01.getText().toString());
                }
                if (radiobutton_02.isChecked()) {
                    text_03.setText(textView_02.getText().toString());
                }
                if (radiobutton_03.isChecked()) {
                    text_03.setText(textView_03.getText().toString());
                }
                if (radiobutton_04.isChecked()) {
                    text_03.setText(textView_04.getText().toString());
                }
                if (radiobutton_05.isChecked()) {
                    text_03.setText(textView_05.getText().toString());
                }

            }
            popupWindow.dismiss();
        });
    }

    /**
     * Restores full window alpha whenever either popup closes, undoing the 0.5 dimming applied
     * when it was shown.
     */
    private class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // 关闭弹窗时的背景色
            backgroundAlpha(1f);
        }
    }

    /**
     * Changes the alpha of this activity's whole window, not of the popup: 0.5 while a popup is
     * shown and 1 after it closes.
     */
    private void backgroundAlpha(float bgAlpha) {
        // 设置窗口背景透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }






    /**
     *
     * @param list 可选择的种植作物
     */
    private void initPopupWindowlist(List<GuanLiZuoWuBean.DataBean> list) {
        // Builds the crop popup around a ListView filled by a new GuanLiCropAdapter over the given
        // list. It is reached only from the crop row, with a plot chosen and a non-empty list.
        View contentView = getLayoutInflater().inflate(R.layout.trusteeship_pop, null);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);// 设置动画
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);// 设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(dw);

        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.activity_zi_ti_address, null);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new popupDismissListener());// 设置监听
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        ListView listView = (ListView)contentView.findViewById(R.id.litView);
        GuanLiCropAdapter adapter = new GuanLiCropAdapter(this, list);
        listView.setAdapter(adapter);
        // Picking a crop sets the crop label from mingcheng and rewrites the plot label from
        // weizhi to match that crop's position. For example, "2" gives "二号/地块", which the plot and
        // submit handlers read back as 2. It then stores sid as zuowuid and closes the popup; a
        // weizhi outside "1" to "5" leaves the plot label as it was.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                text_02.setText(list.get(i).mingcheng);
                String weizhi = list.get(i).weizhi;
                if (weizhi.equals("1")){
                    text.setText("一号/地块");
                }
                if (weizhi.equals("2")){
                    text.setText("二号/地块");
                }
                if (weizhi.equals("3")){
                    text.setText("三号/地块");
                }
                if (weizhi.equals("4")){
                    text.setText("四号/地块");
                }
                if (weizhi.equals("5")){
                    text.setText("五号/地块");
                }
                zuowuid = list.get(i).sid;

                popupWindow.dismiss();
            }
        });
    }




    /**
     * The progress, error and recommendation callbacks are empty, so calls to them have no visible
     * effect on this screen.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void getResult(TuijianCropResult result) {

    }

    /**
     * Only status 1 counts as success; any other status shows the failure toast, and the form is
     * left unchanged either way.
     */
    @Override
    public void saveTuoguan(EmptyResult result) {
        if(result.status==1){
            Toast.makeText(this,"成功",Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(this,"失败",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getZuoWu(GuanLiZuoWuBean guanLiBean) {
        if(guanLiBean.status==1){
            list=guanLiBean.data != null ? guanLiBean.data : new ArrayList<>();
          adapter = new GuanLiCropAdapter(this, list);
           adapter.getCount();
                Log.i("list值",list.size()+"");
                linearLayout_02.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The crop popup opens only when a plot has been chosen and the loaded
                        // list is not empty. With no plot chosen, a toast asks for one first; with
                        // an empty list, the tap is silently ignored.
                        if (!text.getText().toString().equals("选择地块")) {
                            if (list != null && list.size() != 0) {
                                initPopupWindowlist(list);
                            }
                        }else{
                            Toast.makeText(TrusteeshipGuanliActivity.this,"请先选择地块",Toast.LENGTH_SHORT).show();
                        }
                    }
                });

        }
    }
}
