/*
 * Full-size retry overlay with a message and a retry button, inflated through
 * ViewRetryLayoutBinding onto the colorBackground colour. The button text and click listener can
 * be set together, or the listener alone. The Helper companion replaces any earlier kit in a
 * ViewGroup under the id retry_layout_kit and removes it on hide.
 */
package com.evvalor.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.evvalor.app.databinding.ViewRetryLayoutBinding
import com.evvalor.com.google.earth.R

class RetryLayoutKit @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewRetryLayoutBinding

    init {
        setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorBackground, null))
        binding = ViewRetryLayoutBinding.inflate(LayoutInflater.from(context), this)
        isClickable = true // 不让点击下一层的视图
    }

    /**
     * 设置文本和监听事件
     */
    fun setOnRetryButton(@StringRes textId: Int, listener: View.OnClickListener?) {
        // getText keeps any styling in the string resource before it is passed to the CharSequence
        // overload.
        setOnRetryButton(resources.getText(textId), listener)
    }

    /**
     * 设置文本和监听事件
     */
    fun setOnRetryButton(text: CharSequence?, listener: View.OnClickListener?) {
        binding.btnRetryRefresh.setText(text)
        binding.btnRetryRefresh.setOnClickListener(listener)
    }

    /**
     * Keeps the current button text and replaces only the listener.
     */
    fun setOnRetryClickListener(listener: View.OnClickListener?) {
        binding.btnRetryRefresh.setOnClickListener(listener)
    }

    fun setText(text: CharSequence?) {
        // A null message leaves the current text in place, so this method cannot clear it.
        text?.let {
            binding.tvLoadingText.text = it
        }
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }


    companion object Helper {

        /**
         * 显示重试布局
         */
        fun show(
            view: View,
            message: CharSequence?,
            buttonText: CharSequence?,
            listener: View.OnClickListener? = null
        ) {
            // Each call replaces the kit that an earlier call added, so one hide removes it.
            // Views that are not a ViewGroup are ignored.
            if (view is ViewGroup) {
                hide(view)
                val kit = RetryLayoutKit(view.context)
                kit.setText(message)
                kit.setOnRetryButton(buttonText, listener)
                kit.id = R.id.retry_layout_kit
                kit.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Added as the last child with MATCH_PARENT, so it covers the whole parent and is
                // drawn above the earlier children.
                view.addView(kit)
            }
        }


        /**
         * 隐藏视图
         */
        fun hide(view: View) {
            if (view is ViewGroup) {
                // When no kit has the id, nothing is removed, so hide may be called when no kit is
                // shown.
                val kit = view.findViewById<RetryLayoutKit>(R.id.retry_layout_kit)
                if (kit != null) {
                    view.removeView(kit)
                }
            }
        }
    }
}
