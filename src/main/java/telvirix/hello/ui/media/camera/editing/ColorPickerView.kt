/*
 * Shows a horizontal row of color swatches inflated from a layout and reports the chosen color.
 * Each swatch's image tint is the color it stands for. Selecting one, by click or by
 * selectColorIndex, enlarges that swatch, shrinks the rest, stores the tint in currentColor and
 * calls onColorChangeListener. The default index comes from an XML attribute read in init and is
 * applied in onFinishInflate, before the click listeners are attached.
 */
package telvirix.hello.ui.media.camera.editing

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.widget.ImageViewCompat
import res.Colors
import res.Dimens
import res.Layouts
import res.Styleables
import app.ui.base2.DebouncedClickListener
import app.ui.base2.setSize

class ColorPickerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var onColorChangeListener: (Int) -> Unit = {}
    var currentColor = ContextCompat.getColor(context, Colors.colorPickerDefault)
        private set
    /**
     * Resolved on first use, after init has inflated the swatches into this layout; children added
     * later are not seen.
     */
    private val colorViews: List<View> by lazy { children.toList() }
    private val selectedSize = resources.getDimensionPixelOffset(Dimens.colorPickerSelectedSize)
    private val colorSize = resources.getDimensionPixelOffset(Dimens.colorPickerItemSize)
    private val defaultColorIndex: Int

    init {
        inflate(context, Layouts.viewColorPicker, this)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        setBackgroundResource(Colors.colorPickerBackground)
        val array = context.theme.obtainStyledAttributes(attrs, Styleables.colorPickerView, 0, 0)
        // Defaults to 0 when the attribute is absent.
        defaultColorIndex = array.getInteger(Styleables.colorPickerViewDefaultIndex, 0)
        array.recycle()
    }

    /**
     * An index outside the swatches leaves all of them at normal size and leaves the color
     * unchanged.
     */
    fun selectColorIndex(index: Int) = highlightIndex(index)

    // Takes the selected swatch's tint as the current color and enlarges it
    private fun highlightIndex(index: Int) = colorViews.forEachIndexed { currentIndex, view ->
        if (currentIndex == index) {
            // Each child must be an ImageView for the cast to succeed; a swatch with no tint list
            // yields color 0.
            applyCurrentColor(ImageViewCompat.getImageTintList(view as ImageView)?.defaultColor ?: 0)
            view.setSize(selectedSize, selectedSize)
        } else {
            view.setSize(colorSize, colorSize)
        }
    }

    private fun applyCurrentColor(color: Int) {
        currentColor = color
        onColorChangeListener(color)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        highlightIndex(defaultColorIndex)
        colorViews.forEachIndexed { index, colorView ->
            colorView.setOnClickListener(DebouncedClickListener(300L) {
                highlightIndex(index)
            })
        }
    }
}
