/*
 * Screen for creating a crop trusteeship order from a crop, one or more operation types, an
 * operator, a booked date and a remark. The crop comes from the intent, or, when no name is
 * passed, is picked from a list fetched through the presenter. Operation types and operators are
 * also fetched through the presenter, and the view callbacks below receive the replies and open
 * bottom popups. Choices are kept as ids in sbOperationTypeId and operationPersonId, and the
 * labels are written into the TextViews. On submit, isLegal reads those TextViews into the str
 * fields, and the click handler strips the labels before sending the request.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.InjectView;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import cn.aigestudio.datepicker.views.DatePicker;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.CropListResult;
import com.torlelor.mymanor.bean.GetFuWuRenResult;
import com.torlelor.mymanor.manor.adapter.GetFuWuRenAdapter;
import com.torlelor.mymanor.manor.adapter.OperationTypeAdapter;
import com.torlelor.mymanor.manor.bean.CreateCropTrusteeshipResult;
import com.torlelor.mymanor.manor.bean.OperationTypeResult;
import com.torlelor.mymanor.manor.presenter.CreateCropTrusteeshipPresenter;
import com.torlelor.mymanor.manor.view.CreateCropTrusteeshipView;
import com.torlelor.mymanor.widget.CommonPopupWindow;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 创建作物托管
 */
