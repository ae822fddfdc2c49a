/*
 * Lets the user edit the fee rows passed in by the caller and hands back the rows that are kept.
 * The rows arrive as the serializable extra list and are shown through BaoMingPiaoAdapter, whose
 * footer appends blank rows; the field list is re-pointed at the adapter's data after each add or
 * delete. On save, the right button rejects duplicate names and named rows without money, flags
 * unnamed rows isDelete, and returns the rest with result code 1024.
 */
package com.torlelor.mymanor.tourism;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.BaoMingPiaoResult;
import com.torlelor.mymanor.tourism.adapter.BaoMingPiaoAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*
* 报名费设置界面
* */
public class BaoMingFeiActivity extends BasePresentActivity {

    private List<BaoMingPiaoResult> list = new ArrayList<>();

    private BaoMingPiaoAdapter adapter;

    @InjectView(R.id.left_button)
    AppCompatImageButton left_button;

    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;

    @InjectView(R.id.right_button)
    AppCompatButton right_button;

    @InjectView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bao_ming_fei);

        ButterKnife.inject(this);
        initView();

    }

    private void initView() {
        left_button.setOnClickListener((View v) -> {
            finish();
        });
        toolbar_title.setText("设置报名费用");

        right_button.setOnClickListener((View v) -> {

            // An empty list skips every check and closes without setResult, so the caller gets no
            // result data.
            if(list.size() != 0){
                int length = list.size();

                //效验数据1：判断每一项填写的完整性
                List<BaoMingPiaoResult> addlist = list;

                //效验数据2：判断费用名称是否相同
                for(int i = 0; i < length; i++){
                    // Pairwise check of trimmed names over named rows only: ' Tea' and 'Tea '
                    // clash, while blank or null names are skipped, so several blank rows never
                    // clash. The first clash shows a toast and returns before any isDelete flag
                    // changes.
                    if(list.get(i).product != null && !list.get(i).product.trim().isEmpty()){
                        for(int j = i + 1; j < length; j++){
                            if(list.get(j).product != null && !list.get(j).product.trim().isEmpty()){
                                if(list.get(i).product.trim().equals(list.get(j).product.trim())){
                                    Toast.makeText(this,"费用名称不能相同",Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                        }
                    }
                }

                //效验数据2.5
                for(int i = 0; i < addlist.size(); i++){
                    // addlist is the same object as list, so the flags land on the rows shown. A
                    // named row has any earlier flag cleared and must have a non-blank money; the
                    // toast gives its 1-based position, so the row at index 2 reports 第3项.
                    if(addlist.get(i).product != null && !addlist.get(i).product.trim().isEmpty()){

                        addlist.get(i).isDelete = false;
                        if(addlist.get(i).money == null || addlist.get(i).money.trim().isEmpty()){
                            Toast.makeText(this,"第"+(i+1)+"项填写不完整",Toast.LENGTH_SHORT).show();
                            return;
                        }

                    }else{
                        // Only the flag is set here. The row stays in the adapter, and the flag
                        // stays set on the object until the row is named and saved again.
                        list.get(i).isDelete = true;
                    }
                }



                if(list.size() != 0){
                    List<BaoMingPiaoResult> addlist1 = new ArrayList<>();
                    // Only rows left unflagged by the pass above are returned; if every row was
                    // blank, the screen closes with no result.
                    for(int i = 0; i < list.size(); i++){
                        if(list.get(i).isDelete == false){
                            addlist1.add(list.get(i));
                        }
                    }

                    if(addlist1.size() == 0){
                        finish();
                    }else{
                        Intent in = new Intent();
                        // addlist1 is an ArrayList, which is Serializable, so the cast holds; the
                        // caller reads the rows under list.
                        in.putExtra("list", (Serializable)addlist1);
                        setResult(1024,in);
                        finish();
                    }
                }else{
                    finish();
                }

            }else{
                finish();
            }



        });


        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        // Replaces the empty list the field started with. The intent must carry the rows under
        // list, and the adapter below is built on this same object.
        list = (List<BaoMingPiaoResult>) this.getIntent().getSerializableExtra("list");

        adapter = new BaoMingPiaoAdapter(list,this);
        recyclerView.setAdapter(adapter);

        adapter.addFooterView(getFooterView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFiyong();
            }
        }));

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {

                    case R.id.delete_feiyong:
                        // adapter here is the callback's parameter, which shadows the field. list
                        // is re-pointed at the adapter's data so the save handler validates what
                        // is shown.
                        adapter.remove(position);
                        list = adapter.getData();
                        adapter.setNewData(list);
                        break;
                }
            }
        });


    }

    //添加费用项目
    private void addFiyong(){

        BaoMingPiaoResult baoMingPiaoResult = new BaoMingPiaoResult();
        // New rows use empty strings rather than null, so at save time they count as blank,
        // unnamed rows and are dropped unless the user names them.
        baoMingPiaoResult.product = "";
        baoMingPiaoResult.money = "";
        baoMingPiaoResult.quantity = "";

        Log.i("集合参数",""+list.size());

        adapter.addData(baoMingPiaoResult);
        list = adapter.getData();

    }


    private View getFooterView(View.OnClickListener listener) {

        // Inflated against the RecyclerView's parent for layout params but not attached, since the
        // adapter adds the footer itself; taps on its inner linearLayout run the given listener.
        View footerView = getLayoutInflater().inflate(R.layout.baomingpiao_footer, (ViewGroup) recyclerView.getParent(), false);
        LinearLayout week_more = (LinearLayout) footerView.findViewById(R.id.linearLayout);
        week_more.setOnClickListener(listener);
        return footerView;

    }
}
