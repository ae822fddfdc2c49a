/*
 * Shows two grids of entries, one per channel filter, inside a pull-to-refresh list, and opens a
 * detail screen when an item is tapped. onCreate asks the presenter for the first grid. Each
 * getResult call fills that grid and then requests the second, whose answer arrives in
 * getYouJiList, so the two requests run one after the other. Both requests share page_index, which
 * pull-down resets to 1 and pull-up raises by one. A grid switches to its companion layout
 * whenever its response status is not 1.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import preferences.PreferencesUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.widget.MyGridView;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.MyFaXianResult;
import com.torlelor.mymanor.tourism.adapter.MyFaXianAdapter;
import com.torlelor.mymanor.tourism.presenter.MyFaxianPresent;
import com.torlelor.mymanor.tourism.view.MyFaXianView;

import nucleus.factory.RequiresPresenter;

import java.util.List;

@RequiresPresenter(MyFaxianPresent.class)
public class MyFaXianActivity extends BasePresentActivity<MyFaxianPresent> implements PullToRefreshBase.OnRefreshListener2, MyFaXianView {
	@InjectView(R.id.left_button)
	AppCompatImageButton left_button;
	@InjectView(R.id.toolbar_title)
	TextView toolbar_title;
	@InjectView(R.id.right_button)
	AppCompatImageButton right_button;
	@InjectView(R.id.listView)
	PullToRefreshListView listView;
	@InjectView(R.id.gonglve_gridView)
	MyGridView gonglve_gridView;
	@InjectView(R.id.youji_gridView)
	MyGridView youji_gridView;
	@InjectView(R.id.gonglve_relativelayout)
	RelativeLayout gonglve_relativelayout;
	@InjectView(R.id.youji_relativelayout)
	RelativeLayout youji_relativelayout;

	/**
	 * adapter serves gonglve_gridView and adapter1 serves youji_gridView, while list and list1 are
	 * what the click handlers index into.
	 */
	private MyFaXianAdapter adapter;
	private MyFaXianAdapter adapter1;
	/**
	 * These are null until the first page arrives, and each page-1 response replaces them.
	 */
	private List<MyFaXianResult.DataBean> list;
	private List<MyFaXianResult.DataBean> list1;
	/**
	 * A 1-based page number, sent as a string. Both grid requests use it.
	 */
	private int page_index = 1;
	private PreferencesUtil preferencesUtil;
	private String userid;
	/**
	 * The simple class name, passed as the tag on every presenter request.
	 */
	private String tag = MyFaXianActivity.class.getSimpleName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_fa_xian);
		ButterKnife.inject(this);
		// The user id is read once here and reused for every later request.
		preferencesUtil = PreferencesUtil.getInstance(this);
		userid = preferencesUtil.getUserId();
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		// Requests page 1 of the first grid, and the response is handled in getResult.
		getPresenter().getMyFaXianList(userid, "channel_id='b7fd79b5fa934957b4f17bed8d572c8b'", page_index + "", "4", tag);
		initView();
	}

	private void initView() {
		// The back button starts TourismMainActivity and then finishes this screen instead of only
		// popping the stack.
		left_button.setOnClickListener(v -> {
			startActivity(new Intent(this, TourismMainActivity.class));
			finish();
		});
		toolbar_title.setText("我的发现");
		right_button.setVisibility(View.GONE);
		adapter = new MyFaXianAdapter(this, list);
		gonglve_gridView.setAdapter(adapter);
		adapter1 = new MyFaXianAdapter(this, list1);
		youji_gridView.setAdapter(adapter1);
		// BOTH enables pull-down, which reloads page 1, and pull-up, which loads the next page.
		// Each is routed to the matching OnRefreshListener2 method below.
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		listView.setOnRefreshListener(this);
		gonglve_gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The tapped item's ids is looked up by grid position in list and handed to
				// FaXianDetailActivity under the "ids" extra.
				String ids = list.get(position).ids;
				Intent intent = new Intent(MyFaXianActivity.this, FaXianDetailActivity.class);
				intent.putExtra("ids", ids);
				// Both grids use request code 1.
				startActivityForResult(intent, 1);
			}
		});
		youji_gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String ids = list1.get(position).ids;
				Intent intent = new Intent(MyFaXianActivity.this, FaXianDetailActivity.class);
				intent.putExtra("ids", ids);
				startActivityForResult(intent, 1);
			}
		});


	}

	@Override
	public void showProgress() {

	}

	@Override
	public void showError(String e) {
		// Ends the refresh animation so a failed request does not leave the list spinning.
		// page_index keeps whatever value it had.
		listView.onRefreshComplete();
	}

	@Override
	public void dismissProgress() {

	}

	@Override
	public void getResult(MyFaXianResult activityHuaTiResult) {
		listView.onRefreshComplete();
		if (activityHuaTiResult.status == 1) {
			gonglve_gridView.setVisibility(View.VISIBLE);
			gonglve_relativelayout.setVisibility(View.GONE);
			// Page 1 replaces the grid's data, for example after a pull-down. Any later page is
			// passed to addListBean instead.
			if (page_index == 1) {
				list = activityHuaTiResult.data;
				adapter.setListBean(list);
			} else {
				adapter.addListBean(activityHuaTiResult.data);
			}
		} else {
			gonglve_gridView.setVisibility(View.GONE);
			gonglve_relativelayout.setVisibility(View.VISIBLE);
		}
		// The second grid is requested only after the first grid's response and uses the same
		// page_index, so a pull-up advances both grids together.
		getPresenter().getMyFaXianYouJIList(userid, "channel_id='5bd3705efd854b5a84e29507de7042f4'", page_index + "", "4", tag);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		// Resetting to 1 makes both getResult and getYouJiList replace their grid data instead of
		// appending.
		page_index = 1;
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		// This request passes the same channel filter used in onCreate.
		getPresenter().getMyFaXianList(userid, "channel_id='b7fd79b5fa934957b4f17bed8d572c8b'", page_index + "", "4",tag);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		// Moves to the next page before requesting, so the result is appended because page_index
		// is now above 1.
		page_index++;
		getPresenter().getMyFaXianList(userid, "channel_id='b7fd79b5fa934957b4f17bed8d572c8b'", page_index + "", "4", tag);
	}

	@Override
	public void getYouJiList(MyFaXianResult myFaXianResult) {
		if (myFaXianResult.status == 1) {
			youji_gridView.setVisibility(View.VISIBLE);
			youji_relativelayout.setVisibility(View.GONE);
			// Uses the same page_index as the first grid, so the replace-or-append choice matches
			// the one made in getResult.
			if (page_index == 1) {
				list1 = myFaXianResult.data;
				adapter1.setListBean(list1);
			} else {
				adapter1.addListBean(myFaXianResult.data);
			}
		} else {
			youji_gridView.setVisibility(View.GONE);
			youji_relativelayout.setVisibility(View.VISIBLE);
		}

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
