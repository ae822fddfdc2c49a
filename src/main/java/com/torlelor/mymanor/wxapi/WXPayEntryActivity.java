/*
 * Receives WeChat Pay results and, after a successful payment, polls once a second until the order
 * is confirmed, then opens the matching success page. onResp starts a Timer whose task posts
 * message 0 to mHandler. The handler reads the order number from MyApplication.getTestDataA() and
 * picks a presenter check by its first letter, or handles "scenicStorePay" directly. The presenter
 * answers through the WeiXinPayResult callbacks. Their success paths cancel the timer, and
 * onDestroy cancels it as well.
 */
package com.torlelor.mymanor.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torlelor.mymanor.MyApplication;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.tourism.HuoDongSuccessActivity;
import com.torlelor.mymanor.tourism.activity.HuoDongCommodityActivity;
import com.torlelor.mymanor.tourism.activity.OrderPayActivity;
import com.torlelor.mymanor.tourism.activity.TicketPayActivity;
import com.torlelor.mymanor.tourism.activity.YuDingSuccessActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.PaySucceedActivity;
import com.torlelor.mymanor.tourism.presenter.WeiXinPayPersent;
import com.torlelor.mymanor.tourism.view.WeiXinPayResult;

import butterknife.ButterKnife;
import nucleus.factory.RequiresPresenter;

import java.util.Timer;
import java.util.TimerTask;

@RequiresPresenter(WeiXinPayPersent.class)
public class WXPayEntryActivity extends BasePresentActivity<WeiXinPayPersent> implements IWXAPIEventHandler, WeiXinPayResult {

