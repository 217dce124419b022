// Stand-in for com.haibin:calendarview's Calendar (no registry serves it): one day with its scheme mark and lunar text.
package com.haibin.calendarview;

public class Calendar {
    int year, month, day, schemeColor;
    String scheme, lunar;

    public int getYear() { return year; }
    public int getMonth() { return month; }
    public int getDay() { return day; }
    public String getLunar() { return lunar; }
    public void setYear(int year) { this.year = year; }
    public void setMonth(int month) { this.month = month; }
    public void setDay(int day) { this.day = day; }
    public void setScheme(String scheme) { this.scheme = scheme; }
    public void setSchemeColor(int schemeColor) { this.schemeColor = schemeColor; }

    /** yyyyMMdd, the key of the scheme map. */
    @Override
    public String toString() {
        return key(year, month, day);
    }

    static String key(int year, int month, int day) {
        return String.format(java.util.Locale.ROOT, "%04d%02d%02d", year, month, day);
    }
}
