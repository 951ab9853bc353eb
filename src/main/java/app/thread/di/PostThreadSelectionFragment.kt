/*
 * Shows the list of threads a post can be placed in and lets the user pick one. Thread items come
 * from the view model's LiveData into the adapter. A tap on an item goes back to the view model.
 * Once the adapter reports that the list has been drawn, a shadow bitmap is drawn around the list
 * card and set as the root background. The `create` factory must set `component` before the view
 * model is first touched, and `binding` is only valid after `onCreateView` has stored it in
 * `payload`.
 */
package app.thread.di

import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.fragment.app.viewModels
import app.thread.adapter.PostThreadSelectionAdapter
import app.ui.base.BaseScreenFragment
import app.ui.base2.getScreenLocation
import telvirix.hello.core.ui.navigation.Lockable
import telvirix.hello.databinding.FragmentPostThreadSelectionBinding
import ui.shadow.ShadowConfig
import ui.shadow.toShadowBitmap

class PostThreadSelectionFragment : BaseScreenFragment(), Lockable {
    private val binding: FragmentPostThreadSelectionBinding
        get() = payload as FragmentPostThreadSelectionBinding

    private lateinit var component: ThreadComponent
    /**
     * The factory lambda reads `component` on first access, so a fragment built without `create`
     * throws the lateinit error here.
     */
    private val viewModel by viewModels<PostThreadSelectionViewModel> { component.dependencies }

    private val adapter by lazy {
        PostThreadSelectionAdapter(
            onThreadSelected = { item -> viewModel.onThreadSelected(item) },
            onThreadsListDrawn = ::drawRecyclerViewShadow
        )
    }

    /**
     * The adapter calls this each time the list is drawn. Posting to `root` runs the rendering
     * after the pending layout pass, so the view sizes and positions read below are current.
     */
    private fun drawRecyclerViewShadow() {
        with(binding) {
            fun renderShadowBitmap() {
                // Subtracting the root's screen y turns the card's screen y into a root-relative
                // y. For example, a root at 100 and a card at 340 give top 240.
                val scrolledBy = root.getScreenLocation().second
                // Area of the list card, relative to the root view
                val startRect = roundedFrameLayout.let {
                    val location = it.getScreenLocation()
                    val left = it.marginStart.toFloat()
                    val top = (location.second - scrolledBy).toFloat()
                    val right = (root.width - it.marginEnd).toFloat()
                    // The height comes from `listView`, not from the card itself, so the shadow
                    // rectangle follows the list's current height.
                    val bottom = (location.second - scrolledBy + listView.height).toFloat()

                    RectF(left, top, right, bottom)
                }

                val bitmap = root.toShadowBitmap(
                    ShadowConfig.SoftIconsShadow(
                        startRect,
                        20f,
                    ),
                )
                // A new bitmap replaces the whole root background on every redraw.
                root.background = BitmapDrawable(resources, bitmap)
            }

            root.post { renderShadowBitmap() }
        }
    }

    private fun observeThreads() {
        viewModel.threads.observe(viewLifecycleOwner) { threads ->
            binding.progressBar.isGone = true
            adapter.submitList(threads)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentPostThreadSelectionBinding.inflate(inflater, container, false).also { payload = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setOnBackClickListener { requireActivity().onBackPressed() }
            // With no item animator, each new list submission swaps items without change
            // animations.
            listView.itemAnimator = null
            listView.adapter = adapter
        }

        observeThreads()
    }

    override fun createBottomPaddedViews(root: View) = arrayOf<View>(binding.root)

    companion object {
        fun create(component: ThreadComponent) = PostThreadSelectionFragment().apply {
            this.component = component
        }
    }
}
