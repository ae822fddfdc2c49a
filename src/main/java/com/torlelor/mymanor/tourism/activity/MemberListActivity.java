/*
 * Shows a paged list of the members of one scenic area, plus a second keyword-filtered list,
 * switching between two panels on one screen. onCreate injects the views, reads scenic_id and
 * scenic_name from the intent extras, and wires two refresh layouts. The first pages through all
 * members via getMemberListResult, and the second pages through search hits via
 * getSeartMemberLiseResult. The presenter answers through getResult and getMemberLise, which fill
 * list and list_ and their adapters. Item click, edit and delete pick list_ or list by whether the
 * result panel is visible, and a return from a detail screen with code 1024 refreshes whichever
 * panel is showing.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.MemberListResult;
import com.torlelor.mymanor.tourism.adapter.MenberLevelAdapter;
import com.torlelor.mymanor.tourism.presenter.MemberListPresent;
import com.torlelor.mymanor.tourism.view.MemberListView;
import com.torlelor.mymanor.widget.ClearEditText;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Names MemberListPresent as the presenter that getPresenter returns; the activity receives that
 * presenter's results as a MemberListView and the adapters' row events as a MyItemClickListener.
 */
@RequiresPresenter(MemberListPresent.class)
public class MemberListActivity extends BasePresentActivity<com.torlelor.mymanor.tourism.presenter.MemberListPresent> implements MenberLevelAdapter.MyItemClickListener, MemberListView {

    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Panel holding the full member list; it is always shown or hidden opposite to mLinearResult
     * by the handlers below.
     */
    @InjectView(R.id.all_linearLayout)
    LinearLayout all_linearLayout;
    /**
     * Drives refresh and paging of the full list shown in listView.
     */
    @InjectView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @InjectView(R.id.listView)
    RecyclerView listView;
    @InjectView(R.id.filter_edit)
    ClearEditText filter_edit;
    @InjectView(R.id.tv_search)
    TextView tv_search;
    /**
     * Panel holding search results; its visibility is the flag that every click, edit, delete and
     * return handler reads to decide whether list_ or list is meant.
     */
    @InjectView(R.id.linear_result)
    LinearLayout mLinearResult;
    @InjectView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Adapter of recyclerView, backed by list_ (search results).
     */
    private MenberLevelAdapter adapter_;

