/*
 * Lets the user submit a planting request for a plot. The screen asks the presenter for a crop
 * list, lets the user pick a plot numbered one to five and a crop from two popups, and sends the
 * choice back through the presenter. onCreate injects the views, reads the user and dapeng ids
 * from preferences and calls initView, which requests the crop list and wires the plot picker and
 * the submit button. getResult fills the list and only then enables the crop picker, and
 * saveTuoguan reports the save outcome. Both popups share the popupWindow field and the
 * window-dimming helper, whose dismiss listener restores full opacity.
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
import com.torlelor.mymanor.Utils.ListViewHeightUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.GuanLiZuoWuBean;
import com.torlelor.mymanor.manor.adapter.TuiJianTrusteeshioAdapter;
import com.torlelor.mymanor.manor.bean.TuijianCropResult;
import com.torlelor.mymanor.tourism.adapter.TrusteeshipAdapter;
import com.torlelor.mymanor.tourism.presenter.TrusteeshipZhongZhiPresent;
import com.torlelor.mymanor.tourism.view.TrusteeshipZhongZhiView;
import com.torlelor.mymanor.widget.XHeader;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(value = TrusteeshipZhongZhiPresent.class)
public class TrusteeshipZhongZhiActivity extends BasePresentActivity<TrusteeshipZhongZhiPresent> implements TrusteeshipZhongZhiView {
    @InjectView(value = R.id.xheader)
    XHeader xheader;
    @InjectView(value = R.id.linearLayout_01)
    LinearLayout linearLayout_01;
    @InjectView(value = R.id.linearLayout_02)
    LinearLayout linearLayout_02;
    @InjectView(value = R.id.editText)
    EditText editText;
    @InjectView(value = R.id.myListView)
    ListView myListView;
    /**
     * Rebuilt from scratch on every successful getResult.
     */
    private TuiJianTrusteeshioAdapter adapter;
    @InjectView(value = R.id.button)
    Button button;
    @InjectView(value = R.id.text)
    TextView text;
    @InjectView(value = R.id.textView_02)
    TextView textView_02;
    private PreferencesUtil preferencesUtil;
    /**
     * Read once in onCreate together with yonghuid and passed unchanged to every save request.
     */
    private String dapengId;
    private String yonghuid;
    /**
     * Passed as the last argument of every presenter call made from this screen.
     */
    private String tag = "TrusteeshipZhongZhiActivity";
    /**
     * Starts empty and is replaced by the response data in getResult. The crop popup shows
     * whatever this holds when it is opened.
     */
    private List<TuijianCropResult.DataBean> list = new ArrayList<>();
    /**
     * Holds whichever popup was opened last. The confirm button and the crop item click dismiss
     * through this field, not through a captured local.
     */
    private PopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trusteeship_zhong_zhi);
        // Views are injected right after setContentView and before initView, because initView and
        // its listeners dereference the injected fields straight away.
        ButterKnife.inject(this);
        // Both ids are cached before initView, so a save always sends the values read at creation.
        preferencesUtil = PreferencesUtil.getInstance(this);
        dapengId = preferencesUtil.getDapengId();
        yonghuid = preferencesUtil.getYonghuId();
        initView();
    }

    private void initView() {
        xheader.setTitle("种植");
        xheader.setLeftAsBack(R.drawable.back);
        // The response arrives asynchronously in getResult. That call is what enables the crop
        // picker.
        getPresenter().tuijianCrop(tag);
        // Derives the current plot number from the plot label so the popup opens with that row
        // preselected. The checks run in order, so the last numeral found wins. For example, a
        // label containing 三 gives 3, while the placeholder text contains no numeral and gives 0,
        // which initPopupWindow treats like 1.
        linearLayout_01.setOnClickListener(v -> {
            String string = text.getText().toString();
            int a = 0;
            if (string.contains("一")) {
                a = 1;
            }
            if (string.contains("二")) {
                a = 2;
            }
            if (string.contains("三")) {
                a = 3;
            }
            if (string.contains("四")) {
                a = 4;
            }
            if (string.contains("五")) {
                a = 5;
            }
            initPopupWindow(a);
        });
        // Rejects the submit while either label still shows its placeholder text. The comparison
        // is exact, so the placeholders here must match the layout's initial texts.
        button.setOnClickListener(v -> {
            if(text.getText().toString().equals("选择地块")){
                Toast.makeText(TrusteeshipZhongZhiActivity.this, "地块选择不能为空", Toast.LENGTH_SHORT).show();
            }else if(textView_02.getText().toString().equals("选择种植作物")){
                Toast.makeText(TrusteeshipZhongZhiActivity.this, "种植作物选择不能为空", Toast.LENGTH_SHORT).show();
            }else{
                // Re-derives the plot number with the same numeral checks as the plot click
                // handler, since only the label text records the choice.
                int a = 0;
                String string = text.getText().toString();
                if (string.contains("一")) {
                    a = 1;
                }
                if (string.contains("二")) {
                    a = 2;
                }
                if (string.contains("三")) {
                    a = 3;
                }
                if (string.contains("四")) {
                    a = 4;
                }
                if (string.contains("五")) {
                    a = 5;
                }
                // Sends the user and dapeng ids, the free text from editText, the literal 种植, the
                // crop label text and the plot number as a decimal string. The remaining slots are
                // empty strings. The outcome arrives in saveTuoguan.
                getPresenter().trusteeshipSaveCrop(yonghuid, dapengId, "", editText.getText().toString(), "种植", textView_02.getText().toString(), a + "", "", "", "", "", "", "", tag);
            }
        });
    }

    /**
     * Shows a centred popup with five plot rows, each made of a container, a radio button and a
     * label. index picks the row that starts selected: 0 and 1 both select the first row, and a
     * value outside 0 to 5 would leave no row selected.
     */
    private void initPopupWindow(int index) {
        View view = getLayoutInflater().inflate(R.layout.trusteeship_zhongzhi_pop, null);

        // Passing true makes the popup focusable, so it takes key input and the back key can close
        // it.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);

        //点击popwindow以外消失
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(dw);
        // The popup is shown before dimming starts. Opacity is restored only by
        // popupDismissListener, so every way of closing the popup, whether confirm, outside touch
        // or back key, undoes the 0.5 dim.
        LayoutInflater inflaters = LayoutInflater.from(TrusteeshipZhongZhiActivity.this);
        View inflater = inflaters.inflate(R.layout.activity_zi_ti_address, null);
        popupWindow.showAtLocation(inflater, Gravity.CENTER, 0, 0);
        //popupWindow出现背景半透明
        backgroundAlpha(0.5f);

        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new popupDismissListener());
        // Returning false leaves the touch unconsumed on the root view.
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        TextView sure = (TextView) view.findViewById(R.id.sure);
        // These locals, like textView_02 below, shadow the activity's fields of the same name.
        // Inside this method they refer to the popup's rows, not to the screen's plot and crop
        // widgets.
        LinearLayout linearLayout_01 = (LinearLayout) view.findViewById(R.id.linearLayout_01);
        LinearLayout linearLayout_02 = (LinearLayout) view.findViewById(R.id.linearLayout_02);
        LinearLayout linearLayout_03 = (LinearLayout) view.findViewById(R.id.linearLayout_03);
        LinearLayout linearLayout_04 = (LinearLayout) view.findViewById(R.id.linearLayout_04);
        LinearLayout linearLayout_05 = (LinearLayout) view.findViewById(R.id.linearLayout_05);
        RadioButton radiobutton_01 = (RadioButton) view.findViewById(R.id.radiobutton_01);
        RadioButton radiobutton_02 = (RadioButton) view.findViewById(R.id.radiobutton_02);
        RadioButton radiobutton_03 = (RadioButton) view.findViewById(R.id.radiobutton_03);
        RadioButton radiobutton_04 = (RadioButton) view.findViewById(R.id.radiobutton_04);
        RadioButton radiobutton_05 = (RadioButton) view.findViewById(R.id.radiobutton_05);
        TextView textView_01 = (TextView) view.findViewById(R.id.textView_01);
        TextView textView_02 = (TextView) view.findViewById(R.id.textView_02);
        TextView textView_03 = (TextView) view.findViewById(R.id.textView_03);
        TextView textView_04 = (TextView) view.findViewById(R.id.textView_04);
        TextView textView_05 = (TextView) view.findViewById(R.id.textView_05);
        // Applies the preselection. Each branch checks one radio button and colours its label
        // #00b0c7, while the other four are unchecked and coloured black.
        if (index == 0 || index == 1) {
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
        if (index == 2) {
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
        if (index == 3) {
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
        if (index == 4) {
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
        if (index == 5) {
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
        // Tapping anywhere on a row makes the same selection as tapping its radio button, so the
        // row and the button agree on which choice is shown.
        linearLayout_01.setOnClickListener(v -> {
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
        linearLayout_02.setOnClickListener(v -> {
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
        linearLayout_03.setOnClickListener(v -> {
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
        linearLayout_04.setOnClickListener(v -> {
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
        linearLayout_05.setOnClickListener(v -> {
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
        // Single selection is kept by hand. When a button becomes checked, its listener unchecks
        // the other four. Their listeners then receive isChecked false and do nothing, so the
        // calls do not loop. Setting an already checked button to true again fires no callback.
        radiobutton_01.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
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
        });
        // Same rule for the second button. The third and fifth listeners are also stored in locals
        // first and attached right after they are built.
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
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
        radiobutton_02.setOnCheckedChangeListener(onCheckedChangeListener);
        CompoundButton.OnCheckedChangeListener onCheckedChangeListeners = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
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
        radiobutton_03.setOnCheckedChangeListener(onCheckedChangeListeners);
        radiobutton_04.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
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
        });
        CompoundButton.OnCheckedChangeListener onCheckedChangeListenerss = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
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
        radiobutton_05.setOnCheckedChangeListener(onCheckedChangeListenerss);

        // Copies the checked row's label into the screen's plot label. The numeral parsing in both
        // click handlers later reads that label. With one button checked, only one branch writes.
        sure.setOnClickListener(v -> {
            if (radiobutton_01.isChecked()) {
                text.setText(textView_01.getText().toString());
            }
            if (radiobutton_02.isChecked()) {
                text.setText(textView_02.getText().toString());
            }
            if (radiobutton_03.isChecked()) {
                text.setText(textView_03.getText().toString());
            }
            if (radiobutton_04.isChecked()) {
                text.setText(textView_04.getText().toString());
            }
            if (radiobutton_05.isChecked()) {
                text.setText(textView_05.getText().toString());
            }
            // Dismissing through the field closes this popup because it is the one opened last,
            // and it triggers the dismiss listener that restores opacity.
            popupWindow.dismiss();
        });
    }

    @Override
    public void getZuoWu(GuanLiZuoWuBean guanLiZuoWuBean) {

    }

    /**
     * Only status 1 counts as success. Any other value, including an error status from the server,
     * shows the failure toast.
     */
    @Override
    public void saveTuoguan(EmptyResult emptyResult) {
        if (emptyResult.status == 1) {
            Toast.makeText(TrusteeshipZhongZhiActivity.this, "成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(TrusteeshipZhongZhiActivity.this, "失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On status 1, replaces list with the response data, binds it to myListView and fixes the
     * list's height through ListViewHeightUtils after the adapter is set. Any other status leaves
     * the list, the adapter and the crop picker as they were.
     */
    @Override
    public void getResult(TuijianCropResult scheduleResult) {
        if (scheduleResult.status == 1) {
            list = scheduleResult.data;
            adapter = new TuiJianTrusteeshioAdapter(TrusteeshipZhongZhiActivity.this, list);
            adapter.getCount();
            myListView.setAdapter(adapter);
            myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                }
            });
            // Must run after setAdapter, since the height helper works from the adapter now
            // attached.
            ListViewHeightUtils.setListViewHeight(myListView);
            Log.i("list值", list.size() + "");
            // The crop picker is wired only here, so tapping the crop row does nothing before a
            // successful response. Each later response rebinds it to the newest list.
            linearLayout_02.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initPopupWindowlist(list);
                }
            });
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String error) {

    }

    /**
     * Shows the crop popup, listing the given entries through TrusteeshipAdapter. It uses the same
     * focusable, transparent-background, dimming setup as the plot popup. Choosing a row writes
     * that entry's name into the screen's crop label, which the submit button then checks against
     * its placeholder.
     */
    private void initPopupWindowlist(List<TuijianCropResult.DataBean> list) {
        View view = getLayoutInflater().inflate(R.layout.trusteeship_pop, null);

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);

        //点击popwindow以外消失
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(dw);
        LayoutInflater inflaters = LayoutInflater.from(TrusteeshipZhongZhiActivity.this);
        View inflater = inflaters.inflate(R.layout.activity_zi_ti_address, null);
        // As with the plot popup, the dim is applied after showing and is undone only by the
        // shared dismiss listener.
        popupWindow.showAtLocation(inflater, Gravity.CENTER, 0, 0);
        //popupWindow出现背景半透明
        backgroundAlpha(0.5f);

        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new popupDismissListener());
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        ListView litView = (ListView) view.findViewById(R.id.litView);
        TrusteeshipAdapter trusteeshipAdapter = new TrusteeshipAdapter(TrusteeshipZhongZhiActivity.this, list);
        litView.setAdapter(trusteeshipAdapter);
        litView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list the adapter was built from, so the name written
                // matches the tapped row. Here textView_02 is the activity's field, not a popup
                // local.
                textView_02.setText(list.get(position).name);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Changes the alpha of the whole activity window. 0.5 dims it while a popup is open, and 1
     * restores it.
     */
    private void backgroundAlpha(float v) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = v;
        getWindow().setAttributes(params);
    }

    /**
     * Shared by both popups, so any dismissal resets the window to full opacity regardless of
     * which popup closed.
     */
    private class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
}
