/*
 * Maps ServiceMessage objects to rows of the SERVICE_MESSAGE table for the greenDAO base class.
 * The base class calls bindValues to write an entity into an insert or update statement,
 * readEntity and readKey to turn cursor rows back into objects, and updateKeyAfterInsert once
 * SQLite has assigned a row id. All of these, the Properties ordinals and the createTable column
 * list share one column order. Bind slots are that ordinal plus one and cursor columns are that
 * ordinal plus the caller's offset, so a new column has to go in at the same position everywhere.
 */
package com.yz.studio.mfpyzs.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.yz.studio.mfpyzs.dao.ServiceMessage;

import app.db.AppDaoSession;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;

public class ServiceMessageDao extends AbstractDao<ServiceMessage, Long> {

    /**
     * The same name is written out literally in createTable and dropTable, so renaming the table
     * means changing all three places.
     */
    public static final String TABLENAME = "SERVICE_MESSAGE";

    /**
     * Properties of entity ServiceMessage.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal. _id is ordinal 0, so it uses bind slot 1 and
         * cursor column offset + 0, and the true flag marks it as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property MsgText = new Property(2, String.class, "msgText", false, "MSG_TEXT");
        public final static Property MsgImage = new Property(3, String.class, "msgImage", false, "MSG_IMAGE");
        public final static Property MsgProblemList = new Property(4, String.class, "msgProblemList", false, "MSG_PROBLEM_LIST");
        public final static Property IsMyMessage = new Property(5, boolean.class, "isMyMessage", false, "IS_MY_MESSAGE");
    }


    public ServiceMessageDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // A row inserted with NULL in the AUTOINCREMENT _id receives a new id. Only IS_MY_MESSAGE
        // is NOT NULL, matching the primitive boolean that is always bound.
        db.execSQL("CREATE TABLE " + constraint + "\"SERVICE_MESSAGE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TYPE\" TEXT," + // 1: type
                "\"MSG_TEXT\" TEXT," + // 2: msgText
                "\"MSG_IMAGE\" TEXT," + // 3: msgImage
                "\"MSG_PROBLEM_LIST\" TEXT," + // 4: msgProblemList
                "\"IS_MY_MESSAGE\" INTEGER NOT NULL );"); // 5: isMyMessage
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SERVICE_MESSAGE\"";
        db.execSQL(sql);
    }

    /**
     * Binds the entity's values to an Android statement.
     */
    @Override
    public void bindValues(SQLiteStatement stmt, ServiceMessage entity) {
        // The statement is reused between entities, and a null field binds nothing, so clearing
        // first turns every skipped slot into SQL NULL. Without it, an entity with a null type
        // written after one whose type was set would inherit the earlier value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so an insert lets SQLite pick the key, which then comes
        // back through updateKeyAfterInsert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }

        String msgText = entity.getMsgText();
        if (msgText != null) {
            stmt.bindString(3, msgText);
        }

        String msgImage = entity.getMsgImage();
        if (msgImage != null) {
            stmt.bindString(4, msgImage);
        }

        String msgProblemList = entity.getMsgProblemList();
        if (msgProblemList != null) {
            stmt.bindString(5, msgProblemList);
        }
        // The flag is stored as 1 or 0, and readers treat any non-zero value as true.
        stmt.bindLong(6, entity.getIsMyMessage() ? 1L : 0L);
    }

    /**
     * Binds the entity's values to a database statement.
     */
    @Override
    public void bindValues(DatabaseStatement stmt, ServiceMessage entity) {
        // Binds the same values as the SQLiteStatement overload, through greenDAO's
        // DatabaseStatement wrapper, so the two must stay in step slot by slot.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id.longValue());
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }

        String msgText = entity.getMsgText();
        if (msgText != null) {
            stmt.bindString(3, msgText);
        }

        String msgImage = entity.getMsgImage();
        if (msgImage != null) {
            stmt.bindString(4, msgImage);
        }

        String msgProblemList = entity.getMsgProblemList();
        if (msgProblemList != null) {
            stmt.bindString(5, msgProblemList);
        }
        stmt.bindLong(6, entity.getIsMyMessage() ? 1L : 0L);
    }

    /**
     * Reads the primary key at the given cursor offset.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the entity's columns start partway through a row. For offset 0 the key
        // is read from column 0, and for offset 3 from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Reads an entity from the cursor starting at the given offset.
     */
    @Override
    public ServiceMessage readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull first, so SQL NULL becomes a Java null
        // rather than a default value. With offset 2, msgText is read from column 4 and
        // isMyMessage from column 7.
        ServiceMessage entity = new ServiceMessage(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // msgText
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // msgImage
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // msgProblemList
            cursor.getShort(offset + 5) != 0 // isMyMessage
        );
        return entity;
    }
    
    /**
     * Stores the row id generated by an insert as the entity's key.
     */
    @Override
    public Long updateKeyAfterInsert(ServiceMessage entity, long rowId) {
        // Writes the new row id back so the caller's object holds its key after the insert, and
        // returns the same value to the base class.
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns the entity's key, or null for a null entity.
     */
    @Override
    public Long getKey(ServiceMessage entity) {
        // Returns null both for a null entity and for one whose id is not yet set.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Reads the cursor row starting at the offset into an existing entity.
     */
    @Override
    public void readEntity(Cursor cursor, ServiceMessage entity, int offset) {
        // Overwrites every field of the given object in place, using the same offsets and null
        // handling as the constructing overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMsgText(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMsgImage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMsgProblemList(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsMyMessage(cursor.getShort(offset + 5) != 0);
    }

    /**
     * Whether the entity already has a primary key.
     */
    @Override
    public boolean hasKey(ServiceMessage entity) {
        return entity.getId() != null;
    }

    /**
     * Rows of this table can be updated.
     */
    @Override
    public boolean isEntityUpdateable() {
        return true;
    }
}
