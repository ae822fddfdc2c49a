/*
 * Lets the user add or edit a pick-up point by choosing an address on a map screen, typing a
 * detail line and tapping save. The map screen returns the address and location to
 * onActivityResult, which stores them. The save button passes them to the presenter together with
 * the typed text. An "ids" extra from the caller decides whether the screen acts as edit or add,
 * which sets the title and the failure message. The presenter's answer arrives in getResult, which
 * closes the screen on success.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.tourism.presenter.AddPickAddressPresent;
import com.torlelor.mymanor.tourism.view.AddPickAddressView;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(AddPickAddressPresent.class)
public class AddPickAddressActivity extends BasePresentActivity<AddPickAddressPresent> implements AddPickAddressView
{
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.right_textView)
    TextView right_textView;
    @InjectView(R.id.linearLayout)
    LinearLayout linearLayout;
    @InjectView(R.id.text_view)
    TextView text_view;
    @InjectView(R.id.edit_textView)
    EditText edit_textView;

    private String address_map;
    private String location;
    /**
     * The "" default is replaced in onCreate by the intent extra, which can be null. Every check
     * therefore treats null and empty alike as the add case.
     */
    private String ids ="";
    /**
     * Passed to the presenter as the request tag.
     */
    private String tag="AddPickAddressActivity";
    private String address_name;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_pick_address);
        // Must come after setContentView so the views exist, and before initView, which uses them.
        butterknife.ButterKnife.inject(this);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        ids = intent.getStringExtra("ids");
        initView();
    }

    private void initView()
    {
        // A non-empty ids, for example "12", means edit ("修改"). Null or "" means add ("添加").
        if (ids != null && !ids.isEmpty())
        {
            toolbar_title.setText("修改自提点");
        }else
        {
            toolbar_title.setText("添加自提点");
        }
        toolbar.setNavigationOnClickListener(view -> finish());
        right_textView.setText("保存");
        linearLayout.setOnClickListener(view -> {

            Intent intent = new Intent();
            intent.setClass(this,AddressMapActivity.class);
            // 10241 is the request code that onActivityResult matches for this map screen.
            startActivityForResult(intent,10241);
        });

        right_textView.setOnClickListener(view -> {

            // Checked in order: the map address first, then the detail text. Only when both are
            // non-empty is savePick called.
            if (address_map != null && !address_map.isEmpty())
            {
                if (!edit_textView.getText().toString().isEmpty())
                {
                    // Argument order: typed detail, map address, map location, ids (empty or null
                    // for a new point), request tag.
                    getPresenter().savePick(edit_textView.getText().toString(),address_map,
                            location,ids,tag);
                }else
                {
                    Toast.makeText(this,"请选择详细地址",Toast.LENGTH_SHORT).show();
                }
            }else
            {
                Toast.makeText(this,"请选择地址",Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode)
        {
            case 10241:
                // Only result code 1024 from the map screen is used. Any other code leaves the
                // earlier address and location as they were, and data is not read.
                if (resultCode == 1024)
                {
                    address_map = data.getStringExtra("address");
                    location = data.getStringExtra("location");
                    text_view.setText(address_map);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * These three view callbacks do nothing, so progress and errors are not shown on this screen.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void dismissProgress() {

    }

    /**
     * Status 1 means the save succeeded, so the caller gets result code 1024 and this screen
     * closes. Otherwise the failure message is chosen by whether ids is null or empty.
     */
    @Override
    public void getResult(EmptyResult result) {
        if (result.status == 1)
        {
            setResult(1024,new Intent());
            finish();
        }else
        {
            if (ids == null || ids.isEmpty())
            {
                Toast.makeText(this,"添加自提点失败",Toast.LENGTH_SHORT).show();
            }else
            {
                Toast.makeText(this,"修改自提点失败",Toast.LENGTH_SHORT).show();
            }
        }
    }
}
