/*
 * Maps QuadrantSkinData objects to the QUADRANT_SKIN_DATA table. It creates and drops the table,
 * binds an object's fields into insert and update statements, and rebuilds objects from cursor
 * rows. The CREATE column order, the Properties ordinals, the bind slots and the cursor offsets
 * all line up, so a new column must go in the same position in each.
 */
package com.norleren.four_quadrant.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class QuadrantSkinDataDao extends AbstractDao<QuadrantSkinData, Long> {

    public static final String TABLENAME = "QUADRANT_SKIN_DATA";

    /**
     * Properties of entity QuadrantSkinData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column index: it equals the cursor offset in readEntity and is
         * one less than the bind slot, so Id is column 0 and slot 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property QuadrantType = new Property(1, int.class, "quadrantType", false, "QUADRANT_TYPE");
        public final static Property SkinResId = new Property(2, int.class, "skinResId", false, "SKIN_RES_ID");
    }


    public QuadrantSkinDataDao(DaoConfig config) {
        super(config);
    }
    
    public QuadrantSkinDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS, so running it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"QUADRANT_SKIN_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"QUADRANT_TYPE\" INTEGER NOT NULL ," + // 1: quadrantType
                "\"SKIN_RES_ID\" INTEGER NOT NULL );"); // 2: skinResId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QUADRANT_SKIN_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QuadrantSkinData entity) {
        // Statements are reused across entities, and clearing stops a previous entity's id from
        // staying bound in slot 1. A null id leaves slot 1 NULL, and SQLite then assigns a new
        // AUTOINCREMENT key.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getQuadrantType());
        stmt.bindLong(3, entity.getSkinResId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QuadrantSkinData entity) {
        // Same binding as the DatabaseStatement overload, for the plain Android statement type;
        // the two must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getQuadrantType());
        stmt.bindLong(3, entity.getSkinResId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public QuadrantSkinData readEntity(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor; with offset 0, id is
        // read from column 0, quadrantType from 1 and skinResId from 2.
        QuadrantSkinData entity = new QuadrantSkinData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // quadrantType
            cursor.getInt(offset + 2) // skinResId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, QuadrantSkinData entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setQuadrantType(cursor.getInt(offset + 1));
        entity.setSkinResId(cursor.getInt(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(QuadrantSkinData entity, long rowId) {
        // Copies the new SQLite row id into the object, so after insert the caller's entity
        // carries its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(QuadrantSkinData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(QuadrantSkinData entity) {
        // Expects a non-null entity; false means the object has no key yet, as before its first
        // insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
