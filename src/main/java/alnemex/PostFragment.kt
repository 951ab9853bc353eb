/*
 * Builds an item picker screen entirely in code: a root frame holding a vertical column with an
 * optional header, a search field, a horizontal tag strip and a two-column staggered grid. The
 * PostType given to create decides the margins, whether a header or a divider appears, how
 * choosing an item closes the screen, and whether the screen is lockable. onCreateView builds the
 * views and keeps references to the search field and both lists, which onViewCreated then wires to
 * adapters, listeners and observers. Search text, tag taps, item taps and scrolling near the end
 * all go to the view model, whose state and tags refill the two adapters.
 */
package alnemex

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.di3.ResourceIds
import app.di3.StringRes
import app.di3.StringResourceIds
import app.gif.GifAdapter
import app.gif.TagAdapter
import app.gif2.GifItem
import app.gif2.GifTag
import app.locale.animateIn
import app.locale.animateOut
import app.locale.hideKeyboard
import app.navigation.LayoutParamsFactory
import app.ui.base.ViewModelFactory
import app.ui.base2.BaseFragment
import app.ui.base2.DebouncedClickListener
import app.ui.base2.DrawableResIds
import app.ui.base2.dpToPx
import app.ui.base2.dpToPxFloat
import app.ui.base2.getDisplayHeight
import app.ui.decoration.GridSpacingDecoration
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.core.ui.navigation.Lockable
import telvirix.hello.ui.base.customview.SearchView

class PostFragment : BaseFragment(), Lockable {

