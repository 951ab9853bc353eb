package app.ui.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider between items with [spacing] px of room after each item along [orientation].
 */
class SpacingDecoration(
    context: Context,
    private val orientation: Int,
    private val spacing: Int,
) : DividerItemDecoration(context, orientation) {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, spacing)
        } else {
            outRect.set(0, 0, spacing, 0)
        }
    }
}
