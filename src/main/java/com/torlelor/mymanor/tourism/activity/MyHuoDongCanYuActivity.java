/*
 * Shows the activities the user took part in as a paged pull-to-refresh list and opens a detail
 * screen on tap. onCreate sends page 1 with code "2" to the presenter, whose answer reaches
 * getResult. Pull-down reloads page 1 and pull-up requests the next page. A response whose status
 * is not 1 limits the list to pull-from-start, so further paging needs a pull-down first, which
 * restores both directions.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageButton;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.CanyuHuoDongResult;
import com.torlelor.mymanor.tourism.adapter.CanYuHuoDongAdapter;
import com.torlelor.mymanor.tourism.presenter.CanyuHuoDongPresent;
import com.torlelor.mymanor.tourism.view.CanyuHuoDongView;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(CanyuHuoDongPresent.class)
public class MyHuoDongCanYuActivity extends BasePresentActivity<CanyuHuoDongPresent> implements PullToRefreshBase.OnRefreshListener2, CanyuHuoDongView {
	@InjectView(R.id.left_button)
	AppCompatImageButton left_button;
	@InjectView(R.id.toolbar_title)
	TextView toolbar_title;
	@InjectView(R.id.right_button)
	AppCompatImageButton right_button;
	@InjectView(R.id.listview)
	PullToRefreshListView listView;
	/**
	 * Starts as an empty ArrayList so the adapter and the click handler have a list before the
	 * first response. A page-1 response replaces it with the response data.
	 */
	private List<CanyuHuoDongResult.DataBean> list;

	public String userid;
	/**
	 * Fixed to "2" in onCreate and sent with every request.
	 */
	public String code;
	public PreferencesUtil preferencesUtil;
	public CanYuHuoDongAdapter adapter;
	/**
	 * A 1-based page number, sent as a string along with an empty fourth argument.
	 */
	public int page_index = 1;
	private String tag = MyHuoDongCanYuActivity.class.getSimpleName();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_huo_dong_can_yu);
		ButterKnife.inject(this);
		preferencesUtil = PreferencesUtil.getInstance(this);
		list = new ArrayList<>();
		code = "2";
		userid = preferencesUtil.getUserId();
		// Page 1 request, whose result arrives in getResult.
		getPresenter().getCanYuHuoDong(userid, code, page_index + "", "", tag);
		initView();
	}

	private void initView() {
		toolbar_title.setText("我参与的");
		right_button.setVisibility(View.GONE);
		// Back only finishes this screen, unlike MyHuoDongActivity, which starts
		// TourismMainActivity.
		left_button.setOnClickListener(v -> finish());
		adapter = new CanYuHuoDongAdapter(this, list);
		listView.setAdapter(adapter);
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		listView.setOnRefreshListener(this);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The null check covers a page-1 response whose data field was null, because that
                // value is assigned straight to list.
                if(list!=null){
                    // the list view's header occupies position 0
                    String ids = list.get(position - 1).ids;

                    Intent intent = new Intent(MyHuoDongCanYuActivity.this, HuoDongDetailActivity.class);
                    intent.putExtra("ids", ids);
                    // Flag "3" goes to HuoDongDetailActivity together with the item's ids, using
                    // request code 1.
                    intent.putExtra("flag", "3");
                    startActivityForResult(intent, 1);
                }
			}
		});
	}

	@Override
	public void showProgress() {

	}

	@Override
	public void showError(String e) {

	}

	@Override
	public void dismissProgress() {

	}

	@Override
	public void getResult(CanyuHuoDongResult activityHuaTiResult) {
		// Logs status and message together before any branching, for every response.
		Log.i("状态值+信息", activityHuaTiResult.status + "" + activityHuaTiResult.msg);
		listView.onRefreshComplete();
		if (activityHuaTiResult.status == 1) {
			// Page 1 replaces list with the response data, and later pages append into list and
			// hand the same list back. For example, ten items on page 1 and six on page 2 leave
			// sixteen rows.
			if (page_index == 1) {
				list = activityHuaTiResult.data;
				adapter.setListBean(list);
			} else {
				list.addAll(activityHuaTiResult.data);
				adapter.setListBean(list);
			}
			// Refreshes the rows after either branch.
			adapter.notifyDataSetChanged();
		} else {
			// A status other than 1 is taken as the end of the data, so pull-up is switched off
			// and a toast is shown. page_index keeps the failed page number until a pull-down
			// resets it.
			listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			Toast.makeText(this, "没有更多数据", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		// Resetting to 1 makes getResult replace the list, and restoring BOTH re-enables pull-up
		// after an end-of-data response.
		page_index = 1;
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		getPresenter().getCanYuHuoDong(userid, code, page_index + "", "", tag);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		// Advances before requesting so getResult appends. From page 1, this asks for page 2.
		page_index++;
		getPresenter().getCanYuHuoDong(userid, code, page_index + "", "", tag);
	}

	@Override
	protected void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saving or restoring state records tab index "0" in preferences.
		preferencesUtil.setTabIndex("0");
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		preferencesUtil.setTabIndex("0");
	}
}
