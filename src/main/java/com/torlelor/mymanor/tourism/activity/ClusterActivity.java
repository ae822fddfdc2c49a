/*
 * Shows the same set of points on two map views, toggled by a toolbar button: one map draws every
 * point through a multi-point overlay, the other groups nearby points with a ClusterOverlay. When
 * a map finishes loading, the presenter is asked for positions, and getResult parses the reply
 * into RegionItems that feed both overlays. Taps on a point, on a one-item cluster or on the
 * layout ask the presenter for site details, which getSitesByPosition lists in a bottom popup that
 * opens the detail screen. The isClick flag blocks new requests until a reply, an error or a popup
 * dismissal resets it. A separate path loads share data, opens a share popup and sends content to
 * WeChat, QQ, Qzone or Weibo, with image downloads done on worker threads and handed back through
 * handler.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.AppCompatImageButton;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MultiPointItem;
import com.amap.api.maps.model.MultiPointOverlay;
import com.amap.api.maps.model.MultiPointOverlayOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.VisibleRegion;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.torlelor.mymanor.MyApplication;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.BitmapUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.HomePageMapResult;
import com.torlelor.mymanor.bean.SitesByPositionResult;
import com.torlelor.mymanor.tourism.Cluster.ClusterClickListener;
import com.torlelor.mymanor.tourism.Cluster.ClusterItem;
import com.torlelor.mymanor.tourism.Cluster.ClusterOverlay;
import com.torlelor.mymanor.tourism.Cluster.ClusterRender;
import com.torlelor.mymanor.tourism.Cluster.RegionItem;
import com.torlelor.mymanor.tourism.adapter.ClusterAdapter;
import com.torlelor.mymanor.tourism.others.share.ShareUtil;
import com.torlelor.mymanor.tourism.presenter.ClusterPresent;
import com.torlelor.mymanor.tourism.view.ClusterView;
import com.torlelor.mymanor.widget.MaxListView;

import nucleus.factory.RequiresPresenter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logging.ErrorLogger;

/**
 * nucleus creates the ClusterPresent that getPresenter() returns. Its replies come back through
 * the ClusterView callbacks getResult, getSitesByPosition, getShare and showError.
 */
@RequiresPresenter(ClusterPresent.class)
public class ClusterActivity extends BasePresentActivity<ClusterPresent> implements AMap.OnMapLoadedListener, WbShareCallback, ClusterClickListener, ClusterRender,ClusterView {
    /**
     * The multi-point map. The toggle and getMapRange use its visibility to decide which map is
     * active.
     */
    @InjectView(R.id.map)
    MapView mapView;
    /**
     * AMap of mapView; holds the multi-point overlay and the point click listener set in
     * getResult.
     */
    private AMap mapViewAMap; //地图对象
    public MultiPointOverlayOptions overlayOptions;

    /**
     * Added empty in init and filled by getResult through setItems.
     */
    public MultiPointOverlay multiPointOverlay;

    /**
     * Shared by both maps; init builds a new instance for each map before assigning it.
     */
    MyLocationStyle myLocationStyle;

    // 微信相关
    private IWXAPI api;

    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;

    @InjectView(R.id.right)
    AppCompatImageButton right;
    @InjectView(R.id.right_guanbi)
    AppCompatImageButton right_button;
    @InjectView(R.id.left_back)
    AppCompatImageButton left_back;

    @InjectView(R.id.relativeLayout)
    RelativeLayout relativeLayout;

    /**
     * Last tapped WeChat row, stored before the download thread starts; handler reads its id to
     * pick the share target.
     */
    View view; //点击分享图标

    // qq分享相关
    private Tencent mTencent;

    //新浪分享相关
    private WbShareHandler shareHandler;
    /**
     * Written by the WeChat download thread and read by handler only after that thread posts its
     * message.
     */
    Bitmap thumb = null;
    /**
     * Written by the Weibo download thread and read by handler only after that thread posts its
     * message.
     */
    Bitmap sinaBitmap = null;

    /**
     * title, jianjie, url and image are filled by getShare and read by every share path.
     */
    private String title;
    private String jianjie;
    private String url;
    private String image;
    private ClusterAdapter adapter;

