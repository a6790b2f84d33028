/*
 * Makes a RecyclerView list of slot icons look endless: it reports Int.MAX_VALUE items and wraps
 * each position with modulo onto the real data.
 */
package com.evlaza.unitygame.controller.slot.adapter

import androidx.databinding.DataBindingUtil
import com.block.escape.golden.R
import com.chad.library.adapter.base.BaseViewHolder
import com.evlaza.common.helper.ImageUrlHelper
import com.evlaza.common.widget.recyclerview.BaseRecyclerAdapter
import com.evlaza.model.slot.types.Slot
import com.evlaza.unitygame.databinding.UiSlotItemBinding

class SlotAdapter : BaseRecyclerAdapter<Slot>(R.layout.ui_slot_item) {

    override fun getItemViewType(position: Int): Int {
        val size = data.size + headerLayoutCount + footerLayoutCount
        // Wraps the position over data plus headers and footers; with 3 slots and none of either,
        // position 7 maps to 1. An empty total falls back to 1 so the modulo never divides by
        // zero.
        return super.getItemViewType(position % if (size <= 0) 1 else size)
    }

    override fun convert(helper: BaseViewHolder, item: Slot) {
        DataBindingUtil.bind<UiSlotItemBinding>(helper.itemView)?.run {
            icon.setImageURI(ImageUrlHelper.imageUri(item.iconUrl()))
            executePendingBindings()
        }
    }

    override fun getItem(position: Int): Slot? {
        return data[position % data.size]
    }

    // 配合 getItem 取模实现循环滚动
    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }
}
