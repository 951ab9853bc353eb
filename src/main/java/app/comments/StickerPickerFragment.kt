/*
 * Shows stickers as swipeable pages of a four-column grid and sends the one tapped. The sticker
 * list comes from the view model through LiveData in onViewCreated, and each new list gets a fresh
 * StickerPageAdapter whose page holders fill a GridLayout with up to 16 animated tiles. While the
 * fragment is started, a scroll listener measures how much of the first and last visible pages is
 * on screen and starts or stops tile animations column by column. A tap sends a PickRequest
 * carrying the stored target, locks further taps and dismisses the fragment after a short delay.
 */
package app.comments

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.R
import app.locale.TempFilesKt
import app.sticker.StickerModel
import app.stickers.PickRequest
import app.ui.base.ViewModelFactory
import app.ui.base2.BaseFragment
import app.ui.base2.DebouncedClickListener
import app.ui.base2.getDisplayWidth
import app.ui.binding2.StickerPickerBinding
import app.ui.base2.dpToPx
import app.ui.base2.getScreenSize
import com.aghajari.rlottie.AXrLottieImageView

class StickerPickerFragment : BaseFragment() {

    companion object Factory {

        /**
         * Assigns the lateinit fields on a new instance; both must be set before viewModel or
         * target is first read, because viewModels resolves the factory lazily on first access.
         */
        fun create(
            viewModelFactory: ViewModelFactory,
            target: ReactionTarget
        ): StickerPickerFragment {
            return StickerPickerFragment().also {
                it.viewModelFactory = viewModelFactory
                it.target = target
            }
        }
    }

    private lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: StickerPickViewModel by viewModels { viewModelFactory }
    private lateinit var target: ReactionTarget

    private val binding: StickerPickerBinding
        get() = viewBinding as StickerPickerBinding

    /**
     * Shared by every tile on every page: after one pick is sent, further taps are ignored until
     * the delayed dismissal clears the flag.
     */
    private var clickLocked = false

    /**
     * The first visible page gets next = true so its visible columns are counted from the right
     * edge, the last visible page from the left; when a single page fills the screen both calls
     * reach the same holder with 100 and all columns play.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstPosition = layoutManager.findFirstVisibleItemPosition()
            val lastPosition = layoutManager.findLastVisibleItemPosition()

            // The as? cast and ?. calls skip positions with no bound page holder, such as
            // NO_POSITION (-1) when the list is empty.
            val firstHolder = recyclerView.findViewHolderForAdapterPosition(firstPosition) as? StickerPageAdapter.ViewHolder
            val lastHolder = recyclerView.findViewHolderForAdapterPosition(lastPosition) as? StickerPageAdapter.ViewHolder

            firstHolder?.apply {
                updateAnimations(getVisiblePercent(itemView), next = true)
            }

            lastHolder?.apply {
                updateAnimations(getVisiblePercent(itemView))
            }
        }
    }

    /**
     * Visible share of the view's width as a whole percent, truncated: 270 of 1080 pixels visible
     * gives 25, a page fully off screen gives 0.
     */
    private fun getVisiblePercent(view: View): Int {
        val visibleRect = Rect()
        view.getLocalVisibleRect(visibleRect)
        return (visibleRect.width() / view.measuredWidth.toFloat() * 100).toInt()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = StickerPickerBinding
            .inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The listener is active only between onStart and onStop, where it is removed again.
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onStop() {
        binding.recyclerView.removeOnScrollListener(scrollListener)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            PagerSnapHelper().attachToRecyclerView(recyclerView)
            viewModel.stickers.observe(viewLifecycleOwner) { result ->
                recyclerView.setItemViewCacheSize(0)
                // Each emission replaces the adapter, so pages are always built from the latest
                // list, and the indicator is reattached to follow it.
                val adapter = StickerPageAdapter(result)
                recyclerView.setAdapter(adapter)
                pageIndicator.attachToRecyclerView(recyclerView)
                progressBar.setVisibility(View.GONE)
            }
        }
    }

    inner class StickerPageAdapter(private val stickers: List<StickerModel>) :
        RecyclerView.Adapter<StickerPageAdapter.ViewHolder>() {

        /**
         * Pixel paddings are computed once per adapter and reused by every grid and tile it
         * creates.
         */
        private val tilePaddingPx = requireContext().dpToPx(12f)
        private val gridPaddingPx = requireContext().dpToPx(16f)

        private fun createGridLayout() = GridLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            // Tiles are added in order, so a child's column is its index % 4; playRowAnimations
            // relies on this.
            columnCount = 4
            setPaddingRelative(
                gridPaddingPx,
                gridPaddingPx,
                gridPaddingPx,
                0,
            )
            // Touches are not split across children, so two tiles cannot take separate
            // simultaneous touches.
            isMotionEventSplittingEnabled = false
        }

