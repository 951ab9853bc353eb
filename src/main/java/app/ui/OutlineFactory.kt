package app.ui

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.ui.base2.createHeartShape

/**
 * Compose shape whose outline is the heart path of ViewExtensionsKt, sized to the shape's width.
 */
class OutlineFactory : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        return Outline.Generic(createHeartShape(size.width.toInt(), 0))
    }
}
