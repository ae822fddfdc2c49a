/*
 * Entry point to the greenDAO store for its one entity, SearchHistoryBean. The constructor wraps
 * an open SQLiteDatabase and registers the DAO class, and newSession builds a DaoSession from that
 * registered config. DevOpenHelper creates the table on a new database and rebuilds it when the
 * version changes.
 */
package com.torlelor.mymanor.sql.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public DaoMaster(SQLiteDatabase db) {
        super(new StandardDatabase(db), SCHEMA_VERSION);
        // Registration fills daoConfigMap, which DaoSession reads by DAO class; a DAO left
        // unregistered here makes that lookup return null.
        registerDaoClass(SearchHistoryBeanDao.class);
    }

    public DaoSession newSession() {
        // A Session identity scope caches entities per session, so loading the same key twice in
        // one session returns the same object.
        return newSession(IdentityScopeType.Session);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Drops all tables on upgrade. */
    public static class DevOpenHelper extends DatabaseOpenHelper {
        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false gives a plain CREATE TABLE; this runs only on a new database or right after
            // the drop in onUpgrade.
            SearchHistoryBeanDao.createTable(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Any version change loses all stored history: the table is dropped (IF EXISTS, so a
            // missing table is no error) and recreated empty.
            SearchHistoryBeanDao.dropTable(db, true);
            onCreate(db);
        }
    }
}
