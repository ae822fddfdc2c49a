/*
 * Shows a pageable list of orders and runs a QR-code handshake in a popup. The presenter delivers
 * order pages to getDingDanList: pull-down restarts at page 1 and pull-up fetches the next page.
 * The erweima button requests a temporary order, and tiJiaoDingDan turns the reply into a query
 * string. That string is drawn as a QR code while a Timer posts message 1 to the handler every 100
 * ms to call erDingdanerweima. A successful erDingDan redraws the code and switches polling to
 * message 2, getDingDanZhuangTai, until getDingDan reports status 1. Closing the popup, the
 * toolbar arrow and the back key each stop polling.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.DingDanBean;
import com.torlelor.mymanor.bean.DingDanErWeiMaResulr;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.YuDingAllResult;
import com.torlelor.mymanor.tourism.adapter.DingDanAdapter;
import com.torlelor.mymanor.tourism.presenter.YuDingAllPresent;
import com.torlelor.mymanor.tourism.view.YuDingAllView;

import logging.ErrorLogger;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.MultiFormatWriter;
import nucleus.factory.RequiresPresenter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

/**
 * 订单二维码界面
 */
@RequiresPresenter(YuDingAllPresent.class)
public class DingDanActivity extends BasePresentActivity<YuDingAllPresent> implements PullToRefreshBase.OnRefreshListener2, YuDingAllView {
    @InjectView(value = R.id.toolbar)
    Toolbar toolbar;
    @InjectView(value = R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(value = R.id.listView)
    PullToRefreshListView listView;
    @InjectView(value = R.id.erweima)
    Button erweima;

    private PreferencesUtil preferencesUtil;
    private String userid;
    private int page = 1;
    private String tag = "DingDanActivity";

    public DingDanAdapter adapter;
    /**
     * Rows of the first page, replaced only by a page-1 response; null until then, and the source
     * item clicks read from.
     */
    List<DingDanBean.DataBean> list;

    private String strWhere = "'1','3'";
    private PopupWindow popupWindow;
    /**
     * Text encoded in the first QR code, built by tiJiaoDingDan; initQRPopupWindow draws and polls
     * only when it is non-null.
     */
    public String ids;
    public  String ids_1;
    public  ImageView erweima_img;
    /**
     * Identifiers of the current temporary order, sent with every poll; random is replaced by each
     * accepted erDingDan reply.
     */
    private  String random,temporaryorderid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ding_dan);
        ButterKnife.inject(this);
        preferencesUtil = PreferencesUtil.getInstance(this);
        userid = preferencesUtil.getUserId();
        initView();
        getPresenter().getDingDanList(userid, page + "", "", tag);
    }

    private void initView() {
        // The adapter is created with list as it is at this point, null on first creation, and is
        // filled later through setListBean and addListBean.
        adapter = new DingDanAdapter(this, list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The pull-to-refresh list keeps its loading header at position 0, so the first
                // order row arrives as position 1 and maps to list index 0.
                intent.putExtra("no", list.get(position-1).ids);
                intent.putExtra("ids", list.get(position-1).order_no);
                intent.putExtra("time", list.get(position-1).payment_time);
                intent.putExtra("goods", (Serializable) list.get(position - 1).good);
                intent.setClass(DingDanActivity.this, DingDanDetailsActivity.class);
                startActivityForResult(intent, 1);
            }
        });
        toolbar.setNavigationOnClickListener(v -> {
            stopPolling();
            finish();
        });
        toolbar_title.setText("订单二维码");
        // BOTH allows pull-down to reload and pull-up to load the next page. A failed load narrows
        // this to pull-down until the next pull-down restores BOTH.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(this);
        erweima.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {
                                           // Each argument is a fresh random UUID without dashes,
                                           // a 32-character hex string; the reply arrives in
                                           // tiJiaoDingDan.
                                           getPresenter().Dingdanerweima(UUID.randomUUID().toString().replace("-",""),
                                                   UUID.randomUUID().toString().replace("-",""),
                                                   UUID.randomUUID().toString().replace("-",""),tag);

                                       }
                                   });
                                           }


    /**
     * Shows the popup centred over a dimmed window. When ids is set, it draws ids as a 400 by 400
     * QR code and starts the first polling loop.
     */
    private void initQRPopupWindow() {
        View customView = getLayoutInflater().inflate(
                R.layout.dingdanerweima_pop, null, false);
        // 创建PopupWindow实例
        popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置透明背景
        ColorDrawable dw = new ColorDrawable(Color.WHITE);
        ColorDrawable dw2 = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(dw2);
        popupWindow.showAtLocation(getLayoutInflater()
                .inflate(R.layout.activity_tourism, null),
                Gravity.CENTER, 0, 0);

        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new popupDismissListener());
        customView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        erweima_img=(ImageView) customView.findViewById(R.id.erweima_img);
        if (ids != null) {
             Bitmap qrCodeBitmap = generateBitmap(ids,400,400);
             erweima_img.setImageBitmap(qrCodeBitmap);
            // A cancelled Timer cannot schedule again, so any previous one, including the Timer
            // created with the field, is cancelled and replaced, with a fresh task. The first poll
            // runs after 1 ms, then one every 100 ms.
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            task = newPollTask(1);
            timer.schedule(task, 1, 100); // 1ms后执行task,之后每100ms执行一次

        } else {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }


    }
    /**
     * Encodes content as a UTF-8 QR code of width by height and copies it into a Bitmap, or
     * returns null if encoding fails.
     */
    private Bitmap generateBitmap(String content,int width, int height){
        MultiFormatWriter writer = new MultiFormatWriter();
        Map<EncodeHintType, String> hst = new HashMap<EncodeHintType, String>();
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            //生成二维矩阵,编码时指定大小
            //从指定字符串创建新的矩阵。
            BitMatrix matrix = writer.encode(content,BarcodeFormat.QR_CODE, width, height,hst);
            // Row-major buffer: module (x, y) goes to index y * width + x, so at width 400 the
            // module at x 3, y 2 lands at index 803.
            int[] pixels = new int[width * height];
            //二维矩阵转为一维像素数组,也就是一直横着排了
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        // Set modules become black and unset ones white; RGB_565 keeps no alpha,
                        // so the zero alpha byte of 0x000000 does not make them transparent.
                        pixels[y * width + x] = 0x000000;
                    } else {
                        pixels[y * width + x] = 0xFFFFFFFF;
                    }
                }
            }
            return Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            ErrorLogger.log(e);
        }
        return null;
    }



    @Override
    public void tiJiaoDingDan(DingDanErWeiMaResulr resulr) {
        // Only status 1 opens the popup; any other status just shows an error toast.
        if(resulr.status==1){//成功
            random=resulr.data.random;
            temporaryorderid=resulr.data.temporaryorder_id;
            // For example temporaryorder_id 5, random r1, key k1 and add_time 100 give
            // "&temporaryorder_id=5&random=r1&key=k1&add_time=100", the text put in the QR code.
            ids = "&temporaryorder_id="+resulr.data.temporaryorder_id+"&random="+resulr.data.random+"&key="+resulr.data.key+"&add_time="+resulr.data.add_time;
            initQRPopupWindow();
        }else{//失败
            Toast.makeText(this,"有错误1",Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void erDingDan(DingDanErWeiMaResulr resulr) {
        // Replies without status 1, or arriving after the popup has closed, are ignored, so a late
        // poll cannot restart polling. The first loop is cancelled before the second starts.
        if(resulr.status==1 && popupWindow != null && popupWindow.isShowing()){//成功
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
           random=resulr.data.random;
            ids_1 = "&temporaryorder_id="+resulr.data.temporaryorder_id+"&random="+resulr.data.random+"&key="+resulr.data.key+"&add_time="+resulr.data.add_time;

            if (ids_1 != null) {
                Bitmap qrCodeBitmap = generateBitmap(ids_1,400,400);
                erweima_img.setImageBitmap(qrCodeBitmap);
                if (timer2 != null) {
                    timer2.cancel();
                }
                timer2 = new Timer();
                task2 = newPollTask(2);
                // Second loop: message 2 every 100 ms, asking for the order status through
                // getDingDanZhuangTai.
                timer2.schedule(task2, 1, 100); // 1ms后执行task,之后每100ms执行一次

            } else {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }


        }
    }

    @Override
    public void getDingDan(EmptyResult result) {
        // Status 1 ends the handshake: both timers stop, the popup closes and a toast appears. Any
        // other status leaves polling running.
        if(result.status==1){
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (timer2 != null) {
                timer2.cancel();
                timer2 = null;
            }
            if(popupWindow.isShowing()){
                popupWindow.dismiss();
            }
            Toast.makeText(this,"成功",Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Left empty, so results delivered to these view callbacks do not change this screen.
     */
    @Override
    public void getResult(YuDingAllResult result) {

    }

    @Override
    public void changeDingDanTag(EmptyResult result) {

    }

    @Override
    public void deleteDingdan(EmptyResult result) {

    }

    @Override
    public void getDingDanList(DingDanBean result) {
        listView.onRefreshComplete();
        if (result.status == 1) {
            if (result.data != null && result.data.size() != 0) {
                // Page 1 replaces both list and the adapter contents, and later pages are appended
                // to the adapter only. An empty page changes nothing, and page keeps its
                // incremented value.
                if (page == 1) {
                    list=result.data;
                    adapter.setListBean(list);
                } else {
                    adapter.addListBean(result.data);
                }
            }
        } else {
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            Toast.makeText(this, "没有获取到数据", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Restarts at page 1 and restores pull-up, which a failed load may have turned off.
        page = 1;
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        getPresenter().getDingDanList(userid, page + "", "", tag);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        page++;
        getPresenter().getDingDanList(userid, page + "", "", tag);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Closes the popup, stops both timers and finishes, returning true so the default back
        // handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            //判断popWindow是否显示，若显示则隐藏popWindow
            if (popupWindow!=null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (timer2 != null) {
                timer2.cancel();
                timer2 = null;
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

        // 设置popWindow背景阴影
        private void backgroundAlpha(float bgAlpha) {
            // Window alpha runs from 0 to 1: 0.5 dims the activity behind the popup and 1 restores
            // it.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = bgAlpha;
            getWindow().setAttributes(lp);
        }
    // 设置popwindow消失监听，让背景恢复正常
    private class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            // Dismissing the popup always reaches here, so the dimming is undone and polling stops
            // whether the handshake succeeded or the user closed it.
            backgroundAlpha(1f);
            stopPolling();
        }

    }
    /**
     * Poll timers and their initial tasks; each loop start cancels the matching timer and
     * schedules a fresh task from newPollTask.
     */
    Timer timer = new Timer();

    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    };
    Timer timer2 = new Timer();

    TimerTask task2 = new TimerTask() {
        @Override
        public void run() {
            Message message = new Message();
            message.what = 2;
            handler.sendMessage(message);
        }
    };
    /**
     * Built on the thread that creates the activity, so messages posted from timer threads are
     * handled on the main thread, where the presenter calls are made.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    geterDingDan();
                    break;
                case 2:
                    getDingDanZhuangTai();
                    break;
            }
            super.handleMessage(msg);
        }
    };
    public void geterDingDan(){
        getPresenter().erDingdanerweima(random,temporaryorderid,tag);
    }
    public void getDingDanZhuangTai(){
        getPresenter().getDingDanZhuangTai(random,temporaryorderid,tag);
    }

    @Override
    public void getTime(EmptyResult result) {

    }
    private void generate(){

    }

    /**
     * Cancels both timers and drops any poll messages already queued on the handler, so they are
     * not delivered.
     */
    private void stopPolling() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timer2 != null) {
            timer2.cancel();
            timer2 = null;
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * A TimerTask can be scheduled only once, so each new Timer gets a fresh task. The task posts
     * an empty message with the given code from the timer thread.
     */
    private TimerTask newPollTask(final int what) {
        return new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(what);
            }
        };
    }
}
