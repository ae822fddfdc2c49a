package com.torlelor.mymanor.tourism.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.CityBean;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.tourism.db.DBManager;
import com.torlelor.mymanor.tourism.presenter.UpdataDiQuePresent;
import com.torlelor.mymanor.tourism.view.UpdataDiQuView;
import com.torlelor.mymanor.widget.ClearEditText;
import com.torlelor.mymanor.widget.XHeader;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * Picks the user's city from the city list (filtered by the typed name) and saves it for
 * "userid". Once saved, the city name goes back under "city" with result code 101.
 */
@RequiresPresenter(UpdataDiQuePresent.class)
public class CitychangeActivity extends BasePresentActivity<UpdataDiQuePresent> implements UpdataDiQuView {

    private String tag = "CitychangeActivity";
    private String userid;
    private String chosenCity;
    private DBManager dbManager;
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userid = getIntent().getStringExtra("userid");
        dbManager = new DBManager(this);
        dbManager.copyDBFile();
        XHeader header = new XHeader(this);
        header.setTitle("选择地区");
        header.setLeftAsBack(R.drawable.back);
        ListView list = new ListView(this);
        ClearEditText search = new ClearEditText(this);
        search.setHint("输入城市名");
        search.setSingleLine(true);
        setContentView(searchScreen(this, header, search, list));
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            chosenCity = adapter.getItem(position);
            getPresenter().UpdateDiQu(userid, chosenCity, tag);
        });
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString().trim();
                showCities(keyword.isEmpty() ? dbManager.getAllCities() : dbManager.getLikeCities(keyword));
            }
        });
        showCities(dbManager.getAllCities());
    }

    /** A title bar, a search box and a list under each other. */
    static LinearLayout searchScreen(Context context, XHeader header, ClearEditText search, ListView list) {
        int margin = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(header);
        LinearLayout.LayoutParams searchParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        searchParams.setMargins(margin, margin, margin, margin);
        root.addView(search, searchParams);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        return root;
    }

    private void showCities(List<CityBean> cities) {
        adapter.clear();
        if (cities != null) {
            for (CityBean city : cities) {
                adapter.add(city.getName());
            }
        }
    }

    @Override
    public void getResult(EmptyResult result) {
        if (result.status == 1) {
            Intent intent = new Intent();
            intent.putExtra("city", chosenCity);
            setResult(101, intent);
            finish();
        } else {
            Toast.makeText(this, result.msg, Toast.LENGTH_SHORT).show();
        }
    }
}
