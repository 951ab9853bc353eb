package common

import androidx.core.widget.NestedScrollView
import app.ui.base2.DelayedLoadingViewModel

/** RecyclerScrollListener's counterpart for a tab screen whose scroll target is a NestedScrollView. */
class NestedScrollListener(private val viewModel: DelayedLoadingViewModel) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (scrollX != oldScrollX || scrollY != oldScrollY) viewModel.setLoading(false)
    }
}
