/*
 * Exposes the seven views of fragment_login as final fields, together with a
 * UnityMatchGameViewModel variable. The static inflate and bind methods pass the fragment_login
 * layout id to ViewDataBinding. ViewDataBinding creates the concrete subclass, which supplies the
 * views in the order the protected constructor lists them. The abstract setter writes mViewmodel
 * and getViewmodel reads it, so both share that one field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.block.escape.golden.R;
import com.evlaza.common.widget.customview.ShapeTextView;
import com.evlaza.unitygame.controller.unity_match_game.viewmodel.UnityMatchGameViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView facebookLogin;

  @NonNull
  public final LottieAnimationView giftLottie;

  @NonNull
  public final ShapeTextView guestLogin;

  @NonNull
  public final ImageView header;

  @NonNull
  public final TextView help;

  @NonNull
  public final TextView userAgreement;

  /**
   * Holds the layout's root view, not a child: the concrete binding passes its array slot 0, the
   * root, into this field.
   */
  @NonNull
  public final RelativeLayout userRegister;

  /**
   * Null until a setter runs, and getViewmodel hands it back unchanged, so callers must check for
   * null.
   */
  @Bindable
  protected UnityMatchGameViewModel mViewmodel;

  /**
   * Each view argument is assigned to the field of the same name, once, before any other method
   * can see the binding.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView facebookLogin, LottieAnimationView giftLottie, ShapeTextView guestLogin,
      ImageView header, TextView help, TextView userAgreement, RelativeLayout userRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookLogin = facebookLogin;
    this.giftLottie = giftLottie;
    this.guestLogin = guestLogin;
    this.header = header;
    this.help = help;
    this.userAgreement = userAgreement;
    this.userRegister = userRegister;
  }

  public abstract void setViewmodel(@Nullable UnityMatchGameViewModel viewmodel);

  @Nullable
  public UnityMatchGameViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. With attachToRoot true, the inflated
    // root becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so parent layout params are not applied and the caller must add
    // getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for a view already inflated from fragment_login. The cast
    // assumes that layout, and a view from any other layout does not produce a
    // FragmentLoginBinding.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
