/*
 * Holds one database connection and the two table DAOs built on it, each with its own copy of the
 * shared configuration and an identity scope of the requested type. Callers get the DAOs through
 * the getters, and clear() empties both identity scopes.
 */
package com.norleren.four_quadrant.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig quadrantSkinDataDaoConfig;
    private final DaoConfig upcomingDataDaoConfig;

    private final QuadrantSkinDataDao quadrantSkinDataDao;
    private final UpcomingDataDao upcomingDataDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The shared config is cloned so that this session's identity scope, set up on the next
        // line, is not shared with other sessions built from the same map.
        quadrantSkinDataDaoConfig = daoConfigMap.get(QuadrantSkinDataDao.class).clone();
        quadrantSkinDataDaoConfig.initIdentityScope(type);

        upcomingDataDaoConfig = daoConfigMap.get(UpcomingDataDao.class).clone();
        upcomingDataDaoConfig.initIdentityScope(type);

        quadrantSkinDataDao = new QuadrantSkinDataDao(quadrantSkinDataDaoConfig, this);
        upcomingDataDao = new UpcomingDataDao(upcomingDataDaoConfig, this);

        registerDao(QuadrantSkinData.class, quadrantSkinDataDao);
        registerDao(UpcomingData.class, upcomingDataDao);
    }
    
    /**
     * Empties both DAOs' identity-scope caches so later reads build fresh objects; rows in the
     * database are untouched.
     */
    public void clear() {
        quadrantSkinDataDaoConfig.clearIdentityScope();
        upcomingDataDaoConfig.clearIdentityScope();
    }

    public QuadrantSkinDataDao getQuadrantSkinDataDao() {
        return quadrantSkinDataDao;
    }

    public UpcomingDataDao getUpcomingDataDao() {
        return upcomingDataDao;
    }

}
