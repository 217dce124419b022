package com.yy.base;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norleren.four_quadrant.db.FourQuadrantGreenDaoManager;
import com.norleren.four_quadrant.db.QuadrantSkinDataManager;
import com.norleren.four_quadrant.db.UpcomingDataManager;

/**
 * Base of the Robolectric tests: the app's Application starts from the manifest for each test, but statics live on
 * in the reused class loader, so the state that holds an Application or its database is cleared after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    @After
    public void resetStatics() throws Exception {
        LogisticsCenter.suspend();
        clear(ARouter.class, "hasInit", false);
        clear(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
        clear(EventBus.class, "defaultInstance", null);
        Field dao = FourQuadrantGreenDaoManager.class.getDeclaredField("INSTANCE");
        dao.setAccessible(true);
        if (dao.get(null) != null) {
            ((FourQuadrantGreenDaoManager) dao.get(null)).getDaoSession().getDatabase().close();
        }
        dao.set(null, null);
        clear(UpcomingDataManager.class, "INSTANCE", null);
        clear(QuadrantSkinDataManager.class, "INSTANCE", null);
    }

    private static void clear(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
