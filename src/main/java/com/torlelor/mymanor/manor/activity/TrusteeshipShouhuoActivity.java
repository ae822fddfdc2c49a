/*
 * Runs a request form: the user picks crop groups, ticks crops in a grid, chooses one option from
 * each of four radio-button pairs and submits. onCreate reads two ids from preferences and asks
 * the presenter for crops with guanliCrop; initView then wires the widgets. getZuoWu splits the
 * returned crops into map by their weizhi value. The group checkboxes copy those groups into list,
 * which ShouHuoAdapter shows in the grid. On submit, the button turns the adapter's per-position
 * checked map into a comma-separated id string for trusteeshipSaveCrop, and saveTuoguan reports
 * the result with a toast.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.GuanLiZuoWuBean;
import com.torlelor.mymanor.manor.adapter.ShouHuoAdapter;
import com.torlelor.mymanor.manor.bean.TuijianCropResult;
import com.torlelor.mymanor.tourism.presenter.TrusteeshipZhongZhiPresent;
import com.torlelor.mymanor.tourism.view.TrusteeshipZhongZhiView;
import com.torlelor.mymanor.widget.MyGridView;
import com.torlelor.mymanor.widget.XHeader;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The nucleus annotation names the presenter class the base activity creates, and getPresenter()
 * returns that instance.
 */
@RequiresPresenter(TrusteeshipZhongZhiPresent.class)
public class TrusteeshipShouhuoActivity extends BasePresentActivity<TrusteeshipZhongZhiPresent> implements TrusteeshipZhongZhiView {

    @InjectView(R.id.xheader)
    XHeader xheader;

    @InjectView(R.id.radiobutton_01)
    RadioButton radiobutton_01;
    @InjectView(R.id.radiobutton_02)
    RadioButton radiobutton_02;
    @InjectView(R.id.radiobutton_11)
    RadioButton radiobutton_11;
    @InjectView(R.id.radiobutton_12)
    RadioButton radiobutton_12;
    @InjectView(R.id.radiobutton_21)
    RadioButton radiobutton_21;
    @InjectView(R.id.radiobutton_22)
    RadioButton radiobutton_22;
    @InjectView(R.id.radiobutton_31)
    RadioButton radiobutton_31;
    @InjectView(R.id.radiobutton_32)
    RadioButton radiobutton_32;

    @InjectView(R.id.gridView)
    MyGridView gridView;

    @InjectView(R.id.checkbox_1)
    CheckBox checkbox_1;
    @InjectView(R.id.checkbox_2)
    CheckBox checkbox_2;
    @InjectView(R.id.checkbox_3)
    CheckBox checkbox_3;
    @InjectView(R.id.checkbox_4)
    CheckBox checkbox_4;
    @InjectView(R.id.checkbox_5)
    CheckBox checkbox_5;

    @InjectView(R.id.button)
    Button button;

    @InjectView(R.id.editText_01)
    EditText editText_01;
    @InjectView(R.id.editText_02)
    EditText editText_02;


    /**
     * dapengId and yonghuid are read once in onCreate and passed unchanged to both presenter
     * calls.
     */
    private PreferencesUtil preferencesUtil;
    private String dapengId;
    private String yonghuid;
    /**
     * Backs the grid: the adapter is built on this same list object, so the checkbox handlers
     * change it in place and then notify the adapter.
     */
    private List<GuanLiZuoWuBean.DataBean> list = new ArrayList<>();
    private String tag = "TrusteeshipShouhuoActivity";
    private ShouHuoAdapter adapter;
    /**
     * Keys 1 to 5 match checkbox_1 to checkbox_5; each value holds the crops whose weizhi equals
     * that number as text.
     */
    private Map<Integer,List<GuanLiZuoWuBean.DataBean>> map = new HashMap<>();
    private Map<Integer,List<GuanLiZuoWuBean.DataBean>> map_1 = new HashMap<>();
    /**
     * Holds the sid values of the selected crops; the submit handler clears and rebuilds it before
     * joining the ids.
     */
    private List<String> IDList = new ArrayList<>();
    /**
     * Each of these four holds 0 or 1 for the button last checked in its radio pair. It starts at
     * 0, which matches the first button of the pair.
     */
    private int shouhuosl=0;
    private int baozhuangfs=0;
    private int fahuofs=0;
    private int zhifufs=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.inject, because injection looks the fields
        // up in the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trusteeship_shouhuo);
        ButterKnife.inject(this);

