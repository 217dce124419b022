/*
 * String checks for blank text and for mainland mobile numbers.
 */
package com.yy.base.utils;

import java.util.regex.Pattern;

public class StringUtil {

    // 大陆手机号：1开头，第二位3-9，共11位
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * null、空串或只有空白字符
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }

    public static boolean isMobileNO(String mobile) {
        // matches needs the whole string to fit, so a leading or trailing space makes the result
        // false.
        return mobile != null && MOBILE.matcher(mobile).matches();
    }
}
