/*
 * Binding type for the dialog_login layout, exposing its root RelativeLayout as userBind together
 * with a ShapeRelativeLayout content area, the dialogFacebookLogin ShapeTextView, a header image
 * and a title. The static inflate and bind overloads pass R.layout.dialog_login to ViewDataBinding
 * helpers, and the no-component variants use DataBindingUtil's default component. The subclass
 * built by those helpers assigns every field through the protected constructor.
 */
package com.evlaza.unitygame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.block.escape.golden.R;
import com.evlaza.common.widget.customview.ShapeRelativeLayout;
import com.evlaza.common.widget.customview.ShapeTextView;

public abstract class DialogLoginBinding extends ViewDataBinding {
  @NonNull
  public final ShapeRelativeLayout content;

  @NonNull
  public final ShapeTextView dialogFacebookLogin;

  @NonNull
  public final ImageView dialogHeader;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes slot 0 here, so this field is the same view as the binding's root.
   */
  @NonNull
  public final RelativeLayout userBind;

  /**
   * Fields are assigned in parameter order and never reassigned, so each keeps the view located at
   * construction.
   */
  protected DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeRelativeLayout content, ShapeTextView dialogFacebookLogin, ImageView dialogHeader,
      TextView title, RelativeLayout userBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.dialogFacebookLogin = dialogFacebookLogin;
    this.dialogHeader = dialogHeader;
    this.title = title;
    this.userBind = userBind;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root;
    // otherwise root only supplies layout params, or nothing if null.
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached and with no parent, so the caller must place the returned root.
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, null, false, component);
  }

  public static DialogLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated dialog_login tree.
    return (DialogLoginBinding)bind(component, view, R.layout.dialog_login);
  }
}
