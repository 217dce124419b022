/*
 * Application subclass that stores itself statically, installs multidex, initialises ARouter and
 * hands itself to the PropertiesUtil singleton on creation.
 */
package com.yy.base;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.utils.PropertiesUtil;

public class BaseApplication extends MultiDexApplication {

    private static BaseApplication INSTANCE;

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;

        // 添加多个dex
        MultiDex.install(this);
        // ARouter注册
        ARouter.init(this);

        PropertiesUtil.getInstance().init(this);
    }

    /**
     * Returns null until onCreate has stored the instance.
     */
    public static BaseApplication getINSTANCE() {
        return INSTANCE;
    }
}
