/*
 * Runs a merchant's management home screen: it checks login and settled status, loads the scenic
 * site's data through the presenter, fills the header, may show an audit-result dialog, and opens
 * sub-screens from the menu entries. Control runs from onCreate to the presenter's getRuZhuStatus,
 * then back through the getRuZhuStatus callback to getBackstageManageLv, and the answer arrives in
 * getResult. getResult sets scenic_id, dataEntity and auditStatus, which the click handlers, the
 * shortcut code and the dialogs read afterwards. Pull-to-refresh, onNewIntent and a successful
 * cancel repeat the data request. The shortcut button downloads an icon on a worker thread and
 * hands off to the main-thread handler, which pins or installs a home-screen shortcut.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.ButterKnife;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.bumptech.glide.Glide;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.torlelor.mymanor.MyApplication;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.BitmapUtils;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.BackstageManageResult;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.SubmitAuditResult;
import com.torlelor.mymanor.tourism.ShortcutReceiver;
import com.torlelor.mymanor.tourism.activity.MemberManagementActivity;
import com.torlelor.mymanor.tourism.activity.TourismMainActivity;
import com.torlelor.mymanor.tourism.presenter.BackstageManagePresenter;
import com.torlelor.mymanor.tourism.view.BackstageManageView;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus creates a BackstageManagePresenter for this activity; getPresenter() returns it, and its
 * answers come back through the BackstageManageView methods implemented below.
 */
@RequiresPresenter(BackstageManagePresenter.class)
public class BackstageManageActivity extends BasePresentActivity<BackstageManagePresenter> implements BackstageManageView {
    /**
     * Sent with every presenter request and also passed as the "flag" extra to NewScenicActivity.
     */
    public static final String tag = "BackstageManageActivity";

    /**
     * The InjectView fields are filled by ButterKnife.inject in onCreate, which looks each one up
     * by the id in its annotation.
     */
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;

    @InjectView(R.id.right_textView)
    TextView rightTitle;//生成捷径
    @InjectView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @InjectView(R.id.avatarImage)
    ImageView avatarImage;
    @InjectView(R.id.user_name)
    TextView userName;
    @InjectView(R.id.tv_details)
    TextView tvDetails;
    @InjectView(R.id.tv_reservation)
    TextView tvReservation;
    @InjectView(R.id.tv_scenic_feature)
    TextView tvScenicFeature;
    @InjectView(R.id.tv_scenic)
    TextView tvScenic;
    @InjectView(R.id.tv_else)
    TextView tvElse; //  订单管理
    @InjectView(R.id.tv_more)
    TextView tv_more;
    @InjectView(R.id.huiyuanguanli)
    TextView huiyuanguanli;

    /**
     * Read from preferences only when the user is logged in; otherwise it stays null.
     */
    private String user_id;

    /**
     * Null until the first successful getResult. Menu entries pass it on as it is, so a screen
     * opened before loading gets null. It is also the pinned shortcut's id, so pinning the same
     * site again reuses that id.
     */
    private String scenic_id;//商家 id
    private String strCoverPlan;//景区头像
    /**
     * Set once a cancel succeeds and never cleared, so getResult shows no further audit dialogs
     * for the rest of this instance's life.
     */
    private boolean isCancelApplySucceed;//是否为取消申请成功

    /**
     * Latest site data from getResult; the edit icon does nothing while this is null.
     */
    private BackstageManageResult.DataEntity dataEntity;

    private ProgressDialog dialog;
    private PreferencesUtil preferencesUtil;
    /**
     * Stays 0 until data arrives, so an early tap on the edit icon skips the in-review toast and
     * then does nothing because dataEntity is still null.
     */
    private int auditStatus; //商家的申请状态：0审核通过，1审核中，2审核失败

    /**
     * Written by the shortcut button's worker thread before it posts its message; the handler
     * reads it only in the branch below API 26.
     */
    Bitmap shortcutIcon = null;

