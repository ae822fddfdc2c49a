/*
 * Lists the user's pickup points, pre-checks the ones named by the caller, and returns the checked
 * ids to the caller. onCreate reads the user id and the comma-separated "address" extra, then asks
 * the presenter for the list. getResult swaps the adapter's data and sets each item's isCheck from
 * that extra. Adding a point opens AddPickAddressActivity and reloads on result code 1024;
 * clicking an item asks to confirm its deletion, and a successful delete also reloads. The confirm
 * view joins the checked ids with commas and finishes with result code 1024.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;

import butterknife.ButterKnife;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.PickResult;
import com.torlelor.mymanor.tourism.adapter.PickAdapter;
import com.torlelor.mymanor.tourism.presenter.PickPresent;
import com.torlelor.mymanor.tourism.view.PickView;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(PickPresent.class)
public class PickActivity extends BasePresentActivity<PickPresent> implements PickAdapter.MyItemClickListener, PickView {
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.right_textView)
    TextView right_textView;
    @InjectView(R.id.listView)
    ListView listView;
    @InjectView(R.id.queding)
    TextView queding;
    private PreferencesUtil preferencesUtil;
    private PickAdapter adapter;
    private String user_id;
    private String ids_delete;
    /**
     * After getResult this holds the same data as the adapter, so onItemClick positions index into
     * it.
     */
    private List<PickResult.DataBean> list = new ArrayList<>();
    /**
     * Sent with every presenter request.
     */
    private String tag = "PickActivity";
    /**
     * Comma-separated ids from the caller; null or empty means nothing starts checked.
     */
    private String address_ids;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick);
        ButterKnife.inject(this);
        preferencesUtil = PreferencesUtil.getInstance(this);
        user_id = preferencesUtil.getUserId();
        // getExtras() must not be null, so callers have to start this activity with extras; a
        // missing "address" key yields null, which getResult treats as no preselection.
        address_ids = this.getIntent().getExtras().getString("address");
        initView();
        // initView runs first so the adapter exists before getResult can hand it data.
        getPresenter().getPick(user_id, tag);
    }

    private void initView() {
        toolbar_title.setText("选择自提点");
        toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
        right_textView.setText("添加自提点");
        adapter = new PickAdapter(this, list);
        adapter.setItemClickListener(this);
        listView.setAdapter(adapter);
        right_textView.setOnClickListener(view1 -> {
            Intent intent = new Intent();
            intent.putExtra("ids", "");
            intent.setClass(this, AddPickAddressActivity.class);
            // Request code 10241 is the one onActivityResult checks before reloading.
            startActivityForResult(intent, 10241);
        });
        queding.setOnClickListener(view2 -> {
            String ids = "";
            // Checked ids "3" and "7" build "3,7,", which the else branch trims to "3,7".
            for (int i = 0; i < adapter.getList().size(); i++) {
                if (adapter.getList().get(i).isCheck) {
                    ids += adapter.getList().get(i).ids + ",";
                }
            }
            if (ids.isEmpty()) {
                Toast.makeText(this, "请选择自提点", Toast.LENGTH_SHORT).show();
                return;
            } else {
                ids = ids.substring(0, ids.length() - 1);
            }
            // Only a non-empty selection reaches here and returns result code 1024 with the ids.
            Intent result = new Intent();
            result.putExtra("ids", ids);
            setResult(1024, result);
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result, including a cancelled add, leaves the list as it is.
        if (requestCode == 10241 && resultCode == 1024) {
            getPresenter().getPick(user_id, tag);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getResult(PickResult pickResult) {
        if (pickResult.status == 1) {
            // list is repointed rather than copied, keeping it the same data the adapter shows.
            list = pickResult.data;
            if (address_ids == null || address_ids.isEmpty()) {
                for (int i = 0; i < pickResult.data.size(); i++) {
                    list.get(i).isCheck = false;
                }
            } else {
                for (int i = 0; i < pickResult.data.size(); i++) {
                    // Wrapping both sides in commas makes the match exact: with address "12,5" the
                    // text is ",12,5,", so id 5 matches but id 2 (",2,") does not.
                    if (("," + address_ids + ",").contains("," + pickResult.data.get(i).ids + ",")) {
                        list.get(i).isCheck = true;
                    } else {
                        list.get(i).isCheck = false;
                    }
                }
            }
            adapter.setList(pickResult.data);
        } else {
            // On failure both list and adapter get the same empty list, so no stale item can be
            // clicked.
            list = new ArrayList<>();
            adapter.setList(list);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        showDialog(list.get(position).ids, "删除");
    }

    private void showDialog(String ids, final String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.yiwenhao);
        builder.setTitle(title + "自提点确认");
        builder.setMessage("删除自提点可能会导致发布的活动出现异常，请谨慎删除！！！");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // onItemClick always passes this title, so confirming always requests deletion of
                // ids.
                if (title.equals("删除")) {
                    getPresenter().getDeletePick(ids, tag);
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void deletePick(EmptyResult emptyResult) {
        // A failed delete leaves the shown list unchanged; a success refetches it so the removed
        // point disappears.
        if (emptyResult.status == 1) {
            getPresenter().getPick(user_id, tag);
        }
    }

    @Override
    public void showError(String error) {

    }
}
