/*
 * Maps UpcomingData objects to the UPCOMING_DATA table. It creates and drops the table, binds an
 * object's ten fields into statements, and rebuilds objects from cursor rows. Booleans are stored
 * as INTEGER 1 or 0. The CREATE column order, Properties ordinals, bind slots (ordinal plus one)
 * and cursor offsets must stay aligned when a column is added or moved.
 */
package com.norleren.four_quadrant.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class UpcomingDataDao extends AbstractDao<UpcomingData, Long> {

    public static final String TABLENAME = "UPCOMING_DATA";

    /**
     * Properties of entity UpcomingData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * UpcomingDataManager passes these to queryBuilder where and order calls; the last
         * argument is the column name that appears in the SQL.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * UpComingId is a separate long from the row key Id, and the manager looks rows up by it
         * rather than by Id.
         */
        public final static Property UpComingId = new Property(1, long.class, "upComingId", false, "UP_COMING_ID");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property Year = new Property(4, int.class, "year", false, "YEAR");
        public final static Property Month = new Property(5, int.class, "month", false, "MONTH");
        public final static Property Day = new Property(6, int.class, "day", false, "DAY");
        public final static Property Cur_off_time = new Property(7, long.class, "cur_off_time", false, "CUR_OFF_TIME");
        public final static Property IsComplete = new Property(8, boolean.class, "isComplete", false, "IS_COMPLETE");
        public final static Property IsTop = new Property(9, boolean.class, "isTop", false, "IS_TOP");
    }


    public UpcomingDataDao(DaoConfig config) {
        super(config);
    }
    
    public UpcomingDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Every column except _id is NOT NULL, so a saved entity needs non-null content; the
        // numeric and boolean fields are primitives and always carry a value.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"UPCOMING_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UP_COMING_ID\" INTEGER NOT NULL ," + // 1: upComingId
                "\"CONTENT\" TEXT NOT NULL ," + // 2: content
                "\"TYPE\" INTEGER NOT NULL ," + // 3: type
                "\"YEAR\" INTEGER NOT NULL ," + // 4: year
                "\"MONTH\" INTEGER NOT NULL ," + // 5: month
                "\"DAY\" INTEGER NOT NULL ," + // 6: day
                "\"CUR_OFF_TIME\" INTEGER NOT NULL ," + // 7: cur_off_time
                "\"IS_COMPLETE\" INTEGER NOT NULL ," + // 8: isComplete
                "\"IS_TOP\" INTEGER NOT NULL );"); // 9: isTop
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UPCOMING_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UpcomingData entity) {
        // Clearing stops a previous entity's id from staying bound in slot 1; with a null id that
        // slot stays NULL and SQLite assigns the next AUTOINCREMENT key.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUpComingId());
        stmt.bindString(3, entity.getContent());
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getYear());
        stmt.bindLong(6, entity.getMonth());
        stmt.bindLong(7, entity.getDay());
        stmt.bindLong(8, entity.getCur_off_time());
        // Booleans become 1 or 0; for example, isComplete true binds 1 to slot 9, the IS_COMPLETE
        // column.
        stmt.bindLong(9, entity.getIsComplete() ? 1L: 0L);
        stmt.bindLong(10, entity.getIsTop() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UpcomingData entity) {
        // Mirror of the DatabaseStatement overload for the plain Android statement; both need the
        // same slot order.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUpComingId());
        stmt.bindString(3, entity.getContent());
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getYear());
        stmt.bindLong(6, entity.getMonth());
        stmt.bindLong(7, entity.getDay());
        stmt.bindLong(8, entity.getCur_off_time());
        stmt.bindLong(9, entity.getIsComplete() ? 1L: 0L);
        stmt.bindLong(10, entity.getIsTop() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UpcomingData readEntity(Cursor cursor, int offset) {
        // Columns are read from offset onward in Properties order. With offset 0, a 1 in column 8
        // gives isComplete true, since any nonzero value reads as true.
        UpcomingData entity = new UpcomingData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // upComingId
            cursor.getString(offset + 2), // content
            cursor.getInt(offset + 3), // type
            cursor.getInt(offset + 4), // year
            cursor.getInt(offset + 5), // month
            cursor.getInt(offset + 6), // day
            cursor.getLong(offset + 7), // cur_off_time
            cursor.getShort(offset + 8) != 0, // isComplete
            cursor.getShort(offset + 9) != 0 // isTop
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UpcomingData entity, int offset) {
        // Refills an existing object from the row instead of allocating a new one, using the same
        // offsets as the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUpComingId(cursor.getLong(offset + 1));
        entity.setContent(cursor.getString(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setYear(cursor.getInt(offset + 4));
        entity.setMonth(cursor.getInt(offset + 5));
        entity.setDay(cursor.getInt(offset + 6));
        entity.setCur_off_time(cursor.getLong(offset + 7));
        entity.setIsComplete(cursor.getShort(offset + 8) != 0);
        entity.setIsTop(cursor.getShort(offset + 9) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(UpcomingData entity, long rowId) {
        // Stores SQLite's new row id in the object, so later update and delete calls on it find
        // the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UpcomingData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(UpcomingData entity) {
        // Expects a non-null entity; returns true once the object holds a row id.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets update() be used on these entities.
        return true;
    }
    
}
