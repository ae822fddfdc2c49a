/*
 * Main shell of the manor app: a RadioGroup of seven tabs puts one fragment at a time into
 * fl_container and sets the toolbar title and right-hand text to match. Each tab's fragment comes
 * from a static getter on its class, and onDestroy nulls the static fields of six of those
 * classes. The back key is handled in onKeyDown as a press-twice-within-two-seconds exit, and on
 * the market tab that fragment is asked first. The nested MessageReceiver assembles text from
 * push-message extras.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.HtmlImageParser;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.manor.fragment.CircleOfFriendsFragment;
import com.torlelor.mymanor.manor.fragment.CropsManagementFragment;
import com.torlelor.mymanor.manor.fragment.ManorMarketFragment;
import com.torlelor.mymanor.manor.fragment.MineFragment;
import com.torlelor.mymanor.manor.fragment.MonitorFragment;
import com.torlelor.mymanor.manor.fragment.PropertyServicesFragment;
import com.torlelor.mymanor.manor.fragment.ServiceFragment;

public class ManorActivity extends BasePresentActivity implements RadioGroup.OnCheckedChangeListener {

    @InjectView(R.id.rg_content_fragment)
    RadioGroup mRadioGroup;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.right_textView)
    TextView right_textView;
    /**
     * A public static flag that starts as false; no code in this class changes it.
     */
    public static boolean isForeground = false;
    public FragmentManager mFragmentManager;
    public PreferencesUtil preferencesUtil;

    /**
     * Time of the last back press that showed the exit toast. Starting at 0 makes the first press
     * always more than 2 s later, so the first press only shows the toast.
     */
    private long lastBackTime = 0;
    private long currentBackTime = 0;
    /**
     * The fragment last passed to switchFragment; onKeyDown checks it to decide whether the market
     * tab handles the key first.
     */
    private Fragment fragment;
    /**
     * Read from the launching Intent's "yonghuid" extra; it is null when the extra is absent.
     */
    private String yonghuid;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        ButterKnife.inject(this);
        yonghuid = getIntent().getStringExtra("yonghuid");
        // Sets the monitor tab's texts directly as well, matching what onCheckedChanged sets for
        // the default tab.
        toolbar_title.setText("实时监控");
        right_textView.setText("查看全部");
        initView();

    }

    private void initView() {
        mFragmentManager = this.getSupportFragmentManager();
        mRadioGroup.setOnCheckedChangeListener(this);
        // mFragmentManager is assigned and the listener attached before this call, so check can
        // run onCheckedChanged and load the monitor fragment at start. This only happens if the
        // tab is not already checked in the layout, because RadioGroup raises no change for an id
        // that is already checked.
        mRadioGroup.check(R.id.rb_content_fragment_consult);
        preferencesUtil = PreferencesUtil.getInstance(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Every tab sets the right-hand text. All tabs except the market tab also set the title
        // and clear the navigation icon, so the market tab keeps whatever title and icon the
        // previous tab left.
        switch (checkedId) {
            // 实时监控
            case R.id.rb_content_fragment_consult:
                toolbar_title.setText("实时监控");
                right_textView.setText("查看全部");
                toolbar.setNavigationIcon(null);
                switchFragment(MonitorFragment.getMonitorFragmentInstance());
                break;
            // 作物情况
            case R.id.rb_content_fragment_course:
                toolbar.setNavigationIcon(null);
                toolbar_title.setText("作物情况");
                right_textView.setText("添加作物");
                switchFragment(CropsManagementFragment.getCropsManagementFragment());
                break;
            // 物业服务
            case R.id.rb_content_fragment_news:
                toolbar_title.setText("物业服务");
                right_textView.setText("");
                toolbar.setNavigationIcon(null);
                switchFragment(PropertyServicesFragment.getPropertyServicesFragment());
                break;
            // 庄园市场
            case R.id.rb_content_fragment_service:
                // The market tab changes neither the title nor the navigation icon.
                right_textView.setText("");
                switchFragment(ManorMarketFragment.getManorMarketFragmentInstance());
                break;
            // 服务
            case R.id.rb_content_fragment_fuwu:
                toolbar_title.setText("服务");
                right_textView.setText("");
                toolbar.setNavigationIcon(null);
                switchFragment(ServiceFragment.getServiceFragmentInstance());
                break;
            // 朋友圈
            case R.id.rb_content_fragment_friends:
                toolbar_title.setText("朋友圈");
                right_textView.setText("");
                toolbar.setNavigationIcon(null);
                switchFragment(CircleOfFriendsFragment.getCircleOfFriendsFragment());
                break;
            // 我的
            case R.id.rb_content_fragment_mine:
                toolbar_title.setText("我的");
                right_textView.setText("");
                toolbar.setNavigationIcon(null);
                switchFragment(MineFragment.getMineFragment());
                break;

            // Ids other than the seven tab buttons are ignored.
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {


        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * @des fragment切换
     */
    public void switchFragment(Fragment targetFragment) {
        // The fragment is recorded before the transaction, so onKeyDown sees the new tab even
        // while the commit is still pending.
        this.fragment = targetFragment;
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // popBackStack is called once for each entry counted now; the pops are queued rather than
        // run immediately.
        for (int i = mFragmentManager.getBackStackEntryCount(); i > 0; i--) {
            mFragmentManager.popBackStack();
        }
        // replace removes whatever is in fl_container, and the transaction is not added to the
        // back stack, so back never returns to an earlier tab.
        transaction.replace(R.id.fl_container, targetFragment);
        // commit is asynchronous and throws if called after the activity's state has been saved.
        transaction.commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键：2 秒内连按两次才退出
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // On the market tab the fragment's own onKeyDown decides. The exit check runs only
            // when it returns true; when it returns false, the key is still consumed below.
            if (fragment instanceof ManorMarketFragment) {
                if (((ManorMarketFragment) fragment).onKeyDown(keyCode, event)) {
                    currentBackTime = System.currentTimeMillis();
                    // Example: presses at 10000 ms and 11500 ms differ by 1500, which is not over
                    // 2000, so the activity finishes. Presses at 10000 and 12500 differ by 2500,
                    // so the toast shows again and lastBackTime becomes 12500.
                    if ((currentBackTime - lastBackTime) > 2 * 1000) {
                        Toast.makeText(this, "再按一次返回键退出我的庄园", Toast.LENGTH_SHORT).show();
                        lastBackTime = currentBackTime;
                    } else {
                        finish();
                    }
                }
            } else {
                currentBackTime = System.currentTimeMillis();
                if ((currentBackTime - lastBackTime) > 2 * 1000) {
                    Toast.makeText(this, "再按一次返回键退出我的庄园", Toast.LENGTH_SHORT).show();
                    lastBackTime = currentBackTime;
                } else {
                    finish();
                }
            }
            // Back is always consumed here, so the default back handling never runs for this
            // activity.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static fields of six tab fragment classes; MineFragment has no field cleared
        // here.
        MonitorFragment.monitorFragment = null;
        CropsManagementFragment.cropsManagementFragment = null;
        ManorMarketFragment.sMarketFragment = null;
        PropertyServicesFragment.sServicesFragment = null;
        ServiceFragment.serviceFragment = null;
        CircleOfFriendsFragment.friendsFragment = null;
    }

    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    private MessageReceiver mMessageReceiver;


    /**
     * Inner BroadcastReceiver that reads the KEY_MESSAGE and KEY_EXTRAS extras of push broadcasts
     * into a local StringBuilder.
     */
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only MESSAGE_RECEIVED_ACTION is handled. A null message appends the text "null", and
            // the extras line is added only when HtmlImageParser.isEmpty reports the extras as
            // non-empty.
            if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                String messge = intent.getStringExtra(KEY_MESSAGE);
                String extras = intent.getStringExtra(KEY_EXTRAS);
                StringBuilder showMsg = new StringBuilder();
                showMsg.append(KEY_MESSAGE + " : " + messge + "\n");
                if (!HtmlImageParser.isEmpty(extras)) {
                    showMsg.append(KEY_EXTRAS + " : " + extras + "\n");
                }

            }
        }
    }

}
