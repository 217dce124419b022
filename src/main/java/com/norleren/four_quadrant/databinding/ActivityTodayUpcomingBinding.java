/*
 * Holds typed references to the today-upcoming screen's back button, sliding-menu RecyclerView,
 * pull-to-refresh layout and a plain view. Static factories either inflate the
 * activity_today_upcoming layout or bind to a hierarchy already built from it. The class declares
 * no bindable variables, so it only gives view lookup, and each factory overload passes through to
 * the base class with the layout id.
 */
package com.norleren.four_quadrant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.norleren.four_quadrant.R;
import com.liuzhenlin.simrv.SlidingItemMenuRecyclerView;

public abstract class ActivityTodayUpcomingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final SlidingItemMenuRecyclerView rcvTodayUpcoming;

  @NonNull
  public final BGARefreshLayout refreshTodayUpcoming;

  @NonNull
  public final View view;

  /**
   * Only assigns the views passed in; the subclass first finds them in the hierarchy.
   */
  protected ActivityTodayUpcomingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, SlidingItemMenuRecyclerView rcvTodayUpcoming,
      BGARefreshLayout refreshTodayUpcoming, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.rcvTodayUpcoming = rcvTodayUpcoming;
    this.refreshTodayUpcoming = refreshTodayUpcoming;
    this.view = view;
  }

  @NonNull
  public static ActivityTodayUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot controls whether the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTodayUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTodayUpcomingBinding>inflateInternal(inflater, R.layout.activity_today_upcoming, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTodayUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTodayUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, which leaves the caller to add the returned
    // root view.
    return ViewDataBinding.<ActivityTodayUpcomingBinding>inflateInternal(inflater, R.layout.activity_today_upcoming, null, false, component);
  }

  public static ActivityTodayUpcomingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTodayUpcomingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_today_upcoming.
    return (ActivityTodayUpcomingBinding)bind(component, view, R.layout.activity_today_upcoming);
  }
}
