/*
 * Process-wide access to upcoming-item rows through the shared session. It covers insert-or-update
 * by UpComingId, single lookups, paged lists filtered by quadrant type, date or a cur_off_time
 * range, counts and deletes. Each call fetches the DAO afresh from FourQuadrantGreenDaoManager and
 * runs its query at once on the calling thread.
 */
package com.norleren.four_quadrant.db;

import java.util.List;

public class UpcomingDataManager {
    private static volatile UpcomingDataManager INSTANCE;

    public static UpcomingDataManager getINSTANCE(){
        if(INSTANCE == null){
            synchronized(UpcomingDataManager.class){
                if(INSTANCE == null){
                    INSTANCE = new UpcomingDataManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Expects a non-null argument. If any row already has this UpComingId, the object is written
     * with update, which finds the stored row by the object's id; otherwise it is inserted and
     * receives a new id.
     */
    public void insert(UpcomingData upcomingData){
        if(FourQuadrantGreenDaoManager.getINSTANCE().getDaoSession().getUpcomingDataDao().queryBuilder()
                .where(UpcomingDataDao.Properties.UpComingId.eq(upcomingData.getUpComingId()))
                .count()>0) {
            FourQuadrantGreenDaoManager.getINSTANCE().getDaoSession().getUpcomingDataDao().update(upcomingData);
        }else{
            FourQuadrantGreenDaoManager.getINSTANCE().getDaoSession().getUpcomingDataDao().insert(upcomingData);
        }
    }

    /**
     * Returns the first row whose UpComingId matches, or null when the count is zero.
     */
    public UpcomingData getUpComingData(long upComingDataId){
        if(FourQuadrantGreenDaoManager.getINSTANCE().getDaoSession().getUpcomingDataDao().queryBuilder()
                .where(UpcomingDataDao.Properties.UpComingId.eq(upComingDataId))
                .count()>0){
            return FourQuadrantGreenDaoManager.getINSTANCE().getDaoSession().getUpcomingDataDao().queryBuilder()
                    .where(UpcomingDataDao.Properties.UpComingId.eq(upComingDataId))
                    .list().get(0);
        }
        return null;
    }

    /**
     * @param type 四个象限类型
     */
    public List<UpcomingData> getUpComingDataList(int page,int pageSize,int type){
        // page is zero-based: page 0 with pageSize 20 returns the first 20 rows, and page 2 skips
        // 40. Pinned rows come first, then rows in the order they were stored.
        return FourQuadrantGreenDaoManager.getINSTANCE().getDaoSession().getUpcomingDataDao().queryBuilder()
                .where(UpcomingDataDao.Properties.Type.eq(type))
                .orderDesc(UpcomingDataDao.Properties.IsTop).orderAsc(UpcomingDataDao.Properties.Id)
                .limit(pageSize)//每页显示多少条数据
                .offset(page * pageSize)//跳过几条数据
                .list();
    }

    /**
     * Finds rows by UpComingId and deletes only the first match, by its id; nothing happens when
     * no row matches.
     */
    public void deleteUpcomingData(long upcomingDataId){
        if(FourQuadrantGreenDaoManager.getINSTANCE().getDaoSession().getUpcomingDataDao().queryBuilder()
                .where(UpcomingDataDao.Properties.UpComingId.eq(upcomingDataId))
                .count()>0) {
            UpcomingData upcomingData = FourQuadrantGreenDaoManager.getINSTANCE().getDaoSession().getUpcomingDataDao().queryBuilder()
                    .where(UpcomingDataDao.Properties.UpComingId.eq(upcomingDataId))
                    .list().get(0);
            FourQuadrantGreenDaoManager.getINSTANCE().getDaoSession().getUpcomingDataDao().delete(upcomingData);
        }
    }

    public void deleteUpcomingData(UpcomingData upcomingData){
        // A null argument is ignored; otherwise the row is removed by the entity's id.
        if(upcomingData == null) return;
        FourQuadrantGreenDaoManager.getINSTANCE().getDaoSession().getUpcomingDataDao().delete(upcomingData);
    }

    /**
     * Writes all fields over the stored row that has the same id.
     */
    public void updateUpcomingData(UpcomingData upcomingData){
        FourQuadrantGreenDaoManager.getINSTANCE().getDaoSession().getUpcomingDataDao().update(upcomingData);
    }

    /**
     * Counts rows not marked complete whose cur_off_time lies in the range, both ends included,
     * since SQL BETWEEN is inclusive; for example, 100 to 200 counts the values 100 and 200.
     */
    public long getTodayUpcomingSize(long startTime,long endTime){
       return FourQuadrantGreenDaoManager.getINSTANCE().getDaoSession().getUpcomingDataDao().queryBuilder()
                .where(UpcomingDataDao.Properties.IsComplete.eq(false))
                .where(UpcomingDataDao.Properties.Cur_off_time.between(startTime,endTime))
                .count();
    }

    /**
     * Lists rows with cur_off_time in the inclusive range, complete or not, pageSize rows per
     * zero-based page. No order is set, so pages follow SQLite's default row order.
     */
    public List<UpcomingData> getTodayUpcoming(long startTime,long endTime,int page,int pageSize){
        return FourQuadrantGreenDaoManager.getINSTANCE().getDaoSession().getUpcomingDataDao().queryBuilder()
                   .where(UpcomingDataDao.Properties.Cur_off_time.between(startTime,endTime))
                   .limit(pageSize)
                   .offset(page*pageSize)
                   .list();
    }

    /**
     * Counts every row across all quadrant types.
     */
    public long getUpcomingDataSize(){
        return FourQuadrantGreenDaoManager.getINSTANCE().getDaoSession().getUpcomingDataDao().count();
    }

    /**
     * Counts the rows of one quadrant type, using the same filter as getUpComingDataList.
     */
    public long getUpcomingDataSizeByType(int type){
        return FourQuadrantGreenDaoManager.getINSTANCE().getDaoSession().getUpcomingDataDao().queryBuilder()
                .where(UpcomingDataDao.Properties.Type.eq(type))
                .count();
    }

    /**
     * All three date fields must match. page is zero-based, so page 1 with pageSize 10 skips 10
     * rows and returns rows 11 to 20.
     */
    public List<UpcomingData> getUpComingData(int year,int month,int day,int page,int pageSize){
        return FourQuadrantGreenDaoManager.getINSTANCE().getDaoSession().getUpcomingDataDao().queryBuilder()
                .where(UpcomingDataDao.Properties.Year.eq(year))
                .where(UpcomingDataDao.Properties.Month.eq(month))
                .where(UpcomingDataDao.Properties.Day.eq(day))
                .limit(pageSize)
                .offset(page*pageSize)
                .list();
    }

    /**
     * Returns every row for the given year and month, with no paging.
     */
    public List<UpcomingData> getUpComingData(int year,int month){
        return FourQuadrantGreenDaoManager.getINSTANCE().getDaoSession().getUpcomingDataDao().queryBuilder()
                .where(UpcomingDataDao.Properties.Year.eq(year))
                .where(UpcomingDataDao.Properties.Month.eq(month))
                .list();
    }
}
