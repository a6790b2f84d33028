package com.evlaza.unitygame.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.unitygame.app.App;
import com.jakewharton.rxbinding2.view.RxView;

import dagger.android.support.AndroidSupportInjection;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.ParameterizedType;
import java.util.concurrent.TimeUnit;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * A fragment with a data-bound layout and a view model of the type its subclass names. It is
 * injected from the graph and its route's arguments, and registered on the app's bus while its
 * view exists.
 */
public abstract class BaseViewModelFragment<VM extends ViewModel, B extends ViewDataBinding> extends Fragment {
    protected FragmentActivity mActivity;
    protected VM mViewModel;
    protected B mDataBinding;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private ProgressDialog mProgress;

    protected abstract int getLayoutRes();

    protected abstract void bindViews(View view);

    protected abstract EventBus getBus();

    @Override
    public void onAttach(@NonNull Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        mActivity = (FragmentActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus bus = getBus();
        if (bus != null && !bus.isRegistered(this)) {
            try {
                bus.register(this);
            } catch (EventBusException e) {
                // no subscriber methods: nothing to receive
            }
        }
        bindViewModel();
        bindViews(view);
        onLazyInitView(savedInstanceState);
    }

    /**
     * Creates the view model through the app's factory; subclasses bind it after calling super.
     */
    @SuppressWarnings("unchecked")
    protected void bindViewModel() {
        Class<VM> viewModelClass = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
        // the screen's own view model of that class: one per screen hears the bus
        mViewModel = new ViewModelProvider(requireActivity(), App.getInstance().getViewModelFactory()).get(viewModelClass);
    }

    /**
     * Runs once the view is bound, for work that needs the fragment on screen.
     */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Animations for entering and leaving; none by default.
     */
    public FragmentAnimator onCreateFragmentAnimator() {
        return null;
    }

    /**
     * Returns true when this fragment consumed the back press.
     */
    public boolean onBackPressedSupport() {
        return false;
    }

    /**
     * Releases what bindViews set up; runs when the view goes.
     */
    protected void unbindViews() {
    }

    @Override
    public void onDestroyView() {
        unbindViews();
        EventBus bus = getBus();
        if (bus != null) {
            bus.unregister(this);
        }
        hideProgress();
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
        addDisposable(RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS).map(click -> view).subscribe(onClick));
    }

    /**
     * Leaves this fragment: pops the back stack, or removes it when it is the root.
     */
    public void pop() {
        FragmentManager manager = getParentFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        } else {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    protected void showDialog(DialogFragment dialog) {
        dialog.show(getChildFragmentManager(), dialog.getClass().getName());
    }

    protected void showProgress() {
        if (mProgress == null) {
            mProgress = new ProgressDialog(mActivity);
            mProgress.setCancelable(false);
        }
        mProgress.show();
    }

    protected void hideProgress() {
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
    }
}