    /**
     * Created in a field initializer while the activity is built on the main thread, so
     * handleMessage runs there. Only messages with arg1 == 2, sent by the shortcut button, are
     * acted on.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @RequiresApi(api = Build.VERSION_CODES.O)
        @Override
        public void handleMessage(Message msg) {
            if (msg.arg1 == 2) {
                //Android 8.0 以上添加桌面快捷方式  api26
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ShortcutManager shortcutManager = (ShortcutManager) getSystemService(Context.SHORTCUT_SERVICE);

                    Intent target_a = new Intent(BackstageManageActivity.this, BackstageManageActivity.class);//点快捷方式的跳转Activity

                    target_a.setAction(Intent.ACTION_VIEW);
                    // The shortcut id must not be empty, so before the site data has loaded this
                    // branch silently does nothing.
                    if (TextUtils.isEmpty(scenic_id)) {
                        return;
                    }

                    // This branch uses the bundled resource icon rather than the downloaded
                    // bitmap. The label is the currently displayed site name plus a fixed suffix.
                    ShortcutInfo pinInfo = new ShortcutInfo.Builder(BackstageManageActivity.this, scenic_id)
                            .setIcon(Icon.createWithResource(BackstageManageActivity.this, R.mipmap.ic_logo_03))
                            .setShortLabel(userName.getText().toString() + "管理")
                            .setIntent(target_a)
                            .build();

                    //设置一个广播用于返回回调
                    Intent callbackIntent = new Intent(BackstageManageActivity.this, ShortcutReceiver.class);
                    // Request code 0 with FLAG_UPDATE_CURRENT makes repeated requests reuse one
                    // pending intent; the system sends it to ShortcutReceiver once the shortcut is
                    // pinned.
                    PendingIntent shortcutCallbackIntent =
                            PendingIntent.getBroadcast(BackstageManageActivity.this, 0, callbackIntent,
                                    PendingIntent.FLAG_UPDATE_CURRENT);
                    shortcutManager.requestPinShortcut(pinInfo, shortcutCallbackIntent.getIntentSender());
                } else {
                    // Older launchers accept this broadcast; "duplicate" set to false asks the
                    // launcher not to add a second icon with the same name.
                    Intent intent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
                    intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, userName.getText().toString() + "管理");
                    intent.putExtra("duplicate", false);//设置为true 会重复创建
                    Intent target_b = new Intent(Intent.ACTION_MAIN);
                    target_b.putExtra("state", "1");
                    // Names the activity by an explicit package and class, so moving or renaming
                    // the class breaks shortcuts made this way.
                    target_b.setClassName("com.torlelor.mymanor", "com.torlelor.mymanor.tourism.activity.ypkmanger.BackstageManageActivity");
                    target_b.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, target_b);
                    intent.putExtra(Intent.EXTRA_SHORTCUT_ICON, shortcutIcon);//设置快捷方式图标
                    sendBroadcast(intent);
                    // Shown right after sending, whether or not the launcher actually adds the
                    // icon.
                    Toast.makeText(BackstageManageActivity.this, "已在桌面生成专属链接", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backstage_manage);
        // Must come before any use of the bound fields below, which are null until then.
        ButterKnife.inject(this);

        preferencesUtil = PreferencesUtil.getInstance(this);
        // When not logged in, it resets the stored user status to "0", sets the auto-play flag and
        // returns to the main screen. The toolbar and dialog setup below still runs on the
        // finishing activity, and onDestroy dismisses the dialog.
        if (!preferencesUtil.isLogin()) {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            MyApplication.setAutoPlayFlag(true);
            preferencesUtil.setUserStatus("0");
            intent.setClass(BackstageManageActivity.this, TourismMainActivity.class);
            startActivity(intent);
            finish();
        } else {
            preferencesUtil = PreferencesUtil.getInstance(this);
            user_id = preferencesUtil.getUserId();
            // First of two chained requests: the answer arrives in getRuZhuStatus, which asks for
            // the page data only when the user is settled.
            getPresenter().getRuZhuStatus(user_id, tag);
        }

        toolbar.setNavigationOnClickListener(v -> finish());
        toolbarTitle.setText("管理");
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText("生成快捷方式");
        // The download runs on a new thread because network access is not allowed on the main
        // thread. The bitmap is scaled to 120 by 120, then handed to the handler with arg1 set to
        // 2.
        rightTitle.setOnClickListener(v -> {
            //创建桌面快捷图标
            new Thread(new Runnable() {
                @Override
                public void run() {
                    shortcutIcon = BitmapUtils.downloadBitmap("http://image.static.example/images/logo.png");
                    shortcutIcon = Bitmap.createScaledBitmap(shortcutIcon, 120, 120, true);//创建可缩放的图片
                    Message msg = new Message();
                    msg.arg1 = 2;
                    handler.sendMessage(msg);
                }
            }).start();
        });

        refreshLayout.setColorSchemeColors(Color.GREEN, Color.YELLOW, Color.GRAY);//设置刷新动画颜色
        // Reloads with the stored user_id; getResult turns the spinner off.
        refreshLayout.setOnRefreshListener(() -> getPresenter().getBackstageManageLv(user_id, tag));
        // Since showProgress and dismissProgress are empty, this dialog is the only loading
        // indicator. The first getResult dismisses it; Back can cancel it, but a touch outside
        // cannot.
        dialog = new ProgressDialog(this);
        dialog.setMessage("请稍后...");
        dialog.setIndeterminate(true);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // Dismissed here so a dialog still open when the activity is destroyed does not leak its
        // window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads with the user_id stored earlier, without repeating the login or settled-status
        // checks.
        getPresenter().getBackstageManageLv(user_id, tag);
    }

    @OnClick({R.id.image_edit, R.id.tv_details, R.id.tv_reservation, R.id.tv_scenic_feature, R.id.tv_scenic, R.id.tv_else, R.id.tv_more, R.id.huiyuanguanli})
    public void onViewClicked(View view) {
        // Each menu entry opens its screen with scenic_id as an extra. The edit icon is refused
        // while under review (auditStatus 1); otherwise it opens the editor only once data has
        // loaded. For example, auditStatus 2 with data loaded goes to jumpNewScenic.
        switch (view.getId()) {
            case R.id.tv_details:
                //介绍详情
                Intent intent1 = new Intent();
                intent1.setClass(this, IntroductionDetailActivity.class);
                intent1.putExtra("scenic_id", scenic_id);

                startActivity(intent1);
                break;
            case R.id.tv_reservation:
                //预订管理
                Intent intent3 = new Intent();
                intent3.setClass(this, ReservationActivity.class);
                intent3.putExtra("scenic_id", scenic_id);
                startActivity(intent3);
                break;
            case R.id.tv_scenic_feature:
                //景区特色
                Intent intent4 = new Intent();
                intent4.setClass(this, FeatureActivity.class);
                intent4.putExtra("scenic_id", scenic_id);
                startActivity(intent4);
                break;
            case R.id.tv_scenic:
                //景区资讯
                Intent intent5 = new Intent();
                intent5.setClass(this, ScenicActivity.class);
                intent5.putExtra("scenic_id", scenic_id);
                startActivity(intent5);
                break;
            case R.id.tv_else:
                //订单管理
                Intent intent6 = new Intent();
                intent6.setClass(this, OrderManageActivity.class);
                intent6.putExtra("scenic_id", scenic_id);
                startActivity(intent6);
                break;
            case R.id.tv_more:
                //更多
                Intent intent7 = new Intent();
                intent7.setClass(this, BMMoreActivity.class);
                intent7.putExtra("scenic_id", scenic_id);
                startActivity(intent7);
                break;
            case R.id.image_edit:
                //编辑园区
                if (auditStatus == 1) {
                    ToastUtils.showToast("正在审核中，您还不能编辑");
                } else if (dataEntity != null) {
                    jumpNewScenic();
                }

                break;
            case R.id.huiyuanguanli:
                //会员管理
                Intent intent8 = new Intent();
                intent8.setClass(this, MemberManagementActivity.class);
                intent8.putExtra("scenic_id", scenic_id);
                // The member screen also gets the site name exactly as currently displayed,
                // trimmed.
                intent8.putExtra("scenic_name", userName.getText().toString().trim());
                startActivity(intent8);
                break;
            default:
                break;
        }
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void dismissProgress() {
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }

    @Override
    public void getResult(BackstageManageResult resul) {
        // The dialog and the refresh spinner are stopped first, so both end whether the request
        // succeeded or not.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        refreshLayout.setRefreshing(false);
        if (resul.status == 1) {
            dataEntity = resul.data;
            if (dataEntity != null) {
                // These stored values feed the menu extras, the shortcut id, the editor extras and
                // the audit dialog.
                scenic_id = dataEntity.ids;
                strCoverPlan = dataEntity.show_img;
                Glide
                        .with(this)
                        .load(strCoverPlan)
                        .placeholder(R.drawable.load_ing)
                        .into(avatarImage);
                // An empty title shows fallback text, which the shortcut label and the editor then
                // pick up.
                if (!TextUtils.isEmpty(dataEntity.title)) {
                    userName.setText(dataEntity.title);
                } else {
                    userName.setText("暂无");
                }
                auditStatus = dataEntity.otherstatus;

                // An audit dialog is shown only when affir equals "0" and no cancel has succeeded.
                // For example, affir "0" with otherstatus 2 and reason "x" gives the failure
                // message containing x and two buttons; a null or other affir value shows no
                // dialog.
                if (dataEntity.affir != null) {
                    if (isCancelApplySucceed)//取消申请：走完原流程（取消和申请成功）以后就不再走了
                        return;
                    if (dataEntity.affir.equals("0")) {//显示审核结果的提示框
                        switch (auditStatus) {
                            case 0:
                                auditAlertShow("您的园区信息审核通过啦", 0);
                                break;
                            case 1:
                                auditAlertShow("您的园区信息正在审核中...", 1);
                                break;
                            case 2:
                                auditAlertShow("   您修改的园区信息审核失败，失败原因：" + dataEntity.reason + "   ", 2);
                                break;
                            default:
                                break;
                        }
                    }
                }
            } else {
                Log.i(tag, "getResult: dataEntity is null");
            }
        } else {
            // A status other than 1 only logs and shows the server message; stored data from
            // earlier loads is kept.
            Log.i(tag, "getResult: status=" + resul.status + "data.msg=" + resul.msg);
            ToastUtils.showToast(resul.msg);
        }
    }

    @Override
    public void submitAudit(SubmitAuditResult result) {

    }

    @Override
    public void cancelModifyApply(CommonResult result) {
        // On success the flag is set before the reload, so the refreshed data updates the header
        // without showing the audit dialog again.
        if (result.status == 1) {
            ToastUtils.showToast("取消申请成功！");
            isCancelApplySucceed = true;
            getPresenter().getBackstageManageLv(user_id, tag);
        } else {
            ToastUtils.showToast(result.msg);
        }
    }

    @Override
    public void userAffirm(CommonResult result) {
        if (result.status == 1) {
            // Success is only logged; the page is not reloaded.
            LogUtils.logInfo("BackstageManageActivity", " userAffirm 成功！");
        } else {
            ToastUtils.showToast(result.msg);
        }
    }

    @Override
    public void getRuZhuStatus(EmptyResult emptyResult) {
        // data is cast to int and turned into text. Only "2" goes on to load the page; any other
        // value returns to the main screen and closes this one. If status is not 1, nothing
        // happens and the progress dialog stays until Back cancels it.
        String ruStatus = (int) emptyResult.data + "";
        if (emptyResult.status == 1) {
            if (ruStatus.equals("2")) {
                preferencesUtil = PreferencesUtil.getInstance(this);
                user_id = preferencesUtil.getUserId();
                getPresenter().getBackstageManageLv(user_id, tag);
            } else {
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                MyApplication.setAutoPlayFlag(true);
                intent.setClass(BackstageManageActivity.this, TourismMainActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * Reads dataEntity without a null check; both callers reach it only after dataEntity has been
     * set.
     */
    private void jumpNewScenic() {
        Intent intent = new Intent();
        intent.setClass(this, NewScenicActivity.class);
        intent.putExtra("flag", tag);
        intent.putExtra("site_id", scenic_id);
        intent.putExtra("scenicName", userName.getText().toString().trim());
        intent.putExtra("strCoverPlan", strCoverPlan);
        intent.putExtra("address", dataEntity.address);
        intent.putExtra("contact_name", dataEntity.contact_name);
        intent.putExtra("contact_phone", dataEntity.contact_phone);
        startActivity(intent);
    }

