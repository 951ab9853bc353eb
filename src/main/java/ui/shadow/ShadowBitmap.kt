package ui.shadow

import android.graphics.Bitmap
import android.graphics.Paint
import android.view.View

/** This view's background with the [config] shadow drawn onto it (ShadowRenderer, smooth-edged paints). */
fun View.toShadowBitmap(config: ShadowConfig): Bitmap =
    ShadowRenderer.drawShadowToBitmap(this, config, Paint(Paint.ANTI_ALIAS_FLAG), Paint(Paint.ANTI_ALIAS_FLAG))
