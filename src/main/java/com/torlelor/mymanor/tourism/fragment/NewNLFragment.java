/*
 * Shows a paged three-column list of scenic spots with two tabs, an ordering drop-down and a tag
 * filter panel, and asks the presenter for data whenever one of them changes. Every control stores
 * its choice in the shared fields state1, state2, category or areaCode and calls
 * refreshLayout.autoRefresh(). The refresh and load-more listeners send those fields with
 * page_index to getSscenids, and getResult or showError then settle page_index and the list. Tag
 * choices live in list_cache, the isCheck flags of categoryList and the counter num, which the
 * handlers keep in step by hand. lazyLoad starts the first load and, once per calendar day, a
 * recommendation popup.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.torlelor.mymanor.MyApplication;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.CategoryResult;
import com.torlelor.mymanor.bean.NlTuiJiaResult;
import com.torlelor.mymanor.bean.XiuXianBean;
import com.torlelor.mymanor.tourism.activity.ScenicDetailActivity;
import com.torlelor.mymanor.tourism.adapter.CategoryAdapter;
import com.torlelor.mymanor.tourism.adapter.NewNLAdapter;
import com.torlelor.mymanor.tourism.presenter.XiuXianPresent;
import com.torlelor.mymanor.tourism.view.XiuXianView;
import com.torlelor.mymanor.widget.SpacesItemDecoration;

import logging.ErrorLogger;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.animation.GlideAnimation;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import nucleus.factory.RequiresPresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * XiuXianPresent is the presenter behind getPresenter(). Its answers come back through the
 * XiuXianView methods below (getResult, getCategory, isRecommend, showError), and taps on list
 * rows arrive through onItemClick.
 */
@RequiresPresenter(value = XiuXianPresent.class)
public class NewNLFragment extends BasePresentFragment<XiuXianPresent> implements NewNLAdapter.MyItemClickListener, XiuXianView{

    /**
     * These fields are filled by NewNLFragment$$ViewInjector in createView and set back to null by
     * its reset; they stay package-private so the injector can assign them.
     */
    @InjectView(R.id.refreshLayout )
    RefreshLayout refreshLayout ;
    @InjectView(R.id.listView)
    RecyclerView listView;
    @InjectView(R.id.linearLayout)
    LinearLayout linearLayout;
    /**
     * textView (R.id.text) is the header of the ordering drop-down relativeLayout_01. A click
     * opens or closes the drop-down, its text names the chosen order, and its right drawable
     * switches between the down and up triangles.
     */
    @InjectView(R.id.text)
    TextView textView;

    /**
     * Calling radio_group.check(R.id.radio_2), as the popup does, checks radio_2 and so runs
     * radio_2's change listener, which switches state1 and refreshes.
     */
    @InjectView(R.id.radio_group)
    RadioGroup radio_group;

    /**
     * radio_1 and radio_2 set state1 to "1" or "2", and the active one is drawn with fake-bold
     * text.
     */
    @InjectView(R.id.radio_1)
    RadioButton radio_1;
    @InjectView(R.id.radio_2)
    RadioButton radio_2;

    /**
     * text_1 opens and closes the tag panel relativeLayout_02. Its right drawable is the filter
     * icon only while no tag filter is applied; otherwise the count badge relativeLayout_021 is
     * shown instead.
     */
    @InjectView(R.id.text_1)
    TextView text_1;

    /**
     * radiobutton_011 is the quick "all" choice. The CheckBoxes radiobutton_022 to radiobutton_055
     * stand for categoryList entries 1 to 4 and are enabled only when getCategory has loaded that
     * many tags.
     */
    @InjectView(R.id.radiobutton_011)
    RadioButton radiobutton_011;
    @InjectView(R.id.radiobutton_022)
    CheckBox radiobutton_022;
    @InjectView(R.id.radiobutton_033)
    CheckBox radiobutton_033;
    @InjectView(R.id.radiobutton_044)
    CheckBox radiobutton_044;
    @InjectView(R.id.radiobutton_055)
    CheckBox radiobutton_055;

    @InjectView(R.id.linearLayout_01)
    LinearLayout linearLayout_01;
    /**
     * relativeLayout_01 is the ordering drop-down and relativeLayout_02 is the tag panel; each
     * handler that opens one hides the other first.
     */
    @InjectView(R.id.relativeLayout_01)
    RelativeLayout relativeLayout_01;
    @InjectView(R.id.relativeLayout_02)
    RelativeLayout relativeLayout_02;

    //综合排序布局
    @InjectView(R.id.relativeLayout_011)
    RelativeLayout relativeLayout_011;
    //离我最近布局
    @InjectView(R.id.relativeLayout_012)
    RelativeLayout relativeLayout_012;
    //最多人浏览布局
    @InjectView(R.id.relativeLayout_013)
    RelativeLayout relativeLayout_013;

    //综合排序
    @InjectView(R.id.radioButton1)
    RadioButton radioButton1;

    //离我最近
    @InjectView(R.id.radioButton2)
    RadioButton radioButton2;



    //最多人浏览
    @InjectView(R.id.radioButton3)
    RadioButton radioButton3;

    /**
     * gridView shows categoryList through categoryAdapter inside the tag panel. Taps there change
     * only the panel state until the done button applies it.
     */
    @InjectView(R.id.gridView)
    GridView gridView;

    /**
     * chongzhi_relaiveLayout resets the panel to the "all" entry, and wancheng_relativeLayout
     * applies the panel choices to category and list_cache.
     */
    @InjectView(R.id.chongzhi_relaiveLayout)
    RelativeLayout chongzhi_relaiveLayout;

    @InjectView(R.id.wancheng_relativeLayout)
    RelativeLayout wancheng_relativeLayout;

    /**
     * number_textView counts the tags checked inside the open panel, while number_textView_1
     * inside relativeLayout_021 shows how many are applied. Both take their number from num.
     */
    @InjectView(R.id.number_textView)
    TextView number_textView;

    @InjectView(R.id.relativeLayout_021)
    RelativeLayout relativeLayout_021;

    @InjectView(R.id.number_textView_1)
    TextView number_textView_1;

    /**
     * adapter shows the rows of list and is given a new list through setListBean after every first
     * page, whether it succeeded or failed, and after every later page that succeeded.
     */
    private NewNLAdapter adapter;
    /**
     * list_cache holds the categoryList indexes of the applied tag filter, with 0 for "all".
     * Closing or reopening a panel rebuilds the isCheck flags from it, which throws away taps that
     * were never applied.
     */
    private List<Integer> list_cache = new ArrayList<> () ;
    /**
     * num counts the checked tags. Handlers change it by one step instead of recounting, so every
     * path that checks or unchecks a tag must update it; 0 means the "all" state with hidden
     * counters.
     */
    private int num = 0;
    //当前页数
    private int page_index = 1;
    //每页显示条目
    private String page_size = "15";
    //获取的列表集合
    private List<XiuXianBean.DataBean> list = new ArrayList<> ();
    /**
     * tag identifies this fragment in every presenter call. Among the fields that follow,
     * page_index starts at 1, category is either "0000" or a comma-joined list of tag labels such
     * as "A,B", and areaCode is replaced by the city listener set in onCreate.
     */
    private String tag = "NewNLFragment";
    //分类Id
    private String category = "0000";
    //地址Id
    private String areaCode = "1000";
    /**
     * Set in createView and again in lazyLoad; the popup handlers store the time of the last
     * viewed recommendation in it.
     */
    private PreferencesUtil preferencesUtil;

