/*
 * Keeps one process-wide object over the private "369user" preferences file. Every getter reads
 * SharedPreferences at call time, and every setter writes a single key with apply, so a value is
 * visible in memory at once and reaches disk later. Most public methods delegate to a few private
 * helpers or to another getter, so the key constant behind a method decides which other methods
 * see its value. Defaults differ by key: empty text for ids and names, null for the avatar, "2"
 * for the tab, and true for first start and most notifications.
 */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings and login state. Screens name some values in several ways; each group of
 * such names reads and writes one key.
 */
public class PreferencesUtil {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static PreferencesUtil instance;
    /**
     * The application context, so holding it in a static singleton does not keep an activity
     * alive.
     */
    private final Context context;
    private final SharedPreferences preferences;

    private static final String LOGIN = "login";
    private static final String USER_ID = "userid";
    // The login account (the phone number for phone logins); shop requests pass it as zhanghao.
    private static final String ACCOUNT = "zhanghao";
    private static final String NICK_NAME = "nick_name";
    private static final String PASSWORD = "password";
    private static final String REMEMBER_PASSWORD = "remember_password";
    private static final String AUTO_LOGIN = "auto_login";
    private static final String AVATAR = "avatar";
    private static final String DAPENG_ID = "dapengid";
    // The tab the main screen opens on: "0"/"4" mine, "1" settle in, "2" home.
    private static final String PAGE_FLAG = "page_flag";
    private static final String FIRST_START = "first_start";
    private static final String WELCOME_IMAGE = "welcome_image";
    private static final String LOCATION_POPUP = "location_popup";
    private static final String LOCATION_TIME = "location_time";
    private static final String APP_ACTIVE = "app_active";
    private static final String STATE_SAVED = "state_saved";
    private static final String LAST_TIME = "last_time";
    private static final String VERSION = "version";
    private static final String MESSAGE_NOTIFY = "message_notify";
    private static final String SYS_MESSAGE_NOTIFY = "sys_message_notify";
    private static final String VOICE_NOTIFY = "voice_notify";
    private static final String SHAKE_NOTIFY = "shake_notify";
    private static final String DND_NOTIFY = "dnd_notify";

