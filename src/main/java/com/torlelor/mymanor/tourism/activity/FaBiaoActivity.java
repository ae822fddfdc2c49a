/*
 * Shows three tappable rows that each open a posting screen, and picks how to leave from the
 * launching intent's "code" extra. onCreate reads that extra, injects the views and then calls
 * initView, which wires the toolbar and the rows to onClick. onClick opens YouJifabiaoActivity
 * with page "0" or "1", or opens ZhaoPianActivity, and every launch passes code "0". Toolbar
 * navigation and the back key follow one exit rule: code "1" sets result 101 before finishing, and
 * code "0" just finishes.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;

public class FaBiaoActivity extends BasePresentActivity implements View.OnClickListener {


    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.youji_lay)
    LinearLayout youji;
    @InjectView(R.id.jiaxiang_lay)
    LinearLayout jiaxiang;
    @InjectView(R.id.shai_lay)
    LinearLayout shai_lay;
    /**
     * Only "0" and "1" lead to an exit in the two back handlers; any other value leaves the
     * activity open.
     */
    private String code;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fa_biao);
        // The launching intent must carry extras with a "code" string, since both exit handlers
        // call equals on it.
        code=getIntent().getExtras().getString("code");
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        toolbar.setNavigationOnClickListener(v -> {
            if (code.equals("0")){
                finish();

            }
            if (code.equals("1")){
                // Reports result code 101 with an empty intent to a caller that started this
                // screen for a result; code "0" finishes without setting one.
                setResult(101, new Intent());
                finish();
            }
        });
        toolbar_title.setText("我要发表");
        youji.setOnClickListener(this);
        jiaxiang.setOnClickListener(this);
        shai_lay.setOnClickListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode==KeyEvent.KEYCODE_BACK){
            if (code.equals("0")){
                finish();
            }
            if (code.equals("1")){
                setResult(101, new Intent());
               finish();
            }
            // The back key is consumed even when code matches neither value, so in that case
            // nothing closes.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The youji_lay and jiaxiang_lay rows open the same screen and differ only in the
            // "page" extra, "0" or "1".
            case R.id.youji_lay:
                Intent intent=new Intent();
                intent.putExtra("page","0");
                intent.putExtra("code","0");
                intent.setClass(this,YouJifabiaoActivity.class);
                startActivity(intent);
                break;
            case R.id.jiaxiang_lay:
                Intent intent1=new Intent();
                intent1.putExtra("page","1");
                intent1.putExtra("code","0");
                intent1.setClass(this,YouJifabiaoActivity.class);
                startActivity(intent1);
                break;
            case R.id.shai_lay:
                Intent intent2=new Intent();
                intent2.putExtra("code","0");
                intent2.setClass(this,ZhaoPianActivity.class);
                startActivity(intent2);
                break;
        }
    }
}
