/*
 * Shows a fixed-width, cancellable big-bonus dialog whose description embeds a formatted cash
 * string, then styles that string in bold red, and whose tip line reports the highest finished
 * match-3 level read from preferences.
 */
package com.evlaza.unitygame.controller.unity_match_game.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.block.escape.golden.R;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;
import com.evlaza.common.utils.display.ScreenUtils;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;
import com.evlaza.common.utils.model.Preferences;
import com.evlaza.unitygame.app.App;
import com.evlaza.unitygame.databinding.DialogBigBonusBinding;
import com.evlaza.unitygame.widget.analytics.AnalyticsLogger;

import org.jetbrains.annotations.NotNull;

@Route(path = "/unity_match_game/big_bonus_dialog")
public class BigBonusDialog extends BaseDialogFragment<NoViewModel, DialogBigBonusBinding> {
  @Override
  protected int getLayoutRes() {
    return R.layout.dialog_big_bonus;
  }

  @Override
  protected int getWidth() {
    return ScreenUtils.dpToPx(320);
  }

  @Override
  protected int getHeight() {
    return ViewGroup.LayoutParams.WRAP_CONTENT;
  }

  @Override
  protected boolean isCanceledOnBackPressed() {
    return true;
  }

  @Override
  protected boolean isCanceledOnTouchOutside() {
    return true;
  }

  @Override
  protected void bindViews(View view) {
    listenOnClick(mDataBinding.close, v -> safeDismiss());

    // The description must be set before LinkBuilder runs, because the link finds its target by
    // matching the cash string inside this text. getCashString is called again below and must
    // produce the identical string, or nothing is styled.
    mDataBinding.desc.setText(getString(R.string.big_bonus_desc, getCashString()));

    Link link = new Link(getCashString())
        .setTextColor(Color.parseColor("#FF0000"))
        .setUnderlined(false)
        .setBold(true);

    LinkBuilder.on(mDataBinding.desc)
        .addLink(link)
        .build();

    mDataBinding.tip.setText(getString(R.string.big_bonus_tip, String.valueOf(getFinishedMaxLevel())));
  }

  @Override
  protected void unbindViews() {

  }

  @NotNull
  private String getCashString() {
    // Formats the app's current cash with a second argument: 550 when the region is exactly "IN",
    // and 110 for any other region, including null.
    return getString(R.string.cash_formatter, App.getInstance().getCash(), TextUtils.equals(App.getInstance().getRegion(), "IN") ? 550 : 110);
  }

  private int getFinishedMaxLevel() {
    // Defaults to 0 when the key was never stored, so the tip then shows level 0.
    return Preferences.getInt("match_3_finished_max_level", 0);
  }

  @Override
  protected void firebaseStatisticImpression() {
    AnalyticsLogger.logEvent("custom_dialog_impressions", "match_3_big_bonus_dialog");
  }
}
