/*
 * Maps SoundRecord objects to the SOUND_RECORD table for the greenDAO base class. bindValues fills
 * insert and update statements, readEntity and readKey rebuild objects from cursor rows, and
 * updateKeyAfterInsert stores the id SQLite assigns. The Java key field is tableId, but its column
 * is _id. Twelve columns share one order across the Properties ordinals, the CREATE TABLE list,
 * the bind slots (ordinal plus one) and the cursor reads (ordinal plus offset), so any change has
 * to move all of them together.
 */
package com.yz.studio.mfpyzs.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yz.studio.mfpyzs.dao.SoundRecord;

import app.db.AppDaoSession;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

public class SoundRecordDao extends AbstractDao<SoundRecord, Long> {

    /**
     * The same name is also written literally in createTable and dropTable, so renaming the table
     * means changing all three places.
     */
    public static final String TABLENAME = "SOUND_RECORD";

    /**
     * Properties of entity SoundRecord.
     */
    public static class Properties {
        /**
         * tableId is the primary key held in the _id column. Ordinal 0 means it uses bind slot 1
         * and cursor column offset + 0.
         */
        public final static Property TableId = new Property(0, Long.class, "tableId", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property BgName = new Property(2, String.class, "bgName", false, "BG_NAME");
        public final static Property BgMusic = new Property(3, String.class, "bgMusic", false, "BG_MUSIC");
        public final static Property MixMusicPath = new Property(4, String.class, "mixMusicPath", false, "MIX_MUSIC_PATH");
        public final static Property RecordPath = new Property(5, String.class, "recordPath", false, "RECORD_PATH");
        public final static Property MusicTime = new Property(6, String.class, "musicTime", false, "MUSIC_TIME");
        /**
         * Both volume properties are primitive doubles, so they can never be null, and they map to
         * REAL NOT NULL columns.
         */
        public final static Property TextVolume = new Property(7, double.class, "textVolume", false, "TEXT_VOLUME");
        public final static Property BgVolume = new Property(8, double.class, "bgVolume", false, "BG_VOLUME");
        public final static Property ShareUrl = new Property(9, String.class, "shareUrl", false, "SHARE_URL");
        public final static Property IsShowEdit = new Property(10, boolean.class, "isShowEdit", false, "IS_SHOW_EDIT");
        /**
         * This is the last column, ordinal 11, so it uses bind slot 12 and cursor column offset +
         * 11.
         */
        public final static Property PlayStatus = new Property(11, int.class, "playStatus", false, "PLAY_STATUS");
    }


    public SoundRecordDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left as it is instead of causing an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // TEXT columns allow NULL to match the String fields. The two REAL columns and the two
        // INTEGER columns are NOT NULL because their fields are primitives that are always bound.
        db.execSQL("CREATE TABLE " + constraint + "\"SOUND_RECORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: tableId
                "\"TITLE\" TEXT," + // 1: title
                "\"BG_NAME\" TEXT," + // 2: bgName
                "\"BG_MUSIC\" TEXT," + // 3: bgMusic
                "\"MIX_MUSIC_PATH\" TEXT," + // 4: mixMusicPath
                "\"RECORD_PATH\" TEXT," + // 5: recordPath
                "\"MUSIC_TIME\" TEXT," + // 6: musicTime
                "\"TEXT_VOLUME\" REAL NOT NULL ," + // 7: textVolume
                "\"BG_VOLUME\" REAL NOT NULL ," + // 8: bgVolume
                "\"SHARE_URL\" TEXT," + // 9: shareUrl
                "\"IS_SHOW_EDIT\" INTEGER NOT NULL ," + // 10: isShowEdit
                "\"PLAY_STATUS\" INTEGER NOT NULL );"); // 11: playStatus
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SOUND_RECORD\"";
        db.execSQL(sql);
    }

