/*
 * Shows the details of one tool received as a ToolListResult.DataBean in the "tool" extra and lets
 * the user choose it. onCreate copies the bean's fields, then intView fills the header, image,
 * name, price, stock text and description grid. Tapping add returns the bean and its sid to the
 * caller with result code 101 and closes the screen.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.ToolListResult;
import com.torlelor.mymanor.manor.adapter.ToolDetilAdapter;
import com.torlelor.mymanor.widget.XHeader;

import java.util.List;

public class ToollDetilActivity extends BasePresentActivity {
    @InjectView(R.id.tool_xheader)
    XHeader tool_xheader;
    @InjectView(R.id.gongjutp)
    ImageView gongjutp_img;
    @InjectView(R.id.name)
    TextView name_tv;
    @InjectView(R.id.jiage)
    TextView jiage_tv;
    @InjectView(R.id.geshu)
    TextView geshu_tv;
    @InjectView(R.id.tp_gridview)
    GridView tp_gridview;
    @InjectView(R.id.add)
    Button add;

    private String gongjutp;
    private String name;
    private String jiage;
    private String geshu;
    private List<String> list;
    private ToolDetilAdapter adapter;
    private ToolListResult.DataBean data;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tooll_detil);
        ButterKnife.inject(this);
        // The caller must supply the "tool" extra; without it data is null and the next line
        // throws.
        data = (ToolListResult.DataBean) getIntent().getSerializableExtra("tool");
        gongjutp = data.gongjutp;
        name = data.mingcheng;
        jiage = data.jiage;
        geshu = data.geshu;
        // jieshao feeds the grid adapter below, which receives the list object itself.
        list = data.jieshao;
        intView();
    }

    private void intView() {
        tool_xheader.setTitle("工具买详情");
        tool_xheader.setLeftAsBack(R.drawable.back);
        // Glide is bound to the application context, so the request follows the application rather
        // than this activity's lifecycle.
        Glide.with(getApplication()).load(gongjutp).placeholder(R.drawable.default_image).into(gongjutp_img);
        name_tv.setText(name);
        // Price and count are plain strings joined to fixed text, e.g. jiage "12.5" shows "￥12.5"
        // and geshu "3" shows "剩余3件".
        jiage_tv.setText("￥" + jiage);
        geshu_tv.setText("剩余" + geshu + "件");
        adapter = new ToolDetilAdapter(this, list);
        tp_gridview.setAdapter(adapter);

        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The bean can be put back as an extra because it arrived through
                // getSerializableExtra; sid is also sent on its own.
                intent.putExtra("data", data);
                intent.putExtra("sid", data.sid);
                setResult(101, intent);
                finish();
            }
        });
    }
}
