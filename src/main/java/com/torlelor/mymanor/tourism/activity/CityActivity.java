/*
 * Lets the user pick a region in three steps: province, city, then district. RegionLoader is
 * handed the Handler hand, and each list it loads comes back as a message with what 1, 2 or 3; the
 * handler puts that list into the shared regions field and the adapter. The item click listener
 * checks current to decide which level was tapped. It records the chosen name and id in city and
 * asks the loader for the next level. A district tap returns city to the caller with result code 8
 * and closes the screen.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import preferences.PreferencesUtil;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.RegionLoader;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.City;
import com.torlelor.mymanor.bean.MyRegion;

import java.util.ArrayList;

/**
 * 用于选择省份 城市  县/区
 */
public class CityActivity extends BasePresentActivity {

    @InjectView(R.id.left_button)
    AppCompatImageButton left_button;

    @InjectView(R.id.toolbar_title)
    TextView tool_title;

    @InjectView(R.id.right_button)
    AppCompatImageButton right_button;

    @InjectView(R.id.lv_city)
    ListView lv_city;

    private RegionLoader util;
    private ArrayList<MyRegion> regions;
    /**
     * current is compared against these level values. Since current starts at 0, the first list
     * shown is handled as provinces.
     */
    private static int PROVINCE = 0;
    private static int CITY = 1;
    private static int DISTRICT = 2;

    private CityAdapter adapter;

    private City city;

    PreferencesUtil preferencesUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city);
        ButterKnife.inject(this);
        preferencesUtil=PreferencesUtil.getInstance(this);
        initView();

    }

    private void initView(){
        left_button.setOnClickListener(view -> finish());
        tool_title.setText("选择地区");
        right_button.setVisibility(View.INVISIBLE);

        //初始化city
        city = new City();
        // Both branches below replace city with a new City whose names are empty strings. As a
        // result, the first pick at each level always differs from the stored name and gets
        // recorded.
        city = this.getIntent().getParcelableExtra("city");
        if (city == null) {
            city = new City();
            city.setProvince("");
            city.setCity("");
            city.setDistrict("");
        } else {

            city = new City();
            city.setProvince("");
            city.setCity("");
            city.setDistrict("");
        }

        // Region lists come back asynchronously through hand, not as return values, so the adapter
        // is filled inside handleMessage.
        util = new RegionLoader(CityActivity.this, hand);
        //加载省份列表
        util.loadProvinces();
        regions = new ArrayList<MyRegion>();
        adapter = new CityAdapter(this);
        lv_city.setAdapter(adapter);

    }

    @Override
    protected void onStart() {
        super.onStart();
        lv_city.setOnItemClickListener(onItemClickListener);
    }


    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }


    /**
     * current holds the level the list is showing and only moves forward: PROVINCE to CITY to
     * DISTRICT.
     */
    int current;
    int last;

    /**
     * Handler传递数据的点！
     */
    Handler hand = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:// 请求省份列表
                    System.out.println("省份列表what======" + msg.what);
                    // msg.obj is cast to ArrayList<MyRegion> without a check. All three cases do
                    // the same work and differ only in the log text.
                    regions = (ArrayList<MyRegion>) msg.obj;

                    // The adapter is cleared before the new list is added, so the rows always
                    // match regions. The click listener depends on this, because it indexes
                    // regions by the tapped position.
                    adapter.clear();
                    adapter.addAll(regions);

                    adapter.update();

                    break;
                case 2:// 请求城市列表
                    System.out.println("城市列表what======" + msg.what);
                    regions = (ArrayList<MyRegion>) msg.obj;

                    adapter.clear();
                    adapter.addAll(regions);

                    adapter.update();
                    break;
                case 3:// 请求区县列表
                    System.out.println("区/县列表what======" + msg.what);
                    regions = (ArrayList<MyRegion>) msg.obj;

                    adapter.clear();
                    adapter.addAll(regions);

                    adapter.update();
                    break;
            }
        }
    };
    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            if (current == PROVINCE) { // 如果省份列表
                String provinceName = regions.get(i).getName();
                // Picking the same province as before keeps the stored codes. A new name, such as
                // any first pick against "", sets the province code and clears the city and
                // district codes below it.
                if (!provinceName.equals(city.getProvince())) {
                    city.setProvince(provinceName);
                    city.setRegionId(regions.get(i).getId());
                    city.setProvinceCode(regions.get(i).getId());
                    city.setCityCode("");
                    city.setDistrictCode("");
                }
                // current is advanced before the city list arrives, so the next tap is handled at
                // the city level.
                current = CityActivity.CITY;
                util.loadCities(city.getProvinceCode());

            } else if (current == CityActivity.CITY) { // 如果城市列表
                String cityName = regions.get(i).getName();

                // When the city name changes, only the district code is cleared, because the
                // province stays valid.
                if (!cityName.equals(city.getCity())) {
                    city.setCity(cityName);
                    city.setRegionId(regions.get(i).getId());
                    city.setCityCode(regions.get(i).getId());
                    city.setDistrictCode("");
                }
                util.loadDistricts(city.getCityCode());
                current = CityActivity.DISTRICT;

            } else if (current == CityActivity.DISTRICT) { // 如果区/县列表
                current = CityActivity.DISTRICT;
                // The district id is also stored as regionId, so the returned City carries the
                // most specific id that was chosen.
                city.setDistrictCode(regions.get(i).getId());
                city.setRegionId(regions.get(i).getId());
                city.setDistrict(regions.get(i).getName());

                Intent intent = new Intent();
                intent.putExtra("city", city);
                // The caller must check for result code 8 and read the "city" extra to get the
                // selection.
                CityActivity.this.setResult(8, intent);
                CityActivity.this.finish();
            }
            last = current;

        }
    };

    /**
     * Each row shows a MyRegion's name in the tv_city text view of the city_item layout.
     */
    class CityAdapter extends ArrayAdapter<MyRegion> {

        LayoutInflater inflater;

        public CityAdapter(Context context) {
            // Resource id 0 is passed because getView inflates each row itself.
            super(context, 0);
            inflater = LayoutInflater.from(CityActivity.this);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View cityLayout = inflater.inflate(R.layout.city_item, null);
            TextView cityText = (TextView) cityLayout.findViewById(R.id.tv_city);
            MyRegion region = getItem(position);
            cityText.setText(region.getName());
            return cityLayout;
        }

        /**
         * Used by the handler after the adapter's contents are replaced.
         */
        public void update() {
            notifyDataSetChanged();
        }
    }
}
