/*
 * Shows live readings for the greenhouses of the user stored in preferences. initData asks the
 * presenter for the greenhouse list, and getGreenHouse fills the spinner with their names and
 * starts a 5-second timer. Selecting an entry stores its id and requests that greenhouse's
 * readings, which getResult puts into the grid and, when the videos change, into the banner. The
 * timer runs off the main thread, so it only posts a message to a main-thread handler, which
 * requests readings again for whatever greenHouseId is current.
 */
package com.torlelor.mymanor.manor.fragment;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.ButterKnife;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import preferences.DensityUtil;
import preferences.PreferencesUtil;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.AllDeviceDataResult;
import com.torlelor.mymanor.bean.GreenHouseResult;
import com.torlelor.mymanor.manor.activity.HistoryPhotoActivity;
import com.torlelor.mymanor.manor.activity.InGreenHouseActivity;
import com.torlelor.mymanor.manor.activity.MonitorHistoryActivity;
import com.torlelor.mymanor.manor.adapter.CurrentMonitorGridViewAdapter;
import com.torlelor.mymanor.manor.adapter.HomeBannerAdapter;
import com.torlelor.mymanor.manor.presenter.MonitorPresenter;
import com.torlelor.mymanor.manor.view.MonitorView;
import com.torlelor.mymanor.widget.NonScrollGridView;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Names the presenter type that getPresenter returns; the presenter answers through the
 * MonitorView callbacks below.
 */
@RequiresPresenter(MonitorPresenter.class)
public class MonitorFragment extends BasePresentFragment<MonitorPresenter> implements MonitorView {


    /**
     * Also passed as the tag argument of every presenter request made here.
     */
    private static final String TAG = "MonitorFragment";

    @InjectView(R.id.currentmonitor_rl_video)
    RelativeLayout currentmonitor_rl_video;
    @InjectView(R.id.monitor_banner)
    ConvenientBanner monitor_banner;
    @InjectView(R.id.currentmonitor_gv)
    NonScrollGridView currentmonitor_gv;

    @InjectView(R.id.monitor_headerdpname)
    AppCompatSpinner monitor_headerdpname;
    @InjectView(R.id.monitor_lookhistoricaldata)
    RelativeLayout monitor_lookhistoricaldata;
    @InjectView(R.id.monitor_historyphoto)
    RelativeLayout monitor_historyphoto;
    private PreferencesUtil preferencesUtil;
    private String userid;
    private CurrentMonitorGridViewAdapter gridViewAdapter;
    /**
     * Video list shown by the banner; null until the first readings for the current view arrive.
     */
    private List<AllDeviceDataResult.DataBean.ShipinBean> shipinBanner;
    /**
     * Greenhouse entries in server order; a spinner position indexes this list because dapenglist
     * is filled in the same order.
     */
    private List<GreenHouseResult.DataEntity> dataBean;
    /**
     * Id of the greenhouse picked in the spinner; null until the spinner reports a selection.
     */
    private String greenHouseId;
    /**
     * Greenhouse whose videos the banner was last built from, compared with greenHouseId to detect
     * a switch.
     */
    private String bannerGreenHouseId;


    /**
     * One instance shared by every caller of getMonitorFragmentInstance. It is created on the
     * first call and returned unchanged after that, so its fields carry over from one view to the
     * next.
     */
    public static MonitorFragment monitorFragment;

    public static Fragment getMonitorFragmentInstance() {
        if (monitorFragment == null) {
            monitorFragment = new MonitorFragment();
        }
        return monitorFragment;
    }


    @Override
    protected void lazyLoad() {

        // Looked up in the hosting activity's layout, not this fragment's, so the activity must
        // contain this id when lazyLoad runs.
        TextView right_textView = (TextView) getActivity().findViewById(R.id.right_textView);
        right_textView.setOnClickListener(view -> ToastUtils.showToast("开发中..."));

    }

    @Override
    protected void initData() {

        // userid is read in createView; before that it is still null.
        getPresenter().getGreenHouse(userid, TAG);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null root, the top element's layout_ attributes from the XML are not applied.
        View view = inflater.inflate(R.layout.fragment_currentmonitor, null);
        ButterKnife.inject(MonitorFragment.this, view);
        preferencesUtil = PreferencesUtil.getInstance(getActivity());
        userid = preferencesUtil.getUserId();
        Log.i(TAG, "createView: userid=" + userid);

        // Cleared so the first readings for this view always build the banner, even when an
        // earlier view of the shared instance showed the same videos.
        shipinBanner = null;
        initView();
        newTimer();

        // Of the four shortcut images, only imageView2 opens a screen; the others only show a
        // toast.
        ImageView imageView2 = (ImageView) view.findViewById(R.id.imageView2);
        imageView2.setOnClickListener(v -> startActivity(new Intent(getActivity(), InGreenHouseActivity.class)));
        ImageView imageView1 = (ImageView) view.findViewById(R.id.imageView1);
        imageView1.setOnClickListener(v -> ToastUtils.showToast("暂未开放..."));
        ImageView imageView3 = (ImageView) view.findViewById(R.id.imageView3);
        imageView3.setOnClickListener(v -> ToastUtils.showToast("暂未开放..."));
        ImageView imageView14 = (ImageView) view.findViewById(R.id.imageView4);
        imageView14.setOnClickListener(v -> ToastUtils.showToast("暂未开放..."));

        return view;
    }

    private void initView() {

        gridViewAdapter = new CurrentMonitorGridViewAdapter(getActivity());
        currentmonitor_gv.setAdapter(gridViewAdapter);
    }


    private ArrayList<String> dapenglist = new ArrayList<>();