@RequiresPresenter(CreateCropTrusteeshipPresenter.class)
public class CreateCropTrusteeshipActivity extends BasePresentActivity<CreateCropTrusteeshipPresenter>implements CreateCropTrusteeshipView{
    @InjectView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.right_textView)
    TextView mRightTextView;
    @InjectView(R.id.tv_crop_name)
    TextView mTvCropName;
    @InjectView(R.id.tv_operation_type)
    TextView mTvOperationType;
    @InjectView(R.id.tv_operation_person)
    TextView mTvOperationPerson;
    @InjectView(R.id.tv_operation_time)
    TextView mTvOperationTime;
    @InjectView(R.id.tv_remark)
    EditText mTvRemark;
    @InjectView(R.id.createmanage_button)
    Button createmanage_button;
    /**
     * Passed to every presenter call and used as the log tag.
     */
    private static final String tag="CreateCropTrusteeshipA";
     CommonPopupWindow popupWindow ;
     /**
      * Operation types from the last successful fetch, kept so later clicks reuse them without a
      * new request; each entry carries the isSelect and isCommitSelect flags used by the popup.
      */
     private List<OperationTypeResult.DataEntity>resultList;
     /**
      * Selected operation type ids, each followed by a comma, for example "3,7,"; null until the
      * popup's commit button is pressed.
      */
     private StringBuffer sbOperationTypeId;
     /**
      * sid of the operator picked in the operator popup.
      */
     private String operationPersonId;
     private String zuowuid;//传递过来的作物id
     private String strTvCropName;//提交时使用
     private String strTvOperationType;//提交时使用
     private String strTvOperationPerson;//提交时使用
     private String strTvOperationTime;//提交时使用
     private String strTvRemark;//提交时使用
     private PreferencesUtil preferencesUtil;
     private String userId;
     private String dapengid;
     private List<String>cropNameList=new ArrayList<>();//作物名称队列
     private List<String>cropIdList=new ArrayList<>();// crop ids, in the order of cropNameList
     private String cropName;


    /**
     * Intent extras and stored preferences are read before initView, because initView uses
     * cropName, dapengid and userId.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_createcroptrusteship);
        // Must follow setContentView, because injection finds the views in the inflated layout.
        butterknife.ButterKnife.inject(this);
        zuowuid = getIntent().getStringExtra("zuowuid");
        cropName = getIntent().getStringExtra("cropName");
        preferencesUtil = PreferencesUtil.getInstance(this);
        dapengid = preferencesUtil.getDapengId();
        userId = preferencesUtil.getUserId();
        initView();
    }

    private void initView() {
    //标题栏设置
        mToolbar.setNavigationOnClickListener((v) -> finish());
        mToolbarTitle.setText("创建作物托管");
        // When a crop name was passed in, it is only shown; otherwise the field becomes a picker
        // filled from the fetched crop list.
        if (!TextUtils.isEmpty(cropName)){
            mTvCropName.setText(cropName);
        }else{
            mTvCropName.setBackground(ContextCompat.getDrawable(this,R.drawable.manor_monitor_spinner));
            getPresenter().getCropList(dapengid,userId,tag);//获取作物列表，用户选择作物
            mTvCropName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // cropNameList is filled by getCropNameList, so a tap before that reply
                    // arrives shows an empty list.
                    showCropList(cropNameList);
                }
            });

        }
    //提交创建任务
        createmanage_button.setOnClickListener((v)->{
            // isLegal also refreshes strTvOperationTime and strTvRemark, which the lines below
            // read.
            if (isLegal()){
                String OperationTypeId = sbOperationTypeId.toString();
                // Drops the trailing comma, for example "3,7," becomes "3,7".
                OperationTypeId=OperationTypeId.substring(0,OperationTypeId.length()-1);
                // The text has the form "预约操作时间  " plus the picked date; substring(6) skips the
                // six-character label, trim removes the two spaces, and a midnight time is
                // appended.
                strTvOperationTime=strTvOperationTime.substring(6).trim() +" 00:00:00";
                getPresenter().createCropTrusteeship(userId,dapengid,zuowuid, OperationTypeId,operationPersonId,strTvOperationTime,strTvRemark,tag);
            }
        });
     //操作类型
        mTvOperationType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The types are fetched only once; cropOperationType opens the popup after the
                // first reply, and later taps reuse resultList.
                if (resultList!=null&&resultList.size()>0){
                    showBottomPopWindow(mTvOperationType);
                }else{
                    getPresenter().getCropOperationType(tag);
                }

            }
        });
     //操作人
        mTvOperationPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Operators are fetched again on every tap, and getFuWuRen opens the popup with
                // the reply.
                getPresenter().getCropOperationPerson(tag);
            }
        });
     //操作时间
        mTvOperationTime.setOnClickListener((v)->{
            final Calendar calendar = Calendar.getInstance();
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            dialog.show();
            DatePicker picker=new DatePicker(this);
            // Calendar.MONTH counts from zero, so one is added to open the picker on the current
            // month.
            picker.setDate(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH)+1);
            picker.setMode(cn.aigestudio.datepicker.cons.DPMode.SINGLE);
            picker.setOnDatePickedListener(date -> {
                // The label written here is what isLegal checks and what the submit handler strips
                // with substring(6).
                mTvOperationTime.setText("预约操作时间  "+date);
                dialog.dismiss();
            });
            ViewGroup.LayoutParams params=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setContentView(picker, params);
            dialog.getWindow().setGravity(Gravity.CENTER);
        });
    }

    /**
     * 从作物列表中选择作物
     */
    private void showCropList(List<String>cropNameList) {
        ListPopupWindow  mListPop = new ListPopupWindow(this);
        mListPop.setAdapter(new ArrayAdapter(this, R.layout.item_popupwindow,
                cropNameList));
        // Fixed popup height of 330 pixels, whatever the number of crops.
        mListPop.setHeight(330);
        mListPop.setAnchorView(mTvCropName);
        mListPop.setModal(true);
        mListPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // isLegal reads the name back from the TextView; the crop's id goes with the request.
                mTvCropName.setText(cropNameList.get(position));
                zuowuid = cropIdList.get(position);
                mListPop.dismiss();
            }
        });
        mListPop.show();
    }


    /**
     * 判断输入的信息是否合法
     */
    private boolean isLegal() {
        // Values are trimmed copies of the on-screen text, including the labels the popups and the
        // date picker prepend.
        strTvCropName=mTvCropName.getText().toString().trim();
        strTvOperationType=mTvOperationType.getText().toString().trim();
        strTvOperationPerson=mTvOperationPerson.getText().toString().trim();
        strTvOperationTime=mTvOperationTime.getText().toString().trim();
        strTvRemark=mTvRemark.getText().toString().trim();
        if (TextUtils.isEmpty(strTvCropName)){
            ToastUtils.showToast("作物名称不能为空");
            return false;
        }
        // The bare strings compared here are the placeholder texts, so a field still showing its
        // placeholder counts as unset.
        if (TextUtils.isEmpty(strTvOperationType)||strTvOperationType.equals("操作类型")){
            ToastUtils.showToast("请选择操作类型");
            return false;
        }
        if (TextUtils.isEmpty(strTvOperationPerson)||strTvOperationPerson.equals("指定操作人")){
            ToastUtils.showToast("请选择操作人");
            return false;
        }
        if (TextUtils.isEmpty(strTvOperationTime)||strTvOperationTime.equals("预约操作时间")){
            ToastUtils.showToast("请选择操作时间");
            return false;
        }
        // The remark is not checked and may be empty.
        return true;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * 返回创建托管任务的结果
     */
    @Override
    public void getResult(CreateCropTrusteeshipResult result) {
        // A status of 1 means success; any other status shows the returned msg and keeps the
        // screen open.
        if (result.status==1){
            Toast.makeText(this, "托管成功", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, OrderDetailActivity.class);
            // zuowuid is the id from the intent or the one picked in showCropList.
            intent.putExtra("zuowuid",zuowuid);
            startActivity(intent);
            finish();
        }else{
            Toast.makeText(this, ""+result.msg, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * 返回获取的操作类型数据
     */
    @Override
    public void cropOperationType(OperationTypeResult result) {
        // Caches the list so later taps on the type field skip the request.
        if (result.status==1){
            resultList = result.data;
            showBottomPopWindow(mTvOperationType);
        }else{
            Log.i(tag, "cropOperationType: status=" +result.status+" msg="+result.msg);
        }

    }
    /**
     * 返回获取的操作人列表
     */
    @Override
    public void getFuWuRen(GetFuWuRenResult result) {
        // The operator list is not kept; each tap fetches it again and passes it straight to the
        // popup.
        if (result.status==1){
            bottomPopWinOperationPerson(mTvOperationPerson,result.data);
        }else{
            Log.i(tag, "cropOperationType: status=" +result.status+" msg="+result.msg);

        }

    }

    /**
     * 返回获取的作物列表
     */
    @Override
    public void getCropNameList(CropListResult result) {
        if (result.status==1){
            List<CropListResult.DataBean> list=result.data;
            if (list!=null&&list.size()>0){
                // Names and ids are appended at the same index, so a position picked in
                // showCropList finds its id in cropIdList.
                for (CropListResult.DataBean data:list){
                    cropNameList.add(data.mingcheng);
                    cropIdList.add(data.sid);
                }
            }else{
                // With no crops there is nothing to pick, so the alert below offers only a button
                // that closes the screen.
                alertShow();
                ToastUtils.showToast(result.msg);
            }

        }else{
            Log.i(tag, "cropOperationType: status=" +result.status+" msg="+result.msg);
            alertShow();

        }

    }
    /**
     * Tells the user a planted crop must be added first; its single button is position 0, which
     * finishes the activity.
     */
    public void alertShow() {

        AlertView alertView=new AlertView("温馨提示",
                "创建作物托管前，您需要添加种植作物哦",
                null,
                 new String[]{"我知道了"},
                null,
                this,
                AlertView.Style.Alert,
                 new OnItemClickListener(){
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (position == 0){
                            finish();
                        }
                    }
                });
            alertView.show();
    }

    //操作类型
    private void showBottomPopWindow(final TextView textView) {
        // Builds a new popup on each call and stores it in popupWindow, replacing the previous
        // one.
        popupWindow = new CommonPopupWindow(this,R.layout.manor_popupwindow_creat_trusteeship, 80, true,-1) {
            @Override
            protected void initView(View view) {
                TextView text = (TextView) view.findViewById(R.id.tv_close_menu);
                RecyclerView recyclerView=(RecyclerView)view.findViewById(R.id.recyclerView);
                TextView total_prices=(TextView)view.findViewById(R.id.total_prices);
                Button btnCommit=(Button)view.findViewById(R.id.btn_commit);

                text.setOnClickListener((v)->{getPopupWindow().dismiss();});
                //设置列表
                recyclerView.setLayoutManager(new GridLayoutManager(CreateCropTrusteeshipActivity.this,4));
                OperationTypeAdapter mAdapter=new OperationTypeAdapter(CreateCropTrusteeshipActivity.this,resultList);
                recyclerView.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Flips only the tentative isSelect flag; isCommitSelect changes only on
                        // commit, so closing without commit discards the change.
                        if (CreateCropTrusteeshipActivity.this.resultList.get(position).isSelect){
                            CreateCropTrusteeshipActivity.this.resultList.get(position).isSelect=false;
                        }else{
                            CreateCropTrusteeshipActivity.this.resultList.get(position).isSelect=true;
                        }
                        mAdapter.setNewData(CreateCropTrusteeshipActivity.this.resultList);

                        // The total is recomputed from scratch after each toggle; for example,
                        // selected prices 20.0 and 15.5 show "¥ 35.5".
                        float f=0f;
                        for (OperationTypeResult.DataEntity data:CreateCropTrusteeshipActivity.this.resultList){
                            if (data.isSelect){
                                f+=data.price;
                            }
                        }
                        total_prices.setText("¥ "+f);
                    }
                });
                // On opening, each item's tentative flag is reset to its committed one, and the
                // total starts from the committed prices.
                float f=0f;
                for (OperationTypeResult.DataEntity data:CreateCropTrusteeshipActivity.this.resultList){
                   if (data.isCommitSelect){
                     f+=data.price;
                 }
                    data.isSelect =data.isCommitSelect;
                }
                    mAdapter.setNewData(CreateCropTrusteeshipActivity.this.resultList);
                total_prices.setText("¥ "+f);

                //提交选中操作
            btnCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A fresh buffer on each commit, so earlier selections are not carried over.
                    sbOperationTypeId = new StringBuffer();
                    StringBuffer sbOperationTypeName = new StringBuffer();
                    for (OperationTypeResult.DataEntity data:CreateCropTrusteeshipActivity.this.resultList){
                        if (data.isSelect){
                            // Names are space-separated for display, and ids are comma-terminated
                            // for the request; for example, sids 3 and 7 give "3,7,".
                            sbOperationTypeName.append(data.caozuo+" ");
                            sbOperationTypeId.append(data.sid+",");
                        }
                        // Makes the current choices the committed state that the next opening of
                        // the popup restores.
                        data.isCommitSelect=data.isSelect;
                    }
                    textView.setText("操作类型      "+sbOperationTypeName.toString());
                    getPopupWindow().dismiss();
                }
            });
            }
        };
    }
    //选择操作人
    private void bottomPopWinOperationPerson(TextView textView, List<GetFuWuRenResult.DataEntity>dataList) {
        // Shows the operators in a horizontal list; the first tap on one closes the popup.
        popupWindow = new CommonPopupWindow(this, R.layout.activity_getfuwuren, 80, true,-1) {
            @Override
            protected void initView(View view) {

                TextView text = (TextView) view.findViewById(R.id.tv_close_menu);
                text.setOnClickListener((v)-> {getPopupWindow().dismiss();
                });
                RecyclerView recyclerView=(RecyclerView)view.findViewById(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(CreateCropTrusteeshipActivity.this,LinearLayoutManager.HORIZONTAL, false));
                GetFuWuRenAdapter mAdapter=new GetFuWuRenAdapter(CreateCropTrusteeshipActivity.this,dataList);
                recyclerView.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Log.i(tag, "onItemClick: position="+position);
                        // Only the sid goes with the request; xingming is shown after the label.
                        operationPersonId = mAdapter.getItem(position).sid;
                        textView.setText("指定操作人      "+mAdapter.getItem(position).xingming);
                        getPopupWindow().dismiss();
                    }
                });
            }
        };
    }
}
