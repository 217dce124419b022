/*
 * Holds the confirm view of dialog_call_us and static factories that inflate that layout or bind
 * an existing view of it. There are no variables, so callers work with confirm directly.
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
 * Binding for dialog_call_us.
 * It has no layout variables and only holds the view references.
 */
public abstract class DialogCallUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  /**
   * Receives the confirm view from the subclass; the field count goes to ViewDataBinding.
   */
  protected DialogCallUsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
  }

  @NonNull
  public static DialogCallUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCallUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which concrete binding to create.
    return ViewDataBinding.<DialogCallUsBinding>inflateInternal(inflater, R.layout.dialog_call_us, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCallUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCallUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller receives a detached root view.
    return ViewDataBinding.<DialogCallUsBinding>inflateInternal(inflater, R.layout.dialog_call_us, null, false, component);
  }

  /**
   * Expects a view inflated from dialog_call_us; the result is cast to this type.
   */
  public static DialogCallUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCallUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCallUsBinding)bind(component, view, R.layout.dialog_call_us);
  }
}
