/*
 * Shows to-do items in four lists, one per quadrant type. Each list is a pull-to-refresh
 * RecyclerView that reads pages of DATA_SIZE items from UpcomingDataManager, and each quadrant has
 * a stored skin background; a badge shows how many items fall within today. onCreateView inflates
 * the binding and registers on EventBus, onActivityCreated builds the four PageInfo/adapter pairs
 * and loads their first pages, and onResume recounts the badge. Row buttons and long-press moves
 * change the item in its adapter and write it to the database. Any RefreshPieChart event,
 * including those this class posts after deletes and moves, resets and reloads all four lists,
 * while RefreshQuadrantSkin re-applies the backgrounds.
 */
package com.norleren.four_quadrant.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.norleren.four_quadrant.R;
import com.norleren.four_quadrant.adapter.UpcomingAdapter;
import com.norleren.four_quadrant.databinding.FragmentFourQuadrantBinding;
import com.norleren.four_quadrant.db.QuadrantSkinData;
import com.norleren.four_quadrant.db.QuadrantSkinDataManager;
import com.norleren.four_quadrant.db.UpcomingData;
import com.norleren.four_quadrant.db.UpcomingDataManager;
import com.norleren.four_quadrant.dialog.MoveDialog;
import com.yy.base.Constant;
import com.yy.base.eventbus.RefreshPieChart;
import com.yy.base.eventbus.RefreshQuadrantSkin;
import com.yy.base.utils.PageInfo;
import com.yy.base.utils.SizeUtil;
import com.yy.base.utils.SpacesItemDecoration;
import com.yy.base.utils.TimeUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The four quadrants are served by four copies of the same init and load code. The copies differ
 * only in binding views, adapter, PageInfo and the Constant.UPCOMING_TYPE_* value, so a change to
 * one usually has to be made in all four.
 */
public class FourQuadrantFragment extends Fragment {

    /**
     * Set in onCreateView and used by every other method, so anything that touches views must run
     * after onCreateView.
     */
    private FragmentFourQuadrantBinding fourQuadrantBinding;

    //获取指定page下数据的条数：10
    private static final int DATA_SIZE = 10;
    /**
     * Page cursor per quadrant, created in initAdapter. A pull-to-refresh or a RefreshPieChart
     * event resets it, and every load advances it, so it always holds the page that the next load
     * will read.
     */
    private PageInfo urgentImportantPageInfo;
    private PageInfo urgentPageInfo;
    private PageInfo importantPageInfo;
    private PageInfo generalPageInfo;

