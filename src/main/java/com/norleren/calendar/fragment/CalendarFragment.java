/*
 * Shows a month calendar that marks the days holding upcoming entries, and lists the selected
 * day's entries in a paged list with pull-to-refresh. onCreateView inflates the binding and
 * registers with EventBus. onActivityCreated then reads today's date, installs the calendar
 * listeners, marks the month, builds the adapter, loads page one and wires the refresh layout. The
 * shared date fields and getSelectDayPageInfo drive every entry query: selecting a date or pulling
 * down resets the page and reloads, while load-more advances it. A RefreshPieChart event with its
 * flag set re-marks the month.
 */
package com.norleren.calendar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.norleren.calendar.R;
import com.norleren.calendar.databinding.FragmentCalendarBinding;
import com.norleren.four_quadrant.adapter.TodayUpcomingAdapter;
import com.norleren.four_quadrant.db.UpcomingData;
import com.norleren.four_quadrant.db.UpcomingDataManager;
import com.yy.base.Constant;
import com.yy.base.eventbus.RefreshPieChart;
import com.yy.base.utils.PageInfo;
import com.yy.base.utils.SizeUtil;
import com.yy.base.utils.SpacesItemDecoration;
import com.yy.base.utils.TimeUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CalendarFragment extends Fragment
        implements CalendarView.OnYearChangeListener,
        CalendarView.OnMonthChangeListener, CalendarView.OnCalendarSelectListener {
    private FragmentCalendarBinding calendarBinding;

    /**
     * mYear, mMonth and mDay hold the selected date that every entry query reads; onYearChange
     * updates only mYear.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Paging cursor for the selected day's list: it is reset before a reload from the first page
     * and advanced after each non-null load.
     */
    private PageInfo getSelectDayPageInfo;
    private TodayUpcomingAdapter upcomingAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before onActivityCreated runs init, which reads calendarView
        // through it.
        calendarBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_calendar, container, false);
        calendarBinding.setCalendarHandler(new CalendarHandler());
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        return calendarBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init must run before initAdapter, because the adapter's first load reads
        // getSelectDayPageInfo and the date fields that init sets.
        init();
        initAdapter();
        initRefresh();
    }

    private void init() {
        mYear = calendarBinding.calendarView.getCurYear();
        mMonth = calendarBinding.calendarView.getCurMonth();
        mDay = calendarBinding.calendarView.getCurDay();
        calendarBinding.year.setText(mYear + "");
        calendarBinding.monthAndDay.setText(mMonth + "月" + mDay + "日");
        // The first label reads "今日"; onCalendarSelect later replaces it with the selected day's
        // lunar text.
        calendarBinding.lunar.setText("今日");
        calendarBinding.calendarView.setOnYearChangeListener(this);
        calendarBinding.calendarView.setOnMonthChangeListener(this);
        calendarBinding.calendarView.setOnCalendarSelectListener(this);

        getSelectDayPageInfo = new PageInfo();
        getMonthData(mYear, mMonth);
    }

    private void initAdapter() {
        upcomingAdapter = new TodayUpcomingAdapter(R.layout.rcv_today_upcoming_item);
        calendarBinding.rcvCalendar.setLayoutManager(new LinearLayoutManager(getContext()));
        calendarBinding.rcvCalendar.addItemDecoration(new SpacesItemDecoration(SizeUtil.dp2px(getContext(), 20)
                , SizeUtil.dp2px(getContext(), 11)));
        calendarBinding.rcvCalendar.setAdapter(upcomingAdapter);
        upcomingAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getSelectDayUpcomingData();
            }
        });
        // Load-more fires on its own at the list's end, but not while the first page does not fill
        // the screen.
        upcomingAdapter.getLoadMoreModule().setAutoLoadMore(true);
        upcomingAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

        // Loads page one for today's date.
        getSelectDayUpcomingData();
    }

    private void initRefresh() {
        calendarBinding.refreshCalendar.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                // The reset makes the reload replace the list through setList instead of appending
                // to it.
                getSelectDayPageInfo.reset();
                getSelectDayUpcomingData();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                // Returning false leaves the layout's own load-more unused; paging runs through
                // the adapter's load-more module.
                return false;
            }
        });

        BGANormalRefreshViewHolder holder = new BGANormalRefreshViewHolder(getContext(), false);
        holder.setPullDownRefreshText("下拉刷新");//设置下拉刷新
        holder.setReleaseRefreshText("松开刷新");//设置刷新
        holder.setRefreshingText("刷新中...");//设置正在刷新
        calendarBinding.refreshCalendar.setRefreshViewHolder(holder);
        calendarBinding.refreshCalendar.setIsShowLoadingMoreView(false);
    }

    //获取选择日期下的日程
    private void getSelectDayUpcomingData() {
        // Fetches page getPage() of up to 10 entries for the selected date.
        List<UpcomingData> upcomingDataList = UpcomingDataManager.getINSTANCE().getUpComingData(mYear, mMonth, mDay,
                getSelectDayPageInfo.getPage(), 10);

        // Stops the pull-down spinner whether or not data arrived.
        calendarBinding.refreshCalendar.endRefreshing();

        // On a null result, loading is marked finished and the page is not advanced.
        if (upcomingDataList == null) {
            upcomingAdapter.getLoadMoreModule().loadMoreEnd();
            return;
        }

        if (getSelectDayPageInfo.isFirstPage()) {
            upcomingAdapter.setList(upcomingDataList);
        } else {
            upcomingAdapter.addData(upcomingDataList);
        }

        // The first page always reports complete, so load-more stays open. A later page that
        // returns 4 items calls loadMoreEnd, while one that returns 10 keeps paging.
        if (getSelectDayPageInfo.isFirstPage() || upcomingDataList.size() >= 10) {
            upcomingAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            upcomingAdapter.getLoadMoreModule().loadMoreEnd();
        }

        // Advanced only after a non-null result, so the next load-more asks for the following
        // page.
        getSelectDayPageInfo.nextPage();
    }

    //获取月数据（为了具象化日期存储的日程）
    private void getMonthData(int year, int month) {
        // Days are 1-based, so i runs from 0 to the month's day count minus one and each query
        // uses i + 1. The first page (0) with a page size of 1 tells whether that day has any entry.
        for (int i = 0; i < TimeUtil.getMonthOfDay(year, month); i++) {
            List<UpcomingData> upcomingDataList = UpcomingDataManager.getINSTANCE().getUpComingData(year, month, i + 1,
                    0, 1);

            // Each day that has entries gets a scheme marker keyed by its Calendar's toString().
            // Days without entries have their marker removed, so a day emptied since the last build
            // loses it.
            if (upcomingDataList.size() > 0) {
                Map<String, Calendar> calendarMap = new HashMap<>();
                // The key is the toString of one Calendar and the value is a second instance with
                // the same fields; every marker gets the same scheme color 0xFFFF5252 and empty
                // text.
                calendarMap.put(getSchemeCalendar(year, month, i + 1, 0xFFFF5252, "").toString(),
                        getSchemeCalendar(year, month, i + 1, 0xFFFF5252, ""));
                calendarBinding.calendarView.addSchemeDate(calendarMap);
            } else {
                calendarBinding.calendarView.removeSchemeDate(getSchemeCalendar(year, month, i + 1, 0xFFFF5252, ""));
            }
        }
    }

    /**
     * Builds the Calendar for one marked day; adding and removing markers both use it, so their
     * year, month, day, color and text always match.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    @Subscribe
    public void refreshPieChart(RefreshPieChart refreshPieChart) {
        // Re-marks only when the flag is set, using the year and month now held.
        if (refreshPieChart.isRefresh()) {
            getMonthData(mYear, mMonth);
        }
    }


    @Override
    public void onYearChange(int year) {
        // Month, day and labels are left unchanged here.
        mYear = year;
    }

    @Override
    public void onMonthChange(int year, int month) {
        mYear = year;
        mMonth = month;
        calendarBinding.year.setText(mYear + "");
        // mDay is kept from the last selection, so the label pairs the new month with the old day.
        calendarBinding.monthAndDay.setText(mMonth + "月" + mDay + "日");
        // Re-marks the newly shown month; the entry list is not reloaded here.
        getMonthData(mYear, mMonth);
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        mYear = calendar.getYear();
        mMonth = calendar.getMonth();
        mDay = calendar.getDay();
        calendarBinding.year.setText(mYear + "");
        calendarBinding.monthAndDay.setText(mMonth + "月" + mDay + "日");
        calendarBinding.lunar.setText(calendar.getLunar());

        // The reset makes the new day's entries replace the previous day's list.
        getSelectDayPageInfo.reset();
        getSelectDayUpcomingData();
    }

    /**
     * Dates outside the calendar's range are ignored.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops events from reaching the fragment after its view and binding
        // are torn down.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Set as a binding variable in onCreateView; onClick branches on the clicked view's id.
     */
    public class CalendarHandler {

        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.zoom) {
                // The first tap on zoom only expands a collapsed calendar; a tap while expanded
                // opens the year selector at mYear.
                if (!calendarBinding.calendarLayout.isExpand()) {
                    calendarBinding.calendarLayout.expand();
                    return;
                }
                calendarBinding.calendarView.showYearSelectLayout(mYear);

            } else if (id == R.id.add) {
                // Opens the create screen through its ARouter route constant.
                ARouter.getInstance().build(Constant.FOUR_QUADRANT_CREATE_UPCOMING_ACTIVITY).navigation();
            }
        }
    }
}
