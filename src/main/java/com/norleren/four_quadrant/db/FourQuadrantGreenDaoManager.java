/*
 * Lazily opens the app's local database and keeps one session over it for the whole process; both
 * manager classes reach their DAOs through getINSTANCE().getDaoSession().
 */
package com.norleren.four_quadrant.db;

import com.yy.base.BaseApplication;

import org.greenrobot.greendao.database.Database;

public class FourQuadrantGreenDaoManager {
    private static FourQuadrantGreenDaoManager INSTANCE;
    private final DaoSession daoSession;

    public static FourQuadrantGreenDaoManager getINSTANCE() {
        if(null == INSTANCE){
            synchronized(FourQuadrantGreenDaoManager.class){
                if(null == INSTANCE){
                    INSTANCE = new FourQuadrantGreenDaoManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Runs on the first getINSTANCE call and opens or creates four_quadrant_db through the
     * application's base context, so that caller's thread does the disk work.
     */
    private FourQuadrantGreenDaoManager() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(BaseApplication.getINSTANCE().getBaseContext(),"four_quadrant_db",null);
        Database db = helper.getWritableDb();
        DaoMaster master = new DaoMaster(db);
        daoSession = master.newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
