/*
 * Binding type for the content_view layout, exposing one FrameLayout named content for code that
 * places other views inside it. The static inflate and bind overloads all end in ViewDataBinding
 * helpers keyed by R.layout.content_view. The overloads without a component pass DataBindingUtil's
 * default one. The subclass created there assigns the frame through the protected constructor.
 */
package com.evlaza.unitygame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.block.escape.golden.R;

public abstract class ContentViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  protected ContentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static ContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root is only a parent for layout params and an attach target; with a null root, the returned
    // tree is unattached whatever attachToRoot says.
    return ViewDataBinding.<ContentViewBinding>inflateInternal(inflater, R.layout.content_view, root, attachToRoot, component);
  }

  @NonNull
  public static ContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving placement of the returned root to the caller.
    return ViewDataBinding.<ContentViewBinding>inflateInternal(inflater, R.layout.content_view, null, false, component);
  }

  public static ContentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated content_view tree.
    return (ContentViewBinding)bind(component, view, R.layout.content_view);
  }
}
