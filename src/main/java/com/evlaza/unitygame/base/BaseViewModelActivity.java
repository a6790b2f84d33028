package com.evlaza.unitygame.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.evlaza.unitygame.app.App;

import java.lang.reflect.ParameterizedType;

/**
 * A screen with a data-bound layout and a view model of the type its subclass names.
 */
public abstract class BaseViewModelActivity<VM extends ViewModel, B extends ViewDataBinding> extends BaseActivity {
    protected VM mViewModel;
    protected B mDataBinding;

    protected abstract int getLayoutId();

    protected abstract void bindView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        bindViewModel();
        bindView();
    }

    /**
     * Creates the view model through the app's factory; subclasses bind it after calling super.
     */
    @SuppressWarnings("unchecked")
    protected void bindViewModel() {
        Class<VM> viewModelClass = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
        mViewModel = new ViewModelProvider(this, App.getInstance().getViewModelFactory()).get(viewModelClass);
    }
}
