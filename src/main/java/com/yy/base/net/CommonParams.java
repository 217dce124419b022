/*
 * Builds the shared request parameters from the application context's package info and the
 * configured channel.
 */
package com.yy.base.net;

import android.content.Context;
import android.content.pm.PackageManager;

import com.yy.base.BaseApplication;
import com.yy.base.utils.PropertiesUtil;

import java.util.HashMap;
import java.util.Map;

public class CommonParams {

    /**
     * 每个请求都带的参数，返回新的可修改Map；os固定为"1"
     */
    public static Map<String, String> commonParams() {
        Context context = BaseApplication.getINSTANCE();
        String appVersion = "";
        try {
            // Read from the installed package; if the lookup throws, appVersion stays the empty
            // string.
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Map<String, String> params = new HashMap<>();
        params.put("packName", context.getPackageName());
        params.put("appVersion", appVersion);
        // Empty when neither a System property nor config.properties sets app_channel; before
        // PropertiesUtil.init, only a System property can supply it.
        params.put("appChannel", PropertiesUtil.getInstance().getAppChannel());
        params.put("os", "1");
        return params;
    }
}
