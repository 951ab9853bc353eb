/*
 * Describes a placed element by x, y, scale and rotation, as either colored text or a bitmap
 * sticker. Being sealed, a `when` over it is exhaustive with just these two subclasses.
 */
package telvirix.hello.core.model.media

import android.graphics.Bitmap

sealed class MediaRestorationModel(
    open val x: Float,
    open val y: Float,
    open val scale: Float,
    open val rotation: Float
) {
    /**
     * Overrides the shared properties so equals, hashCode and copy include them.
     */
    data class Text(
        override val x: Float,
        override val y: Float,
        override val scale: Float,
        override val rotation: Float,
        val text: String,
        val color: Int,
    ) : MediaRestorationModel(x, y, scale, rotation)

    /**
     * Unlike Text, this holds a Bitmap.
     */
    data class Sticker(
        override val x: Float,
        override val y: Float,
        override val scale: Float,
        override val rotation: Float,
        val bitmap: Bitmap
    ) : MediaRestorationModel(x, y, scale, rotation)
}