    /**
     * One adapter per quadrant list. Its getXData loader replaces the list on the first page and
     * appends on later ones, and dealWithData and showMoveDialog edit its items in place.
     */
    private UpcomingAdapter urgentImportantAdapter;
    private UpcomingAdapter urgentAdapter;
    private UpcomingAdapter importantAdapter;
    private UpcomingAdapter generalAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        fourQuadrantBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_four_quadrant, container, false);

        // Gives the layout's click bindings a FourQuadrantHandler, which routes the alarm-clock
        // and add buttons to other screens.
        fourQuadrantBinding.setFourQuadrantHandler(new FourQuadrantHandler());

        // Registered here and unregistered in onDestroyView, so the @Subscribe methods run only
        // while the view exists. EventBus throws if the same object is registered twice without an
        // unregister in between.
        EventBus.getDefault().register(this);

        return fourQuadrantBinding.getRoot();
    }

    /**
     * Runs after onCreateView, so the binding is ready. initAdapter creates the PageInfo objects
     * that every loader and refresh handler reads.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //设置适配器
        initAdapter();
        //设置皮肤 背景
        initBg();
    }

    /**
     * The badge is recounted every time the fragment resumes, so changes made on screens opened
     * from FourQuadrantHandler show up on return.
     */
    @Override
    public void onResume() {
        super.onResume();

        initAlarmClock();
    }

    /**
     * For each quadrant, reads its stored skin. If none exists, it stores that quadrant's default
     * drawable and shows it; otherwise it shows the stored resource id. Once the default row is
     * inserted, later calls only read.
     */
    private void initBg() {
        //重要且紧急
        QuadrantSkinData quadrantSkinDataUrgentAndImportant = QuadrantSkinDataManager.getINSTANCE().getQuadrantSkinDataByQuadrantType(Constant.UPCOMING_TYPE_URGENT_IMPORTANT);
        // null means no skin has been saved for this quadrant type yet.
        if (quadrantSkinDataUrgentAndImportant == null) {

            QuadrantSkinData quadrantSkinData = new QuadrantSkinData();
            quadrantSkinData.setQuadrantType(Constant.UPCOMING_TYPE_URGENT_IMPORTANT);
            quadrantSkinData.setSkinResId(R.drawable.bg_quadrant_one);
            QuadrantSkinDataManager.getINSTANCE().insert(quadrantSkinData);

            // The default is applied directly rather than read back, since it is the value just
            // inserted.
            fourQuadrantBinding.urgentImportant.setBackgroundResource(R.drawable.bg_quadrant_one);

        } else {
            fourQuadrantBinding.urgentImportant.setBackgroundResource(quadrantSkinDataUrgentAndImportant.getSkinResId());
        }
        //紧急不重要
        QuadrantSkinData quadrantSkinDataUrgent = QuadrantSkinDataManager.getINSTANCE().getQuadrantSkinDataByQuadrantType(Constant.UPCOMING_TYPE_URGENT);
        // Same lookup-or-seed step for the urgent quadrant, with bg_quadrant_two as its default;
        // the next two blocks repeat it for important and general.
        if (quadrantSkinDataUrgent == null) {

            QuadrantSkinData quadrantSkinData = new QuadrantSkinData();
            quadrantSkinData.setQuadrantType(Constant.UPCOMING_TYPE_URGENT);
            quadrantSkinData.setSkinResId(R.drawable.bg_quadrant_two);
            QuadrantSkinDataManager.getINSTANCE().insert(quadrantSkinData);

            fourQuadrantBinding.urgent.setBackgroundResource(R.drawable.bg_quadrant_two);

        } else {
            fourQuadrantBinding.urgent.setBackgroundResource(quadrantSkinDataUrgent.getSkinResId());
        }
        //重要不紧急
        QuadrantSkinData quadrantSkinDataImportant = QuadrantSkinDataManager.getINSTANCE().getQuadrantSkinDataByQuadrantType(Constant.UPCOMING_TYPE_IMPORTANT);
        if (quadrantSkinDataImportant == null) {

            QuadrantSkinData quadrantSkinData = new QuadrantSkinData();
            quadrantSkinData.setQuadrantType(Constant.UPCOMING_TYPE_IMPORTANT);
            quadrantSkinData.setSkinResId(R.drawable.bg_quadrant_three);
            QuadrantSkinDataManager.getINSTANCE().insert(quadrantSkinData);

            fourQuadrantBinding.important.setBackgroundResource(R.drawable.bg_quadrant_three);

        } else {
            fourQuadrantBinding.important.setBackgroundResource(quadrantSkinDataImportant.getSkinResId());
        }
        //不重要也不紧急
        QuadrantSkinData quadrantSkinDataGeneral = QuadrantSkinDataManager.getINSTANCE().getQuadrantSkinDataByQuadrantType(Constant.UPCOMING_TYPE_GENERAL);
        if (quadrantSkinDataGeneral == null) {

            QuadrantSkinData quadrantSkinData = new QuadrantSkinData();
            quadrantSkinData.setQuadrantType(Constant.UPCOMING_TYPE_GENERAL);
            quadrantSkinData.setSkinResId(R.drawable.bg_quadrant_four);
            QuadrantSkinDataManager.getINSTANCE().insert(quadrantSkinData);

            fourQuadrantBinding.general.setBackgroundResource(R.drawable.bg_quadrant_four);

        } else {
            fourQuadrantBinding.general.setBackgroundResource(quadrantSkinDataGeneral.getSkinResId());
        }
    }

    /**
     * The PageInfo objects must exist before the init methods run, because each init ends by
     * loading its first page through a loader that reads its PageInfo.
     */
    private void initAdapter() {
        //URGENT_IMPORTANT
        urgentImportantPageInfo = new PageInfo();
        //URGENT
        urgentPageInfo = new PageInfo();
        //IMPORTANT
        importantPageInfo = new PageInfo();
        //GENERAL
        generalPageInfo = new PageInfo();

        //URGENT_IMPORTANT
        initUrgentImportant();
        //URGENT
        initUrgent();
        //IMPORTANT
        initImportant();
        //GENERAL
        initGeneral();
    }

    /**
     * Counts the items between today's begin and end times and shows that count on the badge,
     * hiding the badge at zero. The count query can run up to three times per call. For example, 7
     * shows "7", 120 shows "99+", and 0 hides the badge.
     */
    private void initAlarmClock() {

        if (UpcomingDataManager.getINSTANCE().getTodayUpcomingSize(TimeUtil.getDayBeginTime(), TimeUtil.getDayEndTime()) > 0) {
            fourQuadrantBinding.alarmClockNum.setVisibility(View.VISIBLE);
            // Counts above 99 become the text "99+". The + "" turns the int into a String, so
            // setText does not treat the number as a string resource id.
            fourQuadrantBinding.alarmClockNum.setText(UpcomingDataManager.getINSTANCE().getTodayUpcomingSize(TimeUtil.getDayBeginTime(), TimeUtil.getDayEndTime()) > 99 ? "99+" : UpcomingDataManager.getINSTANCE().getTodayUpcomingSize(TimeUtil.getDayBeginTime(), TimeUtil.getDayEndTime()) + "");
        } else {
            fourQuadrantBinding.alarmClockNum.setVisibility(View.GONE);
        }
    }

    /**
     * Wires pull-to-refresh, the list, row button clicks, long-press move and load-more for the
     * urgent-and-important quadrant, then loads its first page. initUrgent, initImportant and
     * initGeneral do the same for their quadrants.
     */
    private void initUrgentImportant() {
        fourQuadrantBinding.refreshUrgentImportant.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                // Resetting before the load makes getUrgentImportantData see the first page, so it
                // replaces the list instead of appending to it.
                urgentImportantPageInfo.reset();
                getUrgentImportantData();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                // Returning false declines the refresh layout's own load-more; paging is handled
                // by the adapter's load-more module instead.
                return false;
            }
        });

        // The false argument turns off this holder's load-more view; the three labels below are
        // the pull, release and refreshing prompts.
        BGANormalRefreshViewHolder bgaNormalRefreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), false);

        bgaNormalRefreshViewHolder.setPullDownRefreshText("下拉刷新");
        bgaNormalRefreshViewHolder.setReleaseRefreshText("松开刷新");
        bgaNormalRefreshViewHolder.setRefreshingText("刷新中...");

        fourQuadrantBinding.refreshUrgentImportant.setRefreshViewHolder(bgaNormalRefreshViewHolder);

        // Hides the refresh layout's own loading-more footer, which is unused because its
        // load-more callback returns false.
        fourQuadrantBinding.refreshUrgentImportant.setIsShowLoadingMoreView(false);

        urgentImportantAdapter = new UpcomingAdapter(R.layout.rcv_upcoming_item);
        fourQuadrantBinding.rcvUrgentImportant.setLayoutManager(new LinearLayoutManager(getContext()));
        // 5 dp of spacing, converted to pixels for this screen's density, is passed as both
        // SpacesItemDecoration arguments.
        fourQuadrantBinding.rcvUrgentImportant.addItemDecoration(new SpacesItemDecoration(SizeUtil.dp2px(getContext(), 5), SizeUtil.dp2px(getContext(), 5)));
        fourQuadrantBinding.rcvUrgentImportant.setAdapter(urgentImportantAdapter);

        // Child clicks fire only for the view ids registered with addChildClickViewIds below, and
        // position indexes this adapter's data list.
        urgentImportantAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                dealWithData(urgentImportantAdapter, view, position);
            }
        });

        // A long press opens the move dialog for that row; returning false leaves the event
        // unconsumed.
        urgentImportantAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                showMoveDialog(urgentImportantAdapter, position);
                return false;
            }
        });

        // Fires when the list scrolls near its end; the loader then appends the page held by
        // urgentImportantPageInfo.
        urgentImportantAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //加载更多数据
                getUrgentImportantData();
            }
        });
        // Load-more starts from scrolling alone, with no tap needed. With the next setting, a
        // first page too short to fill the list does not start a load by itself.
        urgentImportantAdapter.getLoadMoreModule().setAutoLoadMore(true);
        urgentImportantAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

        // Registers the top, complete and delete buttons of each row so that their taps reach
        // dealWithData.
        urgentImportantAdapter.addChildClickViewIds(R.id.top, R.id.complete, R.id.delete);
        //加载数据
        getUrgentImportantData();
    }

    /**
     * Same wiring as initUrgentImportant, for the urgent quadrant, using urgentPageInfo,
     * urgentAdapter and refreshUrgent.
     */
    private void initUrgent() {

        fourQuadrantBinding.refreshUrgent.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                urgentPageInfo.reset();
                getUrgentData();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                return false;
            }
        });

        BGANormalRefreshViewHolder bgaNormalRefreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), false);

        bgaNormalRefreshViewHolder.setPullDownRefreshText("下拉刷新");
        bgaNormalRefreshViewHolder.setReleaseRefreshText("松开刷新");
        bgaNormalRefreshViewHolder.setRefreshingText("刷新中...");

        fourQuadrantBinding.refreshUrgent.setRefreshViewHolder(bgaNormalRefreshViewHolder);

        fourQuadrantBinding.refreshUrgent.setIsShowLoadingMoreView(false);

        urgentAdapter = new UpcomingAdapter(R.layout.rcv_upcoming_item);
        fourQuadrantBinding.rcvUrgent.setLayoutManager(new LinearLayoutManager(getContext()));
        fourQuadrantBinding.rcvUrgent.addItemDecoration(new SpacesItemDecoration(SizeUtil.dp2px(getContext(), 5), SizeUtil.dp2px(getContext(), 5)));
        fourQuadrantBinding.rcvUrgent.setAdapter(urgentAdapter);

        urgentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                dealWithData(urgentAdapter, view, position);
            }
        });

        urgentAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                showMoveDialog(urgentAdapter, position);
                return false;
            }
        });

        urgentAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //加载更多数据
                getUrgentData();
            }
        });
        urgentAdapter.getLoadMoreModule().setAutoLoadMore(true);
        urgentAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

        urgentAdapter.addChildClickViewIds(R.id.top, R.id.complete, R.id.delete);
        //加载数据
        getUrgentData();
    }

    /**
     * Same wiring for the important quadrant.
     */
    private void initImportant() {

        fourQuadrantBinding.refreshImportant.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                importantPageInfo.reset();
                getImportantData();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                return false;
            }
        });

        BGANormalRefreshViewHolder bgaNormalRefreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), false);

        bgaNormalRefreshViewHolder.setPullDownRefreshText("下拉刷新");
        bgaNormalRefreshViewHolder.setReleaseRefreshText("松开刷新");
        bgaNormalRefreshViewHolder.setRefreshingText("刷新中...");

        fourQuadrantBinding.refreshImportant.setRefreshViewHolder(bgaNormalRefreshViewHolder);

        fourQuadrantBinding.refreshImportant.setIsShowLoadingMoreView(false);

        importantAdapter = new UpcomingAdapter(R.layout.rcv_upcoming_item);
        fourQuadrantBinding.rcvImportant.setLayoutManager(new LinearLayoutManager(getContext()));
        fourQuadrantBinding.rcvImportant.addItemDecoration(new SpacesItemDecoration(SizeUtil.dp2px(getContext(), 5), SizeUtil.dp2px(getContext(), 5)));
        fourQuadrantBinding.rcvImportant.setAdapter(importantAdapter);

        importantAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                dealWithData(importantAdapter, view, position);
            }
        });

        importantAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                showMoveDialog(importantAdapter, position);
                return false;
            }
        });

        importantAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //加载更多数据
                getImportantData();
            }
        });
        importantAdapter.getLoadMoreModule().setAutoLoadMore(true);
        importantAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

        importantAdapter.addChildClickViewIds(R.id.top, R.id.complete, R.id.delete);
        //加载数据
        getImportantData();
    }

    /**
     * Same wiring for the general quadrant.
     */
    private void initGeneral() {

        fourQuadrantBinding.refreshGeneral.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                generalPageInfo.reset();
                getGeneralData();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                return false;
            }
        });

        BGANormalRefreshViewHolder bgaNormalRefreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), false);

        bgaNormalRefreshViewHolder.setPullDownRefreshText("下拉刷新");
        bgaNormalRefreshViewHolder.setReleaseRefreshText("松开刷新");
        bgaNormalRefreshViewHolder.setRefreshingText("刷新中...");

        fourQuadrantBinding.refreshGeneral.setRefreshViewHolder(bgaNormalRefreshViewHolder);

        fourQuadrantBinding.refreshGeneral.setIsShowLoadingMoreView(false);

        generalAdapter = new UpcomingAdapter(R.layout.rcv_upcoming_item);
        fourQuadrantBinding.rcvGeneral.setLayoutManager(new LinearLayoutManager(getContext()));
        fourQuadrantBinding.rcvGeneral.addItemDecoration(new SpacesItemDecoration(SizeUtil.dp2px(getContext(), 5), SizeUtil.dp2px(getContext(), 5)));
        fourQuadrantBinding.rcvGeneral.setAdapter(generalAdapter);

        generalAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                dealWithData(generalAdapter, view, position);
            }
        });

        generalAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                showMoveDialog(generalAdapter, position);
                return false;
            }
        });

        generalAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //加载更多数据
                getGeneralData();
            }
        });
        generalAdapter.getLoadMoreModule().setAutoLoadMore(true);
        generalAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

        generalAdapter.addChildClickViewIds(R.id.top, R.id.complete, R.id.delete);
        //加载数据
        getGeneralData();
    }

    /**
     * 加载“重要且紧急”数据
     */
    private void getUrgentImportantData() {

        // Reads one page of up to DATA_SIZE items of this quadrant type. The list is returned
        // directly, so the query runs on the calling thread.
        List<UpcomingData> upcomingDataList = UpcomingDataManager.getINSTANCE().getUpComingDataList(urgentImportantPageInfo.getPage(), DATA_SIZE, Constant.UPCOMING_TYPE_URGENT_IMPORTANT);

        // Ends a pull-to-refresh spinner if one is showing; this method serves the refresh,
        // load-more and first-load paths alike.
        fourQuadrantBinding.refreshUrgentImportant.endRefreshing();

        // Checked before nextPage advances the cursor, so it reflects the page just read. A first
        // page replaces the list, which also drops items removed since the last load; later pages
        // are appended.
        if (urgentImportantPageInfo.isFirstPage()) {
            //第一页数据 直接设置
            urgentImportantAdapter.setList(upcomingDataList);
        } else {
            //获取更多 添加
            urgentImportantAdapter.addData(upcomingDataList);
        }

        // Only a load started by the load-more module has a loading state to close; refreshes and
        // first loads skip this block.
        if (urgentImportantAdapter.getLoadMoreModule().isLoading()) {
            // A short later page means there is no more data. With DATA_SIZE 10, a later page of 4
            // items ends load-more, while a page of 10 marks it complete so scrolling can fetch
            // another page. A short first page still takes the complete branch.
            if (upcomingDataList.size() < DATA_SIZE && !urgentImportantPageInfo.isFirstPage()) {
                urgentImportantAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                urgentImportantAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }

        // The cursor advances after every load, refreshes included, so the next load-more reads
        // the following page.
        urgentImportantPageInfo.nextPage();

    }

    /**
     * 加载“紧急不重要”数据
     */
    private void getUrgentData() {

        // Same paging steps as getUrgentImportantData, using urgentPageInfo, urgentAdapter and
        // refreshUrgent.
        List<UpcomingData> upcomingDataList = UpcomingDataManager.getINSTANCE().getUpComingDataList(urgentPageInfo.getPage(), DATA_SIZE, Constant.UPCOMING_TYPE_URGENT);

        fourQuadrantBinding.refreshUrgent.endRefreshing();

        if (urgentPageInfo.isFirstPage()) {
            //第一页数据 直接设置
            urgentAdapter.setList(upcomingDataList);
        } else {
            //获取更多 添加
            urgentAdapter.addData(upcomingDataList);
        }

        if (urgentAdapter.getLoadMoreModule().isLoading()) {
            if (upcomingDataList.size() < DATA_SIZE && !urgentPageInfo.isFirstPage()) {
                urgentAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                urgentAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }

        urgentPageInfo.nextPage();

    }

    /**
     * 加载“重要不紧急”数据
     */
    private void getImportantData() {

        // Same paging steps, using importantPageInfo, importantAdapter and refreshImportant.
        List<UpcomingData> upcomingDataList = UpcomingDataManager.getINSTANCE().getUpComingDataList(importantPageInfo.getPage(), DATA_SIZE, Constant.UPCOMING_TYPE_IMPORTANT);

        fourQuadrantBinding.refreshImportant.endRefreshing();

        if (importantPageInfo.isFirstPage()) {
            //第一页数据 直接设置
            importantAdapter.setList(upcomingDataList);
        } else {
            //获取更多 添加
            importantAdapter.addData(upcomingDataList);
        }

        if (importantAdapter.getLoadMoreModule().isLoading()) {
            if (upcomingDataList.size() < DATA_SIZE && !importantPageInfo.isFirstPage()) {
                importantAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                importantAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }

        importantPageInfo.nextPage();

    }

    /**
     * 加载“不重要也不紧急”数据
     */
    private void getGeneralData() {

        // Same paging steps, using generalPageInfo, generalAdapter and refreshGeneral.
        List<UpcomingData> upcomingDataList = UpcomingDataManager.getINSTANCE().getUpComingDataList(generalPageInfo.getPage(), DATA_SIZE, Constant.UPCOMING_TYPE_GENERAL);

        fourQuadrantBinding.refreshGeneral.endRefreshing();

        if (generalPageInfo.isFirstPage()) {
            //第一页数据 直接设置
            generalAdapter.setList(upcomingDataList);
        } else {
            //获取更多 添加
            generalAdapter.addData(upcomingDataList);
        }

        if (generalAdapter.getLoadMoreModule().isLoading()) {
            if (upcomingDataList.size() < DATA_SIZE && !generalPageInfo.isFirstPage()) {
                generalAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                generalAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }

        generalPageInfo.nextPage();

    }

    /**
     * Handles the top, complete and delete buttons of one row. Each branch changes the item in the
     * adapter first, then writes the same object to the database.
     */
    private void dealWithData(UpcomingAdapter adapter, View view, int position) {

        // The row is read by position from the adapter's current list, so the position must match
        // what the adapter shows.
        UpcomingData upcomingData = adapter.getData().get(position);
        if (view.getId() == R.id.top) {
            //置顶
            adapter.remove(upcomingData);
            // Removing the item, then reinserting it at index 0, moves the row to the head of this
            // list; the isTop flag is saved with the update below.
            upcomingData.setIsTop(true);
            adapter.addData(0, upcomingData);
            //更新数据库
            UpcomingDataManager.getINSTANCE().updateUpcomingData(upcomingData);
        } else if (view.getId() == R.id.complete) {
            //完成、取消完成
            upcomingData.setIsComplete(!upcomingData.getIsComplete());
            // Only this row is redrawn, because its position does not change.
            adapter.notifyItemChanged(position);
            //更新数据库
            UpcomingDataManager.getINSTANCE().updateUpcomingData(upcomingData);
            // The badge is recounted straight after the change instead of waiting for the next
            // onResume.
            initAlarmClock();
        } else if (view.getId() == R.id.delete) {
            //删除
            adapter.remove(upcomingData);
            //删除数据库数据
            UpcomingDataManager.getINSTANCE().deleteUpcomingData(upcomingData);
            // The badge is recounted after the delete. The event posted below also reaches
            // refreshQuadrants in this fragment, which reloads all four lists from the database.
            initAlarmClock();

            //通知饼状图刷新
            EventBus.getDefault().post(new RefreshPieChart(true));
        }

    }

    /**
     * Opens a MoveDialog for the long-pressed item. Choosing the item's current type only shows a
     * toast; choosing any other type removes the item from this list, saves the new type and posts
     * RefreshPieChart.
     */
    private void showMoveDialog(UpcomingAdapter adapter, int position) {

        // Taken from the list before the dialog opens, so the listener acts on this object and
        // removes it by identity rather than by position.
        UpcomingData upcomingData = adapter.getData().get(position);

        MoveDialog moveDialog = new MoveDialog(getActivity());
        moveDialog.setMoveTypeClickListener(new MoveDialog.MoveTypeClickListener() {
            @Override
            public void onTypeClick(int type) {
                // The chosen type is compared with the Constant.UPCOMING_TYPE_* value stored on
                // the item; equal values mean there is nothing to move.
                if (upcomingData.getType() == type) {
                    Toast.makeText(getContext(), getString(R.string.has_upcoming), Toast.LENGTH_SHORT).show();
                    return;
                }

                // The item leaves this quadrant's list here; the RefreshPieChart posted below
                // reloads the quadrants, so it shows in the target one at once.
                adapter.remove(upcomingData);
                upcomingData.setType(type);
                UpcomingDataManager.getINSTANCE().updateUpcomingData(upcomingData);

                Toast.makeText(getContext(), getString(R.string.move_success), Toast.LENGTH_SHORT).show();
                //通知饼状图刷新
                EventBus.getDefault().post(new RefreshPieChart(true));
            }
        });
        moveDialog.show();
    }

    /**
     * Set on the layout as its click handler in onCreateView. It is an inner, non-static class, so
     * each instance belongs to this fragment.
     */
    public class FourQuadrantHandler {

        public void onClick(View view) {
            if (view.getId() == R.id.alarm_clock) {

                // Both targets are ARouter paths taken from Constant, and navigation() opens
                // whatever screen is registered under that path.
                ARouter.getInstance().build(Constant.FOUR_QUADRANT_TODAY_UPCOMING_ACTIVITY).navigation();

            } else if (view.getId() == R.id.add) {

                ARouter.getInstance().build(Constant.FOUR_QUADRANT_CREATE_UPCOMING_ACTIVITY).navigation();
            }
        }
    }

    /**
     * EventBus calls this on the posting thread for each RefreshQuadrantSkin event; a true flag
     * makes it re-read and re-apply all four backgrounds.
     */
    @Subscribe
    public void refreshSkin(RefreshQuadrantSkin refreshQuadrantSkin) {

        //刷新背景皮肤
        if (refreshQuadrantSkin.isRefresh()){
            initBg();
        }
    }

    //刷新四象限
    @Subscribe
    public void refreshQuadrants(RefreshPieChart refreshPieChart) {
        // Each quadrant's cursor is reset before its load, so every list is replaced by its first
        // page rather than appended to; the badge is recounted last.
        if (refreshPieChart.isRefresh()) {
            urgentImportantPageInfo.reset();
            getUrgentImportantData();
            urgentPageInfo.reset();
            getUrgentData();
            importantPageInfo.reset();
            getImportantData();
            generalPageInfo.reset();
            getGeneralData();
            initAlarmClock();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Matches the register in onCreateView, so events stop reaching a fragment whose binding
        // views are gone.
        EventBus.getDefault().unregister(this);
    }
}
