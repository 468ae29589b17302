/*
 * Database open helper that, when the schema version rises, hands the four app tables to
 * MigrationHelper so they are rebuilt for the new schema.
 */
package com.yz.studio.mfpyzs.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.db.AppDaoMaster;
import com.github.yuweiguocn.library.greendao.MigrationHelper;

import com.yz.studio.mfpyzs.db.BgMusicDao;
import com.yz.studio.mfpyzs.db.SampleTextDao;
import com.yz.studio.mfpyzs.db.ServiceMessageDao;
import com.yz.studio.mfpyzs.db.SoundRecordDao;
import org.greenrobot.greendao.database.Database;

public class MyOpenHelper extends AppDaoMaster.DevOpenHelper {
    public MyOpenHelper(Context context, String name) {
        super(context, name);
    }

    public MyOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs the inherited onUpgrade on the database wrapped as a greenDAO Database before any
        // migration here.
        onUpgrade(wrap(db), oldVersion, newVersion);
        // Migration runs only when the version goes up; an equal or lower newVersion skips it.
        if (oldVersion < newVersion) {
            // Runs the table migration for all entity DAOs
            MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener(){
                @Override
                public void onCreateAllTables(Database db, boolean ifNotExists){
                    // Passing true adds IF NOT EXISTS, so a table already present does not make
                    // the CREATE fail.
                    BgMusicDao.createTable(db, true);
                    SampleTextDao.createTable(db, true);
                    ServiceMessageDao.createTable(db, true);
                    SoundRecordDao.createTable(db, true);
                }

                @Override
                public void onDropAllTables(Database db, boolean ifExists){
                    // Passing true adds IF EXISTS, so dropping a table that is missing does not
                    // fail.
                    BgMusicDao.dropTable(db, true);
                    SampleTextDao.dropTable(db, true);
                    ServiceMessageDao.dropTable(db, true);
                    SoundRecordDao.dropTable(db, true);
                }
            }, BgMusicDao.class, SampleTextDao.class, SoundRecordDao.class, ServiceMessageDao.class);
        }
    }
}
