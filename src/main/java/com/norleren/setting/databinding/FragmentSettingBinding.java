/*
 * Declares the typed view fields and the settingHandler variable for the fragment_setting layout,
 * plus static factories that inflate or bind that layout. The protected constructor fills the
 * fields once, with views that FragmentSettingBindingImpl takes from its mapped array.
 * setSettingHandler is abstract, and that subclass stores the handler and schedules a rebind.
 * Every inflate overload ends in inflateInternal with R.layout.fragment_setting, and both bind
 * overloads look up the binding of an already inflated view.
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
import com.norleren.setting.fragment.SettingFragment;

/**
 * Binding for fragment_setting: one view per settings item.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView callUs;

  @NonNull
  public final TextView changedSkin;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final TextView userGuidance;

  /**
   * Written by the subclass setter and read by its executeBindings; null until a handler is set.
   */
  @Bindable
  protected SettingFragment.SettingHandler mSettingHandler;

  /**
   * Views arrive as callUs, changedSkin, feedback, privacyPolicy, userAgreement, userGuidance; the
   * subclass passes them from slots 6, 1, 3, 5, 4, 2, so reordering parameters here must be
   * matched there.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callUs, TextView changedSkin, TextView feedback, TextView privacyPolicy,
      TextView userAgreement, TextView userGuidance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callUs = callUs;
    this.changedSkin = changedSkin;
    this.feedback = feedback;
    this.privacyPolicy = privacyPolicy;
    this.userAgreement = userAgreement;
    this.userGuidance = userGuidance;
  }

  /**
   * Implementations store the handler and request a rebind so the item click listeners follow it.
   */
  public abstract void setSettingHandler(@Nullable SettingFragment.SettingHandler settingHandler);

  @Nullable
  public SettingFragment.SettingHandler getSettingHandler() {
    return mSettingHandler;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the generated binding as this type.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view comes back detached.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_setting, since the lookup is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
