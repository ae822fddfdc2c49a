/*
 * Lets the user pick a location on an AMap map and returns it to the calling activity as an
 * address string plus a "longitude;latitude" string. The map starts at the stored user address or
 * at a fixed fallback point. Tapping the map, choosing a list row or searching a keyword starts an
 * asynchronous POI search. Its results refill `list` and the list view, and setAdapter then moves
 * the single marker to the first result, with latlng as the shared centre. The confirm button
 * reverse-geocodes the first list entry, and onRegeocodeSearched builds the result Intent and
 * finishes. Input suggestions for the search box arrive through a separate asynchronous callback.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.torlelor.mymanor.MyApplication;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.MapAddressBean;
import com.torlelor.mymanor.tourism.adapter.AddressMapAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddressMapActivity extends BasePresentActivity implements TextWatcher, GeocodeSearch.OnGeocodeSearchListener, Inputtips.InputtipsListener, PoiSearch.OnPoiSearchListener {
    private GeocodeSearch geocoderSearch;
    private Bitmap bMap;
    private BitmapDescriptor des;
    /**
     * Current map centre used by the nearby POI search; it is static, so all instances share it,
     * but onCreate overwrites it every time.
     */
    private static LatLng latlng;
    private List<PoiItem> poiItems;// poi数据
    private PoiResult poiResult; // poi返回的结果
    private int currentPage = 0;// 当前页面，从0开始计数
    /**
     * Most recent POI query; onPoiSearched compares each response with it, so only the latest
     * search updates the list.
     */
    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch poiSearch;// POI搜索
    public PoiItem poiItem;
    public MapAddressBean mapAddressBean;
    /**
     * Search results, each location stored as "longitude;latitude"; entry 0 is the one the confirm
     * button and onRegeocodeSearched use, and the one setAdapter centres the marker on.
     */
    public List<MapAddressBean> list = new ArrayList<>();
    private LatLonPoint latLonPoint;
    private AddressMapAdapter adapter;
    private String addressName;
    private AMap aMap;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.right_textView)
    TextView right_textView;


    @InjectView(R.id.map)
    MapView mapView;
    @InjectView(R.id.listView)
    ListView listView;
    @InjectView(R.id.btn_search)
    TextView btn_search;
    @InjectView(R.id.input_edittext)
    AutoCompleteTextView input_edittext;


    /**
     * The single marker on the map; every move clears the map and stores a freshly added marker
     * here.
     */
    private Marker maker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_map);
        ButterKnife.inject(this);
        // mapView must receive onCreate with the saved state before the map is used; the lifecycle
        // overrides below forward the remaining calls.
        mapView.onCreate(savedInstanceState);// 必须要写
        // The stored address is "longitude;latitude", so "114.5;36.2" gives latitude 36.2 and
        // longitude 114.5; a null or empty value falls back to the fixed point (36, 114).
        if (MyApplication.getUserAddress() == null || MyApplication.getUserAddress().isEmpty()) {
            latlng = new LatLng(36, 114);
        } else {
            double lat = Double.valueOf(MyApplication.getUserAddress().split(";")[1]);
            double lon = Double.valueOf(MyApplication.getUserAddress().split(";")[0]);
            latlng = new LatLng(lat, lon);
        }
        // The geocoder listener is registered here, before the confirm button can call getAddress.
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
        initView();
    }

    private void initView() {
        bMap = BitmapFactory.decodeResource(getResources(), R.drawable.address_map);
        des = BitmapDescriptorFactory.fromBitmap(bMap);
        // Tapping anywhere on the toolbar closes the picker without setting a result.
        toolbar.setOnClickListener((v) -> {
            finish();
        });
        toolbar_title.setText("位置选择");
        right_textView.setText("完成");
        // Confirm needs at least one result; it turns entry 0's "lon;lat" into a LatLonPoint
        // (latitude first) and starts reverse geocoding, so the activity only finishes later, in
        // onRegeocodeSearched.
        right_textView.setOnClickListener((v) -> {
            if (list.size() == 0) {
                Toast.makeText(AddressMapActivity.this, "请选择地址", Toast.LENGTH_SHORT).show();
                return;
            }
            String Long = list.get(0).getLoction().split(";")[0];
            String Lat = list.get(0).getLoction().split(";")[1];
            latLonPoint = new LatLonPoint(Double.parseDouble(Lat), Double.parseDouble(Long));
            getAddress(latLonPoint);
        });
        // The map object is fetched once; setUpMap places the first marker and installs the tap
        // handler.
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }
        // Loads places around the starting point at once, so the list has content when the screen
        // opens.
        doSearchQuery();
        input_edittext.addTextChangedListener(this);// 添加文本输入框监听事件

        // Blank or whitespace-only input only shows a toast; otherwise a keyword search replaces
        // the nearby results.
        btn_search.setOnClickListener((v) -> {
            String keyWord = "";
            if (input_edittext == null || input_edittext.getText() == null || input_edittext.getText().toString().trim().equals("")) {
                keyWord = "";
            } else {
                keyWord = input_edittext.getText().toString().trim();

            }
            if (keyWord.equals("")) {
                Toast.makeText(AddressMapActivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
            } else {
                doSearchQuery(keyWord);
            }

        });
    }

    private void getAddress(final LatLonPoint latLonPoint) {
        // Reverse geocodes within 200 metres of the point in AMap coordinates; the answer arrives
        // in onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200,
                GeocodeSearch.AMAP);// 第一个参数表示一个Latlng(经纬度)，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        geocoderSearch.getFromLocationAsyn(query);
    }

    private void setUpMap() {
        // Draws the initial marker at latlng and centres the camera on it at zoom 18.
        maker = aMap.addMarker(new MarkerOptions().position(
                latlng).draggable(true).icon(des));
        // 设置当前地图显示为当前位置
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                latlng, 18));

        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(final LatLng latLng) {
                // A tap clears every overlay, redraws the marker at the tapped point, re-centres
                // and searches around it; when the results arrive, setAdapter moves the marker
                // again, to the first result.
                aMap.clear();
                bMap = BitmapFactory.decodeResource(getResources(), R.drawable.address_map);
                des = BitmapDescriptorFactory.fromBitmap(bMap);
                latlng = latLng;
                maker = aMap.addMarker(new MarkerOptions()
                        .position(latLng).draggable(true).icon(des));

                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                        latlng, 18));
                doSearchQuery();
            }

        });
    }

    private void doSearchQuery() {
        // Nearby search with an empty keyword and a fixed set of category types, first page, up to
        // 20 items, limited to a 5000 m circle around latlng.
        currentPage = 0;
        query = new PoiSearch.Query("", "汽车服务|汽车销售|汽车维修|摩托车服务|餐饮服务|购物服务|生活服务"
                + "|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务 |金融保险服务 |"
                + "公司企业 |道路附属设施 |地名地址信息 |公共设施 |事件活动 |室内设施 |通行设施", "");// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(currentPage);// 设置查第一页
        LatLonPoint lp = convertToLatLonPoint(latlng);
        if (lp != null) {
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.setBound(new PoiSearch.SearchBound(lp, 5000, true));
            // 设置搜索区域为以lp点为圆心，其周围5000米范围
            poiSearch.searchPOIAsyn();// 异步搜索

        }

    }

    /**
     * 开始进行poi搜索
     */
    private void doSearchQuery(String keyWord) {
        // Keyword search with no type filter and no search bound, and the city limit switched on
        // with an empty city.
        currentPage = 0;
        query = new PoiSearch.Query(keyWord, "", "");// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(currentPage);// 设置查第一页
        query.setCityLimit(true);
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);

        poiSearch.searchPOIAsyn();// 异步搜索

    }

    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        super.onResume();
        // Each lifecycle override calls the superclass first and then forwards to mapView, so the
        // map resumes, pauses, saves its state and is released together with the activity.
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();

    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * 响应逆地理编码
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // With no results there is nothing to return, so the geocode answer is ignored and a toast
        // asks for a choice.
        if (list.isEmpty()) {
            Toast.makeText(AddressMapActivity.this, "请选择地址", Toast.LENGTH_SHORT).show();
            return;
        }
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                // On a successful answer with a formatted address, "address" joins province, city,
                // district, township, street, number and entry 0's title, and "location" carries
                // entry 0's "longitude;latitude". The caller receives result code 1024.
                RegeocodeAddress addressName = result.getRegeocodeAddress();

                latLonPoint = new LatLonPoint(maker.getPosition().latitude, maker.getPosition().longitude);
                Intent intent = new Intent();
                intent.putExtra("address", addressName.getProvince()
                        + addressName.getCity()
                        + addressName.getDistrict()
                        + addressName.getTownship()
                        + addressName.getStreetNumber().getStreet()
                        + addressName.getStreetNumber().getNumber()
                        + list.get(0).getTitle());
                intent.putExtra("location", list.get(0).getLoction());
                setResult(1024, intent);
                finish();
            } else {
                Toast.makeText(AddressMapActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Any other code is shown to the user in a toast.
            Toast.makeText(AddressMapActivity.this, "失败码" + rCode, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Non-success codes are dropped silently; a null result or a null query shows a "no
        // result" toast.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // Responses to an older query are skipped, because the query field is replaced on
                // every search.
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiResult = result;
                    poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                    // 当搜索不到poiitem数据时，会返回含有搜索关键字的城市信息
                    poiResult.getSearchSuggestionCitys();
                    // Rebuilds the list from scratch; only the item at index 0 gets the flag set
                    // to true. Locations are written longitude first, so latitude 36.2, longitude
                    // 114.5 becomes "114.5;36.2".
                    list.clear();
                    for (int i = 0; i < poiItems.size(); i++) {
                        PoiItem item = poiItems.get(i);
                        if (i == 0) {
                            mapAddressBean = new MapAddressBean(item.getLatLonPoint().getLongitude() + ";" + item.getLatLonPoint().getLatitude(), true, item.getSnippet(), item.getTitle());
                        } else {
                            mapAddressBean = new MapAddressBean(item.getLatLonPoint().getLongitude() + ";" + item.getLatLonPoint().getLatitude(), false, item.getSnippet(), item.getTitle());
                        }
                        list.add(mapAddressBean);
                    }
                    setAdapter();
                }
            } else {
                Toast.makeText(this, "没结果", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem1, int i) {

    }


    /**
     * LatLng转换成LatLonPoint
     */
    public static LatLonPoint convertToLatLonPoint(LatLng latlon) {
        // Builds a services-package point from a map-package LatLng, keeping latitude then
        // longitude.
        return new LatLonPoint(latlon.latitude, latlon.longitude);
    }

    public void setAdapter() {
        // A new adapter and a new row listener are installed on every result set, replacing the
        // previous ones.
        adapter = new AddressMapAdapter(AddressMapActivity.this, list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a row clears the map, moves the marker to that place, re-centres and
                // runs a new nearby search around it, which then refills the list.
                aMap.clear();
                bMap = BitmapFactory.decodeResource(getResources(), R.drawable.address_map);
                des = BitmapDescriptorFactory.fromBitmap(bMap);
                String Long = list.get(position).getLoction().split(";")[0];
                String Lat = list.get(position).getLoction().split(";")[1];
                LatLng latLng = new LatLng(Double.parseDouble(Lat), Double.parseDouble(Long));
                latlng = latLng;
                maker = aMap.addMarker(new MarkerOptions()
                        .position(latLng).draggable(true).icon(des));

                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                        latLng, 18));
                doSearchQuery();
            }
        });
        // no results: keep the current marker
        if (list.isEmpty()) {
            return;
        }
        // Otherwise the map is cleared and the marker is redrawn on result 0 at zoom 18, so latlng
        // follows the first result.
        aMap.clear();
        bMap = BitmapFactory.decodeResource(getResources(), R.drawable.address_map);
        des = BitmapDescriptorFactory.fromBitmap(bMap);
        String Long = list.get(0).getLoction().split(";")[0];
        String Lat = list.get(0).getLoction().split(";")[1];
        LatLng latLng = new LatLng(Double.parseDouble(Lat), Double.parseDouble(Long));
        latlng = latLng;
        maker = aMap.addMarker(new MarkerOptions()
                .position(latLng).draggable(true).icon(des));

        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                latLng, 18));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every non-blank edit sends a new input-tips request that is not limited to a city; the
        // replies come to onGetInputtips.
        String newText = s.toString().trim();

        if (newText != null && newText.trim().length() != 0) {
            InputtipsQuery inputquery = new InputtipsQuery(newText, "");
            Inputtips inputTips = new Inputtips(AddressMapActivity.this,
                    inputquery);
            inputTips.setInputtipsListener(this);
            inputquery.setCityLimit(false);
            inputTips.requestInputtipsAsyn();
        }
    }

    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        // Only rCode 1000 is handled; the tip names become a new dropdown adapter for the search
        // box, and any other code leaves the previous suggestions in place.
        if (rCode == 1000) {// 正确返回
            List<String> listString = new ArrayList<String>();
            for (int i = 0; i < tipList.size(); i++) {
                listString.add(tipList.get(i).getName());
            }

            ArrayAdapter<String> aAdapter = new ArrayAdapter<String>(
                    getApplicationContext(), R.layout.route_inputs, listString);
            input_edittext.setAdapter(aAdapter);
            aAdapter.notifyDataSetChanged();
        }
    }
}
