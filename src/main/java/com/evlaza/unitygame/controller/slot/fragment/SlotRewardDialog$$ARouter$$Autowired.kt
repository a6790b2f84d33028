/*
 * Fills the two autowired fields of SlotRewardDialog from its fragment arguments, under the keys
 * jackpot_slot and result_value. It logs an error for each field that is still null afterwards. It
 * also fetches ARouter's SerializationService, which the two field reads here do not use.
 */
package com.evlaza.unitygame.controller.slot.fragment

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SlotRewardDialog$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SlotRewardDialog
        // arguments!! throws when the dialog was given no Bundle; a missing key yields false here
        // and 0 for result_value, as Bundle defaults.
        substitute.mJackpotSlot = substitute.arguments!!.getBoolean("jackpot_slot")
        if (substitute.mJackpotSlot == null) {
            Log.e(
                "ARouter::",
                "The field 'mJackpotSlot' is null, in class '" + SlotRewardDialog::class.java.name + "!"
            )
        }
        substitute.mResultValue = substitute.arguments!!.getInt("result_value")
        if (substitute.mResultValue == null) {
            Log.e(
                "ARouter::",
                "The field 'mResultValue' is null, in class '" + SlotRewardDialog::class.java.name + "!"
            )
        }
    }
}
