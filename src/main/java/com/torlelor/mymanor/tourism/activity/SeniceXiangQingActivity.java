/*
 * Screen that hosts a rich-text editor, with a back button that finishes it and a right-hand text
 * label. initView sizes and styles the editor, sets its placeholder, and loads a stylesheet from
 * the app assets. The code shown does not read the editor's content or add a listener to the right
 * label.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageButton;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;

import jp.wasabeef.richeditor.RichEditor;

public class SeniceXiangQingActivity extends BasePresentActivity{

    @InjectView(R.id.left_back)
    AppCompatImageButton left_back;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.right_text)
    TextView right_text;
    @InjectView(R.id.editor)
    RichEditor mEditor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_senice_xiang_qing);
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        left_back.setOnClickListener((v)->finish());
        toolbar_title.setText("编辑详情");
        right_text.setText("完成");

        // The height of 200 and font size of 14 are passed directly to RichEditor. No initial
        // content is set, so the editor opens empty with the placeholder text.
        mEditor.setEditorHeight(200);
        mEditor.setEditorFontSize(14);
        mEditor.setEditorFontColor(Color.DKGRAY);
        mEditor.setPadding(10, 10, 10, 10);
        mEditor.setPlaceholder("添加园区介绍");
        // 加载编辑器样式
 mEditor.loadCSS("file:///android_asset/image.css");

    }
}
