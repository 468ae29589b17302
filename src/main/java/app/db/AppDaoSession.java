/*
 * Builds one greenDAO session for four entity types: background music, sample texts, service
 * messages and sound records. The constructor clones each DaoConfig from the master's map and
 * gives the clone an identity cache of the requested type. It then builds a DAO on each clone and
 * registers that DAO under its entity class. This lets the base session route generic calls made
 * with an entity object to the right DAO. clearIdentityScopes empties all four caches together.
 */
package app.db;

import com.yz.studio.mfpyzs.dao.BgMusic;
import com.yz.studio.mfpyzs.dao.SampleText;
import com.yz.studio.mfpyzs.dao.ServiceMessage;
import com.yz.studio.mfpyzs.dao.SoundRecord;
import com.yz.studio.mfpyzs.db.BgMusicDao;
import com.yz.studio.mfpyzs.db.SampleTextDao;
import com.yz.studio.mfpyzs.db.ServiceMessageDao;
import com.yz.studio.mfpyzs.db.SoundRecordDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class AppDaoSession extends AbstractDaoSession {

    /**
     * One cloned config per entity, each carrying the identity cache that its DAO reads and
     * writes.
     */
    public final DaoConfig bgMusicIdentityScope;
    public final DaoConfig sampleTextIdentityScope;
    public final DaoConfig serviceMessageIdentityScope;
    public final DaoConfig soundRecordIdentityScope;

    public final BgMusicDao bgMusicDao;
    public final SampleTextDao sampleTextDao;
    public final ServiceMessageDao serviceMessageDao;
    public final SoundRecordDao soundRecordDao;

    public AppDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps this session's cache apart from the master's shared config, so two
        // sessions never hand out each other's cached objects. A class absent from the map gives
        // null here, and the clone call then fails.
        bgMusicIdentityScope = daoConfigMap.get(BgMusicDao.class).clone();
        bgMusicIdentityScope.initIdentityScope(type);

        sampleTextIdentityScope = daoConfigMap.get(SampleTextDao.class).clone();
        sampleTextIdentityScope.initIdentityScope(type);

        serviceMessageIdentityScope = daoConfigMap.get(ServiceMessageDao.class).clone();
        serviceMessageIdentityScope.initIdentityScope(type);

        soundRecordIdentityScope = daoConfigMap.get(SoundRecordDao.class).clone();
        soundRecordIdentityScope.initIdentityScope(type);

        // Each DAO is built on its session-local clone, so it caches into this session only.
        bgMusicDao = new BgMusicDao(bgMusicIdentityScope, this);
        sampleTextDao = new SampleTextDao(sampleTextIdentityScope, this);
        serviceMessageDao = new ServiceMessageDao(serviceMessageIdentityScope, this);
        soundRecordDao = new SoundRecordDao(soundRecordIdentityScope, this);

        // Maps each entity class to its DAO; the base session uses this map when it is given an
        // entity rather than a DAO.
        registerDao(BgMusic.class, bgMusicDao);
        registerDao(SampleText.class, sampleTextDao);
        registerDao(ServiceMessage.class, serviceMessageDao);
        registerDao(SoundRecord.class, soundRecordDao);
    }

    /**
     * Call this after rows change outside these DAOs, such as through raw SQL; otherwise cached
     * objects keep their old field values.
     */
    public void clearIdentityScopes() {
        bgMusicIdentityScope.clearIdentityScope();
        sampleTextIdentityScope.clearIdentityScope();
        serviceMessageIdentityScope.clearIdentityScope();
        soundRecordIdentityScope.clearIdentityScope();
    }

    /**
     * Only the sample-text DAO has a getter; the others are reached through the public final
     * fields.
     */
    public SampleTextDao getSampleTextDao() {
        return sampleTextDao;
    }

}