        preferencesUtil = PreferencesUtil.getInstance(this);
        dapengId = preferencesUtil.getDapengId();
        yonghuid = preferencesUtil.getYonghuId();

        // Requests the crops before initView runs. The checkbox handlers skip groups that are not
        // yet in map, so a box ticked before getZuoWu has filled map adds nothing.
        getPresenter().guanliCrop(dapengId,"",tag);

        initView();
    }

    private void initView() {

        xheader.setTitle("收获申请");
        xheader.setLeftAsBack(R.drawable.back);

        // Each listener in a pair records its value only when its own button becomes checked and
        // then unchecks the partner. For example, checking radiobutton_02 sets shouhuosl to 1 and
        // clears radiobutton_01. The partner's listener then sees isChecked false and leaves the
        // field alone.
        radiobutton_01.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    shouhuosl = 0;
                    radiobutton_02.setChecked(false);
                }
            }
        });

        radiobutton_02.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    shouhuosl = 1;
                    radiobutton_01.setChecked(false);
                }
            }
        });

        radiobutton_11.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    baozhuangfs = 0;
                    radiobutton_12.setChecked(false);
                }
            }
        });

        radiobutton_12.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    baozhuangfs = 1;
                    radiobutton_11.setChecked(false);
                }
            }
        });

        radiobutton_21.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    fahuofs = 0;
                    radiobutton_22.setChecked(false);
                }
            }
        });

        radiobutton_22.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    fahuofs = 1;
                    radiobutton_21.setChecked(false);
                }
            }
        });

        radiobutton_31.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    zhifufs = 0;
                    radiobutton_32.setChecked(false);
                }
            }
        });

        radiobutton_32.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    zhifufs = 1;
                    radiobutton_31.setChecked(false);
                }
            }
        });

        adapter = new ShouHuoAdapter(this,list);
        gridView.setAdapter(adapter);

        // Checking a box appends that group's crops to the grid list, and unchecking removes them.
        // A group that getZuoWu has not yet put into map is skipped.
        checkbox_1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    // removeAll on uncheck takes out every list element equal to one in the group.
                    // For example, with three group-1 crops shown and group 2's two crops added
                    // after them, unchecking box 1 leaves the two group-2 crops at positions 0 and
                    // 1.
                    if(map.get(1)!=null) list.addAll(map.get(1));
                    adapter.notifyDataSetChanged();
                }else {
                    if(map.get(1)!=null) list.removeAll(map.get(1));
                    adapter.notifyDataSetChanged();
                }
            }
        });
        checkbox_2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    if(map.get(2)!=null) list.addAll(map.get(2));
                    adapter.notifyDataSetChanged();
                }else {
                    if(map.get(2)!=null) list.removeAll(map.get(2));
                    adapter.notifyDataSetChanged();
                }
            }
        });
        checkbox_3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    if(map.get(3)!=null) list.addAll(map.get(3));
                    adapter.notifyDataSetChanged();
                }else {
                    if(map.get(3)!=null) list.removeAll(map.get(3));
                    adapter.notifyDataSetChanged();
                }
            }
        });
        checkbox_4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    if(map.get(4)!=null) list.addAll(map.get(4));
                    adapter.notifyDataSetChanged();
                }else {
                    if(map.get(4)!=null) list.removeAll(map.get(4));
                    adapter.notifyDataSetChanged();
                }
            }
        });
        checkbox_5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    if(map.get(5)!=null) list.addAll(map.get(5));
                    adapter.notifyDataSetChanged();
                }else {
                    if(map.get(5)!=null) list.removeAll(map.get(5));
                    adapter.notifyDataSetChanged();
                }
            }
        });

        // The checkbox handlers read the adapter field each time they fire, so they notify
        // whichever adapter is installed at that moment.
        adapter = new ShouHuoAdapter(this,list);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The row's checkbox only gets its listener after the row is clicked. position is
                // captured from this click, so later changes to list can make it point at a
                // different crop.
                CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox);
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if(isChecked){
                            IDList.add(list.get(position).sid);
                        }else {
                            // remove(Object) drops only the first matching sid.
                            IDList.remove(list.get(position).sid);
                        }
                    }
                });

            }
        });

        button.setOnClickListener(v -> {
            // Starting from empty means a second press does not repeat ids from an earlier press
            // or keep ones added by the grid's row listeners.
            IDList.clear();
            if(list==null || list.size()==0){
                Toast.makeText(this,"作物不能为空",Toast.LENGTH_SHORT).show();
            }else {
                // This local map shadows the field map; it maps grid positions to their checked
                // state as kept by the adapter.
                Map<Integer,Boolean> map = adapter.getMap();
                // If the adapter still holds entries for positions past the end of list, for
                // example five entries after list shrank to three, only positions 0 to 2 are read.
                // Otherwise each key is used directly as an index into list.
                if(map.size()>list.size()){
                    for(int i=0;i<list.size();i++){
                        if(map.get(i)){
                            IDList.add(list.get(i).sid);
                        }
                    }
                }else {
                    Iterator<Integer> iterator = map.keySet().iterator();
                    while (iterator.hasNext()){
                        Integer integer = iterator.next();
                        if(map.get(integer)){
                            IDList.add(list.get(integer).sid);
                        }
                    }
                }

                String id = "";

                // Joins the ids with commas and no trailing comma. For example, ["7","9","12"]
                // becomes "7,9,12", and an empty IDList gives "".
                for(int i=0;i<IDList.size();i++){
                    if(i==IDList.size()-1){
                        id = id+IDList.get(i);
                    }else {
                        id = id+IDList.get(i)+",";
                    }
                }
                Log.i("id的值",id);

                // The count comes from editText_01 when radiobutton_01 is checked, and from
                // editText_02 in every other case. The three option fields are sent as "0" or "1"
                // strings.
                if(radiobutton_01.isChecked()){
                    // Only a leading "0" is rejected: "05" and "0" show the toast, while "12" is
                    // sent. Empty text does not start with "0", so it is sent as well.
                    if(!editText_01.getText().toString().startsWith("0")){
                        getPresenter().trusteeshipSaveCrop(yonghuid,dapengId,id,"","收获","","","","大箱"+editText_01.getText().toString()+"箱",""+baozhuangfs,""+fahuofs,""+zhifufs,"0",tag);
                    }else {
                        Toast.makeText(this,"输入的数量类型不正确",Toast.LENGTH_SHORT).show();
                    }
                }else {
                    if(!editText_02.getText().toString().startsWith("0")){
                        getPresenter().trusteeshipSaveCrop(yonghuid,dapengId,id,"","收获","","","","小箱"+editText_02.getText().toString()+"箱",""+baozhuangfs,""+fahuofs,""+zhifufs,"0",tag);
                    }else {
                        Toast.makeText(this,"输入的数量类型不正确",Toast.LENGTH_SHORT).show();
                    }
                }
            }

        });
    }

    @Override
    public void saveTuoguan(EmptyResult bean) {
        // A status of 1 is the only value treated as success.
        if(bean.status==1){
            Toast.makeText(this,"成功",Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(this,"失败",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getZuoWu(GuanLiZuoWuBean bean) {
        // When status is not 1, map keeps whatever it held before.
        if(bean.status==1){
            // Every key from 1 to 5 gets a fresh list, which may be empty. Crops whose weizhi is
            // not one of "1" to "5" are dropped. For example, a crop with weizhi "3" lands in
            // map.get(3). Crops already copied into the grid list stay there.
            for(int i=1;i<=5;i++){
                // This local list shadows the grid's list field, so building the groups does not
                // touch the grid.
                List<GuanLiZuoWuBean.DataBean> list = new ArrayList<>();
                for(int j=0;j<bean.data.size();j++){
                    if(bean.data.get(j).weizhi.equals(""+i)){
                        list.add(bean.data.get(j));
                    }
                }
                map.put(i,list);
            }
        }
    }

    /**
     * These view callbacks have empty bodies, so recommendation results, progress changes and
     * error messages leave this screen unchanged.
     */
    @Override
    public void getResult(TuijianCropResult result) {

    }

    @Override
    public void dismissProgress() {

    }


    @Override
    public void showError(String e) {

    }

    @Override
    public void showProgress() {

    }
}
