/*
 * Shows a list of activities (HuoDongBean items) in a toolbar screen that has a ViewPager with
 * tabs, a pull-to-refresh list and a pull-to-refresh grid. Both views share one listBean and are
 * filled by ActionPresenter through getResult. A popup offers three sort modes, which set the
 * static flags zonghe, renmen and tuijian, reset page_index to 1 and request page 1 with a
 * matching filter. Pulling down reloads page 1 and pulling up asks for the next page, both using
 * the current flags. createView binds the views, and initData must then run before results arrive,
 * because getResult writes into the adapters it creates.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.HuoDongBean;
import com.torlelor.mymanor.tourism.activity.CreateTourismHuoDongActivity;
import com.torlelor.mymanor.tourism.activity.HuoDongDetailActivity;
import com.torlelor.mymanor.tourism.adapter.ActionAdapter;
import com.torlelor.mymanor.tourism.adapter.HuoDougGridAdapter;
import com.torlelor.mymanor.tourism.adapter.ListViewAdapter;
import com.torlelor.mymanor.tourism.presenter.ActionPresenter;
import com.torlelor.mymanor.tourism.view.HuoDongView;

import nucleus.factory.RequiresPresenter;

import java.util.List;

/**
 * 活动页面
 */
@RequiresPresenter(ActionPresenter.class)
public class ActionFragment extends BasePresentFragment<ActionPresenter> implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, PullToRefreshBase.OnRefreshListener2, HuoDongView {


    /**
     * Grid adapter; getResult gives it the same listBean as listViewAdapter, so both views show
     * the same items.
     */
    private HuoDougGridAdapter Myadapter;
    @InjectView(R.id.screen_linearLayout)
    LinearLayout screenLinearLayout;
    @InjectView(R.id.listView)
    PullToRefreshListView listView;
    @InjectView(R.id.gridView)
    PullToRefreshGridView gridView;
    @InjectView(R.id.show_relativeLayout)
    RelativeLayout show_relativeLayout;
    @InjectView(R.id.selected_textview)
    TextView selected_textview;
    private PopupWindow popupWindow;
    /**
     * Labels inside the popup; they are set on each initPopuWinView call and recolored to mark the
     * chosen sort mode.
     */
    private TextView zonghe_textView, zuixin_textView, zuire_texyView;


    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;



    @InjectView(R.id.tablayout)
    TabLayout tabLayout;
    @InjectView(R.id.viewpager)
    ViewPager viewpager;


