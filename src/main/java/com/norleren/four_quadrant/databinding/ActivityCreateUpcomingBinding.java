/*
 * Declares typed view fields and a bindable handler variable for the activity_create_upcoming
 * layout, plus static factories that either inflate that layout or attach to a hierarchy already
 * built from it. Every factory ends in the base class's inflateInternal or bind with that layout
 * id, and the concrete subclass fills the fields and wires the handler to the views. Callers
 * should set the handler through setCreateUpcomingHandler so that a rebind is scheduled; the
 * getter only reads the stored field.
 */
package com.norleren.four_quadrant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleren.four_quadrant.R;
import com.norleren.four_quadrant.activity.CreateUpcomingActivity;

public abstract class ActivityCreateUpcomingBinding extends ViewDataBinding {
  @NonNull
  public final TextView alarmReminder;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CheckBox checkBoxImportant;

  @NonNull
  public final CheckBox checkBoxUrgent;

  @NonNull
  public final ImageView create;

  @NonNull
  public final TextView curOffTime;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final View view;

  /**
   * Holds the handler whose onClick and onEditChanged methods the layout's listeners forward to;
   * it stays null until a handler is set.
   */
  @Bindable
  protected CreateUpcomingActivity.CreateUpcomingHandler mCreateUpcomingHandler;

  /**
   * Only stores the views it is given; the subclass finds them in the inflated hierarchy and
   * passes them in.
   */
  protected ActivityCreateUpcomingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alarmReminder, ImageView back, CheckBox checkBoxImportant, CheckBox checkBoxUrgent,
      ImageView create, TextView curOffTime, TextView textNum, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmReminder = alarmReminder;
    this.back = back;
    this.checkBoxImportant = checkBoxImportant;
    this.checkBoxUrgent = checkBoxUrgent;
    this.create = create;
    this.curOffTime = curOffTime;
    this.textNum = textNum;
    this.view = view;
  }

  /**
   * The implementation stores the handler and schedules a rebind, so passing null detaches the
   * listeners on the next binding pass.
   */
  public abstract void setCreateUpcomingHandler(
      @Nullable CreateUpcomingActivity.CreateUpcomingHandler createUpcomingHandler);

  @Nullable
  public CreateUpcomingActivity.CreateUpcomingHandler getCreateUpcomingHandler() {
    return mCreateUpcomingHandler;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the new hierarchy is added to
   * root.
   */
  @NonNull
  public static ActivityCreateUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateUpcomingBinding>inflateInternal(inflater, R.layout.activity_create_upcoming, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateUpcomingBinding>inflateInternal(inflater, R.layout.activity_create_upcoming, null, false, component);
  }

  public static ActivityCreateUpcomingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view's hierarchy came from activity_create_upcoming; the layout id
   * lets the base class pick the matching binding.
   */
  @Deprecated
  public static ActivityCreateUpcomingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateUpcomingBinding)bind(component, view, R.layout.activity_create_upcoming);
  }
}
