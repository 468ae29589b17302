/*
 * Sets up a greenDAO schema at version 4 with four entity tables. DevOpenHelper opens the SQLite
 * file and creates all four tables when the database is first created. The AppDaoMaster
 * constructor wraps an open SQLiteDatabase and registers the same four DAO classes, which fills
 * the inherited daoConfigMap. Each newSession call builds a fresh AppDaoSession from that shared
 * map, so any DAO that AppDaoSession looks up must be registered here, or its lookup returns null.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.yz.studio.mfpyzs.db.BgMusicDao;
import com.yz.studio.mfpyzs.db.SampleTextDao;
import com.yz.studio.mfpyzs.db.ServiceMessageDao;
import com.yz.studio.mfpyzs.db.SoundRecordDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 4): knows all DAOs.
 */
public class AppDaoMaster extends AbstractDaoMaster {

    /**
     * Abstract, so it is only used through a subclass; both constructors pin the version to 4, the
     * number the helper compares against the stored file to decide whether onCreate runs.
     */
    public static abstract class DevOpenHelper extends DatabaseOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name, 4);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, 4);
        }

        @Override
        public void onCreate(Database db) {
            // Passing false for ifNotExists issues each CREATE TABLE without a guard, which holds
            // up because onCreate runs only for a brand-new database.
            Log.i("greenDAO", "Creating tables for schema version 4");
            BgMusicDao.createTable(db, false);
            SampleTextDao.createTable(db, false);
            ServiceMessageDao.createTable(db, false);
            SoundRecordDao.createTable(db, false);
        }
    }

    public AppDaoMaster(SQLiteDatabase db) {
        // Wrapping the raw handle lets greenDAO work through its own Database API; each registered
        // class gets a DaoConfig that sessions later clone.
        super(new StandardDatabase(db), 4);
        registerDaoClass(BgMusicDao.class);
        registerDaoClass(SampleTextDao.class);
        registerDaoClass(ServiceMessageDao.class);
        registerDaoClass(SoundRecordDao.class);
    }

    @Override
    public AppDaoSession newSession() {
        // With the default Session scope, loading the same row twice inside one session returns
        // the same cached entity object.
        return new AppDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public AppDaoSession newSession(IdentityScopeType type) {
        return new AppDaoSession(db, type, daoConfigMap);
    }
}
