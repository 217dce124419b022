/*
 * Robolectric tests that drive CalendarFragment through its binding, using to-do rows inserted
 * with UpcomingDataManager. Each test inserts rows for today or the first of next month and opens
 * the fragment in a bare FragmentActivity. It then clicks cells found by their text and checks the
 * header, the list adapter's data and which days show the mark background.
 */
package com.norleren.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.norleren.calendar.databinding.FragmentCalendarBinding;
import com.norleren.calendar.fragment.CalendarFragment;
import com.norleren.four_quadrant.activity.CreateUpcomingActivity;
import com.norleren.four_quadrant.adapter.TodayUpcomingAdapter;
import com.norleren.four_quadrant.db.UpcomingData;
import com.norleren.four_quadrant.db.UpcomingDataManager;
import com.yy.base.AppTestCase;
import com.yy.base.eventbus.RefreshPieChart;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Calendar;

/**
 * Fixes the screen at 360 by 740 dp so the calendar and list lay out the same way on every run.
 */
@Config(qualifiers = "w360dp-h740dp")
public class CalendarFragmentTest extends AppTestCase {
    /**
     * next is moved to the first day of the following month by the initializer block below,
     * rolling the year over in December.
     */
    private final Calendar now = Calendar.getInstance(), next = Calendar.getInstance();
    /**
     * m is 1-based because Calendar.MONTH counts from 0.
     */
    private final int y = now.get(Calendar.YEAR), m = now.get(Calendar.MONTH) + 1, d = now.get(Calendar.DAY_OF_MONTH);
    /**
     * JUnit makes a new instance per test, so ids start at 1 in each test.
     */
    private long id;
    { next.set(Calendar.DAY_OF_MONTH, 1); next.add(Calendar.MONTH, 1); }

    private void todo(Calendar c, int day) {
        UpcomingData u = new UpcomingData();
        u.setUpComingId(++id);
        u.setContent("待办" + id);
        u.setYear(c.get(Calendar.YEAR));
        u.setMonth(c.get(Calendar.MONTH) + 1);
        u.setDay(day);
        u.setCur_off_time(now.getTimeInMillis());
        UpcomingDataManager.getINSTANCE().insert(u);
    }

    private FragmentCalendarBinding open() {
        // setup takes the activity through create, start and resume, so the fragment can be added
        // at once.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CalendarFragment fragment = new CalendarFragment();
        // commitNow runs the transaction synchronously, so the fragment's view exists on the next
        // line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        FragmentCalendarBinding b = DataBindingUtil.getBinding(fragment.getView());
        // Applies pending binding values now instead of waiting for the looper.
        b.executePendingBindings();
        return b;
    }

    private static TextView cell(View v, String text) {
        // Depth-first search that returns the first TextView, in child order, whose text equals
        // text, or null.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = cell(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    private static boolean marked(FragmentCalendarBinding b, int day) {
        View c = cell(b.calendarView, day + "");
        // Throws NullPointerException if no cell shows the day, so a missing day fails instead of
        // passing as unmarked.
        return c.getBackground() instanceof ColorDrawable && ((ColorDrawable) c.getBackground()).getColor() == 0xFFFF5252;
    }

    private static void drag(View v, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        // Down, move and up at x 50 within 60 ms; going from 400 to 100 is a 300 px upward swipe.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, toY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 50, toY, 0));
    }

    @Test
    public void monthShowsMarksListsPagesAndZooms() {
        // d2 is another day of this month: 2 when today is the 1st, otherwise 1. ny and nm are
        // next month's year and 1-based month.
        int d2 = d == 1 ? 2 : 1, ny = next.get(Calendar.YEAR), nm = next.get(Calendar.MONTH) + 1;
        // Eleven rows for today, one more than the ten the list shows before paging.
        for (int i = 0; i < 11; i++) todo(now, d);
        todo(now, d2);
        todo(next, 1);
        todo(next, 1);
        FragmentCalendarBinding b = open();
        TodayUpcomingAdapter list = (TodayUpcomingAdapter) b.rcvCalendar.getAdapter();
        assertEquals(y + "", b.year.getText().toString());
        assertEquals(m + "月" + d + "日", b.monthAndDay.getText().toString());
        assertEquals("今日", b.lunar.getText().toString());
        assertTrue(marked(b, d) && marked(b, d2));
        // Day 28 exists in every month and has no rows here, except when it is today, in which
        // case 27 is checked.
        assertFalse(marked(b, d == 28 ? 27 : 28));
        // Lets the list's load finish on the main looper before the adapter is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(10, list.getData().size());
        // Scrolling to the last loaded row brings in the next page with the eleventh row.
        b.rcvCalendar.scrollToPosition(10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(11, list.getData().size());
        // Refreshing reloads from the first page, back to ten rows.
        b.refreshCalendar.beginRefreshing();
        assertEquals(10, list.getData().size());

        cell(b.calendarView, d2 + "").performClick();
        assertEquals(m + "月" + d2 + "日", b.monthAndDay.getText().toString());
        // Not today, so the lunar field shows a lunar day name such as 初五 or 廿三 instead of 今日.
        assertTrue(b.lunar.getText().toString().matches("[初十廿二三][一二三四五六七八九十]"));
        assertEquals(1, list.getData().size());

        // The next-month control is found by its 下月 text inside the calendar view.
        cell(b.calendarView, "下月").performClick();
        assertEquals(ny + "", b.year.getText().toString());
        assertEquals(nm + "月1日", b.monthAndDay.getText().toString());
        assertTrue(b.lunar.getText().toString().matches("[初十廿二三][一二三四五六七八九十]"));
        // The two rows inserted for next month's first day.
        assertEquals(2, list.getData().size());
        assertTrue(marked(b, 1));

        b.add.performClick();
        // Robolectric records the started intent instead of launching the activity, so only its
        // target class is checked.
        assertEquals(CreateUpcomingActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        todo(next, 20);
        // The row inserted just above is expected to be marked after this event, with no looper
        // idling in between.
        EventBus.getDefault().post(new RefreshPieChart(true));
        assertTrue(marked(b, 20));

        // An upward swipe collapses the calendar layout, so isExpand turns false.
        drag(b.calendarLayout, 400, 100);
        assertFalse(b.calendarLayout.isExpand());
        b.zoom.performClick();
        assertTrue(b.calendarLayout.isExpand());
        // A second zoom click opens the year picker, found by its 选择年份 text.
        b.zoom.performClick();
        assertNotNull(cell(b.calendarView, "选择年份"));
        // Choosing the year after ny moves the header year to it.
        cell(b.calendarView, (ny + 1) + "").performClick();
        assertEquals((ny + 1) + "", b.year.getText().toString());
    }

    @Test
    public void dayWithOneTodoStaysMarkedAfterMonthChange() {
        // A single row on day 5 of next month checks that a one-row day is still marked after
        // switching months.
        todo(next, 5);
        FragmentCalendarBinding b = open();
        cell(b.calendarView, "下月").performClick();
        assertTrue(marked(b, 5));
    }
}
