/*
 * Shows a market screen: a left drawer lists menu entries fetched by the presenter, and choosing
 * one loads that entry's page into the web view and retitles the toolbar. createView binds the
 * views, reads the user's ids and profile from preferences and builds the empty list. initData
 * asks the presenter for the menu, which comes back through getResult to fill the list and load
 * the first page. lazyLoad links the drawer to the activity's toolbar and records the bottom
 * RadioGroup's resting bounds. A gesture listener on the web view then slides that menu away and
 * back while the page is scrolled.
 */
package com.torlelor.mymanor.manor.fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import preferences.PreferencesUtil;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.manor.adapter.ManorMarketAdapter;
import com.torlelor.mymanor.manor.bean.ManorMarketResult;
import com.torlelor.mymanor.manor.presenter.ManorMarketPresenter;
import com.torlelor.mymanor.manor.view.ManorMarketView;
import com.torlelor.mymanor.widget.MarketX5WebView;

import de.hdodenhof.circleimageview.CircleImageView;

import nucleus.factory.RequiresPresenter;

import java.util.List;

/**
 * Names the presenter class that stands behind getPresenter for this fragment.
 */
@RequiresPresenter(ManorMarketPresenter.class)
public class ManorMarketFragment extends BasePresentFragment<ManorMarketPresenter> implements ManorMarketView {

    public static final String TAG = "ManorMarketFragment";

    /**
     * Held in a static field, so every call to getManorMarketFragmentInstance after the first
     * returns this same object.
     */
    public static ManorMarketFragment sMarketFragment;

    @InjectView(R.id.drawerLayout)
    DrawerLayout mDrawerLayout;
    @InjectView(R.id.webView)
    MarketX5WebView mWebView;
    @InjectView(R.id.main_layout)
    LinearLayout mMainLayout;
    @InjectView(R.id.image)
    CircleImageView mImage;
    @InjectView(R.id.name)
    TextView mName;
    @InjectView(R.id.balance)
    TextView mBalance;
    @InjectView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @InjectView(R.id.drawer_root_layout)
    LinearLayout mDrawerRootLayout;
    /**
     * Starts with no data; getResult fills it and onItemClick changes the selection flags of its
     * entries.
     */
    private ManorMarketAdapter mAdapter;
    private Toolbar toolbar;
    private TextView toolbar_title;
    private String strTitle;
    private PreferencesUtil preferencesUtil;
    /**
     * These three user values are read once in createView and written into the web view's user
     * agent on each page load.
     */
    private String dapengId;
    private String userId;
    private String userName;

    /**
     * Sees every touch on the web view so that MyGestureListener can move the bottom menu.
     */
    private GestureDetectorCompat mDetectorCompat;
    /**
     * Belongs to the host activity's layout and is looked up in lazyLoad, so it stays null until
     * lazyLoad has run.
     */
    private RadioGroup rgBottomMenu;
    //代表底部按钮控制的始终位置
    private int mOriginButtonTop;
    //代表底部按钮尾部控制的始终位置
    private int mOriginButtonBottom;

    /**
     * Creates the fragment on the first call and hands back the stored instance on every later
     * call.
     */
    public static Fragment getManorMarketFragmentInstance() {
        if (sMarketFragment == null) {
            sMarketFragment = new ManorMarketFragment();
        }
        return sMarketFragment;
    }

    /**
     * Needs createView to have run first, because it uses mDrawerLayout, toolbar, toolbar_title
     * and strTitle, which are set there.
     */
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        Log.i(TAG, "lazyLoad: ");

        //抽屉开关和工具栏进行关联
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(getActivity(),
                mDrawerLayout, toolbar, R.string.navigation_drawer_open, R.string
                .navigation_drawer_close);
        // As a drawer listener, the toggle animates the toolbar's drawer icon while the drawer
        // slides. syncState then sets the icon to match whether the drawer is open or closed right
        // now.
        mDrawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();

