/*
 * Wraps one shared Gson instance that converts objects to JSON and JSON back to a given class.
 */
package com.yy.base.utils;

import com.google.gson.Gson;

public class GsonUtil {

    private static final Gson gson = new Gson();

    public static String GsonToString(Object object) {
        // A null object gives the string "null".
        return gson.toJson(object);
    }

    /**
     * null的json返回null；格式错误抛出JsonSyntaxException
     */
    public static <T> T GsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
