/*
 * Lets the user choose one pick-up point from a list handed in through the Intent and returns the
 * choice to the caller. onCreate binds the views, reads the list extra and gives it to an
 * ActivityPickAdapter for the ListView; initView then wires the back navigation and the row click.
 * A click sends back the chosen ids and combined address with result code 1024 and closes the
 * screen.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.PickResult;
import com.torlelor.mymanor.tourism.adapter.ActivityPickAdapter;

import java.util.List;

import butterknife.ButterKnife;

public class ActivityPickActivity extends BasePresentActivity {
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.right_textView)
    TextView right_textView;
    @InjectView(R.id.listView)
    ListView listView;
    private List<PickResult.DataBean> list;
    private ActivityPickAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_);
        ButterKnife.inject(this);
        // The adapter and the click handler share this one list, so row positions index straight
        // into it.
        list= (List<PickResult.DataBean>) getIntent().getSerializableExtra("list");
        adapter=new ActivityPickAdapter(this,list);
        listView.setAdapter(adapter);
        initView();
    }

    private void initView() {
        toolbar.setNavigationOnClickListener(v->{
            finish();
        });
        toolbar_title.setText("选择自提点");
        right_textView.setVisibility(View.GONE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent();
                intent.putExtra("ids",list.get(position).ids);
                // The two address parts are joined with no separator, so map_address "A" and
                // address "B" return "AB".
                intent.putExtra("address",list.get(position).map_address+list.get(position).address);
                setResult(1024,intent);
                finish();
            }
        });

    }
}
