/*
 * Shows one repair request and lets the user post an evaluation of it, with up to four pictures
 * attached. onCreate reads the status, user id and list index from the Intent, sets up the views,
 * and asks the presenter for the user's repair history. The presenter answers through getResult,
 * which takes the entry at the given index, fills the text and picture grids, keeps its sid, and
 * shows or hides sections by status. Sending either uploads the chosen pictures first and posts
 * the evaluation from getImgUrl, or posts it at once with no picture value. The images list is
 * shared by the thumbnail adapter, the photo picker and the upload step.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.RepairedHistoryResult;
import com.torlelor.mymanor.bean.UpLoadImageResult;
import com.torlelor.mymanor.manor.Listener.RecyclerItemClickListener;
import com.torlelor.mymanor.manor.adapter.RepairAdapter;
import com.torlelor.mymanor.manor.adapter.ShenQingAdapter;
import com.torlelor.mymanor.manor.presenter.RepairedHistoryPresenter;
import com.torlelor.mymanor.manor.view.RepairedHistoryView;
import com.torlelor.mymanor.widget.MyGridView;
import com.torlelor.mymanor.widget.XHeader;

import nucleus.factory.RequiresPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

/**
 * Nucleus reads this annotation to create the RepairedHistoryPresenter that getPresenter returns.
 */
@RequiresPresenter(RepairedHistoryPresenter.class)
public class RepairHistoryDetailActivity extends BasePresentActivity<RepairedHistoryPresenter> implements RepairedHistoryView {

    /**
     * The fields below are set when ButterKnife.inject runs in onCreate, and each is null before
     * that.
     */
    @InjectView(R.id.repairhistory_xheader)
    XHeader repairhistory_xheader;
    @InjectView(R.id.repair_state)
    TextView repair_state;
    @InjectView(R.id.repair_title)
    TextView repair_title;
    @InjectView(R.id.repair_dapengname)
    TextView repair_dapengname;
    @InjectView(R.id.repair_shenqingtime)
    TextView repair_shenqingtime;
    @InjectView(R.id.repair_content)
    TextView repair_content;
    @InjectView(R.id.repair_caozuo)
    TextView repair_caozuo;
    @InjectView(R.id.repair_weixiurenzh)
    TextView repair_weixiurenzh;
    @InjectView(R.id.repair_repairedtime)
    TextView repair_repairedtime;
    @InjectView(R.id.repair_repairedresult)
    TextView repair_repairedresult;
    @InjectView(R.id.repair_repairedcaozuo)
    TextView repair_repairedcaozuo;
    @InjectView(R.id.repair_repairedpay)
    TextView repair_repairedpay;
    @InjectView(R.id.evaluate_content)
    RelativeLayout evaluate_content;
    @InjectView(R.id.repair_evaluate)
    EditText repair_evaluate;
    @InjectView(R.id.send_evaluate)
    Button send_evaluate;
    @InjectView(R.id.shenqing_gridView)
    MyGridView shenqinggridView;
    @InjectView(R.id.weixiu_lay)
    LinearLayout weixiu_lay;
    @InjectView(R.id.weixiu_GridView)
    MyGridView weixiu_gridView;
    @InjectView(R.id.daipingjia_lay)
    LinearLayout daipingjia_lay;
    @InjectView(R.id.pingjia_lay)
    LinearLayout pingjia_lay;
    @InjectView(R.id.repair_evaluate_02)
    TextView repair_evaluate_02;
    @InjectView(R.id.pingjia_GridView)
    GridView pingjia_GridView;
    @InjectView(R.id.pingjia_text)
    TextView pingjia_text;
    @InjectView(R.id.weixiu_text)
    TextView weixiu_text;
    @InjectView(R.id.shenqing_text)
    TextView shenqing_text;
    @InjectView(R.id.createfc_imgholder)
    RecyclerView createfc_imgholder;

    /**
     * Shows the picked pictures. Its item view type 1 is the "add picture" cell.
     */
    private RepairAdapter mRecyclerAdapter;

    /**
     * Paths of the picked pictures. The same list instance goes to RepairAdapter and to the
     * picker, so it is always cleared and refilled in place and never replaced.
     */
    private ArrayList<String> images = new ArrayList<>();
    /**
     * The user id read from the Intent and sent with the history request.
     */
    private String yonghuid;

    /**
     * Built from images right before an upload, with one File per path.
     */
    private File[] files;
    private String evaluate;     //评论的内容
    /**
     * The status from the Intent: "0", "1" or "2" picks which sections getResult shows.
     */
    private String zhuangtai;

    private ShenQingAdapter shenQingAdapter;
    private ShenQingAdapter weiXiuAdapter;
    private ShenQingAdapter pingjiaAdapter;

