package imageloading

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Glide listener that runs onLoaded once the resource is ready, and onFailed (if given) when it
 * cannot be loaded. Glide still delivers the resource and handles failures itself.
 */
class ImageLoadListener<T>(private val onFailed: (() -> Unit)? = null, private val onLoaded: () -> Unit) : RequestListener<T> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean): Boolean {
        onFailed?.invoke()
        return false
    }

    override fun onResourceReady(resource: T & Any, model: Any, target: Target<T>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        onLoaded()
        return false
    }
}
