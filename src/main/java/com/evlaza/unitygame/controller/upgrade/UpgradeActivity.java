/*
 * Fills the upgrade prompt with the version's title, name, size and release notes, and passes the
 * Upgrade tap to the view model. The base class reaches the layout, bus and view model binding
 * through the overridden hooks. bindView reads mVersionInfo without a null check, so the route
 * must supply "version_info".
 */
package com.evlaza.unitygame.controller.upgrade;

import android.text.format.Formatter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.block.escape.golden.R;
import com.evlaza.model.common.types.VersionInfo;
import com.evlaza.unitygame.base.BaseViewModelActivity;
import com.evlaza.unitygame.controller.upgrade.viewmodel.UpgradeViewModel;
import com.evlaza.unitygame.databinding.ActivityUpgradeBinding;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Tells of a newer version: Upgrade opens its store page, Later closes the prompt.
 */
@Route(path = "/upgrade/activity")
public class UpgradeActivity extends BaseViewModelActivity<UpgradeViewModel, ActivityUpgradeBinding> {
  @Autowired(name = "version_info")
  VersionInfo mVersionInfo;

  @Inject
  EventBus mBus;

  @Override
  protected EventBus getBus() {
    return mBus;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_upgrade;
  }

  @Override
  protected void bindViewModel() {
    super.bindViewModel();
    mDataBinding.setViewmodel(mViewModel);
  }

  @Override
  protected void bindView() {
    mDataBinding.title.setText(mVersionInfo.title());
    mDataBinding.version.setText(mVersionInfo.versionName());
    // formatShortFileSize turns the byte count into a short, locale-formatted size string with a
    // unit.
    mDataBinding.appSize.setText(Formatter.formatShortFileSize(this, mVersionInfo.appSize()));
    mDataBinding.versionInfo.setText(mVersionInfo.releaseNotes());
    mDataBinding.later.setOnClickListener(v -> finish());
    mDataBinding.upgrade.setOnClickListener(v -> {
      // upgrade runs before finish, so the view intent is sent while this activity is still alive.
      // The activity closes after the tap either way.
      mViewModel.upgrade(mVersionInfo);
      finish();
    });
  }
}
