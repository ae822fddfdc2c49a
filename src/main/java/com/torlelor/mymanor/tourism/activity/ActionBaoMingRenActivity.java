/*
 * Lists the sign-up entries passed in through the launching intent. onCreate binds the views
 * first, then reads the serializable "list" extra into a field, and only after that builds the
 * adapter. The order matters because initView hands that field to ActionBaoMingRenAdapter. The
 * left button closes the screen.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.ActionOrderResult;
import com.torlelor.mymanor.tourism.adapter.ActionBaoMingRenAdapter;

import java.util.List;

public class ActionBaoMingRenActivity extends BasePresentActivity {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.left_button)
    AppCompatImageButton left_button;
    @InjectView(R.id.listView)
    ListView listView;

    private List<ActionOrderResult.DataBean.ActivityParBean> list;
    private ActionBaoMingRenAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action_bao_ming_ren);
        ButterKnife.inject(this);
        // Must run before initView, or the adapter would be built while list is still unset.
        getData();
        initView();
    }

    private void initView() {
        toolbar_title.setText("报名人信息");
        // Closing is wired to the bound left button, not to the toolbar.
        left_button.setOnClickListener(view -> finish());
        adapter = new ActionBaoMingRenAdapter(this,list);
        listView.setAdapter(adapter);
    }

     public void getData(){
        // The cast is unchecked, so the element type is not verified here. getSerializableExtra
        // returns null when the "list" extra is missing.
        list = (List<ActionOrderResult.DataBean.ActivityParBean>) getIntent().getSerializableExtra("list");
     }
}