	private static final String TAG = "WXPayEntryActivity";
	private IWXAPI api;
	private boolean isShopCart;
	@Override

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_result);
		ButterKnife.inject(this);
		// handleIntent hands the launching intent's payment result to onResp.
		api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
	}
	//支付成功后每秒查询一次订单状态
	Timer timer = new Timer();
	TimerTask task = new TimerTask() {
        public void run() {
            Message message = new Message();
            message.what = 0;
            mHandler.sendMessage(message);
        }
    };

    /**
     * Created while the activity is constructed on the main thread, so ticks posted from the Timer
     * thread run the presenter calls and activity starts on the UI thread.
     */
    Handler mHandler = new Handler(){
        public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what==0){

				String OrderNo = MyApplication.getTestDataA();
				Log.i("订单号",OrderNo);
				// Prefix routing: "R" goes to ChongZhiisSuccess, "B" to YuDingisSuccess and "S" to
				// BaoMingisSuccess. An order number matching none of these is ignored and polling
				// continues.
				if (OrderNo.startsWith("R")){
					getPresenter().ChongZhiisSuccess(OrderNo,"WXPayEntryActivity");
				}else if (OrderNo.startsWith("B")){
					getPresenter().YuDingisSuccess(OrderNo,"WXPayEntryActivity");
				}else if (OrderNo.startsWith("S")){
					getPresenter().BaoMingisSuccess(OrderNo,"WXPayEntryActivity");
				}else if (OrderNo.equals("scenicStorePay")){
					ScenicStorePaySucess();
				}
			}
        };
    };

	/**
	 * No server check on this path: the success page opens on the first tick, and the timer is
	 * stopped first so it does not open twice.
	 */
	private void ScenicStorePaySucess(){
		if(timer!=null){
			timer.cancel();
			timer=null;
		}
		Intent intent = new Intent(this, PaySucceedActivity.class);
		intent.putExtra("payWay","1");
		intent.putExtra("order_amount",MyApplication.getKeyword());
		startActivity(intent);
		OrderPayActivity.instance.finish();
		Intent intent3=new Intent();
		intent3.setAction ("com.MyManor.Action.WeiXinReceiver");
		sendBroadcast(intent3);
	}

    //接受到微信支付的反馈
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes getIntent return the newest intent, and handleIntent runs again so a
		// result delivered to an existing instance still reaches onResp.
		setIntent(intent);
		api.handleIntent(intent, this);
	}


	@Override
	public void onReq(BaseReq req) {

	}

	/**
	 * 微信支付结果回调
	 */
	@Override
	public void onResp(BaseResp resp) {
		Log.d("WXPayEntryActivity", "onPayFinish, errCode = " + resp.errCode);
		// Only pay responses are handled; any other type is ignored and leaves the activity open.
		if(resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			if (resp.errCode==0){
				// A cancelled Timer cannot be scheduled again, so any earlier timer is cancelled
				// and a new Timer and TimerTask are built for each success.
				if (timer != null) {
					timer.cancel();
				}
				timer = new Timer();
				task = new TimerTask() {
					public void run() {
						Message message = new Message();
						message.what = 0;
						mHandler.sendMessage(message);
					}
				};
				// The first check runs after 1 ms, then every 1000 ms until a success callback or
				// onDestroy cancels the timer.
				timer.schedule(task, 1, 1000);//1毫秒后执行，1秒一次

			} else if (resp.errCode==-1){
				/**
				 * 1、签名错误
				 * 2、未注册APPID
				 * 3、项目设置APPID不正确
				 * 4、注册的APPID与设置的不匹配
				 * 5、其他异常等。
				 */
				Log.i(TAG, "onResp: 可能的原因：签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、其他异常等。");
				ToastUtils.showToast("支付失败");
				finish();
			}else {
				finish();
			}
		}
	}

	/**
	 * 订单接口
	 * @param result
	 */
	@Override
	public void getResult(EmptyResult result) {
		// On status 1, polling stops, the sign-up success page opens with the sign number and
		// activity id, and the payment screens close. On any other status only TicketPayActivity
		// is closed, and the timer keeps polling.
		if (result.status==1){

			Log.i("参数值","成功");
			Toast.makeText(this,"报名成功",Toast.LENGTH_SHORT).show();
			if(timer!=null){
				timer.cancel();
				timer=null;
			}
			Intent intent =new Intent();
			intent.putExtra("sign_no", MyApplication.getTestDataB());
			intent.putExtra("activity_id", MyApplication.getTestDataC());
			intent.setClass(this,HuoDongSuccessActivity.class);
			startActivity(intent);
			if(TicketPayActivity.instance!=null){
				TicketPayActivity.instance.finish();
			}
			if(HuoDongCommodityActivity.instance!=null){
				HuoDongCommodityActivity.instance.finish();
			}
			finish();
		} else {
			Log.i("参数值","失败");
			if(TicketPayActivity.instance!=null){
				TicketPayActivity.instance.finish();
			}

		}
	}

	/**
	 * 预定接口
	 * @param result
	 */
	@Override
	public void YDisSuccess(EmptyResult result) {
		// Same pattern for bookings: on status 1 the success page gets the name, scenic id and
		// amount, while other statuses close OrderPayActivity without stopping the timer.
		if (result.status==1){
			Toast.makeText(this,"购买成功",Toast.LENGTH_SHORT).show();
			if(timer!=null){
				timer.cancel();
				timer=null;
			}
			Intent intent =new Intent();
			intent.putExtra("name", MyApplication.getUserName());
			intent.putExtra("scenic_id", MyApplication.getUserPhone());
			intent.putExtra("order_amount", MyApplication.getKeyword());
			intent.setClass(this,YuDingSuccessActivity.class);
			startActivity(intent);
			if(OrderPayActivity.instance!=null){
				OrderPayActivity.instance.finish();
			}
			finish();
		}else {

			if(OrderPayActivity.instance!=null){
				OrderPayActivity.instance.finish();
			}
		}

	}

	/**
	 * 充值接口
	 * @param result
	 */
	@Override
	public void CZisSuccess(EmptyResult result) {
		// Only status 1 does anything; any other status leaves the timer polling.
		if (result.status==1){

			Toast.makeText(this,"充值成功",Toast.LENGTH_SHORT).show();
			if(timer!=null){
				timer.cancel();
				timer=null;
			}

			finish();
		}
	}

	@Override
	public void dismissProgress() {

	}

	@Override
	public void showError(String errorMsg) {

	}

	@Override
	public void showProgress() {

	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the timer so its thread stops posting checks after the activity is destroyed.
		if(timer!=null){
			timer.cancel();
			timer=null;
		}


	}


}
