/*
 * Reads and writes two values in the private base_app preferences file: the agreement text as JSON
 * and the agreed flag.
 */
package com.yy.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.yy.base.BaseApplication;
import com.yy.base.entity.vo.ArticleVo;

/**
 * 本地保存的应用数据（协议文案、是否同意协议）
 */
public class AppUtil {

    private static final String SP_NAME = "base_app";
    private static final String KEY_ARTICLE = "article";
    private static final String KEY_AGREE = "agree";

    private static SharedPreferences sp() {
        // Looked up on each call; the framework caches the SharedPreferences instance per file
        // name, so repeated lookups are cheap.
        return BaseApplication.getINSTANCE().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 缓存的协议文案，没有缓存时返回null
     */
    public static ArticleVo getArticle() {
        String json = sp().getString(KEY_ARTICLE, null);
        // A stored but malformed JSON makes GsonToBean throw instead of returning null.
        return json == null ? null : GsonUtil.GsonToBean(json, ArticleVo.class);
    }

    public static void saveArticle(String json) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        sp().edit().putString(KEY_ARTICLE, json).apply();
    }

    /**
     * 用户是否已同意协议
     */
    public static boolean isAgree() {
        // false until setAgree(true) has been stored.
        return sp().getBoolean(KEY_AGREE, false);
    }

    public static void setAgree(boolean agree) {
        sp().edit().putBoolean(KEY_AGREE, agree).apply();
    }
}