    /**
     * Binds the entity's values to an Android statement.
     */
    @Override
    public void bindValues(SQLiteStatement stmt, SoundRecord entity) {
        // Clearing is needed because the statement is reused and null Strings are skipped. Without
        // it, a null title following an entity whose title was set would write the old title.
        stmt.clearBindings();

        Long tableId = entity.getTableId();
        // A null tableId leaves slot 1 NULL, so an insert gets a new AUTOINCREMENT id, which comes
        // back through updateKeyAfterInsert.
        if (tableId != null) {
            stmt.bindLong(1, tableId);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String bgName = entity.getBgName();
        if (bgName != null) {
            stmt.bindString(3, bgName);
        }

        String bgMusic = entity.getBgMusic();
        if (bgMusic != null) {
            stmt.bindString(4, bgMusic);
        }

        String mixMusicPath = entity.getMixMusicPath();
        if (mixMusicPath != null) {
            stmt.bindString(5, mixMusicPath);
        }

        String recordPath = entity.getRecordPath();
        if (recordPath != null) {
            stmt.bindString(6, recordPath);
        }

        String musicTime = entity.getMusicTime();
        if (musicTime != null) {
            stmt.bindString(7, musicTime);
        }
        // Both volumes are bound unconditionally, with no null check, because their getters return
        // primitives.
        stmt.bindDouble(8, entity.getTextVolume());
        stmt.bindDouble(9, entity.getBgVolume());

        String shareUrl = entity.getShareUrl();
        if (shareUrl != null) {
            stmt.bindString(10, shareUrl);
        }
        // The flag is stored as 1 or 0, and on read any non-zero value counts as true.
        stmt.bindLong(11, entity.getIsShowEdit() ? 1L : 0L);
        // The int widens to long for binding, so every int value fits.
        stmt.bindLong(12, entity.getPlayStatus());
    }

    /**
     * Binds the entity's values to a database statement.
     */
    @Override
    public void bindValues(DatabaseStatement stmt, SoundRecord entity) {
        // Mirrors the SQLiteStatement overload for greenDAO's DatabaseStatement, and the slots
        // must match one for one.
        stmt.clearBindings();

        Long tableId = entity.getTableId();
        if (tableId != null) {
            stmt.bindLong(1, tableId.longValue());
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String bgName = entity.getBgName();
        if (bgName != null) {
            stmt.bindString(3, bgName);
        }

        String bgMusic = entity.getBgMusic();
        if (bgMusic != null) {
            stmt.bindString(4, bgMusic);
        }

        String mixMusicPath = entity.getMixMusicPath();
        if (mixMusicPath != null) {
            stmt.bindString(5, mixMusicPath);
        }

        String recordPath = entity.getRecordPath();
        if (recordPath != null) {
            stmt.bindString(6, recordPath);
        }

        String musicTime = entity.getMusicTime();
        if (musicTime != null) {
            stmt.bindString(7, musicTime);
        }
        stmt.bindDouble(8, entity.getTextVolume());
        stmt.bindDouble(9, entity.getBgVolume());

        String shareUrl = entity.getShareUrl();
        if (shareUrl != null) {
            stmt.bindString(10, shareUrl);
        }
        stmt.bindLong(11, entity.getIsShowEdit() ? 1L : 0L);
        stmt.bindLong(12, entity.getPlayStatus());
    }

    /**
     * Reads the primary key at the given cursor offset.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of the entity's columns, at offset + 0, and a NULL there yields
        // null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Reads an entity from the cursor starting at the given offset.
     */
    @Override
    public SoundRecord readEntity(Cursor cursor, int offset) {
        // The offset shifts every column read, so the entity can start partway through a row. With
        // offset 5, tableId comes from column 5, textVolume from 12 and playStatus from 16. Only
        // the key and String columns get an isNull check, since the others are NOT NULL.
        SoundRecord entity = new SoundRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // tableId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bgName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // bgMusic
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // mixMusicPath
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // recordPath
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // musicTime
            cursor.getDouble(offset + 7), // textVolume
            cursor.getDouble(offset + 8), // bgVolume
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // shareUrl
            cursor.getShort(offset + 10) != 0, // isShowEdit
            cursor.getInt(offset + 11) // playStatus
        );
        return entity;
    }
    
    /**
     * Stores the row id generated by an insert as the entity's key.
     */
    @Override
    public Long updateKeyAfterInsert(SoundRecord entity, long rowId) {
        // Puts the assigned row id into tableId, so the caller's object carries its key right
        // after the insert, and returns the same value to the base class.
        entity.setTableId(rowId);
        return rowId;
    }
    
    /**
     * Returns the entity's key, or null for a null entity.
     */
    @Override
    public Long getKey(SoundRecord entity) {
        // Returns null for a null entity and also for one whose tableId is not yet set.
        if(entity != null) {
            return entity.getTableId();
        } else {
            return null;
        }
    }

    /**
     * Reads the cursor row starting at the offset into an existing entity.
     */
    @Override
    public void readEntity(Cursor cursor, SoundRecord entity, int offset) {
        // Reuses an existing object, overwriting all twelve fields in place with the same offsets
        // and null handling as the constructing overload.
        entity.setTableId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBgName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBgMusic(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMixMusicPath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRecordPath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMusicTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTextVolume(cursor.getDouble(offset + 7));
        entity.setBgVolume(cursor.getDouble(offset + 8));
        entity.setShareUrl(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsShowEdit(cursor.getShort(offset + 10) != 0);
        entity.setPlayStatus(cursor.getInt(offset + 11));
    }

    /**
     * Whether the entity already has a primary key.
     */
    @Override
    public boolean hasKey(SoundRecord entity) {
        // Only tableId, the field held in _id, decides this; a null tableId means no key has been
        // set.
        return entity.getTableId() != null;
    }

    /**
     * Rows of this table can be updated.
     */
    @Override
    public boolean isEntityUpdateable() {
        return true;
    }
}
