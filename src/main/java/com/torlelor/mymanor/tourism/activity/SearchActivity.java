/*
 * Runs a search screen for scenic spots, activities and articles as the view half of a presenter:
 * user actions call presenter methods, and results come back through the overridden
 * SearchActivityView callbacks. Typing asks for suggested keywords. Choosing a history tag,
 * recommended tag or suggestion saves that choice to history, then searchTypeJump routes on
 * searchType either to a detail screen or to a paged result search. History lives on the server
 * for logged-in users and in a local table otherwise. Listeners write the shared fields keyWord,
 * searchType, scenicId and page_index and callbacks read them, so each request relies on these
 * being set first.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.torlelor.mymanor.MyApplication;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.CategoryResult;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.HaoYouDongTaiResult;
import com.torlelor.mymanor.bean.LikeSearchKeyWordsResult;
import com.torlelor.mymanor.bean.SearchHistoryResult;
import com.torlelor.mymanor.sql.dao.SearchHistoryBeanDao;
import com.torlelor.mymanor.tourism.adapter.DongTaiAdapter;
import com.torlelor.mymanor.tourism.adapter.LikeSearchWordsAdapter;
import com.torlelor.mymanor.tourism.presenter.SearchPresent;
import com.torlelor.mymanor.tourism.view.SearchActivityView;
import com.torlelor.mymanor.widget.ClearEditText;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import entity.SearchHistoryBean;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 搜索
 */
@RequiresPresenter(SearchPresent.class)
public class SearchActivity extends BasePresentActivity<SearchPresent> implements SearchActivityView {

	/**
	 * Passed as the last argument of every presenter request and also used as the log tag.
	 */
	private static final String TAG = "SearchActivity";
	@InjectView(R.id.filter_edit)
	ClearEditText filter_edit;
	@InjectView(R.id.tv_search)
	TextView tv_search;
	@InjectView(R.id.recyclerView)
	RecyclerView recyclerView;
	@InjectView(R.id.refreshLayout)
	RefreshLayout refreshLayout;
	@InjectView(R.id.image_delete)
	ImageView mImageDelete;
	@InjectView(R.id.search_history)
	TagFlowLayout mSearchHistoryFlowlayout;
	@InjectView(R.id.linear_search_history)
	LinearLayout mLinearSearchHistory;
	@InjectView(R.id.tip)
	TextView tip;
	@InjectView(R.id.image_refresh)
	ImageView mImageRefresh;
	@InjectView(R.id.recommend_scenic)
	TagFlowLayout mRecommendScenicFlowlayout;
	@InjectView(R.id.linear_recommend_scenic)
	LinearLayout mLinearRecommendScenic;
	@InjectView(R.id.linear_result)
	LinearLayout mLinearResult;
	@InjectView(R.id.like_search_recycler)
	RecyclerView mLikeSearchRecycler;
	/**
	 * Static, so the last keyword outlives a single activity instance. It is set from the edit
	 * box, a tapped tag or a suggestion, and reused by refresh, load more and the reload after a
	 * delete.
	 */
	private  static String keyWord = "";
	/**
	 * Result rows shown by adapter. It stays null until the first result arrives, is replaced on
	 * page 1 and is appended to on later pages.
	 */
	private List<HaoYouDongTaiResult.DataBean> list;
	private LinearLayoutManager manager;
	private DongTaiAdapter adapter;
	private String userid;
	private ProgressDialog dialog;
	private LayoutInflater mInflater;
	/**
	 * Id of the chosen scenic spot or item, taken from a tag or suggestion and passed to history
	 * saves and to the scenic detail screen.
	 */
	private String scenicId;
	private PreferencesUtil preferencesUtil;
	/**
	 * Page size for result searches, sent as a string; page_size below is used only for
	 * recommended-scenic batches.
	 */
	private String search_page_size = "6";
	/**
	 * A single counter shared by recommended-scenic batches and result searches, so every request
	 * that starts at page 1 sets it first.
	 */
	private int page_index = 1;
	private int page_size = 10;
	/**
	 * Current batch from getRecommendScenic; tag positions in the recommended flow layout index
	 * into it.
	 */
	private List<SearchHistoryResult.DataEntity> recommendScenicList;
	/**
	 * Reassigned each time a history or recommended tag adapter is built; clearSearchHistory
	 * empties it in place.
	 */
	private List<String> titleNames;
	/**
	 * 搜索类型：1 景区，2 活动，3 文章，空为发现
	 */
	private String searchType = "";
	/**
	 * 搜索历史的type 缓存
	 */
	private List<SearchHistoryResult.DataEntity> searchHistoryList = new ArrayList<>();
	/**
	 * Local history table for users who are not logged in. The code treats loadAll order as oldest
	 * first: lists are reversed for display, and the row at index 0 is the one evicted.
	 */
	private SearchHistoryBeanDao searchHistoryBeanDao;
	/**
	 * Cap on local history rows, enforced by localSave.
	 */
	private int maxDisplayNumber = 10;
	/**
	 * 变量的意义是点击搜索历史或者推荐景区
	 */
	private boolean isClickSearchHistoryOrRecommendScenic;
	/**
	 * 是否刷新了推荐景区
	 */
	private boolean isRefreshRecommendScenic;
	/**
	 * 联想搜索词适配器
	 */
	private LikeSearchWordsAdapter likeSearchWordsAdapter;


