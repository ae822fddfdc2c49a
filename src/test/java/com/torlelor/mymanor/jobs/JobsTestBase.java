package com.torlelor.mymanor.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.net.Uri;
import android.os.Environment;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.PlatformGeocoder;
import com.torlelor.mymanor.AppDriver;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.bean.MapAddressBean;
import com.torlelor.mymanor.manor.fragment.MonitorFragment;
import com.torlelor.mymanor.server.StubServer;
import com.torlelor.mymanor.tourism.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import preferences.PreferencesUtil;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** What the job tests share: a fresh stand-in, the user's login, and a user's actions on the screens. */
abstract class JobsTestBase {
    final AppDriver driver = new AppDriver();
    PreferencesUtil prefs;

    @Before
    public void setUp() throws Exception {
        driver.startBackend();
        driver.grantPermissions();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        prefs = PreferencesUtil.getInstance(driver.app);
        prefs.init(); // as the main screen does at the start, for the screens opened here directly
    }

    /** The monitor tab goes as it does when the user leaves the manor, and with it its refresh timer. */
    @After
    public void closeMonitor() {
        MonitorFragment monitor = MonitorFragment.monitorFragment;
        if (monitor != null && monitor.isAdded()) {
            monitor.getFragmentManager().beginTransaction().remove(monitor).commitNowAllowingStateLoss();
        }
    }

    /**
     * The test ends once the app's own code runs on no other thread (requests, downloads, locating, image loads) and their answers are handled,
     * so none reaches the next test. A screen's own looper thread (the SMS countdown's) lives on.
     */
    public void awaitBackgroundWork() throws Exception {
        driver.idleUntil(() -> Thread.getAllStackTraces().entrySet().stream().noneMatch(thread -> !(thread.getKey() instanceof HandlerThread)
                && Arrays.stream(thread.getValue()).map(StackTraceElement::getClassName).anyMatch(name -> name.startsWith("app.")
                || name.startsWith("com.torlelor.mymanor.") && !name.startsWith("com.torlelor.mymanor.server.") || name.startsWith("com.amap.")
                || name.startsWith("com.bumptech.glide.load.engine.EngineRunnable") || name.startsWith("com.squareup.picasso.BitmapHunter"))
                && thread.getKey() != Thread.currentThread()), 10000);
        driver.idle();
    }

    /** What a user does in a test; it may throw what the test's own steps throw. */
    interface Steps {
        void run() throws Exception;
    }