    /**
     * state1 follows radio_1/radio_2 ("1" or "2"), and state2 below follows the ordering rows ("1"
     * combined, "2" distance, "3" views); both are passed as the first two arguments of
     * getSscenids. isShixuan is true only while the done handler copies the panel choices into the
     * checkboxes.
     */
    private String state1 = "1";
    //排序方式
    private String state2 = "1";

    //判断筛选用的
    private boolean isShixuan = false;
    private boolean isShow = true;

    //记录标签group选择发生改变时，Checkbox选中的标签
    private List<Integer> checkedIndexes = new ArrayList<> ();
    //标签集合
    private List<CategoryResult.DataBean> categoryList = new ArrayList<> ();
    /**
     * categoryAdapter renders categoryList in gridView; setCheckItem is called on it for grid
     * taps, for resets and when the filter falls back to "all".
     */
    private CategoryAdapter categoryAdapter;
    /**
     * isFist stays true until a category response with status 1 arrives, and while it is true each
     * getResult asks the presenter for categories again.
     */
    private boolean isFist = true;

    public static NewNLFragment newNLFragment = null;
    /**
     * Creates the fragment on the first call and returns that same stored instance on every later
     * call.
     */
    public static Fragment getNewNLFragment(){
        if (newNLFragment==null){
            newNLFragment = new NewNLFragment ();
        }
        return newNLFragment;
    }

    /**
     * Registers listeners on the fragments returned by NewHomePageFragment.getNewHomePageFrgment()
     * and NewPageFragment.getNewPageFragment(). The city and category listeners call autoRefresh,
     * which relies on createView having already bound refreshLayout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate ( savedInstanceState );
        ((NewHomePageFragment) NewHomePageFragment.getNewHomePageFrgment ()).setOnClickListener ( new NewHomePageFragment.onClickListener () {
            @Override
            public void icoListener(String categoryId) {
                //分类Id
                Log.i ( "跳转参数_1",categoryId );
                // Only the id is stored, so the list keeps its old filter until the next refresh
                // picks this value up.
                category = categoryId;

            }

            @Override
            public void activityListener() {

            }

            @Override
            public void articleListener() {

            }
        } );

        ((NewPageFragment)NewPageFragment.getNewPageFragment ()).setOnAddressLister ( new NewPageFragment.AddressLister () {
            @Override
            public void addressLister(String addressId) {
                //切换城市
                areaCode = addressId;
                // A city change reloads the list at once through the onRefresh listener.
                refreshLayout.autoRefresh ();

            }

            @Override
            public void lister(String categoryId) {
                //切换分类
                category = categoryId;
                Log.i ( "查询的参数",category );
                refreshLayout.autoRefresh ();
            }
        } );
    }

    /**
     * ButterKnife.inject must come before initView, which reads every injected field, and
     * preferencesUtil must be set before the popup handlers use it.
     */
    @Override
        protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate ( R.layout.fragment_new_nl,null );
            ButterKnife.inject ( this,view );
            preferencesUtil = PreferencesUtil.getInstance ( getActivity () );
            initView();