        private fun createTileView(lottieId: Int) = AXrLottieImageView(requireContext()).apply {
            setPaddingRelative(tilePaddingPx, tilePaddingPx, tilePaddingPx, tilePaddingPx)

            // For example, a display width of 1080 with a grid padding of 48 gives (1080 - 96) / 4
            // = 246, and the drawable below is rendered at 246 by 246.
            val tileSize = (context.getDisplayWidth() - (gridPaddingPx * 2)) / 4
            setBackgroundResource(R.drawable.bg_white_env_r16)

            setLottieDrawable(
                com.aghajari.rlottie.AXrLottieDrawable.fromRes(
                    context,
                    lottieId,
                    TempFilesKt.createTempFile2(context).absolutePath,
                ).setSize(tileSize, tileSize).build()
            )

            setAutoRepeat(true)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(createGridLayout())

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bindPage(position)
        }

        // One page holds up to 16 stickers; a partly filled last page still counts
        override fun getItemCount() = (stickers.size / 16) + if (stickers.size % 16 > 0) {
            // For example, 20 stickers give 20 / 16 = 1 plus 1 for the remainder of 4, so 2 pages;
            // 32 give exactly 2; an empty list gives 0.
            1
        } else {
            0
        }

        inner class ViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {

            /**
             * Same formula as the drawable size in createTileView but taken from
             * getScreenSize().x; one LayoutParams instance is the template for every tile on the
             * page.
             */
            private val tileSize =
                (requireContext().getScreenSize().x - (gridPaddingPx * 2)) / 4

            private val tileLayoutParams = ViewGroup.LayoutParams(
                tileSize,
                tileSize
            )

            // Starts or stops the tile animations depending on how much of the page is on screen
            fun updateAnimations(progress: Int, next: Boolean = false) {
                // when takes the first matching branch, so the overlapping bounds fall to the
                // lower focus: 1–25 gives 0, 26–50 gives 1, 51–75 gives 2, 76–100 gives 3, and
                // values outside 0..100 change nothing.
                when (progress) {
                    0 -> {
                        (itemView as GridLayout).children.forEachIndexed { index, view ->
                            (view as? AXrLottieImageView)?.stopAnimation()
                        }
                    }
                    in 1 until 26 -> {
                        playRowAnimations(0, next)
                    }
                    in 25 until 51 -> {
                        playRowAnimations(1, next)
                    }
                    in 50 until 76 -> {
                        playRowAnimations(2, next)
                    }
                    in 75 until 101 -> {
                        playRowAnimations(3, next)
                    }
                }
            }

            // With reverse set the visible columns are counted from the right edge, else from the left;
            // tiles in visible columns play, the others stop
            private fun playRowAnimations(focusedRow: Int, reverse: Boolean) {
                // For example, focusedRow 1 with reverse gives gridColumn 2, so columns 2 and 3
                // play and 0 and 1 stop; without reverse, columns 0 and 1 play and 2 and 3 stop;
                // focusedRow 3 plays all four columns either way.
                if (reverse) {
                    (itemView as GridLayout).children.forEachIndexed { gridIndex, view ->
                        val gridColumn = (3 - focusedRow)
                        for (column in gridColumn until 4) {
                            if (gridIndex % 4 == column) {
                                (view as? AXrLottieImageView)?.playAnimation()
                            }
                        }
                        for (column in 0 until gridColumn) {
                            if (gridIndex % 4 == column) {
                                (view as? AXrLottieImageView)?.stopAnimation()
                            }
                        }
                    }
                } else {
                    (itemView as GridLayout).children.forEachIndexed { gridIndex, view ->
                        for (column in 0..focusedRow) {
                            if (gridIndex % 4 == column) {
                                (view as? AXrLottieImageView)?.playAnimation()
                            }
                        }

                        for (column in (focusedRow + 1) until 4) {
                            if (gridIndex % 4 == column) {
                                (view as? AXrLottieImageView)?.stopAnimation()
                            }
                        }
                    }
                }
            }

            fun bindPage(page: Int) {
                (itemView as GridLayout).apply {
                    // Holders are reused for other pages, so the previous page's tiles are cleared
                    // before new ones are added.
                    removeAllViews()

                    val leftLimit = page * 16
                    val rightLimit = leftLimit + 16

                    // The last page is clamped to the list size: page 1 of 20 stickers takes
                    // subList(16, 20), four tiles.
                    val rightBound =
                        if (rightLimit > stickers.size) stickers.size else rightLimit

                    stickers.subList(leftLimit, rightBound)
                        .forEach { sticker ->
                            val tile = createTileView(sticker.lottieId)
                            addView(
                                tile,
                                GridLayout.LayoutParams(tileLayoutParams)
                            )
                            // A single accepted tap emits the pick, sets the shared lock and
                            // schedules dismissal.
                            tile.setOnClickListener(DebouncedClickListener(300L) {
                                if (!clickLocked) {
                                    viewModel.pickSticker(
                                        PickRequest(sticker, target)
                                    )
                                    clickLocked = true

                                    // Posted on the fragment's root view, so the dismissal and the
                                    // unlock run together 300 ms after the pick.
                                    view?.postDelayed({
                                        dismissAllowingStateLoss()
                                        clickLocked = false
                                    }, 300L)
                                }
                            })
                        }
                }
            }
        }
    }
}