    private var searchView: SearchView? = null
    private var horizontalList: RecyclerView? = null
    private var contentList: RecyclerView? = null
    /**
     * Set only by create; any read before that, such as building the view, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var type: PostType
    private lateinit var viewModelFactory: ViewModelFactory
    /**
     * The factory also comes only from create and must be set before the first access, which
     * happens in onViewCreated.
     */
    private val feedViewModel: GifPickerViewModel by viewModels { viewModelFactory }
    /**
     * Selecting a grid item hands it to the view model, then closes the screen: POST goes back
     * through the router, and the other types dismiss the fragment.
     */
    private val primaryAdapter: GifAdapter by lazy {
        GifAdapter { item ->
            feedViewModel.emitItem(item as GifItem)
            when (type) {
                PostType.POST -> AppRouter.back()
                PostType.MESSENGER, PostType.COMMENTS -> dismissAllowingStateLoss()
            }
        }
    }
    private val secondaryAdapter: TagAdapter by lazy {
        TagAdapter { tag ->
            feedViewModel.selectTag(tag as GifTag)
        }
    }
    /**
     * Paging trigger for the grid. With itemCount 40, refresh runs once the last reported position
     * is above 35, so at 36 to 39, and it runs again on every scroll callback while the grid stays
     * in that range.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager =
                (recyclerView.layoutManager as StaggeredGridLayoutManager?) ?: return
            // Passing null makes the layout manager allocate an array with one position per span,
            // so two entries here; the last entry is read.
            val into = layoutManager.findLastVisibleItemPositions(null)
            val itemCount = layoutManager.itemCount
            // With an empty grid, itemCount is 0, and -1 > -5 would hold, so this return is what
            // stops refresh firing on a NO_POSITION result.
            if (into[into.size - 1] == RecyclerView.NO_POSITION) return
            val lastVisibleItem = into[into.size - 1]
            if (lastVisibleItem > itemCount - 5) {
                feedViewModel.refresh()
            }
        }
    }

    companion object {
        /**
         * Type defaults to POST, which adds the back header and uses back navigation on selection.
         */
        fun create(viewModelFactory: ViewModelFactory, type: PostType = PostType.POST): PostFragment {
            val fragment = PostFragment()
            fragment.viewModelFactory = viewModelFactory
            fragment.type = type
            return fragment
        }
    }

    /**
     * Both values are handed to LayoutParamsFactory as top margins, one for the content column and
     * one for the search field.
     */
    enum class PostType(
        val contentTopMargin: Int,
        val searchTopMargin: Int
    ) {
        POST(0, 0),
        MESSENGER(12, 10),
        COMMENTS(12, 10)
    }

    /**
     * Hides the keyboard as soon as a drag starts on the grid; returning false leaves the event to
     * the RecyclerView so scrolling still works.
     */
    private fun onPostTouch(v: View, e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_MOVE -> {
                hideKeyboard()
            }
        }
        return false
    }

    private fun buildRoot(ctx: Context): FrameLayout {
        return FrameLayout(ctx).apply {
            layoutParams = LayoutParamsFactory.createFrameLayoutParams(
                ctx,
                MATCH_PARENT,
                MATCH_PARENT
            )
            if (type == PostType.POST) {
                isNestedScrollingEnabled = true
            }
            // The divider is added before the content, so the content draws over it. Its top
            // margin of 8 plus its height of 4 ends exactly at the content's top margin of 12 for
            // MESSENGER and COMMENTS.
            when (type) {
                PostType.POST -> {

                }
                PostType.MESSENGER -> {
                    addView(buildDivider(ctx))
                }
                PostType.COMMENTS -> {
                    addView(buildDivider(ctx))
                }
            }
            addView(buildContent(ctx))
        }
    }

    private fun buildContent(ctx: Context): LinearLayout {
        return LinearLayout(ctx).apply {
            layoutParams = LayoutParamsFactory.createFrameLayoutParams(
                ctx,
                MATCH_PARENT,
                MATCH_PARENT,
                topMargin = this@PostFragment.type.contentTopMargin
            )
            orientation = LinearLayout.VERTICAL
            // Keeps the column at least one display tall even when the lists hold few items.
            minimumHeight = ctx.getDisplayHeight()
            setBackgroundResource(ResourceIds.contentBackground)
            // This guard is required: buildPostHeader throws for every type but POST.
            if (type == PostType.POST) {
                addView(buildPostHeader(ctx))
            }
            addView(buildSearchView(ctx))
            addView(buildHorizontalList(ctx))
            addView(buildGridList(ctx))
        }
    }

    private fun buildPostHeader(ctx: Context): View =
        when (type) {
            PostType.POST -> {
                FrameLayout(ctx).apply {
                    layoutParams = LayoutParamsFactory.createLinearLayoutParams(
                        ctx,
                        MATCH_PARENT,
                        56,
                        0f
                    )
                    addView(
                        ImageView(ctx).apply {
                            layoutParams = LayoutParamsFactory.createFrameLayoutParams(
                                ctx,
                                40,
                                40,
                                gravity = Gravity.START or Gravity.CENTER_VERTICAL,
                                startMargin = 12
                            )
                            setBackgroundResource(ResourceIds.backButtonBackground)
                            setImageResource(ResourceIds.backIcon)
                            scaleType = ImageView.ScaleType.CENTER
                            setOnClickListener(DebouncedClickListener(300L, View.OnClickListener {
                                AppRouter.back()
                            }))
                        }
                    )
                    addView(
                        TextView(ctx).apply {
                            layoutParams = LayoutParamsFactory.createFrameLayoutParams(
                                ctx,
                                width = WRAP_CONTENT,
                                height = MATCH_PARENT,
                                gravity = Gravity.CENTER_HORIZONTAL
                            )
                            gravity = Gravity.CENTER
                            setTextAppearance(ctx, StringResourceIds.titleTextAppearance)
                            text = ctx.getText(StringRes.headerTitle)
                        }
                    )
                }
            }
            // Both non-POST branches are reachable only if the POST check in buildContent is
            // bypassed.
            PostType.MESSENGER -> throw IllegalArgumentException("Under design")
            PostType.COMMENTS -> throw IllegalArgumentException("Under design")
        }

    private fun buildHorizontalList(ctx: Context): RecyclerView {
        return RecyclerView(ctx).apply {
            layoutParams = LayoutParamsFactory.createLinearLayoutParams(
                ctx,
                MATCH_PARENT,
                30,
                0f,
                topMargin = 16
            )
            val padding = ctx.dpToPx(16f)
            setPadding(padding, 0, padding, 0)
            // Lets tags scroll into the 16 of side padding instead of being clipped at its edge.
            clipToPadding = false
            layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
            isNestedScrollingEnabled = false
            // Kept so onViewCreated and the search listener can reach the strip after
            // construction.
            horizontalList = this
        }
    }

    private fun buildDivider(ctx: Context): View =
        View(ctx).apply {
            layoutParams = LayoutParamsFactory.createFrameLayoutParams(
                ctx,
                64,
                4,
                gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP,
                topMargin = 8
            )
            setBackgroundResource(DrawableResIds.iconRes)
        }

    private fun buildSearchView(ctx: Context): SearchView {
        return SearchView(ctx, null).apply {
            layoutParams = LayoutParamsFactory.createLinearLayoutParams(
                ctx,
                MATCH_PARENT,
                40,
                0f,
                topMargin = this@PostFragment.type.searchTopMargin,
                startMargin = 16,
                endMargin = 16
            )
            searchView = this
        }
    }

    private fun buildGridList(ctx: Context): RecyclerView {
        return RecyclerView(ctx).apply {
            layoutParams = LayoutParamsFactory.createLinearLayoutParams(
                ctx,
                MATCH_PARENT,
                MATCH_PARENT,
                0f,
                topMargin = 10
            )
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // The 4 is converted by dpToPxFloat and truncated to an Int before being given to the
            // decoration.
            addItemDecoration(GridSpacingDecoration(dpToPxFloat(4f).toInt()))
            contentList = this
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = buildRoot(inflater.context)

    /**
     * The paging listener is attached only between onStart and onStop, so no refresh requests are
     * made while the screen is stopped.
     */
    override fun onStart() {
        super.onStart()
        contentList?.addOnScrollListener(scrollListener)
    }

    override fun onStop() {
        contentList?.removeOnScrollListener(scrollListener)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relies on onCreateView having already filled contentList, horizontalList and searchView;
        // otherwise these safe calls silently do nothing.
        contentList?.adapter = primaryAdapter
        contentList?.setOnTouchListener(::onPostTouch)
        horizontalList?.adapter = secondaryAdapter
        searchView?.setHint(StringRes.searchHint)
        // A blank query, including pure whitespace, brings the tag strip back and asks for the
        // default tag. Any other text hides the strip and sends the query instead.
        searchView?.setSearchTextListener { query ->
            if ((query as String).isBlank()) {
                horizontalList?.let { list ->
                    list.animateIn()
                        ?.withStartAction {
                            horizontalList?.visibility = View.VISIBLE
                        }
                        ?.withEndAction {
                            // The strip's height changes the grid's position, so decorations are
                            // recomputed once the animation has finished.
                            contentList?.invalidateItemDecorations()
                        }
                }
                feedViewModel.emitDefaultTag()
            } else {
                horizontalList?.let { list ->
                    list.animateOut()
                        ?.withEndAction { horizontalList?.visibility = View.GONE }
                }
                feedViewModel.emitEvent(query)
            }
        }
        feedViewModel.state.observe(
            viewLifecycleOwner,
            Observer {
                primaryAdapter.setItems(it.dataList)
                // The state decides when the list jumps to the top, for example on new results,
                // rather than on every update.
                if (it.isScrollNeeded) {
                    contentList?.scrollToPosition(0)
                }
            }
        )
        feedViewModel.tags.observe(
            viewLifecycleOwner,
            Observer {
                secondaryAdapter.setItems(it)
            }
        )
    }

    /**
     * Only the POST type is reported as not lockable.
     */
    override fun isLockable(): Boolean = type != PostType.POST
}
