/*
 * Image view that spins while it is visible and attached to a window. The drawable comes from the
 * LoadingViewKit styleable, or from ic_loading when none is given. setVisibility and the attach
 * and detach callbacks start and stop one ObjectAnimator. The spinning flag makes a second start a
 * no-op while the animator runs.
 */
package com.evvalor.app.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.appcompat.widget.AppCompatImageView

import com.evvalor.com.google.earth.R

import o.Dialog

class LoadingViewKit @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var animator: ObjectAnimator? = null
    private var spinning = false

    init {
        var drawable: Drawable? = null

        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, Dialog.SharedElementCallback.LoadingViewKit)
            drawable = array.getDrawable(0)
            array.recycle()
        }

        if (drawable == null) {
            setImageResource(R.drawable.ic_loading)
        } else {
            setImageDrawable(drawable)
        }

        // This start may run before the view is attached; the later onAttachedToWindow call then
        // does nothing because spinning is already true.
        startSpin()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            startSpin()
        } else {
            stopSpin()
        }
    }


    /**
     * Spinning stops while the view is off the window, so a removed view is not kept by its
     * animator, and starts again when it is attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startSpin()
    }

    override fun onDetachedFromWindow() {
        stopSpin()
        super.onDetachedFromWindow()
    }

    private fun startSpin() {
        if (!spinning && visibility == View.VISIBLE) {
            spinning = true
            if (null == animator) {
                // One turn lasts 1500 ms at a constant speed and repeats without end. It stops at
                // 359, one degree short of 360, so the last frame and the restart at 0 do not show
                // the same angle.
                animator = ObjectAnimator.ofFloat(this, "rotation", 0F, 359F).apply {
                    repeatCount = ObjectAnimator.INFINITE
                    interpolator = LinearInterpolator()
                    duration = 1500
                }
                animator?.start()
            }
        }
    }

    private fun stopSpin() {
        // The animator is dropped, not just cancelled, so the next startSpin builds a new one that
        // begins again at 0 degrees.
        animator?.cancel()
        animator = null
        spinning = false
    }
}