    /** Takes the steps and waits for the app's background work; returns what the app's threads threw meanwhile, where on a device such an exception ends the app. */
    List<Throwable> crashesDuring(Steps steps) throws Exception {
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler device = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            steps.run();
            awaitBackgroundWork();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(device);
        }
        return crashes;
    }

    /** The page's script calls its WXShare bridge with these arguments; returns what the app's threads threw meanwhile. */
    List<Throwable> shareFromPage(WebView web, String... args) throws Exception {
        return crashesDuring(() -> {
            Object share = shadowOf(web).getJavascriptInterface("WXShare");
            share.getClass().getMethod("WXShare", String.class, String.class, String.class, String.class, String.class).invoke(share, (Object[]) args);
        });
    }

    /** Then the screens' windows close, as when the process ends, so no late answer or countdown tick lays out an old screen while the next test's application is made. */
    @After
    public void closeScreens() throws Exception {
        awaitBackgroundWork();
        WindowManagerGlobal.getInstance().closeAll(null, null, null);
        driver.idle();
    }

    static Map<String, Object> fields(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** Stores the user (field/value pairs) at the stand-in and keeps the login as LoginActivity does after a sign-in. */
    void logIn(Object... user) {
        Map<String, Object> row = fields(user);
        StubServer.put("user", row);
        LoginActivity.userid = (String) row.get("userid");
        prefs.setLoginFlag(true);
        prefs.setLoginUserId(LoginActivity.userid);
        prefs.setUserName((String) row.get("username"));
        prefs.setNickName((String) row.get("nick_name"));
        prefs.setUserAvatar((String) row.get("avatar"));
    }

    /** Runs the app, opening the screens it starts, until the condition holds; else fails, telling what is on screen. */
    void await(BooleanSupplier condition) throws Exception {
        check(driver.runUntil(condition, 20000));
    }

    /** As await, but leaves the screens the current one starts unopened. */
    void awaitHere(BooleanSupplier condition) throws Exception {
        check(driver.idleUntil(condition, 20000));
    }

    private void check(boolean met) {
        if (!met) {
            fail(driver.current.getClass().getSimpleName() + " shows " + driver.visibleTexts() + ", last toast " + ShadowToast.getTextOfLatestToast());
        }
    }

    boolean shows(String text) {
        return driver.visibleTexts().contains(text);
    }

    void type(int id, String text) {
        ((TextView) driver.current.findViewById(id)).setText(text);
    }

    /** Taps the shown view with this id on the popup, the dialog or the screen. */
    void click(int id) {
        for (View root : roots()) {
            View view = root.findViewById(id);
            if (view != null && view.isShown()) {
                view.performClick();
                driver.idle();
                return;
            }
        }
        throw new AssertionError("no view " + id + " on " + driver.current);
    }

    /** Taps the text on the popup, the dialog or the screen. */
    void tap(String text) {
        for (View root : roots()) {
            if (withText(root, text) != null) {
                tapIn(root, text);
                return;
            }
        }
        throw new AssertionError(text + " not on " + driver.current + " " + driver.visibleTexts());
    }

    /** Taps the text under root: the clickable view holding it, or the list row holding it as its list does. */
    void tapIn(View root, String text) {
        View view = withText(root, text);
        if (view == null) {
            throw new AssertionError(text + " not shown");
        }
        while (!view.isClickable() && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        if (view.isClickable()) {
            view.performClick();
        } else {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        }
        driver.idle();
    }

    /** The last shown view under root with exactly this text (a list's rows come after its tabs). */
    static View withText(View root, String text) {
        View found = null;
        for (TextView view : all(root, TextView.class)) {
            if (view.isShown() && text.equals(view.getText().toString())) {
                found = view;
            }
        }
        return found;
    }

    static <T extends View> List<T> all(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(all(((ViewGroup) view).getChildAt(i), type));
        }
        return found;
    }

    /** The shown popup's and dialog's views, then the screen's. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (popup() != null && popup().isShowing()) {
            roots.add(popup().getContentView());
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            roots.add(dialog.getWindow().getDecorView());
        }
        roots.add(driver.current.getWindow().getDecorView());
        return roots;
    }

    PopupWindow popup() {
        return shadowOf(driver.app).getLatestPopupWindow();
    }

    View popupView() {
        return popup().getContentView();
    }

    boolean popupShows(String text) {
        return popup() != null && popup().isShowing() && withText(popupView(), text) != null;
    }

    void tapInPopup(int id) {
        popupView().findViewById(id).performClick();
        driver.idle();
    }

    /** Taps these keys, one by one, on a keypad (the pay password). */
    void tapKeys(View pad, String keys) {
        for (char key : keys.toCharArray()) {
            tapIn(pad, String.valueOf(key));
        }
    }

    boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && withText(dialog.getWindow().getDecorView(), text) != null;
    }

    void tapInDialog(String text) {
        tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    void confirmAlert() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        driver.idle();
    }

    /** Taps the entry with this text in the list of the dialog on top (pickers). */
    boolean pickInDialog(String text) {
        ListView list = all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class).get(0);
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i).toString().equals(text)) {
                return list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }
        return false;
    }

    /** A tap on the first item of a list that listens to touches. */
    void touchFirstItem(int id) {
        View list = driver.current.findViewById(id);
        View item = ((ViewGroup) list).getChildAt(0);
        float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        driver.idle();
    }

    /** A finger pulls a refreshable list down from its top. */
    void pullDown(View frame) {
        float x = frame.getWidth() / 2f;
        long now = SystemClock.uptimeMillis();
        frame.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, 400, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, 400, 0));
        driver.idle();
    }

    /** Answers the screen the current one started for a result, as that screen would. */
    void answer(int resultCode, Intent data) {
        Intent started = shadowOf(driver.current).getNextStartedActivityForResult().intent;
        shadowOf(driver.current).getNextStartedActivity();
        shadowOf(driver.current).receiveResult(started, resultCode, data);
        driver.idle();
    }

    /** Opens the screen the current one started for a result; returnTo hands its result back. */
    Activity openStarted() throws Exception {
        Intent request = shadowOf(driver.current).getNextStartedActivityForResult().intent;
        shadowOf(driver.current).getNextStartedActivity();
        return driver.open(request);
    }

    /** Once the current screen finishes, hands its result to the screen that started it, which comes to the front. */
    void returnTo(Activity caller) throws Exception {
        Activity done = driver.current;
        if (!done.isFinishing()) {
            await(done::isFinishing);
        }
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        driver.current = caller;
        driver.idle();
    }

    private static File writePng(File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Answers the photo picker the current screen opened: the user picks these gallery photos. */
    void pickPhotos(String... names) throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        for (String name : names) {
            paths.add(writePng(new File(Environment.getExternalStorageDirectory(), name)).getPath());
        }
        answer(Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", paths));
    }

    /** Picks one gallery photo in the picker, then crops it as the system crop screen does. */
    void pickPhoto() throws Exception {
        pickPhotos("DCIM/photo.png");
        Intent crop = shadowOf(driver.current).peekNextStartedActivityForResult().intent;
        writePng(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        answer(Activity.RESULT_OK, null);
    }

    /** The code the stand-in last "sent" by SMS. */
    String lastCode() {
        List<JSONObject> sent = StubServer.rows("sms");
        return sent.get(sent.size() - 1).getString("code");
    }

    /** The device's geocoder knows these places (name, street and number, at latitude/longitude) in 杭州市西湖区, as a run here gives it addresses. */
    void geocoderKnows(Object... places) {
        List<Address> addresses = new ArrayList<>();
        for (int i = 0; i < places.length; i += 5) {
            Address place = new Address(Locale.CHINA);
            place.setFeatureName((String) places[i]);
            place.setAdminArea("浙江省");
            place.setLocality("杭州市");
            place.setSubLocality("西湖区");
            place.setThoroughfare((String) places[i + 1]);
            place.setSubThoroughfare((String) places[i + 2]);
            place.setAddressLine(0, "浙江省杭州市西湖区" + places[i + 1] + places[i + 2]);
            place.setLatitude((Double) places[i + 3]);
            place.setLongitude((Double) places[i + 4]);
            addresses.add(place);
        }
        shadowOf(PlatformGeocoder.of(driver.app)).setFromLocation(addresses);
    }

    /** On the map screen the current one opened: searches the name, taps the place in the list and 完成; back on the caller. */
    void pickPlace(String name) throws Exception {
        Activity caller = driver.current;
        openStarted();
        type(R.id.input_edittext, name);
        click(R.id.btn_search);
        ListView list = driver.current.findViewById(R.id.listView);
        await(() -> withText(list, name) != null);
        tapIn(list, name);
        // the places around the tapped one come in, nearest first
        await(() -> list.getCount() > 0 && name.equals(((MapAddressBean) list.getItemAtPosition(0)).getTitle()));
        click(R.id.right_textView);
        returnTo(caller);
    }

    /** Calls the stand-in (a test hook, or a page another app opens) and returns its reply. */
    static JSONObject call(String path) throws Exception {
        try (InputStream in = new URL(System.getProperty("mymanor.api.base") + path).openStream()) {
            return JSONObject.parseObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
    }
}