    /**
     * AMap of mMapView, the clustering map; also the map that onClick zooms.
     */
    private AMap mAMap;
    /**
     * Clustering map looked up by id in onCreate rather than injected.
     */
    private MapView mMapView;
    /**
     * Stays null until getResult succeeds, which is why onDestroy wraps its destroy call.
     */
    private ClusterOverlay mClusterOverlay;// 点聚合管理类
    /**
     * In dp; getResult converts it with dp2px, e.g. 100 dp at density 2.0 gives 200 px.
     */
    private int clusterRadius = 100;// 聚合范围的大小（指点像素単位距离内的点会聚合到一个点显示）
    /**
     * Cache for cluster backgrounds, keyed 1 to 5 by the size bucket chosen in getDrawAble.
     */
    private Map<Integer, Drawable> mBackDrawAbles = new HashMap<>();// 储存聚合背景
    private String tag = "ClusterActivity";

    /**
     * True when a site request may start. Each request path sets it false; getSitesByPosition,
     * showError, a list item tap and popup dismissal set it back to true.
     */
    private Boolean isClick = true;

    /**
     * Every parsed point, appended on each successful getResult; showInitPopupWindow scans it for
     * points on screen.
     */
    private List<RegionItem> regionItems = new ArrayList<>();

    private PopupWindow popupWindow;
    private PopupWindow sharePopupWindow;

