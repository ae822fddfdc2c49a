/*
 * Shows one of two paged activity lists, chosen by the leixingid argument. "0" loads all
 * activities through viewAllHuodong into adapter, and "1" loads the user's joined ones through
 * viewMyCanyu into adapter2. The page field drives paging: pull-down resets it to 1 and the answer
 * replaces the list, while pull-up raises it and the answer is appended. An empty page switches
 * the list to pull-down only, and a failed request rolls page back so the next pull-up asks for
 * the same page again.
 */
package com.torlelor.mymanor.manor.fragment;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.ActivityResult;
import com.torlelor.mymanor.bean.MyJoinListResult;
import com.torlelor.mymanor.manor.activity.MyActivityDetailActivity;
import com.torlelor.mymanor.manor.adapter.MyActivityFragmentAdapter;
import com.torlelor.mymanor.manor.adapter.MyActivityFragmentAdapter2;
import com.torlelor.mymanor.manor.presenter.MyActivityPresenter;
import com.torlelor.mymanor.manor.view.MyActivityView;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter answers the all-activities request through getResult and the joined-list request
 * through getMyJoinActivity.
 */
@RequiresPresenter(MyActivityPresenter.class)
public class MyActivityFragment
        extends BasePresentFragment<MyActivityPresenter>
        implements PullToRefreshBase.OnRefreshListener2, MyActivityView {

    private static final String TAG = "MyActivityFragment";

    @InjectView(R.id.toolsales_listview)
    PullToRefreshListView toolsales_listview;
    private List<ActivityResult.DataBean> salesResult;
    private List<MyJoinListResult.DataBean> salesResult2;
    private MyActivityFragmentAdapter adapter;
    private MyActivityFragmentAdapter2 adapter2;
    /**
     * Set from the arguments in createView; values other than "0" and "1" leave both adapters
     * unset and send no first request.
     */
    private String leixingid;
    private PreferencesUtil preferencesUtil;
    /**
     * Read with getAccountId and passed as the user argument of both list requests.
     */
    private String yonghuid;

    /**
     * The id travels in the arguments bundle, which the framework keeps when it recreates the
     * fragment.
     */
    public static Fragment getMyActivityFragment(String leixingid) {

        MyActivityFragment fragment = new MyActivityFragment();
        Bundle bundle = new Bundle();
        bundle.putString("leixingid", leixingid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_apphuodong, null);
        ButterKnife.inject(MyActivityFragment.this, view);

        preferencesUtil = PreferencesUtil.getInstance(getActivity());
        yonghuid = preferencesUtil.getAccountId();
        // initView and the first request below both depend on leixingid, so it is read before
        // them.
        leixingid = getArguments().getString("leixingid");
        initView();

        if (leixingid.equals("0")) {
            // page is still 1 here, so this loads the first page; the leading "1" is passed on
            // every all-activities request.
            getPresenter().viewAllHuodong("1", "" + page, yonghuid, TAG);
        } else if (leixingid.equals("1")) {
            getPresenter().viewMyCanyu(yonghuid, "" + page, TAG);
        }

        return view;
    }

    private void initView() {

        if (leixingid.equals("0")) {

            adapter = new MyActivityFragmentAdapter(getActivity(), salesResult);
            toolsales_listview.setAdapter(adapter);
            /**设置刷新模式*/
            toolsales_listview.setMode(PullToRefreshBase.Mode.BOTH);
            /**刷新监听---网络请求*/
            toolsales_listview.setOnRefreshListener(this);
            // position is one ahead of the data index, so position 1 opens salesResult item 0.
            toolsales_listview.setOnItemClickListener((parent, view, position, id) -> {

                Intent intent = new Intent();
                intent.setClass(getActivity(), MyActivityDetailActivity.class);
                intent.putExtra("huodongid", salesResult.get(position - 1).sid);
                intent.putExtra("type", "0");
                // Request code 1; onActivityResult below reacts only to the result code.
                startActivityForResult(intent, 1);

            });
        } else if (leixingid.equals("1")) {

            adapter2 = new MyActivityFragmentAdapter2(getActivity(), salesResult2);
            toolsales_listview.setAdapter(adapter2);
            /**设置刷新模式*/
            toolsales_listview.setMode(PullToRefreshBase.Mode.BOTH);
            /**刷新监听---网络请求*/
            toolsales_listview.setOnRefreshListener(this);
            toolsales_listview.setOnItemClickListener((parent, view, position, id) -> {

                Intent intent = new Intent();
                intent.setClass(getActivity(), MyActivityDetailActivity.class);
                intent.putExtra("huodongid", salesResult2.get(position - 1).sid);
                intent.putExtra("type", "1");
                startActivityForResult(intent, 1);

            });
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Result code 10 from the detail screen reloads the list from the first page. The request code is not
        // checked.
        if (resultCode == 10) {
            page = 1;
            if (leixingid.equals("0")) {
                getPresenter().viewAllHuodong("1", "" + page, yonghuid, TAG);
            } else if (leixingid.equals("1")) {
                getPresenter().viewMyCanyu(yonghuid, "" + page, TAG);
            }

        }
        super.onActivityResult(requestCode, resultCode, data);


    }

    @Override
    public void getResult(ActivityResult result) {

        // Stops the refresh indicator before any branch, so it also clears on failure.
        toolsales_listview.onRefreshComplete();
        if (result.status == 1) {

            if (result.data != null) {
                // A non-empty page updates the list. An empty or missing page means there are no
                // more pages: the mode drops to pull-down only until onPullDownToRefresh restores
                // BOTH.
                if (result.data.size() > 0) {
                    //下拉刷新数据
                    if (page == 1) {

                        // Page 1 replaces the whole list; later pages are appended to both the
                        // field and the adapter, so after page 2 the list holds page 1's rows
                        // followed by page 2's.
                        salesResult = result.data;
                        adapter.setActivityBean(salesResult);

                    } else if (page > 1) {

                        salesResult.addAll(result.data);
                        adapter.addActivityBean(result.data);
                    }
                } else {
                    //数据全部加载完毕
                    toolsales_listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    Toast.makeText(getActivity(), "" + result.msg, Toast.LENGTH_SHORT).show();
                }
            } else {
                //数据全部加载完毕
                toolsales_listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                Toast.makeText(getActivity(), "" + result.msg, Toast.LENGTH_SHORT).show();
            }
        } else {
            if (page > 1) {
                // Example: page 3 fails, page goes back to 2, and the next pull-up asks for 3
                // again; a failure at page 1 leaves it at 1.
                page = page - 1;
            }
            //显示错误信息
            Toast.makeText(getActivity(), "" + result.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String errorMsg) {
        // Same indicator stop and page roll-back as a failed answer in getResult.
        toolsales_listview.onRefreshComplete();
        Toast.makeText(getActivity(), "" + errorMsg, Toast.LENGTH_SHORT).show();
        if (page > 1) {
            page = page - 1;
        }
    }

    @Override
    public void dismissProgress() {

    }

    /**
     * 1-based page number shared by both lists; each request sends it as a string.
     */
    private int page = 1;

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {

        // Resetting page and restoring BOTH reopens pull-up after an earlier empty page.
        page = 1;
        toolsales_listview.setMode(PullToRefreshBase.Mode.BOTH);
        if (leixingid.equals("0")) {
            getPresenter().viewAllHuodong("1", "" + page, yonghuid, TAG);
        } else {
            // Unlike createView, any leixingid other than "0" goes to the joined list here.
            getPresenter().viewMyCanyu(yonghuid, "" + page, TAG);
        }

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Raised before the request so the answer handler sees the page the answer belongs to.
        page = page + 1;
        if (leixingid.equals("0")) {
            getPresenter().viewAllHuodong("1", "" + page, yonghuid, TAG);
        } else {
            getPresenter().viewMyCanyu(yonghuid, "" + page, TAG);
        }

    }

    @Override
    public void getMyJoinActivity(MyJoinListResult result) {

        // Same flow as getResult, applied to salesResult2 and adapter2.
        toolsales_listview.onRefreshComplete();
        if (result.status == 1) {

            if (result.data != null) {
                if (result.data.size() > 0) {
                    //下拉刷新数据
                    if (page == 1) {

                        salesResult2 = result.data;
                        adapter2.setActivityBean(salesResult2);

                    } else if (page > 1) {

                        salesResult2.addAll(result.data);
                        adapter2.addActivityBean(result.data);
                    }
                } else {
                    //数据全部加载完毕
                    toolsales_listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    Toast.makeText(getActivity(), "" + result.msg, Toast.LENGTH_SHORT).show();
                }
            } else {
                //数据全部加载完毕
                toolsales_listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                Toast.makeText(getActivity(), "" + result.msg, Toast.LENGTH_SHORT).show();
            }
        } else {

            // When page 1 fails, the joined list is emptied, so a user with no joined activities
            // sees an empty list rather than old rows.
            if (page > 1) {
                page = page - 1;
            } else {
                //没有参与活动数据的时候
                salesResult2 = new ArrayList<MyJoinListResult.DataBean>();
                adapter2.setActivityBean(salesResult2);
                adapter2.notifyDataSetChanged();
            }

            //显示错误信息
            Toast.makeText(getActivity(), "" + result.msg, Toast.LENGTH_SHORT).show();
        }

    }
}
