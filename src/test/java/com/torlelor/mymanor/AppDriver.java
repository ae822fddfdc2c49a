package com.torlelor.mymanor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torlelor.mymanor.server.StubServer;
import com.torlelor.mymanor.tourism.activity.LoginActivity;

import app.api.AppConstants;
import preferences.PreferencesUtil;
import preferences.SessionPreferences;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

/** Starts the app as a user does: the backend stand-in, then the launcher activity, following each screen it opens. */
public class AppDriver {
    public final Application app = RuntimeEnvironment.getApplication();
    public Activity current;

    public AppDriver() {
        resetProcessState();
    }

    /** Each test gets a fresh application in the same process: its statics go back to how a fresh process has them. */
    private static void resetProcessState() {
        try {
            for (Field field : staticScreenFields()) {
                field.set(null, null);
            }
            ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        LoginActivity.userid = "";
        AppConstants.isNotLoginJump = AppConstants.isShopCart = AppConstants.isSucessPay = false;
        PayTask.setTestResultStatus("6001");
        WXAPIFactory.setTestAnswer(BaseResp.ErrCode.ERR_USER_CANCEL);
    }

    private static List<Field> screenFields;

    /** The settings singletons, and the fragments and activities the app's screens keep in static fields. */
    private static List<Field> staticScreenFields() throws Exception {
        if (screenFields == null) {
            Path root = Paths.get("target/classes");
            List<String> names = new ArrayList<>(Arrays.asList(PreferencesUtil.class.getName(), SessionPreferences.class.getName()));
            try (Stream<Path> files = Files.walk(root.resolve("com/torlelor/mymanor"))) {
                files.map(file -> root.relativize(file).toString()).filter(n -> n.endsWith("Fragment.class") || n.endsWith("Activity.class"))
                        .forEach(n -> names.add(n.replace('/', '.').replace(".class", "")));
            }
            screenFields = new ArrayList<>();
            for (String name : names) {
                try {
                    Class<?> type = Class.forName(name, false, AppDriver.class.getClassLoader());
                    for (Field field : type.getDeclaredFields()) {
                        Class<?> held = field.getType();
                        if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers()) && (held == type
                                || Fragment.class.isAssignableFrom(held) || android.app.Fragment.class.isAssignableFrom(held)
                                || Activity.class.isAssignableFrom(held))) {
                            field.setAccessible(true);
                            screenFields.add(field);
                        }
                    }
                } catch (Throwable missing) {
                    // a class or a field type this tree does not compile yet
                }
            }
        }
        return screenFields;
    }

    /** Starts the backend stand-in on a free loopback port and points the app's requests at it. */
    public void startBackend() throws Exception {
        int port = StubServer.start(0);
        System.setProperty("mymanor.api.base", "http://127.0.0.1:" + port);
    }

    /** Grants what the manifest asks for, as a user answering the permission dialogs would. */
    public void grantPermissions() throws Exception {
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        if (info.requestedPermissions != null) {
            shadowOf(app).grantPermissions(info.requestedPermissions);
        }
    }

    /** Launches the manifest's launcher activity. */
    public Activity launch() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return open(intent);
    }

    public Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        current = controller.get();
        idle();
        return current;
    }

    /** Runs the main looper until the condition holds, following the activities the app starts. */
    public boolean runUntil(BooleanSupplier condition, long millis) throws Exception {
        return run(condition, millis, true);
    }

    /** Runs the main looper until the condition holds, leaving started activities unopened. */
    public boolean idleUntil(BooleanSupplier condition, long millis) throws Exception {
        return run(condition, millis, false);
    }

    private boolean run(BooleanSupplier condition, long millis, boolean follow) throws Exception {
        long deadline = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < deadline) {
            idle();
            Intent next = follow ? shadowOf(current).getNextStartedActivity() : null;
            if (next != null && next.getComponent() != null) {
                open(next);
            }
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    /** Swipes the first-run guide to its last page and taps it, as a user does. */
    public void finishGuide() {
        ViewPager pager = current.findViewById(R.id.viewpager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        idle();
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        page.findViewById(R.id.imageView).performClick();
        idle();
    }

    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts a user sees on the current screen. */
    public List<String> visibleTexts() {
        return texts(current.getWindow().getDecorView());
    }

    /** The texts shown under root. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown() && view.getWidth() > 0
                && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    public File screenshot(File file) throws Exception {
        View decor = current.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
