/*
 * Opens the AMap navigation component to drive to a destination passed in the launching intent,
 * and speaks its guidance through AmapTtsController. onCreate reads the target latitude, longitude
 * and name from the intent extras into fields. onStart builds the destination Poi from them and
 * starts the route screen in navigation mode, using the stored user address as the start when
 * there is one. The activity registers itself as the INaviInfoCallback, so spoken text goes to the
 * TTS controller, stopping speech closes the activity, and the other events are only logged.
 */
package com.torlelor.mymanor.tourism.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviTheme;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.AmapPageType;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.torlelor.mymanor.MyApplication;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.AmapTtsController;

import java.util.ArrayList;
import java.util.List;

public class ComponentActivity extends Activity implements INaviInfoCallback {
    /**
     * Menu labels whose order matches the positions handled in mItemClickListener, index 0 through
     * 4.
     */
    private String[] examples = {"起终点算路", "无起点算路",
            "途径点算路", "直接导航","起始点算路（白色主题）"};

    /**
     * Destination coordinates and name, filled by initView during onCreate and read in onStart,
     * which Android calls after onCreate.
     */
    private double lat;
    private double lng;
    private String name;


    //驾车路线规划的起点、终点和途经点
    LatLng p1 = new LatLng(39.993266, 116.473193);//首开广场
    LatLng p2 = new LatLng(39.917337, 116.397056);//故宫博物院
    LatLng p3 = new LatLng(39.904556, 116.427231);//北京站
    LatLng p4 = new LatLng(39.773801, 116.368984);//新三余公园
    LatLng p5 = new LatLng(40.041986, 116.414496);//立水桥

    private AmapTtsController amapTTSController;  //语音播报类

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_index);

        initView();
    }



    @Override
    protected void onStart() {
        super.onStart();

        // This local p1 shadows the p1 field and holds the destination from the intent, latitude
        // first as LatLng expects.
        LatLng p1 = new LatLng(lat, lng);

        //初始化语音播报
        amapTTSController = AmapTtsController.create(getApplicationContext());
        amapTTSController.init();
        Poi poi1 = new Poi(name,p1,"");

        // 用户地址格式为 "经度;纬度"
        if (MyApplication.getUserAddress() !=null && !MyApplication.getUserAddress().equals("")){
            // Index 0 is longitude and index 1 is latitude, so "116.47;39.99" gives lng 116.47 and
            // lat 39.99, and the LatLng below becomes (39.99, 116.47). An address without a
            // semicolon throws ArrayIndexOutOfBoundsException, and a non-numeric part makes
            // Double.valueOf throw NumberFormatException.
            String lng = MyApplication.getUserAddress().split(";")[0];
            String lat = MyApplication.getUserAddress().split(";")[1];
            Double lat_=Double.valueOf(lat);
            Double lng_=Double.valueOf(lng);
            LatLng start = new LatLng(lat_,lng_);
            // The start Poi's label is the string returned by MyApplication.getToken().
            Poi start_=new Poi(MyApplication.getToken(),start,"");
            // No waypoints are passed, and AmapPageType.NAVI makes the component go straight into
            // guidance.
            AmapNaviParams amapNaviParams=new AmapNaviParams(start_,null,poi1,AmapNaviType.DRIVER, AmapPageType.NAVI);
            AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(),amapNaviParams,this);

        }else {
            // With no stored address the start is null, so the route begins at the device's
            // current location, as in menu position 1.
            AmapNaviParams amapNaviParams=new AmapNaviParams(null,null,poi1,AmapNaviType.DRIVER, AmapPageType.NAVI);
            AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(),amapNaviParams,this);
        }



    }

    private void initView() {
        // The intent must carry extras, because a null Bundle throws here. Missing lat or lng keys
        // read as 0.0, and a missing name reads as null.
        Bundle extras = getIntent().getExtras();
        lat = extras.getDouble("lat");
        lng = extras.getDouble("lng");
        name = extras.getString("name");


        ListView listView = ((ListView) findViewById(R.id.list));


    }

    /**
     * Each position starts a fixed demo route between the hard-coded points p1 to p5 and passes
     * this activity as the navigation callback.
     */
    private AdapterView.OnItemClickListener mItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (position == 0) {
                AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(),
                        new AmapNaviParams(new Poi("北京站", p3, ""), null, new Poi("故宫博物院", p2, ""), AmapNaviType.DRIVER),
                        ComponentActivity.this);
            } else if (position == 1) {
                //起点传入null，表示算路起点为当前位置
                AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(),
                        new AmapNaviParams(null, null, new Poi("故宫博物院", p2, ""), AmapNaviType.DRIVER),
                        ComponentActivity.this);
            } else if (position == 2) {
                List<Poi> poiList = new ArrayList<>();
                poiList.add(new Poi("首开广场", p1, ""));
                poiList.add(new Poi("故宫博物院", p2, ""));
                poiList.add(new Poi("北京站", p3, ""));

                AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(),
                        new AmapNaviParams(new Poi("立水桥(北5环)", p5, ""), poiList, new Poi("新三余公园(南5环)", p4, ""), AmapNaviType.DRIVER),
                        ComponentActivity.this);
            } else if (position == 3) {
                //该界面为 导航界面，不显示算路界面
                Poi start = new Poi("立水桥(北5环)", p5, "");
                List<Poi> poiList = new ArrayList<>();
                poiList.add(new Poi("首开广场", p1, ""));
                poiList.add(new Poi("故宫博物院", p2, ""));
                poiList.add(new Poi("北京站", p3, ""));

                Poi end = new Poi("新三余公园(南5环)", p4, "");
                AmapNaviParams params = new AmapNaviParams(start, null, end, AmapNaviType.DRIVER, AmapPageType.NAVI);

                AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(),
                        params,
                        ComponentActivity.this);
            } else if (position == 4) {
                //使用白色主题
                AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(),
                        new AmapNaviParams(new Poi("北京站", p3, ""), null, new Poi("故宫博物院", p2, ""), AmapNaviType.DRIVER).
                                setTheme(AmapNaviTheme.WHITE),
                        ComponentActivity.this);
            }
        }
    };

    /**
     * The callbacks from here through onCalculateRouteFailure only write a numbered log line under
     * the same tag and change no state.
     */
    @Override
    public void onInitNaviFailure() {
        Log.i("接口","1");
    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {
        Log.i("接口",  "2");
    }

    @Override
    public void onArriveDestination(boolean arg0) {
        Log.i("接口",  "3");
    }

    @Override
    public void onStartNavi(int arg0) {
        Log.i("接口", "4");

    }

    @Override
    public void onCalculateRouteSuccess(int[] arg0) {
        Log.i("接口","5");
    }

    @Override
    public void onCalculateRouteFailure(int errorInfo) {
        Log.i("接口", "6");
    }

    @Override
    public void onGetNavigationText(String s) {
        // Guidance text from the navigation component is spoken through the controller created in
        // onStart.
        amapTTSController.speak(s);
        Log.i("接口", "7");
    }

    @Override
    public void onStopSpeaking() {
        amapTTSController.stop();
        Log.i("接口", "8");
        // Once speech stops, the controller is halted and the activity closes, which ends this
        // navigation session.
        finish();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the TTS controller created in onStart after the superclass has done its own
        // teardown.
        amapTTSController.destroy();
    }
}