	/**
	 * Order matters here. ButterKnife must inject before initView touches the views, and the
	 * preferences, dialog and DAO must exist before any listener or callback runs. The first
	 * recommended-batch request then leads, through getRecommendScenic, to history being loaded.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		ButterKnife.inject(this);
		preferencesUtil = PreferencesUtil.getInstance(this);
		userid = preferencesUtil.getUserId();
		// One indeterminate dialog is shared by all result searches and dismissed by getResult or
		// dismissProgress. The back key can cancel it, but a touch outside cannot.
		dialog = new ProgressDialog(SearchActivity.this);
		dialog.setMessage("请稍后...");
		dialog.setIndeterminate(true);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(false);

		searchHistoryBeanDao = MyApplication.getDaoSession().getSearchHistoryBeanDao();

		initView();

		//首先先获取推荐景区
		getPresenter().getRecommendScenic(page_index + "", page_size + "", TAG);

	}

	/**
	 * Wires every listener and adapter once. The listeners read and write the activity's shared
	 * search fields rather than keeping state of their own.
	 */
	private void initView() {
		mInflater = LayoutInflater.from(this);
		mSearchHistoryFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
			@Override
			public boolean onTagClick(View view, int position, FlowLayout parent) {
				Log.i(TAG, "onTagClick: position=" + position  + "  size="+ searchHistoryList.size());
				// Marks the coming text change as coming from a tag, so afterTextChanged skips the
				// suggestion request that setText would otherwise trigger.
				isClickSearchHistoryOrRecommendScenic = true;
				// A history row with no type becomes the discovery search "", which searchTypeJump
				// sends to a result search.
				if (searchHistoryList.get(position).type == null) {
					searchType = "";
				} else {
					searchType = searchHistoryList.get(position).type;
				}
				scenicId = searchHistoryList.get(position).search_id;
				keyWord = searchHistoryList.get(position).title;
				// setText runs afterTextChanged synchronously, which hides the history and
				// recommendation panels unless searchType is "1".
				filter_edit.setText(keyWord);

				// Logged-in users wait for the server save, after which saveSearchHistory calls
				// searchTypeJump; guests save locally and jump at once.
				if(preferencesUtil.isLogin()){
					getPresenter().saveSearchHistory(scenicId,searchType,keyWord,TAG);
				}else{
					localSave();
					searchTypeJump();
				}


				return false;
			}
		});

		//清空搜索历史
		mImageDelete.setOnClickListener(v -> {
			// For logged-in users the server clear is asynchronous and clearSearchHistory hides
			// the panel. For guests, history is removed here from the table, the in-memory list
			// and the flow layout.
			if (preferencesUtil.isLogin()) {
				//登录后 删除搜索历史
				getPresenter().clearSearchHistory(TAG);
			} else {
				//没登录 删除本地缓存搜索历史
				searchHistoryBeanDao.deleteAll();
				searchHistoryList.clear();
				// An adapter over an empty list replaces the old one, so no earlier tags remain on
				// screen.
				mSearchHistoryFlowlayout.setAdapter(new TagAdapter<String>(new ArrayList<String>()) {
					@Override
					public View getView(FlowLayout parent, int position, String s) {
						TextView tv = (TextView) mInflater.inflate(R.layout.item_constellation_text,
								mSearchHistoryFlowlayout, false);
						tv.setText(s);
						return tv;
					}
				});
				mLinearSearchHistory.setVisibility(View.GONE);
			}
		});

		//推荐景区点击
		mRecommendScenicFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
			@Override
			public boolean onTagClick(View view, int position, FlowLayout parent) {
				isClickSearchHistoryOrRecommendScenic = true;
				// Recommended tags are always scenic spots. searchType "1" therefore routes to the
				// scenic detail screen and keeps the panels visible during setText.
				searchType = "1";
				// Recommended rows carry their id in ids, while history rows carry it in
				// search_id.
				scenicId = recommendScenicList.get(position).ids;
				keyWord = recommendScenicList.get(position).title;
				filter_edit.setText(keyWord);

				if(preferencesUtil.isLogin()){
					getPresenter().saveSearchHistory(scenicId,searchType,keyWord,TAG);
				}else{
					localSave();
					searchTypeJump();
				}





				return false;
			}
		});

		//换一批
		mImageRefresh.setOnClickListener(view -> {
			// Marks the coming getRecommendScenic result as a batch change, so history is not
			// reloaded.
			isRefreshRecommendScenic = true;
			// Moves to the next batch of page_size items; getRecommendScenic wraps back to 1 when
			// a later page comes back empty.
			page_index++;
			getPresenter().getRecommendScenic(page_index + "", page_size + "", TAG);
		});


		//刷新状态的监听
		refreshLayout.setEnableRefresh(true);
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				// Pull to refresh restarts the current search from page 1, using the stored
				// keyWord and searchType.
				page_index = 1;
				getPresenter().searchFaXian(searchType, keyWord, page_index + "", search_page_size, TAG);
			}
		});
		refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshlayout) {
				// Load more repeats the same query for the next page, and getResult appends the
				// rows because page_index is above 1.
				page_index++;
				getPresenter().searchFaXian(searchType, keyWord, page_index + "", search_page_size, TAG);
			}
		});
		//刷新头部
		refreshLayout.setRefreshHeader(new ClassicsHeader(this));
		//加载尾部
		refreshLayout.setRefreshFooter(new ClassicsFooter(this));

		//软键盘点击事件
		filter_edit.setOnEditorActionListener((view, actionId, event) -> {
			// Only the keyboard search action starts a search; returning true below marks every
			// editor action as handled.
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				if (TextUtils.isEmpty(view.getText())) {
					ToastUtils.showToast("您搜索的内容不能为空！");
				} else {

					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(filter_edit.getWindowToken(), 0); // 强制隐藏键盘
					// keyWord is set before localSave, which stores it.
					keyWord = view.getText().toString();
					//如果没登录就缓存数据
					if(!preferencesUtil.isLogin()){
						localSave();

					}
					dialog.show();
					// Page 1 makes getResult replace the list instead of appending to it.
					page_index = 1;
					getPresenter().searchFaXian(searchType, view.getText().toString(), page_index + "", search_page_size, TAG);



				}
			}
			return true;
		});

		//文本框变化
		filter_edit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Non-empty text means the user is typing: suggestions are requested, panels hide
				// and the button reads search. Empty text returns to the idle state, with the
				// button reading cancel and history reloaded.
				if (!TextUtils.isEmpty(s)) {
					tv_search.setText("搜索");

					if (!isClickSearchHistoryOrRecommendScenic) {
						//第一次输入的时候点击了历史搜索记录就不再请求
						getPresenter().getLikeSearchKeyWords(s.toString(), TAG);
					}
					if (!searchType.equals("1")) {
						mLinearRecommendScenic.setVisibility(View.GONE);
						mLinearSearchHistory.setVisibility(View.GONE);
					}
					mLinearResult.setVisibility(View.GONE);
				} else {
					// Clearing the box ends tag-click mode, so typing again requests suggestions,
					// and resets the search to discovery.
					isClickSearchHistoryOrRecommendScenic = false;
					searchType = "";
					tv_search.setText("取消");


					//清空输入关键字后 加载历史搜索记录
					if (preferencesUtil.isLogin()) {
						getPresenter().getSearchHistory(TAG);
					} else {
						// This is the same local-history rebuild as in getRecommendScenic. Rows
						// are reversed so the newest comes first, and searchHistoryList is filled
						// in the same order as titleNames, so one tag position indexes both.
						List<SearchHistoryBean> searchHistoryBeans = searchHistoryBeanDao.loadAll();
						if (searchHistoryBeans.size() > 0) {
							mLinearSearchHistory.setVisibility(View.VISIBLE);
						} else {
							mLinearSearchHistory.setVisibility(View.GONE);
						}

						Collections.reverse(searchHistoryBeans);
						titleNames = new ArrayList<>();
						searchHistoryList.clear();
						for (SearchHistoryBean searchHistoryBean : searchHistoryBeans) {
							SearchHistoryResult.DataEntity recommendScenic = new SearchHistoryResult.DataEntity();
							recommendScenic.search_id = searchHistoryBean.getSearchId();
							recommendScenic.type = searchHistoryBean.getType();
							recommendScenic.title = searchHistoryBean.getTitle();
							searchHistoryList.add(recommendScenic);

							titleNames.add(searchHistoryBean.getTitle());
						}


						mSearchHistoryFlowlayout.setAdapter(new TagAdapter<String>(titleNames) {
							@Override
							public View getView(FlowLayout parent, int position, String s) {
								TextView tv = (TextView) mInflater.inflate(R.layout.item_constellation_text,
										mSearchHistoryFlowlayout, false);
								tv.setText(s);
								return tv;
							}
						});
					}
					tip.setVisibility(View.GONE);
					mLinearRecommendScenic.setVisibility(View.VISIBLE);
					mLinearResult.setVisibility(View.GONE);
					mLikeSearchRecycler.setVisibility(View.GONE);

				}
			}
		});
		// Returning false leaves the event unconsumed, so the edit text's own touch handling still
		// runs.
		filter_edit.setOnTouchListener((v, event) -> {
			if (filter_edit.mClearDrawable != null && event.getAction() == MotionEvent.ACTION_UP
					&& event.getX() > filter_edit.getWidth() - filter_edit.getPaddingRight()
					- filter_edit.mClearDrawable.getIntrinsicWidth()) {
				float eventX = event.getX();
				if (eventX < (filter_edit.getWidth() - filter_edit.getPaddingRight())) {

				} else if (eventX == filter_edit.getWidth() - filter_edit.getPaddingRight()) {
				} else {

				}

			}
			return false;
		});

		//搜索还是取消
		tv_search.setOnClickListener(v -> {
			// The button text doubles as its mode: "取消" closes the screen and "搜索" runs a
			// discovery search.
			if (tv_search.getText().toString().trim().equals("取消")) {
				finish();
			} else if (tv_search.getText().toString().trim().equals("搜索")) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(filter_edit.getWindowToken(), 0); // 强制隐藏键盘
				tv_search.setText("取消");
				page_index = 1;
				keyWord = filter_edit.getText().toString();
				// A search started from this button always searches discovery and drops any type
				// chosen earlier from a tag or suggestion.
				searchType = "";
				// autoRefresh triggers the OnRefreshListener above, which sends the page-1
				// searchFaXian request, so no direct call is made here.
				refreshLayout.autoRefresh();
				dialog.show();
				//如果没登录就缓存数据
				if(!preferencesUtil.isLogin()){
					localSave();
				}

			}
		});
		manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		manager = new LinearLayoutManager(this);
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		// The adapter starts with list, which is still null at this point; getResult later passes
		// it each new list through setListBean.
		adapter = new DongTaiAdapter(this, list, 1);
		recyclerView.setLayoutManager(manager);
		recyclerView.setAdapter(adapter);

		// The suggestion adapter starts empty and getLikeSearchKeyWords fills it.
		likeSearchWordsAdapter = new LikeSearchWordsAdapter(null);
		mLikeSearchRecycler.setLayoutManager(new LinearLayoutManager(this));
		mLikeSearchRecycler.setAdapter(likeSearchWordsAdapter);

		likeSearchWordsAdapter.setOnItemClickListener((adapter, view, position) -> {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(filter_edit.getWindowToken(), 0); // 强制隐藏键盘
			// Set before setText so the chosen word does not trigger another suggestion request.
			isClickSearchHistoryOrRecommendScenic = true;
			LikeSearchKeyWordsResult.DataEntity item = likeSearchWordsAdapter.getItem(position);
			String type = item.type;
			keyWord = item.title;
			scenicId = item.ids;
			filter_edit.setText(keyWord);
			// Suggestion types map to searchType: activity becomes "2" and channelsite becomes
			// "1". Any other type keeps the previous searchType.
			if (type.equals("activity")) {
				searchType = "2";
				dialog.show();
			} else if (type.equals("channelsite")) {
				searchType = "1";
			}


			if(preferencesUtil.isLogin()){
				getPresenter().saveSearchHistory(scenicId,searchType,keyWord,TAG);
			}else{
				localSave();
				searchTypeJump();
			}



		});

    }

	/**
	 * 本地缓存保存历史搜索
	 */
	private void localSave() {
		// Keeps local history to maxDisplayNumber rows. When the table is full and the keyword is
		// not yet stored, the row at index 0 is deleted before the insert. For example, with 10
		// rows and a new keyword, one row is removed; a keyword already present causes no
		// deletion.
		List<SearchHistoryBean> searchHistoryBeans = searchHistoryBeanDao.loadAll();
		SearchHistoryBean searchHistoryBean = new SearchHistoryBean();
		if (searchHistoryBeans.size() >= maxDisplayNumber) {

			boolean b = false;
			for (SearchHistoryBean searchHistoryBean1 : searchHistoryBeans) {
				if (searchHistoryBean1.getTitle().equals(keyWord)) {
					b = true;
					break;
				}
			}
			if (!b) {
				// A new bean carrying only the oldest row's id identifies the row to delete.
				searchHistoryBeanDao.delete(new SearchHistoryBean(searchHistoryBeans.get(0).getId()));

			}
		}

		searchHistoryBean.setTitle(keyWord);
		searchHistoryBean.setType(searchType);
		searchHistoryBean.setSearchId(scenicId);

		// Keyword, type and scenic id are stored together, so a later history tap can restore all
		// three.
		searchHistoryBeanDao.insertOrReplace(searchHistoryBean);
	}







	@Override
	public void getCategory(CategoryResult data) {

	}

	@Override
	public void dismissProgress() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	/**
	 * Handles every result page. It switches the screen to the result panel, ends the refresh
	 * animation, and then replaces the list on page 1 or appends on later pages. A non-success
	 * status turns load more off, and on page 1 it also shows the tip and empties the list.
	 */
	@Override
	public void getResult(HaoYouDongTaiResult data) {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		mLinearSearchHistory.setVisibility(View.GONE);
		mLinearRecommendScenic.setVisibility(View.GONE);
		mLikeSearchRecycler.setVisibility(View.GONE);
		mLinearResult.setVisibility(View.VISIBLE);
		refreshLayout.finishRefresh();
		if (data.status == 1) {
			tip.setVisibility(View.GONE);
			// page_index is read when the result arrives, so it reflects the most recent request
			// that was made.
			if (page_index == 1) {
				// A fresh search turns paging back on after an earlier failed search switched it
				// off.
				refreshLayout.setNoMoreData(false);
				refreshLayout.setEnableLoadMore(true);
				Log.i("什么值", page_index + "");
				list = data.data;
				adapter.setListBean(list);
			} else {
				refreshLayout.finishLoadMore(true);
				list.addAll(data.data);
				adapter.setListBean(list);
			}
		} else {
			refreshLayout.setEnableLoadMore(false);//禁用上拉加载
			refreshLayout.finishLoadMore(false);
			if (page_index == 1) {
				tip.setVisibility(View.VISIBLE);
				// list is still null if the very first search fails, so it is created before being
				// cleared.
				if (list == null) {
					list = new ArrayList<>();
				}
				list.clear();
				adapter.setListBean(list);
			}

		}
		// The item listener is set again on every result. It reads list at click time, so it
		// always sees the current rows.
		adapter.setItemClickListener(new DongTaiAdapter.MyItemClickListener() {
			@Override
			public void onItemClick(View view, int postion) {
				Log.i(TAG, "onItemClick: position=" + postion);
				if (list != null) {
					Intent intent = new Intent();
					// Each row's flag picks its destination: article opens the detail screen for a
					// result, while activity and channelsite start their screens directly.
					if (list.get(postion).flag.equals("article")) {
						String id = list.get(postion).ids;
						intent.setClass(SearchActivity.this, FaXianDetailActivity.class);
						intent.putExtra("ids", id);
						startActivityForResult(intent, 1);
					}

					if (list.get(postion).flag.equals("activity")) {
						String id = list.get(postion).ids;
						Intent mIntent = new Intent(SearchActivity.this, HuoDongDetailActivity.class);
						mIntent.putExtra("ids", id);
						mIntent.putExtra("flag", "3");
						SearchActivity.this.startActivity(mIntent);
					}

					if (list.get(postion).flag.equals("channelsite")) {
						intent.setClass(SearchActivity.this, ScenicDetailActivity.class);
						intent.putExtra("scenic_id", list.get(postion).ids);
						intent.putExtra("name", list.get(postion).title);
						intent.putExtra("page", "2");
						intent.putExtra("tag", "1");
						intent.putExtra("flag", "3");
						intent.putExtra("time", "0");
						SearchActivity.this.startActivity(intent);

					}

				}
			}

			@Override
			public void deletePhone(View view, int postion) {
				// The deletion result comes back to deleteAlbums, which reloads page 1.
				getPresenter().deleteAlbums(userid, list.get(postion).ids, TAG);
			}
		});
    }

	@Override
	public void deleteAlbums(EmptyResult data) {
		if (data.status == 1) {
			Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
			// A successful delete reloads from page 1, so the removed row disappears and paging
			// restarts.
			page_index = 1;
			getPresenter().searchFaXian(searchType, keyWord, page_index + "", search_page_size, TAG);
		} else {
			Toast.makeText(this, data.msg, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void getSearchHistory(SearchHistoryResult data) {
		// Server history replaces searchHistoryList outright, so tag positions map straight into
		// the server's list. Status 0 hides the panel only when the message is "暂无记录"; other
		// failures leave it as it is.
		if (data.status == 1) {
			mLinearSearchHistory.setVisibility(View.VISIBLE);
			searchHistoryList = data.data;
			titleNames = new ArrayList<>();
			for (SearchHistoryResult.DataEntity dataEntity : searchHistoryList) {
				titleNames.add(dataEntity.title);
			}

			mSearchHistoryFlowlayout.setAdapter(new TagAdapter<String>(titleNames) {
				@Override
				public View getView(FlowLayout parent, int position, String s) {
					TextView tv = (TextView) mInflater.inflate(R.layout.item_constellation_text,
							mSearchHistoryFlowlayout, false);
					tv.setText(s);
					return tv;
				}
			});
		} else if (data.status == 0) {
			Log.i(TAG, "getSearchHistory: data.msg=" + data.msg);
			if (data.msg != null && data.msg.equals("暂无记录")) {
				mLinearSearchHistory.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 推荐景区
	 *
	 * @param data
	 */
	@Override
	public void getRecommendScenic(SearchHistoryResult data) {
		// Success with rows rebuilds the recommended tags, an empty later page wraps around, and a
		// failure shows the server's message.
		if (data.status == 1) {
			recommendScenicList = data.data;
			if (recommendScenicList != null && recommendScenicList.size() > 0) {
				titleNames = new ArrayList<>();
				for (SearchHistoryResult.DataEntity dataEntity : recommendScenicList) {
					titleNames.add(dataEntity.title);
				}
				for(String s : titleNames){
					Log.i("数据源titleName =", s);
				}

				mRecommendScenicFlowlayout.setAdapter(new TagAdapter<String>(titleNames) {
					@Override
					public View getView(FlowLayout parent, int position, String s) {
						TextView tv = (TextView) mInflater.inflate(R.layout.item_constellation_text,
								mRecommendScenicFlowlayout, false);
						tv.setText(s);
						return tv;
					}
				});
			} else {
				// An empty page means the batches have run out, so paging restarts at page 1. For
				// example, if page 4 returns nothing, page 1 is requested next. An empty page 1 is
				// not requested again.
				if (page_index > 1) {
					page_index = 1;
					getPresenter().getRecommendScenic(page_index + "", page_size + "", TAG);
				}
			}
		} else {
			// Concatenating "" turns a null message into the text "null" instead of throwing.
			Toast.makeText(this, data.msg + "", Toast.LENGTH_SHORT).show();
		}

		// Only the first load reaches this point with the flag false. Once "换一批" is pressed the
		// flag stays true, so later batches never reload history.
		if (!isRefreshRecommendScenic) {
			if (preferencesUtil.isLogin()) {
				getPresenter().getSearchHistory(TAG);
			} else {
				// Guest history is rebuilt from the local table in the same way as in
				// afterTextChanged.
				List<SearchHistoryBean> searchHistoryBeans = searchHistoryBeanDao.loadAll();
				if (searchHistoryBeans.size() > 0) {
					mLinearSearchHistory.setVisibility(View.VISIBLE);
				} else {
					mLinearSearchHistory.setVisibility(View.GONE);
				}

				Collections.reverse(searchHistoryBeans);
				titleNames = new ArrayList<>();
				searchHistoryList.clear();
				for (SearchHistoryBean searchHistoryBean : searchHistoryBeans) {
					SearchHistoryResult.DataEntity recommendScenic = new SearchHistoryResult.DataEntity();
					recommendScenic.search_id = searchHistoryBean.getSearchId();
					recommendScenic.type = searchHistoryBean.getType();
					recommendScenic.title = searchHistoryBean.getTitle();
					searchHistoryList.add(recommendScenic);

					titleNames.add(searchHistoryBean.getTitle());
				}


				mSearchHistoryFlowlayout.setAdapter(new TagAdapter<String>(titleNames) {
					@Override
					public View getView(FlowLayout parent, int position, String s) {
						TextView tv = (TextView) mInflater.inflate(R.layout.item_constellation_text,
								mSearchHistoryFlowlayout, false);
						tv.setText(s);
						return tv;
					}
				});
			}
		}
	}

	/**
	 * 清空搜索历史
	 *
	 * @param data
	 */
	@Override
	public void clearSearchHistory(CommonResult data) {
		// On success it empties titleNames in place, asks the history layout's adapter to redraw,
		// and hides the panel.
		if (data.status == 1) {
			Log.i(TAG, "clearSearchHistory: " + "清空搜索历史成功");
			titleNames.clear();
			mSearchHistoryFlowlayout.getAdapter().notifyDataChanged();
			mLinearSearchHistory.setVisibility(View.GONE);
		} else {
			LogUtils.logInfo(TAG, " clearSearchHistory=" + data.msg + " " + data.data);

		}
	}

	@Override
	public void getLikeSearchKeyWords(LikeSearchKeyWordsResult data) {
		// The suggestion list is shown for both outcomes; on failure it is emptied and the tip is
		// shown instead.
		mLikeSearchRecycler.setVisibility(View.VISIBLE);
		if (data.status == 1) {
			tip.setVisibility(View.GONE);
			List<LikeSearchKeyWordsResult.DataEntity> likeList = data.data;
			likeSearchWordsAdapter.setNewData(likeList);
		} else {
			likeSearchWordsAdapter.setNewData(null);
			tip.setVisibility(View.VISIBLE);

		}
	}

	@Override
	public void saveSearchHistory(CommonResult data) {
		// Navigation for logged-in users waits for this server confirmation. A failed save only
		// logs, so no jump or search follows.
		if (data.status == 1) {
			LogUtils.logInfo(TAG, "saveSearchHistory  searchType=" + searchType);
			LogUtils.logInfo(TAG, "saveSearchHistory  scenicId=" + scenicId);

			searchTypeJump();
		}else{
			LogUtils.logInfo(TAG, "saveSearchHistory  result.msg=" + data.msg);

		}
	}

	/**
	 * 根据type类型跳转
	 */
	private void searchTypeJump() {


		// Routes on searchType. "1" opens the scenic detail screen when scenicId is non-empty, "2"
		// and "" run a page-1 result search, and "3" only logs. Any other value does nothing.
		switch (searchType) {
			case "1":
				//景区
				if (scenicId != null && !scenicId.isEmpty()) {

					Intent mIntent = new Intent();
					// These extras match the ones getResult's channelsite row click sends, so both
					// paths open the detail screen the same way.
					mIntent.setClass(this, ScenicDetailActivity.class);
					mIntent.putExtra("scenic_id", scenicId);
					mIntent.putExtra("name", keyWord);
					mIntent.putExtra("page", "2");
					mIntent.putExtra("tag", "1");
					mIntent.putExtra("flag", "3");
					mIntent.putExtra("time", "0");
					this.startActivity(mIntent);
				} else {
					Toast.makeText(this, "园区ID为空", Toast.LENGTH_SHORT).show();
				}


				break;

			case "2":
				//活动
				dialog.show();
				page_index = 1;
				getPresenter().searchFaXian(searchType, keyWord, page_index + "", search_page_size, TAG);


				break;

			case "3":
				LogUtils.logInfo(TAG, "saveSearchHistory  文章");

				break;

			case "":
				//查询时如果type=""为发现查询
				dialog.show();
				page_index = 1;
				getPresenter().searchFaXian(searchType, keyWord, page_index + "", search_page_size, TAG);
				break;
		}
	}

	@Override
	public void showProgress() {

	}

	@Override
	public void showError(String error) {

	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(@NonNull Bundle outState) {

		super.onSaveInstanceState(outState);
	}

}
