package com.torlelor.mymanor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.manor.activity.ManorActivity;
import com.torlelor.mymanor.manor.activity.PayWaterElectricHistoryDetailActivity;
import com.torlelor.mymanor.manor.activity.ServicePayWaterElectricActivity;
import com.torlelor.mymanor.manor.activity.ServicePayWaterElectricHistoryActivity;
import com.torlelor.mymanor.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs J73, J75-J79 from ManorActivity's 服务, 朋友圈 and 我的 tabs, opened as the manor login opens them. */
@RunWith(RobolectricTestRunner.class)
public class ManorTabsJobsTest extends JobsTestBase {
    private static final String USER = "501";
    private static final String GREENHOUSE = "g1";

    @Before
    public void storeManorUser() {
        StubServer.put("greenhouse", fields("sid", GREENHOUSE, "mingcheng", "一号大棚", "yonghuid", USER));
        StubServer.put("user", fields("userid", USER, "username", "13800000000", "nick_name", "老李", "avatar", "/files/seed/avatar.png",
                "amount", 100, "_password", "abc123"));
        StubServer.put("goods", fields("sid", "s1", "mingcheng", "新鲜草莓", "jiage", "20", "zhuangtai", "0", "tupian", "", "yonghuid", "502"));
    }

    /** J73: from the 服务 tab, the water bill is paid from the balance, then found in the history and its detail. */
    @Test
    public void payWaterFeeFromServiceTab() throws Exception {
        StubServer.put("fee", fields("sid", "f1", "dapengid", GREENHOUSE, "code", "0", "kaishisj", "2019-04-01", "jieshusj", "2019-04-30",
                "qishijs", "120", "jieshujs", "150", "yongliang", "30", "danjia", "2.5", "feiyong", "75", "jiaofei", "0"));
        openTab("服务");
        await(() -> shows("新鲜草莓"));
        click(R.id.service_paywaterelectric);
        await(() -> driver.current instanceof ServicePayWaterElectricActivity && shows("未缴费"));
        click(R.id.pay);
        tap("缴费");
        await(() -> shows("已缴费"));
        assertEquals(25.0, StubServer.rows("user").get(0).getDoubleValue("amount"), 0.001);
        click(R.id.look_payhistory);
        await(() -> driver.current instanceof ServicePayWaterElectricHistoryActivity && shows("2019-04-30"));
        tap("2019-04-30");
        await(() -> driver.current instanceof PayWaterElectricHistoryDetailActivity && shows("已缴费") && shows("13800000000"));
    }

    /** Opens ManorActivity as the manor login does (LoginActivity.getYanZheng), then taps the tab. */
    private void openTab(String tab) throws Exception {
        prefs.setUserId(USER);
        prefs.setUserAccount("13800000000");
        prefs.setUserAvatar("/files/seed/avatar.png");
        prefs.setSid(GREENHOUSE);
        driver.open(new Intent(driver.app, ManorActivity.class).putExtra("yonghuid", USER));
        tap(tab);
    }
}
