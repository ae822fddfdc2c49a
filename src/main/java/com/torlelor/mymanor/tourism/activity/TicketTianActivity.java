/*
 * Collects sign-up details for a ticketed activity, one row per ticket, and submits them through
 * the presenter. onCreate reads the activity, ticket and display values from the launching intent
 * and seeds a list with as many blank entries as the "number" extra; the adapter renders these as
 * editable rows. Tapping the sign-up bar validates the rows, serializes them to JSON and calls
 * huoDongBaoMing. The presenter answers through getResult or showError, and both dismiss the
 * progress dialog. When the server accepts the entries, the screen forwards the display values to
 * the payment or success screen and closes itself.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torlelor.mymanor.MyApplication;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.HtmlImageParser;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.BaoMingRenResult;
import com.torlelor.mymanor.bean.TicketRenBean;
import com.torlelor.mymanor.tourism.HuoDongSuccessActivity;
import com.torlelor.mymanor.tourism.adapter.TicketRenAdapter;
import com.torlelor.mymanor.tourism.presenter.TicketRenPresent;
import com.torlelor.mymanor.tourism.view.TicketRenView;

import nucleus.factory.RequiresPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//门票报名 填写名单
@RequiresPresenter(TicketRenPresent.class)
public class TicketTianActivity extends BasePresentActivity<TicketRenPresent> implements TicketRenView {

    @InjectView(R.id.left_button)
    AppCompatImageButton left_button;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.right_button)
    AppCompatButton right_button;
    @InjectView(R.id.recyclerView)
    RecyclerView recyclerView;
    @InjectView(R.id.heji)
    TextView heji;
    @InjectView(R.id.linearLayout_signup)
    LinearLayout linearLayout_signup;
    private TicketRenAdapter adapter;
    /**
     * Backs the adapter. It is replaced by adapter.getData() on each submit, so the edits made in
     * the rows are what get validated and sent.
     */
    private List<BaoMingRenResult> list = new ArrayList<>();
    private ProgressDialog dialog;
    /**
     * Index-keyed copy of the rows, built just before submission; its keys are "0", "1", ... in
     * list order.
     */
    private Map<String, BaoMingRenResult> map = new HashMap<>();

    private String user_id;
    private String activity_id;
    private String cost;
    private String ticket_id;
    private int number;
    private String user_nice;
    private String user_image;
    private String image_new;
    private String name;
    private String startTime;
    private String newAddress;
    private String type;
    private String money;

    private String tag=TicketTianActivity.class.getSimpleName ();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_tian);
        ButterKnife.inject(this);

        // The launching intent must carry an extras bundle. A missing int "number" reads as 0.
        Bundle bundle=getIntent ().getExtras ();
        user_id=bundle.getString ("user_id");
        activity_id=bundle.getString ("activity_id");
        cost=bundle.getString ("cost");
        ticket_id=bundle.getString ("ticket_id");
        number=bundle.getInt ("number");
        user_nice=bundle.getString ("user_nice");
        user_image=bundle.getString ("user_image");
        image_new=bundle.getString ("image_new");
        name=bundle.getString ("name");
        startTime=bundle.getString ("startTime");
        newAddress=bundle.getString ("newAddress");
        type=bundle.getString ("type");
        money=bundle.getString ("money");

        // Adds one blank entry per ticket; for example, number 3 gives three empty rows. With
        // number 0 the list stays empty, and the sign-up tap then does nothing.
        for (int i = 0; i < number; i++) {
            BaoMingRenResult result = new BaoMingRenResult();
            list.add(result);
        }
        initView();
    }

    private void initView() {
        left_button.setOnClickListener (v -> this.finish ());
        toolbar_title.setText("填写报名人信息");
        right_button.setVisibility(View.GONE);
        // The total shown is the cost string passed in, not a value computed from the row count.
        heji.setText(cost);
        recyclerView.setLayoutManager (new LinearLayoutManager(this));
        adapter = new TicketRenAdapter(list, this);
        recyclerView.setAdapter(adapter);

        linearLayout_signup.setOnClickListener (v -> {
            // Pulls the edited rows back from the adapter before checking them.
            list = adapter.getData();
            if (list.size() != 0) {
                for (int i = 0; i < list.size(); i++) {
                    // The first row must have both a name and a tel. Because this check runs
                    // before any other row is examined, a submission with an incomplete first row
                    // stops here with a toast.
                    if (list.get(0).name.isEmpty() || list.get(0).tel.isEmpty()) {
                        Toast.makeText (this,"第1项信息需要填完整",Toast.LENGTH_SHORT).show ();
                        return;
                    }
                    // A row with a name must also have a tel that passes
                    // HtmlImageParser.isMobileNumber. A missing tel or a failing number stops the
                    // submission with a toast that names the row, counting from 1.
                    if (list.get(i).name != null && !list.get(i).name.isEmpty()) {
                        if (list.get(i).tel != null && !list.get(i).tel.isEmpty()) {
                            if (!HtmlImageParser.isMobileNumber(list.get(i).tel)) {
                                Toast.makeText (this,"第" + (i + 1) + "项手机信息不正确",Toast.LENGTH_SHORT).show ();
                                if (list.get(i).address != null && list.get(i).address.isEmpty ()) {
                                    Toast.makeText (this,"请检查第" + (i + 1) + "项信息",Toast.LENGTH_SHORT).show ();
                                    return;
                                }
                                return;
                            }
                        } else {
                            Toast.makeText (this,"请检查第" + (i + 1) + "项信息",Toast.LENGTH_SHORT).show ();
                            return;
                        }
                    } else {
                        // A row without a name is rejected if it has a tel or an address. For
                        // example, a row 2 holding only a phone number shows the row-2 warning and
                        // ends the submission.
                        if (list.get(i).tel != null && !list.get(i).tel.isEmpty ()) {
                            Toast.makeText (this,"请检查第" + (i + 1) + "项信息",Toast.LENGTH_SHORT).show ();
                            if (!HtmlImageParser.isMobileNumber(list.get(i).tel)) {
                                Toast.makeText (this,"第" + (i + 1) + "项手机信息不正确",Toast.LENGTH_SHORT).show ();
                            }
                            return;
                        }
                        if (list.get(i).address != null && !list.get(i).address.isEmpty ()) {
                            if (list.get(i).address != null && !list.get(i).address.isEmpty ()) {
                                Toast.makeText (this,"请检查第" + (i + 1) + "项信息",Toast.LENGTH_SHORT).show ();
                                return;
                            }
                        } else {
                            // an entirely empty entry takes over the first entry's data
                            list.get(i).name = list.get(0).name;
                            list.get(i).tel = list.get(0).tel;
                            list.get(i).address = list.get(0).address;
                        }
                    }
                }
                // Reached only after every row has passed. The dialog stays up until getResult or
                // showError dismisses it.
                dialogShow();
                for (int i = 0; i < list.size(); i++) {
                    // With two rows the map becomes {"0": row0, "1": row1}, which fastjson turns
                    // into the JSON object sent as the roster. The row count is sent separately as
                    // a string.
                    map.put("" + i, list.get(i));
                }
                getPresenter().huoDongBaoMing (user_id,activity_id,ticket_id,com.alibaba.fastjson.JSONObject.toJSONString(map).toString(),cost,""+list.size (),tag);
            }
        });
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String message) {
        // The dialog exists only after a submission, so it is null-checked before it is dismissed.
        if (dialog != null && dialog.isShowing ()) {
            dialog.dismiss ();
        }
        Toast.makeText (this, message, Toast.LENGTH_SHORT).show ();
    }

    @Override
    public void getResult(TicketRenBean result) {
        if(dialog!=null&& dialog.isShowing ()){
            dialog.dismiss ();
        }
        // Status 0 is a failure whose msg is shown to the user. Status 1 leads to payment and
        // status 2 goes straight to the success screen; any other value only closes the dialog.
        if (result.status != 0) {
            if (result.status == 1) {
                Intent intent = new Intent();
                intent.putExtra ("user_nice",user_nice);
                intent.putExtra ("user_image",user_image);
                intent.putExtra ("image_new",image_new);
                intent.putExtra ("name",name);
                intent.putExtra ("startTime",startTime);
                intent.putExtra ("newAddress",newAddress);
                intent.putExtra ("type",type);
                intent.putExtra ("money",money);
                intent.putExtra ("cost",cost);
                // The sign_no from the response is forwarded and also stored through
                // MyApplication.setTestDataB.
                intent.putExtra ("sign_no", result.data.sign_no);
                MyApplication.setTestDataB (result.data.sign_no);
                // Passes on the validated rows, including any blank rows filled from the first.
                // The cast requires the list's runtime type, and its BaoMingRenResult entries, to
                // be Serializable for the extra to be written.
                intent.putExtra ("list", (Serializable) list);
                intent.putExtra ("activity_id",activity_id);
                intent.setClass (this,TicketPayActivity.class);
                startActivity(intent);
                // Closing this screen means the next one does not return to the filled-in form.
                finish ();
            }
            if (result.status == 2) {
                Intent intent = new Intent();
                intent.putExtra ("sign_no", result.data.sign_no);
                intent.putExtra ("activity_id",activity_id);
                intent.setClass (this,HuoDongSuccessActivity.class);
                startActivity(intent);
                finish ();
            }
        } else {
            Toast.makeText (this,result.msg,Toast.LENGTH_SHORT).show ();
        }

    }


    private void dialogShow() {
        // A new dialog is built for each submission. Back can cancel it, but touching outside it
        // cannot.
        dialog = new ProgressDialog(this);
        dialog.setMessage("请稍后...");
        dialog.setIndeterminate(true);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
