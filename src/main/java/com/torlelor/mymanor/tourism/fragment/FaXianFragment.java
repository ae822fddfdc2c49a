/*
 * Shows a paged, pull-to-refresh list of FaXianBean entries and lets the user narrow it by
 * category from a drop-down popup. createView binds the views and requests page 1. getResult
 * either replaces the adapter data on page 1 or appends later pages, while pull-down and pull-up
 * reset or advance the shared page counter. The static Boolean flags record the selected category:
 * the popup row handlers and onCheckedChanged set them, and the refresh handlers read them to pick
 * the filter expression passed to the presenter. The popup dims the host window while it is open
 * and restores it on dismiss.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.FaXianBean;
import com.torlelor.mymanor.tourism.activity.FaXianDetailActivity;
import com.torlelor.mymanor.tourism.adapter.FaXianListAdapter;
import com.torlelor.mymanor.tourism.presenter.FaXianPresenter;
import com.torlelor.mymanor.tourism.view.FaXianView;

import nucleus.factory.RequiresPresenter;

import java.util.List;

/**
 * Nucleus supplies a FaXianPresenter for this fragment, reached through getPresenter(). Every list
 * request here goes through its faXianList, and loaded data arrives through the FaXianView
 * methods, chiefly getResult.
 */
@RequiresPresenter(FaXianPresenter.class)
public class FaXianFragment extends BasePresentFragment<FaXianPresenter> implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, PullToRefreshBase.OnRefreshListener2, FaXianView {


    /**
     * Cached instance handed out by getFaXianFragment; static, so it outlives any single fragment
     * lifecycle until onDestroy clears it.
     */
    private static FaXianFragment faXianFragment;
    /**
     * Passed as the last argument of every faXianList call.
     */
    private String tag = "FaXianFragment";

    @InjectView(R.id.faxian_listview)
    PullToRefreshListView faxian_listview;


