/*
 * Declares the view fields and the handler slot for the fragment_four_quadrant layout, along with
 * the static ways to obtain a binding for it. The constructor only stores views it is handed. A
 * concrete subclass locates those views and implements setFourQuadrantHandler, which wires the
 * handler to them. Callers either inflate the layout or bind an already inflated view, and both
 * paths pass the layout resource id to the data binding library.
 */
package com.norleren.four_quadrant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.norleren.four_quadrant.R;
import com.norleren.four_quadrant.fragment.FourQuadrantFragment;
import com.liuzhenlin.simrv.SlidingItemMenuRecyclerView;

public abstract class FragmentFourQuadrantBinding extends ViewDataBinding {
  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView alarmClock;

  @NonNull
  public final TextView alarmClockNum;

  @NonNull
  public final LinearLayout general;

  @NonNull
  public final View horizontal;

  @NonNull
  public final LinearLayout important;

  @NonNull
  public final SlidingItemMenuRecyclerView rcvGeneral;

  @NonNull
  public final SlidingItemMenuRecyclerView rcvImportant;

  @NonNull
  public final SlidingItemMenuRecyclerView rcvUrgent;

  @NonNull
  public final SlidingItemMenuRecyclerView rcvUrgentImportant;

  @NonNull
  public final BGARefreshLayout refreshGeneral;

  @NonNull
  public final BGARefreshLayout refreshImportant;

  @NonNull
  public final BGARefreshLayout refreshUrgent;

  @NonNull
  public final BGARefreshLayout refreshUrgentImportant;

  @NonNull
  public final LinearLayout urgent;

  @NonNull
  public final LinearLayout urgentImportant;

  @NonNull
  public final View vertical;

  @NonNull
  public final View view;

  @Bindable
  protected FourQuadrantFragment.FourQuadrantHandler mFourQuadrantHandler;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The views must already
   * be located when this runs, since they are stored in final fields.
   */
  protected FragmentFourQuadrantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add, ImageView alarmClock, TextView alarmClockNum, LinearLayout general,
      View horizontal, LinearLayout important, SlidingItemMenuRecyclerView rcvGeneral,
      SlidingItemMenuRecyclerView rcvImportant, SlidingItemMenuRecyclerView rcvUrgent,
      SlidingItemMenuRecyclerView rcvUrgentImportant, BGARefreshLayout refreshGeneral,
      BGARefreshLayout refreshImportant, BGARefreshLayout refreshUrgent,
      BGARefreshLayout refreshUrgentImportant, LinearLayout urgent, LinearLayout urgentImportant,
      View vertical, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.alarmClock = alarmClock;
    this.alarmClockNum = alarmClockNum;
    this.general = general;
    this.horizontal = horizontal;
    this.important = important;
    this.rcvGeneral = rcvGeneral;
    this.rcvImportant = rcvImportant;
    this.rcvUrgent = rcvUrgent;
    this.rcvUrgentImportant = rcvUrgentImportant;
    this.refreshGeneral = refreshGeneral;
    this.refreshImportant = refreshImportant;
    this.refreshUrgent = refreshUrgent;
    this.refreshUrgentImportant = refreshUrgentImportant;
    this.urgent = urgent;
    this.urgentImportant = urgentImportant;
    this.vertical = vertical;
    this.view = view;
  }

  /**
   * The subclass stores the handler, marks it dirty and requests a rebind; passing null detaches
   * the handler from the views.
   */
  public abstract void setFourQuadrantHandler(
      @Nullable FourQuadrantFragment.FourQuadrantHandler fourQuadrantHandler);

  @Nullable
  public FourQuadrantFragment.FourQuadrantHandler getFourQuadrantHandler() {
    // Returns null before any handler is set or after null has been passed to the setter.
    return mFourQuadrantHandler;
  }

  @NonNull
  public static FragmentFourQuadrantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFourQuadrantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<FragmentFourQuadrantBinding>inflateInternal(inflater, R.layout.fragment_four_quadrant, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFourQuadrantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFourQuadrantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view whose layout parameters are not taken from any
    // parent.
    return ViewDataBinding.<FragmentFourQuadrantBinding>inflateInternal(inflater, R.layout.fragment_four_quadrant, null, false, component);
  }

  @NonNull
  public static FragmentFourQuadrantBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFourQuadrantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_four_quadrant, since the
    // layout id chooses the binding class.
    return (FragmentFourQuadrantBinding)bind(component, view, R.layout.fragment_four_quadrant);
  }
}
