/*
 * Holds the single back view of activity_user_guidance and offers static factories that inflate
 * that layout or bind an existing view of it. Each factory ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.activity_user_guidance.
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

import com.norleren.setting.R;

/**
 * Binding for activity_user_guidance.
 * It has no layout variables and only holds the view references.
 */
public abstract class ActivityUserGuidanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  /**
   * The subclass passes in the back view it found by ID.
   */
  protected ActivityUserGuidanceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView back) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
  }

  @NonNull
  public static ActivityUserGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; attachToRoot decides whether the new
    // view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so that the library builds the matching concrete binding.
    return ViewDataBinding.<ActivityUserGuidanceBinding>inflateInternal(inflater, R.layout.activity_user_guidance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with a null parent and attachToRoot false, and returns a detached root view.
    return ViewDataBinding.<ActivityUserGuidanceBinding>inflateInternal(inflater, R.layout.activity_user_guidance, null, false, component);
  }

  /**
   * The view must come from activity_user_guidance, since the result is cast to this type.
   */
  public static ActivityUserGuidanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserGuidanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserGuidanceBinding)bind(component, view, R.layout.activity_user_guidance);
  }
}
