/*
 * Full-size loading overlay made of an icon and an optional label, inflated from
 * view_loading_layout. The label is hidden whenever its text is null. Each kit starts in the
 * non-light style, and setLightStyle switches background, icon and text colour together. The
 * Loader companion adds one kit per ViewGroup under the id loading_layout_kit, reuses it on later
 * calls and removes it on hide. Instance show and hide only toggle visibility.
 */
package com.evvalor.app.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.evvalor.com.google.earth.R

import o.Dialog

class LoadingLayoutKit @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Nullable because findViewById gives null when the id is missing, so every use goes through a
     * safe call.
     */
    private var textView: TextView? = null
    private var imageView: ImageView? = null


    init {
        View.inflate(context, R.layout.view_loading_layout, this)

        textView = findViewById(R.id.tv_loading_text)
        imageView = findViewById(R.id.loading_view)

        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, Dialog.SharedElementCallback.LoadingLayoutKit)
            val text: CharSequence? = array.getString(0)
            array.recycle()
            setText(text)
        }
        // Runs on every construction, so a new kit always starts on a white background with
        // colorLoading text.
        setLightStyle(false)
    }

    /**
     * Light style is transparent with a white icon and text; the other style has a white
     * background, so its icon and text take the loading colour.
     */
    fun setLightStyle(light: Boolean) {
        if (light) {
            setBackgroundColor(Color.TRANSPARENT)
            imageView?.setImageResource(R.drawable.ic_loading_white)
            textView?.setTextColor(Color.WHITE)
        } else {
            setBackgroundColor(Color.WHITE)
            textView?.setTextColor(ResourcesCompat.getColor(resources, R.color.colorLoading, null))
            imageView?.setImageResource(R.drawable.ic_loading)
        }
    }

    /**
     * A null text sets the label to GONE so it takes no space; the default argument lets setText()
     * hide it.
     */
    fun setText(text: CharSequence? = null) {
        textView?.let { textView ->
            if (text == null) {
                textView.visibility = View.GONE
            } else {
                textView.visibility = View.VISIBLE
                textView.text = text
            }
        }
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun showWithText(text: CharSequence?) {
        visibility = View.VISIBLE
        setText(text)
    }

    fun hide() {
        visibility = View.GONE
    }


    companion object Loader {
        /**
         * Resolves the string, label_loading_list by default, and passes it to show.
         */
        fun showRes(view: View, @StringRes id: Int = R.string.label_loading_list) {
            show(view, view.resources.getString(id))
        }

        fun show(view: View, text: CharSequence?) {
            if (view is ViewGroup) {
                // A kit found by id is reused and only its text changes, so repeated calls do not
                // stack overlays. A view that is not a ViewGroup is ignored.
                var kit = view.findViewById<LoadingLayoutKit>(R.id.loading_layout_kit)

                if (kit == null) {
                    kit = LoadingLayoutKit(view.context)
                    kit.id = R.id.loading_layout_kit
                    kit.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    kit.setText(text)
                    // Added as the last child with MATCH_PARENT, so it fills the parent and is
                    // drawn above the earlier children.
                    view.addView(kit)
                } else {
                    kit.setText(text)
                }
            }
        }

        fun hide(view: View) {
            if (view is ViewGroup) {
                // When no kit is found, nothing happens, so hide may be called when none is shown.
                val kit = view.findViewById<LoadingLayoutKit>(R.id.loading_layout_kit)
                if (kit != null) {
                    view.removeView(kit)
                }
            }
        }
    }
}
