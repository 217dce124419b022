/*
 * Robolectric checks of the four-quadrant board, the create screen and the today screen, driven
 * through their views and verified against the UpcomingDataManager store. Helpers insert rows
 * straight into the store, host FourQuadrantFragment in a bare FragmentActivity, and run the main
 * looper for 50 ms after each click so posted work lands before an assertion. Rows are reached by
 * scrolling their RecyclerView so a holder is bound. Actions that open a dialog are finished
 * through the latest shown dialog. Each check reads the singleton managers, so what one step
 * writes is what the next step sees.
 */
package com.norleren.four_quadrant;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Paint;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.norleren.four_quadrant.activity.CreateUpcomingActivity;
import com.norleren.four_quadrant.activity.TodayUpcomingActivity;
import com.norleren.four_quadrant.db.*;
import com.norleren.four_quadrant.fragment.FourQuadrantFragment;
import com.yy.base.AppTestCase;
import com.yy.base.utils.TimeUtil;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.yy.base.Constant.*;

public class FourQuadrantTest extends AppTestCase {
    /**
     * Milliseconds in one day: 24 * 60 * 60 * 1000 = 86400000.
     */
    private static final long DAY = 86400000L;
    /**
     * Half a day after TimeUtil.getDayBeginTime(), computed once when the class loads, so items
     * put at NOON share one day and NOON + DAY falls on the next day.
     */
    private static final long NOON = TimeUtil.getDayBeginTime() + DAY / 2;

    /**
     * The null first argument leaves the stored key unset, unlike the insert check that passes an
     * existing key. time is the eighth argument and top the last, and the content is "item"
     * followed by the id.
     */
    private static void put(long id, int type, long time, boolean top) {
        UpcomingDataManager.getINSTANCE().insert(new UpcomingData(null, id, "item" + id, type, 0, 0, 0, time, false, top));
    }

    private static void idle() {
        // Advances the paused main looper by 50 ms and runs everything due by then, so handler
        // posts and adapter refreshes triggered by a click have finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static void click(View v) {
        v.performClick();
        idle();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static FragmentActivity board() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views can be found as soon as
        // board returns.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FourQuadrantFragment()).commitNow();
        idle();
        return a;
    }

    private static List<UpcomingData> list(Activity a, int rcv) {
        // Reads the items the quadrant's adapter currently holds, which reflects paging and
        // pinning rather than the whole store.
        return ((BaseQuickAdapter<UpcomingData, ?>) ((RecyclerView) a.findViewById(rcv)).getAdapter()).getData();
    }

    private static View row(Activity a, int rcv, int pos, int child) {
        RecyclerView list = a.findViewById(rcv);
        // Scrolling and then idling lays the list out so position pos has a bound holder; an
        // off-screen row would have none. A child of 0 returns the whole row view.
        list.scrollToPosition(pos);
        idle();
        View item = list.findViewHolderForAdapterPosition(pos).itemView;
        return child == 0 ? item : item.findViewById(child);
    }

    private static void move(Activity a, int rcv, int target) {
        // Long-pressing the first row is expected to open the move dialog, and target is a view
        // inside that dialog.
        row(a, rcv, 0, 0).performLongClick();
        idle();
        click(ShadowDialog.getLatestDialog().findViewById(target));
    }

    private static <T extends View> T find(View v, Class<T> type) {
        // Depth-first and pre-order, so the first matching view in layout order wins; it returns
        // null when nothing matches.
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** Opens the create screen, types the content and picks next year's 5 March 14:30 in the time picker. */
    private static CreateUpcomingActivity fill(String text) {
        CreateUpcomingActivity a = Robolectric.buildActivity(CreateUpcomingActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.upcoming_content)).setText(text);
        click(a.findViewById(R.id.cur_off_time));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // DatePicker months are zero-based, so 2 is March; created() queries month 3 for the same
        // date.
        find(picker, DatePicker.class).updateDate(Calendar.getInstance().get(Calendar.YEAR) + 1, 2, 5);
        find(picker, TimePicker.class).setHour(14);
        find(picker, TimePicker.class).setMinute(30);
        // The first Button found in the picker's decor view is the one pressed to accept the
        // chosen date and time.
        click(find(picker, Button.class));
        return a;
    }

    private static UpcomingData created() {
        // Looks up the date that fill sets and requires exactly one item there, which is why a
        // second create must first delete the earlier one.
        List<UpcomingData> all = UpcomingDataManager.getINSTANCE().getUpComingData(Calendar.getInstance().get(Calendar.YEAR) + 1, 3, 5, 0, 10);
        assertEquals(1, all.size());
        return all.get(0);
    }

