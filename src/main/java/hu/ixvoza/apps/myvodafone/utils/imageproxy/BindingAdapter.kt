/*
 * Builds one Glide request per call: a source without "://" is tried as a drawable name, and
 * otherwise it is loaded as given. A themed fallback drawable covers loading, failure and a null
 * source, and at most one transform is picked, by priority. AspectRatioCrop does the ratio crop
 * and keys Glide's caches by its ratio.
 */
package hu.ixvoza.apps.myvodafone.utils.imageproxy

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import images.FallbackImageTheme
import images.ImageAspectRatio
import java.security.MessageDigest

/**
 * Loads an image into the view. The source is a URL, or the name of a drawable of the app.
 * [rounded] crops it to a circle, [keepOriginal] leaves it untransformed, [aspectRatio] crops it to
 * that ratio, and [fallbackImageTheme] picks the fallback image shown while loading and when the
 * source is missing or fails.
 */
fun src(
    view: ImageView,
    source: String?,
    rounded: Boolean?,
    keepOriginal: Boolean?,
    aspectRatio: ImageAspectRatio?,
    fallbackImageTheme: FallbackImageTheme?
) {
    val context = view.context
    // getIdentifier gives 0 when no drawable has that name, and a null source or one containing
    // "://" also ends at 0, so in those cases the string itself, even if null, becomes the model.
    val drawableId = source?.takeUnless { it.contains("://") }
        ?.let { context.resources.getIdentifier(it, "drawable", context.packageName) } ?: 0
    var request = Glide.with(view).load(if (drawableId != 0) drawableId else source)
    if (fallbackImageTheme != null) {
        // fallback_image_16_9_red, fallback_image_16_9_white or fallback_image_1_1
        val name = if (aspectRatio == ImageAspectRatio.ONE_TO_ONE) "fallback_image_1_1"
        else "fallback_image_16_9_" + if (fallbackImageTheme == FallbackImageTheme.RED) "red" else "white"
        // If the chosen fallback drawable does not exist, the request gets no placeholder, error
        // or fallback image at all.
        val fallbackId = context.resources.getIdentifier(name, "drawable", context.packageName)
        if (fallbackId != 0) {
            request = request.placeholder(fallbackId).error(fallbackId).fallback(fallbackId)
        }
    }
    when {
        keepOriginal == true -> request = request.dontTransform()
        rounded == true -> request = request.circleCrop()
        aspectRatio != null -> request = request.transform(AspectRatioCrop(aspectRatio))
    }
    request.into(view)
}

/** Center-crops the loaded bitmap to the given width to height ratio. */
private class AspectRatioCrop(private val ratio: ImageAspectRatio) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // Compares the bitmap's shape with the ratio by cross-multiplying, to stay in integers. A
        // 1920x1000 bitmap at 16:9 gives 1920*9=17280 > 1000*16=16000, so it is too wide and is
        // cut to 1000*16/9=1777 by 1000; a too tall one keeps its width instead.
        return if (width * ratio.height > height * ratio.width) {
            TransformationUtils.centerCrop(pool, toTransform, height * ratio.width / ratio.height, height)
        } else {
            TransformationUtils.centerCrop(pool, toTransform, width, width * ratio.height / ratio.width)
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The ratio's name goes into the cache key, and equals and hashCode agree with it, so
        // crops with different ratios never share a cached bitmap.
        messageDigest.update("imageproxy.AspectRatioCrop.$ratio".toByteArray(CHARSET))
    }

    override fun equals(other: Any?) = other is AspectRatioCrop && other.ratio == ratio

    override fun hashCode() = ratio.hashCode()
}