    @InjectView(R.id.faxian_toolbar)
    Toolbar faxian_toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.left_button)
    AppCompatImageButton left_button;


    /**
     * Data behind the item click handler. It is assigned only from a non-null page-1 result in
     * getResult, so it stays null until such a result arrives.
     */
    private List<FaXianBean.ListBean> listBean;
    private FaXianListAdapter faXianListAdapter;

    /**
     * Next page number to request, sent as a string (page + ""). Pull-down and every category pick
     * reset it to 1, pull-up increments it, and getResult reads it to choose between replacing and
     * appending.
     */
    private int page = 1;//页数

    @InjectView(R.id.faxian_ganglve)
    RelativeLayout faxian_ganglve;
    /**
     * Built anew on each tap of faxian_ganglve; the row handlers and the rb_gonglve case dismiss
     * the current one.
     */
    private PopupWindow popupWindow;
    /**
     * These label fields are reassigned from each newly inflated popup view in initPopuWinView, so
     * they point at the labels of the popup opened last.
     */
    TextView all_textView;  //全部TextView
    TextView gonglve_textView;  //攻略TextView
    TextView jiaxiang_textView;  //家乡TextView
    TextView zixun_textView;   //资讯TextView
    TextView qiuzhi_textView;  //求职TextView
    TextView zhaopin_textView;   //招聘TextView
    TextView zhuanjia_textView;  //专家TextView
    /**
     * The category flags are static, so a selection carries over to later fragment instances. Each
     * handler that sets one of gonglve through zhuanjia to true sets the other five false, so at
     * most one of those six is true at a time; none true means the unfiltered list.
     */
    private static Boolean all = false;   //全部 Boolean
    private static Boolean gonglve = false;   //攻略 Boolean
    private static Boolean jiaxiang = false;   //家乡 Boolean
    private static Boolean zixun = false;   //资讯 Boolean
    private static Boolean qiuzhi = false;   //求职 Boolean
    private static Boolean zhaopin = false;   //招聘 Boolean
    private static Boolean zhuanjia = false;   //专家 Boolean
    /**
     * Also reassigned per popup; its change listener is attached only at the end of
     * initPopupWindow.
     */
    RadioGroup rg_popwin_action_composite;   //分类选择RadioGroup
    @InjectView(R.id.selected_textview)
    TextView selected_textview;   //选择后显示的TextView
    private String html;

    /**
     * Lazily creates and caches one fragment; repeated calls return the same instance until
     * onDestroy clears the cache.
     */
    public static Fragment getFaXianFragment() {
        if (faXianFragment == null) {
            faXianFragment = new FaXianFragment();
        }
        return faXianFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the cache only when this is the cached instance, so destroying any other
        // FaXianFragment leaves the cached one in place; after clearing, the next
        // getFaXianFragment builds a new fragment.
        if (faXianFragment == this) {
            faXianFragment = null;
        }
    }

    /**
     * Inflates the layout, binds the injected fields, sends the first unfiltered request (page is
     * 1 on a new instance), then wires the category tap.
     */
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null root means the layout is inflated without being attached to container.
        View view = inflater.inflate(R.layout.fragment_faxian, null);
        // initView below reads faxian_ganglve, so it has to run after
        // ButterKnife.inject(this, view), not before.
        ButterKnife.inject(this, view);
        //请求数据
        getPresenter().faXianList("", "", page + "", "", "", "", "", "", tag);
        initView();
        return view;
    }

    private void initView() {
        faxian_ganglve.setOnClickListener(this);
    }

    /**
     * Sets up the toolbar and the list. The adapter starts with listBean, which is still null
     * unless a result has already arrived; getResult later pushes data into the adapter through
     * setListBean or addListBean.
     */
    @Override
    protected void initData() {
        left_button.setVisibility(View.GONE);
        toolbar_title.setText("我的369-发现");

        faXianListAdapter = new FaXianListAdapter(getActivity(), listBean);
        faxian_listview.setAdapter(faXianListAdapter);
        faxian_listview.setMode(PullToRefreshBase.Mode.BOTH);//上下拉刷新
        faxian_listview.setOnRefreshListener(this);
        // Item clicks open the detail screen for the tapped entry with request code 1.
        faxian_listview.setOnItemClickListener((parent, view, position, id) -> {
            if (listBean != null) {
                // Indexes listBean with position - 1, so position 1 maps to index 0. The null
                // check ignores clicks made before any page-1 data has been stored.
                String ids = listBean.get(position - 1).ids;
                String nick_name = listBean.get(position - 1).nick_name;
                Intent intent = new Intent(getActivity(), FaXianDetailActivity.class);
                intent.putExtra("ids", ids);
                // Only ids is passed on to the detail screen.
                startActivityForResult(intent, 1);
            }
        });


    }

    @Override
    public void SearchFaXian(FaXianBean faXianBean) {

    }

    @Override
    public void getResult(FaXianBean faXianBean) {
        // Ends the refresh state before anything else, for both empty and non-empty results, so a
        // pull does not stay refreshing once a response gets here.
        faxian_listview.onRefreshComplete();
        // A null list counts as the end of the data: the else branch switches to PULL_FROM_START,
        // so pull-up stops asking for more pages until a pull-down or a category pick restores
        // mode BOTH. An empty but non-null list takes the first branch.
        if (faXianBean.list != null) {
            // page == 1 means the request came from createView, a pull-down or a category pick, so
            // the result replaces the shown data. For example, after two pull-ups page is 3 and
            // the result is appended after pages 1 and 2.
            if (page == 1) {
                listBean = faXianBean.list;
                faXianListAdapter.setListBean(listBean);
            } else {
                // Later pages go only into the adapter; listBean is left as the page-1 list.
                faXianListAdapter.addListBean(faXianBean.list);
            }
        } else {
            //数据为空
            faxian_listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            Toast.makeText(getActivity(), "没有获取到数据", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String error) {

    }

    /**
     * Reloads page 1 for the current category. Setting mode BOTH re-enables pull-up if an earlier
     * empty result had switched it off.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase f2) {

        page = 1;
        faxian_listview.setMode(PullToRefreshBase.Mode.BOTH);
        if (!gonglve && !jiaxiang && !zixun && !qiuzhi && !zhaopin && !zhuanjia) {   //如果点击的是全部
            //请求数据
            getPresenter().faXianList("", "", page + "", "", "", "", "", "", tag);
        } else {
            getPresenter().faXianList("", "", page + "", "", "", "", "", "", tag);
        }
        // Filtered requests carry the filter expression in the sixth argument. Only the three
        // categories tested here have one; 求职, 招聘 and 专家 leave it empty.
        if (gonglve) {  //如果点击的是攻略
            getPresenter().faXianList("", "", page + "", "", "", "channel_id='b7fd79b5fa934957b4f17bed8d572c8b'", "", "", tag);
        }
        if (jiaxiang) { //如果点击的是家乡
            getPresenter().faXianList("", "", page + "", "", "", "channel_id='5bd3705efd854b5a84e29507de7042f4'", "", "", tag);
        }
        if (zixun) {   //如果点击的是资讯
            getPresenter().faXianList("", "", page + "", "", "", "category_id='47398a1a7f184c0ab9d94a819079feb1'", "", "", tag);
        }
    }

    /**
     * Requests the next page under the current category, and getResult appends it because page is
     * then above 1. For example, page 1 becomes 2 and, with gonglve set, the channel filter is
     * sent together with "2".
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase f2) {
        page++;
        // 求职, 招聘 and 专家 have no filter value, so, as on pull-down, they load the unfiltered
        // list, the same as 全部.
        if (!gonglve && !jiaxiang && !zixun) {
            //请求数据
            getPresenter().faXianList("", "", page + "", "", "", "", "", "", tag);
        }
        if (gonglve) {  //如果点击的是攻略
            getPresenter().faXianList("", "", page + "", "", "", "channel_id='b7fd79b5fa934957b4f17bed8d572c8b'", "", "", tag);
        }
        if (jiaxiang) { //如果点击的是家乡
            getPresenter().faXianList("", "", page + "", "", "", "channel_id='5bd3705efd854b5a84e29507de7042f4'", "", "", tag);
        }
        if (zixun) {   //如果点击的是资讯
            getPresenter().faXianList("", "", page + "", "", "", "category_id='47398a1a7f184c0ab9d94a819079feb1'", "", "", tag);
        }
    }

    /**
     * Only the faxian_ganglve tap is handled, and initView registers this listener for that view
     * alone.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.faxian_ganglve:   //点击了攻略
                initPopupWindow(v);
                break;
        }
    }

    /*********************************************************************************************************************************
     *                                                                                                                              *
     *                                                           popupWindow                                                        *
     *                                                                                                                              *
     *********************************************************************************************************************************/

    private void initPopupWindow(View view) {

        // Inflated with no parent; every open builds a new view, and with it new label and radio
        // group references.
        View popupWindow_view = getActivity().getLayoutInflater().inflate(R.layout.pop_faxian, null);
        // Assigns the label and radio group fields from this freshly inflated view.
        // The blocks below, onCheckedChanged and the row handlers use them.
        initPopuWinView(popupWindow_view);

        // Restores the current selection by checking the matching radio button, giving its label
        // zonghe_text and giving the other five meixuan_text. Since at most one of these six flags
        // is true, at most one block runs; when none is true (全部), the labels keep their layout
        // colours.
        if (gonglve) {
            rg_popwin_action_composite.check(R.id.rb_gonglve);
            gonglve_textView.setTextColor(getActivity().getResources().getColor(R.color.zonghe_text));
            jiaxiang_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
            zixun_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
            qiuzhi_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
            zhaopin_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
            zhuanjia_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
        }
        if (jiaxiang) {
            rg_popwin_action_composite.check(R.id.rb_jiaxiang);
            gonglve_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
            jiaxiang_textView.setTextColor(getActivity().getResources().getColor(R.color.zonghe_text));
            zixun_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
            qiuzhi_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
            zhaopin_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
            zhuanjia_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
        }
        if (zixun) {
            rg_popwin_action_composite.check(R.id.rb_zixun);
            gonglve_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
            jiaxiang_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
            zixun_textView.setTextColor(getActivity().getResources().getColor(R.color.zonghe_text));
            qiuzhi_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
            zhaopin_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
            zhuanjia_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
        }
        if (qiuzhi) {
            rg_popwin_action_composite.check(R.id.rb_qiuzhi);
            gonglve_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
            jiaxiang_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
            zixun_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
            qiuzhi_textView.setTextColor(getActivity().getResources().getColor(R.color.zonghe_text));
            zhaopin_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
            zhuanjia_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
        }
        if (zhaopin) {
            rg_popwin_action_composite.check(R.id.rb_zhaopin);
            gonglve_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
            jiaxiang_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
            zixun_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
            qiuzhi_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
            zhaopin_textView.setTextColor(getActivity().getResources().getColor(R.color.zonghe_text));
            zhuanjia_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
        }
        if (zhuanjia) {
            rg_popwin_action_composite.check(R.id.rb_zhuanjia);
            gonglve_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
            jiaxiang_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
            zixun_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
            qiuzhi_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
            zhaopin_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
            zhuanjia_textView.setTextColor(getActivity().getResources().getColor(R.color.zonghe_text));
        }

        // Full width, content height, and focusable through the last argument, so the popup takes
        // input while it is shown.
        popupWindow = new PopupWindow(popupWindow_view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        ColorDrawable cd = new ColorDrawable(Color.WHITE);
        popupWindow.setBackgroundDrawable(cd);
        // Anchors the popup directly below the tapped faxian_ganglve view.
        popupWindow.showAsDropDown(view);
        // 设置背景透明度
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the host window to half opacity while the popup is open; popupDismissListener sets
        // it back to 1 on every dismiss, including those made by the row handlers.
        lp.alpha = 0.5f;
        getActivity().getWindow().setAttributes(lp);

        popupWindow.setOnDismissListener(new popupDismissListener());
        // Returns false, so this listener consumes no touch events.
        popupWindow_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        // Routes check() calls from the row handlers to onCheckedChanged; set after the blocks
        // above, so checking the current filter on opening sends no request.
        rg_popwin_action_composite.setOnCheckedChangeListener(this);
    }


    /**
     * Looks up the popup's rows, labels and radio group in the given view and attaches one click
     * handler per row. Each row handler follows the same order: set its flag, reset page to 1,
     * re-enable pull-up with mode BOTH, request page 1 with that row's filter, copy the row label
     * into selected_textview, and dismiss the popup, which also undims the window.
     */
    private void initPopuWinView(View popupWindow_view) {


        LinearLayout all_linearLayout = (LinearLayout) popupWindow_view.findViewById(R.id.all_linearLayout);
        LinearLayout gonglve_linearLayout = (LinearLayout) popupWindow_view.findViewById(R.id.gonglve_linearLayout);
        LinearLayout jiaxiang_linearLayout = (LinearLayout) popupWindow_view.findViewById(R.id.jiaxiang_linearLayout);
        LinearLayout zixun_linearLayout = (LinearLayout) popupWindow_view.findViewById(R.id.zixun_linearLayout);
        LinearLayout qiuzhi_linearLayout = (LinearLayout) popupWindow_view.findViewById(R.id.qiuzhi_linearLayout);
        LinearLayout zhaopin_linearLayout = (LinearLayout) popupWindow_view.findViewById(R.id.zhaopin_linearLayout);
        LinearLayout zhuanjia_linearLayout = (LinearLayout) popupWindow_view.findViewById(R.id.zhuanjia_linearLayout);


        // These are fields, unlike the row locals above, so initPopupWindow and onCheckedChanged
        // can colour the labels later.
        all_textView = (TextView) popupWindow_view.findViewById(R.id.all_textView);
        gonglve_textView = (TextView) popupWindow_view.findViewById(R.id.gonglve_textView);
        jiaxiang_textView = (TextView) popupWindow_view.findViewById(R.id.jiaxiang_textView);
        zixun_textView = (TextView) popupWindow_view.findViewById(R.id.zixun_textView);
        qiuzhi_textView = (TextView) popupWindow_view.findViewById(R.id.qiuzhi_textView);
        zhaopin_textView = (TextView) popupWindow_view.findViewById(R.id.zhaopin_textView);
        zhuanjia_textView = (TextView) popupWindow_view.findViewById(R.id.zhuanjia_textView);

        rg_popwin_action_composite = (RadioGroup) popupWindow_view.findViewById(R.id.rg_popwin_action_composite);


        all_linearLayout.setOnClickListener(new View.OnClickListener() {   //点击了全部
            @Override
            public void onClick(View v) {
                all = true;
                gonglve = false;
                jiaxiang = false;
                zixun = false;
                qiuzhi = false;
                zhaopin = false;
                zhuanjia = false;
                page = 1;
                faxian_listview.setMode(PullToRefreshBase.Mode.BOTH);
                // An empty sixth argument requests the unfiltered list.
                getPresenter().faXianList("", "", page + "", "", "", "", "", "", tag);
                selected_textview.setText(all_textView.getText());
                popupWindow.dismiss();
            }
        });
        // This row does not call check on the radio group, unlike the rows after it, so choosing
        // it does not trigger onCheckedChanged.
        gonglve_linearLayout.setOnClickListener(new View.OnClickListener() {  //点击了攻略
            @Override
            public void onClick(View v) {
                gonglve = true;
                jiaxiang = false;
                zixun = false;
                qiuzhi = false;
                zhaopin = false;
                zhuanjia = false;
                page = 1;
                faxian_listview.setMode(PullToRefreshBase.Mode.BOTH);
                getPresenter().faXianList("", "", page + "", "", "", "channel_id='b7fd79b5fa934957b4f17bed8d572c8b'", "", "", tag);
                selected_textview.setText(gonglve_textView.getText());
                popupWindow.dismiss();
            }
        });
        jiaxiang_linearLayout.setOnClickListener(new View.OnClickListener() {  //点击了家乡
            @Override
            public void onClick(View v) {
                all = false;
                gonglve = false;
                jiaxiang = true;
                zixun = false;
                qiuzhi = false;
                zhaopin = false;
                zhuanjia = false;
                page = 1;
                faxian_listview.setMode(PullToRefreshBase.Mode.BOTH);
                getPresenter().faXianList("", "", page + "", "", "", "channel_id='5bd3705efd854b5a84e29507de7042f4'", "", "", tag);
                selected_textview.setText(jiaxiang_textView.getText());
                popupWindow.dismiss();

            }
        });
        zixun_linearLayout.setOnClickListener(new View.OnClickListener() {  //点击了资讯
            @Override
            public void onClick(View v) {
                // Checking the radio button first fires onCheckedChanged when the choice differs,
                // which recolours the labels and sets the same flags. The assignments that follow
                // repeat those flags, so the final flag state is the same either way.
                rg_popwin_action_composite.check(R.id.rb_zixun);
                all = false;
                gonglve = false;
                jiaxiang = false;
                zixun = true;
                qiuzhi = false;
                zhaopin = false;
                zhuanjia = false;
                page = 1;
                faxian_listview.setMode(PullToRefreshBase.Mode.BOTH);
                getPresenter().faXianList("", "", page + "", "", "", "category_id='47398a1a7f184c0ab9d94a819079feb1'", "", "", tag);
                selected_textview.setText(zixun_textView.getText());
                popupWindow.dismiss();

            }
        });
        // Also filterless: the sixth argument is empty, as for 招聘 and 专家, so the request matches
        // 全部 and only the flag, the checked button and the shown label differ.
        qiuzhi_linearLayout.setOnClickListener(new View.OnClickListener() {   //点击了求职
            @Override
            public void onClick(View v) {
                rg_popwin_action_composite.check(R.id.rb_qiuzhi);
                all = false;
                gonglve = false;
                jiaxiang = false;
                zixun = false;
                qiuzhi = true;
                zhaopin = false;
                zhuanjia = false;
                page = 1;
                faxian_listview.setMode(PullToRefreshBase.Mode.BOTH);
                getPresenter().faXianList("", "", page + "", "", "", "", "", "", tag);
                selected_textview.setText(qiuzhi_textView.getText());
                popupWindow.dismiss();
            }
        });
        zhaopin_linearLayout.setOnClickListener(new View.OnClickListener() {  //点击了招聘
            @Override
            public void onClick(View v) {
                rg_popwin_action_composite.check(R.id.rb_zhaopin);
                all = false;
                gonglve = false;
                jiaxiang = false;
                zixun = false;
                qiuzhi = false;
                zhaopin = true;
                zhuanjia = false;
                page = 1;
                faxian_listview.setMode(PullToRefreshBase.Mode.BOTH);
                getPresenter().faXianList("", "", page + "", "", "", "", "", "", tag);
                selected_textview.setText(zhaopin_textView.getText());
                popupWindow.dismiss();
            }
        });
        zhuanjia_linearLayout.setOnClickListener(new View.OnClickListener() { //点击了专家
            @Override
            public void onClick(View v) {
                rg_popwin_action_composite.check(R.id.rb_zhuanjia);
                all = false;
                gonglve = false;
                jiaxiang = false;
                zixun = false;
                qiuzhi = false;
                zhaopin = false;
                zhuanjia = true;
                page = 1;
                faxian_listview.setMode(PullToRefreshBase.Mode.BOTH);
                getPresenter().faXianList("", "", page + "", "", "", "", "", "", tag);
                selected_textview.setText(zhuanjia_textView.getText());
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Runs when the checked button changes after initPopupWindow has attached this listener, for
     * example through the row handlers' check calls. Each case highlights one label, dims the
     * other five and sets only its matching flag to true.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            // This is the only case that also resets page, sends the filtered request and
            // dismisses the popup; the other cases change colours and flags without loading data.
            case R.id.rb_gonglve:

                gonglve_textView.setTextColor(getActivity().getResources().getColor(R.color.zonghe_text));
                jiaxiang_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
                zixun_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
                qiuzhi_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
                zhaopin_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
                zhuanjia_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));

                page = 1;
                getPresenter().faXianList("", "", page + "", "", "", "channel_id='b7fd79b5fa934957b4f17bed8d572c8b'", "", "", tag);

                gonglve = true;
                jiaxiang = false;
                zixun = false;
                qiuzhi = false;
                zhaopin = false;
                zhuanjia = false;

                popupWindow.dismiss();

                break;
            case R.id.rb_jiaxiang:

                gonglve_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
                jiaxiang_textView.setTextColor(getActivity().getResources().getColor(R.color.zonghe_text));
                zixun_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
                qiuzhi_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
                zhaopin_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
                zhuanjia_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));

                gonglve = false;
                jiaxiang = true;
                zixun = false;
                qiuzhi = false;
                zhaopin = false;
                zhuanjia = false;

                break;
            case R.id.rb_qiuzhi:

                gonglve_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
                jiaxiang_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
                zixun_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
                qiuzhi_textView.setTextColor(getActivity().getResources().getColor(R.color.zonghe_text));
                zhaopin_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
                zhuanjia_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));

                gonglve = false;
                jiaxiang = false;
                zixun = false;
                qiuzhi = true;
                zhaopin = false;
                zhuanjia = false;



                break;
            case R.id.rb_zhaopin:

                gonglve_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
                jiaxiang_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
                zixun_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
                qiuzhi_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
                zhaopin_textView.setTextColor(getActivity().getResources().getColor(R.color.zonghe_text));
                zhuanjia_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));

                gonglve = false;
                jiaxiang = false;
                zixun = false;
                qiuzhi = false;
                zhaopin = true;
                zhuanjia = false;

                break;
            case R.id.rb_zhuanjia:

                gonglve_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
                jiaxiang_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
                zixun_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
                qiuzhi_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
                zhaopin_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
                zhuanjia_textView.setTextColor(getActivity().getResources().getColor(R.color.zonghe_text));


                gonglve = false;
                jiaxiang = false;
                zixun = false;
                qiuzhi = false;
                zhaopin = false;
                zhuanjia = true;


                break;
            case R.id.rb_zixun:
                gonglve_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
                jiaxiang_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
                zixun_textView.setTextColor(getActivity().getResources().getColor(R.color.zonghe_text));
                qiuzhi_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
                zhaopin_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));
                zhuanjia_textView.setTextColor(getActivity().getResources().getColor(R.color.meixuan_text));

                gonglve = false;
                jiaxiang = false;
                zixun = true;
                qiuzhi = false;
                zhaopin = false;
                zhuanjia = false;

                break;

            default:
                break;
        }
    }

    /**
     * Undims the host window whenever the popup closes, whatever dismissed it.
     */
    private class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * Copies the window's current attributes, changes only alpha (0.5 to dim, 1 to restore) and
     * writes them back; the change takes effect only through setAttributes.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }


}
