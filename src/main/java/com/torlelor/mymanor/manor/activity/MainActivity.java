/*
 * Test screen for a label presenter, an image upload round trip and simple preference storage.
 * onCreate binds the views and asks LablePresenter for label "1". The presenter answers through
 * the LableView callbacks getResult, upLoader and showError. Tapping the image starts
 * UploadeImageActivity with request code 5. On RESULT_OK a fixed file on external storage is
 * uploaded, and the returned address is loaded into the image with Picasso. The two text buttons
 * save the edit field to preferences and read it back.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import android.util.Log;

import preferences.PreferenceHelper;

import com.squareup.picasso.Picasso;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.Lables;
import com.torlelor.mymanor.bean.UpLoaderImageBean;
import com.torlelor.mymanor.manor.presenter.LablePresenter;
import com.torlelor.mymanor.manor.view.LableView;

import nucleus.factory.RequiresPresenter;

import java.io.File;

/**
 * nucleus uses this annotation to know which presenter class backs getPresenter().
 */
@RequiresPresenter(LablePresenter.class)
public class MainActivity extends BasePresentActivity<LablePresenter> implements View.OnClickListener, LableView {

    @InjectView(R.id.test)
    TextView test;

    @InjectView(R.id.image)
    ImageView image;

    @InjectView(R.id.content)
    EditText content;

    @InjectView(R.id.setcontent)
    TextView setcontent;

    @InjectView(R.id.getcontent)
    TextView getcontent;

    @InjectView(R.id.showcontent)
    TextView showcontent;

    /**
     * The fully qualified class name, sent to the presenter as the tag of the label request.
     */
    private String TAG = MainActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        ButterKnife.inject(this);

        // The reply arrives asynchronously through getResult, which shows only the first label.
        getPresenter().getLable("1", TAG);

        setcontent.setOnClickListener(this);
        getcontent.setOnClickListener(this);


        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(MainActivity.this, UploadeImageActivity.class);
                startActivityForResult(intent, 5);
            }
        });
    }

    @Override
    public void getResult(Lables lables) {
        if (lables != null) {
            // Only lables itself is checked for null; result and data are dereferenced directly.
            // The text changes only when data is non-empty and its first label is non-empty.
            if (!lables.result.data.isEmpty() && !TextUtils.isEmpty(lables.result.data.get(0).label)) {
                test.setText(lables.result.data.get(0).label);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 5 is the request code used by the image click handler; results for any other code are
        // ignored.
        if (requestCode == 5) {
            if (resultCode == Activity.RESULT_OK) {
                // The path is fixed rather than taken from the returned Intent, so data is never
                // read and may be null.
                File file = new File(Environment.getExternalStorageDirectory() + "/re_wdzy_header.jpg");
                getPresenter().upLoaderImage(file, "MainActivity");
            }
        }
    }

    @Override
    public void showError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void upLoader(UpLoaderImageBean file) {
        // result.file holds the address to load. An empty value leaves the current picture in
        // place, and a failed load shows default_image.
        if (!TextUtils.isEmpty(file.result.file)) {
            Picasso.with(this)
                    .load(file.result.file)
                    .error(R.drawable.default_image)
                    .into(image);
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setcontent:
                if (!TextUtils.isEmpty(content.getText())) {
                    // The Editable from getText is passed as it is, and the field is cleared only
                    // after a non-empty value has been saved.
                    PreferenceHelper.put(this, "text", content.getText());
                    content.setText("");
                    Log.e("test", "测试测试");
                }
                break;
            case R.id.getcontent:
                // "kong" is the fallback when nothing is saved, so the display shows that text
                // rather than staying blank. The cast assumes the stored value comes back as a
                // String.
                String text = (String) PreferenceHelper.get(this, "text", "kong");
                if (!TextUtils.isEmpty(text)) {
                    showcontent.setText(text);
                }
                break;
        }
    }
}
