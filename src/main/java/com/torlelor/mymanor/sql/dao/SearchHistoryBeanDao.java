/*
 * Maps SearchHistoryBean objects to one SQLite table of four columns: an auto-incremented id and
 * the text columns title, type and searchId. greenDAO calls bindValues to fill insert and update
 * statements, readEntity and readKey to turn cursor rows back into objects, and
 * updateKeyAfterInsert to give a new row's id back to its entity. Column positions are 1-based
 * when binding and 0-based from offset when reading, and both follow the order of the Properties.
 */
package com.torlelor.mymanor.sql.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import entity.SearchHistoryBean;

/**
 * DAO for table "SEARCH_HISTORY_BEAN", in the form greenDAO generates for entity.SearchHistoryBean.
 */
public class SearchHistoryBeanDao extends AbstractDao<SearchHistoryBean, Long> {

    public static final String TABLENAME = "SEARCH_HISTORY_BEAN";

    /**
     * Properties of entity SearchHistoryBean.
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal, Java type, field name, primary-key flag and column name of each Property
         * must match the CREATE TABLE order and the bind and read indexes below.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property SearchId = new Property(3, String.class, "searchId", false, "SEARCH_ID");
    }

    public SearchHistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT means ids are never reused after deletes. TITLE is UNIQUE, so inserting a
        // second entry with the same title fails with a constraint error, while greenDAO's
        // insertOrReplace replaces the old row instead.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_HISTORY_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT UNIQUE ," + // 1: title
                "\"TYPE\" TEXT," + // 2: type
                "\"SEARCH_ID\" TEXT);"); // 3: searchId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_HISTORY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchHistoryBean entity) {
        // Clearing matters because statements are reused across entities: a null field would
        // otherwise keep the previous entity's bound value instead of being NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // A null id is left unbound, so SQLite assigns the next row id on insert.
            stmt.bindLong(1, id);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
        String searchId = entity.getSearchId();
        if (searchId != null) {
            stmt.bindString(4, searchId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchHistoryBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
        String searchId = entity.getSearchId();
        if (searchId != null) {
            stmt.bindString(4, searchId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, e.g. after another
        // entity's columns in a joined query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SearchHistoryBean readEntity(Cursor cursor, int offset) {
        SearchHistoryBean entity = new SearchHistoryBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // searchId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SearchHistoryBean entity, int offset) {
        // Refreshes an existing object in place with the same null handling as the constructor
        // form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSearchId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(SearchHistoryBean entity, long rowId) {
        // The new row id is written back so the entity has its key after insert, and hasKey then
        // returns true.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SearchHistoryBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchHistoryBean entity) {
        // greenDAO's save updates when this returns true and inserts otherwise.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets greenDAO write into existing entity objects, such as setting the id after
        // insert.
        return true;
    }

}