    /**
     * Multi-point items, appended on each getResult and passed whole to setItems.
     */
    List<MultiPointItem> list =new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cluster);
        // Must follow setContentView because the injector looks the views up in the inflated
        // layout.
        butterknife.ButterKnife.inject(this);
        //  获取微信api
        api = WXAPIFactory.createWXAPI(this, "");

        //  获取腾讯 qq 分享工具
        mTencent = Tencent.createInstance("", getApplicationContext());

        //  新浪分享相关
        shareHandler = new WbShareHandler(this);
        //  先注册，在收分享
        shareHandler.registerApp();
        shareHandler.setProgressColor(0xff33b5e5);


        // Each MapView gets onCreate with the saved state before init calls getMap on it, as AMap
        // map views require.
        mMapView = (MapView) findViewById(R.id.test_map);
        mMapView.onCreate(savedInstanceState);
        mapView.onCreate(savedInstanceState);
        init();
    }

    private void init(){

        toolbar_title.setText("");

        left_back.setOnClickListener(view -> finish()); //返回

        // The presenter's reply arrives in getShare.
        right_button.setOnClickListener(view -> getPresenter().getShare(tag));

        // Shows one map and hides the other, so getMapRange and the overlays in use follow this
        // choice.
        right.setOnClickListener(view -> { //切换
            if (mapView.getVisibility() == View.GONE){
                mapView.setVisibility(View.VISIBLE);
                mMapView.setVisibility(View.GONE);
            } else {
                mapView.setVisibility(View.GONE);
                mMapView.setVisibility(View.VISIBLE);
            }
        });

        // Null checks keep map setup to a single run per AMap instance.
        if (mapViewAMap == null){
            mapViewAMap = mapView.getMap();

            myLocationStyle = new MyLocationStyle();
            // Location refresh interval in milliseconds.
            myLocationStyle.interval(2000);
            myLocationStyle.myLocationType(1);
            myLocationStyle.showMyLocation(true);
            mapViewAMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style

            UiSettings ui = mapViewAMap.getUiSettings();
            ui.setLogoBottomMargin(-50);//隐藏logo
            ui.setTiltGesturesEnabled(false);//禁用倾斜手势
            ui.setRotateGesturesEnabled(false);//禁用旋转手势
            ui.setMyLocationButtonEnabled(false);//隐藏地图上面的按钮


            mapViewAMap.setMyLocationEnabled(true);// 显示定位层并可触发定位

            mapViewAMap.setOnMapLoadedListener(this);

            mapViewAMap.moveCamera(CameraUpdateFactory.zoomTo(11));


            overlayOptions = new MultiPointOverlayOptions();
            // Anchor 0.5, 0.5 centres the marker icon on its coordinate.
            overlayOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                    R.drawable.dingwei_01))).anchor(0.5f,0.5f);

            multiPointOverlay = mapViewAMap.addMultiPointOverlay(overlayOptions);
        }

        if (mAMap == null){
            mAMap = mMapView.getMap();

            myLocationStyle = new MyLocationStyle();
            myLocationStyle.interval(2000);
            myLocationStyle.myLocationType(1);
            myLocationStyle.showMyLocation(true);
            mAMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style

            UiSettings ui = mAMap.getUiSettings();
            ui.setLogoBottomMargin(-50);//隐藏logo
            ui.setTiltGesturesEnabled(false);//禁用倾斜手势
            ui.setRotateGesturesEnabled(false);//禁用旋转手势
            ui.setMyLocationButtonEnabled(false);//隐藏地图上面的按钮


            mAMap.setMyLocationEnabled(true);// 显示定位层并可触发定位

            // Both maps register this activity, so each map's load calls onMapLoaded and starts
            // its own position request.
            mAMap.setOnMapLoadedListener(this);

            mAMap.moveCamera(CameraUpdateFactory.zoomTo(11));
        }

        // Requests details for every point inside the current screen bounds, only when no other
        // request is pending.
        relativeLayout.setOnClickListener(view -> {
            if (isClick){
                isClick = false;
                showInitPopupWindow();
            }
        });

    }

    private void showInitPopupWindow() {
        // Collects ids of visible points with a trailing comma, e.g. "a" and "b" give "a,b,". With
        // none visible ids becomes ",", so the substring below yields an empty string rather than
        // failing on a length of zero.
        String ids = "";
        for (int i = 0; i < regionItems.size(); i++) {
            if (isPointInRect(regionItems.get(i).getPosition(),getMapRange())){
                ids = ids+regionItems.get(i).getIds()+",";
            }
        }
        if (ids.isEmpty()){
            ids = ",";
        }

        String address = "";
        // A stored address is split on ';' and its first two parts joined with a comma; with no
        // address a fixed pair is sent instead.
        if (MyApplication.getUserAddress() == null || MyApplication.getUserAddress().isEmpty()) {
            address = "114,36";
        } else {
            address = MyApplication.getUserAddress().split(";")[0] + "," + MyApplication.getUserAddress().split(";")[1];
        }
        // Drops the trailing comma: "a,b," becomes "a,b".
        getPresenter().getSitesByPosition(address,ids.substring(0,ids.length()-1),tag);
    }
    /**
     * 获取当前屏幕四至坐标
     */
    public List<LatLng> getMapRange() {

        // Reads the projection of whichever map is visible.
        VisibleRegion latLngBounds;
        if (mapView.getVisibility() == View.GONE){
            latLngBounds = mMapView.getMap().getProjection().getVisibleRegion();
        }else {
            latLngBounds = mapView.getMap().getProjection().getVisibleRegion();
        }
        Log.i("",latLngBounds.toString());

        List<LatLng> latLngs = new ArrayList<>();

        // Order matters: isPointInRect reads index 0 (farLeft) and index 3 (nearRight) as opposite
        // corners.
        latLngs.add(latLngBounds.farLeft);
        latLngs.add(latLngBounds.farRight); //东北

        latLngs.add(latLngBounds.nearLeft);
        latLngs.add(latLngBounds.nearRight); //东南
        return latLngs;

    }


    /**
     * pt是否在polygon多边形内
     */
    public boolean PtInPolygon(LatLng pt, List<LatLng> polygon) {
        // Even-odd ray test using longitude as the vertical axis and latitude as the horizontal
        // one: counts polygon edges that a line through pt crosses at a greater latitude; an odd
        // count means inside.
        int nCount = polygon.size();
        int nCross = 0;
        for (int i = 0; i < nCount; i++) {
            LatLng p1 = polygon.get(i);
            // The modulo joins the last vertex back to the first, closing the polygon.
            LatLng p2 = polygon.get((i + 1) % nCount);
            // 求解 y=p.y 与 p1p2 的交点
            if (p1.longitude == p2.longitude) // p1p2 与 y=p
                // 0平行
                continue;
            if (pt.longitude < Math.min(p1.longitude, p2.longitude)) // 交点在p1p2//
                // 延长线上
                continue;
            // The range is half-open, [min, max), so a vertex shared by two edges is counted only
            // once.
            if (pt.longitude >= Math.max(p1.longitude, p2.longitude)) // 交点在p1p2
                // 延长线上
                continue;
            // 求交点的 X 坐标 --------------------------------------------------------------
            double x = (pt.longitude - p1.longitude)
                    * (p2.latitude - p1.latitude)
                    / (p2.longitude - p1.longitude) + p1.latitude;
            // x is the latitude where the edge meets pt's longitude. Example: p1 (lat 0, lon 0),
            // p2 (lat 10, lon 10), pt lon 5 gives x = 5, counted when pt's latitude is below 5.
            if (x > pt.latitude)
                // 只统计单边交点
                nCross++;
        }
        // 单边交点为偶数，点在多边形之外 ---
        return (nCross % 2 == 1);
    }
    /**
     * Treats the visible region as an axis-aligned box, which holds here because init turns off
     * tilt and rotate gestures. Comparisons are strict, so points on an edge are outside.
     */
    private boolean isPointInRect(LatLng latLng, List<LatLng> latLngs) {
        LatLng northeast = latLngs.get(0); //farLeft，左上角
        LatLng southwest = latLngs.get(3); //nearRight，右下角

        double lat = latLng.latitude;
        double lon = latLng.longitude;

        // Example: farLeft (lat 40, lon 110) and nearRight (lat 30, lon 120) accept (lat 35, lon
        // 115) and reject (lat 35, lon 125).
        return (lat < northeast.latitude && lat > southwest.latitude)
                && (lon < southwest.longitude && lon >northeast.longitude );
    }
    @Override
    public void onResume() {
        super.onResume();
        // Both map views need the activity's resume and pause forwarded to them.
        mMapView.onResume();
        mapView.onResume();
    }
    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
        mapView.onPause();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The overlay is null if no data ever arrived; the empty catch absorbs that case so both
        // map views are still destroyed.
        try {
            mClusterOverlay.onDestroy();
        }catch (Exception e){

        }
        mMapView.onDestroy();
        mapView.onDestroy();
    }
    /**
     * 地图加载完成
     */
    @Override
    public void onMapLoaded() {
        // The reply arrives in getResult.
        getPresenter().getPosition(tag);
    }
    /**
     * 对marker标注点点击响应事件
     */
    @Override
    public void onClick(Marker marker, List<ClusterItem> clusterItems) {

        // A one-item cluster requests that item's sites; the cast holds because getResult adds
        // only RegionItems.
        if (clusterItems.size() == 1){

            RegionItem clusterItem = (RegionItem) clusterItems.get(0);
            if (isClick){
                isClick = false;
                String address = "";
                if (MyApplication.getUserAddress() == null || MyApplication.getUserAddress().isEmpty()) {
                    address = "114,36";
                } else {
                    address = MyApplication.getUserAddress().split(";")[0] + "," + MyApplication.getUserAddress().split(";")[1];
                }
                getPresenter().getSitesByPosition(address,clusterItem.getIds(),tag);
            }

        }else {
            // A cluster of several items zooms mAMap to the bounds holding all of them, with no
            // padding, so they spread apart.
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (ClusterItem clusterItem : clusterItems) {
                builder.include(clusterItem.getPosition());
            }
            LatLngBounds latLngBounds = builder.build();
            mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 0));
        }

    }
    /**
     * 获取自定义绘制的聚合点背景。
     */
    @Override
    public Drawable getDrawAble(int clusterNum) {
        // 80 dp in pixels, e.g. 160 px at density 2.0, giving a 320 px square circle.
        int radius = dp2px(getApplicationContext(), 80);
        // Buckets: 1 uses a drawable resource; 2 to 9, 10 to 49, 50 to 99 and 100 or more get
        // circles of deepening colour at alpha 178 of 255. Each background is built on first use
        // and then served from mBackDrawAbles.
        if (clusterNum == 1) {
            Drawable bitmapDrawable = mBackDrawAbles.get(1);
            if (bitmapDrawable == null) {
                bitmapDrawable = getApplication().getResources().getDrawable(
                        R.drawable.icon_openmap_mark);
                mBackDrawAbles.put(1, bitmapDrawable);
            }
            return bitmapDrawable;
        } else if (clusterNum < 10) {
            Drawable bitmapDrawable = mBackDrawAbles.get(2);
            if (bitmapDrawable == null) {
                bitmapDrawable = new BitmapDrawable(null, drawCircle(radius,
                        Color.argb(178, 255, 174, 0)));
                mBackDrawAbles.put(2, bitmapDrawable);
            }
            return bitmapDrawable;
        } else if (clusterNum < 50) {
            Drawable bitmapDrawable = mBackDrawAbles.get(3);
            if (bitmapDrawable == null) {
                bitmapDrawable = new BitmapDrawable(null, drawCircle(radius,
                        Color.argb(178, 255, 132, 0)));
                mBackDrawAbles.put(3, bitmapDrawable);
            }
            return bitmapDrawable;
        } else if (clusterNum < 100) {
            Drawable bitmapDrawable = mBackDrawAbles.get(4);
            if (bitmapDrawable == null) {
                bitmapDrawable = new BitmapDrawable(null, drawCircle(radius,
                        Color.argb(178, 255, 68, 0)));
                mBackDrawAbles.put(4, bitmapDrawable);
            }
            return bitmapDrawable;
        } else {
            Drawable bitmapDrawable = mBackDrawAbles.get(5);
            if (bitmapDrawable == null) {
                bitmapDrawable = new BitmapDrawable(null, drawCircle(radius,
                        Color.argb(178, 255, 4, 0)));
                mBackDrawAbles.put(5, bitmapDrawable);
            }
            return bitmapDrawable;
        }
    }

    /**
     * 按半径和颜色绘制聚合点的圆形背景
     */
    private Bitmap drawCircle(int radius, int color) {
        // The bitmap side is twice the radius; drawArc over 360 degrees with useCenter true fills
        // a full disc.
        Bitmap bitmap = Bitmap.createBitmap(radius * 2, radius * 2,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        RectF rectF = new RectF(0, 0, radius * 2, radius * 2);
        Paint paint = new Paint();
        paint.setColor(color);
        canvas.drawArc(rectF, 0, 360, true, paint);
        return bitmap;
    }
    public int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 100 dp at density 1.5 is
        // 150.5, giving 150.
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void getResult(EmptyResult data) {
        // Only status 1 is handled; data.data must hold a JSON array as a String.
        if (data.status == 1){
            List<ClusterItem> clusterItems = new ArrayList<>();
            JSONArray jsonArray = JSONObject.parseArray((String) data.data);
            for (int i =0; i <jsonArray.size(); i++){
                try{
                    JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                    String ids = jsonObject.getString("ids");
                    // Strips the outer brackets from the lnglat array text, e.g. ["114.3","30.5"]
                    // becomes "114.3","30.5".
                    String lnglat = jsonObject.get("lnglat").toString().substring(1,jsonObject.get("lnglat").toString().length() - 1);
                    // Part 1 is latitude and part 0 longitude, each with its first and last
                    // character (the quotes) removed: "30.5" becomes 30.5.
                    double latitude = Double.parseDouble(lnglat.split(",")[1].substring(1,lnglat.split(",")[1].length() - 1));
                    double longitude = Double.parseDouble(lnglat.split(",")[0].substring(1, lnglat.split(",")[0].length() - 1));

                    LatLng latLng = new LatLng(latitude,longitude,false);

                    RegionItem regionItem = new RegionItem(latLng, ids);

                    // The same RegionItem goes to the cluster list, regionItems and the
                    // multi-point item, so a tapped point leads back to its ids.
                    clusterItems.add(regionItem);
                    regionItems.add(regionItem);

                    MultiPointItem multiPointItem = new MultiPointItem(latLng);

                    multiPointItem.setObject(regionItem);
                    list.add(multiPointItem);

                    Log.i("",ids);
                    Log.i("",lnglat);
                }catch (Exception e){
                    ErrorLogger.log(e);
                }
            }

            multiPointOverlay.setItems(list);

            // Clusters are built on mAMap only, with the radius converted to pixels.
            mClusterOverlay = new ClusterOverlay(mAMap, clusterItems,
                    dp2px(getApplicationContext(), clusterRadius),
                    getApplicationContext());
            // This activity supplies the cluster backgrounds (getDrawAble) and the cluster tap
            // handling (onClick).
            mClusterOverlay.setClusterRenderer(this);
            mClusterOverlay.setOnClusterClickListener(this);

            // A point tap makes the same site request as a one-item cluster; returning true
            // consumes the tap.
            AMap.OnMultiPointClickListener multiPointClickListener = new AMap.OnMultiPointClickListener() {
                @Override
                public boolean onPointClick(MultiPointItem multiPointItem) {
                    Log.i("", multiPointItem.getLatLng() + "");
                    RegionItem regionItem = (RegionItem) multiPointItem.getObject();
                    if (isClick){
                        isClick = false;
                        String address = "";
                        if (MyApplication.getUserAddress() == null || MyApplication.getUserAddress().isEmpty()) {
                            address = "114,36";
                        } else {
                            address = MyApplication.getUserAddress().split(";")[0] + "," + MyApplication.getUserAddress().split(";")[1];
                        }
                        getPresenter().getSitesByPosition(address,regionItem.getIds(),tag);
                    }
                    return true;
                }
            };

            // Attached to the multi-point map only.
            mapViewAMap.setOnMultiPointClickListener(multiPointClickListener);
        }
    }

    @Override
    public void showError(String error) {
        // Unblocks requests so the user can tap again after a failure.
        if (!isClick){
            isClick = true;
        }
    }
    /**
     * 设置pop打开的时候屏幕的透明度
     *
     * @param bgAlpha 透明度
     */
    private void backgroundAlpha(float bgAlpha) {
        // Every call in this class passes 1f.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
    }

    @Override
    public void getSitesByPosition(SitesByPositionResult data) {
        // A new popup is built for each successful reply.
        if (data.status == 1){
            View popupWindowView = getLayoutInflater().inflate(R.layout.cluster_pop, null);

            // Full width, content height and focusable. The transparent background together with
            // outside-touchable lets a touch outside close it.
            popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
            ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
            popupWindow.setBackgroundDrawable(dw);
            popupWindow.setOutsideTouchable(true);
            popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_zi_ti_address, null), Gravity.BOTTOM, 0, 0); //底部
            backgroundAlpha(1f);
            // The dismiss listener sets isClick back to true.
            popupWindow.setOnDismissListener(new popupDismissListener()); //监听关闭

            MaxListView listView = (MaxListView) popupWindowView.findViewById(R.id.listView);
            listView.setListViewHeight(1000);

            adapter = new ClusterAdapter(ClusterActivity.this, data.data);
            listView.setAdapter(adapter);

            // The tapped row's index is looked up in the same data.data list given to the adapter,
            // and its ids and title are passed to the detail screen together with fixed extras.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Intent intent = new Intent();
                    intent.setClass(ClusterActivity.this, ScenicDetailActivity.class);
                    intent.putExtra("scenic_id", data.data.get(i).ids);
                    intent.putExtra("name", data.data.get(i).title);
                    intent.putExtra("page", "0");
                    intent.putExtra("tag", "1");
                    intent.putExtra("flag", "3");
                    intent.putExtra("time", "0");
                    startActivity(intent);
                    // Re-enables requests before dismissing; the dismiss listener sets the same
                    // value again.
                    isClick = true;

                    popupWindow.dismiss();
                }
            });
        }

        // Runs whatever the status, so a reply with a non-1 status still unblocks taps.
        isClick = true;
    }
    @Override
    public void getShare(HomePageMapResult data) {
        Log.i("", data.status + "");
        // Share fields are set only on status 1; a null or empty image URL is replaced with a
        // fixed default logo URL.
        if (data.status == 1) {
            title = data.data.title;
            image = data.data.imgUrl;
            Log.i("", (image == null) + "");
            Log.i("", "" + "".equals(image));
            if (image == null || "".equals(image)) {
                image = "http://image.static.app.example/images/logo.png";
            }

            jianjie = data.data.description;
            url = data.data.linkUrl;
            Log.i("", image);
            Log.i("", url + "");

            // The only call site; flag 0 picks the pop_fenxiang layout.
            initPopupWindow(0);
        }
    }

    /**
     * 新浪微博分享成功回调
     */
    @Override
    public void onWbShareSuccess() {
        // Closes the share popup once Weibo reports success.
        Toast.makeText(ClusterActivity.this, "", Toast.LENGTH_LONG).show();
        if (sharePopupWindow != null && sharePopupWindow.isShowing()) {
            sharePopupWindow.dismiss();
        }
    }
    @Override
    public void onWbShareCancel() {
    }
    @Override
    public void onWbShareFail() {
    }
    /**
     * 分享弹出窗
     */
    private void initPopupWindow(int flag) {
        View popupWindowView;
        if (flag == 0) {
            popupWindowView = getLayoutInflater().inflate(R.layout.pop_fenxiang, null);
        } else {
            popupWindowView = getLayoutInflater().inflate(R.layout.pop_fenxiang_01, null);
        }

        // Content-sized popup at the bottom centre, shifted 50 px up from the bottom edge.
        sharePopupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        sharePopupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        sharePopupWindow.setBackgroundDrawable(dw);
        sharePopupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_main, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 50); //底部
        backgroundAlpha(1f);
        sharePopupWindow.setOnDismissListener(new popupDismissListener()); //监听关闭

        // Returning false leaves touches to the popup's child views.
        popupWindowView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;


            }
        });

        RelativeLayout wexinquan = (RelativeLayout) popupWindowView.findViewById(R.id.wexin_quan);
        RelativeLayout weixinhaoyou = (RelativeLayout) popupWindowView.findViewById(R.id.weixin_haoyou);
        RelativeLayout qqhaoyou = (RelativeLayout) popupWindowView.findViewById(R.id.qq_haoyou);
        RelativeLayout qqqzone = (RelativeLayout) popupWindowView.findViewById(R.id.qq_zone);
        RelativeLayout sina = (RelativeLayout) popupWindowView.findViewById(R.id.sina);
        RelativeLayout weixinzhiding = (RelativeLayout) popupWindowView.findViewById(R.id.link);

        TextView tv = (TextView) popupWindowView.findViewById(R.id.tv_share_title);
        tv.setText("通过以下方式分享给朋友");

        // Weibo, QQ and Qzone rows go straight to their share methods.
        sina.setOnClickListener(view -> SINASHARE());
        // WeChat rows store the tapped view before downloading, so handler can tell which row
        // started the share.
        wexinquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClusterActivity.this.view = view;
                WEiXiNShare(ClusterActivity.this.view);
            }
        });
        weixinhaoyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClusterActivity.this.view = view;
                WEiXiNShare(ClusterActivity.this.view);
            }
        });
        qqhaoyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QQShare();
            }
        });
        qqqzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareToQzone();
            }
        });
        weixinzhiding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the share link as plain text.
                ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); // 获取剪贴板管理器
                clip.setText(url); // 复制
                Toast.makeText(ClusterActivity.this, "复制成功，可以发给朋友们了。", Toast.LENGTH_LONG).show();
            }
        });
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        //  新浪
        shareHandler.doResultIntent(intent, this);
    }

    /**
     * 新浪分享
     */
    private void SINASHARE() {
        // The download runs off the main thread; results go back through handler.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                sinaBitmap = BitmapUtils.downloadBitmap(image); //获取image 网络图片
                if (sinaBitmap == null) { // no picture: the handler's error branch tells the user
                    // obtainMessage(0, text) leaves arg1 at 0, so handler takes its error branch
                    // and shows the text.
                    handler.sendMessage(handler.obtainMessage(0, "网络连接失败，请检查网络"));
                    return;
                }
                // Weibo receives a 240 x 240 copy.
                sinaBitmap = Bitmap.createScaledBitmap(sinaBitmap, 240, 240, true);
                Message msg = new Message();
                // 101 selects handler's Weibo branch.
                msg.arg1 = 101;
                handler.sendMessage(msg);
            }
        });
        thread.start();
    }

    /**
     * 微信分享api
     */
    private void WEiXiNShare(View view) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // 对图片地址中的文件名做 URL 编码，仅用于日志输出
                String before_url = image.substring(0, image.lastIndexOf("/") + 1);
                // With no '/' in the URL, lastIndexOf gives -1, so the prefix is empty and the
                // suffix is the whole string.
                String after_url = image.substring(image.lastIndexOf("/") + 1, image.length());
                try {
                    after_url = URLEncoder.encode(after_url, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    ErrorLogger.log(e);
                }
                Log.i("网络图片地址", before_url + after_url);
                thumb = BitmapUtils.downloadBitmap(image); //获取图片
                if (thumb == null) { // no picture: the handler's error branch tells the user
                    handler.sendMessage(handler.obtainMessage(0, "网络连接失败，请检查网络"));
                    return;
                }
                // WeChat receives a 120 x 120 thumbnail.
                thumb = Bitmap.createScaledBitmap(thumb, 120, 120, true);
                Message msg = handler.obtainMessage();
                // 1 selects handler's WeChat branch.
                msg.arg1 = 1;
                handler.sendMessage(msg);
            }
        });
        thread.start();
    }

    /**
     * qq分享api
     */
    private void QQShare() {
        // QQ receives the image URL directly, so no download thread is needed.
        ShareUtil shareUtil = new ShareUtil(this, title, jianjie, url, image, mTencent);
        shareUtil.QQShare();
    }

    /**
     * qq空间分享api
     */
    private void shareToQzone() {
        ShareUtil shareUtil = new ShareUtil(this, title, jianjie, url, image, mTencent);
        shareUtil.shareToQzone();
    }

    /**
     * QZone分享本地显示
     */
    IUiListener qZoneShareListener = new IUiListener() {

        @Override
        public void onError(UiError uiError) {
            Log.i("QZone", uiError.errorMessage + "");
        }

        @Override
        public void onComplete(Object response) {
            Log.i("QZone", "");
            Toast.makeText(ClusterActivity.this, "", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel() {
        }
    };
    /*
     * QQ分享执行 腾讯监听方法重载
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Closes the site list popup when another screen returns a result.
        if(popupWindow!=null&&popupWindow.isShowing()){
            popupWindow.dismiss();
        }

        // Hands every result to the QQ SDK, which reports through qZoneShareListener.
        Tencent.onActivityResultData(requestCode, resultCode, data,
                qZoneShareListener);
        // For this request code and these result codes, the data is also passed to
        // handleResultData.
        if (requestCode == 10100
                && (resultCode == 10103 || resultCode == 10104 || resultCode == 11103)) {
            Tencent.handleResultData(data, qZoneShareListener);
        }
    }


    /**
     * ClusterView requires these callbacks; no progress indicator is shown here.
     */
    @Override
    public void dismissProgress() {

    }

    @Override
    public void showProgress() {

    }
    /**
     * 分享 handler，子线程取到图片后在主线程发起分享
     */
    private Handler handler = new Handler() {
        // Runs on the thread that created the field, the main thread, so views and share SDKs can
        // be used here. arg1 1 means WeChat, 101 means Weibo, and anything else is an error
        // message carried in obj.
        @Override
        public void handleMessage(Message msg) {
            if (msg.arg1 == 1) {
                if (sharePopupWindow != null && sharePopupWindow.isShowing()) {
                    sharePopupWindow.dismiss();
                }
                ShareUtil shareUtil = new ShareUtil(ClusterActivity.this, title, jianjie, url, thumb, api);
                // The wexin_quan row shares with target 1 and the weixin_haoyou row with target 0.
                if (view.getId() == R.id.wexin_quan) {
                    shareUtil.WXShare(1);
                }
                if (view.getId() == R.id.weixin_haoyou) {
                    shareUtil.WXShare(0);
                }
            } else if (msg.arg1 == 101) {
                ShareUtil shareUtil = new ShareUtil(ClusterActivity.this, title, jianjie, url, sinaBitmap, shareHandler);
                shareUtil.SINAShare();
            } else {
                String exception_message = (String) msg.obj;
                Toast.makeText(ClusterActivity.this, exception_message, Toast.LENGTH_SHORT).show();
                // On a download failure the share popup closes after the message is shown.
                sharePopupWindow.dismiss();
            }
        }
    };

    /**
     * Shared by the site popup and the share popup; any dismissal unblocks new site requests.
     */
    private class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
            isClick = true;
        }
    }
}