    @Test
    public void boardListsPinsCompletesDeletesMovesAndOpens() {
        // Eleven urgent-important items are due today and only item 11 is pinned. The board shows
        // a first page of 10, with the pinned item on top, while the general item 20 is due
        // tomorrow.
        for (int i = 1; i <= 11; i++) put(i, UPCOMING_TYPE_URGENT_IMPORTANT, NOON, i == 11);
        put(20, UPCOMING_TYPE_GENERAL, NOON + DAY, false);
        FragmentActivity a = board();
        List<UpcomingData> ui = list(a, R.id.rcv_urgent_important);
        assertEquals(10, ui.size());
        assertEquals(11, ui.get(0).getUpComingId());
        assertEquals(1, list(a, R.id.rcv_general).size());
        assertTrue(list(a, R.id.rcv_urgent).isEmpty());
        assertEquals(R.drawable.bg_quadrant_four, QuadrantSkinDataManager.getINSTANCE().getQuadrantSkinDataByQuadrantType(UPCOMING_TYPE_GENERAL).getSkinResId());
        TextView badge = a.findViewById(R.id.alarm_clock_num);
        // The badge counts the 11 items due today; item 20 is due tomorrow and is not counted.
        assertEquals("11", badge.getText().toString());

        // Pinning row 1 (item 1) moves it above item 11, so row 0 is item 1 when it is completed
        // and row 1 is item 11 when it is deleted.
        click(row(a, R.id.rcv_urgent_important, 1, R.id.top));
        click(row(a, R.id.rcv_urgent_important, 0, R.id.complete));
        assertTrue(UpcomingDataManager.getINSTANCE().getUpComingData(1).getIsComplete());
        assertEquals("10", badge.getText().toString());
        click(row(a, R.id.rcv_urgent_important, 1, R.id.delete));
        assertNull(UpcomingDataManager.getINSTANCE().getUpComingData(11));
        ui = list(a, R.id.rcv_urgent_important);
        assertEquals(1, ui.get(0).getUpComingId());
        // A completed row shows the undo label "取消完成" and strikes its text through; the badge goes
        // 11 → 10 after completing and → 9 after deleting.
        assertEquals("取消完成", ((TextView) row(a, R.id.rcv_urgent_important, 0, R.id.completeTv)).getText().toString());
        int struck = ((TextView) row(a, R.id.rcv_urgent_important, 0, R.id.content)).getPaintFlags();
        assertTrue((struck & Paint.STRIKE_THRU_TEXT_FLAG) != 0 && (struck & Paint.ANTI_ALIAS_FLAG) != 0);
        assertEquals("9", badge.getText().toString());

        // Moving the only general item into urgent empties the general list and puts item 20 at
        // the head of urgent.
        move(a, R.id.rcv_general, R.id.urgent);
        assertEquals(str(R.string.move_success), toast());
        assertTrue(list(a, R.id.rcv_general).isEmpty());
        assertEquals(20, list(a, R.id.rcv_urgent).get(0).getUpComingId());

        click(a.findViewById(R.id.alarm_clock));
        // getNextStartedActivity removes the intent it returns, so the second check sees only the
        // intent from the add button.
        assertEquals(TodayUpcomingActivity.class.getName(), shadowOf(a.getApplication()).getNextStartedActivity().getComponent().getClassName());
        click(a.findViewById(R.id.add));
        assertEquals(CreateUpcomingActivity.class.getName(), shadowOf(a.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void createChecksInputRemindsAndStoresIntoItsQuadrant() {
        // The board is opened first so that its urgent list can later show the new item without
        // being reopened.
        FragmentActivity b = board();
        CreateUpcomingActivity a = Robolectric.buildActivity(CreateUpcomingActivity.class).setup().get();
        // Content is checked before the cut-off time: an empty form reports the content, and text
        // without a time reports the time.
        click(a.findViewById(R.id.create));
        assertEquals(str(R.string.pls_input_content), toast());
        ((EditText) a.findViewById(R.id.upcoming_content)).setText("买菜");
        click(a.findViewById(R.id.create));
        assertEquals(str(R.string.pls_input_cur_off_time), toast());

        a = fill("买菜");
        // The first reminder tap requests both calendar permissions; feeding a denial back with
        // the activity's own request code must produce the authorization toast.
        click(a.findViewById(R.id.alarm_reminder));
        String[] calendar = {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
        a.onRequestPermissionsResult(shadowOf(a).getLastRequestedPermission().requestCode, calendar,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals(str(R.string.pls_authorization_calendar_permission), toast());
        // After the permissions are granted, a resolver is registered for ACTION_INSERT on the
        // events URI so that the second tap can start the calendar insert intent.
        shadowOf(a.getApplication()).grantPermissions(calendar);
        ResolveInfo calendarApp = new ResolveInfo();
        calendarApp.activityInfo = new ActivityInfo();
        calendarApp.activityInfo.packageName = "com.android.calendar";
        calendarApp.activityInfo.name = "EditEventActivity";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI), calendarApp);
        click(a.findViewById(R.id.alarm_reminder));
        Intent insert = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals("买菜", insert.getStringExtra(CalendarContract.Events.TITLE));

        ((CheckBox) a.findViewById(R.id.check_box_urgent)).setChecked(true);
        click(a.findViewById(R.id.create));
        assertEquals(str(R.string.create_success), toast());
        assertTrue(a.isFinishing());
        UpcomingData stored = created();
        assertEquals(UPCOMING_TYPE_URGENT, stored.getType());
        // The stored cut-off time must equal the event end time carried by the calendar intent.
        assertEquals(insert.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0), stored.getCur_off_time());
        assertEquals(stored.getUpComingId(), list(b, R.id.rcv_urgent).get(0).getUpComingId());
    }

    @Test
    public void todayListsTogglesAndDeletes() {
        // Items 1 and 2 are due today, one minute apart, and item 3 is due tomorrow, so the today
        // list holds two rows with item 1 first.
        put(1, UPCOMING_TYPE_URGENT, NOON, false);
        put(2, UPCOMING_TYPE_GENERAL, NOON + 60000, false);
        put(3, UPCOMING_TYPE_GENERAL, NOON + DAY, false);
        Activity a = Robolectric.buildActivity(TodayUpcomingActivity.class).setup().get();
        idle();
        int rcv = R.id.rcv_today_upcoming;
        assertEquals(2, list(a, rcv).size());
        click(row(a, rcv, 0, R.id.complete));
        assertTrue(UpcomingDataManager.getINSTANCE().getUpComingData(1).getIsComplete());
        TextView content = (TextView) row(a, rcv, 0, R.id.content);
        assertTrue((content.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0 && (content.getPaintFlags() & Paint.ANTI_ALIAS_FLAG) != 0);
        // Deleting row 1 removes item 2 from both the list and the store.
        click(row(a, rcv, 1, R.id.delete));
        assertEquals(1, list(a, rcv).size());
        assertNull(UpcomingDataManager.getINSTANCE().getUpComingData(2));
    }

    @Test
    public void typeComesFromTheCheckBoxes() {
        // With neither box checked the type is GENERAL; with both boxes checked it is
        // URGENT_IMPORTANT.
        click(fill("none").findViewById(R.id.create));
        assertEquals(UPCOMING_TYPE_GENERAL, created().getType());
        UpcomingDataManager.getINSTANCE().deleteUpcomingData(created());
        CreateUpcomingActivity a = fill("both");
        ((CheckBox) a.findViewById(R.id.check_box_urgent)).setChecked(true);
        ((CheckBox) a.findViewById(R.id.check_box_important)).setChecked(true);
        click(a.findViewById(R.id.create));
        assertEquals(UPCOMING_TYPE_URGENT_IMPORTANT, created().getType());
    }

    @Test
    public void pagingEndsOnAShortPage() {
        // Twelve important items: the first page shows 10, one load-more fetches the last 2, and
        // because 2 is fewer than a full page the status becomes End.
        for (int i = 1; i <= 12; i++) put(i, UPCOMING_TYPE_IMPORTANT, NOON + DAY, false);
        FragmentActivity a = board();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.rcv_important)).getAdapter();
        assertEquals(10, adapter.getData().size());
        adapter.getLoadMoreModule().loadMoreToLoading();
        idle();
        assertEquals(12, adapter.getData().size());
        assertEquals(LoadMoreStatus.End, adapter.getLoadMoreModule().getLoadMoreStatus());
    }

    @Test
    public void insertUpdatesTheRowWithTheSameUpComingId() {
        put(7, UPCOMING_TYPE_GENERAL, NOON, false);
        UpcomingData first = UpcomingDataManager.getINSTANCE().getUpComingData(7);
        // Reusing the stored key together with the same upComingId must replace the row rather
        // than add one.
        UpcomingDataManager.getINSTANCE().insert(new UpcomingData(first.getId(), 7, "new", UPCOMING_TYPE_URGENT, 0, 0, 0, NOON, false, false));
        // Clearing the greenDAO session drops its cached entities, so the reads below come from
        // the database.
        FourQuadrantGreenDaoManager.getINSTANCE().getDaoSession().clear();
        assertEquals(1, UpcomingDataManager.getINSTANCE().getUpcomingDataSize());
        assertEquals("new", UpcomingDataManager.getINSTANCE().getUpComingData(7).getContent());
    }

    @Test
    public void moveToTheSameQuadrantKeepsTheItem() {
        put(1, UPCOMING_TYPE_URGENT, NOON, false);
        FragmentActivity a = board();
        // Moving an item into its own quadrant shows has_upcoming and leaves both the list and the
        // stored type as they were.
        move(a, R.id.rcv_urgent, R.id.urgent);
        assertEquals(str(R.string.has_upcoming), toast());
        assertEquals(1, list(a, R.id.rcv_urgent).size());
        assertEquals(UPCOMING_TYPE_URGENT, UpcomingDataManager.getINSTANCE().getUpComingData(1).getType());
    }
}
