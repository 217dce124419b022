// Stand-in for com.haibin:calendarview's CalendarView (no registry serves it): a month grid of day cells with
// prev/next paging, scheme marks, a year picker and day selection that reports the Chinese lunar day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.icu.util.ChineseCalendar;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {
    public interface OnYearChangeListener { void onYearChange(int year); }

    public interface OnMonthChangeListener { void onMonthChange(int year, int month); }

    public interface OnCalendarSelectListener {
        /**
         * Never called in this stub, which has no range; the library calls it when a day outside
         * its set range is clicked.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final Map<String, Calendar> schemes = new HashMap<>();
    private final TextView title;
    private final LinearLayout grid;
    private int year, month, selYear, selMonth, selDay, pickerYear;
    private boolean weekOnly, yearPicker;
    private OnYearChangeListener yearListener;
    private OnMonthChangeListener monthListener;
    private OnCalendarSelectListener selectListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        // The 上月/下月 header and title row are this stub's own; the library draws no title and pages
        // months by swiping.
        header.addView(cell("上月", v -> show(year * 12 + month - 2)), new LayoutParams(-2, -2));
        title = cell("", null);
        header.addView(title, new LayoutParams(0, -2, 1));
        header.addView(cell("下月", v -> show(year * 12 + month)), new LayoutParams(-2, -2));
        addView(header);
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid);
        year = selYear = getCurYear();
        month = selMonth = getCurMonth();
        selDay = getCurDay();
        render();
    }

    public int getCurYear() { return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR); }

    public int getCurMonth() { return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1; }

    public int getCurDay() { return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH); }

    public void setOnYearChangeListener(OnYearChangeListener l) { yearListener = l; }

    public void setOnMonthChangeListener(OnMonthChangeListener l) { monthListener = l; }

    public void setOnCalendarSelectListener(OnCalendarSelectListener l) { selectListener = l; }

    public void addSchemeDate(Map<String, Calendar> map) {
        schemes.putAll(map);
        render();
    }

    public void removeSchemeDate(Calendar calendar) {
        if (schemes.remove(calendar.toString()) != null) render();
    }

    public void showYearSelectLayout(int year) {
        yearPicker = true;
        pickerYear = year;
        render();
    }

    void setWeekOnly(boolean weekOnly) {
        this.weekOnly = weekOnly;
        render();
    }

    /** Shows the month with index y * 12 + (month - 1), firing the change listeners and selecting a day there. */
    private void show(int monthIndex) {
        int oldYear = year, oldMonth = month;
        yearPicker = false;
        year = monthIndex / 12;
        month = monthIndex % 12 + 1;
        render();
        if (year != oldYear && yearListener != null) yearListener.onYearChange(year);
        if (year != oldYear || month != oldMonth) {
            if (monthListener != null) monthListener.onMonthChange(year, month);
            // Like the library, paging selects a day of the new month (today in the current month, else the 1st).
            select(year == getCurYear() && month == getCurMonth() ? getCurDay() : 1, false);
        }
    }

    private void select(int day, boolean isClick) {
        selYear = year;
        selMonth = month;
        selDay = day;
        render();
        Calendar c = new Calendar();
        c.year = year;
        c.month = month;
        c.day = day;
        ChineseCalendar lunar = new ChineseCalendar();
        lunar.setTime(new GregorianCalendar(year, month - 1, day, 12, 0).getTime());
        int n = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        c.lunar = (n % 10 == 0 ? "初二三".charAt(n / 10 - 1) : "初十廿".charAt((n - 1) / 10)) + "" + "十一二三四五六七八九".charAt(n % 10);
        if (selectListener != null) selectListener.onCalendarSelect(c, isClick);
    }

    private void render() {
        grid.removeAllViews();
        LinearLayout row = null;
        if (yearPicker) {
            title.setText("选择年份");
            for (int i = 0; i < 12; i++) {
                if (i % 4 == 0) grid.addView(row = new LinearLayout(getContext()));
                final int y = pickerYear - 4 + i;
                row.addView(cell(y + "", v -> show(y * 12 + month - 1)), new LayoutParams(0, -2, 1));
            }
            return;
        }
        title.setText(year + "年" + month + "月");
        grid.addView(row = new LinearLayout(getContext()));
        for (char w : "日一二三四五六".toCharArray()) row.addView(cell(w + "", null), new LayoutParams(0, -2, 1));
        java.util.Calendar first = new GregorianCalendar(year, month - 1, 1);
        int lead = first.get(java.util.Calendar.DAY_OF_WEEK) - 1, days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        boolean here = year == selYear && month == selMonth;
        int selWeek = ((here ? selDay : 1) + lead - 1) / 7;
        for (int i = 0; i < lead + days || i % 7 != 0; i++) {
            if (i % 7 == 0) {
                row = new LinearLayout(getContext());
                if (!weekOnly || i / 7 == selWeek) grid.addView(row);
            }
            final int d = i - lead + 1;
            boolean inMonth = d >= 1 && d <= days;
            TextView t = cell(inMonth ? d + "" : "", inMonth ? v -> select(d, true) : null);
            Calendar s = schemes.get(Calendar.key(year, month, d));
            if (inMonth && s != null) {
                t.setBackgroundColor(s.schemeColor);
                t.setTextColor(Color.WHITE);
            }
            if (here && d == selDay) t.setTypeface(null, Typeface.BOLD);
            row.addView(t, new LayoutParams(0, -2, 1));
        }
    }

    private TextView cell(String text, OnClickListener click) {
        TextView t = new TextView(getContext());
        t.setText(text);
        t.setGravity(Gravity.CENTER);
        int p = (int) (4 * getResources().getDisplayMetrics().density);
        t.setPadding(p, p, p, p);
        if (click != null) t.setOnClickListener(click);
        return t;
    }
}
