/*
 * Creates the car table the first time the named database is opened; the database name and version
 * come from the caller.
 */
package com.torlelor.mymanor.Utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the cart database (GouWuCar.db) whose table car CartDatabase reads and writes.
 */
public class CarDbHelper extends SQLiteOpenHelper {

    public CarDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is new, not on every open.
        db.execSQL("CREATE TABLE car (_id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT, time TEXT, jingqu TEXT, shangpin TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