        // strTitle is only assigned in initView, so this always shows the starting title, even if
        // a menu entry was chosen since then.
        toolbar_title.setText(getStyledText(strTitle), TextView.BufferType.SPANNABLE);
        rgBottomMenu = (RadioGroup) getActivity().findViewById(R.id.rg_content_fragment);

        // The position is read in a posted runnable so it runs after the current main-thread work,
        // once the view has been laid out. These bounds are the resting spot that onScroll clamps
        // to and that ifNeedScroll checks against.
        rgBottomMenu.post(new Runnable() {
            @Override
            public void run() {
                mOriginButtonTop = rgBottomMenu.getTop();
                mOriginButtonBottom = rgBottomMenu.getBottom();
                Log.i(TAG, "run: mOriginButtonTop=" + mOriginButtonTop);
            }
        });
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root element's layout attributes are not resolved
        // against the container.
        final View view = inflater.inflate(R.layout.manor_fragment_market, null);
        ButterKnife.inject(this, view);

        // The toolbar and its title live in the host activity's layout, so they are found through
        // getActivity rather than through the inflated view.
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        toolbar_title = (TextView) getActivity().findViewById(R.id.toolbar_title);

        preferencesUtil = PreferencesUtil.getInstance(getActivity());
        dapengId = preferencesUtil.getDapengId();
        userId = preferencesUtil.getUserId();
        userName = preferencesUtil.getUserName();

        String nickName = preferencesUtil.getNickName();
        String logoUrl = preferencesUtil.getLogoUrl();
        Log.i(TAG, "createView: logoUrl=" + logoUrl + " nickName=" + nickName);

        mName.setText(nickName);
        // The default user image is shown while loading and also when the load fails. dontAnimate
        // sets the image directly, with no crossfade.
        Glide.with(getActivity()).load(logoUrl).placeholder(R.drawable.usertp).error(R.drawable.usertp).centerCrop().dontAnimate().into(mImage);

