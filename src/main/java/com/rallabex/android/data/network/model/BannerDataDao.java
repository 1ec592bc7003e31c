/*
 * Maps BannerData to the BANNER_DATA table with the same layout as ArticleDatasDao. Slot 0 is the
 * _id that SQLite assigns, followed by id, title, imagePath and url. The Properties ordinals, the
 * CREATE TABLE order, the bind indexes and the cursor offsets must stay aligned. The row key is
 * never copied onto the entity, so getKey and hasKey report none.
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

/**
 * The banner id is unique in the table, so banners saved again replace their rows.
 */
public class BannerDataDao extends AbstractDao<BannerData, Long> {

    public static final String TABLENAME = "BANNER_DATA";

    public static class Properties {
        public static final Property rowKey = new Property(0, Long.class, "rowKey", true, "_id");
        public static final Property id = new Property(1, Long.class, "id", false, "ID");
        public static final Property title = new Property(2, String.class, "title", false, "TITLE");
        public static final Property imagePath = new Property(3, String.class, "imagePath", false, "IMAGE_PATH");
        public static final Property url = new Property(4, String.class, "url", false, "URL");
    }

    public BannerDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * BANNER_DATA has no NOT NULL column, so every field may be stored as NULL.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"BANNER_DATA\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"ID\" INTEGER UNIQUE,\"TITLE\" TEXT,"
                + "\"IMAGE_PATH\" TEXT,\"URL\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BANNER_DATA\"");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, BannerData entity) {
        // Clears the last entity's values so that null fields bind as NULL rather than as
        // leftovers.
        stmt.clearBindings();
        // Slot 1 stays unbound so SQLite picks _id, and the banner id goes to slot 2; for example,
        // id 3 binds 3 at index 2.
        if (entity.id != null) {
            stmt.bindLong(2, entity.id);
        }
        // Reuses ArticleDatasDao.bind, which skips null strings.
        ArticleDatasDao.bind(stmt, 3, entity.title);
        ArticleDatasDao.bind(stmt, 4, entity.imagePath);
        ArticleDatasDao.bind(stmt, 5, entity.url);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, BannerData entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected BannerData readEntity(Cursor cursor, int offset) {
        BannerData entity = new BannerData();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, BannerData entity, int offset) {
        // Skips _id at offset; offset + 1 through + 4 follow the column order in createTable.
        entity.id = cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
        entity.title = cursor.getString(offset + 2);
        entity.imagePath = cursor.getString(offset + 3);
        entity.url = cursor.getString(offset + 4);
    }

    @Override
    protected Long updateKeyAfterInsert(BannerData entity, long rowId) {
        // rowId is handed back to greenDAO only, since BannerData has no field to hold it.
        return rowId;
    }

    @Override
    protected Long getKey(BannerData entity) {
        return null;
    }

    @Override
    protected boolean hasKey(BannerData entity) {
        return false;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
