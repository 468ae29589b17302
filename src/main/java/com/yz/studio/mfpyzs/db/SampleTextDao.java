/*
 * greenDAO access class for the SAMPLE_TEXT table: it creates and drops the table, binds a
 * SampleText's eight fields to statement slots 1 to 8 when writing, and builds or refills
 * SampleText objects from cursor rows when reading. Property ordinal n is both cursor column
 * offset + n and bind slot n + 1, so the Properties list, the CREATE TABLE column order, the bind
 * calls and the constructor arguments must change together. tableId stays null until an insert,
 * after which updateKeyAfterInsert stores the generated row id.
 */
package com.yz.studio.mfpyzs.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yz.studio.mfpyzs.dao.SampleText;

import app.db.AppDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SAMPLE_TEXT".
*/
public class SampleTextDao extends AbstractDao<SampleText, Long> {

    /**
     * Same name as the literal in the create and drop SQL below; renaming needs all three changed.
     */
    public static final String TABLENAME = "SAMPLE_TEXT";

    /**
     * Properties of entity SampleText, with their column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the only primary key, stored in the _id column.
         */
        public final static Property TableId = new Property(0, Long.class, "tableId", true, "_id");
        public final static Property Smptxid = new Property(1, String.class, "smptxid", false, "SMPTXID");
        public final static Property Smptxstype = new Property(2, String.class, "smptxstype", false, "SMPTXSTYPE");
        public final static Property Smptxsubtype = new Property(3, String.class, "smptxsubtype", false, "SMPTXSUBTYPE");
        /**
         * The only int property, so SORTNO is the one NOT NULL column besides the key; every other
         * column accepts NULL.
         */
        public final static Property Sortno = new Property(4, int.class, "sortno", false, "SORTNO");
        public final static Property Status = new Property(5, String.class, "status", false, "STATUS");
        public final static Property Text = new Property(6, String.class, "text", false, "TEXT");
        public final static Property Title = new Property(7, String.class, "title", false, "TITLE");
    }


    public SampleTextDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the statement is a plain CREATE TABLE and fails if the table is
        // already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SAMPLE_TEXT\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: tableId
                "\"SMPTXID\" TEXT," + // 1: smptxid
                "\"SMPTXSTYPE\" TEXT," + // 2: smptxstype
                "\"SMPTXSUBTYPE\" TEXT," + // 3: smptxsubtype
                "\"SORTNO\" INTEGER NOT NULL ," + // 4: sortno
                "\"STATUS\" TEXT," + // 5: status
                "\"TEXT\" TEXT," + // 6: text
                "\"TITLE\" TEXT);"); // 7: title
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true gives DROP TABLE IF EXISTS "SAMPLE_TEXT", which succeeds even when the
        // table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SAMPLE_TEXT\"";
        db.execSQL(sql);
    }

    // Binds the entity's columns to a wrapped database statement
    @Override
    public void bindValues(DatabaseStatement stmt, SampleText entity) {
        // Needed because null fields skip their bind call; without clearing, a reused statement
        // would carry the previous entity's value into those slots.
        stmt.clearBindings();
 
        Long tableId = entity.getTableId();
        // A null tableId leaves slot 1 NULL so an insert gets a generated key.
        if (tableId != null) {
            stmt.bindLong(1, tableId);
        }
 
        String smptxid = entity.getSmptxid();
        if (smptxid != null) {
            stmt.bindString(2, smptxid);
        }
 
        String smptxstype = entity.getSmptxstype();
        if (smptxstype != null) {
            stmt.bindString(3, smptxstype);
        }
 
        String smptxsubtype = entity.getSmptxsubtype();
        if (smptxsubtype != null) {
            stmt.bindString(4, smptxsubtype);
        }
        // sortno is always bound; for sortno 3 and title null, slot 5 gets 3 and slot 8 stays
        // NULL.
        stmt.bindLong(5, entity.getSortno());
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(6, status);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(7, text);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(8, title);
        }
    }

    // Binds the entity's columns to a plain SQLite statement
    @Override
    public void bindValues(SQLiteStatement stmt, SampleText entity) {
        // Mirrors the DatabaseStatement overload slot for slot; keep both in step when a column
        // changes.
        stmt.clearBindings();
 
        Long tableId = entity.getTableId();
        if (tableId != null) {
            stmt.bindLong(1, tableId);
        }
 
        String smptxid = entity.getSmptxid();
        if (smptxid != null) {
            stmt.bindString(2, smptxid);
        }
 
        String smptxstype = entity.getSmptxstype();
        if (smptxstype != null) {
            stmt.bindString(3, smptxstype);
        }
 
        String smptxsubtype = entity.getSmptxsubtype();
        if (smptxsubtype != null) {
            stmt.bindString(4, smptxsubtype);
        }
        stmt.bindLong(5, entity.getSortno());
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(6, status);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(7, text);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(8, title);
        }
    }

    // Returns the entity's primary key
    @Override
    public Long getKey(SampleText entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getTableId();
        } else {
            return null;
        }
    }
 
    // Builds an entity from the cursor row starting at the offset
    @Override
    public SampleText readEntity(Cursor cursor, int offset) {
        // Property n sits at column offset + n; with offset 2, for example, title is read from
        // column 9. isNull checks turn SQL NULL into Java null for the nullable columns.
        SampleText entity = new SampleText(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // tableId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // smptxid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // smptxstype
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // smptxsubtype
            cursor.getInt(offset + 4), // sortno
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // status
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // text
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // title
        );
        return entity;
    }
    
    // Stores the row id generated by an insert as the entity's key
    @Override
    public Long updateKeyAfterInsert(SampleText entity, long rowId) {
        // If the insert returns row id 12, tableId becomes 12 and 12 is returned as the key.
        entity.setTableId(rowId);
        return rowId;
    }
    
    // Reads the primary key from the cursor row starting at the offset
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the _id column at offset + 0 is read.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    // Reads the cursor row starting at the offset into an existing entity.
    @Override
    public void readEntity(Cursor cursor, SampleText entity, int offset) {
        // Every field is overwritten, nulls included, so no earlier value of the object remains.
        entity.setTableId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSmptxid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSmptxstype(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSmptxsubtype(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSortno(cursor.getInt(offset + 4));
        entity.setStatus(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setText(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTitle(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    // Whether the entity already has a primary key.
    @Override
    public boolean hasKey(SampleText entity) {
        // Only tableId decides this; a new object keeps a null key until it is inserted or one is
        // set.
        return entity.getTableId() != null;
    }

    // Rows of this table can be updated.
    @Override
    public boolean isEntityUpdateable() {
        return true;
    }
}
