/*
 * Opens a version's download link from the upgrade prompt by starting a view intent with the
 * injected context. In this class the bus is used only by getBus.
 */
package com.evlaza.unitygame.controller.upgrade.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.evlaza.common.base.BaseViewModel;
import com.evlaza.model.common.types.VersionInfo;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class UpgradeViewModel extends BaseViewModel {
  private final EventBus mBus;
  private final Context mContext;

  @Inject
  public UpgradeViewModel(EventBus bus, Context context) {
    mBus = bus;
    mContext = context;
  }

  @Override
  protected EventBus getBus() {
    return mBus;
  }

  /**
   * Opens the version's download page, or the app's store page when it has none.
   */
  public void upgrade(VersionInfo versionInfo) {
    String url = versionInfo.downloadUrl();
    // TextUtils.isEmpty treats both null and "" as missing, so either one falls back to the store
    // page for this package.
    if (TextUtils.isEmpty(url)) {
      url = "https://play.google.com/store/apps/details?id=" + mContext.getPackageName();
    }
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    // The injected context may not be an activity, and starting an activity from a non-activity
    // context needs FLAG_ACTIVITY_NEW_TASK.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    mContext.startActivity(intent);
  }
}
