/*
 * Lists the upcoming items that fall within today, ten at a time, and lets the user mark them
 * complete or delete them. pageInfo is shared by every load: pull-to-refresh resets it and reloads
 * from the first page, the adapter's load-more module fetches the following pages, and each load
 * advances it by one. Completion toggles and deletions go straight to UpcomingDataManager, and a
 * deletion also posts RefreshPieChart.
 */
package com.norleren.four_quadrant.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.norleren.four_quadrant.R;
import com.norleren.four_quadrant.adapter.TodayUpcomingAdapter;
import com.norleren.four_quadrant.databinding.ActivityTodayUpcomingBinding;
import com.norleren.four_quadrant.db.UpcomingData;
import com.norleren.four_quadrant.db.UpcomingDataManager;
import com.yy.base.BaseActivity;
import com.yy.base.eventbus.RefreshPieChart;
import com.yy.base.utils.PageInfo;
import com.yy.base.utils.SizeUtil;
import com.yy.base.utils.SpacesItemDecoration;
import com.yy.base.utils.TimeUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TodayUpcomingActivity extends BaseActivity {
  private ActivityTodayUpcomingBinding todayUpcomingBinding;

  private TodayUpcomingAdapter todayUpcomingAdapter;

  private PageInfo pageInfo;
  /**
   * Page size for each query, and the threshold for deciding whether more pages may follow.
   */
  private static final int DATA_SIZE = 10;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTransparent();
    todayUpcomingBinding = DataBindingUtil.setContentView(this,R.layout.activity_today_upcoming);
    todayUpcomingBinding.back.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    initAdapter();
  }
  /*
  获取今日日程适配器适配数据
   */
  private void initAdapter() {
    pageInfo = new PageInfo();
    todayUpcomingBinding.refreshTodayUpcoming.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
      @Override
      public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Resetting before the load makes the next query fetch the first page and replace the list
        // instead of appending.
        pageInfo.reset();
        getUpcomingData();
      }

      @Override
      public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false leaves BGARefreshLayout's own load-more unused, because paging is done
        // by the adapter's load-more module.
        return false;
      }
    });
    BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, false);
    refreshViewHolder.setPullDownRefreshText("下拉刷新");
    refreshViewHolder.setReleaseRefreshText("松开刷新");
    refreshViewHolder.setRefreshingText("刷新中...");
    todayUpcomingBinding.refreshTodayUpcoming.setRefreshViewHolder(refreshViewHolder);

    todayUpcomingBinding.refreshTodayUpcoming.setIsShowLoadingMoreView(false);


    todayUpcomingAdapter = new TodayUpcomingAdapter(R.layout.rcv_today_upcoming_item);
    todayUpcomingBinding.rcvTodayUpcoming.setLayoutManager(new LinearLayoutManager(getBaseContext()));
    todayUpcomingBinding.rcvTodayUpcoming.addItemDecoration(
        new SpacesItemDecoration(SizeUtil.dp2px(getBaseContext(),20), SizeUtil.dp2px(getBaseContext(),11)));
    todayUpcomingBinding.rcvTodayUpcoming.setAdapter(todayUpcomingAdapter);
    // Child clicks arrive only for the ids registered through addChildClickViewIds below.
    todayUpcomingAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        dealWithData(todayUpcomingAdapter,view,position);

      }
    });
    todayUpcomingAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore() {
        getUpcomingData();
      }
    });
    todayUpcomingAdapter.getLoadMoreModule().setAutoLoadMore(true);
    // With this off, load-more is not triggered when the first page does not fill the screen.
    todayUpcomingAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

    todayUpcomingAdapter.addChildClickViewIds(R.id.complete,R.id.delete);

    // The first page is loaded at once, without waiting for a pull-to-refresh.
    getUpcomingData();
  }

  /*
  获取数据
   */
  private void getUpcomingData() {
    //分页获取今日日程
    List<UpcomingData> todayUpcoming = UpcomingDataManager.getINSTANCE().getTodayUpcoming(TimeUtil.getDayBeginTime(), TimeUtil.getDayEndTime(), pageInfo.getPage(),DATA_SIZE);



    // Called on every load, so the refresh indicator stops whether the load came from
    // pull-to-refresh, load-more or onCreate.
    todayUpcomingBinding.refreshTodayUpcoming.endRefreshing();
    
    // The first page replaces the adapter's list, and later pages are appended.
    if (pageInfo.isFirstPage()){
      todayUpcomingAdapter.setList(todayUpcoming);
    }else {
      todayUpcomingAdapter.addData(todayUpcoming);
    }

    // Only a load-more call updates the footer. A full page of 10 reports complete because more
    // may follow, while a short page such as 7 reports the end. The first page always reports
    // complete.
    if (todayUpcomingAdapter.getLoadMoreModule().isLoading()) {
      if (pageInfo.isFirstPage() || todayUpcoming.size() >= DATA_SIZE) {
        todayUpcomingAdapter.getLoadMoreModule().loadMoreComplete();
      } else {
        todayUpcomingAdapter.getLoadMoreModule().loadMoreEnd();
      }
    }

    // The page advances after each load, so the next load-more asks for the page that follows.
    pageInfo.nextPage();
  }

  /*
  处理数据
   */
  private void dealWithData(TodayUpcomingAdapter adapter, View view, int position) {
    // position indexes the adapter's current list, so the item is read before any removal.
    UpcomingData upcomingData = adapter.getData().get(position);
    int viewId = view.getId();
    if (viewId==R.id.complete) {
      // The toggled flag is redrawn and then saved; it does not post RefreshPieChart.
      upcomingData.setIsComplete(!upcomingData.getIsComplete());
      adapter.notifyItemChanged(position);
      UpcomingDataManager.getINSTANCE().updateUpcomingData(upcomingData);
    }else if (viewId==R.id.delete) {
      // The item is removed from the list and from the database, and the pie chart is told to
      // refresh.
      adapter.remove(upcomingData);
      UpcomingDataManager.getINSTANCE().deleteUpcomingData(upcomingData);
      //更新饼状图信息
      EventBus.getDefault().post(new RefreshPieChart(true));
    }
  }


}