            return view;
        }

        /**
         * Wires all controls. The drawables created here are captured by the lambdas. Every filter
         * or order change ends with refreshLayout.autoRefresh(), which runs the onRefresh listener
         * set near the end of this method.
         */
        private void initView() {

        //网格适配器
            categoryAdapter = new CategoryAdapter ( getActivity (),categoryList );
            gridView.setAdapter ( categoryAdapter );

        //标签选中
        gridView.setOnItemClickListener ( new AdapterView.OnItemClickListener () {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The branches below read isCheck of the tapped entry only after setCheckItem has
                // run. Example: if the tapped entry now reads unchecked and num is 2, the third
                // branch lowers num to 1 and shows "1".
                categoryAdapter.setCheckItem ( position );
                
                // Position 0 is the "all" entry that getCategory adds. Choosing it clears the
                // count and sets category to "0000" without refreshing.
                if (position == 0){
                    //停留在第一个条目
                    num = 0;
                    category = "0000";
                    number_textView.setVisibility ( View.GONE );
                }else if (categoryList.get ( position ).isCheck){
                    //当前是选中状态
                    num = num+1;
                    int num_1 = num;
                    number_textView.setText ( num_1+"" );
                    number_textView.setVisibility ( View.VISIBLE );
                }else if (num>=1){
                    //当前是取消状态
                    num = num-1;
                    int num_1 = num;
                    number_textView.setText ( num_1+"" );
                    number_textView.setVisibility ( View.VISIBLE );
                }else {
                    num = 0;
                    number_textView.setVisibility ( View.GONE );
                }

            }
        } );

        // 重置监听
        chongzhi_relaiveLayout .setOnClickListener ( view -> {
            if (categoryList.size ()==0){

            }else {
                categoryAdapter.setCheckItem ( 0 );
                num = 0;
                number_textView.setText ( num+"" );
                number_textView.setVisibility ( View.GONE );
            }

        } );

        //筛选图标
        Drawable drawable = getResources ().getDrawable ( R.drawable.shaixuan);
        // setCompoundDrawables uses a drawable's existing bounds, so each drawable is given its
        // minimum size first. This one is the filter icon that text_1 shows while no tag is
        // applied.
        drawable.setBounds ( 0, 0, drawable.getMinimumWidth (), drawable.getMinimumHeight () );

        //完成
        wancheng_relativeLayout.setOnClickListener ( view -> {

            // isShixuan is raised while the checkboxes are set from the panel, so the change
            // listener of radiobutton_011 ignores these setChecked calls instead of clearing
            // everything. The CheckBoxes use click listeners, which setChecked does not fire.
            isShixuan = true;
            checkedIndexes.clear ();
            list_cache.clear ();
            String categoryName = "";
            // Copies the isCheck flags into list_cache and a comma-terminated label string. A
            // checked "all" entry wins: it checks radiobutton_011, unchecks the rest and stops the
            // loop with list_cache [0]. Example: entries 2 and 3 checked give list_cache [2, 3]
            // and "L2,L3,", hence category "L2,L3"; entries past index 4 enter category but have
            // no checkbox.
            for (int i = 0; i < categoryList.size (); i++) {
                if (i == 0){
                    if (categoryList.get ( i ).isCheck){
                        radiobutton_011.setChecked ( true );
                        radiobutton_022.setChecked ( false );
                        radiobutton_033.setChecked ( false );
                        radiobutton_044.setChecked ( false );
                        radiobutton_055.setChecked ( false );
                        num = 0;
                        categoryName = categoryName +categoryList.get ( i ).label+",";

                        list_cache.add ( 0 );

                        break;
                    }
                }else {
                    if (categoryList.get ( i ).isCheck){
                        radiobutton_011.setChecked ( false );
                        checkedIndexes.add ( i );
                        list_cache.add ( i );
                        categoryName = categoryName +categoryList.get ( i ).label+",";
                    }
                }


            }
            // checkedIndexes is rebuilt above on each press; indexes 1 to 4 map onto
            // radiobutton_022 to radiobutton_055.
            if (checkedIndexes.contains ( 1 )){
                radiobutton_022.setChecked ( true );
            }else {
                radiobutton_022.setChecked ( false );
            }
            if (checkedIndexes.contains ( 2 )){
                radiobutton_033.setChecked ( true );
            }else {
                radiobutton_033.setChecked ( false );
            }
            if (checkedIndexes.contains ( 3 )){
                radiobutton_044.setChecked ( true );
            }else {
                radiobutton_044.setChecked ( false );
            }
            if (checkedIndexes.contains ( 4 )){
                radiobutton_055.setChecked ( true );
            }else {
                radiobutton_055.setChecked ( false );
            }

            // The trailing comma is dropped. When nothing is checked, category keeps its previous
            // value; with "all" checked it becomes "0000", the label of entry 0.
            if (!categoryName.isEmpty ()){
                category = categoryName.substring ( 0,categoryName.length ()-1 );
                Log.i ( "标签筛选条件",category );
            }

            // The badge shows num as counted by the panel taps, not list_cache.size().
            if (num == 0){
                relativeLayout_021.setVisibility ( View.GONE );
                text_1.setCompoundDrawables( null, null, drawable, null );
            }else {
                relativeLayout_021.setVisibility ( View.VISIBLE );

                number_textView_1.setText ( num+"" );
                text_1.setCompoundDrawables(null, null, null, null );
            }
            // The panel is hidden and isShixuan lowered only after the refresh has been requested
            // with the new category.
            refreshLayout.autoRefresh ();
            isShixuan = false;
            relativeLayout_02.setVisibility ( View.GONE );
        } );

        radio_1.setOnCheckedChangeListener ( new CompoundButton.OnCheckedChangeListener () {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // Only the newly checked button acts (b is true), so one switch between tabs
                // causes one refresh, not two.
                if (b){
                    TextPaint textPaint = radio_1.getPaint ();
                    TextPaint textPaint_1 = radio_2.getPaint ();
                    state1 = "1";

                    textPaint.setFakeBoldText (  true );
                    textPaint_1.setFakeBoldText ( false );

                    refreshLayout.autoRefresh ();
                }
            }
        } );
        radio_2.setOnCheckedChangeListener ( new CompoundButton.OnCheckedChangeListener () {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (b){

                    TextPaint textPaint = radio_1.getPaint ();
                    TextPaint textPaint_1 = radio_2.getPaint ();
                    state1 = "2";
                    textPaint.setFakeBoldText (  false );
                    textPaint_1.setFakeBoldText ( true );

                    refreshLayout.autoRefresh ();

                }
            }
        } );

        //筛选布局显示时的下三角
        Drawable drawable_1 = getResources ().getDrawable ( R.drawable.sanjiao_xia);
        // drawable_1 is the down triangle shown while the ordering drop-down is open, and
        // drawable_2 is the up triangle shown once it is closed.
        drawable_1.setBounds ( 0, 0, drawable_1.getMinimumWidth (), drawable_1.getMinimumHeight () );

        //筛选布局隐藏时的上三角
        Drawable drawable_2 = getResources ().getDrawable ( R.drawable.sanjiao_shang);
        drawable_2.setBounds ( 0, 0, drawable_2.getMinimumWidth (), drawable_2.getMinimumHeight () );

        // Clicking the header closes an open drop-down. Otherwise it first restores the tag panel
        // from list_cache, discarding unapplied taps, then hides the tag panel and opens the
        // drop-down. With no tags loaded the drop-down does not open at all.
        textView.setOnClickListener ( view -> {

            if (relativeLayout_01.getVisibility () == View.VISIBLE){
                relativeLayout_01.setVisibility ( View.GONE );
                textView.setCompoundDrawables ( null,null,drawable_2,null );
            }else {
                if (categoryList.size ()==0){
                }else {
                    if (list_cache.size ()==0){
                        categoryAdapter.setCheckItem ( 0 );
                        num = 0;
                    }else {
                        // Example: list_cache [1, 3] clears every isCheck, then sets entries 1 and
                        // 3, and num becomes 2.
                        num = list_cache.size ();
                        for (int i = 0; i < categoryList.size (); i++) {
                            categoryList.get ( i ).isCheck = false;
                        }
                        for (int i = 0; i < list_cache.size (); i++) {
                            for (int j = 0; j < categoryList.size (); j++) {
                                if (j == list_cache.get ( i )){
                                    categoryList.get ( j ).isCheck = true;
                                    break;
                                }
                            }
                        }
                        categoryAdapter.notifyDataSetChanged ();
                    }
                    relativeLayout_02.setVisibility ( View.GONE );
                    relativeLayout_01.setVisibility ( View.VISIBLE );
                    textView.setCompoundDrawables ( null,null,drawable_1,null );
                }

            }
        } );
        // If the tag panel is open, closing it discards unapplied taps by restoring the flags and
        // num from list_cache; with an empty adapter it stays open. If it is closed, it is opened
        // and the drop-down is hidden. In both cases number_textView is then matched to num.
        text_1.setOnClickListener ( view -> {

            if (relativeLayout_02.getVisibility () == View.VISIBLE){

                if (categoryAdapter.getCount ()==0){
                }else {
                    if (list_cache.size ()==0){
                        categoryAdapter.setCheckItem ( 0 );
                        num = 0;
                    }else {
                        //记录条目数量
                        num = list_cache.size ();
                        for (int i = 0; i < categoryList.size (); i++) {
                            categoryList.get ( i ).isCheck = false;
                        }
                        for (int i = 0; i < list_cache.size (); i++) {
                            for (int j = 0; j < categoryList.size (); j++) {
                                if (j == list_cache.get ( i )){
                                    categoryList.get ( j ).isCheck = true;
                                    break;
                                }
                            }
                        }
                        categoryAdapter.notifyDataSetChanged ();
                    }
                    relativeLayout_02.setVisibility ( View.GONE );
                }

            }else {

                relativeLayout_01.setVisibility ( View.GONE );
                relativeLayout_02.setVisibility ( View.VISIBLE );

                textView.setCompoundDrawables( null, null, drawable_2, null );

            }
            if (num == 0){
                number_textView.setVisibility ( View.GONE );
            }else {
                number_textView.setText ( num+"" );
                number_textView.setVisibility ( View.VISIBLE );
            }

        } );

        //综合排序
        relativeLayout_011.setOnClickListener ( view -> {

            // Tapping the "combined" row checks only its own button, closes the drop-down, labels
            // the header and sets state2 to "1" before refreshing; the distance and views rows
            // below do the same with "2" and "3".
            radioButton1.setChecked ( true );
            radioButton2.setChecked ( false );

            radioButton3.setChecked ( false );

            relativeLayout_01.setVisibility ( View.GONE );

            textView.setText ( "综合排序" );
            textView.setCompoundDrawables ( null,null,drawable_2,null );

            state2 = "1";

            refreshLayout.autoRefresh ();

        } );
        //离我最近
        relativeLayout_012.setOnClickListener ( view -> {

            radioButton2.setChecked ( true );
            radioButton1.setChecked ( false );
            radioButton3.setChecked ( false );
            relativeLayout_01.setVisibility ( View.GONE );

            textView.setText ( "按距离" );
            textView.setCompoundDrawables ( null,null,drawable_2,null );
            state2 = "2";
            refreshLayout.autoRefresh ();
        } );

        //最多人浏览
        relativeLayout_013.setOnClickListener ( view -> {

            radioButton3.setChecked ( true );
            radioButton1.setChecked ( false );
            radioButton2.setChecked ( false );

            relativeLayout_01.setVisibility ( View.GONE );


            textView.setText ( "按浏览量" );
            textView.setCompoundDrawables ( null,null,drawable_2,null );
            state2 = "3";
            refreshLayout.autoRefresh ();
        } );


        // The three radio buttons repeat their row's handler, so a tap that lands on the button
        // itself has the same effect as a tap on the row.
        radioButton1.setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                radioButton1.setChecked ( true );
                radioButton2.setChecked ( false );

                radioButton3.setChecked ( false );

                relativeLayout_01.setVisibility ( View.GONE );

                textView.setText ( "综合排序" );
                textView.setCompoundDrawables ( null,null,drawable_2,null );

                state2 = "1";

                refreshLayout.autoRefresh ();
            }
        } );

        radioButton2.setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                radioButton2.setChecked ( true );
                radioButton1.setChecked ( false );
                radioButton3.setChecked ( false );
                relativeLayout_01.setVisibility ( View.GONE );

                textView.setText ( "按距离" );
                textView.setCompoundDrawables ( null,null,drawable_2,null );
                state2 = "2";
                refreshLayout.autoRefresh ();
            }
        } );

        radioButton3.setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                radioButton3.setChecked ( true );
                radioButton1.setChecked ( false );
                radioButton2.setChecked ( false );

                relativeLayout_01.setVisibility ( View.GONE );


                textView.setText ( "按浏览量" );
                textView.setCompoundDrawables ( null,null,drawable_2,null );
                state2 = "3";
                refreshLayout.autoRefresh ();
            }
        } );

        // A tap on the drop-down's own background closes it; taps on the rows go to the rows' own
        // listeners.
        relativeLayout_01.setOnClickListener ( view -> {
            if (relativeLayout_01.getVisibility ()==View.VISIBLE){
                relativeLayout_01.setVisibility ( View.GONE );

                textView.setCompoundDrawables ( null,null,drawable_2,null );
            }
        } );

        // A tap on the tag panel's background closes it and, like text_1, rebuilds the flags and
        // num from list_cache. The finally block hides the panel even if the rebuild throws.
        relativeLayout_02.setOnClickListener ( view -> {

            if (relativeLayout_02.getVisibility ()==View.VISIBLE){
                try {
                    if (categoryList.size ()==0){
                    }else {
                        if (list_cache.size ()==0){
                            categoryAdapter.setCheckItem ( 0 );
                            num = 0;
                        }else {
                            //记录条目数量
                            num = list_cache.size ();
                            for (int i = 0; i < categoryList.size (); i++) {
                                categoryList.get ( i ).isCheck = false;
                            }
                            for (int i = 0; i < list_cache.size (); i++) {
                                for (int j = 0; j < categoryList.size (); j++) {
                                    if (j == list_cache.get ( i )){
                                        categoryList.get ( j ).isCheck = true;
                                        break;
                                    }
                                }
                            }
                            categoryAdapter.notifyDataSetChanged ();
                        }

                    }
                }catch (Exception e){

                }finally {
                    relativeLayout_02.setVisibility ( View.GONE );
                }

            }
        } );



        //将布局按照三列网格方式展示
        listView.setLayoutManager ( new GridLayoutManager ( getActivity (),3 ) );
        // The list is laid out in three columns. adapter starts with list, and its row clicks come
        // back to onItemClick with the row position.
        adapter = new NewNLAdapter ( getActivity (),list );
        // spanCount holds a pixel size read from R.dimen.x8, which SpacesItemDecoration uses as
        // the item spacing.
        int spanCount = getResources ().getDimensionPixelSize ( R.dimen.x8);
        listView.addItemDecoration ( new SpacesItemDecoration ( spanCount ) );
        listView.setAdapter (adapter );
        adapter.setItemClickListener (this );


        // Load more starts on its own when the list is scrolled to its end, calling the listener
        // set below.
        refreshLayout.setEnableAutoLoadMore ( true );
            refreshLayout.setOnRefreshListener ( new OnRefreshListener () {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {

                    // A refresh always starts again at page 1. radio_1 and radio_2 stay disabled
                    // until getResult or showError turns them back on, so state1 cannot change while the
                    // request is running.
                    page_index = 1;
                    radio_1.setEnabled ( false );
                    radio_2.setEnabled ( false );
                    getPresenter ().getSscenids (state1,state2,page_index+"",page_size, MyApplication.getUserAddress (),category,areaCode,tag );

                }
            } );

            refreshLayout.setOnLoadMoreListener ( new OnLoadMoreListener () {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {

                    // page_index is raised before the request, so the request asks for the next
                    // page; getResult or showError lower it again if that page fails.
                    page_index++;

                    getPresenter ().getSscenids (state1,state2,page_index+"",page_size,MyApplication.getUserAddress (),category,areaCode, tag );

                }
            } );

            //自定义header和Footer
            refreshLayout.setRefreshHeader ( new ClassicsHeader ( getContext () ) );
            refreshLayout.setRefreshFooter ( new ClassicsFooter ( getContext () ) );

            // While no tags are loaded, the four tag checkboxes stay disabled; getCategory enables
            // each one according to the size of the loaded list.
            if (categoryList.size ()==0){
                radiobutton_022.setEnabled ( false );
                radiobutton_033.setEnabled ( false );
                radiobutton_044.setEnabled ( false );
                radiobutton_055.setEnabled ( false );
            }

            radiobutton_011.setOnCheckedChangeListener ( new CompoundButton.OnCheckedChangeListener () {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Ignored when no tags are loaded or while the done button is copying the
                    // panel state. When checked, it clears every tag choice, sets category to
                    // "0000", empties list_cache and refreshes; the CheckBox setChecked calls do
                    // not run their click listeners. Unchecking (b false) does nothing.
                    if (categoryList.size ()==0||isShixuan){

                    }else {
                        if (b){
                            num = 0;
                            radiobutton_022.setChecked ( false );
                            radiobutton_033.setChecked ( false );
                            radiobutton_044.setChecked ( false );
                            radiobutton_055.setChecked ( false );
                            category = "0000";
                            list_cache.clear ();
                            categoryAdapter.setCheckItem ( 0 );
                            relativeLayout_021.setVisibility ( View.GONE );
                            text_1.setCompoundDrawables ( null,null,drawable,null );
                            refreshLayout.autoRefresh ();
                        }
                    }
                }
            } );

            //标签筛选
            radiobutton_022.setOnClickListener ( new View.OnClickListener () {
                @Override
                public void onClick(View v) {
                    Log.i ( "标签数据大小",categoryList.size ()+"" );
                    // radiobutton_022 stands for categoryList entry 1; radiobutton_033,
                    // radiobutton_044 and radiobutton_055 below take the same steps for entries 2,
                    // 3 and 4. isChecked already holds the new state when onClick runs.
                    if (categoryList.size ()==0||isShixuan){

                    }else {
                        if (radiobutton_022.isChecked ()){
                                // Checking a tag removes the "all" marker 0 from list_cache, adds
                                // this index and rebuilds every isCheck flag from list_cache.
                                list_cache.remove ( Integer.valueOf ( 0 ) );
                                list_cache.add ( 1 );
                                for (int i = 0; i < categoryList.size (); i++) {
                                    categoryList.get ( i ).isCheck = false;
                                }
                                for (int i = 0; i < list_cache.size (); i++) {
                                    for (int j = 0; j < categoryList.size (); j++) {
                                        if (j == list_cache.get ( i )){
                                            categoryList.get ( j ).isCheck = true;
                                            break;
                                        }
                                    }
                                }
                                // Example: applied category "A" with num 1 becomes "A,", then
                                // "A,B,", and after the last character is cut, "A,B" with num 2.
                                // With num 0 the old value, such as "0000", is replaced by "B,"
                                // and ends as "B".
                                if (category.lastIndexOf ( "," )!=category.length ()-1){
                                    category = category+",";
                                }
                                // radiobutton_011's change listener acts only when it becomes
                                // checked, so unchecking it here does not trigger its reset.
                                radiobutton_011.setChecked ( false );
                                categoryAdapter.notifyDataSetChanged ();



                                if (num == 0){
                                    num = num+1;
                                    category = categoryList.get ( 1 ).label+",";
                                }else {
                                    num = num+1;
                                    category = category+categoryList.get ( 1 ).label+",";
                                }

                                relativeLayout_021.setVisibility ( View.VISIBLE );
                                number_textView_1.setText ( num+"" );
                                text_1.setCompoundDrawables(null, null, null, null );
                                category = category.substring ( 0,category.length ()-1 );
                                refreshLayout.autoRefresh ();

                        }else {

                            // Walks list_cache from the end, so removing by index does not skip
                            // the next element; every copy of index 1 is dropped.
                            for (int i = list_cache.size ()-1; i >= 0; i--) {
                                if (1==list_cache.get ( i )){
                                    list_cache.remove ( i );
                                }
                            }
                            for (int i = 0; i < categoryList.size (); i++) {
                                categoryList.get ( i ).isCheck = false;
                            }
                            for (int i = 0; i < list_cache.size (); i++) {

                                for (int j = 0; j < categoryList.size (); j++) {
                                    if (j == list_cache.get ( i )){
                                        categoryList.get ( j ).isCheck = true;
                                        break;
                                    }
                                }
                            }
                            categoryAdapter.notifyDataSetChanged ();

                            if (categoryList.get ( 1 ).isCheck){
                                num = num+1;
                                int num_1 = num;
                                number_textView.setText ( num_1+"" );
                                number_textView.setVisibility ( View.VISIBLE );
                            }else {
                                // num drops by one. Reaching 0 falls back to "all": checking
                                // radiobutton_011 runs its change listener, which performs the
                                // refresh. Otherwise both counters are updated, the label is cut
                                // out of category and a refresh is started.
                                if (num>=1){
                                    num = num-1;
                                    if (num == 0){
                                        relativeLayout_021.setVisibility ( View.GONE );
                                        categoryAdapter.setCheckItem ( 0 );
                                        radiobutton_011.setChecked ( true );
                                        category = "0000";
                                        text_1.setCompoundDrawables(null, null, drawable, null );
                                    }else {
                                        relativeLayout_021.setVisibility ( View.VISIBLE );
                                        number_textView_1.setText ( num+"" );
                                        text_1.setCompoundDrawables(null, null, null, null );

                                        number_textView.setText ( num+"" );
                                        number_textView.setVisibility ( View.VISIBLE );

                                        // The label is removed with its comma first and then on
                                        // its own, which covers the case where it came last; a
                                        // leftover trailing comma is then cut. Example: from
                                        // "A,B,C", removing C leaves "A,B," and then "A,B";
                                        // removing B leaves "A,C".
                                        category = category.replace ( categoryList.get ( 1 ).label+",","" );
                                        category = category.replace ( categoryList.get ( 1 ).label,"" );

                                        if (category.lastIndexOf ( "," ) == category.length ()-1){
                                            category = category.substring ( 0,category.length ()-1 );
                                        }else {
                                            Log.i ( "请求的参数222,筛选标签=",category );
                                        }
                                        refreshLayout.autoRefresh ();
                                    }

                                }else {
                                    num = 0;
                                    number_textView.setVisibility ( View.GONE );
                                }
                                Log.i ( "请求的参数111,筛选标签=",category );
                            }
                        }
                    }
                }
            } );
        // Same steps as radiobutton_022, for categoryList entry 2.
        radiobutton_033.setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                if (categoryList.size ()==0||isShixuan){

                }else {
                    if (radiobutton_033.isChecked ()){

                                list_cache.remove ( Integer.valueOf ( 0 ) );
                                list_cache.add ( 2 );
                                for (int i = 0; i < categoryList.size (); i++) {
                                    categoryList.get ( i ).isCheck = false;
                                }
                                for (int i = 0; i < list_cache.size (); i++) {

                                    for (int j = 0; j < categoryList.size (); j++) {
                                        if (j == list_cache.get ( i )){
                                            categoryList.get ( j ).isCheck = true;
                                            break;
                                        }
                                    }
                                }
                                if (category.lastIndexOf ( "," )!=category.length ()-1){
                                    category = category+",";
                                }
                                radiobutton_011.setChecked ( false );
                                categoryAdapter.notifyDataSetChanged ();



                                if (num == 0){
                                    num = num+1;
                                    category = categoryList.get ( 2 ).label+",";
                                }else {
                                    num = num+1;
                                    category = category+categoryList.get ( 2 ).label+",";
                                }

                                relativeLayout_021.setVisibility ( View.VISIBLE );
                                number_textView_1.setText ( num+"" );
                                text_1.setCompoundDrawables(null, null, null, null );
                                category = category.substring ( 0,category.length ()-1 );
                                refreshLayout.autoRefresh ();

                    }else {

                        for (int i = list_cache.size ()-1; i >= 0; i--) {
                            if (2==list_cache.get ( i )){
                                list_cache.remove ( i );
                            }
                        }

                        for (int i = 0; i < categoryList.size (); i++) {
                            categoryList.get ( i ).isCheck = false;
                        }
                        for (int i = 0; i < list_cache.size (); i++) {

                            for (int j = 0; j < categoryList.size (); j++) {
                                if (j == list_cache.get ( i )){
                                    categoryList.get ( j ).isCheck = true;
                                    break;
                                }
                            }
                        }
                        categoryAdapter.notifyDataSetChanged ();

                        if (categoryList.get ( 2 ).isCheck){
                            num = num+1;
                            int num_1 = num;
                            number_textView.setText ( num_1+"" );
                            number_textView.setVisibility ( View.VISIBLE );
                        }else {
                            if (num>=1){
                                num = num-1;
                                if (num == 0){
                                    relativeLayout_021.setVisibility ( View.GONE );
                                    categoryAdapter.setCheckItem ( 0 );
                                    radiobutton_011.setChecked ( true );
                                    category = "0000";
                                    text_1.setCompoundDrawables(null, null, drawable, null );
                                }else {
                                    relativeLayout_021.setVisibility ( View.VISIBLE );
                                    number_textView_1.setText ( num+"" );
                                    text_1.setCompoundDrawables(null, null, null, null );
                                    number_textView.setText ( num+"" );
                                    number_textView.setVisibility ( View.VISIBLE );

                                    category = category.replace ( categoryList.get ( 2 ).label+",","" );
                                    category = category.replace ( categoryList.get ( 2 ).label,"" );

                                    if (category.lastIndexOf ( "," ) == category.length ()-1){
                                        category = category.substring ( 0,category.length ()-1 );
                                    }else {
                                        Log.i ( "请求的参数222,筛选标签=",category );
                                    }
                                    refreshLayout.autoRefresh ();
                                }



                            }else {
                                num = 0;
                                number_textView.setVisibility ( View.GONE );
                            }
                            Log.i ( "请求的参数111,筛选标签=",category );
                        }
                    }
                }
            }
        } );
        // Same steps as radiobutton_022, for categoryList entry 3.
        radiobutton_044.setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                if (categoryList.size ()==0||isShixuan){

                }else {
                    if (radiobutton_044.isChecked ()){
                                list_cache.remove ( Integer.valueOf ( 0 ) );
                                list_cache.add ( 3 );
                                for (int i = 0; i < categoryList.size (); i++) {
                                    categoryList.get ( i ).isCheck = false;
                                }
                                for (int i = 0; i < list_cache.size (); i++) {

                                    for (int j = 0; j < categoryList.size (); j++) {
                                        if (j == list_cache.get ( i )){
                                            categoryList.get ( j ).isCheck = true;
                                            break;
                                        }
                                    }
                                }
                                if (category.lastIndexOf ( "," )!=category.length ()-1){
                                    category = category+",";

                                }
                                radiobutton_011.setChecked ( false );
                                categoryAdapter.notifyDataSetChanged ();



                                if (num == 0){
                                    num = num+1;
                                    category = categoryList.get ( 3 ).label+",";
                                }else {
                                    num = num+1;
                                    category = category+categoryList.get ( 3 ).label+",";
                                }

                                relativeLayout_021.setVisibility ( View.VISIBLE );
                                number_textView_1.setText ( num+"" );
                                text_1.setCompoundDrawables(null, null, null, null );
                                category = category.substring ( 0,category.length ()-1 );
                                refreshLayout.autoRefresh ();
                    }else {
                        for (int i = list_cache.size ()-1; i >= 0; i--) {
                            if (3==list_cache.get ( i )){
                                list_cache.remove ( i );
                            }
                        }

                        for (int i = 0; i < categoryList.size (); i++) {
                            categoryList.get ( i ).isCheck = false;
                        }
                        for (int i = 0; i < list_cache.size (); i++) {

                            for (int j = 0; j < categoryList.size (); j++) {
                                if (j == list_cache.get ( i )){
                                    categoryList.get ( j ).isCheck = true;
                                    break;
                                }
                            }
                        }
                        categoryAdapter.notifyDataSetChanged ();

                        if (categoryList.get ( 3 ).isCheck){
                            num = num+1;
                            int num_1 = num;
                            number_textView.setText ( num_1+"" );
                            number_textView.setVisibility ( View.VISIBLE );
                        }else {
                            if (num>=1){
                                num = num-1;
                                if (num == 0){
                                    relativeLayout_021.setVisibility ( View.GONE );
                                    categoryAdapter.setCheckItem ( 0 );
                                    radiobutton_011.setChecked ( true );
                                    category = "0000";
                                    text_1.setCompoundDrawables(null, null, drawable, null );
                                }else {
                                    relativeLayout_021.setVisibility ( View.VISIBLE );
                                    number_textView_1.setText ( num+"" );
                                    text_1.setCompoundDrawables(null, null, null, null );
                                    number_textView.setText ( num+"" );
                                    number_textView.setVisibility ( View.VISIBLE );

                                    category = category.replace ( categoryList.get ( 3 ).label+",","" );
                                    category = category.replace ( categoryList.get ( 3 ).label,"" );

                                    if (category.lastIndexOf ( "," ) == category.length ()-1){
                                        category = category.substring ( 0,category.length ()-1 );
                                    }else {
                                        Log.i ( "请求的参数222,筛选标签=",category );
                                    }
                                    refreshLayout.autoRefresh ();
                                }



                            }else {
                                num = 0;
                                number_textView.setVisibility ( View.GONE );
                            }
                            Log.i ( "请求的参数111,筛选标签=",category );
                        }
                    }

                }
            }
        } );

        // Same steps as radiobutton_022, for categoryList entry 4.
        radiobutton_055.setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                if (categoryList.size ()==0||isShixuan){

                }else {
                    if (radiobutton_055.isChecked ()){
                                list_cache.remove ( Integer.valueOf ( 0 ) );
                                list_cache.add ( 4 );
                                for (int i = 0; i < categoryList.size (); i++) {
                                    categoryList.get ( i ).isCheck = false;
                                }
                                for (int i = 0; i < list_cache.size (); i++) {

                                    for (int j = 0; j < categoryList.size (); j++) {
                                        if (j == list_cache.get ( i )){
                                            categoryList.get ( j ).isCheck = true;
                                            break;
                                        }
                                    }
                                }
                                if (category.lastIndexOf ( "," )!=category.length ()-1){
                                    category = category+",";
                                }
                                radiobutton_011.setChecked ( false );
                                categoryAdapter.notifyDataSetChanged ();



                                if (num == 0){
                                    num = num+1;
                                    category = categoryList.get ( 4 ).label+",";
                                }else {
                                    num = num+1;
                                    category = category+categoryList.get ( 4 ).label+",";
                                }

                                relativeLayout_021.setVisibility ( View.VISIBLE );
                                number_textView_1.setText ( num+"" );
                                text_1.setCompoundDrawables(null, null, null, null );
                                category = category.substring ( 0,category.length ()-1 );
                                refreshLayout.autoRefresh ();
                    }else {
                        for (int i = list_cache.size ()-1; i >= 0; i--) {
                            if (4==list_cache.get ( i )){
                                list_cache.remove ( i );
                            }
                        }

                        for (int i = 0; i < categoryList.size (); i++) {
                            categoryList.get ( i ).isCheck = false;
                        }
                        for (int i = 0; i < list_cache.size (); i++) {

                            for (int j = 0; j < categoryList.size (); j++) {
                                if (j == list_cache.get ( i )){
                                    categoryList.get ( j ).isCheck = true;
                                    break;
                                }
                            }
                        }
                        categoryAdapter.notifyDataSetChanged ();

                        if (categoryList.get ( 4 ).isCheck){
                            num = num+1;
                            int num_1 = num;
                            number_textView.setText ( num_1+"" );
                            number_textView.setVisibility ( View.VISIBLE );

                        }else {
                            if (num>=1){
                                num = num-1;
                                if (num == 0){
                                    relativeLayout_021.setVisibility ( View.GONE );
                                    categoryAdapter.setCheckItem ( 0 );
                                    radiobutton_011.setChecked ( true );
                                    category = "0000";
                                    text_1.setCompoundDrawables(null, null, drawable, null );
                                }else {
                                    relativeLayout_021.setVisibility ( View.VISIBLE );
                                    number_textView_1.setText ( num+"" );
                                    text_1.setCompoundDrawables(null, null, null, null );
                                    number_textView.setText ( num+"" );
                                    number_textView.setVisibility ( View.VISIBLE );

                                    category = category.replace ( categoryList.get ( 4 ).label+",","" );
                                    category = category.replace ( categoryList.get ( 4 ).label,"" );

                                    if (category.lastIndexOf ( "," ) == category.length ()-1){
                                        category = category.substring ( 0,category.length ()-1 );
                                    }else {
                                        Log.i ( "请求的参数222,筛选标签=",category );
                                    }
                                    refreshLayout.autoRefresh ();
                                }

                            }else {
                                num = 0;
                                number_textView.setVisibility ( View.GONE );
                            }
                            Log.i ( "请求的参数111,筛选标签=",category );
                        }
                    }
                }
            }
        } );

        }


        /**
         * i is the adapter position and is used as an index into list, so list must be the list
         * the adapter shows. The spot's ids, title, lat and lng go to ScenicDetailActivity
         * together with four fixed extras.
         */
        @Override
        public void onItemClick(View view, int i) {
            Intent intent = new Intent (  );
            intent.setClass ( getActivity (),ScenicDetailActivity.class );
            intent.putExtra ( "scenic_id",list.get ( i ).ids );
            intent.putExtra ( "name",list.get ( i ).title );
            intent.putExtra ( "lat",list.get ( i ).lat );
            intent.putExtra ( "lng",list.get ( i ).lng );
            intent.putExtra ( "page","0" );
            intent.putExtra ( "tag","1" );
            intent.putExtra ( "flag","3" );
            intent.putExtra ( "time","0" );
            startActivity ( intent );
        }

    /**
     * Only a status 1 response is used. A first entry named "全部", checked and with "0000" in every
     * id field, is placed before the server tags in a new list. That list replaces categoryList
     * and is given to the adapter, and isFist is cleared so getResult stops asking.
     */
    @Override
    public void getCategory(CategoryResult mCategoryResult) {
        Log.i ( "接收的参数标签",mCategoryResult.status+"" );
        if (mCategoryResult.status == 1){
            try {

                isFist = false;
                CategoryResult.DataBean dataBean = new CategoryResult.DataBean ();
                dataBean.isCheck = true;
                dataBean.add_time = "0000";
                dataBean.sort = "0000";
                dataBean.label = "0000";
                dataBean.name = "全部";
                dataBean.ids = "0000";
                categoryList = new ArrayList<> ();
                categoryList.add ( dataBean );
                categoryList.addAll ( mCategoryResult.data );
                categoryAdapter.setList ( categoryList );
                categoryAdapter.notifyDataSetChanged ();

                if (categoryList.size ()==0){
                }else {

                        // Each checkbox is enabled only if its entry exists. For example, three
                        // server tags give a size of 4, which enables radiobutton_022 to
                        // radiobutton_044 and disables radiobutton_055.
                        radiobutton_022.setEnabled ( categoryList.size () > 1 );
                        radiobutton_033.setEnabled ( categoryList.size () > 2 );
                        radiobutton_044.setEnabled ( categoryList.size () > 3 );
                        radiobutton_055.setEnabled ( categoryList.size () > 4 );
                }

                // When the list has fewer than five entries, the first missing get throws, the
                // catch passes the exception to ErrorLogger, and only the checkbox texts before it
                // are set.
                radiobutton_022.setText ( categoryList.get ( 1 ).name );
                radiobutton_033.setText ( categoryList.get ( 2 ).name );
                radiobutton_044.setText ( categoryList.get ( 3 ).name );
                radiobutton_055.setText ( categoryList.get ( 4 ).name );


            }catch (Exception e){
                ErrorLogger.log ( e );
            }

        }
    }

    /**
     * Held in a field so the popup's click handlers can dismiss it.
     */
    private PopupWindow popupWindow;

    /**
     * Only a status 1 response opens the popup, using the message and the four image sources from
     * data.
     */
    @Override
    public void isRecommend(NlTuiJiaResult mRecommendResult) {

        if(mRecommendResult.status == 1){
            String msg = mRecommendResult.data.msg;
            String anniu = mRecommendResult.data.anniu;
            String beijing = mRecommendResult.data.beijing;
            String shangxianla = mRecommendResult.data.shangxianla;
            String toumingbeijing = mRecommendResult.data.toumingbeijing;
            initPopuWindow(msg,anniu,beijing,shangxianla,toumingbeijing);
        }
    }

    /**
     * The popup is created focusable with a transparent background and shown centred over the
     * activity's decor view; the window is dimmed to 0.5 until popupDismissListener restores it.
     * Glide loads each of the four images into a SimpleTarget and sets it as a view background
     * once it is ready.
     */
    private void initPopuWindow(String msg,String anniu,String beijing,String shangxianla,String toumingbeijing) {

        Log.i("图片地址:上线了:",shangxianla);

        View inflate = getActivity().getLayoutInflater().inflate(R.layout.recommend_pop,null);
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置PopupWindow弹出窗体的动画效果
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        //实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        //设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(dw);
        //外部不可触摸
        popupWindow.setOutsideTouchable(false);
        View inflateParent = getActivity().getWindow().getDecorView();
        popupWindow.showAtLocation(inflateParent, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new popupDismissListener());
        //设置 inflate的触摸事件
        inflate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves every touch to the popup's child views.
                return false;
            }
        });

        //给本期推荐详情里面的TextView赋值

        final TextView textView = (TextView) inflate.findViewById(R.id.text);
        // The textView declared just above is the popup's own R.id.text, and within this method it
        // hides the fragment field of the same name.
        final TextView chakanTextView = (TextView) inflate.findViewById(R.id.chakan_textView);
        final ImageView image = (ImageView) inflate.findViewById(R.id.image);
        final RelativeLayout chakan_relativelayout = (RelativeLayout) inflate.findViewById(R.id.chakan_relativelayout);
        final ImageView shangxian_image = (ImageView) inflate.findViewById(R.id.shangxian_image);
        final RelativeLayout beijing_image = (RelativeLayout) inflate.findViewById(R.id.beijing_image);

        Glide.with(getActivity()).load(anniu) .into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable imageDrawable, GlideAnimation<? super GlideDrawable> transition) {
                chakan_relativelayout.setBackground(imageDrawable);
            }
        });


        Glide.with(getActivity()).load(shangxianla) .into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable imageDrawable, GlideAnimation<? super GlideDrawable> transition) {
                shangxian_image.setBackground(imageDrawable);
            }
        });


        Glide.with(getActivity()).load(beijing) .into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable imageDrawable, GlideAnimation<? super GlideDrawable> transition) {
                beijing_image.setBackground(imageDrawable);
            }
        });
        Glide.with(getActivity()).load(toumingbeijing) .into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable imageDrawable, GlideAnimation<? super GlideDrawable> transition) {
                textView.setBackground(imageDrawable);
            }
        });
        // A null message shows a fixed fallback text instead.
        if(msg == null){
            textView.setText("暂无推荐景区");
        }else {
            textView.setText(msg);
        }
        // Either of these two controls saves the current time as the last shown day, so lazyLoad
        // does not fetch the popup again that day. It then checks radio_2, whose change listener
        // switches state1 to "2" and refreshes.
        chakanTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long timeMillis = System.currentTimeMillis();
                preferencesUtil.setLastTime(timeMillis);
                radio_group.check( R.id.radio_2 );
                popupWindow.dismiss();
            }
        });

        chakan_relativelayout.setOnClickListener(view -> {
            long timeMillis = System.currentTimeMillis();
            preferencesUtil.setLastTime(timeMillis);
            radio_group.check( R.id.radio_2 );
            popupWindow.dismiss();
        });

        // The close image only dismisses and does not save the time, so the popup can appear again
        // on the next lazyLoad the same day.
        image.setOnClickListener(view -> popupWindow.dismiss());
    }

    @Override
    public void findSscenids(XiuXianBean xiuXianBean) {

    }

    @Override
    public void getResult(XiuXianBean xianBean) {
        // Categories are requested after each list result until getCategory receives a status 1
        // answer.
        if (isFist){
            getPresenter ().getCategory ( tag );
        }
        if (xianBean.status == 1){
            // Page 1 replaces list with the response's own data list, which later pages extend
            // with addAll; a successful first page also turns load more back on.
            if (page_index == 1){
                refreshLayout.finishRefresh ();
                refreshLayout.setEnableLoadMore ( true );
                listView.setFocusable ( false );
                //第一页的时候
                list = new ArrayList<> ();
                list = xianBean.data;
                adapter.setListBean ( list );
            }else {
                refreshLayout.finishLoadMore ();

                list.addAll ( xianBean.data );
                adapter.setListBean ( list );
            }

        }else {
            // A failed first page empties the list. A failed later page lowers page_index, so the
            // next load more asks for the same page again. In both cases the no-more-data flag is
            // cleared so the footer can load once more.
            if (page_index == 1){
                list = new ArrayList<> ();
                adapter.setListBean ( list );
                refreshLayout.finishLoadMore ();
                refreshLayout.finishRefresh ();
                refreshLayout.setNoMoreData ( false );
                refreshLayout.resetNoMoreData ();
                Toast.makeText ( getActivity (), "没有获取到数据", Toast.LENGTH_SHORT ).show ();

            }else {

                page_index--;
                refreshLayout.finishLoadMore ();
                refreshLayout.finishRefresh ();
                refreshLayout.setNoMoreData ( false );
                refreshLayout.resetNoMoreData ();

                Toast.makeText ( getActivity (), "没有获取到数据", Toast.LENGTH_SHORT ).show ();
            }

        }
        // The tabs are re-enabled on every outcome, ending the lock that onRefresh set.
        radio_1.setEnabled ( true );
        radio_2.setEnabled ( true );
    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showProgress() {

    }

    /**
     * page_index is lowered only when it is above 1, so it never drops below the first page. The
     * refresh and load-more animations are ended and the tabs re-enabled, as in getResult.
     */
    @Override
    public void showError(String msg) {
        if (page_index > 1){
            page_index--;
        }
        radio_1.setEnabled ( true );
        radio_2.setEnabled ( true );
        refreshLayout.finishLoadMore ();
        refreshLayout.finishRefresh ();
        refreshLayout.setNoMoreData ( false );
        refreshLayout.resetNoMoreData ();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyLoad() {
        // The list loads only when MyApplication.getUserAddress() is set and nothing is shown yet,
        // so returning to a filled page does not reload it.
        if (MyApplication.getUserAddress ()!=null&&list.size ()==0){
            refreshLayout.autoRefresh ();
        }

        preferencesUtil = PreferencesUtil.getInstance(getActivity());

        // The recommendation is requested on a new thread only when getTimeCha reports a different
        // calendar day from the last stored time.
        boolean timeCha = getTimeCha(System.currentTimeMillis(),  preferencesUtil.getLastTime());
        if (timeCha){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    getPresenter().isRecommend(tag);
                }
            }).start();
        }
    }

    /**
     * Formats both times as yyyy-MM-dd in the default time zone and returns true when the two
     * strings differ. Example: last at 23:59 and now at 00:01 the next day gives true; two times
     * on the same day give false.
     */
    private boolean getTimeCha(long now,long last){
        Date curDate = new Date(now);//获取当前时间
        int year = curDate.getYear();
        int month = curDate.getMonth();
        int date = curDate.getDay();

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String str = formatter.format(curDate);
        Log.i("当前时间",str);

        Date dateOld = new Date(last); // 根据long类型的毫秒数生命一个date类型的时间


        int year_1 = dateOld.getYear();
        int month_1 = dateOld.getMonth();
        int date_1 = dateOld.getDay();

        String str_1 = formatter.format(dateOld);
        Log.i("存储时间",str_1);

        if (!str_1.equals(str)){
            return true;
        }
        return false;
    }

    /**
     * Sets the alpha of the whole activity window: 0.5 dims it while the popup is shown, and 1
     * restores it.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Restores full window alpha whenever the popup closes, whichever of its controls closed it.
     */
    public class popupDismissListener implements  PopupWindow.OnDismissListener{


        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }

}
