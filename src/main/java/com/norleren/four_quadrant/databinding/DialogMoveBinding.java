/*
 * Gives typed access to the move dialog's four option texts (general, important, urgent and
 * urgentImportant), one more text view and a plain view. It also holds the bindable
 * MoveDialog.MoveHandler variable. Static factories either inflate the dialog_move layout or bind
 * to a hierarchy already built from it, and every one passes through to the base class with that
 * layout id.
 */
package com.norleren.four_quadrant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norleren.four_quadrant.R;
import com.norleren.four_quadrant.dialog.MoveDialog;

public abstract class DialogMoveBinding extends ViewDataBinding {
  @NonNull
  public final TextView general;

  @NonNull
  public final TextView important;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView urgent;

  @NonNull
  public final TextView urgentImportant;

  @NonNull
  public final View view2;

  /**
   * Stays null until a handler is set; getMoveHandler returns this field as it is.
   */
  @Bindable
  protected MoveDialog.MoveHandler mMoveHandler;

  protected DialogMoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView general, TextView important, TextView textView, TextView urgent,
      TextView urgentImportant, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.general = general;
    this.important = important;
    this.textView = textView;
    this.urgent = urgent;
    this.urgentImportant = urgentImportant;
    this.view2 = view2;
  }

  public abstract void setMoveHandler(@Nullable MoveDialog.MoveHandler moveHandler);

  @Nullable
  public MoveDialog.MoveHandler getMoveHandler() {
    return mMoveHandler;
  }

  @NonNull
  public static DialogMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated hierarchy is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMoveBinding>inflateInternal(inflater, R.layout.dialog_move, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<DialogMoveBinding>inflateInternal(inflater, R.layout.dialog_move, null, false, component);
  }

  public static DialogMoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMoveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_move.
    return (DialogMoveBinding)bind(component, view, R.layout.dialog_move);
  }
}