        // initView uses the bound views and toolbar_title, so it must come after the lookups
        // above.
        initView();
        return view;
    }

    private void initView() {
        // Kept in a field so that lazyLoad can show the same title again later.
        strTitle = getString(R.string.manor_market_title) + "-我要买";
        toolbar_title.setText(getStyledText(strTitle), TextView.BufferType.SPANNABLE);
        // 默认打开左侧抽屉
        mDrawerLayout.openDrawer(Gravity.LEFT);

        //使用recyclerView设置点击事件
        mAdapter = new ManorMarketAdapter(getActivity(), null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        // A tap makes the tapped entry the only selected one, or unselects it if it was already
        // selected. It then loads that entry's page and closes the drawer.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Brings the bottom menu back in case a downward scroll hid it.
                if (rgBottomMenu.getVisibility() != View.VISIBLE) {
                    rgBottomMenu.setVisibility(View.VISIBLE);
                }
                List<ManorMarketResult.DataEntity> data = mAdapter.getData();
                // Example: with three entries and position 1, entries 0 and 2 become unselected
                // and entry 1 flips. Tapping entry 1 a second time leaves no entry selected.
                for (int i = 0; i < data.size(); i++) {
                    ManorMarketResult.DataEntity entity = data.get(i);
                    if (i == position) {
                        if (entity.isSelect) {
                            entity.isSelect = false;
                        } else {
                            entity.isSelect = true;
                        }
                    } else {
                        entity.isSelect = false;
                    }
                }
                mAdapter.notifyDataSetChanged();

                ManorMarketResult.DataEntity item = mAdapter.getItem(position);
                // An entry whose name contains one of the three listed labels sends status 1, and
                // any other entry sends 0. The field is static, so its value is shared by every
                // MarketX5WebView.
                if (item.menuname.contains("我要买") || item.menuname.contains("我要卖") || item.menuname.contains("收藏")) {
                    MarketX5WebView.status = "1";
                } else {
                    MarketX5WebView.status = "0";
                }
                String s = mWebView.getSettings().getUserAgentString();
                // Cuts off any parameter block added by an earlier load, so the new block replaces
                // it. Example: "UA//#parameter[...,tag=1]" becomes "UA". When the marker is
                // absent, the whole string is kept.
                int paramIndex = s.indexOf("//#parameter[");
                if (paramIndex >= 0) {
                    s = s.substring(0, paramIndex);
                }
                mWebView.getSettings().setUserAgentString(s + "//#parameter[username=" + userName + ",userid=" +
                        userId + ",dapengid=" + dapengId + ",status=" + MarketX5WebView.status + ",tag=1]");

                // The entry's url is appended to a fixed host prefix as a path, so it needs a
                // leading slash to stay apart from the host part.
                String url = "http://192.168.1.57" + item.url;
                Log.i(TAG, "onItemClick: s=" + url);
                mWebView.loadUrl(url);

                // The title becomes the market title, a dash and the entry's name, styled by
                // getStyledText.
                toolbar_title.setText(getStyledText(getString(R.string.manor_market_title) + "-" +
                        item.menuname), TextView.BufferType.SPANNABLE);
                mDrawerLayout.closeDrawers();
            }
        });

        //用于对滑动进行监听，滑动的过程中设置RadioGroup相应的移动，达到动画效果
        //因为webview滑动既有上下滑动，又有左右滑动，需要用到GestureDetectorCompat来区分
        mDetectorCompat = new GestureDetectorCompat(getActivity(), new MyGestureListener());
        //设置非长按触摸
        mDetectorCompat.setIsLongpressEnabled(false);
        // Returning false leaves the event unconsumed, so the web view still scrolls and handles
        // taps itself; the detector only watches the events.
        mWebView.setOnTouchListener((v, event) -> {
            mDetectorCompat.onTouchEvent(event);
            return false;
        });
    }

    @Override
    protected void initData() {
        // The reply to this request arrives in getResult.
        getPresenter().getSlidingMenuData(TAG);
    }

    @Override
    public void getResult(ManorMarketResult result) {
        // Any status other than 1 counts as a failure, and only its message is shown.
        if (result.status != 1) {
            ToastUtils.showToast(result.msg);
        } else {
            List<ManorMarketResult.DataEntity> data = result.data;
            // A null or empty list leaves both the drawer list and the web view unchanged.
            if (data != null && data.size() > 0) {
                // The first entry starts out selected, which matches the page loaded below.
                data.get(0).isSelect = true;
                mAdapter.setNewData(data);

                MarketX5WebView.status = "1";
                // Appends the same parameter block that onItemClick builds, with status 1, and
                // then loads the first entry's page.
                String s = mWebView.getSettings().getUserAgentString();
                mWebView.getSettings().setUserAgentString(s + "//#parameter[username=" + userName + ",userid=" +
                        userId + ",dapengid=" + dapengId + ",status=" + MarketX5WebView.status + ",tag=1]");

                String url = "http://192.168.1.57" + data.get(0).url;
                mWebView.loadUrl(url);
            }
        }
    }

    /**
     * Left empty, so no progress indicator appears while the presenter works.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    /**
     * Presenter errors reach the user only as a toast.
     */
    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * This is not a fragment callback, so the host activity has to forward key events to it. While
     * the drawer is closed it returns true, so ManorActivity goes on to its press-twice-to-exit
     * step. While the drawer is open it closes the drawers and returns false.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Other keys, and the up action of back, fall through to return false without touching the
        // drawer.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (!mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
                return true;
            }
            mDrawerLayout.closeDrawers();
        }
        return false;
    }

    /**
     * Styles the first four characters with textStyle0 and the rest with textStyle1; for an
     * eight-character title the spans are [0,4) and [4,8). strTitle needs at least four
     * characters, or setSpan throws.
     */
    private SpannableString getStyledText(String strTitle) {
        // 一个SpannableString对象
        // 要改变一部分文字的颜色，首先要获取文字，然后再设置文字的颜色
        SpannableString spannableString = new SpannableString(strTitle);
        // 用TextAppearanceSpan 还可以进行整体更换
        TextAppearanceSpan span = new TextAppearanceSpan(getActivity(), R.style.textStyle0);
        spannableString.setSpan(span, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextAppearanceSpan span1 = new TextAppearanceSpan(getActivity(), R.style.textStyle1);
        spannableString.setSpan(span1, 4, strTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 主要用于监听拖动事件
     */
    public class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Only scrolls that are more vertical than horizontal move the menu. The direction comes
         * from the raw Y of the down event compared with the current event.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            //判断为上下滑动
            if (Math.abs(distanceY) > Math.abs(distanceX)) {
                int nowButtonTop = rgBottomMenu.getTop();
                int nowButtonBottom = rgBottomMenu.getBottom();
                boolean direction;
                // direction is true when the finger is now lower than where it went down. In that
                // case the menu is moved up toward its resting spot; otherwise it is pushed down
                // and hidden.
                direction = e1.getRawY() < e2.getRawY();
                if (!ifNeedScroll(direction)) return false;
                if (direction) {
                    Log.i(TAG, "onScroll: 上移");
                    //上滑取distanceY的绝对值
                    nowButtonTop = nowButtonTop - (int) Math.abs(distanceY);
                    nowButtonBottom = nowButtonBottom - (int) Math.abs(distanceY);
                    // Example: resting top 1800, current top 1830 and distanceY -12.6 give 1830 -
                    // 12 = 1818. A further step of 25 gives 1793, which is clamped to 1800, and
                    // the bottom is reset to its resting value.
                    if (nowButtonTop <= mOriginButtonTop) {
                        nowButtonTop = mOriginButtonTop;
                        nowButtonBottom = mOriginButtonBottom;
                    }
                    // setTop and setBottom shift the view without asking for a layout pass, so the
                    // next layout places it by its layout parameters again.
                    rgBottomMenu.setTop(nowButtonTop);
                    rgBottomMenu.setBottom(nowButtonBottom);
                    if (rgBottomMenu.getVisibility() != View.VISIBLE) {
                        rgBottomMenu.setVisibility(View.VISIBLE);
                    }
                } else if (!direction) {
                    Log.i(TAG, "onScroll: 下移");
                    //下滑取distanceY的绝对值
                    nowButtonTop = nowButtonTop + (int) Math.abs(distanceY);
                    nowButtonBottom = nowButtonBottom + (int) Math.abs(distanceY);
                    // This direction has no clamp; ifNeedScroll stops further moves once no part
                    // of the menu is visible.
                    rgBottomMenu.setTop(nowButtonTop);
                    rgBottomMenu.setBottom(nowButtonBottom);
                    // The menu is hidden on the first downward step, not when it has slid fully
                    // off screen.
                    if (rgBottomMenu.getVisibility() != View.GONE) {
                        rgBottomMenu.setVisibility(View.GONE);
                    }
                }
            }
            // The base listener's onScroll returns false. The web view's touch listener ignores
            // this result either way.
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        /**
         * Decides whether a move may happen. A return upward stops once the top has reached the
         * resting top, and a downward hide stops once the menu shows nothing on screen.
         */
        private boolean ifNeedScroll(boolean direction) {
            //rgBottomMenu当前的顶部位置，会随滑动变化
            int nowButtonTop = rgBottomMenu.getTop();
            Log.i(TAG, "ifNeedScroll: nowButtonTop=" + nowButtonTop + "  mOriginButtonTop=" + mOriginButtonTop);
            if (direction) {
                if (nowButtonTop <= mOriginButtonTop) {
                    return false;
                }
            } else if (!direction) {
                //向下拖动的时候，如果RadioGroup已经隐藏就直接return
                if (!isInScreen(rgBottomMenu)) return false;
            }
            return true;
        }

        /**
         * getLocalVisibleRect fills the rectangle with the view's visible part in its own
         * coordinates and returns false when no part of the view is visible.
         */
        private boolean isInScreen(View v) {
            //取屏幕的宽度和高度
            Point p = new Point() ;
            getActivity().getWindowManager().getDefaultDisplay().getSize(p);
            int w = p.x;
            int h = p.y ;

            //以屏幕大小的矩形判断view是否还有可见部分
            return v.getLocalVisibleRect(new Rect(0, 0, w, h));
        }
    }

}
