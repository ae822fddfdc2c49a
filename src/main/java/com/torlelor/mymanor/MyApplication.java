/*
 * Sets up process-wide services when the app starts and holds shared state that screens read and
 * write through static fields and accessors. onCreate runs in a fixed order: it records the
 * instance and context, registers the login and share SDKs, opens two SQLite databases, wires
 * network-change handling, and configures both image loaders. It then copies a bundled image to
 * storage on a background thread. Network state lives in networkState, which refreshNetworkState
 * and onNetChange write and isNetworkAvailable reads. Resource lookups are forced back to a
 * default configuration, so the system font scale does not change the app's text size.
 */
package com.torlelor.mymanor;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;
import android.support.v7.app.AppCompatDelegate;
import android.widget.Toast;

import cn.jiguang.share.android.api.JShareInterface;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.squareup.picasso.OkHttpDownloader;
import com.squareup.picasso.Picasso;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.torlelor.mymanor.Utils.CarDbHelper;
import com.torlelor.mymanor.Utils.ActivityUtils;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.bean.CityBean;
import com.torlelor.mymanor.bean.FaXianBean;
import com.torlelor.mymanor.bean.YuDingJieSuanBean;
import com.torlelor.mymanor.http.ApiBaseImageDownloader;
import com.torlelor.mymanor.http.OkHttpClientManager;
import com.torlelor.mymanor.sql.dao.DaoMaster;
import com.torlelor.mymanor.sql.dao.DaoSession;
import com.torlelor.mymanor.tourism.NetBroadcastReceiver;
import com.torlelor.mymanor.wxapi.WXEntryActivity;

import logging.ErrorLogger;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Also acts as the network-change listener: onNetChange is the callback it implements, and
 * onCreate publishes this object through netListener.
 */
public class MyApplication extends Application implements NetBroadcastReceiver.NetEvevt {