    /**
     * Picture addresses of the request, taken from the record's img field.
     */
    private List<String> shenqingtp = new ArrayList<>();
    private List<String> weixiutp = new ArrayList<>();
    private List<String> pingjia = new ArrayList<>();

    /**
     * Index of the record to show within the returned history list. It defaults to 0 when the
     * Intent has no value.
     */
    private int position;
    /**
     * Id of the shown record, set in getResult. Both evaluation send paths pass it to the
     * presenter.
     */
    private String sid;

    /**
     * Passed to every presenter call made here.
     */
    private String tag = "RepairHistoryDetailActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before inject so the ids can be found, and inject must run before
        // initView uses the fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repairhistorydetail);
        ButterKnife.inject(this);

        zhuangtai = getIntent().getStringExtra("zhuangtai");
        yonghuid = getIntent().getStringExtra("yonghuid");
        position = getIntent().getIntExtra("position", 0);
        initView();
        // This request runs after initView, so its getResult callback finds the views ready to
        // fill.
        getPresenter().viewRepairHistory(yonghuid, tag);
    }

    private void initView() {
        repairhistory_xheader.setTitle("维修详情");
        repairhistory_xheader.setLeftAsBack(R.drawable.back);

        // Reads the evaluation text and, if it is present, hides the keyboard and sends it by one
        // of two paths.
        send_evaluate.setOnClickListener(v -> {
            evaluate = repair_evaluate.getText().toString();
            // If the text is empty, a toast appears and nothing is sent.
            if (!evaluate.isEmpty()) {
                InputMethodManager imm = (InputMethodManager) RepairHistoryDetailActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                // With pictures picked, the upload comes first. For example, two paths give a File
                // array of length 2 for getImageUrl, and the evaluation is sent later from
                // getImgUrl.
                if (images != null && images.size() > 0) {
                    files = new File[images.size()];
                    for (int i = 0; i < images.size(); i++) {
                        files[i] = new File(images.get(i));
                    }
                    getPresenter().getImageUrl(files,tag);
                } else {
                    // With no pictures, the evaluation is sent at once, with an empty string as
                    // its picture value.
                    getPresenter().sendRepaiedEvaluate(sid, evaluate, "",tag);
                }
            } else {
                Toast.makeText(this, "评论不能为空", Toast.LENGTH_SHORT).show();
            }

        });

        mRecyclerAdapter = new RepairAdapter(this, images);
        // Shows the thumbnails in two vertical staggered columns.
        createfc_imgholder.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        createfc_imgholder.setAdapter(mRecyclerAdapter);

        // Tapping the add cell opens the picker, and tapping a thumbnail opens a preview of the
        // picked pictures.
        createfc_imgholder.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // view type 1 is the "add picture" item
                if (mRecyclerAdapter.getItemViewType(i) == 1) {
                    // Lets the user choose up to four pictures, with a camera option. The current
                    // picks are preselected, so they are kept when the picker opens again. The
                    // choice comes back in onActivityResult.
                    PhotoPicker.builder()
                            .setPhotoCount(4)
                            .setShowCamera(true)
                            .setPreviewEnabled(false)
                            .setSelected(images)
                            .start(RepairHistoryDetailActivity.this);
                } else {
                    // Opens a full preview at the tapped position. Its result may change the picks
                    // and also comes back in onActivityResult.
                    PhotoPreview.builder()
                            .setPhotos(images)
                            .setCurrentItem(i)
                            .start(RepairHistoryDetailActivity.this);
                }
            }
        }));
    }

    @Override
    public void getResult(RepairedHistoryResult result) {
        // A status of 1 means the request succeeded. Any other status only shows the server's
        // message.
        if (result.status == 1) {
            // position must be a valid index into result.data.
            if (result.data.get(position) != null) {
                RepairedHistoryResult.DataBean bean = result.data.get(position);

                repair_title.setText(bean.weixui_title);
                repair_shenqingtime.setText(bean.adddate);
                repair_content.setText(bean.remark);
                repair_repairedtime.setText(bean.weixui_date);
                repair_repairedresult.setText(bean.weixui_remark);
                repair_repairedpay.setText(bean.money);
                // img holds the request's picture addresses separated by commas, as the record list
                // reads it.
                shenqingtp.clear();
                if (bean.img != null && !bean.img.isEmpty()) {
                    // For example, "a.jpg,b.jpg" gives two entries. A null or empty img leaves the
                    // list empty, so the placeholder text shows.
                    shenqingtp.addAll(Arrays.asList(bean.img.split(",")));
                }
                // New adapters are made on each result and bound to the grids.
                shenQingAdapter = new ShenQingAdapter(this, shenqingtp);
                shenqinggridView.setAdapter(shenQingAdapter);
                weiXiuAdapter = new ShenQingAdapter(this, weixiutp);
                weixiu_gridView.setAdapter(weiXiuAdapter);

                sid = bean.sid;
                // "0" shows only the request. "1" adds the repair section and the evaluation
                // input. "2" shows a finished evaluation with the send button hidden. Any other
                // value leaves the layout's default visibility. A null status would throw here.
                if (zhuangtai.equals("0")) {
                    repair_state.setText("待维修");
                    evaluate_content.setVisibility(View.GONE);
                    weixiu_lay.setVisibility(View.GONE);
                    daipingjia_lay.setVisibility(View.GONE);
                    pingjia_lay.setVisibility(View.GONE);
                } else if (zhuangtai.equals("1")) {
                    repair_state.setText("待评价");
                    evaluate_content.setVisibility(View.VISIBLE);
                    weixiu_lay.setVisibility(View.VISIBLE);
                    daipingjia_lay.setVisibility(View.VISIBLE);
                    pingjia_lay.setVisibility(View.GONE);
                } else if (zhuangtai.equals("2")) {
                    repair_state.setText("已完成");
                    evaluate_content.setVisibility(View.VISIBLE);
                    send_evaluate.setVisibility(View.GONE);
                    weixiu_lay.setVisibility(View.VISIBLE);
                    daipingjia_lay.setVisibility(View.GONE);
                    pingjia_lay.setVisibility(View.VISIBLE);
                    // The evaluation grid is only set up for finished repairs.
                    pingjiaAdapter = new ShenQingAdapter(this, pingjia);
                    pingjia_GridView.setAdapter(pingjiaAdapter);
                    // When there are no evaluation pictures, the placeholder text shows instead of
                    // the grid.
                    if (pingjia == null || pingjia.size() == 0) {
                        pingjia_text.setVisibility(View.VISIBLE);
                        pingjia_GridView.setVisibility(View.GONE);
                    } else {
                        pingjia_text.setVisibility(View.GONE);
                        pingjia_GridView.setVisibility(View.VISIBLE);
                    }

                }
                // Each picture section shows either its grid or its placeholder text, never both.
                if (shenqingtp == null || shenqingtp.size() == 0) {
                    shenqing_text.setVisibility(View.VISIBLE);
                    shenqinggridView.setVisibility(View.GONE);
                } else {
                    shenqing_text.setVisibility(View.GONE);
                    shenqinggridView.setVisibility(View.VISIBLE);
                }
                if (weixiutp == null || weixiutp.size() == 0) {
                    weixiu_text.setVisibility(View.VISIBLE);
                    weixiu_gridView.setVisibility(View.GONE);
                } else {
                    weixiu_text.setVisibility(View.GONE);
                    weixiu_gridView.setVisibility(View.VISIBLE);
                }
            }

        } else {
            // Prefixing with "" turns a null msg into the text "null", not an exception.
            Toast.makeText(this, "" + result.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendRepaiedEvaluate(EmptyResult result) {
        if (result.status == 1) {
            Toast.makeText(this, "" + result.msg, Toast.LENGTH_SHORT).show();
            // Result code 10 tells the calling screen the evaluation was posted, then this screen
            // closes.
            setResult(10);
            finish();
        } else {
            // On failure the screen stays open, so the user can send again.
            Toast.makeText(this, "" + result.msg, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * This view callback does nothing on this screen. The same holds for the progress and error
     * callbacks below.
     */
    @Override
    public void cancelApply(EmptyResult result) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String e) {

    }

    /**
     * When the upload succeeds, the returned data is posted as the picture value with the saved
     * sid and text. Any other status sends nothing.
     */
    @Override
    public void getImgUrl(UpLoadImageResult result) {
        if(result.status==1){
            getPresenter().sendRepaiedEvaluate(sid,evaluate,result.data,tag);
        }
    }

    //添加图片回传时机
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Results other than RESULT_OK, such as a cancelled picker, leave images as they are.
        if (resultCode == RESULT_OK) {

            ArrayList<String> photos = null;
            if (data != null) {
                // Both the picker and the preview return their paths under this key. Without data,
                // photos stays null.
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }

            // 233: photo picker, 666: photo preview
            if (requestCode == PhotoPicker.REQUEST_CODE) {
                // Refilled in place, so the adapter, which holds this same list, sees the change.
                // A null photos list leaves images empty.
                images.clear();
                if (photos != null) {
                    images.addAll(photos);
                }

                mRecyclerAdapter.notifyDataSetChanged();
            } else if (requestCode == PhotoPreview.REQUEST_CODE) {
                images.clear();
                if (photos != null) {
                    images.addAll(photos);
                }
                mRecyclerAdapter.notifyDataSetChanged();
            }
        }

        // Passes the result on to the parent activity after handling it.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
