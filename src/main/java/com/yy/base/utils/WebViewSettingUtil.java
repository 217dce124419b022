/*
 * Applies one fixed set of WebView options: UTF-8 default encoding, page fitted to the screen
 * width, zoom off and no cache use.
 */
package com.yy.base.utils;

import android.webkit.WebSettings;

public class WebViewSettingUtil {

    /**
     * 展示本地HTML文案的WebView设置
     */
    public static void setWebViewSetting(WebSettings settings) {
        settings.setDefaultTextEncodingName("utf-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        // LOAD_NO_CACHE makes each load go to the network instead of the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }
}
