/*
 * A screen that loads one record, identified by the "ids" extra of its launching intent, through
 * its Nucleus presenter, which the RequiresPresenter annotation declares. On creation it inflates
 * its layout and lets ButterKnife bind the form's views into the annotated fields. It then passes
 * the ids and a fixed tag string to the presenter's getAction. Results come back through the
 * AlterActionView methods implemented here, which cover progress, errors, detail, image-save,
 * create and tag responses.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;

import butterknife.ButterKnife;

import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import preferences.PreferencesUtil;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.BaoMingPiaoResult;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.GoodDetailBean;
import com.torlelor.mymanor.bean.HuoDongDetailResult;
import com.torlelor.mymanor.bean.HuoDongTAg;
import com.torlelor.mymanor.bean.RichedEditModel;
import com.torlelor.mymanor.bean.SaveImage;
import com.torlelor.mymanor.manor.adapter.ImageRecycleViewAdapter;
import com.torlelor.mymanor.tourism.adapter.GoodDetailAdapter;
import com.torlelor.mymanor.tourism.presenter.AlterActionPreseter;
import com.torlelor.mymanor.tourism.view.AlterActionView;

import nucleus.factory.RequiresPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 修改活动页面
 */
@RequiresPresenter(AlterActionPreseter.class)
public class AlterActionActivity extends BasePresentActivity<AlterActionPreseter> implements AlterActionView {
    /**
     * The generated injector assigns each annotated field during ButterKnife.inject in onCreate,
     * so all of them are null before that call. Their declared types must match the casts the
     * injector performs.
     */
    @InjectView(R.id.createtourism_layout)
    LinearLayout createtourism_layout;
    @InjectView(R.id.createtourism_toolbar)
    Toolbar createtourism_toolbar;
    @InjectView(R.id.left_button)
    AppCompatImageButton left_button;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.right_button)
    AppCompatButton right_button;
    @InjectView(R.id.gethibao_img)
    AppCompatImageView gethibao_img;
    @InjectView(R.id.tianjiazhuti_edittext)
    EditText tianjiazhuti_edittext;
    @InjectView(R.id.hibao_show_imageview)
    AppCompatImageView hibao_show_imageview;
    @InjectView(R.id.tianjiastarttime_edittext)
    TextView tianjiastarttime_edittext;
    @InjectView(R.id.tianjiaendtime_edittext)
    TextView tianjiaendtime_edittext;
    @InjectView(R.id.tianjiaplace_edittext)
    EditText tianjiaplace_edittext;
    @InjectView(R.id.baoming_setting)
    RelativeLayout baoming_setting;

    @InjectView(R.id.baomingendtime_edittext)
    TextView baomingendtime_edittext;
    @InjectView(R.id.renshulimit_edittext)
    EditText renshulimit_edittext;
    @InjectView(R.id.tianjiadescribe_edittext)
    EditText tianjiadescribe_edittext;

    @InjectView(R.id.createfc_imgholder)
    RecyclerView createfc_imgholder;
    @InjectView(R.id.linearLayout)
    LinearLayout linearLayout;
    @InjectView(R.id.linearLayout_01)
    LinearLayout linearLayout_01;
    @InjectView(R.id.relativeLayout_01)
    RelativeLayout relativeLayout_01;
    @InjectView(R.id.pen)
    ImageView pen;
    @InjectView(R.id.cha)
    ImageView cha;
    @InjectView(R.id.tianjiadeadtime_edittext)
    TextView tianjiadeadtime_edittext;//添加截至日期
    @InjectView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @InjectView(R.id.feiyong_linearLayout)
    LinearLayout feiyong_linearLayout;
    @InjectView(R.id.textView_jiner)
    TextView textView_jiner;
    @InjectView(R.id.linearLayout_tag)
    LinearLayout linearLayout_tag;
    @InjectView(R.id.textView_tag)
    TextView textView_tag;
    @InjectView(R.id.phone_edittext)
    EditText phone_editText;

    private PopupWindow popupWindow;

    private String editStr="";
    private List<RichedEditModel> richedEditlList=new ArrayList<>();
    private ImageRecycleViewAdapter mRecyclerAdapter;         // 图片适配器

    private List<BaoMingPiaoResult> list=new ArrayList<>();//报名票列表
    private GoodDetailAdapter mAdapter;
    private String category_id="";
    /**
     * Starts as a zero-length array rather than null, so a length check or loop over it finds no
     * entries instead of throwing.
     */
    private File[] files_1 =new File[0];
    private File[] files ;
    private String IMAGE_FILE_NAME = "tourismhibao.jpg";
    private String RETURN_IMAGE_FILE_NAME ="caijiantourismhibao.jpg" ;
    private static final  int RESULT_REQUEST_CODE = 2;
    private ArrayList<String> images=new ArrayList<>();
    private File fengmian=new File("");
    private int imagetype=1;
    private Boolean isLogin;
    private String userId;
    private PreferencesUtil preferencesUtil;
    private PopupWindow mPopWindow;
    private com.bigkoo.pickerview.TimePickerView pvTime;
    /**
     * Passed with ids as the second argument of getAction in initView.
     */
    private String tag="AlterActionActivity";
    private ArrayList<String> haibaoimage=new ArrayList<>();//没用

    private List<HuoDongTAg.DataBean> list_tag=new ArrayList<>();//没用
    private String huodong_tag;//没用
    /**
     * Set in onCreate from the intent's "ids" extra before initView reads it, so initView must not
     * be moved ahead of that assignment.
     */
    private String ids;
    private String kaishitime;//开始时间
    private String jieshutime;//结束时间
    private String huodongplace;//活动地点
    private String baomingjiezhitime;//报名截至时间
    private String renshulimit;//名额限制
    private String zhuti;
    private String tianjiadeadtime;//添加截至时间
    private String phone;//手机号

    List<GoodDetailBean> goodDetailData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before injection, because the injector looks up all 28 views by
        // id in this content view and throws if any is missing.
        setContentView(R.layout.activity_alter_action);
        ButterKnife.inject(this);
        // The launching intent must carry extras, because getExtras() returns null when it has
        // none. If the "ids" key is absent, getString returns null, and that null reaches the
        // presenter unchanged.
        ids=getIntent().getExtras().getString("ids");
        initView();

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

    private void initView() {
        // Starts the load. Nothing is read back here; any response the presenter delivers arrives
        // later through the view callbacks below.
        getPresenter().getAction(ids,tag);
    }

    @Override
    public void createNewTourimHuoDong(EmptyResult result) {

    }

    @Override
    public void getResult(HuoDongDetailResult result) {

    }

    @Override
    public void saveImage(SaveImage saveImage) {

    }

    @Override
    public void createTourimHuoDong(EmptyResult result) {

    }

    @Override
    public void getHuoDongTag(HuoDongTAg huoDongTAg) {

    }
}
