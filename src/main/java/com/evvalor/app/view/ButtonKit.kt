/*
 * Compound button that inflates view_button and styles both its text view and its own background
 * from XML attributes. Text, colours, text size, vertical padding and four compound drawables are
 * read from the ButtonKit styleable by index. Without attrs, the text view keeps the layout's
 * values. The background is either the background attribute or the selector_button_kit drawable
 * tinted with the color attribute, which defaults to colorPrimary.
 */
package com.evvalor.app.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.evvalor.app.databinding.ViewButtonBinding
import com.evvalor.com.google.earth.R

import o.Dialog

class ButtonKit @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Bound once in init from the inflated layout; setText and getText read and write it directly.
     */
    private val textView: TextView

    init {
        View.inflate(context, R.layout.view_button, this)
        textView = ViewButtonBinding.bind(this).textView

        // These defaults apply when attrs is null or an attribute is unset: colorPrimary tint,
        // white text, no text and enabled.
        var centerDrawable: Drawable? = null
        var color = ResourcesCompat.getColor(resources, R.color.colorPrimary, null)
        var textColor = Color.WHITE
        var text: CharSequence? = null
        var enabled = true

        if (attrs != null) {
            // The numbers are positions in the styleable array; each getter returns the fallback
            // it is given when that position is unset.
            val array = context.obtainStyledAttributes(attrs, Dialog.SharedElementCallback.ButtonKit)
            text = array.getString(4)
            enabled = array.getBoolean(0, true)
            color = array.getColor(9, color)
            textColor = array.getColor(2, textColor)
            val leftDrawable = array.getDrawable(7)
            val leftDrawableFallback = array.getDrawable(10)
            val rightDrawableFallback = array.getDrawable(11)
            val topDrawable = array.getDrawable(5)
            val rightDrawable = array.getDrawable(8)
            val bottomDrawable = array.getDrawable(6)
            val backgroundDrawable = array.getDrawable(3)
            // Both fall back to the medium dimension resources. The size is already in pixels, so
            // it is set with COMPLEX_UNIT_PX and not scaled a second time. The padding goes on top
            // and bottom only.
            val textSize = array.getDimensionPixelSize(
                1,
                resources.getDimensionPixelSize(R.dimen.button_kit_medium_text_size)
            )
            val padding = array.getDimensionPixelSize(
                12,
                resources.getDimensionPixelSize(R.dimen.button_kit_medium_padding)
            )
            // Every attribute read must come before this recycle.
            array.recycle()

            // A background attribute replaces the default selector outright, so the color
            // attribute is then never applied.
            centerDrawable = backgroundDrawable

            textView.setTextColor(textColor)
            textView.setPadding(0, padding, 0, padding)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            textView.text = text

            // The left and right attributes at 7 and 8 win over the fallbacks at 10 and 11. The
            // drawables come without bounds, so they take their intrinsic size.
            textView.setCompoundDrawablesWithIntrinsicBounds(
                leftDrawable ?: leftDrawableFallback,
                topDrawable,
                rightDrawable ?: rightDrawableFallback,
                bottomDrawable
            )
        }

        // Without a background attribute, the default selector is tinted with color. It is
        // mutated first, so the tint stays on this button and does not reach the others that
        // share the resource's state. A RippleDrawable must have a GradientDrawable as layer 0,
        // or the cast throws.
        if (centerDrawable == null) {
            centerDrawable = ResourcesCompat.getDrawable(resources, R.drawable.selector_button_kit, null)?.mutate()

            val drawable = when (centerDrawable) {
                is GradientDrawable -> centerDrawable
                is RippleDrawable -> centerDrawable.getDrawable(0) as GradientDrawable
                else -> null
            }

            // When the selector is neither a gradient nor a ripple, no tint is applied.
            drawable?.setColor(color)

            background = centerDrawable
        } else {
            background = centerDrawable
        }

        // Defaults to true when attrs is null or position 0 is unset.
        isEnabled = enabled
    }

    fun setText(text: CharSequence?) {
        textView.text = text
    }

    fun getText(): CharSequence {
        return textView.text
    }
}
