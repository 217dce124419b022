/*
 * Declares the typed view references and the click-handler variable for the activity_changed_skin
 * layout, plus static factories that inflate that layout or bind a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_changed_skin, which yields the concrete subclass. Callers then pass a handler
 * through setChangedSkinHandler so that the five text views get a click listener.
 */
package com.norleren.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleren.setting.R;
import com.norleren.setting.activity.ChangedSkinActivity;

/**
 * Binding for activity_changed_skin: back and one view per quadrant.
 */
public abstract class ActivityChangedSkinBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView general;

  @NonNull
  public final TextView important;

  @NonNull
  public final TextView urgent;

  @NonNull
  public final TextView urgentImportant;

  @Bindable
  protected ChangedSkinActivity.ChangedSkinHandler mChangedSkinHandler;

  /**
   * Takes the views the subclass has already located; _localFieldCount is the number of observed
   * fields and goes straight to ViewDataBinding.
   */
  protected ActivityChangedSkinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, TextView general, TextView important, TextView urgent,
      TextView urgentImportant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.general = general;
    this.important = important;
    this.urgent = urgent;
    this.urgentImportant = urgentImportant;
  }

  /**
   * Implementations store the handler, mark it dirty and schedule a rebind. The rebind attaches
   * click listeners, or for null leaves the views without one.
   */
  public abstract void setChangedSkinHandler(
      @Nullable ChangedSkinActivity.ChangedSkinHandler changedSkinHandler);

  @Nullable
  public ChangedSkinActivity.ChangedSkinHandler getChangedSkinHandler() {
    return mChangedSkinHandler;
  }

  @NonNull
  public static ActivityChangedSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangedSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangedSkinBinding>inflateInternal(inflater, R.layout.activity_changed_skin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangedSkinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangedSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangedSkinBinding>inflateInternal(inflater, R.layout.activity_changed_skin, null, false, component);
  }

  public static ActivityChangedSkinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangedSkinBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangedSkinBinding)bind(component, view, R.layout.activity_changed_skin);
  }
}
