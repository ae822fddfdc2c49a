package com.torlelor.mymanor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torlelor.mymanor.AppDriver;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.manor.activity.HistoryPhotoActivity;
import com.torlelor.mymanor.manor.activity.ManorActivity;
import com.torlelor.mymanor.manor.activity.MonitorHistoryActivity;
import com.torlelor.mymanor.manor.activity.VideoPlayActivity;
import com.torlelor.mymanor.manor.fragment.CropsManagementFragment;
import com.torlelor.mymanor.manor.fragment.ManorMarketFragment;
import com.torlelor.mymanor.manor.fragment.MonitorFragment;
import com.torlelor.mymanor.manor.fragment.PropertyServicesFragment;
import com.torlelor.mymanor.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import preferences.PreferencesUtil;

/** Jobs J66-J79: the smart-farm "manor" screens, driven from their first screens against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ManorJobsTest {
    private static final String USER = "501";
    private static final String GREENHOUSE = "g1";

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.startBackend();
        // ManorActivity keeps its tabs in statics it clears only when destroyed
        MonitorFragment.monitorFragment = null;
        CropsManagementFragment.cropsManagementFragment = null;
        ManorMarketFragment.sMarketFragment = null;
        PropertyServicesFragment.sServicesFragment = null;
        put("greenhouse", "sid", GREENHOUSE, "mingcheng", "一号大棚", "yonghuid", USER);
    }

    /** J66: after the manor login the app opens ManorActivity; its first tab shows the greenhouse's readings. */
    @Test
    public void enterMyManor() throws Exception {
        put("device", "sid", "d1", "dapengid", GREENHOUSE, "name", "空气温度", "shuzhi", "23.5", "tubiao", "");
        openManor();
        await(() -> driver.visibleTexts().contains("23.5"));
        assertTrue(driver.visibleTexts().contains("一号大棚"));
    }

    /** J67: from the monitor tab to the readings history and the photo album of the greenhouse. */
    @Test
    public void greenhouseHistoryAndAlbum() throws Exception {
        put("reading", "dapengid", GREENHOUSE, "code", "1", "name", "空气温度", "value", "21.0", "time", "2019-05-01 08:00");
        put("photo", "dapengid", GREENHOUSE, "shijian", "2019-05-01", "url", "/files/seed/p1.png", "yingjianid", "cam-7");
        openManor();
        await(() -> driver.visibleTexts().contains("一号大棚"));
        Activity manor = driver.current;
        driver.current.findViewById(R.id.monitor_lookhistoricaldata).performClick();
        await(() -> driver.current instanceof MonitorHistoryActivity
                && driver.visibleTexts().contains("21.0"));
        driver.current = manor;
        driver.current.findViewById(R.id.monitor_historyphoto).performClick();
        await(() -> driver.current instanceof HistoryPhotoActivity
                && driver.visibleTexts().contains("2019-05-01 cam-7"));
    }

    /** J68: a tap on the greenhouse's video banner opens the player on the stream. */
    @Test
    public void watchGreenhouseVideo() throws Exception {
        put("video", "dapengid", GREENHOUSE, "shipinurl", "rtmp://cam.example/live/7", "yingjianid", "cam-7",
                "tupianurl", "/files/seed/v1.png", "yonghuid", USER);
        openManor();
        await(() -> find(driver.current.findViewById(R.id.monitor_banner), R.id.iv_banner) != null);
        find(driver.current.findViewById(R.id.monitor_banner), R.id.iv_banner).performClick();
        await(() -> driver.current instanceof VideoPlayActivity);
        assertEquals(View.INVISIBLE, driver.current.findViewById(R.id.video_btn_play).getVisibility());
        assertTrue(driver.visibleTexts().contains("cam-7"));
    }

    // --- helpers

    /** Stores a record as the backend holds it: name/value pairs. */
    private static void put(String table, String... fields) {
        Map<String, Object> row = new HashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            row.put(fields[i], fields[i + 1]);
        }
        StubServer.put(table, row);
    }

    /** Stores what the manor login (LoginActivity.getYanZheng) stores, then opens ManorActivity as it does. */
    private void openManor() throws Exception {
        PreferencesUtil prefs = PreferencesUtil.getInstance(driver.app);
        prefs.setLoginFlag(true);
        prefs.setUserId(USER);
        prefs.setUserAccount("13800000000");
        prefs.setNickName("老李");
        prefs.setUserAvatar("");
        prefs.setSid(GREENHOUSE);
        driver.open(new Intent(driver.app, ManorActivity.class).putExtra("yonghuid", USER));
    }

    private void await(BooleanSupplier condition) throws Exception {
        assertTrue(driver.current + " shows " + driver.visibleTexts(), driver.runUntil(condition, 10000));
    }

    private static View find(View root, int id) {
        return root == null ? null : root.findViewById(id);
    }
}
