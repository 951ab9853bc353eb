/*
 * Draws the source bitmap into a pooled ARGB_8888 bitmap of the same size and paints the overlay
 * drawable over it. Equality, the hash and the disk cache key all come from the class name plus
 * overlayRes, so Glide treats two instances with the same drawable as one transformation.
 */
package imaging

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import app.container.AppContainer
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.charset.StandardCharsets
import java.security.MessageDigest

/**
 * Glide transformation that draws the drawable [overlayRes] over the loaded bitmap, scaled to its bounds.
 */
class OverlayTransformation(private val overlayRes: Int) : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // The output takes the source's size, not outWidth and outHeight: a 200x100 input gives a
        // 200x100 output whatever the target asks for.
        val output = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        output.setHasAlpha(true)
        val canvas = Canvas(output)
        canvas.drawBitmap(toTransform, 0f, 0f, null)
        // If the drawable cannot be resolved, the copy is returned with no overlay.
        ContextCompat.getDrawable(AppContainer.appComponent.getApplication(), overlayRes)?.let {
            it.setBounds(0, 0, output.width, output.height)
            it.draw(canvas)
        }
        return output
    }

    override fun equals(other: Any?): Boolean = other is OverlayTransformation && other.overlayRes == overlayRes

    override fun hashCode(): Int = ID.hashCode() * 31 + overlayRes

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((ID + overlayRes).toByteArray(StandardCharsets.UTF_8))
    }

    private companion object {
        val ID: String = OverlayTransformation::class.java.name
    }
}
