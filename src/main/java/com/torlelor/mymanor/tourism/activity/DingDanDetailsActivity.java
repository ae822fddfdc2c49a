/*
 * Shows one order's goods, turns a chosen subset into a QR code, then polls until the server
 * reports the order done. onCreate requests the goods list, and its callback builds the
 * GoodsAdapter. Tapping relativeLayout sends the checked goods_id values, and a successful
 * getResult stores random and temporaryorderid and opens the QR popup. A Timer then posts what=1
 * to handler to fetch a new code (erDingDan), which switches to a second timer posting what=2 to
 * poll status until getDingDan succeeds and reloads the goods; both timers are cancelled on that
 * success and on the back key.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.app.ActionBar;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.AppCompatImageButton;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.DingDanDetailsBean;
import com.torlelor.mymanor.bean.DingDanErWeiMaResulr;
import com.torlelor.mymanor.bean.DingDanGoodsBean;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.tourism.adapter.GoodsAdapter;
import com.torlelor.mymanor.tourism.presenter.DingDanDetailsPresenter;
import com.torlelor.mymanor.tourism.view.DingDanDetailsView;

import logging.ErrorLogger;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

/**
 * 订单详情页面
 */
@RequiresPresenter(value = DingDanDetailsPresenter.class)
public class DingDanDetailsActivity extends BasePresentActivity<DingDanDetailsPresenter> implements DingDanDetailsView {

