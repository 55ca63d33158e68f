@file:JvmName("ImageViewExtKt")

package com.pelvivio.link.common.common.extentions

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * Loads the avatar at url; refresh skips the caches, for an avatar just changed under the same URL.
 */
fun ImageView.loadAvatarByURL(url: String, refresh: Boolean = false) {
    var options = RequestOptions.circleCropTransform()
    if (refresh) options = options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
    Glide.with(this).load(url).apply(options).into(this)
}

/**
 * Loads the image at its full URL, showing placeholder (0: none) until it arrives and error (or the
 * placeholder) if it cannot be loaded or url is empty.
 */
fun ImageView.loadImageWithFullUrl(url: String?, @DrawableRes placeholder: Int, error: Drawable?) {
    var options = RequestOptions()
    if (placeholder != 0) options = options.placeholder(placeholder).error(placeholder)
    if (error != null) options = options.error(error)
    Glide.with(this).load(url?.takeIf { it.isNotBlank() }).apply(options).into(this)
}
