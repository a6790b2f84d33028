/*
 * Binding type for the dialog_big_bonus layout, giving typed access to its close and
 * top-decoration images, its title, desc and tip texts, and a ShapeLinearLayout content container.
 * Callers get an instance through the static inflate or bind methods, which pass
 * R.layout.dialog_big_bonus to ViewDataBinding helpers. The subclass created there fills these
 * fields through the protected constructor. The root view itself has no field here.
 */
package com.evlaza.unitygame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.block.escape.golden.R;
import com.evlaza.common.widget.customview.ShapeLinearLayout;

public abstract class DialogBigBonusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ShapeLinearLayout content;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topDecor;

  /**
   * Arguments are stored in the order given, so the subclass must pass each view to the parameter
   * whose name matches it; the two ImageViews and three TextViews could be swapped without a type
   * error.
   */
  protected DialogBigBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ShapeLinearLayout content, TextView desc, TextView tip, TextView title,
      ImageView topDecor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.content = content;
    this.desc = desc;
    this.tip = tip;
    this.title = title;
    this.topDecor = topDecor;
  }

  @NonNull
  public static DialogBigBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component to DataBindingUtil's default one, the same choice the other
    // non-deprecated overloads make.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBigBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBigBonusBinding>inflateInternal(inflater, R.layout.dialog_big_bonus, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBigBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBigBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no container layout params until the
    // caller adds it somewhere.
    return ViewDataBinding.<DialogBigBonusBinding>inflateInternal(inflater, R.layout.dialog_big_bonus, null, false, component);
  }

  public static DialogBigBonusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBigBonusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a dialog_big_bonus tree.
    return (DialogBigBonusBinding)bind(component, view, R.layout.dialog_big_bonus);
  }
}
