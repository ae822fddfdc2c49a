/*
 * Shows a rich-text editor under a toolbar with a back button and a title. initView sets the
 * editor's height, font, padding and placeholder once, after ButterKnife has bound the views. The
 * activity extends BasePresentActivity without a presenter type and makes no presenter calls.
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

public class ScenicJianJieActivity extends BasePresentActivity {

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
        setContentView(R.layout.activity_scenic_jian_jie);
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        left_back.setOnClickListener((view)->{
            finish();
        });
        toolbar_title.setText("简介");
        right_text.setText("完成");

        // Height 200, font size 14 and padding 10 on every side are passed straight to RichEditor.
        // The font settings apply to the content shown in the editor.
        mEditor.setEditorHeight(200);
        mEditor.setEditorFontSize(14);
        mEditor.setEditorFontColor(Color.DKGRAY);
        mEditor.setPadding(10, 10, 10, 10);
        mEditor.setPlaceholder("添加简介");
        mEditor.loadCSS("file:///android_asset/image.css");

    }

}
