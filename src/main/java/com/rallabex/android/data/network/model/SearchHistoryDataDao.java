/*
 * Maps SearchHistoryData to a two-column table. Unlike ArticleDatasDao and BannerDataDao, the
 * entity's own id is the _id primary key, so the key moves both ways. Insert writes the new row id
 * back into the entity, and getKey and hasKey read it from there.
 */
package com.rallabex.android.data.network.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class SearchHistoryDataDao extends AbstractDao<SearchHistoryData, Long> {

    public static final String TABLENAME = "SEARCH_HISTORY_DATA";

    public static class Properties {
        public static final Property id = new Property(0, Long.class, "id", true, "_id");
        public static final Property key = new Property(1, String.class, "key", false, "KEY");
    }

    public SearchHistoryDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * KEY has no UNIQUE constraint, so saving the same term twice stores two rows.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"SEARCH_HISTORY_DATA\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"KEY\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_HISTORY_DATA\"");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, SearchHistoryData entity) {
        stmt.clearBindings();
        // A null id leaves slot 1 unbound so SQLite assigns the next _id; an id that is set is
        // written as given.
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        ArticleDatasDao.bind(stmt, 2, entity.key);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, SearchHistoryData entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected SearchHistoryData readEntity(Cursor cursor, int offset) {
        // offset is the _id column and offset + 1 the KEY column.
        return new SearchHistoryData(readKey(cursor, offset), cursor.getString(offset + 1));
    }

    @Override
    protected void readEntity(Cursor cursor, SearchHistoryData entity, int offset) {
        entity.id = readKey(cursor, offset);
        entity.key = cursor.getString(offset + 1);
    }

    @Override
    protected Long updateKeyAfterInsert(SearchHistoryData entity, long rowId) {
        // Example: inserting new SearchHistoryData(null, "java") that gets row 7 sets entity.id to
        // 7, so later key-based calls use 7.
        entity.id = rowId;
        return rowId;
    }

    @Override
    protected Long getKey(SearchHistoryData entity) {
        return entity.id;
    }

    @Override
    protected boolean hasKey(SearchHistoryData entity) {
        // True once the entity has been inserted, or when it was built with an id.
        return entity.id != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