    static {
        //启动支持矢量图
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            @NonNull
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                // Used for every refresh layout that relies on the global default header; it
                // colors that layout before returning a new classic header.
                layout.setPrimaryColorsId(android.R.color.white, R.color.myTool);//全局设置主题颜色
                return new ClassicsHeader(context);//指定为经典Header
            }
        });
    }

    /**
     * Selected city; null until setCity is called, and shared by every caller of getCity.
     */
    private static CityBean city;

    /**
     * Set in onCreate to the application context, so it is null before that runs; getAppContext
     * returns this same field.
     */
    public static Context appContext;
    /**
     * Helper for GouWuCar.db, created in onCreate and returned by getDbHelper; null before
     * onCreate.
     */
    private static CarDbHelper dbHelper;//声明一个帮助类的对象
    /**
     * greenDAO session over wode369.db, built by initDatabase and null until onCreate reaches that
     * call.
     */
    private static DaoSession daoSession;

    /**
     * Both start as empty strings, so readers get "" rather than null until setToken or
     * setSessionId stores a value.
     */
    public static String token = "", sessionId = "";
    /**
     * Connection type code from ActivityUtils or from onNetChange; -1 means no connection, and
     * isNetworkAvailable turns the code into a boolean.
     */
    public int networkState;

    /**
     * Static hook that onCreate points at this application just before registering the
     * connectivity receiver.
     */
    public static NetBroadcastReceiver.NetEvevt netListener;//网络状态切换监听

    public static IWXAPI wxApi;

    public static CityBean getCity() {
        return city;
    }

    public static void setCity(CityBean city) {
        MyApplication.city = city;
    }

    /**
     * Assigned first thing in onCreate; getInstance returns null if called earlier.
     */
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before every later step, so code reached from the rest of onCreate can already use
        // getInstance.
        instance = this;

        appContext = getApplicationContext();
        LogUtils.initLogger(true);

        com.sina.weibo.sdk.WbSdk.install(this, new AuthInfo(this, "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html", "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog," + "invitation_write"));

        initWeChat();

        // 通过上下文对象获取帮助类对象，并创建数据库GouWuCar.db
        dbHelper = new CarDbHelper(this, "GouWuCar.db", null, 1);
        // 获取一个可写的数据库
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // This greenDAO database is a second file, separate from GouWuCar.db; both are opened
        // during startup on the main thread.
        initDatabase();

        // Cached vibrator service, public so screens can use it without looking the service up
        // again.
        vibrator = (Vibrator) getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        isNetworkAvailable();
        // The listener is assigned before registerReceiver, so a connectivity broadcast arriving
        // right after registration already has a target.
        netListener = MyApplication.this;
        registerReceiver(new NetBroadcastReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Reads the current connection type right away, so networkState is filled in even before
        // any broadcast arrives.
        refreshNetworkState();

        JShareInterface.setDebugMode(false);
        JShareInterface.init(this);
        // Must be assigned here, because the next line passes currentApp to initImageLoader as its
        // context.
        currentApp = this;
        // 初始化UIL的ImageLoader
        initImageLoader(currentApp);
        // Picasso loads over the app's one OkHttp client; a later start in the same process (tests) keeps the first.
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(this)
                    .downloader(new OkHttpDownloader(OkHttpClientManager.getInstance().mOkHttpClient)).build());
        } catch (IllegalStateException alreadySet) {
        }

        // Copies assets/logo.png off the main thread. cachePath stays null until this thread
        // finishes, so readers must allow for null.
        new Thread() {
            @Override
            public void run() {
                // Storage type 0 tries external storage first; on an IOException,
                // copyAssetToStorage itself falls back to internal storage.
                File f = copyAssetToStorage("logo.png", "test_img.png", 0);
                if (f != null) {
                    cachePath = f.getAbsolutePath();
                }
                super.run();
            }
        }.start();

    }

    /**
     * Same object as instance, assigned in onCreate just before image loader setup.
     */
    private MyApplication currentApp;

    private void initWeChat() {
        wxApi = WXEntryActivity.initWeiXin(this, "YOUR_WECHAT_APP_ID");
    }

    /**
     * Re-reads the type code through ActivityUtils.getNetworkState, stores it, and reports whether
     * it is mobile or Wi-Fi. For example, a code of -1 makes it return false.
     */
    public boolean refreshNetworkState() {
        networkState = ActivityUtils.getNetworkState(this);
        return isNetworkAvailable();
    }

    private static String keyword = "";

    private static String testDataA = "测试数据";// 测试a

    private static String testDataB = "测试数据";// 测试b

    private static String testDataC = "测试数据";// 测试c

    private static String userName = "";

    private static String userPhone = "";

    private static String userAvatar = "";

    private static String userNick = "";

    private static String userEmail = "";

    private static String userAddress = "";
    private static String userSex = "";
    private static String userBirthday = "";

    private static String pageSize = "1000";

    private static String limit = "1000";

    /**
     * Absolute path of the copied logo image, written by the background thread started in
     * onCreate.
     */
    public static String cachePath;

    /**
     * Public and mutable. getReservations returns this same map, so every caller shares and edits
     * one instance.
     */
    public static Map<String, YuDingJieSuanBean> reservations = new HashMap<String, YuDingJieSuanBean>();
    private static final String cachePathKey = "cache_path";

    public static String getKeyword() {
        return keyword;
    }

    public static void setKeyword(String keyword) {
        MyApplication.keyword = keyword;
    }

    public static String getTestDataA() {
        return testDataA;
    }

    public static void setTestDataA(String testDataA) {
        MyApplication.testDataA = testDataA;
    }

    public static String getTestDataB() {
        return testDataB;
    }

    public static void setTestDataB(String testDataB) {
        MyApplication.testDataB = testDataB;
    }

    public static String getTestDataC() {
        return testDataC;
    }

    public static void setTestDataC(String testDataC) {
        MyApplication.testDataC = testDataC;
    }

    public static String getUserName() {
        return userName;
    }

    public static void setUserName(String userName) {
        MyApplication.userName = userName;
    }

    public static String getUserPhone() {
        return userPhone;
    }

    public static void setUserPhone(String userPhone) {
        MyApplication.userPhone = userPhone;
    }

    public static String getUserAvatar() {
        return userAvatar;
    }

    public static void setUserAvatar(String userAvatar) {
        MyApplication.userAvatar = userAvatar;
    }

    public static void setToken(String token) {
        MyApplication.token = token;
    }

    public static String getToken() {
        return token;
    }

    public static void setUserNick(String userNick) {
        MyApplication.userNick = userNick;
    }

    public static String getUserNick() {
        return userNick;
    }

    public static void setUserEmail(String userEmail) {
        MyApplication.userEmail = userEmail;
    }

    public static String getUserEmail() {
        return userEmail;
    }

    public static void setUserAddress(String userAddress) {
        MyApplication.userAddress = userAddress;
    }

    public static String getUserAddress() {
        return userAddress;
    }

    public static void setUserSex(String userSex) {
        MyApplication.userSex = userSex;
    }

    public static String getUserSex() {
        return userSex;
    }

    public static void setPageSize(String pageSize) {
        MyApplication.pageSize = pageSize;
    }

    public static String getPageSize() {
        return pageSize;
    }

    public static void setLimit(String limit) {
        MyApplication.limit = limit;
    }

    public static String getLimit() {
        return limit;
    }

    public static void setUserBirthday(String userBirthday) {
        MyApplication.userBirthday = userBirthday;
    }

    public static String getUserBirthday() {
        return userBirthday;
    }


    public static Boolean loginFlag = true;
    public static Boolean wifiFlag = true;
    public static Boolean mobileFlag = true;
    public static Boolean autoPlayFlag = true;

    public static Boolean getAutoPlayFlag() {
        return autoPlayFlag;
    }

    public static void setAutoPlayFlag(Boolean autoPlayFlag) {
        MyApplication.autoPlayFlag = autoPlayFlag;
    }

    public static Map<String, YuDingJieSuanBean> getReservations() {
        return reservations;
    }

    public static Boolean getLoginFlag() {
        return loginFlag;
    }

    public static void setLoginFlag(Boolean loginFlag) {
        MyApplication.loginFlag = loginFlag;
    }

    public static Boolean getWifiFlag() {
        return wifiFlag;
    }

    public static void setWifiFlag(Boolean wifiFlag) {
        MyApplication.wifiFlag = wifiFlag;
    }

    public static void setMobileFlag(Boolean mobileFlag) {
        MyApplication.mobileFlag = mobileFlag;
    }

    public static Boolean getMobileFlag() {
        return mobileFlag;
    }

    private static boolean updateFlag;
    private static boolean appExited;

    public static void setUpdateFlag(boolean updateFlag) {
        MyApplication.updateFlag = updateFlag;
    }

    public static void setAppExited(boolean appExited) {
        MyApplication.appExited = appExited;
    }

    /**
     * Copies an asset into a file and returns that file. With storageType 0 the target is the
     * wode369 folder on external storage, with parent folders created; any other value targets the
     * app's private files directory. An existing target is returned untouched, so the asset is
     * copied only the first time. For example, ("logo.png", "test_img.png", 0) writes
     * <external>/wode369/test_img.png; if that throws an IOException, it retries once with type 1
     * into getFilesDir()/test_img.png.
     */
    private File copyAssetToStorage(String assetsName, String targetName, int storageType) {
        File targetFile = null;
        try {
            if (storageType == 0) {
                String targetPath = Environment.getExternalStorageDirectory().getAbsoluteFile() + "/wode369/" + targetName;
                targetFile = new File(targetPath);
                targetFile.getParentFile().mkdirs();
            } else {
                targetFile = new File(getFilesDir(), targetName);
            }
            if (targetFile.exists())
                return targetFile;
            // The empty file is created first and then filled by copying the asset stream in
            // 4096-byte chunks until read returns -1.
            targetFile.createNewFile();
            InputStream is = getAssets().open(assetsName);
            try {
                FileOutputStream fos = new FileOutputStream(targetFile);
                try {
                    byte[] buffer = new byte[4096];
                    int read = -1;
                    while ((read = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, read);
                    }
                } finally {
                    // Each stream closes in its own finally block, the output stream before the
                    // input stream, so neither is left open when a read or write throws.
                    fos.close();
                }
            } finally {
                is.close();
            }
            return targetFile;
        } catch (IOException e) {
            ErrorLogger.log(e);
            // 外部存储失败时改用内部存储
            if (storageType == 0) {
                // Only the external attempt retries, which limits the recursion to one level. An
                // IOException on internal storage falls through and returns the File built for
                // that attempt.
                return copyAssetToStorage(assetsName, targetName, 1);
            }
        }
        return targetFile;
    }

    /**
     * @param context 初始化ImageLoader
     */
    public static void initImageLoader(Context context) {
        // Builds the default display options, then a loader configuration, and initializes the
        // ImageLoader singleton with them. Images show the load_ing drawable both while loading
        // and on failure, are cached in memory and on disk, and keep their decoded size because
        // the scale type is NONE.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.load_ing) // resource or drawable
                .showImageOnFail(R.drawable.load_ing)// resource or drawable
                .resetViewBeforeLoading(false)
                .delayBeforeLoading(0)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.NONE)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .displayer(new SimpleBitmapDisplayer())
                .handler(new Handler())
                .build();
        // The disk cache lives in wode369/files on external storage, beside the folder that
        // copyAssetToStorage writes to.
        File cacheDir = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + "wode369" + File.separator + "files");
        //缓存文件的目录
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .memoryCacheExtraOptions(480, 800) // 即保存的每个缓存文件的最大长宽
                .threadPoolSize(3)
                .threadPriority(Thread.NORM_PRIORITY - 1)
                .tasksProcessingOrder(QueueProcessingType.FIFO).denyCacheImageMultipleSizesInMemory()
                .memoryCache(new LruMemoryCache(2 * 1024 * 1024))
                .memoryCacheSize(2 * 1024 * 1024)
                .memoryCacheSizePercentage(13)
                .diskCache(new UnlimitedDiskCache(cacheDir))
                .diskCacheSize(50 * 1024 * 1024)
                .diskCacheFileCount(1000)
                .diskCacheFileNameGenerator(new HashCodeFileNameGenerator())
                .imageDownloader(new ApiBaseImageDownloader(context))
                .imageDecoder(new BaseImageDecoder(true))
                .defaultDisplayImageOptions(options)
                .writeDebugLogs()
                .build();
        // The configuration above gives three loader threads at priority 4 (NORM_PRIORITY 5 minus
        // 1), FIFO task order, and a 2 MiB LRU memory cache (2 × 1024 × 1024 = 2,097,152 bytes).
        // It also sets a 50 MiB disk limit of up to 1000 files, with downloads routed through
        // ApiBaseImageDownloader.
        ImageLoader.getInstance().init(config);
    }

    //判断网络状态
    public boolean isNetworkAvailable() {
        // Only mobile and Wi-Fi count as connected. -1 and every other type code return false. For
        // example, networkState 1 (TYPE_WIFI) gives true, while 9 (TYPE_ETHERNET) gives false. The
        // method only reads networkState and changes nothing.
        if (networkState == ConnectivityManager.TYPE_MOBILE) {

            return true;

        } else if (networkState == ConnectivityManager.TYPE_WIFI) {

            return true;
        } else if (networkState == -1) {

            return false;
        }
        return false;
    }

    /**
     * 分包支持
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs here, before onCreate, so classes from secondary dex files are
        // available during startup.
        MultiDex.install(this);
    }


    @Override
    public void onNetChange(int netMobile) {
        // The new code is stored first so later readers see it. A code of -1 shows the no-network
        // toast, and any other code shows the connected toast.
        this.networkState = netMobile;
        isNetworkAvailable();

        if (netMobile == -1) {
            Toast.makeText(MyApplication.this, "没有网络可用", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(MyApplication.this, "网络已经连接", Toast.LENGTH_SHORT).show();
        }
    }

    public Vibrator vibrator;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only a font scale other than 1 calls getResources, which resets the configuration before
        // the superclass passes the change on.
        if (newConfig.fontScale != 1)//非默认值
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        // Every call replaces the resources' configuration with defaults, so fontScale stays at
        // 1.0 whatever the system setting is. This happens on each resource lookup made through
        // the application.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();//设置默认
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    public void onReservationUpdate(String id, YuDingJieSuanBean reservation) {
        /*************
         *    重要提示
         *    无特殊情况添加相应逻辑处理时请在这里编写代码
         *************/
        /*************
         *    重要提示结束
         *************/
    }

    public static Context getAppContext() {
        return appContext;
    }

    //返回一个创建好的帮助类
    public static CarDbHelper getDbHelper() {
        return dbHelper;
    }


    /**
     * 设置greenDao
     */
    private void initDatabase() {
        //设置greenDao
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(this, "wode369.db", null);
        // Opening the database for writing creates wode369.db on first run; the session built from
        // it is what getDaoSession returns.
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        daoSession = new DaoMaster(db).newSession();
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * Starts as an empty list. setDiscoverList replaces the reference, and getDiscoverList returns
     * that same list object, not a copy.
     */
    private static List<FaXianBean.ListBean> discoverList = new ArrayList<>();

    public static void setDiscoverList(List<FaXianBean.ListBean> discoverList) {
        MyApplication.discoverList = discoverList;
    }

    public static List<FaXianBean.ListBean> getDiscoverList() {
        return discoverList;
    }

    /**
     * 设置sessionId
     */
    public static void setSessionId(String sessionId) {
        MyApplication.sessionId = sessionId;
    }

    /**
     * 获取sessionId
     */
    public static String getSessionId() {
        return sessionId;
    }
}