    private ActionAdapter actionAdapter;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.inject must run before any use of the @InjectView fields below, including
        // the ViewPager setup and initView.
        View view = inflater.inflate(R.layout.fragment_action, null);
        ButterKnife.inject(this, view);
        actionAdapter = new ActionAdapter(getChildFragmentManager());
        viewpager.setAdapter(actionAdapter);
        // Builds the tabs from the pages that ActionAdapter supplies through the child fragment
        // manager.
        tabLayout.setupWithViewPager(viewpager);
        initView();
        return view;
    }

    @InjectView(R.id.right_textView)
    TextView right_textView;
    @InjectView(R.id.triangle)
    ImageView triangle;
    @InjectView(R.id.show_imageView)
    ImageView showImageView;

    private void initView() {
        toolbar_title.setText("示例应用-活动");
        // Removes the toolbar's back icon, so this screen shows no navigation button.
        toolbar.setNavigationIcon(null);
        right_textView.setText("发布活动");
        right_textView.setOnClickListener(this);
        composite_linearLayout.setOnClickListener(this);
        screenLinearLayout.setOnClickListener(this);
        triangle.setOnClickListener(this);
        showImageView.setOnClickListener(this);
        show_relativeLayout.setOnClickListener(this);

    }

    private PreferencesUtil preferencesUtil;
    private ListViewAdapter adapter;
    private ListViewAdapter listViewAdapter;
    /**
     * 1-based page number sent to the presenter as a string; set to 1 on every reload or mode
     * change and increased by one on each pull-up, for example 1 becomes "2" on the first pull-up.
     */
    private int page_index = 1;
    private int page_size = 10;
    /**
     * Passed as the last argument of every huoDongList call.
     */
    private String tag = "ActionFragment";

    @Override
    protected void initData() {
        // listBean may still be null here; getResult later replaces the adapters' data with
        // setListBean.
        listViewAdapter = new ListViewAdapter(getActivity(), listBean);

        listView.setAdapter(listViewAdapter);
        // BOTH enables pull-down reload and pull-up paging; getResult narrows this to
        // PULL_FROM_START when a response has no list.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(this);

        Myadapter = new HuoDougGridAdapter(getActivity(), listBean);
        gridView.setAdapter(Myadapter);
        gridView.setOnRefreshListener(this);

        // Opens the detail screen for the tapped item, passing its ids under the key "ids".
        listView.setOnItemClickListener((adapterView, view, i, l) -> {

            if (listBean != null) {
                // The list position is reduced by one before indexing listBean, so the first data
                // row at position 1 maps to listBean index 0.
                String ids = listBean.get(i - 1).ids;
                Intent intent = new Intent(getActivity(), HuoDongDetailActivity.class);
                intent.putExtra("ids", ids);
                startActivityForResult(intent, 1);
            }
        });
        gridView.setOnItemClickListener((adapterView, view, i, l) -> {
            if (listBean != null) {
                // The grid position is used directly as the listBean index.
                String ids = listBean.get(i).ids;
                Intent intent = new Intent(getActivity(), HuoDongDetailActivity.class);
                intent.putExtra("ids", ids);
                startActivityForResult(intent, 1);
            }
        });
    }

    public static ActionFragment actionFragment;

    /**
     * Returns one shared instance held in the static field, creating it on the first call only.
     */
    public static Fragment getActionFragment() {
        if (actionFragment == null) {
            actionFragment = new ActionFragment();
        }
        return actionFragment;
    }

    /**
     * Shared data of both adapters: replaced on page 1 results and extended on later pages.
     */
    private List<HuoDongBean.houDongBean> listBean;

    @Override
    public void onClick(View v) {


        // Dispatches clicks for the views registered in initView.
        switch (v.getId()) {
            case R.id.right_textView:
                //发布活动
                Intent intent = new Intent();
                intent.setClass(getActivity(), CreateTourismHuoDongActivity.class);
                startActivityForResult(intent, 1);

                break;
            case R.id.composite_linearLayout:
                //筛选提示框
                initPopupWindow(v);
                break;
            // Flips between list and grid: with isListView true the list is shown and the flag
            // becomes false; with false the grid is shown and the flag becomes true. The icon is
            // swapped to match.
            case R.id.show_imageView:
                if (isListView) {
                    showImageView.setBackgroundResource(R.drawable.list_show_img);
                    isListView = false;
                    listView.setVisibility(View.VISIBLE);
                    gridView.setVisibility(View.GONE);
                } else {
                    showImageView.setBackgroundResource(R.drawable.grid_show_img);
                    isListView = true;
                    listView.setVisibility(View.GONE);
                    gridView.setVisibility(View.VISIBLE);
                }

                break;
            // Same toggle as show_imageView, so tapping the surrounding layout works like tapping
            // the icon.
            case R.id.show_relativeLayout:
                if (isListView) {
                    showImageView.setBackgroundResource(R.drawable.list_show_img);
                    isListView = false;
                    listView.setVisibility(View.VISIBLE);
                    gridView.setVisibility(View.GONE);
                } else {
                    showImageView.setBackgroundResource(R.drawable.grid_show_img);
                    isListView = true;
                    listView.setVisibility(View.GONE);
                    gridView.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Starts as true, so the first toggle shows the list and hides the grid.
     */
    boolean isListView = true;

    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @InjectView(R.id.composite_linearLayout)
    LinearLayout composite_linearLayout;

    /**
     * Builds a new popup from R.layout.pop on each call, so popupWindow and the three label fields
     * always refer to the latest one.
     */
    private void initPopupWindow(View v) {
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        View content = layoutInflater.inflate(R.layout.pop, null);
        // The final true makes the popup focusable; with the white background set next, it can be
        // dismissed by touching outside.
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ColorDrawable dw = new ColorDrawable(Color.WHITE);
        popupWindow.setBackgroundDrawable(dw);

        // Dims the activity window to half alpha only when opened from composite_linearLayout;
        // popupDismissListener restores full alpha when the popup closes.
        if (v.getId() == R.id.composite_linearLayout) {
            popupWindow.showAsDropDown(v);
            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
            lp.alpha = 0.5f;
            getActivity().getWindow().setAttributes(lp);
        }
        popupWindow.setOnDismissListener(new popupDismissListener());
        // The touch listener returns false, so touches on the popup content are not consumed and
        // go on to its child views.
        content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        initPopuWinView(content);
    }

    /**
     * Static sort-mode flags, shared by every ActionFragment instance and kept after the fragment
     * is destroyed; each popup choice sets exactly one of them to true.
     */
    private static Boolean zonghe = false;
    private static Boolean renmen = false, tuijian = false;

    private void initPopuWinView(View v) {
        LinearLayout zonghe_linearLayout = (LinearLayout) v.findViewById(R.id.zonghe_linearLayout);
        LinearLayout zuixin_linearLayout = (LinearLayout) v.findViewById(R.id.zuixin_linearLayout);
        LinearLayout zuire_linearLayout = (LinearLayout) v.findViewById(R.id.zuire_linearLayout);
        zonghe_textView = (TextView) v.findViewById(R.id.zonghe_textView);
        zuixin_textView = (TextView) v.findViewById(R.id.zuixin_textView);
        zuire_texyView = (TextView) v.findViewById(R.id.zuire_textView);

        // The radio group mirrors the chosen row; its change listener is this fragment's
        // onCheckedChanged.
        final RadioGroup rg_composite = (RadioGroup) v.findViewById(R.id.rg_popwin_action_composite);


        zonghe_linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // check() also fires onCheckedChanged, which sets the same three label colors
                // again.
                rg_composite.check(R.id.rb_zonghe);

                zonghe_textView.setTextColor(getActivity().getResources().getColor(R.color.zonghe_text));
                zuixin_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
                zuire_texyView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
                zonghe = true;
                renmen = false;
                tuijian = false;
                // A new sort mode always restarts from page 1 and re-enables pull-up paging, which
                // an earlier empty response may have turned off.
                page_index = 1;
                listView.setMode(PullToRefreshBase.Mode.BOTH);
                gridView.setMode(PullToRefreshBase.Mode.BOTH);
                // An empty filter argument requests the unfiltered list.
                getPresenter().huoDongList("", page_index + "", "", "", tag);
                selected_textview.setText(zonghe_textView.getText());
                popupWindow.dismiss();

            }
        });
        zuixin_linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rg_composite.check(R.id.rb_zuixin);
                zonghe_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
                zuixin_textView.setTextColor(getActivity().getResources().getColor(R.color.zonghe_text));
                zuire_texyView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
                zonghe = false;
                renmen = true;
                tuijian = false;
                page_index = 1;
                listView.setMode(PullToRefreshBase.Mode.BOTH);
                gridView.setMode(PullToRefreshBase.Mode.BOTH);

                // The "newest" row sets renmen and sends the is_hot filter.
                getPresenter().huoDongList("", page_index + "", "is_hot='1'", "", tag);
                selected_textview.setText(zuixin_textView.getText());
                popupWindow.dismiss();


            }
        });
        zuire_linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rg_composite.check(R.id.rb_zuire);
                zonghe_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
                zuixin_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
                zuire_texyView.setTextColor(getActivity().getResources().getColor(R.color.zonghe_text));
                zonghe = false;
                renmen = false;
                tuijian = true;
                page_index = 1;
                listView.setMode(PullToRefreshBase.Mode.BOTH);
                gridView.setMode(PullToRefreshBase.Mode.BOTH);
                // The "hottest" row sets tuijian and sends the is_red filter.
                getPresenter().huoDongList("", page_index + "", "is_red='1'", "", tag);
                selected_textview.setText(zuire_texyView.getText());
                popupWindow.dismiss();
            }
        });

        rg_composite.setOnCheckedChangeListener(this);


    }

    /**
     * Restores full window alpha after the popup closes, however it was closed.
     */
    private class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }

    /**
     * Sets the alpha of the host activity's whole window, from 0 (transparent) to 1 (opaque).
     */
    private void backgroundAlpha(float v) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = v;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    /**
     * Highlights the label of the checked radio button with zonghe_text and greys the other two
     * with meixuan_text.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {

            case R.id.rb_zonghe:
                zonghe_textView.setTextColor(getActivity().getResources().getColor(R.color.zonghe_text));
                zuixin_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
                zuire_texyView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));

                break;
            case R.id.rb_zuixin:
                zonghe_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
                zuixin_textView.setTextColor(getActivity().getResources().getColor(R.color.zonghe_text));
                zuire_texyView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));


                break;
            case R.id.rb_zuire:
                zonghe_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
                zuixin_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
                zuire_texyView.setTextColor(getActivity().getResources().getColor(R.color.zonghe_text));

                break;
        }
    }


    /**
     * Called by the presenter with one page of results; refreshing ends on both views first so
     * their loading indicators close whether or not data came back.
     */
    @Override
    public void getResult(HuoDongBean huoDongBean) {
        listView.onRefreshComplete();
        gridView.onRefreshComplete();
        if (huoDongBean.list != null) {
            // Page 1 replaces listBean with the new list; later pages append to it, so page 3 adds
            // its items after those of pages 1 and 2.
            if (page_index == 1) {
                listBean = huoDongBean.list;
                listViewAdapter.setListBean(listBean);
                Myadapter.setListBean(listBean);
            } else {
                listBean.addAll(huoDongBean.list);
                listViewAdapter.setListBean(listBean);
                Myadapter.setListBean(listBean);
            }
        } else {
            // A response without a list turns off pull-up, leaving only pull-down reload, and
            // shows a short toast.
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            gridView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            Toast.makeText(getActivity(), "没有获取到数据", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }


    /**
     * 下拉刷新
     * @param refreshView
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Reload resets paging to page 1 and restores both pull directions before requesting data
        // for the current mode.
        page_index = 1;
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        gridView.setMode(PullToRefreshBase.Mode.BOTH);
        // With neither renmen nor tuijian set, the unfiltered list is requested.
        if (!renmen && !tuijian) {
            getPresenter().huoDongList("", page_index + "", "", "", tag);
        }
        if (zonghe) {
            getPresenter().huoDongList("", page_index + "", "", "", tag);
        }
        if (renmen) {
            getPresenter().huoDongList("", page_index + "", "is_hot='1'", "", tag);
        }
        if (tuijian) {
            getPresenter().huoDongList("", page_index + "", "is_red='1'", "", tag);
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The page number is increased before the request, so the request asks for the page after
        // the last one loaded.
        page_index++;
        if (!zonghe && !renmen && !tuijian) {
            getPresenter().huoDongList("", page_index + "", "", "", tag);
        }
        if (zonghe) {
            getPresenter().huoDongList("", page_index + "", "", "", tag);
        }
        if (renmen) {
            getPresenter().huoDongList("", page_index + "", "is_hot='1'", "", tag);
        }
        if (tuijian) {
            getPresenter().huoDongList("", page_index + "", "is_red='1'", "", tag);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls the static instance fields of the three other fragment classes.
        JingXuanActinFragment.jingXuanActinFragment = null;
        TuijianActionFragment.tuijianActionFragment = null;
        HotActionFragment.hotActionFragment = null;
    }
}
