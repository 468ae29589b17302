/*
 * greenDAO access class for the BG_MUSIC table: it holds the SQL to create and drop the table,
 * binds a BgMusic's fields to statement slots 1 to 11 when writing, and rebuilds BgMusic objects
 * from cursor rows when reading. Column position ties these together: Property ordinal n is cursor
 * column offset + n and statement slot n + 1, so the Properties list, the CREATE TABLE columns,
 * the bind calls and the constructor arguments must stay in the same order. The tableId key is
 * null until an insert, after which updateKeyAfterInsert stores the new row id.
 */
package com.yz.studio.mfpyzs.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yz.studio.mfpyzs.dao.BgMusic;

import app.db.AppDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;

/** 
 * DAO for table "BG_MUSIC".
*/
public class BgMusicDao extends AbstractDao<BgMusic, Long> {

    /**
     * The name is also written literally into the create and drop SQL below, so a rename has to
     * change all three.
     */
    public static final String TABLENAME = "BG_MUSIC";

    /**
     * Properties of entity BgMusic, with their column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the only primary key; it maps to _id, not to the ID column, which holds
         * the id string field.
         */
        public final static Property TableId = new Property(0, Long.class, "tableId", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property MusicType = new Property(2, String.class, "musicType", false, "MUSIC_TYPE");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Description = new Property(4, String.class, "description", false, "DESCRIPTION");
        /**
         * int fields use int.class and map to NOT NULL columns, while Long and String fields may
         * hold NULL.
         */
        public final static Property Score = new Property(5, int.class, "score", false, "SCORE");
        public final static Property Cover = new Property(6, String.class, "cover", false, "COVER");
        public final static Property MusicUrl = new Property(7, String.class, "musicUrl", false, "MUSIC_URL");
        public final static Property TimeLength = new Property(8, int.class, "timeLength", false, "TIME_LENGTH");
        public final static Property LastUpdateTime = new Property(9, Long.class, "lastUpdateTime", false, "LAST_UPDATE_TIME");
        public final static Property PlayStatus = new Property(10, int.class, "playStatus", false, "PLAY_STATUS");
    }


    public BgMusicDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS, which does nothing
        // when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BG_MUSIC\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: tableId
                "\"ID\" TEXT," + // 1: id
                "\"MUSIC_TYPE\" TEXT," + // 2: musicType
                "\"NAME\" TEXT," + // 3: name
                "\"DESCRIPTION\" TEXT," + // 4: description
                "\"SCORE\" INTEGER NOT NULL ," + // 5: score
                "\"COVER\" TEXT," + // 6: cover
                "\"MUSIC_URL\" TEXT," + // 7: musicUrl
                "\"TIME_LENGTH\" INTEGER NOT NULL ," + // 8: timeLength
                "\"LAST_UPDATE_TIME\" INTEGER," + // 9: lastUpdateTime
                "\"PLAY_STATUS\" INTEGER NOT NULL );"); // 10: playStatus
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example ifExists true yields DROP TABLE IF EXISTS "BG_MUSIC", which does not fail on
        // a missing table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BG_MUSIC\"";
        db.execSQL(sql);
    }

    // Binds the entity's columns to a wrapped database statement
    @Override
    public void bindValues(DatabaseStatement stmt, BgMusic entity) {
        // Clearing first matters because null fields are skipped below; without it a reused
        // statement would keep the previous entity's value in that slot instead of NULL.
        stmt.clearBindings();
 
        Long tableId = entity.getTableId();
        // A null tableId leaves slot 1 as NULL, so an insert gets a generated key.
        if (tableId != null) {
            stmt.bindLong(1, tableId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String musicType = entity.getMusicType();
        if (musicType != null) {
            stmt.bindString(3, musicType);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }
        // Primitive fields are bound every time; for a BgMusic with score 5 and name null, slot 6
        // gets 5 and slot 4 stays NULL.
        stmt.bindLong(6, entity.getScore());
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(7, cover);
        }
 
        String musicUrl = entity.getMusicUrl();
        if (musicUrl != null) {
            stmt.bindString(8, musicUrl);
        }
        stmt.bindLong(9, entity.getTimeLength());
 
        Long lastUpdateTime = entity.getLastUpdateTime();
        if (lastUpdateTime != null) {
            stmt.bindLong(10, lastUpdateTime);
        }
        stmt.bindLong(11, entity.getPlayStatus());
    }

    // Binds the entity's columns to a plain SQLite statement
    @Override
    public void bindValues(SQLiteStatement stmt, BgMusic entity) {
        // Same slot order and null handling as the DatabaseStatement overload above; a change to
        // one has to be mirrored in the other.
        stmt.clearBindings();
 
        Long tableId = entity.getTableId();
        if (tableId != null) {
            stmt.bindLong(1, tableId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String musicType = entity.getMusicType();
        if (musicType != null) {
            stmt.bindString(3, musicType);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }
        stmt.bindLong(6, entity.getScore());
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(7, cover);
        }
 
        String musicUrl = entity.getMusicUrl();
        if (musicUrl != null) {
            stmt.bindString(8, musicUrl);
        }
        stmt.bindLong(9, entity.getTimeLength());
 
        Long lastUpdateTime = entity.getLastUpdateTime();
        if (lastUpdateTime != null) {
            stmt.bindLong(10, lastUpdateTime);
        }
        stmt.bindLong(11, entity.getPlayStatus());
    }

    // Returns the entity's primary key
    @Override
    public Long getKey(BgMusic entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getTableId();
        } else {
            return null;
        }
    }
 
    // Builds an entity from the cursor row starting at the offset
    @Override
    public BgMusic readEntity(Cursor cursor, int offset) {
        // Column offset + n holds property n; with offset 3, for example, name comes from column
        // 6. Nullable columns are checked with isNull so a SQL NULL becomes a Java null.
        BgMusic entity = new BgMusic(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // tableId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // musicType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // description
            cursor.getInt(offset + 5), // score
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // cover
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // musicUrl
            cursor.getInt(offset + 8), // timeLength
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // lastUpdateTime
            cursor.getInt(offset + 10) // playStatus
        );
        return entity;
    }
    
    // Stores the row id generated by an insert as the entity's key
    @Override
    public Long updateKeyAfterInsert(BgMusic entity, long rowId) {
        // For example, if the insert returns row id 7, tableId becomes 7, hasKey turns true, and 7
        // is returned as the key.
        entity.setTableId(rowId);
        return rowId;
    }
    
    // Reads the primary key from the cursor row starting at the offset
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only column offset + 0, the _id column, and maps NULL to null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    // Reads the cursor row starting at the offset into an existing entity.
    @Override
    public void readEntity(Cursor cursor, BgMusic entity, int offset) {
        // Overwrites every field, nulls included, so nothing from the object's earlier state
        // survives.
        entity.setTableId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMusicType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDescription(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setScore(cursor.getInt(offset + 5));
        entity.setCover(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMusicUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTimeLength(cursor.getInt(offset + 8));
        entity.setLastUpdateTime(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setPlayStatus(cursor.getInt(offset + 10));
    }

    // Whether the entity already has a primary key.
    @Override
    public boolean hasKey(BgMusic entity) {
        // Checks only tableId; an object built with the no-arg constructor has no key until it is
        // inserted or one is set.
        return entity.getTableId() != null;
    }

    // Rows of this table can be updated.
    @Override
    public boolean isEntityUpdateable() {
        return true;
    }
}
