package com.yz.studio.mfpyzs.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yz.studio.mfpyzs.dao.SampleText;

import app.db.AppDaoSession;

import k.a.a.a_2;
import k.a.a.f_2;
import k.a.a.a.c_2;

/** 
 * DAO for table "SAMPLE_TEXT".
*/
public class SampleTextDao extends a_2 {

    /**
     * Must match the literal table name in createTable and dropTable, which do not use this
     * constant.
     */
    public static final String TABLENAME = "SAMPLE_TEXT";

    /**
     * Properties of entity SampleText, with their column names.
     */
    public static class Properties {
        /**
         * The index is the cursor position relative to the offset, and the last argument is the
         * column name. Keep these in step with createTable and both binders.
         */
        public final static f_2 TableId = new f_2(0, Long.class, "tableId", true, "_id");
        public final static f_2 Smptxid = new f_2(1, String.class, "smptxid", false, "SMPTXID");
        public final static f_2 Smptxstype = new f_2(2, String.class, "smptxstype", false, "SMPTXSTYPE");
        public final static f_2 Smptxsubtype = new f_2(3, String.class, "smptxsubtype", false, "SMPTXSUBTYPE");
        public final static f_2 Sortno = new f_2(4, int.class, "sortno", false, "SORTNO");
        public final static f_2 Status = new f_2(5, String.class, "status", false, "STATUS");
        public final static f_2 Text = new f_2(6, String.class, "text", false, "TEXT");
        public final static f_2 Title = new f_2(7, String.class, "title", false, "TITLE");
    }


    public SampleTextDao(k.a.a.c.a_2 config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(k.a.a.a.a_2 db, boolean ifNotExists) {
        // An existing SAMPLE_TEXT table is kept unchanged, so new columns are not added to it by
        // this call.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT keeps keys of deleted rows from being reused. Only SORTNO is NOT NULL
        // besides the key.
        db.a("CREATE TABLE " + constraint + "\"SAMPLE_TEXT\" (" +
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
    public static void dropTable(k.a.a.a.a_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SAMPLE_TEXT\"";
        db.a(sql);
    }

    // Binds the entity's columns to a wrapped database statement
    @Override
    public void a(c_2 stmt, Object o) {
        SampleText entity = (SampleText) o;
        stmt.c();
 
        // Same indices and null handling as the SQLiteStatement binder below; edit both together.
        Long tableId = entity.getTableId();
        if (tableId != null) {
            stmt.a(1, tableId);
        }
 
        String smptxid = entity.getSmptxid();
        if (smptxid != null) {
            stmt.a(2, smptxid);
        }
 
        String smptxstype = entity.getSmptxstype();
        if (smptxstype != null) {
            stmt.a(3, smptxstype);
        }
 
        String smptxsubtype = entity.getSmptxsubtype();
        if (smptxsubtype != null) {
            stmt.a(4, smptxsubtype);
        }
        stmt.a(5, entity.getSortno());
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.a(6, status);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.a(7, text);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.a(8, title);
        }
    }

    // Binds the entity's columns to a plain SQLite statement
    @Override
    public void a(SQLiteStatement stmt, Object o) {
        SampleText entity = (SampleText) o;
        // Required because null fields are skipped. Stale values from a previous entity would
        // otherwise stay bound.
        stmt.clearBindings();
 
        // Index = Properties index + 1; for example TITLE (7) binds at 8. A null key lets SQLite
        // assign one.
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
        // sortno is always bound because SORTNO is NOT NULL.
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
    public Object a(Object o) {
        SampleText entity = (SampleText) o;
        // Returns null for a null entity rather than throwing.
        if(entity != null) {
            return entity.getTableId();
        } else {
            return null;
        }
    }
 
    // Builds an entity from the cursor row starting at the offset
    @Override
    public Object a(Cursor cursor, int offset) {
        // Columns are read at offset plus index, so the row can begin anywhere in a wider cursor.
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
    public Object a(Object o, long rowId) {
        SampleText entity = (SampleText) o;
        // After insert, the passed object carries its new row id.
        entity.setTableId(rowId);
        return rowId;
    }
    
    // Reads the primary key from the cursor row starting at the offset
    @Override
    public Object b(Cursor cursor, int offset) {
        // Only the _id column is read; a NULL key gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

}
