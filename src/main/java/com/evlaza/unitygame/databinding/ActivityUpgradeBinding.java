/*
 * Exposes the views of the activity_upgrade layout as typed final fields, plus one bindable
 * UpgradeViewModel slot, for code that inflates or binds that layout. The static inflate and bind
 * factories are the entry points, and each ends in a ViewDataBinding helper called with
 * R.layout.activity_upgrade. The concrete subclass chosen there fills every field through the
 * protected constructor. The view model is written only through the abstract setViewmodel and read
 * back through getViewmodel.
 */
package com.evlaza.unitygame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.block.escape.golden.R;
import com.evlaza.unitygame.controller.upgrade.viewmodel.UpgradeViewModel;

public abstract class ActivityUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final TextView appSize;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView hasDownload;

  @NonNull
  public final ImageView header;

  @NonNull
  public final TextView later;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView upgrade;

  @NonNull
  public final TextView version;

  @NonNull
  public final TextView versionInfo;

  /**
   * Holds whatever a subclass last stored through setViewmodel, and stays null until then, which
   * is also what getViewmodel returns.
   */
  @Bindable
  protected UpgradeViewModel mViewmodel;

  /**
   * Each argument is assigned as is, so whatever view the subclass casts from its slot array ends
   * up in the public field of the same name.
   */
  protected ActivityUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appSize, LinearLayout buttonLayout, View divider, TextView hasDownload,
      ImageView header, TextView later, RelativeLayout rootView, TextView title, TextView upgrade,
      TextView version, TextView versionInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appSize = appSize;
    this.buttonLayout = buttonLayout;
    this.divider = divider;
    this.hasDownload = hasDownload;
    this.header = header;
    this.later = later;
    this.rootView = rootView;
    this.title = title;
    this.upgrade = upgrade;
    this.version = version;
    this.versionInfo = versionInfo;
  }

  public abstract void setViewmodel(@Nullable UpgradeViewModel viewmodel);

  @Nullable
  public UpgradeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null unless the app installs one, so
    // this overload behaves like the deprecated one called with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root. With a null
    // root, the attach flag has no parent to act on.
    return ViewDataBinding.<ActivityUpgradeBinding>inflateInternal(inflater, R.layout.activity_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a window or container itself.
    return ViewDataBinding.<ActivityUpgradeBinding>inflateInternal(inflater, R.layout.activity_upgrade, null, false, component);
  }

  public static ActivityUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpgradeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already holds an inflated activity_upgrade tree; the cast relies on the
    // view coming from that layout.
    return (ActivityUpgradeBinding)bind(component, view, R.layout.activity_upgrade);
  }
}
