/*
 * Process-wide helper that inserts skin rows, looks them up by quadrant type and updates them
 * through the shared database session.
 */
package com.norleren.four_quadrant.db;

public class QuadrantSkinDataManager {
    private static volatile QuadrantSkinDataManager INSTANCE;

    public static QuadrantSkinDataManager getINSTANCE(){
        if(INSTANCE == null){
            synchronized(QuadrantSkinDataManager.class){
                if(INSTANCE == null){
                    INSTANCE = new QuadrantSkinDataManager();
                }
            }
        }
        return INSTANCE;
    }


    /**
     * A null argument is ignored; otherwise a row is added and the entity's id is set to the new
     * key.
     */
    public void insert(QuadrantSkinData quadrantSkinData){
        if(quadrantSkinData == null){
            return;
        }
        FourQuadrantGreenDaoManager.getINSTANCE().getDaoSession().getQuadrantSkinDataDao().insert(quadrantSkinData);
    }

    /**
     * Nothing in the table makes QUADRANT_TYPE unique, so when several rows match, only the first
     * one the query returns is given back; no match gives null.
     */
    public QuadrantSkinData getQuadrantSkinDataByQuadrantType(int quadrantType){
        if(FourQuadrantGreenDaoManager.getINSTANCE().getDaoSession().getQuadrantSkinDataDao().queryBuilder()
                .where(QuadrantSkinDataDao.Properties.QuadrantType.eq(quadrantType))
                .list().size()>0){
            return FourQuadrantGreenDaoManager.getINSTANCE().getDaoSession().getQuadrantSkinDataDao().queryBuilder()
                    .where(QuadrantSkinDataDao.Properties.QuadrantType.eq(quadrantType))
                    .list().get(0);
        }
        return null;
    }

    /**
     * Writes all fields over the stored row chosen by the entity's id; a null argument is ignored.
     */
    public void updateQuadrantData(QuadrantSkinData quadrantSkinData){
        if(quadrantSkinData == null){
            return;
        }
        FourQuadrantGreenDaoManager.getINSTANCE().getDaoSession().getQuadrantSkinDataDao().update(quadrantSkinData);
    }
}
