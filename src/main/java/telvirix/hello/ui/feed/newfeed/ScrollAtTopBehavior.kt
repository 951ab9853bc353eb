/*
 * Lets the app bar be dragged only while recyclerView2 sits at its very top, meaning its vertical
 * scroll offset is 0.
 */
package telvirix.hello.ui.feed.newfeed

import com.google.android.material.appbar.AppBarLayout
import app.ui.binding2.FeedScreenBinding

class ScrollAtTopBehavior internal constructor(
    private val binding: FeedScreenBinding,
) : AppBarLayout.Behavior.DragCallback() {

    override fun canDrag(appBarLayout: AppBarLayout): Boolean =
        binding.recyclerView2.computeVerticalScrollOffset() == 0
}
