/*
 * Reads and writes rows of a "car" cart table in the app's shared SQLite database, where each row
 * links a user_id, a time, a jingqu value and a shangpin value. Most methods find rows by the
 * three-part key user_id, time and jingqu, and removeExactItem adds shangpin to that key.
 * reassignGuestCart moves rows held under the fixed id "000000" to a real user. The database
 * handle is opened once, when the instance is built, and every method uses it until close() shuts
 * it.
 */
package com.torlelor.mymanor.Utils;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.torlelor.mymanor.MyApplication;

public class CartDatabase {
    /**
     * Taken from the application-wide helper when the object is created, so every method below
     * works on this one writable handle.
     */
    private SQLiteDatabase db = MyApplication.getDbHelper().getWritableDatabase();

    public void addItem(String user_id, String time, String jingqu, String shangpin) {
        //创建ContentValues对象
        ContentValues contentValues = new ContentValues();
        //向该对象中插入键值对，其中键是列名，值是希望插入到这一列的值
        contentValues.put("user_id", user_id);
        contentValues.put("time", time);
        contentValues.put("jingqu", jingqu);
        contentValues.put("shangpin", shangpin);
        //插入一行数据
        db.insert("car", null, contentValues);
    }

    //将user_id为"000000"的记录改为指定用户
    public void reassignGuestCart(String user_id) {
        ContentValues values = new ContentValues();
        values.put("user_id", user_id);
        // Matches zero or more rows; if no row holds "000000", nothing changes.
        db.update("car", values, "user_id" + "=?", new String[]{"000000"});
    }

    public void updateItemProduct(String user_id, String time, String jingqu, String shangpin) {
        ContentValues values = new ContentValues();
        values.put("shangpin", shangpin);
        String whereClause = "user_id=? AND time=? AND jingqu= ?";
        // Sets shangpin on every row that has this key, so duplicate rows all end up with the same
        // value.
        db.update("car", values, whereClause, new String[]{user_id, time, jingqu});
    }

    //删除景区
    public void removeItem(String user_id, String time, String jingqu) {
        String whereClause = "user_id=? AND time=? AND jingqu= ?";
        // Deletes every row with this key, whatever its shangpin, so all products under that
        // jingqu go at once.
        db.delete("car", whereClause, new String[]{user_id, time, jingqu});
    }

    //删除购物车内每一个景区下的具体商品
    public void removeExactItem(String user_id, String time, String jingqu, String shangpin) {
        String whereClause = "user_id=? AND time=? AND jingqu= ? AND shangpin=?";
        db.delete("car", whereClause, new String[]{user_id, time, jingqu, shangpin});
    }

    public String getProductName(String user_id, String time, String jingqu) {
        String pName = "";
        Cursor cursor = db.query("car", null, "user_id=? AND time=? AND jingqu=?",
                new String[]{String.valueOf(user_id), String.valueOf(time), String.valueOf(jingqu)}, null, null, null);
        // Each matching row overwrites pName, so the last row the cursor returns wins; with no
        // match the empty string is returned.
        while (cursor.moveToNext()) {
            pName = cursor.getString(cursor.getColumnIndex("shangpin"));
        }
        cursor.close();
        return pName;
    }

    /**
     * The cursor is returned open, so the caller owns it and has to close it.
     */
    public Cursor getAllCartCursor(String user_id, String time, String jingqu) {
        //查询数据库生成的cursor
        Cursor cursor = db.rawQuery("SELECT * FROM car WHERE user_id=? AND time=? AND jingqu=?",
                new String[]{user_id, time, jingqu});
        return cursor;
    }

    public void close() {
        // Closes the shared handle, after which the other methods of this instance can no longer
        // use it.
        db.close();
    }
}
