/*
 * Gives typed access to the three text views of the exit dialog and static helpers to inflate
 * R.layout.dialog_unity_exit or bind an inflated copy. The helpers without a component use
 * DataBindingUtil's default one. The Impl subclass fills cancel, content and ok in its
 * constructor.
 */
package com.evlaza.unitygame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.block.escape.golden.R;

/**
 * Binding for R.layout.dialog_unity_exit. The root view is not one of the fields.
 */
public abstract class DialogUnityExitBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView ok;

  /**
   * Arguments come in the order cancel, content, ok, which is not the slot order, so the subclass
   * remaps them.
   */
  protected DialogUnityExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView content, TextView ok) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.content = content;
    this.ok = ok;
  }

  /**
   * root gives the layout params and, when attachToRoot is true, also becomes the parent.
   */
  @NonNull
  public static DialogUnityExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of the overload above, marked deprecated.
   */
  @Deprecated
  @NonNull
  public static DialogUnityExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUnityExitBinding>inflateInternal(inflater, R.layout.dialog_unity_exit, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is returned detached.
   */
  @NonNull
  public static DialogUnityExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUnityExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUnityExitBinding>inflateInternal(inflater, R.layout.dialog_unity_exit, null, false, component);
  }

  /**
   * The view must have been inflated from dialog_unity_exit.
   */
  public static DialogUnityExitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnityExitBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUnityExitBinding)bind(component, view, R.layout.dialog_unity_exit);
  }
}
