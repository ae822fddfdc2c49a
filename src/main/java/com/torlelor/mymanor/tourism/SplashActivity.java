/*
 * Shows a welcome image, gets one AMap location fix once the runtime permissions are in place,
 * saves the result into MyApplication, and after a 2-second delay opens either the guide screen or
 * the main tourism screen before finishing. onCreate picks the image. onStart checks the five
 * entries of permissions_ and either starts a location client or asks for the missing permissions,
 * and onRequestPermissionsResult then starts the client. The shared locationListener either stores
 * the fix and schedules navigation, or destroys and rebuilds the client to retry, and it navigates
 * anyway once locationAttempts passes 5. locationClient is the single running client: each retry
 * destroys the previous one before replacing it, and onStop and onDestroy release it.
 */
package com.torlelor.mymanor.tourism;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ImageView;

import preferences.PreferencesUtil;

import com.bumptech.glide.Glide;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.torlelor.mymanor.MyApplication;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.ActivityUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.CityBean;
import com.torlelor.mymanor.tourism.activity.GuideActivity;
import com.torlelor.mymanor.tourism.activity.TourismMainActivity;
import com.torlelor.mymanor.tourism.db.DBManager;

import app.api.ApiConfig;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @功能 欢迎界面
 */

public class SplashActivity extends BasePresentActivity{
    /**
     * The client currently running. It is replaced on every retry and set to null in onStop and
     * onDestroy, so it must be null-checked before use.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    /**
     * Counts every non-null callback, successes as well as failures, and is never reset within
     * this activity instance. Null callbacks do not raise it.
     */
    private int locationAttempts = 0;
    PreferencesUtil preferencesUtil;
    private DBManager dbManager;
    private CityBean city;
    /**
     * Filled by ButterKnife.inject in onCreate, so it is null before that call and after the
     * injector's reset.
     */
    @InjectView(R.id.image)
    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // This must come after setContentView, because the injector looks up R.id.image in the
        // layout that was just set.
        ButterKnife.inject(this);//将该Activity作为参数传递进绑定方法
        preferencesUtil = PreferencesUtil.getInstance(this);
        // An empty preference means no downloaded welcome image, so the bundled welcome_01
        // drawable is shown.
        if(preferencesUtil.getWelcomeImage().isEmpty()){
            //为空串时，显示默认图片
            Glide.with(this)
                    .load(R.drawable.welcome_01)
                    .into(imageView);
        }else {
            try {
                new ApiConfig();
                String imageCacheDir = ApiConfig.imageCacheDir;
                String imageName = preferencesUtil.getWelcomeImage();
                // The stored name is resolved under the image cache directory. For example, a
                // preference of "a.jpg" loads imageCacheDir/a.jpg, and if that file no longer
                // exists the default drawable is used instead.
                File imagePath1 = new File(imageCacheDir, imageName);
                Log.i("图片路径",preferencesUtil.getWelcomeImage());
                if (imagePath1.exists()) {
                    Glide.with(this)
                            .load(imagePath1)
                            .into(imageView);
                } else {
                    Glide.with(this)
                            .load(R.drawable.welcome_01)
                            .into(imageView);
                }
            }catch (Exception e){

            }

        }

    }

    /**
     * Location starts here rather than in onCreate because onStop destroys the client, so each
     * return to the foreground builds and starts a fresh one.
     */
    @Override
    protected void onStart() {
        super.onStart();
        //没有授权权限 开始请求权限
        Log.i("Date时间", new Date().getTime() + "");
        Log.i("系统时间", System.currentTimeMillis() + "");
        //判断当前的安卓版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //版本大于6.0的话就执行此逻辑
            //清空用来保存检查结果的list集合
            mPermissionList_.clear();
            //判断权限集合
            for (int i = 0; i < permissions_.length; i++) {
                // Collects every permission from permissions_ that is not yet granted.
                // onRequestPermissionsResult later reads this same list.
                if (ContextCompat.checkSelfPermission(this, permissions_[i]) != PackageManager.PERMISSION_GRANTED) {
                    //如果不是PackageManager.PERMISSION_GRANTED,就给它放到这个集合里
                    mPermissionList_.add(permissions_[i]);

                }
            }
            //判断集合是否为空
            if (mPermissionList_.isEmpty()) {//空的话   全部授权
                // All five permissions are granted, so a client is built on the application
                // context and started with the listener shared by all retries.
                locationClient = new AMapLocationClient(this.getApplicationContext());
                locationOption = getDefaultOption();
                locationClient.setLocationOption(locationOption);
                locationClient.setLocationListener(locationListener);
                locationClient.startLocation();
            } else {//部分授权
                //list转为数组    将未授权的权限一次性请求
                String[] mPermissionArray = mPermissionList_.toArray(new String[mPermissionList_.size()]);
                //集合转数组   存放权限的list数组
                ActivityCompat.requestPermissions(this, mPermissionArray, 102);
            }
        } else {//6.0以下还是正常方式
            locationClient = new AMapLocationClient(this.getApplicationContext());
            locationOption = getDefaultOption();
            locationClient.setLocationOption(locationOption);
            locationClient.setLocationListener(locationListener);
            locationClient.startLocation();
        }
    }

    /**
     * Holds the permissions found missing at the most recent check. onStart, the listener's retry
     * path and onRequestPermissionsResult all clear or read it.
     */
    List<String> mPermissionList_ = new ArrayList<>();

    /**
     * One listener instance is attached to every client built in this class, so callbacks from any
     * retry land here and share locationAttempts.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (null != amapLocation) {
                locationAttempts++;
                StringBuffer sb = new StringBuffer();

                //errCode等于0代表定位成功，其他的为定位失败
                if (amapLocation.getErrorCode() == 0) {
                    Log.i("地区编码：", amapLocation.getAdCode());
                    // The position is stored as "longitude;latitude", for example 118.6 and 36.4
                    // become "118.6;36.4".
                    MyApplication.setUserAddress(amapLocation.getLongitude() + ";" + amapLocation.getLatitude());
                    Log.i("经纬度", MyApplication.getUserAddress());
                    // The street is stored through setToken and the city through setUserBirthday,
                    // so readers of those MyApplication values receive these address parts.
                    MyApplication.setToken(amapLocation.getStreet());//地址（街道）
                    MyApplication.setUserBirthday(amapLocation.getCity());//所在的市


                    dbManager = new DBManager(SplashActivity.this);
                    dbManager.copyDBFile();
                    // The area code comes from looking up a fixed city name in the local database,
                    // not the located city, so setLimit receives the same code wherever the device
                    // is.
                    city = dbManager.getCity("安丘市");
                    MyApplication.setLimit(city.getAreaCode());
                    MyApplication.setWifiFlag(false);
                    SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日    HH:mm:sss");
                    //格式化时间文本
                    String time = format.format(new Date(System.currentTimeMillis()));
                    preferencesUtil = PreferencesUtil.getInstance(SplashActivity.this);
                    ActivityUtils.init(SplashActivity.this);
                    preferencesUtil = PreferencesUtil.getInstance(SplashActivity.this);
                    final Intent it = new Intent(); //Intent就是我们想要启动的Activity
                    // 需要跳到向导页还是主界面
                    it.putExtra("flag", "1");
                    // On first start the guide screen opens. Otherwise the main screen opens with
                    // auto-play switched on in MyApplication.
                    if (preferencesUtil.isFirstStart()) {
                        it.setClass(SplashActivity.this, GuideActivity.class);
                    } else {
                        MyApplication.setAutoPlayFlag(true);
                        it.setClass(SplashActivity.this, TourismMainActivity.class);
                    }
                    // The task runs on the Timer's own thread after 2000 ms, then calls
                    // startActivity and finish from there. Every successful callback creates a new
                    // Timer.
                    Timer timer = new Timer();
                    TimerTask task = new TimerTask() {
                        @Override
                        public void run() {
                            //execute the task
                            startActivity(it); //执行
                            finish();
                        }
                    };
                    timer.schedule(task, 2000); //延时2000毫秒
                } else {
                    // Failures retry while the counter is at most 5. For example, failed callbacks
                    // 1 to 5 rebuild the client, and the sixth failed callback falls through to
                    // navigation without location data.
                    if (locationAttempts <= 5) {
                        //6.0才用动态权限
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            //版本大于6.0的话就执行此逻辑
                            //清空用来保存检查结果的list集合
                            mPermissionList_.clear();
                            //判断权限集合
                            for (int i = 0; i < permissions_.length; i++) {
                                if (ContextCompat.checkSelfPermission(SplashActivity.this, permissions_[i]) != PackageManager.PERMISSION_GRANTED) {
                                    //如果不是PackageManager.PERMISSION_GRANTED,就给它放到这个集合里
                                    mPermissionList_.add(permissions_[i]);

                                }
                            }
                            //判断集合是否为空
                            if (mPermissionList_.isEmpty()) {//空的话   全部授权
                                // The previous client is destroyed before the field is
                                // overwritten, so only one client is left attached to the
                                // listener.
                                if (locationClient != null) {
                                    locationClient.onDestroy();
                                }
                                locationClient = new AMapLocationClient(SplashActivity.this.getApplicationContext());
                                locationOption = getDefaultOption();
                                locationClient.setLocationOption(locationOption);
                                locationClient.setLocationListener(locationListener);
                                locationClient.startLocation();
                            } else {//部分授权
                                //list转为数组    将未授权的权限一次性请求
                                String[] mPermissionArray = mPermissionList_.toArray(new String[mPermissionList_.size()]);
                                //集合转数组   存放权限的list数组
                                ActivityCompat.requestPermissions(SplashActivity.this, mPermissionArray, 102);
                            }
                        } else {//6.0以下还是正常方式
                            if (locationClient != null) {
                                locationClient.onDestroy();
                            }
                            locationClient = new AMapLocationClient(SplashActivity.this.getApplicationContext());
                            locationOption = getDefaultOption();
                            locationClient.setLocationOption(locationOption);
                            locationClient.setLocationListener(locationListener);
                            locationClient.startLocation();

                        }
                    }else {

                            // The retry limit is reached, so the activity navigates as on success
                            // but without saving any location values and without the flag extra.
                            preferencesUtil = PreferencesUtil.getInstance(SplashActivity.this);
                            final Intent it = new Intent(); //Intent就是我们想要启动的Activity
                            // 需要跳到向导页还是主界面
                            if (preferencesUtil.isFirstStart()) {
                                it.setClass(SplashActivity.this, GuideActivity.class);
                            } else {
                                MyApplication.setAutoPlayFlag(true);
                                it.setClass(SplashActivity.this, TourismMainActivity.class);
                            }
                            Timer timer = new Timer();
                            TimerTask task = new TimerTask() {
                                @Override
                                public void run() {
                                    //execute the task
                                    startActivity(it); //执行
                                    finish();
                                }
                            };
                            timer.schedule(task, 2000); //延时2000毫秒
                        }
                    //定位失败：
                    //错误码。错误信息。错误描述
                    sb.append("定位失败" + "\n");
                    sb.append("错误码:" + amapLocation.getErrorCode() + "\n");
                    sb.append("错误信息:" + amapLocation.getErrorInfo() + "\n");
                    sb.append("错误描述:" + amapLocation.getLocationDetail() + "\n");
                }

                sb.append("***定位质量报告***").append("\n");
                //获取当前WiFi状态
                sb.append("* WIFI开关：").append(amapLocation.getLocationQualityReport().isWifiAble() ? "开启" : "关闭").append("\n");
                sb.append("* GPS星数：").append(amapLocation.getLocationQualityReport().getGPSSatellites()).append("\n");
                sb.append("****************").append("\n");

                //定位结果
                String result = sb.toString();
            } else {
                // A null location does not raise locationAttempts, so retries triggered from this
                // branch are not bounded by the five-attempt limit.
                Log.i("定位失败", "location为空");

                //判断当前的安卓版本
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //版本大于6.0的话就执行此逻辑
                    //清空用来保存检查结果的list集合
                    mPermissionList_.clear();
                    //判断权限集合
                    for (int i = 0; i < permissions_.length; i++) {
                        if (ContextCompat.checkSelfPermission(SplashActivity.this, permissions_[i]) != PackageManager.PERMISSION_GRANTED) {
                            //如果不是PackageManager.PERMISSION_GRANTED,就给它放到这个集合里
                            mPermissionList_.add(permissions_[i]);

                        }
                    }
                    //判断集合是否为空
                    if (mPermissionList_.isEmpty()) {//空的话   全部授权
                        if (locationClient != null) {
                            locationClient.onDestroy();
                        }
                        locationClient = new AMapLocationClient(SplashActivity.this.getApplicationContext());
                        locationOption = getDefaultOption();
                        locationClient.setLocationOption(locationOption);
                        locationClient.setLocationListener(locationListener);
                        locationClient.startLocation();
                    } else {//部分授权
                        //list转为数组    将未授权的权限一次性请求
                        String[] mPermissionArray = mPermissionList_.toArray(new String[mPermissionList_.size()]);
                        //集合转数组   存放权限的list数组
                        ActivityCompat.requestPermissions(SplashActivity.this, mPermissionArray, 102);
                    }
                } else {//6.0以下还是正常方式
                    if (locationClient != null) {
                        locationClient.onDestroy();
                    }
                    locationClient = new AMapLocationClient(SplashActivity.this.getApplicationContext());
                    locationOption = getDefaultOption();
                    locationClient.setLocationOption(locationOption);
                    locationClient.setLocationListener(locationListener);
                    locationClient.startLocation();
                }
            }

        }


    };

    /**
     * 默认的定位参数
     * @return 返回默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption(){
        // Every call builds a new option object, so each rebuilt client gets its own copy of these
        // settings.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        //定位参数设置
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);// 设置定位模式
        mOption.setGpsFirst(false);// 设置是否gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(2000);//设置定位间隔
        mOption.setNeedAddress(true);// 设置是否返回地址信息
        // One fix is requested per start, which is why the retry paths create and start a new
        // client rather than waiting for another callback.
        mOption.setOnceLocation(true);// 设置是否只定位一次
        mOption.setOnceLocationLatest(false);//设置单次定位是否取最新结果
        // This is a static setter, so the HTTP protocol choice applies to every client in the
        // process, not only to mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议
        mOption.setSensorEnable(false);// 设置是否使用传感器
        mOption.setWifiScan(true);// 设置是否开启wifi扫描
        mOption.setLocationCacheEnable(false); //设置是否使用缓存定位

        return mOption;
    }

    public SplashActivity() {
    }

    @Override
    /**Activity停止时销毁locationClient*/
    protected void onStop() {
        // Releasing the client here pairs with onStart rebuilding it. The finish call after
        // navigation also comes through here.
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
        super.onStop();
    }

    /**
     * These five permissions must all be granted before onStart or a retry starts location
     * directly. Any that are missing are requested together.
     */
    private static  String[] permissions_=new String[]{
         "android.permission.ACCESS_COARSE_LOCATION",
         "android.permission.ACCESS_FINE_LOCATION",
         "android.permission.WRITE_EXTERNAL_STORAGE",//读写sd卡
         "android.permission.READ_EXTERNAL_STORAGE",
         "android.permission.READ_PHONE_STATE"
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Every pending permission is first assumed granted and then overwritten by the real
        // result. For example, pending [COARSE, FINE] with results [GRANTED, DENIED] leaves FINE
        // denied, and the check returns false.
        Map<String, Integer> perms = new HashMap<String, Integer>();
        //先将所有待请求的权限记为已授予
        for (String permission : mPermissionList_) {
            perms.put(permission, PackageManager.PERMISSION_GRANTED);
        }
        //grantResults:权限设置的结果判断是否同意
        for (int i = 0; i < permissions.length; i++) {
            perms.put(permissions[i], grantResults[i]);
        }
        // Any existing client is destroyed before a new one is assigned, so only one client is
        // left attached to the listener.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        // Both branches create and start a client the same way, so location restarts whether or
        // not every permission was granted.
        if (checkIsAskPermissionState(perms, permissions)) {
            //定位有以下的几个步骤：
            //1,创建定位类
            //获取程序上下文
            locationClient = new AMapLocationClient(this.getApplicationContext());
            //2.设置定位参数
            locationOption = getDefaultOption();
            locationClient.setLocationOption(locationOption);
            // 设置定位监听 自己创建的类 可以获取到经纬度
            locationClient.setLocationListener(locationListener);
            //开始定位
            locationClient.startLocation();
        } else {
            //定位有以下的几个步骤：
            //1,创建定位类
            //获取程序上下文
            locationClient = new AMapLocationClient(this.getApplicationContext());
            //2.设置定位参数
            locationOption = getDefaultOption();
            locationClient.setLocationOption(locationOption);
            // 设置定位监听 自己创建的类 可以获取到经纬度
            locationClient.setLocationListener(locationListener);
            //开始定位
            locationClient.startLocation();
        }

    }
    //判断所有的权限是否都已授予
    public boolean checkIsAskPermissionState(Map<String, Integer> perms, String[] permissions_) {
        //对权限的遍历
        for (int i = 0; i < permissions_.length; i++) {
            // Only the names in the passed array are checked, and one that is not granted returns
            // false. For an empty array the method returns true.
            if (perms.get(permissions_[i]) != PackageManager.PERMISSION_GRANTED) {
                //只要有权限未授予就返回false
                return false;
            }
        }
        //已经获取到全部权限，返回true
        return true;
    }


    /**
     * 这个方法指 在activity 已经被kill 之前时被调用，让我们得以保存Activity可能需要的状态
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Only logs. Nothing is written to outState, so no state is restored later.
        Log.i("欢迎界面生命周期", "onSaveInstanceState");
    }

    /**
     * 这个方法指 在activity 重新被构建时调用 让我们得以读回曾保存过的Activity状态
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        Log.i("欢迎界面生命周期", "onRestoreInstanceState");
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home end the whole process with System.exit(0) instead of finishing the
        // activity. Returning true keeps the default key handling from running.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            System.exit(0);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