    //审核结果的弹窗
    public void auditAlertShow(String message, final int type) {
        // The second setStyle call overrides the first, so the dialog shows in Alert style.
        AlertView.Builder builder = new AlertView.Builder();
        builder.setContext(this)
                .setStyle(AlertView.Style.ActionSheet)
                .setTitle("温馨提示")
                .setMessage(message)
                .setCancelText(null)
                .setDestructiveItems((String[]) null)
                .setStyle(AlertView.Style.Alert)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        Log.i(tag, "onItemClick: position=" + position);
                        // For type 2 the buttons are modify then cancel, so position 0 opens the
                        // editor and position 1 cancels the change request. Types 0 and 1 have a
                        // single button at position 0, which confirms through userAffirm with
                        // other_id and "0".
                        if (position == 1) {//取消申请
                            getPresenter().cancelModifyApply(scenic_id, tag);
                        } else {
                            switch (type) {
                                case 0:
                                case 1:
                                    getPresenter().userAffirm(dataEntity.other_id, "0", tag);//审核中和审核通过都可以确认
                                    break;
                                case 2:
                                    jumpNewScenic();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                });
        // The buttons are chosen by type after the listener is set; build uses whichever set was
        // given last.
        if (type == 2) {//审核失败：显示重新修改和取消申请
            builder.setOtherItems("重新修改", "取消申请");
        } else {
            builder.setOtherItems(new String[]{"我知道了"});
        }
        builder.build()
                .setCancelable(true)
                .show();
    }

    /**
     * Shows a dialog with one button; position 0 opens NewScenicActivity with no extras and closes
     * this screen.
     */
    public void alertShow() {
        new AlertView("温馨提示", getString(R.string.textContent), null,
                new String[]{"现在建立景点"}, null, this,
                AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                System.out.println("BackstageManageActivity.onItemClick position=" + position);
                if (position == 0) {
                    startActivity(new Intent(BackstageManageActivity.this, NewScenicActivity.class));
                    finish();
                }
            }
        }).show();
    }
}