    private PreferencesUtil(Context context) {
        // Taking getApplicationContext lets any activity or service pass itself in on the first
        // call.
        this.context = context.getApplicationContext();
        preferences = this.context.getSharedPreferences("369user", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so two threads racing on the first call still create one instance; the context
     * matters only on that first call and is ignored afterwards.
     */
    public static synchronized PreferencesUtil getInstance(Context context) {
        if (instance == null) {
            instance = new PreferencesUtil(context);
        }
        return instance;
    }

    public static PreferencesUtil get(Context context) {
        return getInstance(context);
    }

    /**
     * Also readies SessionPreferences, which the WeChat and pay screens read.
     */
    public void init() {
        SessionPreferences.init(context);
    }

    /**
     * Values are read from SharedPreferences on every call, so there is nothing to reload.
     */
    public void load() {
    }

    /**
     * SharedPreferences throws ClassCastException if the key was stored with another type, so each
     * key must keep a single type.
     */
    private String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    private void putString(String key, String value) {
        // apply returns at once; a getString in the same process right after sees the new value
        // even before the disk write ends.
        preferences.edit().putString(key, value).apply();
    }

    private boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    private void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean isLogin() {
        // False until some setter writes the flag, so a fresh install counts as logged out.
        return getBoolean(LOGIN, false);
    }

    public boolean isLoggedIn() {
        return isLogin();
    }

    public boolean isLogined() {
        return isLogin();
    }

    public boolean isLoginFlag() {
        return isLogin();
    }

    public void setLoginFlag(boolean login) {
        putBoolean(LOGIN, login);
    }

    public void setLogin(boolean login) {
        putBoolean(LOGIN, login);
    }

    public void setLoggedIn(boolean login) {
        putBoolean(LOGIN, login);
    }

    public String getUserId() {
        // The empty default lets callers test isEmpty without a null check. Passing null to
        // setUserId removes the key, because putString with null acts as remove, so the default
        // comes back.
        return getString(USER_ID, "");
    }

    public String getYonghuId() {
        return getUserId();
    }

    public String getYonghuid() {
        return getUserId();
    }

    public String getAccountId() {
        return getUserId();
    }

    public String getLoginUserId() {
        return getUserId();
    }

    public boolean hasUserId() {
        // True only when a non-empty id is stored.
        return !getUserId().isEmpty();
    }

    public void setUserId(String userId) {
        putString(USER_ID, userId);
    }

    public void setLoginUserId(String userId) {
        putString(USER_ID, userId);
    }

    // account
    public String getUserName() {
        // Reads the account key named in the field comment; the getters below return this same
        // value under other names.
        return getString(ACCOUNT, "");
    }

    public String getUsername() {
        return getUserName();
    }

    public String getLoginName() {
        return getUserName();
    }

    public String getZhanghao() {
        return getUserName();
    }

    public String getAccount() {
        return getUserName();
    }

    public String getLastAccount() {
        return getUserName();
    }

    public String getPhone() {
        return getUserName();
    }

    public String getUserPhone() {
        return getUserName();
    }

    public String getToken() {
        return getUserName();
    }

    public String getOrderTypes() {
        return getUserName();
    }

    public void setUserName(String userName) {
        putString(ACCOUNT, userName);
    }

    public void setUserAccount(String account) {
        putString(ACCOUNT, account);
    }

    public void setLastAccount(String account) {
        putString(ACCOUNT, account);
    }

    public String getNickName() {
        return getString(NICK_NAME, "");
    }

    public String getDisplayName() {
        return getNickName();
    }

    public void setNickName(String nickName) {
        putString(NICK_NAME, nickName);
    }

    public String getSavedPassword() {
        return getString(PASSWORD, "");
    }

    public void setPassword(String password) {
        putString(PASSWORD, password);
    }

    public void setSavedPassword(String password) {
        putString(PASSWORD, password);
    }

    public boolean getRememberPassword() {
        return getBoolean(REMEMBER_PASSWORD, false);
    }

    public void setRememberPassword(boolean remember) {
        putBoolean(REMEMBER_PASSWORD, remember);
    }

    public void setAutoLogin(boolean autoLogin) {
        putBoolean(AUTO_LOGIN, autoLogin);
    }

    public String getAvatarUrl() {
        // Unlike the other text getters, the default here is null, so callers must handle null
        // before loading an image from it.
        return getString(AVATAR, null);
    }

    public String getLogoUrl() {
        return getAvatarUrl();
    }

    public void setUserAvatar(String url) {
        putString(AVATAR, url);
    }

    public void setAvatar(String url) {
        putString(AVATAR, url);
    }

    public void saveHeader(String url) {
        putString(AVATAR, url);
    }

    // greenhouse
    public String getDapengId() {
        // Written by both setSid and setSelectedGreenHouseId.
        return getString(DAPENG_ID, "");
    }

    public void setSid(String sid) {
        putString(DAPENG_ID, sid);
    }

    public void setSelectedGreenHouseId(String id) {
        putString(DAPENG_ID, id);
    }

    // main screen tab, set by screens before the main screen is (re)created
    public String getPageFlag() {
        // With nothing stored, the main screen opens on "2", the home tab.
        return getString(PAGE_FLAG, "2");
    }

    public void setPageFlag(String flag) {
        putString(PAGE_FLAG, flag);
    }

    /**
     * Unlike setLoginFlag(boolean), this String overload writes the tab key and leaves the login
     * state alone; which one runs depends only on the argument type.
     */
    public void setLoginFlag(String flag) {
        setPageFlag(flag);
    }

    public void setTabIndex(String flag) {
        setPageFlag(flag);
    }

    public void setFlag(String flag) {
        setPageFlag(flag);
    }

    public void setBackFlag(String flag) {
        setPageFlag(flag);
    }

    public void setPageTag(String flag) {
        setPageFlag(flag);
    }

    public void setAppState(String flag) {
        setPageFlag(flag);
    }

    public void setMallState(String flag) {
        setPageFlag(flag);
    }

    public void setStateFlag(String flag) {
        setPageFlag(flag);
    }

    public void setType(String flag) {
        setPageFlag(flag);
    }

    public void setLastPage(String flag) {
        setPageFlag(flag);
    }

    public void setPage(String flag) {
        setPageFlag(flag);
    }

    public void setPageState(String flag) {
        setPageFlag(flag);
    }

    public void setSettingFlag(String flag) {
        setPageFlag(flag);
    }

    public void setState(String flag) {
        setPageFlag(flag);
    }

    public void setStatus(String flag) {
        setPageFlag(flag);
    }

    public void setManageType(String flag) {
        setPageFlag(flag);
    }

    public void setLoginFrom(String flag) {
        setPageFlag(flag);
    }

    public void setLoginType(String flag) {
        setPageFlag(flag);
    }

    public void setUserStatus(String flag) {
        setPageFlag(flag);
    }

    // start
    public boolean isFirstStart() {
        // True until setFirstLaunch(false) is called.
        return getBoolean(FIRST_START, true);
    }

    public void setFirstLaunch(boolean first) {
        putBoolean(FIRST_START, first);
    }

    // name of the downloaded splash image
    public String getWelcomeImage() {
        return getString(WELCOME_IMAGE, "");
    }

    public String getSavedImageName() {
        return getWelcomeImage();
    }

    public void setSavedImageName(String name) {
        putString(WELCOME_IMAGE, name);
    }

    // the location welcome popup on the main screen
    public boolean getReminderFlag() {
        // False until setPopupShown(true) is called.
        return getBoolean(LOCATION_POPUP, false);
    }

    public boolean getLocationFlag() {
        return getReminderFlag();
    }

    public void setPopupShown(boolean shown) {
        putBoolean(LOCATION_POPUP, shown);
    }

    // milliseconds, as text, when the popup was last put off
    public String getLastLoginTime() {
        // Stored as text with "0" as its default, so callers parse it before comparing it with the
        // current time.
        return getString(LOCATION_TIME, "0");
    }

    public void setLocationTime(String time) {
        putString(LOCATION_TIME, time);
    }

    public void setAppActive(boolean active) {
        putBoolean(APP_ACTIVE, active);
    }

    public void setStateSaved(boolean saved) {
        putBoolean(STATE_SAVED, saved);
    }

    public long getLastTime() {
        // Stored as a long, unlike the text time above; 0 means never set.
        return preferences.getLong(LAST_TIME, 0);
    }

    public void setLastTime(long time) {
        preferences.edit().putLong(LAST_TIME, time).apply();
    }

    public String getVersion() {
        return getString(VERSION, "");
    }

    public boolean isMessageNotify() {
        // Each notification switch defaults to on, except do-not-disturb, which defaults to off.
        return getBoolean(MESSAGE_NOTIFY, true);
    }

    public void setMessageNotify(boolean on) {
        putBoolean(MESSAGE_NOTIFY, on);
    }

    public boolean isSysMessageNotify() {
        return getBoolean(SYS_MESSAGE_NOTIFY, true);
    }

    public void setSysMessageNotify(boolean on) {
        putBoolean(SYS_MESSAGE_NOTIFY, on);
    }

    public boolean isVoiceNotify() {
        return getBoolean(VOICE_NOTIFY, true);
    }

    public void setVoiceNotify(boolean on) {
        putBoolean(VOICE_NOTIFY, on);
    }

    public boolean isShakeNotify() {
        return getBoolean(SHAKE_NOTIFY, true);
    }

    public void setShakeNotify(boolean on) {
        putBoolean(SHAKE_NOTIFY, on);
    }

    public boolean isDndNotify() {
        return getBoolean(DND_NOTIFY, false);
    }

    public void setDndNotify(boolean on) {
        putBoolean(DND_NOTIFY, on);
    }
}
