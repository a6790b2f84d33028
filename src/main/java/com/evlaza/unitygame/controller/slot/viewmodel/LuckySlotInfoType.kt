/*
 * Captures LuckySlotInfo as a Gson TypeToken subclass so fromJson receives its full Type.
 */
package com.evlaza.unitygame.controller.slot.viewmodel

import com.google.gson.reflect.TypeToken
import com.evlaza.model.slot.types.LuckySlotInfo

internal class LuckySlotInfoType : TypeToken<LuckySlotInfo>()
