/*
 * Declares the typed view fields and the calendar-handler variable of the fragment_calendar
 * binding, with static inflate and bind entry points. Each entry point ends in ViewDataBinding,
 * which resolves the layout through the registered mappers and so returns the concrete generated
 * subclass. That subclass implements setCalendarHandler and decides when the handler reaches the
 * views.
 */
package com.norleren.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.norleren.calendar.R;
import com.norleren.calendar.fragment.CalendarFragment;

/**
 * Binding for fragment_calendar: its views plus the calendar handler.
 */
public abstract class FragmentCalendarBinding extends ViewDataBinding {
  @NonNull
  public final TextView add;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView lunar;

  @NonNull
  public final TextView monthAndDay;

  @NonNull
  public final RecyclerView rcvCalendar;

  @NonNull
  public final BGARefreshLayout refreshCalendar;

  @NonNull
  public final TextView year;

  @NonNull
  public final TextView zoom;

  /**
   * Held here so getCalendarHandler needs no subclass code; the subclass setter writes it before
   * scheduling a rebind.
   */
  @Bindable
  protected CalendarFragment.CalendarHandler mCalendarHandler;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * are stored as given, in the order the subclass passes them.
   */
  protected FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView add, CalendarLayout calendarLayout, CalendarView calendarView, TextView lunar,
      TextView monthAndDay, RecyclerView rcvCalendar, BGARefreshLayout refreshCalendar,
      TextView year, TextView zoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.lunar = lunar;
    this.monthAndDay = monthAndDay;
    this.rcvCalendar = rcvCalendar;
    this.refreshCalendar = refreshCalendar;
    this.year = year;
    this.zoom = zoom;
  }

  public abstract void setCalendarHandler(
      @Nullable CalendarFragment.CalendarHandler calendarHandler);

  @Nullable
  public CalendarFragment.CalendarHandler getCalendarHandler() {
    return mCalendarHandler;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters; the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, null, false, component);
  }

  public static FragmentCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_calendar; the mapper throws for
    // a wrong tag on such a view.
    return (FragmentCalendarBinding)bind(component, view, R.layout.fragment_calendar);
  }
}
