/*
 * Gives every staggered-grid item outside the first span a left offset of spacing. All other
 * offsets stay zero.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 *
 * *      [@] Decorator which provide a simple spacing
 *         between views in a grid
 */
class GridSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    // This cast throws ClassCastException unless the layout manager is a
    // StaggeredGridLayoutManager.
    val lp = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
    // For example, with spacing 8, an item in span 1 gets left 8 and an item in span 0 gets
    // nothing.
    if (lp.spanIndex > 0) {
      outRect.set(spacing, 0, 0, 0)
    }
  }
}
