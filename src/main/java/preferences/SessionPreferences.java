/*
 * Keeps one app-wide instance over a private SharedPreferences file named "369sp", storing login,
 * account, location, notification, token and payment values under fixed string keys. Callers must
 * run init with a Context once before any getInstance call, or getInstance throws. Every setter
 * puts one value through the shared editor and commits at once, and every getter reads the same
 * key back with a fixed default, mostly an empty string or false. The username key is reached
 * through two pairs of accessors, so a write through one pair shows up in the other.
 */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionPreferences {

    /**
     * Null until init runs; afterwards it holds the single instance that getInstance hands out.
     */
    private static SessionPreferences instance;
    private SharedPreferences preferences;
    /**
     * Static, so all instances share it; each constructor call replaces it with an editor for the
     * file just opened, and every setter on the singleton then writes through that latest editor.
     */
    private static SharedPreferences.Editor editor;
    /**
     * Each string value here is the key text saved in the file, and stored data is found only
     * under that exact text. Renaming the field is harmless, but changing its value makes older
     * saved values unreachable.
     */
    private String loginAuto = "login_auto";
    private String password = "password";
    private String passwordOne = "passwordone";

    private String sessionId = "sessionid";
    private String userLogoUrl = "userLogoUrl";


    private String isFirst = "isFirst";

    private String dapengId = "dapengid";

    private String managerName = "managerName";

    /**
     * The key text differs from the field name and must stay exactly as it is, because earlier
     * saved mobile numbers live under this text.
     */
    private String mobile = "moblie";

    private String phone = "phone";


    private String shopId = "shopid";
    private String sortId = "sortid";
    private String latitude = "latitude";
    /**
     * As with the mobile key, the stored text is not the field name, and existing longitude values
     * are read back only under this exact text.
     */
    private String longitude = "longtitude";
    private String time = "time";
    private String appKey = "appkey";

    private String cityId = "cityId";
    private String appCert = "appcert";
    private String city = "city";
    private String href = "href";

    private String username = "username";
    private String usernameOne = "usernameone";

    private String userId = "userId";
    /**
     * SharedPreferences keys are case-sensitive, so this key and the userId key are two separate
     * entries that can hold different values.
     */
    private String userIdLower = "userid";

    private String rememberPassword = "REMENBERPW";
    private String account = "zhanghao";
    private String accountTwo = "zhanghaotwo";
    private String messageSwitch = "MSSAGE";
    private String sysMessageSwitch = "SYSMSSAGE";
    private String voice = "VOICE";
    private String shake = "SHAKE";
    private String doNotDisturb = "DND";

    private String login = "LOGIN";

    private String location = "LOCATION";

    private String page = "PAGE";

    private String show = "SHOW";

    private String thirty = "THIRTY";



    /**
     * Opens the file in MODE_PRIVATE and takes an editor from it. The constructor is public, so
     * calling it directly skips the singleton and resets the shared static editor.
     */
    public SessionPreferences(Context context) {
        preferences = context.getSharedPreferences("369sp", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * The only key stored as a long; every other key holds a String or a boolean.
     */
    private String timeMillis = "TIME_MILLIS";

    /**
     * Synchronized, so two threads entering at once still create only one instance. Later calls do
     * nothing, so their Context is ignored and the file opened first stays in use.
     */
    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new SessionPreferences(context);
        }
    }

    /**
     * Not synchronized and never creates an instance; it throws a RuntimeException whenever init
     * has not run yet.
     */
    public static SessionPreferences getInstance() {
        if (instance == null) {
            throw new RuntimeException("please init first!");
        }
        return instance;
    }

    public void setCity(String s) {
        editor.putString(city, s);
        // commit writes to disk synchronously on the calling thread and returns whether the write
        // succeeded; the result is dropped here and in every other setter.
        editor.commit();
    }

    private String image = "IMAGE";

    public void setImage(String s) {
        editor.putString(image, s);
        editor.commit();
    }

    public String getImage() {
        return preferences.getString(image, "");
    }

    /**
     * Defaults to true, so a fresh install reports a first launch until setIsFirst(false) is
     * stored.
     */
    public boolean isFirst() {
        return preferences.getBoolean(isFirst, true);
    }

    public void setIsFirst(boolean b) {
        editor.putBoolean(isFirst, b);
        editor.commit();

    }


    /**
     * Reads the same key as getUsernameAlias, so both getters always return the same value.
     */
    public String getUsername() {
        return preferences.getString(username, "");
    }

    public void setUsername(String s) {
        editor.putString(username, s);
        editor.commit();

    }

    public String getUserId() {
        return preferences.getString(userId, "");
    }

    public void setUserId(String s) {
        editor.putString(userId, s);
        editor.commit();
    }

    public String getUserIdLower() {
        return preferences.getString(userIdLower, "");
    }

    public void setUserIdLower(String s) {
        editor.putString(userIdLower, s);
        editor.commit();

    }


    public String getHref() {
        return preferences.getString(href, "");
    }

    public void setHref(String s) {
        editor.putString(href, s);
        editor.commit();
    }

    public String getCity() {
        return preferences.getString(city, "");
    }

    public void setCityId(String s) {
        editor.putString(cityId, s);
        editor.commit();
    }

    public String getCityId() {
        return preferences.getString(cityId, "");
    }


    public void setAppCert(String s) {
        editor.putString(appCert, s);
        editor.commit();
    }

    public String getAppCert() {
        return preferences.getString(appCert, "");
    }


    private String ACCESS_TOKEN_KEY = "wx_access_token_key";
    private String OPENID_KEY = "openid_key";
    private String REFRESH_TOKEN_KEY = "refresh_token_key";

    /**
     * The three token keys below use their own key texts; each getter returns "" until the
     * matching setter has run.
     */
    public String getWxAccessToken() {
        return preferences.getString(ACCESS_TOKEN_KEY, "");
    }

    public void setWxAccessToken(String s) {
        editor.putString(ACCESS_TOKEN_KEY, s);
        editor.commit();
    }

    public String getOpenid() {
        return preferences.getString(OPENID_KEY, "");
    }

    public void setOpenid(String s) {
        editor.putString(OPENID_KEY, s);
        editor.commit();
    }

    public String getRefreshToken() {
        return preferences.getString(REFRESH_TOKEN_KEY, "");
    }

    public void setRefreshToken(String s) {
        editor.putString(REFRESH_TOKEN_KEY, s);
        editor.commit();
    }



    public void setAppKey(String appykey2) {
        editor.putString(appKey, appykey2);
        editor.commit();
    }

    public String getAppKey() {
        return preferences.getString(appKey, "");
    }

    /**
     * Kept apart from the TIME_MILLIS long value; writing one never updates the other.
     */
    public void setTime(String time2) {
        editor.putString(time, time2);
        editor.commit();
    }

    public String getTime() {
        return preferences.getString(time, "");
    }

    public void setTimeMillis(long time) {
        editor.putLong(timeMillis, time);
        editor.commit();
    }

    public long getTimeMillis() {
        // Returns 0 when nothing has been stored yet, so callers can use 0 to mean never set.
        return preferences.getLong(timeMillis, 0);
    }

    /**
     * Latitude and longitude are stored as text, and the getters return "" when unset. Anyone
     * parsing them as numbers must handle the empty case, since for example Double.parseDouble("")
     * throws.
     */
    public void setLatitude(String latitude2) {
        editor.putString(latitude, latitude2);
        editor.commit();
    }

    public String getLatitude() {
        return preferences.getString(latitude, "");
    }

    public void setLongitude(String longitude2) {
        editor.putString(longitude, longitude2);
        editor.commit();
    }

    public String getLongitude() {
        return preferences.getString(longitude, "");
    }

    public void setDapengId(String dapengids) {
        editor.putString(dapengId, dapengids);
        editor.commit();
    }

    public String getDapengId() {
        return preferences.getString(dapengId, "");
    }

    public void setPhone(String phones) {
        editor.putString(phone, phones);
        editor.commit();
    }

    public String getPhone() {
        return preferences.getString(phone, "");
    }

    public void setShopId(String shopIds) {
        editor.putString(shopId, shopIds);
        editor.commit();
    }

    public String getShopId() {
        return preferences.getString(shopId, "");
    }

    public void setSortId(String sortIds) {
        editor.putString(sortId, sortIds);
        editor.commit();
    }

    public String getSortId() {
        return preferences.getString(sortId, "");
    }

    public void setManagerName(String managerNames) {
        editor.putString(managerName, managerNames);
        editor.commit();
    }

    public String getManagerName() {
        return preferences.getString(managerName, "");
    }

    public void setMobile(String mobiles) {
        editor.putString(mobile, mobiles);
        editor.commit();
    }

    public String getMobile() {
        return preferences.getString(mobile, "");
    }


    /**
     * Defaults to false, so a device that never stored the flag does not log in automatically.
     */
    public boolean isLoginAuto() {
        return preferences.getBoolean(loginAuto, false);
    }

    public void setLoginAuto(boolean b) {
        editor.putBoolean(loginAuto, b);
        editor.commit();
    }

    public String getPasswordOne() {
        return preferences.getString(passwordOne, "");
    }

    public void setPasswordOne(String s) {
        editor.putString(passwordOne, s);
        editor.commit();
    }

    public String getPassword() {
        return preferences.getString(password, "");
    }

    public void setPassword(String s) {
        editor.putString(password, s);
        editor.commit();

    }

    public String getSessionId() {
        return preferences.getString(sessionId, "");
    }

    public void setSessionId(String s) {
        editor.putString(sessionId, s);
        editor.commit();
    }

    /**
     * Shares the username key with getUsername. For example, setUsernameAlias("a") followed by
     * getUsername() returns "a".
     */
    public String getUsernameAlias() {
        return preferences.getString(username, "");
    }

    /**
     * Overwrites the value saved by setUsername, because both setters write the same key.
     */
    public void setUsernameAlias(String alias) {
        editor.putString(username, alias);
        editor.commit();
    }

    public String getUsernameOne() {
        return preferences.getString(usernameOne, "");
    }

    public void setUsernameOne(String s) {
        editor.putString(usernameOne, s);
        editor.commit();
    }


    public String getUserLogoUrl() {
        return preferences.getString(userLogoUrl, "");
    }

    public void setUserLogoUrl(String s) {
        editor.putString(userLogoUrl, s);
        editor.commit();
    }


    public void setMessageSwitch(boolean b) {
        editor.putBoolean(messageSwitch, b);
        editor.commit();
    }

    /**
     * The primitive result is boxed into a Boolean, so this and the other Boolean getters never
     * return null.
     */
    public Boolean getMessageSwitch() {
        return preferences.getBoolean(messageSwitch, false);
    }

    public void setSysMessageSwitch(boolean b) {
        editor.putBoolean(sysMessageSwitch, b);
        editor.commit();
    }

    public Boolean getSysMessageSwitch() {
        return preferences.getBoolean(sysMessageSwitch, false);
    }

    public void setVoice(boolean b) {
        editor.putBoolean(voice, b);
        editor.commit();
    }

    public Boolean getVoice() {
        return preferences.getBoolean(voice, false);
    }

    public void setShake(boolean b) {
        editor.putBoolean(shake, b);
        editor.commit();
    }

    public Boolean getShake() {
        return preferences.getBoolean(shake, false);
    }

    public void setDoNotDisturb(boolean b) {
        editor.putBoolean(doNotDisturb, b);
        editor.commit();
    }

    public Boolean getDoNotDisturb() {
        return preferences.getBoolean(doNotDisturb, false);
    }

    /**
     * The flag is kept apart from the stored password strings; clearing it does not remove the
     * saved password values.
     */
    public void setRememberPassword(boolean b) {
        editor.putBoolean(rememberPassword, b);
        editor.commit();
    }

    public Boolean getRememberPassword() {
        return preferences.getBoolean(rememberPassword, false);
    }

    public void setAccount(String s) {
        editor.putString(account, s);
        editor.commit();
    }

    public String getAccount() {
        return preferences.getString(account, "");
    }

    public void setAccountTwo(String s) {
        editor.putString(accountTwo, s);
        editor.commit();
    }

    public String getAccountTwo() {
        return preferences.getString(accountTwo, "");
    }


    public void setLogin(boolean a) {
        editor.putBoolean(login, a);
        editor.commit();
    }

    public Boolean getLogin() {
        return preferences.getBoolean(login, false);
    }

    public void setLocation(boolean a) {
        editor.putBoolean(location, a);
        editor.commit();
    }

    /**
     * Unlike the other switches, this one defaults to true, so location counts as enabled until
     * setLocation(false) is saved.
     */
    public Boolean getLocation() {
        return preferences.getBoolean(location, true);
    }


    public void setPage(String p) {
        editor.putString(page, p);
        editor.commit();
    }

    public String getPage() {
        // Falls back to the string "2", not "", when no page was stored, so callers that parse it
        // get 2 on a fresh install.
        return preferences.getString(page, "2");
    }


    public void setShow(boolean b) {
        editor.putBoolean(show, b);
        editor.commit();
    }

    public Boolean getShow() {
        return preferences.getBoolean(show, false);
    }


    public void setThirty(String b) {
        editor.putString(thirty, b);
        editor.commit();
    }

    public String getThirty() {
        // Falls back to "0" when unset, so a numeric parse of the result succeeds even before
        // setThirty is ever called.
        return preferences.getString(thirty, "0");
    }



    /**
     * The amount is kept as text, so any number formatting is up to the caller. getPayMoney
     * returns "" until setPayMoney has stored a value.
     */
    private String PAY_MONEY = "pay_money";

    public void setPayMoney(String b) {
        editor.putString(PAY_MONEY, b);
        editor.commit();
    }

    public String getPayMoney() {
        return preferences.getString(PAY_MONEY, "");
    }

}
