/*
 * Shows the user's booking contacts fetched by the presenter, and lets the user pick, edit, delete
 * or add one. onCreate reads userid and flag from the extras and asks the presenter for the list,
 * which comes back in getResult and is handed to the adapter. Tapping a row returns its name and
 * phone to the caller. The add and edit screens report back through onActivityResult, and a
 * confirmed delete goes through the presenter to showDeleteAddress. Both of these reload the list.
 * The toolbar back button and the back key share one rule, chosen by flag, for what to return.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageButton;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.AddressResult;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.tourism.adapter.AddressAdapter;
import com.torlelor.mymanor.tourism.presenter.AddressPreseter;
import com.torlelor.mymanor.tourism.view.AddressView;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择预定人界面
 */
@RequiresPresenter(AddressPreseter.class)
public class AddressActivity extends BasePresentActivity<AddressPreseter> implements
        AddressAdapter.AddressAdapterListener, AddressView {

    @InjectView(R.id.left_back)
    AppCompatImageButton left_back;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;

    @InjectView(R.id.address_list)
    ListView address_list;
    private AddressAdapter adapter;
    @InjectView(R.id.new_address)
    LinearLayout new_address;

    private String userid;
    private String tag = "AddressActivity";
    @InjectView(R.id.dizhi)
    TextView dizhi;
    /**
     * getResult replaces this reference, not just its contents. The click, edit and delete
     * handlers index into this field by position.
     */
    private List<AddressResult.DataBean> list = new ArrayList<>();
    private String flag;
    private String name;
    private String phone_number;
    private String shengshi;
    private String address;
    private PreferencesUtil preferencesUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        ButterKnife.inject(this);
        preferencesUtil = PreferencesUtil.getInstance(this);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // flag is "1" or "0" in the back handling below. Any other value makes back do nothing on
        // a non-empty list.
        userid = bundle.getString("userid");
        flag = bundle.getString("flag");
        // The list starts empty and is filled only when the presenter calls getResult.
        getPresenter().showAddress(userid, tag);
        initView();
    }

    private void initView() {

        adapter = new AddressAdapter(this, list);
        adapter.setAddressAdapterListener(this);
        address_list.setAdapter(adapter);
        // Returns the tapped row's accept_name and mobile under the keys name and phone_number,
        // with result code 101.
        address_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent();
                intent.putExtra("name", list.get(position).accept_name);
                intent.putExtra("phone_number", list.get(position).mobile);
                setResult(101, intent);
                finish();
            }
        });

        toolbar_title.setText("选择预订人");

        // For a non-empty list, flag "1" returns code 0, and flag "0" returns the first entry
        // whose is_default is 0. For example, with is_default values 1, 0, 0 the second entry is
        // returned. If no entry has 0, the screen stays open. For an empty list,
        // DingDanQuRenActivity.inteall_ is also finished.
        left_back.setOnClickListener(view -> {
            Intent intent = new Intent();
            if (list != null && list.size() != 0) {
                if (flag.equals("1")) {
                    setResult(0, intent);
                    finish();
                }
                if (flag.equals("0")) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).is_default == 0) {
                            intent.putExtra("name", list.get(i).accept_name);
                            intent.putExtra("phone_number", list.get(i).mobile);
                            setResult(101, intent);
                            finish();
                            break;
                        }
                    }
                }
            } else {
                DingDanQuRenActivity.inteall_.finish();
                finish();
            }
        });

        new_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent();
                intent.putExtra("userid", userid);
                intent.setClass(AddressActivity.this, NewAddressActivity.class);
                // Request code 1 is matched in onActivityResult, where result code 1 reloads the
                // list.
                startActivityForResult(intent, 1);
            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 1 is the add screen and request 2 is the edit screen. Result codes 1, or 1 and 2
        // for the edit screen, reload the list from the presenter. Other codes change nothing.
        switch (requestCode) {
            case 1:
                if (resultCode == 1) {
                    getPresenter().showAddress(userid, tag);
                }
                break;
            case 2:
                if (resultCode == 1) {
                    getPresenter().showAddress(userid, tag);
                } else if (resultCode == 2) {
                    getPresenter().showAddress(userid, tag);
                }
                break;
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void getResult(AddressResult result) {

        // On success the list is shown with result.data. On any other status the list is hidden
        // and the "暂无数据" placeholder shows instead.
        if (result.status == 1) {
            list.clear();
            address_list.setVisibility(View.VISIBLE);
            dizhi.setVisibility(View.GONE);
            list = result.data;
            adapter.setList(list);
        } else {
            address_list.setVisibility(View.GONE);
            dizhi.setVisibility(View.VISIBLE);
            dizhi.setText("暂无数据");
            list = new ArrayList<>();
            list.clear();
        }
    }


    /**
     * Both overrides are empty and skip super, so no instance state, including the views' own, is
     * saved or restored.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    /**
     * Opens the edit screen with the row's fields. is_default is sent as a string, for example
     * "0". Request code 2 leads to a reload on return.
     */
    @Override
    public void changeAddressListender(int position) {

        Intent intent = new Intent();
        intent.putExtra("addressid", list.get(position).ids);
        intent.putExtra("accept_name", list.get(position).accept_name);
        intent.putExtra("area", list.get(position).area);
        intent.putExtra("address", list.get(position).address);
        intent.putExtra("mobile", list.get(position).mobile);
        intent.putExtra("is_default", "" + list.get(position).is_default);
        intent.setClass(this, ChangeAddressActivity.class);
        startActivityForResult(intent, 2);
    }

    @Override
    public void deleteAddressListender(final int positon) {

        // positon is the list row. Inside the listener, position is the button index, where 1 is
        // "确定" (confirm) and 0 is cancel.
        new AlertView("温馨提示", "您确定要删除该预订人吗？", null, new String[]{"取消", "确定"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object object, int position) {
                switch (position) {
                    case 1:
                        getPresenter().showDeleteAddress(list.get(positon).ids, tag);
                        break;
                    default:
                        break;
                }
            }
        }).setCancelable(true
        ).show();

    }

    /**
     * A successful delete reloads the whole list. Otherwise the server's msg is shown.
     */
    @Override
    public void showDeleteAddress(EmptyResult result) {

        if (result.status == 1) {
            getPresenter().showAddress(userid, tag);
        } else {
            Toast.makeText(this, result.msg, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The back key repeats the toolbar back rule. super.onKeyDown is still called afterwards for
     * every key, including back.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            Intent intent = new Intent();
            if (list != null && list.size() != 0) {
                if (flag.equals("1")) {
                    setResult(0, intent);
                    finish();
                }
                if (flag.equals("0")) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).is_default == 0) {
                            intent.putExtra("name", list.get(i).accept_name);
                            intent.putExtra("phone_number", list.get(i).mobile);
                            setResult(101, intent);
                            finish();
                            break;
                        }
                    }
                }
            } else {
                DingDanQuRenActivity.inteall_.finish();
                finish();
            }
        }

        return super.onKeyDown(keyCode, event);
    }
}
