/*
 * Holds the back view and the skin RecyclerView of activity_skin_list, with static factories that
 * inflate the layout or bind an existing view of it. There is no variable to set, so callers use
 * the two fields directly. Every factory ends in inflateInternal or bind with
 * R.layout.activity_skin_list.
 */
package com.norleren.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norleren.setting.R;

/**
 * Binding for activity_skin_list. It has no layout variables and only holds the view references.
 */
public abstract class ActivitySkinListBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final RecyclerView rcvSkin;

  /**
   * Receives the two views the subclass looked up by ID.
   */
  protected ActivitySkinListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, RecyclerView rcvSkin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.rcvSkin = rcvSkin;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; the default component comes
   * from DataBindingUtil.
   */
  @NonNull
  public static ActivitySkinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySkinListBinding>inflateInternal(inflater, R.layout.activity_skin_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySkinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySkinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied, and the caller
    // attaches the root itself.
    return ViewDataBinding.<ActivitySkinListBinding>inflateInternal(inflater, R.layout.activity_skin_list, null, false, component);
  }

  /**
   * Only for a view inflated from activity_skin_list; the result is cast to this type.
   */
  public static ActivitySkinListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySkinListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySkinListBinding)bind(component, view, R.layout.activity_skin_list);
  }
}
