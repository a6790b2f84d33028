/*
 * Gives each dialog screen one shared lifecycle. onAttach may inject dependencies and onCreate
 * fills route arguments. onCreateDialog sets the title and cancel rules, and onCreateView inflates
 * the data-bound layout. onViewCreated gets the view model, then calls bindViews, bindViewModel
 * and the impression hook in that order, and onStart sizes and styles the window. The view model
 * class comes from the subclass's first type argument. Subscriptions added through addDisposable
 * and listenOnClick share one composite that is cleared when the view is destroyed, so they end
 * with the view, not the fragment.
 */
package com.evlaza.common.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;

import dagger.android.support.AndroidSupportInjection;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

/**
 * A dialog with a data-bound layout and, unless its subclass names NoViewModel, a view model of
 * the type the subclass names. Its route arguments are injected before the dialog is built, and
 * its window takes the subclass's size, dim, animation and cancel rules.
 */
public abstract class BaseDialogFragment<VM extends ViewModel, B extends ViewDataBinding> extends DialogFragment {
    /**
     * Set in onCreateView; null before the view is created.
     */
    protected B mDataBinding;
    /**
     * Stays null when the subclass's first type argument is NoViewModel; otherwise it is set in
     * onViewCreated before bindViews runs.
     */
    protected VM mViewModel;
    /**
     * Cleared rather than disposed in onDestroyView, so it can take new subscriptions when the
     * view is created again.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    protected abstract int getLayoutRes();

    /**
     * Passed to Window.setLayout on each onStart; either pixels or a ViewGroup.LayoutParams
     * constant such as MATCH_PARENT.
     */
    protected abstract int getWidth();

    protected abstract int getHeight();

    /**
     * Called after the view model is obtained, so subclasses may use mViewModel here.
     */
    protected abstract void bindViews(View view);

    protected abstract void unbindViews();

    protected abstract void firebaseStatisticImpression();

    protected void bindViewModel() {
    }

    protected boolean needToInject() {
        return false;
    }

    /**
     * The default builds the view model through its no-argument constructor; subclasses whose view
     * models take injected arguments return a factory that can build them.
     */
    protected ViewModelProvider.Factory getViewModelFactory() {
        return new ViewModelProvider.NewInstanceFactory();
    }

    /** 0 keeps the theme's window animations. */
    protected int getWindowAnimations() {
        return 0;
    }

    /**
     * Passed to Window.setDimAmount: 0 leaves the content behind undimmed, 1 blacks it out.
     */
    protected float getDimAmount() {
        return 0.6f;
    }

    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    /**
     * false makes the dialog swallow the back key, as set up in onCreateDialog.
     */
    protected boolean isCanceledOnBackPressed() {
        return true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach, so injected fields are filled before the rest of
        // the lifecycle runs.
        if (needToInject()) {
            AndroidSupportInjection.inject(this);
        }
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and before onCreateDialog and onCreateView, so route-argument
        // fields are ready when those read them.
        ARouter.getInstance().inject(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestWindowFeature only works before the dialog's content is set, so it belongs here
        // rather than in onStart.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        if (!isCanceledOnBackPressed()) {
            // Returning true for KEYCODE_BACK consumes both its down and up events, so the dialog
            // is not cancelled; every other key returns false and is handled as usual.
            dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the dialog takes the root view itself.
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // null when the subclass names NoViewModel.
        Class<VM> viewModelClass = viewModelClass();
        if (viewModelClass != null) {
            // the screen's own view model of that class: one per screen hears the bus
            mViewModel = new ViewModelProvider(requireActivity(), getViewModelFactory()).get(viewModelClass);
        }
        // Views are bound before bindViewModel so that observers can update them, and the
        // impression is reported last, once per view creation.
        bindViews(view);
        bindViewModel();
        firebaseStatisticImpression();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // The transparent background lets the layout's own shape and corners show. Size, dim
            // and animations are applied again on every start, since the getters are read each
            // time.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(getWidth(), getHeight());
            window.setDimAmount(getDimAmount());
            if (getWindowAnimations() != 0) {
                window.setWindowAnimations(getWindowAnimations());
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Subclass unbinding runs first, then the view's subscriptions are dropped, so no
        // throttled click or stream reaches views that are going away.
        unbindViews();
        mDisposables.clear();
        super.onDestroyView();
    }

    protected void addDisposable(Disposable disposable) {
        mDisposables.add(disposable);
    }

    /**
     * Clicks on the view, one per second at most.
     */
    protected void listenOnClick(View view, Consumer<View> onClick) {
        // throttleFirst passes a click and drops the others for the next second: taps at 0 ms, 300
        // ms and 1200 ms give two calls. Each click is mapped to the view for the consumer.
        addDisposable(RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS).map(click -> view).subscribe(onClick));
    }

    /**
     * Dismisses without failing when the host's state is already saved or the dialog is gone.
     */
    protected void safeDismiss() {
        // Skipped when the fragment is not currently added, for example once it has already been
        // removed.
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    @SuppressWarnings("unchecked")
    private Class<VM> viewModelClass() {
        Class<?> type = getClass();
        // Walks up from the concrete class to the direct subclass of this class, so deeper
        // subclasses still find the type arguments. For Inner extends Middle extends
        // BaseDialogFragment<MyViewModel, MyBinding>, the loop stops at Middle.
        while (type.getSuperclass() != BaseDialogFragment.class) {
            type = type.getSuperclass();
        }
        // Index 0 is VM; the binding type at index 1 is not used here.
        Type argument = ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[0];
        // NoViewModel maps to null, which onViewCreated reads as having no view model.
        return argument == NoViewModel.class ? null : (Class<VM>) argument;
    }
}
