@file:JvmName("ShadowBitmaps")

package ui.shadow

import android.graphics.Bitmap
import android.view.View

/** This view's size drawn with the shadow [config] describes, with anti-aliased default paints. */
fun View.toShadowBitmap(config: ShadowConfig): Bitmap =
    ShadowRenderer.`drawShadowToBitmap$default`(this, config, null, null, 6, null)