    /**
     * Adapter of listView, backed by list (all members).
     */
    private MenberLevelAdapter adapter;
    /**
     * Page number of the full list sent to the presenter; 1 makes getResult replace list, and any
     * higher value makes it append.
     */
    private int page_index = 1;
    /**
     * Page number of the search list, read the same way by getMemberLise.
     */
    private int page_index_ = 1;
    private String scenic_id;
    private String scenic_name;
    /**
     * One spinner reused for every search; it is shown when a search starts and dismissed in
     * getMemberLise.
     */
    private ProgressDialog dialog;
    /**
     * Drives refresh and paging of search results shown in recyclerView.
     */
    @InjectView(R.id.refreshLayout_)
    RefreshLayout refreshLayout_;
    /**
     * Passed unchanged to every presenter call.
     */
    private String tag = "MemberListActivity";
    /**
     * Rows of the full list; on page 1 this field is replaced by the list object from the result,
     * so later pages append into that object.
     */
    private List<MemberListResult.DataBean.MenberLevelListBean> list = new ArrayList<>();
    private List<MemberListResult.DataBean.MenberLevelListBean> list_ = new ArrayList<>();
    /**
     * Set from the search box when a search starts, although the requests themselves read the
     * box's text directly.
     */
    private String keyWord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_list);
        // This call must stay after setContentView and before initView and addLiseterent, which
        // read the @InjectView view fields.
        butterknife.ButterKnife.inject(this);
        // The caller must put scenic_id and scenic_name into the extras; scenic_id is sent with
        // every presenter request, and scenic_name is passed on to the detail screen.
        scenic_id = getIntent().getExtras().getString("scenic_id");
        scenic_name = getIntent().getExtras().getString("scenic_name");
        Log.i("scenic_id", scenic_id);
        toolbar.setNavigationOnClickListener(v -> MemberListActivity.this.finish());
        toolbar_title.setText("会员列表");
        // setCancelable(true) lets the back key close the spinner, while
        // setCanceledOnTouchOutside(false) keeps taps outside it from closing it.
        dialog = new ProgressDialog(this);
        dialog.setMessage("请稍后...");
        dialog.setIndeterminate(true);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);

        // initView sets up both lists and already starts the first load of the full list before
        // the search listeners are attached.
        initView();

        addLiseterent();


    }


    /**
     * Wires the search box and the search button. Both search paths hide the keyboard, trigger
     * refreshLayout_ and show the spinner; the onRefresh listener set in initView then sends the
     * request.
     */
    private void addLiseterent() {
        // Returning true marks every editor action as handled, not only the search key.
        filter_edit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Empty input only shows a toast and sends nothing.
                if (TextUtils.isEmpty(v.getText())) {
                    ToastUtils.showToast("您搜索的内容不能为空！");
                } else {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(filter_edit.getWindowToken(), 0);
                    // autoRefresh fires the onRefresh listener of refreshLayout_, which resets
                    // page_index_ to 1 and reads the box's current text as the query.
                    refreshLayout_.autoRefresh();
                    dialog.show();
                }
            }
            return true;
        });

        filter_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing any text switches back to the full-list panel, so a shown search result
                // is hidden as soon as the query changes.
                if (!TextUtils.isEmpty(s)) {
                    tv_search.setText("搜索");
                    mLinearResult.setVisibility(View.GONE);
                    all_linearLayout.setVisibility(View.VISIBLE);
                } else {
                    tv_search.setText("搜索");
                    // Clearing the box reloads the full list only if the result panel was open;
                    // otherwise nothing is reloaded.
                    if (mLinearResult.getVisibility() == View.VISIBLE) {
                        refreshLayout.autoRefresh();
                        mLinearResult.setVisibility(View.GONE);
                        all_linearLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Never consumes the touch.
        filter_edit.setOnTouchListener((view, motionEvent) -> {
            // mClearDrawable is read from the ClearEditText; when it is null, or the event is
            // anything but a finger lift, the listener returns at once.
            Drawable drawable = filter_edit.mClearDrawable;
            if (drawable == null || motionEvent.getAction() != MotionEvent.ACTION_UP) {
                return false;
            }
            // Compares the touch x with the clear icon's span at the right edge, from width minus
            // right padding minus icon width up to width minus right padding; for example, width
            // 600, padding 20 and icon 40 give 540 to 580.
            if (motionEvent.getX() > filter_edit.getWidth()
                    - filter_edit.getPaddingRight() - drawable.getIntrinsicWidth())
                if (motionEvent.getX() < filter_edit.getWidth() - filter_edit.getPaddingRight()) {

                } else if (motionEvent.getX() == filter_edit.getWidth() - filter_edit.getPaddingRight()) {

                } else {

                }

            return false;
        });

        // The button's current label selects the action.
        tv_search.setOnClickListener(view -> {
            // With the label 取消 and the result panel open, the full list is reloaded and its panel
            // is shown again.
            if (tv_search.getText().toString().trim().equals("取消")) {
                if (mLinearResult.getVisibility() == View.VISIBLE) {
                    refreshLayout.autoRefresh();
                    mLinearResult.setVisibility(View.GONE);
                    all_linearLayout.setVisibility(View.VISIBLE);
                }
            } else {
                if (tv_search.getText().toString().trim().equals("搜索")) {
                    // The text is not trimmed here, so input of only spaces counts as a query.
                    if (filter_edit.getText().toString().isEmpty()) {
                        ToastUtils.showToast("您搜索的内容不能为空！");
                    } else {
                        InputMethodManager imm1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm1.hideSoftInputFromWindow(filter_edit.getWindowToken(), 0);
                        // Starts the search from page 1 and records the query before the refresh
                        // sends the request.
                        page_index_ = 1;
                        keyWord = filter_edit.getText().toString();
                        refreshLayout_.autoRefresh();
                        dialog.show();
                    }
                }
            }
        });
    }

    /**
     * Each RecyclerView gets its own adapter over its own list, and both adapters report to this
     * activity, so the handlers must tell the panels apart by mLinearResult visibility.
     */
    private void initView() {
        listView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new MenberLevelAdapter(this, list);
        listView.setAdapter(adapter);
        adapter.setItemClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter_ = new MenberLevelAdapter(this, list_);
        recyclerView.setAdapter(adapter_);
        adapter_.setItemClickListener(this);

        // Lets the footer load the next page when the list reaches its end.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull resets to the first page, which makes getResult replace list instead of
                // appending to it.
                page_index = 1;
                getPresenter().getMemberListResult(page_index + "", scenic_id, tag);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number is advanced before the request and sent as a string; after the
                // first page, one load-more sends "2" and getResult appends those rows.
                page_index++;
                getPresenter().getMemberListResult(page_index + "", scenic_id, tag);
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Loads the full list as soon as the screen opens; refreshLayout_ has no such call, so
        // search results load only when a search is started.
        refreshLayout.autoRefresh();


        refreshLayout_.setEnableAutoLoadMore(true);
        refreshLayout_.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page_index_ = 1;
                keyWord = filter_edit.getText().toString();
                Log.i("园区id", scenic_id);
                // The query comes straight from the box, so a search always uses its current
                // content.
                getPresenter().getSeartMemberLiseResult(page_index_ + "", scenic_id, filter_edit.getText().toString(), tag);
            }
        });
        refreshLayout_.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The next search page; the query is read from the box again, so text edited
                // between pages changes the query for later pages.
                page_index_++;
                getPresenter().getSeartMemberLiseResult(page_index_ + "", scenic_id, filter_edit.getText().toString(), tag);
            }
        });
        refreshLayout_.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout_.setRefreshFooter(new ClassicsFooter(this));

    }

    /**
     * Handles a page of the full list. Status 1 with data either ends the pull and replaces list
     * (page 1) or ends the load-more and appends (later pages). Any other outcome ends the pull,
     * disables load-more, marks no more data and shows a toast.
     */
    @Override
    public void getResult(MemberListResult result) {
        if (result.status == 1) {
            if (result.data != null) {
                Log.i("会员个数", "" + result.data.menberLevelList.size());
                if (page_index == 1) {
                    refreshLayout.finishRefresh();
                    // Clears a no-more-data state left by an earlier failure, so paging works
                    // again after a fresh pull.
                    refreshLayout.setNoMoreData(false);
                    refreshLayout.setEnableLoadMore(true);
                    listView.setFocusable(false);
                    // The fresh ArrayList is overwritten at once, so list ends up as the result's
                    // own list, which later pages add to.
                    list = new ArrayList<>();
                    list = result.data.menberLevelList;
                    adapter.setListBean(list);
                } else {
                    refreshLayout.finishLoadMore();//加载结束
                    // The appended rows and the size log above both read menberLevelList directly
                    // once data is non-null.
                    list.addAll(result.data.menberLevelList);
                    adapter.setListBean(list);
                }
            } else {
                refreshLayout.finishRefresh();
                refreshLayout.setEnableLoadMore(false);
                refreshLayout.finishLoadMoreWithNoMoreData();
                Toast.makeText(this, "没有获取到数据", Toast.LENGTH_SHORT).show();
            }
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.finishLoadMoreWithNoMoreData();
            Toast.makeText(this, "没有获取到数据", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void dismissProgress() {

    }

    /**
     * Opens the detail screen for the tapped row, with its fields and the area's id and name as
     * extras. position indexes list_ when the result panel is open and list otherwise. Request
     * code 1024 lets onActivityResult reload the panel on return.
     */
    @Override
    public void onItemClick(View v, int position) {
        if (mLinearResult.getVisibility() == View.VISIBLE) {
            Intent intent = new Intent();
            intent.putExtra("name", list_.get(position).vipName);
            intent.putExtra("id", list_.get(position).cardNo);
            intent.putExtra("yue", list_.get(position).money);
            intent.putExtra("jifen", list_.get(position).integral);
            intent.putExtra("zhekou", list_.get(position).discount);
            intent.putExtra("dengji", list_.get(position).level);
            intent.putExtra("sex", list_.get(position).gender);
            intent.putExtra("phone", list_.get(position).phone);
            intent.putExtra("shengri", list_.get(position).birthday);
            intent.putExtra("jiarushijian", list_.get(position).modified_time);
            intent.putExtra("address", list_.get(position).loc);
            intent.putExtra("beizhu", list_.get(position).description);
            intent.putExtra("scenic_name", scenic_name);
            intent.putExtra("scenic_id", scenic_id);
            intent.setClass(MemberListActivity.this, UserInformationActivity.class);
            startActivityForResult(intent, 1024);
        } else {
            Intent intent = new Intent();
            intent.putExtra("name", list.get(position).vipName);
            intent.putExtra("id", list.get(position).cardNo);
            intent.putExtra("yue", list.get(position).money);
            intent.putExtra("jifen", list.get(position).integral);
            intent.putExtra("zhekou", list.get(position).discount);
            intent.putExtra("dengji", list.get(position).level);
            intent.putExtra("sex", list.get(position).gender);
            intent.putExtra("phone", list.get(position).phone);
            intent.putExtra("shengri", list.get(position).birthday);
            intent.putExtra("jiarushijian", list.get(position).modified_time);
            intent.putExtra("address", list.get(position).loc);
            intent.putExtra("beizhu", list.get(position).description);
            intent.putExtra("scenic_name", scenic_name);
            intent.putExtra("scenic_id", scenic_id);
            intent.setClass(MemberListActivity.this, UserInformationActivity.class);
            startActivityForResult(intent, 1024);
        }

    }

    /**
     * Sends the same row extras as onItemClick plus scenic_id, but opens
     * ChangeUserInformationActivity; it also uses 1024, so a matching result code triggers a
     * reload.
     */
    @Override
    public void onBianJi(View v, int position) {
        if (mLinearResult.getVisibility() == View.VISIBLE) {
            Intent intent = new Intent();
            intent.putExtra("scenic_id", scenic_id);
            intent.putExtra("name", list_.get(position).vipName);
            intent.putExtra("id", list_.get(position).cardNo);
            intent.putExtra("yue", list_.get(position).money);
            intent.putExtra("jifen", list_.get(position).integral);
            intent.putExtra("zhekou", list_.get(position).discount);
            intent.putExtra("dengji", list_.get(position).level);
            intent.putExtra("sex", list_.get(position).gender);
            intent.putExtra("phone", list_.get(position).phone);
            intent.putExtra("shengri", list_.get(position).birthday);
            intent.putExtra("jiarushijian", list_.get(position).modified_time);
            intent.putExtra("address", list_.get(position).loc);
            intent.putExtra("beizhu", list_.get(position).description);
            intent.setClass(MemberListActivity.this, ChangeUserInformationActivity.class);
            startActivityForResult(intent, 1024);
        } else {
            Intent intent = new Intent();
            intent.putExtra("scenic_id", scenic_id);
            intent.putExtra("name", list.get(position).vipName);
            intent.putExtra("id", list.get(position).cardNo);
            intent.putExtra("yue", list.get(position).money);
            intent.putExtra("jifen", list.get(position).integral);
            intent.putExtra("zhekou", list.get(position).discount);
            intent.putExtra("dengji", list.get(position).level);
            intent.putExtra("sex", list.get(position).gender);
            intent.putExtra("phone", list.get(position).phone);
            intent.putExtra("shengri", list.get(position).birthday);
            intent.putExtra("jiarushijian", list.get(position).modified_time);
            intent.putExtra("address", list.get(position).loc);
            intent.putExtra("beizhu", list.get(position).description);
            intent.setClass(MemberListActivity.this, ChangeUserInformationActivity.class);
            startActivityForResult(intent, 1024);
        }
    }

    /**
     * Takes the row's vid from the visible panel's list as a string and asks for confirmation
     * before anything is deleted.
     */
    @Override
    public void onDelete(View v, int position) {
        if (mLinearResult.getVisibility() == View.VISIBLE) {
            showDialog(list_.get(position).vid + "", "删除");
        } else {
            showDialog(list.get(position).vid + "", "删除");
        }
    }

    /**
     * str fills the title and message, so for a delete they read 删除会员确认 and 确定删除吗？. Only the
     * positive button calls the presenter, with ids and tag, and its answer arrives in
     * deleteMember.
     */
    private void showDialog(String ids, String str) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(MemberListActivity.this);
        builder.setIcon(R.drawable.yiwenhao);
        builder.setTitle(str + "会员确认");
        builder.setMessage("确定" + str + "吗？");
        //设置正面按钮
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getPresenter().getDeleteMember(ids, tag);
            }
        });
        //设置反面按钮
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * A reload happens only when both codes are 1024; autoRefresh on the visible panel's layout
     * resets its page to 1 through its onRefresh listener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1024 && resultCode == 1024) {
            if (mLinearResult.getVisibility() == View.VISIBLE) {
                refreshLayout_.autoRefresh();
            } else {
                refreshLayout.autoRefresh();
            }
        }
    }

    /**
     * On success reloads page 1 of the visible panel's list, then requests page 1 of the full list
     * again whichever panel is open. On failure it only shows a toast.
     */
    @Override
    public void deleteMember(EmptyResult result) {
        if (result.status == 1) {
            Toast.makeText(this, "操作成功", Toast.LENGTH_SHORT).show();
            if (mLinearResult.getVisibility() == View.VISIBLE) {
                page_index_ = 1;
                getPresenter().getSeartMemberLiseResult(page_index_ + "", scenic_id, filter_edit.getText().toString(), tag);
            } else {
                page_index = 1;
                getPresenter().getMemberListResult(page_index + "", scenic_id, tag);
            }
            page_index = 1;
            getPresenter().getMemberListResult(page_index + "", scenic_id, tag);

        } else {
            Toast.makeText(this, "操作失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles a page of search results the way getResult handles the full list, using list_,
     * adapter_ and page_index_. Before checking the status it dismisses the spinner, shows the
     * result panel, hides the full list and ends the pull, so even a failed search leaves the
     * result panel open.
     */
    @Override
    public void getMemberLise(MemberListResult result) {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        mLinearResult.setVisibility(View.VISIBLE);
        all_linearLayout.setVisibility(View.GONE);
        refreshLayout_.finishRefresh();
        if (result.status == 1) {
            if (result.data != null) {
                Log.i("会员个数", "" + result.data.menberLevelList.size());
                // page_index_ is 1 after any new search, delete or return reload, so those replies
                // replace list_ and only load-more replies append.
                if (page_index_ == 1) {
                    refreshLayout_.finishRefresh();
                    refreshLayout_.setNoMoreData(false);
                    refreshLayout_.setEnableLoadMore(true);
                    recyclerView.setFocusable(false);
                    list_ = new ArrayList<>();
                    // As in getResult, list_ becomes the result's own list, so the next page
                    // appends into it.
                    list_ = result.data.menberLevelList;
                    adapter_.setListBean(list_);
                } else {
                    refreshLayout_.finishLoadMore();//加载结束
                    list_.addAll(result.data.menberLevelList);
                    adapter_.setListBean(list_);
                }
            } else {
                refreshLayout_.finishRefresh();
                refreshLayout_.setEnableLoadMore(false);
                refreshLayout_.finishLoadMoreWithNoMoreData();
                Toast.makeText(this, "没有获取到数据", Toast.LENGTH_SHORT).show();
            }
        } else {
            refreshLayout_.finishRefresh();
            refreshLayout_.setEnableLoadMore(false);
            refreshLayout_.finishLoadMoreWithNoMoreData();
            Toast.makeText(this, "没有获取到数据", Toast.LENGTH_SHORT).show();
        }
    }
}
