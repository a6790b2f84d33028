/*
 * Exposes slot-machine data and actions as RxJava observables, each delivering on the Android main
 * thread. Logged-in users get slot info from SlotApi. Logged-out users get it from a bundled
 * lucky_slot.json asset, parsed on an io thread through Gson and LuckySlotInfoType. Count refresh,
 * the ad reward and both kinds of spin go straight to SlotApi.
 */
package com.evlaza.unitygame.controller.slot.viewmodel

import com.google.gson.Gson
import com.evlaza.common.helper.asset.AssetReader
import com.evlaza.common.base.BaseViewModel
import com.evlaza.model.slot.SlotApi
import com.evlaza.model.slot.types.LuckySlotInfo
import com.evlaza.model.slot.types.SlotLeftResult
import com.evlaza.model.slot.types.SlotResult
import com.evlaza.unitygame.app.App
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class SlotViewModel @Inject constructor(
  private val mBus: EventBus,
  private val mSlotApi: SlotApi,
  private val mGson: Gson
) : BaseViewModel() {

  /**
   * Registration happens at construction; constructor properties are assigned before init blocks,
   * so mBus is already set for getBus.
   */
  init {
    registerEventBus()
  }

  val slotInfo: Observable<LuckySlotInfo>
    get() = if (App.getInstance().isLoggedIn) {
      mSlotApi.luckySlotInfo
        .observeOn(AndroidSchedulers.mainThread())
    } else {
      // fromCallable defers the asset read and parse until subscription, and subscribeOn moves
      // that work off the main thread.
      Observable.fromCallable {
        mGson.fromJson(
          AssetReader.readString("lucky_slot.json"),
          LuckySlotInfoType().type
        ) as LuckySlotInfo
      }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

  override fun getBus(): EventBus = mBus

  fun refreshSlotCount(): Observable<SlotLeftResult> =
    mSlotApi.refreshSlotLeftCount().observeOn(AndroidSchedulers.mainThread())

  fun watchAdIncreaseSlotCount(id: Int): Observable<SlotLeftResult> =
    mSlotApi.watchAdIncreaseSlotCount(id)
      .observeOn(AndroidSchedulers.mainThread())

  fun startJackpotLuckySlotSpin(): Observable<SlotResult> =
    mSlotApi.jackpotLuckySlotSpin().observeOn(AndroidSchedulers.mainThread())

  fun startNormalLuckySlotSpin(): Observable<SlotResult> =
    mSlotApi.normalLuckySlotSpin().observeOn(AndroidSchedulers.mainThread())
}
