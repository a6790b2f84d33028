/*
 * A draggable floating widget that shows a progress ring with a countdown and switches to a
 * looping Lottie animation once progress reaches mMaxProgress. Progress callbacks from the
 * progress view clamp the value, update the countdown text and store it under
 * "lucky_bag_progress"; refresh and showEmptyState read that stored value back. The state field is
 * 0 while counting and 1 once the ready animation is shown, and pause, refresh and showEmptyState
 * branch on it. Touch handling moves the view with layout() while dragging, writes the final
 * position into RelativeLayout margins on release, fires the click listener for short taps, and
 * snaps to a side edge when dragging is allowed.
 */
package com.evlaza.common.widget.customview

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.airbnb.lottie.LottieAnimationView
import com.evlaza.common.R
import com.evlaza.common.core.event.EventHub
import com.evlaza.common.core.time.TimeFormatter
import com.evlaza.common.utils.display.ScreenUtils
import com.evlaza.common.utils.model.Preferences
import timber.log.Timber
import kotlin.math.abs

class LuckyBagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Defaults to 40; setMaxProgress keeps this and the progress view's maximum in step.
     */
    var mMaxProgress = 40
    private lateinit var userRegion: String
    private var canDrag = true

    private val touchSlop: Int

    private val statusBarHeight: Int
    private var parentWidth: Int = 0
    private var parentHeight: Int = 0
    private var lastRawX: Int = 0
    private var lastRawY: Int = 0
    private var downRawX: Int = 0
    private var downRawY: Int = 0
    private var lastClickTime: Long = 0
    private var touchDownTime: Long = 0
    private var clickListener: OnClickListener? = null

    private var touchTime: Long = 0
    /**
     * 0 while counting or empty, 1 after showReadyAnimation; resetToEmpty and refresh set it back
     * to 0.
     */
    private var state: Int = 0

    private val animationView: LottieAnimationView
    private val progressView: FireworkProgressView
    private val countdownView: TextView

    init {
        LayoutInflater.from(getContext()).inflate(R.layout.ui_home_lucky_bag, this)

        val viewConfiguration = ViewConfiguration.get(context.applicationContext)
        touchSlop = viewConfiguration.scaledTouchSlop

        statusBarHeight = ScreenUtils.getStatusBarHeight(getContext())

        animationView = findViewById(R.id.lucky_bag)
        progressView = findViewById(R.id.progress)
        countdownView = findViewById(R.id.lucky_bag_countdown)

        // Progress above the maximum is clamped, so with mMaxProgress 40 a report of 45 stores 40,
        // shows TimeFormatter.format(0) and starts the ready animation, while a report of 10 shows
        // TimeFormatter.format(30).
        progressView.setProgressAction { progress ->
            Timber.d("Lucky Bag progress %s", progress)
            val min = Math.min(progress, mMaxProgress)
            countdownView.text = TimeFormatter.format((mMaxProgress - min).toLong())
            Preferences.putInt("lucky_bag_progress", min)
            if (min >= mMaxProgress) {
                showReadyAnimation()
            }
        }
        // Each EventHub touch records its value and tries to return to the empty display;
        // showEmptyState ignores it in the ready state or mid-animation, and release() unregisters
        // it.
        EventHub.getInstance().setTouchListener {
            touchTime = it
            showEmptyState()
        }
    }

    fun setMaxProgress(maxProgress: Int) {
        this.mMaxProgress = maxProgress
        progressView.setMaxProgress(maxProgress)
    }

    /**
     * Turning dragging off snaps the view to the nearest side edge at once.
     */
    fun setCanDrag(canDrag: Boolean) {
        this.canDrag = canDrag
        if (!canDrag) {
            animateToEdge()
        }
    }

    /**
     * Must be called before progress reaches the maximum, because showReadyAnimation reads this
     * lateinit field.
     */
    fun setUserRegion(userRegion: String) {
        this.userRegion = userRegion
    }

    // 获取父容器开尺寸
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The cached parent size bounds both drag clamping and edge snapping; until the first
        // layout pass both are 0.
        super.onLayout(changed, left, top, right, bottom)

        val viewGroup = getParent()
        if (viewGroup is ViewGroup) {
            parentWidth = viewGroup.width
            parentHeight = viewGroup.height
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastRawX = event.rawX.toInt()
                downRawX = lastRawX
                lastRawY = event.rawY.toInt()
                downRawY = lastRawY
                touchDownTime = System.currentTimeMillis()
            }
            MotionEvent.ACTION_MOVE -> {
                // Offsets are taken from the previous move event, not the down point, so each move
                // adds only the latest delta.
                val offsetX = event.rawX.toInt() - lastRawX
                val offsetY = event.rawY.toInt() - lastRawY

                // Clamps horizontally to 0..parentWidth - width; for example parentWidth 1080,
                // width 200, left 900 and a 50 px move give r = 1150, so l becomes 880.
                var l = left + offsetX
                if (l < 0) {
                    l = 0
                }

                var r = width + l
                if (r > parentWidth) {
                    l = parentWidth - width
                    r = parentWidth
                }

                // Top stays at least 2 px below the status bar height, and bottom stays within the
                // parent.
                var t = top + offsetY
                if (t < statusBarHeight + 2) {
                    t = statusBarHeight + 2
                }

                var b = height + t
                if (b > parentHeight) {
                    t = parentHeight - height
                    b = parentHeight
                }

                // Bounds and last positions are still computed when dragging is off, so the view
                // simply stays where it is.
                if (canDrag) {
                    layout(l, t, r, b)
                }

                lastRawX = event.rawX.toInt()
                lastRawY = event.rawY.toInt()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 将当前位置写回 LayoutParams
                setLayoutParams(applyMargins(left, top, 0, 0))

                val rawX = event.rawX
                val rawY = event.rawY
                // The gesture counts as a move when either axis drifted more than the system touch
                // slop from the down point.
                val isMove = abs(rawX - downRawX) > touchSlop || abs(rawY - downRawY) > touchSlop

                // A click fires only for a non-move released within 500 ms, and at most once per
                // 3000 ms of elapsed realtime, so rapid repeated taps are dropped.
                if (clickListener != null && !isMove && System.currentTimeMillis() - touchDownTime <= 500 && SystemClock.elapsedRealtime() - lastClickTime > 3000) {
                    clickListener?.onClick(this)
                    lastClickTime = SystemClock.elapsedRealtime()
                }

                if (canDrag) animateToEdge()
            }
            else -> {
            }
        }
        return true
    }

    override fun setOnClickListener(onClickListener: OnClickListener) {
        this.clickListener = onClickListener
    }

    /**
     * Hides progress and countdown and loops a region-specific Lottie file: "IN" uses the in_
     * asset, every other region the us_ asset.
     */
    private fun showReadyAnimation() {
        resetProgressView()
        progressView.setVisibility(View.INVISIBLE)
        countdownView.setVisibility(View.INVISIBLE)
        if (TextUtils.equals(userRegion, "IN")) {
            animationView.setAnimation("lottie/in_lucky_bag_ready.json")
        } else {
            animationView.setAnimation("lottie/us_lucky_bag_ready.json")
        }
        animationView.loop(true)
        animationView.playAnimation()

        state = 1
    }

    /**
     * Snaps to whichever side holds the view's centre, and the duration scales with distance, so
     * crossing the full parent width takes 600 ms; with parentWidth 1000, width 200 and left 300,
     * the centre 400 is at most 500, so the target is 0, the offset is 300 and the duration is 180
     * ms.
     */
    private fun animateToEdge() {
        val l = left
        val c = l + width / 2
        val targetX = if (c <= parentWidth / 2) 0 else parentWidth - width
        val offset = Math.abs(l - targetX)
        val duration = (offset / parentWidth.toFloat() * 2 * 300).toLong()

        ValueAnimator.ofInt(l, targetX).apply {
            this.duration = duration
            repeatCount = 0
            interpolator = FastOutSlowInInterpolator()
            addUpdateListener {
                val x = it.animatedValue as Int
                // Each frame writes the left margin directly and keeps the current top.
                layoutParams = applyMargins(x, top, 0, 0)
            }
            start()
        }
    }

    /**
     * Restores the empty image and the stored progress only while counting and while the progress
     * view is idle.
     */
    private fun showEmptyState() {
        if (state != 0 || progressView.isAnimating()) return

        progressView.visibility = View.VISIBLE
        countdownView.visibility = View.VISIBLE
        animationView.cancelAnimation()
        animationView.setImageResource(R.drawable.ic_lucky_bag_empty)
        progressView.updateProgress(Preferences.getInt("lucky_bag_progress", 0))
    }

    private fun resetProgressView() {
        progressView.cancelAnimation()
    }

    /**
     * Sets state back to 0 and shows zero progress on screen without writing to Preferences.
     */
    fun resetToEmpty() {
        state = 0
        progressView.visibility = View.VISIBLE
        countdownView.visibility = View.VISIBLE
        progressView.updateProgress(0)
        animationView.cancelAnimation()
        animationView.setImageResource(R.drawable.ic_lucky_bag_empty)
    }

    /**
     * Stops only the animation that belongs to the current state and leaves state unchanged, so
     * refresh can resume it.
     */
    fun pause() {
        when (state) {
            0 -> resetProgressView()
            1 -> animationView.cancelAnimation()
            else -> {
            }
        }
    }

    /**
     * At or above the maximum it replays the existing loop if already in the ready state with
     * progress hidden, and otherwise builds the ready animation afresh; below the maximum it
     * returns to counting with the stored value.
     */
    fun refresh() {
        val progress = Preferences.getInt("lucky_bag_progress", 0)
        if (progress >= mMaxProgress) {
            if (state == 1 && progressView.visibility == View.INVISIBLE) {
                animationView.playAnimation()
            } else {
                showReadyAnimation()
            }
        } else {
            state = 0
            progressView.visibility = View.VISIBLE
            countdownView.visibility = View.VISIBLE
            animationView.cancelAnimation()
            animationView.setImageResource(R.drawable.ic_lucky_bag_empty)
            progressView.updateProgress(progress)
        }
    }

    fun release() {
        clickListener = null
        EventHub.getInstance().setTouchListener(null)
    }

    /**
     * Casts the current params, so the parent must be a RelativeLayout; the same params object is
     * changed in place and returned for reassignment.
     */
    private fun applyMargins(l: Int, t: Int, r: Int, b: Int): RelativeLayout.LayoutParams {
        val params = layoutParams as RelativeLayout.LayoutParams
        params.setMargins(l, t, r, b)
        return params
    }

}
