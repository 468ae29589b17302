package com.yz.studio.mfpyzs.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yz.studio.mfpyzs.dao.BgMusic;

import app.db.AppDaoSession;

import k.a.a.a_2;
import k.a.a.f_2;
import k.a.a.a.c_2;

/** 
 * DAO for table "BG_MUSIC".
*/
public class BgMusicDao extends a_2 {

    /**
     * Must match the quoted table name in createTable and dropTable. Those build their SQL from
     * literals, not from this constant.
     */
    public static final String TABLENAME = "BG_MUSIC";

    /**
     * Properties of entity BgMusic, with their column names.
     */
    public static class Properties {
        /**
         * The first argument is the column index used by the cursor reader, and the last is the
         * SQL column name. Changing one means changing createTable and both binders as well.
         */
        public final static f_2 TableId = new f_2(0, Long.class, "tableId", true, "_id");
        public final static f_2 Id = new f_2(1, String.class, "id", false, "ID");
        public final static f_2 MusicType = new f_2(2, String.class, "musicType", false, "MUSIC_TYPE");
        public final static f_2 Name = new f_2(3, String.class, "name", false, "NAME");
        public final static f_2 Description = new f_2(4, String.class, "description", false, "DESCRIPTION");
        public final static f_2 Score = new f_2(5, int.class, "score", false, "SCORE");
        public final static f_2 Cover = new f_2(6, String.class, "cover", false, "COVER");
        public final static f_2 MusicUrl = new f_2(7, String.class, "musicUrl", false, "MUSIC_URL");
        public final static f_2 TimeLength = new f_2(8, int.class, "timeLength", false, "TIME_LENGTH");
        public final static f_2 LastUpdateTime = new f_2(9, Long.class, "lastUpdateTime", false, "LAST_UPDATE_TIME");
        public final static f_2 PlayStatus = new f_2(10, int.class, "playStatus", false, "PLAY_STATUS");
    }


    public BgMusicDao(k.a.a.c.a_2 config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(k.a.a.a.a_2 db, boolean ifNotExists) {
        // With IF NOT EXISTS, an existing table is left exactly as it is, so a column added here
        // never reaches an older table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is AUTOINCREMENT, so keys of deleted rows are never reused. SCORE, TIME_LENGTH and
        // PLAY_STATUS are NOT NULL; all other columns allow NULL.
        db.a("CREATE TABLE " + constraint + "\"BG_MUSIC\" (" +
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
    public static void dropTable(k.a.a.a.a_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BG_MUSIC\"";
        db.a(sql);
    }

    // Binds the entity's columns to a wrapped database statement
    @Override
    public void a(c_2 stmt, Object o) {
        BgMusic entity = (BgMusic) o;
        stmt.c();
 
        // Same indices and null rules as the SQLiteStatement binder below; the two must change
        // together.
        Long tableId = entity.getTableId();
        if (tableId != null) {
            stmt.a(1, tableId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.a(2, id);
        }
 
        String musicType = entity.getMusicType();
        if (musicType != null) {
            stmt.a(3, musicType);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.a(4, name);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.a(5, description);
        }
        stmt.a(6, entity.getScore());
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.a(7, cover);
        }
 
        String musicUrl = entity.getMusicUrl();
        if (musicUrl != null) {
            stmt.a(8, musicUrl);
        }
        stmt.a(9, entity.getTimeLength());
 
        Long lastUpdateTime = entity.getLastUpdateTime();
        if (lastUpdateTime != null) {
            stmt.a(10, lastUpdateTime);
        }
        stmt.a(11, entity.getPlayStatus());
    }

    // Binds the entity's columns to a plain SQLite statement
    @Override
    public void a(SQLiteStatement stmt, Object o) {
        BgMusic entity = (BgMusic) o;
        // Needed because null fields are skipped rather than bound. Without it, a reused statement
        // keeps the previous entity's value for that parameter.
        stmt.clearBindings();
 
        // Bind indices are one-based, so each column binds at its Properties index plus one; for
        // example PLAY_STATUS (10) binds at 11.
        Long tableId = entity.getTableId();
        // A null key leaves parameter 1 NULL, and SQLite then generates the key.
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
        // The primitive fields are always bound, matching their NOT NULL columns.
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
    public Object a(Object o) {
        BgMusic entity = (BgMusic) o;
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getTableId();
        } else {
            return null;
        }
    }
 
    // Builds an entity from the cursor row starting at the offset
    @Override
    public Object a(Cursor cursor, int offset) {
        // Reads each column at offset plus its Properties index, so the row may start at any
        // column of the cursor.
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
    public Object a(Object o, long rowId) {
        BgMusic entity = (BgMusic) o;
        // Sets the generated key on the caller's object itself. The same id is also returned,
        // boxed.
        entity.setTableId(rowId);
        return rowId;
    }
    
    // Reads the primary key from the cursor row starting at the offset
    @Override
    public Object b(Cursor cursor, int offset) {
        // Reads only the _id column; null when it holds NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

}
