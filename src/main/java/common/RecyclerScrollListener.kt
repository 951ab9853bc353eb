package common

import androidx.recyclerview.widget.RecyclerView
import app.ui.base2.DelayedLoadingViewModel

/**
 * A tab screen's list scroll: each move sets the shared view model's loading flag to false, which
 * it sets back to true 2 s after the last one (BaseScreenFragment attaches it in onStart).
 */
class RecyclerScrollListener(private val viewModel: DelayedLoadingViewModel) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dx != 0 || dy != 0) viewModel.setLoading(false)
    }
}