    @InjectView(value = R.id.left_back)
    AppCompatImageButton left_back;
    @InjectView(value = R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(value = R.id.right_guanbi)
    AppCompatImageButton right_guanbi;
    @InjectView(value = R.id.ids)
    TextView ids_text;
    @InjectView(value = R.id.time)
    TextView time;
    @InjectView(value = R.id.listView)
    ListView listView;
    @InjectView(value = R.id.checkbox)
    CheckBox checkbox;
    @InjectView(value = R.id.relativeLayout)
    RelativeLayout relativeLayout;
    /**
     * Sent by both polling calls; set by getResult and replaced by each successful erDingDan, so
     * the next poll uses the latest value.
     */
    private String random;
    /**
     * Set only by getResult; both polling requests send it unchanged.
     */
    private String temporaryorderid;
    private String no;
    /**
     * QR payload built by erDingDan, in the same &key=value form as ids.
     */
    public String ids_1;
    private PopupWindow popupWindow;
    private GoodsAdapter adapter;
    /**
     * QR payload built by getResult; temporaryorder_id 7 and random r give
     * "&temporaryorder_id=7&random=r&key=...". initQRPopupWindow only draws and polls when it is
     * non-null.
     */
    private String ids;
    public ImageView erweima_img;
    /**
     * Goods rows behind the adapter; positions in adapter.getMap() index into this list, so it is
     * replaced together with the adapter.
     */
    private List<DingDanGoodsBean.DataBean.GoodBean> list=new ArrayList<>();
    private String order_ids;
    private String order_time;
    private String tag="DingDanDetailsActivity";
    /**
     * Current selection as goods_id to goods_id, serialized to JSON for the presenter; because it
     * is keyed by goods_id, a repeated goods_id is sent once.
     */
    private Map<String,String> map=new HashMap<>();
    /**
     * Built on the thread that constructs the activity, so ticks posted from Timer threads run on
     * that thread. Once the popup is gone, a tick cancels both timers but still makes its one
     * request, and messages already queued are handled the same way.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if(!popupWindow.isShowing()){
                        if (timer!=null){
                            timer.cancel();
                            timer=null;
                        }
                        if(timer_1!=null){
                            timer_1.cancel();
                            timer_1=null;
                        }
                    }
                    geterDingDan();

                    break;
                case 2:
                    if(!popupWindow.isShowing()){
                        if (timer!=null){
                            timer.cancel();
                            timer=null;
                        }
                        if(timer_1!=null){
                            timer_1.cancel();
                            timer_1=null;
                        }
                    }
                getDingDanZhuangTai();
                    break;
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Both start unscheduled; each scheduling site cancels the present instance and creates a new
     * one, since a cancelled Timer cannot be scheduled again.
     */
    Timer timer=new Timer();
    Timer timer_1=new Timer();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ding_dan_details);
        ButterKnife.inject(this);
        // The launching intent must carry the ids, time and no extras; no keys every presenter
        // request below.
        Bundle bundle=getIntent().getExtras();
        order_ids=bundle.getString("ids");
        order_time=bundle.getString("time");
        no=bundle.getString("no");
        // The goods request goes out before the listeners exist; until its callback sets adapter,
        // the checkbox and relativeLayout handlers return early.
        getPresenter().getDingDanGoods(no,tag);
    initView();
    }

    private void initView() {
        left_back.setOnClickListener(v -> finish());
        toolbar_title.setText("订单详情");
        right_guanbi.setVisibility(View.GONE);
        ids_text.setText("订单编号："+order_ids);
        time.setText("付款时间："+order_time);
        // Checking or unchecking applies the same state to every row through initCheck, then
        // redraws the list.
        checkbox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(adapter==null){
                    return;
                }
                if(isChecked){
                    adapter.getMap();
                    adapter.initCheck(true);
                    adapter.notifyDataSetChanged();
                }else {
                    adapter.getMap();
                    adapter.initCheck(false);
                    adapter.notifyDataSetChanged();
                }
            }
        });
       relativeLayout.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // Each tap rebuilds the field map from the checked goods_id values. getResult also
               // clears it on success.
               if (adapter == null) {
                   return;
               }
               DingDanDetailsActivity.this.map.clear();
               Map<Integer, Boolean>    map=adapter.getMap();
               int count = adapter.getCount();
               // Walks every adapter position and adds the goods_id of each checked row; with
               // goods 11, 12 and 13 and positions 0 and 2 checked, the request carries a JSON
               // object mapping 11 to 11 and 13 to 13.
               for(int position=0;position < count;position++){
                   if(map.get(position)==true){
                       Log.i("订单选择：", "已经选择:"+list.get(position).goods_title+","  );
                   DingDanDetailsActivity.this.map.put(list.get(position).goods_id, list.get(position).goods_id);
                   }
               }
               if (DingDanDetailsActivity.this.map == null || DingDanDetailsActivity.this.map.size() == 0) {
                   Toast.makeText(DingDanDetailsActivity.this, "您未选择商品", Toast.LENGTH_SHORT).show();
               } else {
                   // The argument before tag is a fresh 32-character hex string from a random UUID
                   // with its dashes removed, so each tap sends a new value.
                   getPresenter().getDingDan(no, JSONObject.toJSONString(DingDanDetailsActivity.this.map).toString(),   UUID.randomUUID().toString().replace("-",""),tag);
               }
           }
       });
    }

    /**
     * On status 1 this clears the selection, keeps random and temporaryorder_id for polling,
     * builds the ids payload and opens the QR popup; other statuses leave the screen unchanged.
     */
    @Override
    public void getResult(DingDanDetailsBean result) {
       if (result.status==1){
           map.clear();
           random=result.data.random;
           temporaryorderid=result.data.temporaryorder_id;
           ids="&temporaryorder_id="+result.data.temporaryorder_id+"&random="+result.data.random+"&key="+result.data.key+"&add_time="+result.data.add_time;
           initQRPopupWindow();
       }
    }
    private void initQRPopupWindow() {
        View popWindow = getLayoutInflater().inflate(R.layout.dingdanerweima_pop, null);
        // The fourth argument makes the popup focusable, so it takes focus while shown.
        popupWindow = new PopupWindow(popWindow, ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
        ColorDrawable cd = new ColorDrawable(Color.WHITE);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_tourism, null),
                Gravity.CENTER, 0, 0);
        // Dims the activity to half opacity while the popup is up; popupDismissListener restores 1
        // however the popup is closed.
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new popupDismissListener());
        popWindow.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Returning false leaves touches on the popup content unconsumed.
                return false;
            }
        });
        erweima_img= (ImageView) popWindow.findViewById(R.id.erweima_img);
        // Only a non-null payload is drawn and polled; otherwise the popup closes at once.
        if (ids != null) {
            Bitmap bitmap = generateBitmap(ids, 400, 400);
            erweima_img.setImageBitmap(bitmap);

            // 定时轮询二维码
            TimerTask task=new TimerTask(){

                public void run() {

                    Message message = new Message();

                    message.what = 1;

                    handler.sendMessage(message);

                }

            };


            if (timer!=null){
                timer.cancel();
            }
            timer = new Timer();

            // First tick after 1 ms, then every 100 ms; each tick posts what=1 so the handler
            // requests a new code.
            timer.schedule(task, 1, 100);
        } else {
            if(popupWindow.isShowing()){
                popupWindow.dismiss();
            }

        }

    }
    /**设置添加屏幕的背景透明度*/
    private void backgroundAlpha(float bgAlpha)
    {
        // Changing the window attributes dims the entire activity window, not a single view.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }
    private class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }

    /**
     * On status 1 this stops the code-fetch timer, takes the new random, redraws the QR from ids_1
     * and starts status polling; temporaryorderid is kept from getResult.
     */
    @Override
    public void erDingDan(DingDanErWeiMaResulr resulr) {
        if (resulr.status==1){
            Log.i("获取Key值","key received");
            if (timer!=null){
                timer.cancel();
                timer=null;
            }
            random=resulr.data.random;
            ids_1="&temporaryorder_id="+resulr.data.temporaryorder_id+"&random="+resulr.data.random+"&key="+resulr.data.key+"&add_time="+resulr.data.add_time;
            if (ids_1 != null) {
                Bitmap bitmap = generateBitmap(ids_1, 400, 400);
                erweima_img.setImageBitmap(bitmap);


                // 定时轮询订单状态
                TimerTask task=new TimerTask(){

                    public void run() {

                        Message message = new Message();

                        message.what = 2;

                        handler.sendMessage(message);

                    }

                };


                if (timer_1!=null){
                    timer_1.cancel();
                }
                timer_1 = new Timer();

                // Same 1 ms delay and 100 ms period as the first timer, but each tick posts what=2
                // for getDingDanZhuangTai.
                timer_1.schedule(task, 1, 100);


            } else {
                if(popupWindow.isShowing()){
                    popupWindow.dismiss();
                }

            }

        }
    }


    /**
     * Success ends the flow: it reloads the goods so the list reflects the order, stops both
     * pollers and closes the popup before the toast.
     */
    @Override
    public void getDingDan(EmptyResult result) {
     if (result.status==1){
         getPresenter().getDingDanGoods(no,tag);
         if (timer!=null ){
             timer.cancel();
             timer=null;
         }
         if (timer_1!=null){
             timer_1.cancel();
             timer_1=null;
         }
         if(popupWindow.isShowing()){
             popupWindow.dismiss();
         }

         Toast.makeText(this,"成功",Toast.LENGTH_LONG).show();


     }


    }

    /**
     * Replaces list and adapter together and attaches the new adapter, which enables the checkbox
     * and relativeLayout handlers; other statuses keep the previous list.
     */
    @Override
    public void getDingDanGoods(DingDanGoodsBean result) {
        if (result.status==1){
            list=result.data.good;
            adapter=new GoodsAdapter(this,list);
            listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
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
     * Encodes content as a UTF-8 QR BitMatrix scaled to width by height, then copies it row by row
     * into an int array: a set module becomes 0, black under RGB_565, and a clear one -1, which is
     * 0xFFFFFFFF white. For 400x400 the array holds 160000 pixels, and x=3, y=2 lands at index
     * 803. An encoding failure is logged and yields null, which leaves the ImageView without an
     * image.
     */
    private Bitmap generateBitmap(String content, int width, int height) {
        QRCodeWriter writer = new QRCodeWriter();
        Map hashtable = new HashMap();
        hashtable.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height, hashtable);
            int[] pixels = new int[(width * height)];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[(y * width) + x] = 0;
                    } else {
                        pixels[(y * width) + x] = -1;
                    }
                }
            }
            return Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            ErrorLogger.log(e);
            return null;
        }

    }
    /**
     * Requests a fresh QR key for the current random and temporaryorderid; runs on each what=1
     * tick.
     */
    public void geterDingDan() {
        getPresenter().erDingdanerweima(random,temporaryorderid,tag);
    }
    /**
     * Polls the order status with the same pair; runs on each what=2 tick.
     */
    public void getDingDanZhuangTai(){
        getPresenter().getDingDanZhuangTai(random,temporaryorderid,tag);


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // popupWindow stays null until the first successful getResult, hence the check. Back stops
        // both timers and finishes, and the key is consumed so the default handling does not run.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if (popupWindow!=null && popupWindow.isShowing()){
                popupWindow.dismiss();
            }
            if (timer!=null ){
                timer.cancel();
                timer=null;
            }
            if (timer_1!=null){
                timer_1.cancel();
                timer_1=null;
            }
             finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
