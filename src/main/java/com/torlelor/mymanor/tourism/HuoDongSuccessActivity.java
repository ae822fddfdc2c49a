/*
 * Shows a payment-success screen that reads a sign number and an activity id from the launching
 * intent. It asks the presenter for recommended activities tied to that id and lists them. Nucleus
 * supplies the HuoDongSuccessPresent named by the annotation, which calls back into getResult with
 * the data. Tapping a row opens HuoDongDetailActivity for that row and closes this screen. Tapping
 * relativeLayout opens ActionPiaoActivity with the sign number.
 */
package com.torlelor.mymanor.tourism;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.HuoDongNewTuiJianResult;
import com.torlelor.mymanor.tourism.activity.ActionPiaoActivity;
import com.torlelor.mymanor.tourism.activity.HuoDongDetailActivity;
import com.torlelor.mymanor.tourism.adapter.NewHuoDongTuiJianAdapter;
import com.torlelor.mymanor.tourism.presenter.HuoDongSuccessPresent;
import com.torlelor.mymanor.tourism.view.HuoDongSuccessView;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(HuoDongSuccessPresent.class)
public class HuoDongSuccessActivity extends BasePresentActivity<HuoDongSuccessPresent> implements HuoDongSuccessView{

    /**
     * Passed to the presenter with the request, alongside the activity id.
     */
    private String tag="HuoDongSuccessActivity";

    @InjectView(R.id.left_button)
    AppCompatImageButton left_button;

    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;

    @InjectView(R.id.right_button)
    AppCompatButton right_button;

    @InjectView(R.id.relativeLayout)
    RelativeLayout relativeLayout;

    @InjectView(R.id.listView)
    ListView listView;

    private NewHuoDongTuiJianAdapter adapter;
    /**
     * Starts empty so the adapter has a non-null list before any result arrives. getResult
     * replaces this reference, and the row click handler reads the field, so a click indexes into
     * whichever list arrived last.
     */
    private List<HuoDongNewTuiJianResult.DataBean> list=new ArrayList<>();

    private String activity_id;
    private String sign_no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huo_dong_success);
        // Injection must come after setContentView, because the views are looked up in that
        // layout. It must also come before initView, which uses them.
        ButterKnife.inject(this);

        // getExtras returns null when the intent has no extras, so the caller has to supply both
        // "sign_no" and "activity_id".
        Bundle bundle=getIntent().getExtras();
        sign_no = bundle.getString("sign_no");
        activity_id = bundle.getString("activity_id");

        initView();
    }

    private void initView() {
        left_button.setOnClickListener(view -> this.finish());
        right_button.setVisibility(View.GONE);
        toolbar_title.setText("支付成功");

        getPresenter().getTuiJianHuoDong(activity_id,"","",tag);

        adapter=new NewHuoDongTuiJianAdapter(this,list);
        listView.setAdapter(adapter);


        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Finishes any detail screen still reachable through its static _instance before
            // opening a new one. Once this screen also finishes, only the new detail screen
            // remains.
            if (HuoDongDetailActivity._instance!=null){
                HuoDongDetailActivity._instance.finish();
            }

            String ids = list.get(position).ids;
            Intent intent=new Intent(HuoDongSuccessActivity.this,HuoDongDetailActivity.class);
            intent.putExtra("ids",ids);
            intent.putExtra("flag","1");
            startActivityForResult(intent,1);
            HuoDongSuccessActivity.this.finish();
        });


        relativeLayout.setOnClickListener(view -> {

            Intent intent=new Intent();
            intent.putExtra("sign_no",sign_no);
            intent.setClass(HuoDongSuccessActivity.this,ActionPiaoActivity.class);
            startActivity(intent);

        });

    }

    @Override
    public void getResult(HuoDongNewTuiJianResult result) {

        // Only status 1 updates the rows. Any other status leaves the previous rows in place and
        // shows the user nothing.
        if (result.status==1){
            list = result.data;

            adapter.setList(list);

        }



    }

    /**
     * This and the two callbacks below are empty, so this screen shows no loading indicator and no
     * error message.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String e) {

    }

    @Override
    public void dismissProgress() {

    }
}
