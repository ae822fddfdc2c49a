/*
 * Lets the user pick a city from a local database and returns it to the calling screen. A choice
 * can come from three places: the alphabetical RecyclerView list with its letter sidebar, the grid
 * of related cities that text_qiehuan opens, or fuzzy search results from filter_edit. Each path
 * writes the chosen city's area code, name and bean into MyApplication, puts name and areaCode
 * extras on the launching intent, sets result code 1024 and finishes. A locate entry in the list
 * checks runtime permissions and starts an AMap location request, whose callback stores
 * coordinates and the city name in MyApplication and refreshes the list's located city. The
 * database file is copied before any query, and the location client is destroyed whenever it is
 * replaced, on stop and on destroy.
 */
package com.torlelor.mymanor.tourism.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.torlelor.mymanor.MyApplication;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.CityBean;
import com.torlelor.mymanor.tourism.adapter.CityListAdapter;
import com.torlelor.mymanor.tourism.adapter.CityRecyclerAdapter;
import com.torlelor.mymanor.tourism.db.DBManager;
import com.torlelor.mymanor.widget.ClearEditText;
import com.torlelor.mymanor.widget.NewSideBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CityAddressActivity extends BasePresentActivity {
    private LinearLayout linearlayout;
    private ClearEditText filter_edit;
    private ListView like_search_listView;
    private Intent intent;
    private GridView gridView;
    private RecyclerView mRecyCity;
    private NewSideBar mContactSideber;
    private List<CityBean> allCities;    //城市列表
    private LinearLayoutManager linearLayoutManager;
    private RelativeLayout relativeLayout_02;
    private TextView tip;
    private CityRecyclerAdapter adapter;
    private DBManager dbManager;
    private CityListAdapter cityListAdapter;
    private CityListAdapter cityListAdapter_;
    /**
     * Cities shown in the grid, rebuilt each time the panel opens; the grid's click listener reads
     * it by position, so its indices match the adapter built from it.
     */
    private List<CityBean> cityList;
    /**
     * Latest fuzzy-search result, replaced on every search action or text change; the result
     * list's click listener reads it by position.
     */
    private List<CityBean> searchList;
    /**
     * Current region, looked up in initView and again each time the switch panel opens.
     */
    private CityBean city;
    private TextView text_qiehuan;
    private TextView text_view;
    private final int RC_SETTINGS_SCREEN=0x7d;
    private final int RC_LOCATION_CONTACTS_PERM=0x7c;
    /**
     * Checked one by one before locating on API 23 and above; any that are not yet granted are
     * requested together.
     */
    private static String[] permissions_={Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_address);
       // Kept so each selection handler can attach the name and areaCode extras and hand this same
       // intent back through setResult.
       intent=getIntent();
        initView();
        initData();
    }

    private void initView() {
        // The database file is copied before getCity or any other query runs, since every lookup
        // in this class goes through dbManager.
        dbManager = new DBManager(CityAddressActivity.this);
        dbManager.copyDBFile();
        // A non-empty value from MyApplication.getUserSex() takes precedence; otherwise the name
        // from getUserBirthday() is used, which the location callback sets.
        if (!MyApplication.getUserSex().isEmpty()){
            city = dbManager.getCity(MyApplication.getUserSex());
        }else {
            city = dbManager.getCity(MyApplication.getUserBirthday());
        }
        mRecyCity = (RecyclerView) findViewById(R.id.recy_city);
        text_qiehuan = (TextView) findViewById(R.id.text_qiehuan);
        relativeLayout_02 = (RelativeLayout) findViewById(R.id.relativeLayout_02);
        gridView = (GridView) findViewById(R.id.gridView);
        linearlayout = (LinearLayout) findViewById(R.id.linearlayout);
        filter_edit = (ClearEditText) findViewById(R.id.filter_edit);
        TextView mContactDialog = (TextView) findViewById(R.id.contact_dialog);
        mContactSideber = (NewSideBar) findViewById(R.id.contact_sidebar);
        mContactSideber.setTextView(mContactDialog);
        like_search_listView = (ListView) findViewById(R.id.like_search_listView);
        tip = (TextView) findViewById(R.id.tip);
        text_view = (TextView) findViewById(R.id.text_view);
        // The header reads the same source as the lookup above, so the shown name and the loaded
        // city agree.
        if (MyApplication.getUserSex().isEmpty()){
            text_view.setText("您正在查看的区域：" + MyApplication.getUserBirthday());
        }else {
            text_view.setText("您正在查看的区域：" + MyApplication.getUserSex());
        }
        text_qiehuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the panel: opening it rebuilds the grid from fresh database data, and
                // closing it only hides the panel.
                if (relativeLayout_02.getVisibility() == View.GONE) {
                    relativeLayout_02.setVisibility(View.VISIBLE);
                    if (MyApplication.getUserSex().isEmpty()) {
                        //定位的城市
                        Log.i("定位的城市", MyApplication.getUserBirthday());
                        city = dbManager.getCity(MyApplication.getUserBirthday());
                    } else {
                        //自定义点击的城市
                        Log.i("获取的城市名", MyApplication.getUserSex());
                        // This branch looks the city up by the stored area code from getLimit()
                        // through getCity_, not by name as initView does.
                        city = dbManager.getCity_(MyApplication.getLimit());
                    }
                    // When the region's own code is one of the four listed codes, that code is
                    // passed to getCities directly.
                    if (city.getAreaCode().equals("120000") || city.getAreaCode().equals("310000")
                            || city.getAreaCode().equals("110000") || city.getAreaCode().equals("500000")) {
                        cityList = dbManager.getCities(city.getAreaCode());
                    } else {
                        // Otherwise the parent code decides. A parent ending in 0000 that is one
                        // of the four listed codes is passed on; any other parent ending in 0000
                        // passes this region's own code; a parent not ending in 0000 is passed on.
                        // For example, parentId 330000 ends in 0000 and is not listed, so
                        // getCities(areaCode) runs, while parentId 330100 leads to
                        // getCities("330100"). parentId needs at least four characters or
                        // substring throws.
                        if (city.getParentId().substring(city.getParentId().length() - 4, city.getParentId().length()).equals("0000")) {
                            if (city.getParentId().equals("120000") || city.getParentId().equals("310000")
                                    || city.getParentId().equals("110000") || city.getParentId().equals("500000")) {
                                cityList = dbManager.getCities(city.getParentId());
                            } else {
                                cityList = dbManager.getCities(city.getAreaCode());
                            }
                        } else {
                            cityList = dbManager.getCities(city.getParentId());
                        }
                    }

                    cityListAdapter = new CityListAdapter(CityAddressActivity.this, cityList);
                    gridView.setAdapter(cityListAdapter);
                    // The listener is reattached on each open, so position i always indexes the
                    // cityList that backs the adapter just set.
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            MyApplication.setLimit(cityList.get(i).getAreaCode());
                            MyApplication.setUserSex(cityList.get(i).getName());
                            MyApplication.setCity(cityList.get(i));
                            intent.putExtra("name", MyApplication.getUserSex());
                            intent.putExtra("areaCode", MyApplication.getLimit());
                            // All three selection paths return result code 1024 with the extras
                            // name and areaCode.
                            CityAddressActivity.this.setResult(1024, intent);
                            CityAddressActivity.this.finish();
                        }
                    });
                } else {
                    relativeLayout_02.setVisibility(View.GONE);
                }
            }
        });
        filter_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search IME action is handled; an empty box shows a toast instead of
                // running a query.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(textView.getText())) {
                        Toast.makeText(CityAddressActivity.this, "您搜索的内容不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        //点击搜索的时候隐藏软件盘
                        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(filter_edit.getWindowToken(), 0);
                        String keyword = textView.getText().toString();
                        searchList = dbManager.getLikeCities(keyword);
                        cityListAdapter_ = new CityListAdapter(CityAddressActivity.this, searchList);
                        like_search_listView.setAdapter(cityListAdapter_);
                    }
                }
                // Returning true consumes every editor action, including ones other than search.
                return true;
            }
        });
        filter_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so each keystroke triggers a new getLikeCities query.
                if (!TextUtils.isEmpty(s)) {
                    //根据输入的内容模糊搜索相关的城市信息
                    String keyword = s.toString();
                    searchList = dbManager.getLikeCities(keyword);
                    // With no match, the tip shows and both the results and the main layout hide;
                    // with matches, the tip hides and the results replace the main layout.
                    if (searchList.size() == 0) {
                        tip.setVisibility(View.VISIBLE);
                        like_search_listView.setVisibility(View.GONE);
                        linearlayout.setVisibility(View.GONE);
                    } else {
                        tip.setVisibility(View.GONE);
                        like_search_listView.setVisibility(View.VISIBLE);
                        linearlayout.setVisibility(View.GONE);
                        cityListAdapter_ = new CityListAdapter(CityAddressActivity.this, searchList);
                        like_search_listView.setAdapter(cityListAdapter_);
                        like_search_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                // Shows the chosen name, then stores it and returns in the same
                                // way as the grid path.
                                Toast.makeText(CityAddressActivity.this, searchList.get(i).getName(), Toast.LENGTH_SHORT).show();
                                MyApplication.setLimit(searchList.get(i).getAreaCode());
                                MyApplication.setUserSex(searchList.get(i).getName());
                                MyApplication.setCity(searchList.get(i));
                                intent.putExtra("name", MyApplication.getUserSex());
                                intent.putExtra("areaCode", MyApplication.getLimit());
                                CityAddressActivity.this.setResult(1024, intent);
                                CityAddressActivity.this.finish();
                            }
                        });
                    }
                } else {
                    // Clearing the text restores the main layout and hides all search output.
                    tip.setVisibility(View.GONE);
                    like_search_listView.setVisibility(View.GONE);
                    linearlayout.setVisibility(View.VISIBLE);
                }
            }
        });
        filter_edit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Acts only when the finger lifts and the clear icon exists; the hit area starts
                // at the icon's left edge, measured inward from the right padding.
                if (filter_edit.mClearDrawable != null && motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (motionEvent.getX() > filter_edit.getWidth() - filter_edit.getPaddingRight() - filter_edit.mClearDrawable.getIntrinsicWidth()) {
                        int compare = Float.compare(motionEvent.getX(), (float) (filter_edit.getWidth() - filter_edit.getPaddingRight()));
                    }
                }
                // Returning false lets the view's own touch handling run afterwards.
                return false;
            }
        });
    }

    private void initData() {
        // The full city list backs the RecyclerView; the located name from getUserBirthday() is
        // passed so the adapter can show it.
        allCities = dbManager.getAllCities();
        adapter = new CityRecyclerAdapter(this, allCities, MyApplication.getUserBirthday());
        linearLayoutManager = new LinearLayoutManager(this);
        mRecyCity.setLayoutManager(linearLayoutManager);
        mRecyCity.setAdapter(adapter);
        //把城市的名称传递出去
        //recycleriew的条目点击
        adapter.setOnCityClickListener(new CityRecyclerAdapter.OnCityClickListener() {
                  @Override
                  public void onCityClick(String name) {
                      Log.e("MainActivity", "onCityClick:" + name);
                      // The bean is read again by name, so the stored area code and city come from
                      // the database rather than from the adapter.
                      CityBean city = dbManager.getCity(name);
                      MyApplication.setLimit(city.getAreaCode());
                      MyApplication.setUserSex(city.getName());
                      MyApplication.setCity(city);
                            intent.putExtra("name", MyApplication.getUserSex());
                            intent.putExtra("areaCode", MyApplication.getLimit());
                            CityAddressActivity.this.setResult(1024, intent);
                            CityAddressActivity.this.finish();
                  }
              @Override
              public void onLocateClick() {
                      // Runtime permissions exist only from API 23; below that level, location
                      // starts directly.
                      if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                          // The list is cleared first so it reflects only current grants;
                          // onRequestPermissionsResult reads it afterwards.
                          mPermissionList_.clear();
                          for (int i = 0; i < permissions_.length; i++) {
                              if (ContextCompat.checkSelfPermission(CityAddressActivity.this, permissions_[i]) != PackageManager.PERMISSION_GRANTED) {
                                  mPermissionList_.add(permissions_[i]);
                              }
                          }
                          if (mPermissionList_.isEmpty()) {
                              // Any existing client is destroyed before it is replaced, so at most
                              // one client is held at a time.
                              if (locationClient!=null){
                                  locationClient.onDestroy();//销毁定位客户端
                              }
                              locationClient=new AMapLocationClient(getApplicationContext());
                              locationOption= getDefaultOption();
                              locationClient.setLocationOption(locationOption);
                              locationClient.setLocationListener(locationListener);
                              locationClient.startLocation();
                          } else {
                              String[] permissions = mPermissionList_.toArray(new String[mPermissionList_.size()]);//将列表转换成数组
                              // Uses request code 102; the answer arrives in
                              // onRequestPermissionsResult, which handles it whatever the code.
                              ActivityCompat.requestPermissions(CityAddressActivity.this, permissions, 102);
                          }
                      }else {
                          if (locationClient!=null){
                              locationClient.onDestroy();//销毁定位客户端
                          }
                          locationClient=new AMapLocationClient(getApplicationContext());
                          locationOption=getDefaultOption();
                          locationClient.setLocationOption(locationOption);
                          locationClient.setLocationListener(locationListener);
                          locationClient.startLocation();
                          }
                  }
              });

        //右侧悬浮索引工具条
        mContactSideber.setOnTouchingLetterChangedListener(new NewSideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //滚动RecyclerView到索引位置
                int position = adapter.getPositionForSection(s);
                // A value of -1 means no entry matches that letter, so the list stays put;
                // otherwise the matching item is scrolled to the top with offset 0.
                if (position != -1) {
                    linearLayoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
    }
    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient=null;
    //声明定位回调监听器
    AMapLocationListener locationListener=new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Null updates are ignored, and only error code 0 changes any state.
            if (aMapLocation != null) {
                StringBuffer sb = new StringBuffer();
                //errCode等于0代表定位成功
                if(aMapLocation.getErrorCode() == 0){
                    String citycode = aMapLocation.getAdCode();//地区编码
                    Log.i("地区编码：",citycode);
                    // Stored as longitude then latitude, joined by a semicolon, for example
                    // 120.1;30.2.
                    MyApplication.setUserAddress(aMapLocation.getLongitude() + ";" + aMapLocation.getLatitude());
                    Log.i("经纬度",MyApplication.getUserAddress());
                    // The city name goes into the getUserBirthday() slot, which initView and the
                    // switch panel read when getUserSex() is empty.
                    MyApplication.setUserBirthday(aMapLocation.getCity());
                    // Refreshes the located-city entry that the RecyclerView adapter displays.
                    adapter.updateLocateState(aMapLocation.getCity());
                    MyApplication.setWifiFlag(false);
                    SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日    HH:mm:sss");
                    Date date = new Date(System.currentTimeMillis());
                    format.format(date);

                }
            }
        }
    };
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption locationOption=null;
    //初始化AMapLocationClientOption对象
    private AMapLocationClientOption getDefaultOption(){
        // A fresh option is built for every new client, which receives it through
        // setLocationOption.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setGpsFirst(false);//设置是否gps优先
        // 30000 ms, that is 30 seconds, for the network request.
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(2000);//设置定位间隔
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        // Requests a single location per startLocation call, so each locate click starts a new
        // client.
        mOption.setOnceLocation(true);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        // setLocationProtocol is static, so it sets the protocol for all clients and not only for
        // this option.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议
        mOption.setSensorEnable(false);//设置是否使用传感器
        mOption.setWifiScan(true); //设置是否开启wifi扫描
        mOption.setLocationCacheEnable(false); //设置是否使用缓存定位
        return mOption;
    }
    @Override
    protected void onStop() {
        // Location is released when the screen leaves the foreground; the fields are nulled so
        // later checks see no client.
        if (locationClient!=null){
            locationClient.onDestroy();//销毁定位客户端
            locationClient=null;
            locationOption = null;
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check skips a second destroy after onStop has already released the client.
        if (locationClient!=null){
            locationClient.onDestroy();//销毁定位客户端
            locationClient=null;
            locationOption = null;
        }
    }
    /**
     * Filled by onLocateClick with the permissions not yet granted.
     */
    List<String> mPermissionList_= new ArrayList<>();//存储权限的容器
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Entries from mPermissionList_ start as granted and are then overwritten with the real
        // result for each requested name, so perms holds a state for every name in permissions.
        Map<String, Integer> perms=new HashMap<>();
        for (String p:mPermissionList_) {
            perms.put(p,PackageManager.PERMISSION_GRANTED);
        }
        for (int i = 0; i < permissions.length ; i++) {
            perms.put(permissions[i], grantResults[i]);
        }
        if (locationClient!=null){
            locationClient.onDestroy();//销毁定位客户端
        }
        // Both outcomes build a new client with the default options and start locating.
        if(checkIsAskPermissionState(perms,permissions)){
            locationClient=new AMapLocationClient(getApplicationContext());
            locationOption= getDefaultOption();
            locationClient.setLocationOption(locationOption);
            locationClient.setLocationListener(locationListener);
            locationClient.startLocation();
        }else {
            locationClient=new AMapLocationClient(getApplicationContext());
            locationOption= getDefaultOption();
            locationClient.setLocationOption(locationOption);
            locationClient.setLocationListener(locationListener);
            locationClient.startLocation();
        }
    }
    /**
     * Returns true only if every name in permissions maps to PERMISSION_GRANTED in perms, and true
     * for an empty array. Each name needs an entry, because the Integer is unboxed.
     */
    public boolean checkIsAskPermissionState(Map<String, Integer> perms, String[] permissions){
        for (int i = 0; i <permissions.length ; i++) {
            int state= perms.get(permissions[i]);
            if(state!= PackageManager.PERMISSION_GRANTED){
                return false;
            }
        }
        return true;
    }

}
