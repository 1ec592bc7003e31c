/*
 * Maps ArticleDatas to the ARTICLE_DATAS SQLite table for greenDAO. Columns keep a fixed order:
 * slot 0 is the _id row key, followed by the eleven article fields. The Properties ordinals, the
 * CREATE TABLE list, the bind indexes (ordinal plus one) and the cursor offsets must all keep that
 * order. SQLite assigns _id and it is never stored on the entity, so the DAO reports no key for an
 * ArticleDatas object.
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
 * The article id is unique in the table, so a page saved again replaces its rows.
 */
public class ArticleDatasDao extends AbstractDao<ArticleDatas, Long> {

    public static final String TABLENAME = "ARTICLE_DATAS";

    /**
     * Each ordinal is the column slot and the last argument is the column name; only rowKey is
     * marked as the primary key.
     */
    public static class Properties {
        public static final Property rowKey = new Property(0, Long.class, "rowKey", true, "_id");
        public static final Property idProperty = new Property(1, Long.class, "id", false, "ID");
        public static final Property title = new Property(2, String.class, "title", false, "TITLE");
        public static final Property link = new Property(3, String.class, "link", false, "LINK");
        public static final Property author = new Property(4, String.class, "author", false, "AUTHOR");
        public static final Property desc = new Property(5, String.class, "desc", false, "DESC");
        public static final Property envelopePic = new Property(6, String.class, "envelopePic", false, "ENVELOPE_PIC");
        public static final Property niceDate = new Property(7, String.class, "niceDate", false, "NICE_DATE");
        public static final Property chapterId = new Property(8, int.class, "chapterId", false, "CHAPTER_ID");
        public static final Property chapterName = new Property(9, String.class, "chapterName", false, "CHAPTER_NAME");
        public static final Property superChapterName = new Property(10, String.class, "superChapterName", false, "SUPER_CHAPTER_NAME");
        public static final Property collect = new Property(11, boolean.class, "collect", false, "COLLECT");
    }

    public ArticleDatasDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true a repeated call does nothing, while with false creating an existing
     * table fails. CHAPTER_ID and COLLECT are NOT NULL because they are always bound from
     * primitives.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"ARTICLE_DATAS\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"ID\" INTEGER UNIQUE,\"TITLE\" TEXT,\"LINK\" TEXT,"
                + "\"AUTHOR\" TEXT,\"DESC\" TEXT,\"ENVELOPE_PIC\" TEXT,\"NICE_DATE\" TEXT,"
                + "\"CHAPTER_ID\" INTEGER NOT NULL ,\"CHAPTER_NAME\" TEXT,\"SUPER_CHAPTER_NAME\" TEXT,"
                + "\"COLLECT\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ARTICLE_DATAS\"");
    }

    /**
     * Leaves the slot unbound when the value is null, which after clearBindings means SQL NULL.
     * BannerDataDao and SearchHistoryDataDao call this as well.
     */
    static void bind(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, ArticleDatas entity) {
        // The statement is reused across entities; without clearing, a null field would keep the
        // previous entity's value.
        stmt.clearBindings();
        // Slot 1 (_id) is never bound, so SQLite assigns the row key. For example, id 42 with a
        // null title binds 42 to slot 2 and leaves slot 3 NULL.
        if (entity.id != null) {
            stmt.bindLong(2, entity.id);
        }
        bind(stmt, 3, entity.title);
        bind(stmt, 4, entity.link);
        bind(stmt, 5, entity.author);
        bind(stmt, 6, entity.desc);
        bind(stmt, 7, entity.envelopePic);
        bind(stmt, 8, entity.niceDate);
        stmt.bindLong(9, entity.chapterId);
        bind(stmt, 10, entity.chapterName);
        bind(stmt, 11, entity.superChapterName);
        // Booleans are stored as 1 or 0.
        stmt.bindLong(12, entity.collect ? 1L : 0L);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, ArticleDatas entity) {
        // Wraps the Android statement so both overloads go through one binding method.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected ArticleDatas readEntity(Cursor cursor, int offset) {
        ArticleDatas entity = new ArticleDatas();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, ArticleDatas entity, int offset) {
        // offset points at _id, which is skipped, so the entity fields start at offset + 1.
        entity.id = cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
        entity.title = cursor.getString(offset + 2);
        entity.link = cursor.getString(offset + 3);
        entity.author = cursor.getString(offset + 4);
        entity.desc = cursor.getString(offset + 5);
        entity.envelopePic = cursor.getString(offset + 6);
        entity.niceDate = cursor.getString(offset + 7);
        entity.chapterId = cursor.getInt(offset + 8);
        entity.chapterName = cursor.getString(offset + 9);
        entity.superChapterName = cursor.getString(offset + 10);
        // Any non-zero stored value reads as true.
        entity.collect = cursor.getShort(offset + 11) != 0;
    }

    @Override
    protected Long updateKeyAfterInsert(ArticleDatas entity, long rowId) {
        // The new row id goes back to greenDAO but is not kept, because the entity has no field
        // for it.
        return rowId;
    }

    @Override
    protected Long getKey(ArticleDatas entity) {
        // Always null, and hasKey is always false, whatever the entity holds.
        return null;
    }

    @Override
    protected boolean hasKey(ArticleDatas entity) {
        return false;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