    @OnClick(value = {R.id.monitor_lookhistoricaldata, R.id.monitor_historyphoto, R.id.currentmonitor_rl_video})
    public void ButterKnifeClick(View v) {

        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.monitor_lookhistoricaldata://查看历史数据
                // Historical data opens only once a greenhouse is selected; before that the tap
                // does nothing.
                if (greenHouseId != null && !greenHouseId.isEmpty()) {
                    intent.putExtra("dapengid", greenHouseId);
                    intent.setClass(getActivity(), MonitorHistoryActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.monitor_historyphoto://历史照片
                intent.putExtra("dapengid", greenHouseId);
                intent.setClass(getActivity(), HistoryPhotoActivity.class);
                startActivity(intent);
                break;
            // The video row is bound for clicks but does nothing when clicked.
            case R.id.currentmonitor_rl_video:
                break;
            default:
                break;
        }
    }

    @Override
    public void getGreenHouse(GreenHouseResult greenHouseEntity) {


        // Any status other than 1 shows msg as a toast and leaves the spinner and timer as they
        // were.
        if (greenHouseEntity.status==1) {//1 成功

            dataBean = greenHouseEntity.data;
            // The list outlives the view, as the tab bar shows this shared fragment again.
            dapenglist.clear();

            // Names are added in dataBean order so spinner positions map straight back to entries.
            for (GreenHouseResult.DataEntity entity : dataBean) {

                dapenglist.add(entity.mingcheng);

            }
            //设置大棚列表
            setSpinner(dapenglist);
            // Reloads the picked greenhouse's readings every 5 s until onDestroy cancels the timer.
            if (timer != null) {
                // The first tick comes 5000 ms after this call, then one every 5000 ms.
                timer.schedule(task, 5000, 5000);
            }
        } else {//显示错误信息
            Toast.makeText(getActivity(), "" + greenHouseEntity.msg, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void getResult(AllDeviceDataResult monitorResult) {

        if (monitorResult.status==1) {

            // The grid adapter takes the hardware readings of the current greenhouse.
            List<AllDeviceDataResult.DataBean.YingjianBean> yinjianBean = monitorResult.data.yingjian;//监控数据
            gridViewAdapter.setData(yinjianBean);
            //设置视频信息
            List<AllDeviceDataResult.DataBean.ShipinBean> shipin = monitorResult.data.shipin;
            // Rebuilding restarts the banner at page one, so it is done only when the videos change.
            if (shipinBanner == null || !TextUtils.equals(bannerGreenHouseId, greenHouseId)
                    || shipinBanner.size() != shipin.size()) {
                // Example: readings for the same greenhouse with 3 videos before and 3 now leave
                // the banner alone; picking another greenhouse, or the count going from 3 to 2,
                // rebuilds it.
                shipinBanner = shipin;
                bannerGreenHouseId = greenHouseId;

                initBanner();
            }

        } else {//显示错误信息
            Toast.makeText(getActivity(), "" + monitorResult.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void dismissProgress() {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);


    }




    /**
     * 设置banner数据
     */
    private void initBanner() {


        // setPages creates page holders through the factory lambda and shows one page per entry of
        // shipinBanner; the indicator uses the first drawable for unselected dots and the second
        // for the focused one.
        monitor_banner.setPages(() -> new HomeBannerAdapter(), shipinBanner)
                //设置两个点图片作为翻页指示器，不设置则没有指示器，可以根据自己需求自行配合自己的指示器,不需要圆点指示器可用不设
                .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);    //集中预设好了一些翻页切换效果（又叫集锦库）
        // Auto-scrolls every 4000 ms only when there is more than one video; a single page stays
        // still.
        if (shipinBanner.size() > 1) {
            monitor_banner.startTurning(4000);    //自动翻页
        }

    }



    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment,
     * normally the main thread, so handleMessage may touch views and the presenter. The timer
     * thread reaches it only through sendMessage.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what == 1 comes from the timer task; other messages go to the base handler
            // alone.
            if (msg.what == 1) {//判断是否为自己发送的消息
                update();
            }
            super.handleMessage(msg);
        }
        void update() {
            //刷新监控数据和控件
            getPresenter().getMonitor(greenHouseId,TAG);
            // Redraws the grid with the readings it already holds; the fresh readings arrive later
            // through getResult.
            gridViewAdapter.notifyDataSetChanged();
        }
    };

    //定义一个计时器
    Timer timer;
    //定义一个定时任务
    TimerTask task;

    // A new timer and task with each view: the tab bar replaces this shared fragment, so onDestroy
    // cancels the timer each time the tab is left, and neither can be scheduled again.
    private void newTimer() {
        timer = new Timer();
        // The task does no UI work itself because it runs on the Timer's own thread.
        task = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        };
    }
    @Override
    public void onDestroy() {

        // Runs before super.onDestroy so no further ticks are scheduled; a message already posted
        // to the handler can still arrive.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();

    }

    private void setSpinner(ArrayList<String> dapeng) {

        // A new adapter for each list answer, built on the same dapenglist that getGreenHouse
        // cleared and refilled.
        ArrayAdapter<String> arr_adapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_dropdown_item, dapeng);
        monitor_headerdpname.setAdapter(arr_adapter);
        // Moves the dropdown down by 30 dp, converted to pixels for the device's density.
        monitor_headerdpname.setDropDownVerticalOffset(DensityUtil.dip2px(getActivity(), 30));

        // A Spinner reports its initial selection once it is laid out with the new adapter, so
        // position 0 is loaded without a user tap.
        monitor_headerdpname.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // This id drives every later reading request, including the timer's.
                greenHouseId = dataBean.get(position).sid;
                Log.i(TAG, "onItemSelected: greenHouseId=" + greenHouseId);
                // Also stored in preferences.
                preferencesUtil.setSelectedGreenHouseId(greenHouseId);
                getPresenter().getMonitor(greenHouseId,TAG);


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

}
