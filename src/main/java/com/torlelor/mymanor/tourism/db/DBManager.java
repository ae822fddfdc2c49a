package com.torlelor.mymanor.tourism.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.torlelor.mymanor.bean.CityBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The region database shipped in assets (city.db, table city: name, pinyin, area_code,
 * parent_id). copyDBFile puts it in the app's database folder before the first query.
 */
public class DBManager {

    private static final String DB_NAME = "city.db";
    private static final String COLUMNS = "name, pinyin, area_code, parent_id";

    private final Context context;

    public DBManager(Context context) {
        this.context = context.getApplicationContext();
    }

    // Copies once; a file already in place is kept.
    public void copyDBFile() {
        File target = context.getDatabasePath(DB_NAME);
        if (target.exists()) {
            return;
        }
        target.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(DB_NAME);
             FileOutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            target.delete();
        }
    }

    public List<CityBean> getAllCities() {
        return query("SELECT " + COLUMNS + " FROM city ORDER BY pinyin", new String[0]);
    }

    // the regions directly under the given area code
    public List<CityBean> getCities(String parentId) {
        return query("SELECT " + COLUMNS + " FROM city WHERE parent_id = ? ORDER BY pinyin", new String[]{parentId});
    }

    // regions whose name or pinyin contains the keyword
    public List<CityBean> getLikeCities(String keyword) {
        String like = "%" + keyword + "%";
        return query("SELECT " + COLUMNS + " FROM city WHERE name LIKE ? OR pinyin LIKE ? ORDER BY pinyin", new String[]{like, like});
    }

    // by name; null when there is no such region
    public CityBean getCity(String name) {
        return first(query("SELECT " + COLUMNS + " FROM city WHERE name = ?", new String[]{name}));
    }

    // by area code; null when there is no such region
    public CityBean getCity_(String areaCode) {
        return first(query("SELECT " + COLUMNS + " FROM city WHERE area_code = ?", new String[]{areaCode}));
    }

    private CityBean first(List<CityBean> cities) {
        return cities.isEmpty() ? null : cities.get(0);
    }

    private List<CityBean> query(String sql, String[] args) {
        List<CityBean> cities = new ArrayList<>();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath(DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor cursor = db.rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                cities.add(new CityBean(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        } finally {
            db.close();
        }
        return cities;
    }
}
