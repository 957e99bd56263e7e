/*
 * Wraps Glide for images: asynchronous loads into an ImageView that wait for layout before sizing,
 * a cross-fade builder that callers adjust and then bind, and blocking Bitmap and Drawable loads.
 * loadAndApply chains loadWithCrossFade, the caller's options and applyTo, in that order.
 */
package o

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

object ComponentCallbacks2 {

    /**
     * 通用加载（带占位图支持）
     */
    @JvmStatic
    fun ImageView.loadInto(
        model: Any?,
        placeholder: Int? = null
    ) {
        val request = Glide.with(this).load(model)
        // One resource id serves as both the placeholder and the error image; a null placeholder
        // leaves both unset.
        placeholder?.let {
            request.placeholder(it).error(it)
        }
        // waitForLayout makes Glide take the view's size after its layout pass instead of its
        // current size.
        request.into(DrawableImageViewTarget(this).waitForLayout())
    }

    /**
     * 加载图片资源（带渐显动画）
     */
    @JvmStatic
    fun ImageView.loadWithCrossFade(resId: String?): RequestBuilder<android.graphics.drawable.Drawable> {
        val transition = DrawableTransitionOptions.withCrossFade(
            DrawableCrossFadeFactory.Builder()
                .setCrossFadeEnabled(true)
                .build()
        )
        // Nothing loads until the returned builder goes to applyTo or into.
        return Glide.with(this).load(resId).transition(transition)
    }

    /**
     * 应用 [RequestBuilder] 并绑定到目标 View
     */
    @JvmStatic
    fun RequestBuilder<android.graphics.drawable.Drawable>.applyTo(
        target: ImageView
    ) {
        into(DrawableImageViewTarget(target).waitForLayout())
    }

    /**
     * 自定义适配器加载（可修改请求参数）
     */
    @JvmStatic
    fun ImageView.loadAndApply(
        resId: String?,
        applyOptions: RequestBuilder<android.graphics.drawable.Drawable>.() -> RequestBuilder<android.graphics.drawable.Drawable> = { this }
    ) {
        val builder = loadWithCrossFade(resId)
        val options = applyOptions(builder)
        options.applyTo(this)
    }

    /**
     * 加载为 Bitmap（可阻塞线程同步调用）
     */
    @JvmStatic
    fun android.content.Context.loadBitmap(model: Any?): Bitmap {
        // submit().get() blocks until the load ends; Glide rejects this call on the main thread,
        // and a load failure surfaces as an ExecutionException.
        return Glide.with(this).asBitmap().load(model).submit().get()
    }

    /**
     * 加载为 Drawable（可阻塞线程同步调用）
     */
    @JvmStatic
    fun android.content.Context.loadDrawable(model: Any?): Drawable {
        return Glide.with(this).asDrawable().load(model).submit().get()
    }
}
