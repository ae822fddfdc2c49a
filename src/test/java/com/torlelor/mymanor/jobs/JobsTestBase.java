package com.torlelor.mymanor.jobs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.torlelor.mymanor.AppDriver;
import com.torlelor.mymanor.server.StubServer;
import com.torlelor.mymanor.tourism.fragment.NewAction2Fragment;

import org.junit.Before;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import preferences.PreferencesUtil;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** What the job tests share: a fresh stand-in, a logged-in user, and a user's actions on the screens. */
abstract class JobsTestBase {
    static final String USER = "501";
    final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        driver.startBackend();
        driver.grantPermissions();
        // stored as LoginActivity stores a successful login
        StubServer.put("user", fields("userid", USER, "username", "13900000001", "nick_name", "园主"));
        PreferencesUtil prefs = PreferencesUtil.getInstance(driver.app);
        prefs.setLoginFlag(true);
        prefs.setLoginUserId(USER);
        prefs.setUserName("13900000001");
        prefs.setNickName("园主");
        prefs.init(); // as the main screen does at the start, for the screens opened here directly
        NewAction2Fragment.newAction2Fragment = null; // the 入驻 tab is one static fragment; each test's main screen makes its own
        // FileProvider keeps the storage roots of the first test; each test has its own
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    protected static Map<String, Object> fields(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** Runs the app until the condition holds (10 s at most); else fails, telling what is on screen. */
    protected void await(BooleanSupplier condition) throws Exception {
        if (!driver.runUntil(condition, 10000)) {
            fail(driver.current.getClass().getSimpleName() + " shows " + driver.visibleTexts() + ", last toast " + ShadowToast.getTextOfLatestToast());
        }
    }

    protected void click(int id) {
        driver.current.findViewById(id).performClick();
        driver.idle();
    }

    protected void type(int id, String text) {
        ((TextView) driver.current.findViewById(id)).setText(text);
    }

    /** Answers the screen the current one started for a result, as that screen would. */
    protected Intent answer(int resultCode, Intent data) {
        ShadowActivity screen = shadowOf(driver.current);
        Intent started = screen.getNextStartedActivityForResult().intent;
        screen.getNextStartedActivity();
        screen.receiveResult(started, resultCode, data);
        driver.idle();
        return started;
    }

    /** Picks one gallery photo in the picker, then crops it as the system crop screen does. */
    protected void pickPhoto() throws Exception {
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/photo.png");
        writePng(photo);
        answer(Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Arrays.asList(photo.getPath()))));
        Intent crop = shadowOf(driver.current).peekNextStartedActivityForResult().intent;
        writePng(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        answer(Activity.RESULT_OK, null);
    }

    protected static void writePng(File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Taps the entry with this text in the list of the dialog on top (pickers). */
    protected boolean pickInDialog(String text) {
        ListView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i).toString().equals(text)) {
                return list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }
        return false;
    }

    protected static <T extends View> T find(View view, Class<T> type) {
        List<View> found = new ArrayList<>();
        collect(view, type, found);
        return found.isEmpty() ? null : type.cast(found.get(0));
    }

    protected static void collect(View view, Class<? extends View> type, List<View> found) {
        if (type.isInstance(view)) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), type, found);
        }
    }

    /** Taps the text on screen (or the nearest clickable view holding it, such as a tab). */
    protected void tapText(String text) {
        List<View> texts = new ArrayList<>();
        collect(driver.current.getWindow().getDecorView(), TextView.class, texts);
        View view = texts.stream().filter(v -> v.isShown() && ((TextView) v).getText().toString().equals(text)).findFirst().get();
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        driver.idle();
    }

    protected boolean shows(String text) {
        return driver.visibleTexts().contains(text);
    }

    protected String lastCode() {
        List<JSONObject> sent = StubServer.rows("sms");
        return sent.get(sent.size() - 1).getString("code");
    }

    /** The text field on screen that holds this text. */
    protected EditText textField(String text) {
        List<View> fields = new ArrayList<>();
        collect(driver.current.getWindow().getDecorView(), EditText.class, fields);
        for (View field : fields) {
            if (((EditText) field).getText().toString().equals(text)) {
                return (EditText) field;
            }
        }
        return null;
    }

    /** Hands the result of the current screen back to the screen that started it, as Android does. */
    protected void returnTo(Activity caller) throws Exception {
        await(() -> driver.current.isFinishing());
        ShadowActivity shadow = shadowOf(caller);
        Intent started = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(started, shadowOf(driver.current).getResultCode(), shadowOf(driver.current).getResultIntent());
        driver.current = caller;
        driver.idle();
    }

    protected void tapInPopup(int id) {
        shadowOf(driver.app).getLatestPopupWindow().getContentView().findViewById(id).performClick();
        driver.idle();
    }

    protected void tapInDialog(String text) {
        List<View> buttons = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, buttons);
        for (View button : buttons) {
            if (((TextView) button).getText().toString().equals(text)) {
                button.performClick();
                driver.idle();
                return;
            }
        }
        throw new AssertionError("no " + text + " in the dialog");
    }

    protected boolean dialogShows(String text) {
        if (ShadowDialog.getLatestDialog() == null) {
            return false;
        }
        List<View> texts = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, texts);
        return ShadowDialog.getLatestDialog().isShowing() && texts.stream().anyMatch(view -> ((TextView) view).getText().toString().equals(text));
    }
}
