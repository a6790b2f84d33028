/*
 * Builds the item views for a broadcast ticker, each a single centered TextView that shows an
 * entity's text with its optional icon on the left. A new view is styled once and tagged with a
 * ViewHolder. A non-null referenceView is reused by reading that tag back, so only its text and
 * icon are rewritten.
 */
package com.evlaza.unitygame.controller.slot.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StyleRes
import com.evlaza.common.utils.display.ScreenUtils
import com.evlaza.common.widget.broadcast_view.BroadcastAdapter
import com.evlaza.common.widget.broadcast_view.BroadcastEntity

class RewardBroadcastAdapter(private val context: Context, @StyleRes private val textAppearance: Int) : BroadcastAdapter<BroadcastEntity>() {

    /**
     * A single view type, 0, covers every entity.
     */
    override fun getViewTypes(): IntArray {
        return intArrayOf(0)
    }

    override fun getView(entity: BroadcastEntity, referenceView: View?): View {
        var holder: ViewHolder?
        val itemView: View

        if (referenceView == null) {
            holder = ViewHolder()
            val tv = TextView(context)
            // A textAppearance of 0 means no style was given, so a 12sp white default is used;
            // otherwise the style resource is applied, through the int overload on API 23 and up
            // and the deprecated context overload below that.
            if (textAppearance == 0) {
                tv.textSize = 12f
                tv.setTextColor(Color.WHITE)
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tv.setTextAppearance(textAppearance)
                } else {
                    @Suppress("DEPRECATION")
                    tv.setTextAppearance(tv.context, textAppearance)
                }
            }

            tv.gravity = Gravity.CENTER
            tv.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            tv.compoundDrawablePadding = ScreenUtils.dpToPx(12) // 图标与文本间距

            holder.textView = tv
            itemView = tv
            itemView.tag = holder
        } else {
            holder = referenceView.tag as ViewHolder
            itemView = referenceView
        }

        val textView = holder.textView

        textView?.run {
            text = entity.text()

            // Passing null when there is no icon also clears an icon left on a reused view by an
            // earlier entity.
            val drawable = if (entity.icon() == null)
                null
            else
                BitmapDrawable(context.resources, entity.icon())

            setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }

        return itemView
    }

    inner class ViewHolder {
        var textView: TextView? = null
    }
}
