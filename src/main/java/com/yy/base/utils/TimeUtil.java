/*
 * Date and time helpers built on Calendar and SimpleDateFormat, using the default time zone and
 * locale.
 */
package com.yy.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /**
     * 某月的天数，month从1开始
     */
    public static int getMonthOfDay(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear drops the current time of day and other fields, so only the year and month set
        // next decide the result.
        calendar.clear();
        // Calendar months count from 0, so month 2 becomes index 1; a February in a leap year
        // gives 29, otherwise 28.
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 今天0点的毫秒值
     */
    public static long getDayBeginTime() {
        Calendar calendar = Calendar.getInstance();
        // Only the time fields change, so the date stays today in the default time zone.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 今天23:59:59.999的毫秒值
     */
    public static long getDayEndTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    public static String longToString(long time, String pattern) {
        return dateToString(new Date(time), pattern);
    }

    /**
     * 按pattern格式化后再解析，精度截到pattern为止
     */
    public static Date longToDate(long time, String pattern) throws ParseException {
        // With pattern yyyy-MM-dd, 15:30 on some day becomes 00:00 of that day; a pattern whose
        // output cannot be parsed back throws ParseException.
        return new SimpleDateFormat(pattern, Locale.getDefault()).parse(longToString(time, pattern));
    }

    public static Calendar dataToCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    public static long dateToLong(Date date) {
        return date.getTime();
    }

    public static String dateToString(Date date, String pattern) {
        // A new formatter is built per call, so no formatter state is shared between threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
