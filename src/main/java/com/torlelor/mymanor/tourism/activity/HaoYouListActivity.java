/*
 * Shows a paged list of either friends or fans of the stored user, chosen by the "flag" extra ("0"
 * friends, "1" fans). onStart reads the user id from PreferencesUtil and asks the presenter for
 * page 1. Pull-down resets page_index to 1 and pull-up increments it, and both call getHaoYouList
 * or getFansList with a page size of 6. The presenter answers through getResult or getFansList,
 * which replace the shared list on page 1 and append to it on later pages, then pass it to the
 * adapter. Back navigation, by toolbar or back key, opens TourismMainActivity first when the "tag"
 * extra is "0".
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.HaoYouListBean;
import com.torlelor.mymanor.tourism.HaoyouActivity;
import com.torlelor.mymanor.tourism.adapter.HaoYouListAdapter;
import com.torlelor.mymanor.tourism.presenter.HaoYouListPresent;
import com.torlelor.mymanor.tourism.view.HaoYouListView;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(HaoYouListPresent.class)
public class HaoYouListActivity extends BasePresentActivity<HaoYouListPresent> implements PullToRefreshBase
        .OnRefreshListener2,HaoYouListView {
    private String flag;
    private String page;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.right_textView)
    TextView right_textView;
    @InjectView(R.id.listview)
    PullToRefreshListView listView;
    private PreferencesUtil preferencesUtil;
    private HaoYouListAdapter adapter;
    private String user_id;
    private int page_index=1;
    private String tag = "HaoYouListActivity";
    private List<HaoYouListBean.DataBean> list = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hao_you_list);
        Bundle bundle = getIntent().getExtras();
        // The extras cross over: "tag" fills flag, which drives back navigation, and "flag" fills
        // page, which picks friends ("0") or fans ("1").
        flag  = bundle.getString("tag");
        page = bundle.getString("flag");
        ButterKnife.inject(this);
        preferencesUtil = PreferencesUtil.getInstance(this);
        initView();
    }

    private void initView() {
        // When flag is "0", TourismMainActivity is started before this screen finishes; any other
        // value only finishes.
        toolbar.setNavigationOnClickListener(view -> {
            if (flag.equals("0"))
            {
                Intent intent = new Intent();
                intent.setClass(this,TourismMainActivity.class);
                startActivity(intent);
                finish();
            }else
            {
                finish();
            }
        });
        // On the friends page the right action reads as add friend; on the fans page it is hidden.
        // Any other value leaves it unchanged.
        if (page.equals("0")) {
            right_textView.setText("添加好友");
        }else if (page.equals("1"))
        {
            right_textView.setVisibility(View.GONE);
        }
        right_textView.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(this,AddFriendActivity.class);
            // user_id is only set in onStart, which runs before the screen can take a click, so
            // the id is filled by then.
            intent.putExtra("userid",user_id);
            startActivity(intent);
        });
        if (page.equals("0"))
        {
            toolbar_title.setText("好友列表");
        }else if (page.equals("1"))
        {
            toolbar_title.setText("粉丝列表");
        }

        // BOTH allows pull-down to reload and pull-up to fetch the next page.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(this);
        adapter = new HaoYouListAdapter(this,list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Intent intent = new Intent();
                    if (page.equals("0"))
                    {
                        // The list view's position is one ahead of the data, so position i reads
                        // list entry i-1; tapping position 1 opens list.get(0). Friends pass
                        // friend_id, and fans pass user_id.
                        intent.putExtra("userid",list.get(i-1).friend_id);
                    }else if (page.equals("1"))
                    {
                        intent.putExtra("userid",list.get(i-1).user_id);
                    }
                    Log.i("用户id_`2",list.get(i-1).friend_id);
                    intent.putExtra("flag", "1");
                    intent.setClass(HaoYouListActivity.this,HaoyouActivity.class);
                    startActivity(intent);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This repeats on every return to the screen. It re-reads the extras and reloads from
        // page 1, 6 rows per page. For example, page 2 covers rows 7 to 12.
        Bundle bundle = getIntent().getExtras();
        flag  = bundle.getString("tag");
        page = bundle.getString("flag");
        ButterKnife.inject(this);
        preferencesUtil = PreferencesUtil.getInstance(this);
        user_id = preferencesUtil.getUserId();
        Log.i("用户id_1",user_id);
        page_index = 1;
        if (page.equals("0"))
        {
            // Numbers are sent as strings, so page 1 with page size 6 goes out as "1" and "6".
            getPresenter().getHaoYouList(user_id,page_index +"",6 +"",tag);
        }else if (page.equals("1"))
        {
            getPresenter().getFansList(user_id,page_index +"",6+"",tag);
        }
    }

    @Override
    public void getResult(HaoYouListBean haoYouListBean) {
        listView.onRefreshComplete();
        if (haoYouListBean.data!=null) {
            // On page 1 the field takes the returned list as a whole, which drops earlier rows.
            // The click handler reads this field, so taps then match the new rows.
            if (page_index==1)
            {
                list = haoYouListBean.data;
                adapter.setListBean(list);
            }else{
                // Later pages append to the current list and hand it to the adapter again.
                list.addAll(haoYouListBean.data);
                adapter.setListBean(list);
            }
        }else{
            // Null data switches to pull-down only, so no further pages are requested until a
            // pull-down restores BOTH.
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            Toast.makeText(HaoYouListActivity.this,"没有获取到数据",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        page_index = 1;
        // Restoring BOTH re-enables paging after an earlier empty response.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        if (page.equals("0"))
        {
            getPresenter().getHaoYouList(user_id,page_index +"",6 +"",tag);
        }else if (page.equals("1"))
        {
            getPresenter().getFansList(user_id,page_index +"",6 +"",tag);
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The increment comes before the request, so the result arrives with page_index above 1
        // and is appended rather than replacing the list.
        page_index++;
        if (page.equals("0"))
        {
            getPresenter().getHaoYouList(user_id,page_index +"",6 +"",tag);
        }else if (page.equals("1"))
        {
            getPresenter().getFansList(user_id,page_index +"",6 +"",tag);
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key follows the same rule as the toolbar arrow and consumes the event, so the
        // default back handling does not run.
        if (keyCode ==KeyEvent.KEYCODE_BACK)
        {
            if (flag.equals("0"))
            {
                Intent intent = new Intent();
                intent.setClass(this,TourismMainActivity.class);
                startActivity(intent);
                finish();
            }else
            {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getFansList(HaoYouListBean fansListBean) {
        listView.onRefreshComplete();
        if (fansListBean.data!=null) {
            if (page_index==1)
            {
                list = fansListBean.data;
                adapter.setListBean(list);
            }else{
                list.addAll(fansListBean.data);
                adapter.setListBean(list);
            }
        }else{
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            Toast.makeText(HaoYouListActivity.this,"没有获取到数据",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The progress and error callbacks do nothing here; only getResult and getFansList change the
     * screen.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String e) {

    }
}
