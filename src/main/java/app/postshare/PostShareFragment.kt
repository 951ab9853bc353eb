/*
 * Builds the screen that reshares a post with a comment, mentions, a thread choice and a lifespan,
 * keeping the view binding in `payload` between `onCreateView` and `onDestroyView`.
 * `onViewCreated` wires the buttons and the mention-aware edit text, then observes
 * `PostShareViewModel`: `liveState` rebinds the post preview, `threadStateFlow` updates the thread
 * title and lock styling, and `lifespanFlow` restyles the lifespan popup. `MentionsViewModel`
 * supplies suggestion lists, which `updateMentions` feeds to the adapter and uses to slide the
 * list in or out. The keyboard layout listener and the paging scroll listener are added in
 * `onStart` and removed in `onStop`. `component` must be set through `newInstance` before either
 * view model is first read.
 */
package app.postshare

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.util.Linkify
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import telvirix.hello.core.ui.navigation.Lockable
import telvirix.hello.databinding.FragmentPostShareBinding
import telvirix.hello.ui.base.customview.SmallTextButton
import mention.MentionItem
import mention.MentionListAdapter
import mention.MentionsViewModel
import app.ui.base.BaseScreenFragment
import app.container.AppContainer
import app.collage.CollageBuilder
import app.collage.FeedContentBuilder
import app.collage.BackgroundStyler.INSTANCE as LockStyleHelper
import app.locale.DateFormatter
import app.locale.fadeVisibility
import app.mention.Mentionable
import app.mention.QueryToken
import app.mention.QueryTokenListener
import app.mention.ToggleState
import app.mention.getQueryTokenIfValid
import app.mention.getSortedMentionsByIndex
import app.mention.setQueryTokenListener
import app.mention.setSuggestionsVisibilityListener
import app.postcreate.RepeatMode
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import jp.wasabeef.glide.transformations.MaskTransformation
import res.ColorIds
import app.di3.DimenIds
import app.di3.ResourceIds
import app.di3.StringRes
import app.ui.base2.DebouncedClickListener
import app.ui.base2.countUrlSpans
import app.ui.base2.dpToPx
import app.ui.base2.dpToPxFloat
import app.ui.base2.setDebouncedClickListeners
import app.ui.base2.setMargins
import app.ui.RoundedPathOutline
import kotlinx.coroutines.Job
import telvirix.hello.core.model.content.caption.BaseCaptionChunk
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Screen for resharing a post with an optional comment, mentions and a lifespan.
 */
class PostShareFragment : BaseScreenFragment(), Lockable {

    companion object {
        /**
         * `component` is only assigned here, so the instance must come from this factory before
         * any view model is accessed.
         */
        fun newInstance(component: FeedComponent) =
            PostShareFragment().apply { this.component = component }
    }

    private lateinit var component: FeedComponent
    /**
     * The `viewModels` factory lambda runs lazily on first access and calls `component.build()`;
     * both view models depend on `component` being initialized by then.
     */
    private val shareViewModel: PostShareViewModel by viewModels { component.build() }
    private val mentionsViewModel: MentionsViewModel by viewModels { component.build() }
    /**
     * The cast is only valid between `onCreateView`, which sets `payload`, and `onDestroyView`,
     * which clears it; reading it outside that window fails.
     */
    private val binding: FragmentPostShareBinding get() = payload as FragmentPostShareBinding

    private val mediaOptions by lazy {
        RequestOptions().centerCrop().error(ColorIds.mediaPlaceholder).placeholder(ColorIds.mediaPlaceholder)
    }
    /**
     * Center-crops the avatar, then masks it with the avatar shape; the same shape resource is
     * shown on error.
     */
    private val avatarOptions by lazy {
        RequestOptions().centerCrop()
            .transform(CenterCrop(), MaskTransformation(ResourceIds.avatarShape))
            .error(ResourceIds.avatarShape)
            .placeholder(ResourceIds.avatarPlaceholder)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated with attachToRoot false because the fragment manager attaches the
        // returned root itself.
        return FragmentPostShareBinding.inflate(inflater, container, false).also {
            payload = it
        }.root
    }

    override fun onDestroyView() {
        // `payload` is cleared before `super` so no binding outlives its view.
        payload = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Registration here is paired with removal in `onStop`, so neither listener runs while the
        // fragment is stopped.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(keyboardLayoutListener)
        binding.mentionsRecyclerView.addOnScrollListener(scrollListener)
    }

    override fun onStop() {
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(keyboardLayoutListener)
        binding.mentionsRecyclerView.removeOnScrollListener(scrollListener)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning false from `dismissProgressOnTouch` leaves the touch unconsumed, so it still
        // reaches views behind the overlay.
        binding.overlayView.setOnTouchListener { _, _ -> dismissProgressOnTouch() }

        val requestManager = Glide.with(this)
        val b = binding
        b.closeButton.setOnClickListener(DebouncedClickListener(300L) {
            requireActivity().onBackPressed()
        })
        // Trims the comment, collects mention spans in text order and splits the text into caption
        // chunks around them. The chunks go to `sharePosts` together with the number of URL spans
        // that `Linkify` added while typing.
        b.reshareButton.setOnClickListener(DebouncedClickListener(1_000L) {
            val text = b.editText.text?.toString()?.trim()
            val spans = b.editText.getSortedMentionsByIndex()
            val mentions = spans.map { it.mention as MentionItem }
            val instances = FeedContentBuilder.INSTANCE.splitMentions(text, mentions)
            shareViewModel.sharePosts(instances as List<BaseCaptionChunk>?, b.editText.countUrlSpans())
        })
        b.mentionsRecyclerView.adapter = mentionsAdapter
        b.mentionsRecyclerView.setHasFixedSize(true)
        b.editText.addTextChangedListener(MentionTextWatcher(b))
        b.editText.setQueryTokenListener(object : QueryTokenListener {
            override fun onQueryReceived(queryToken: QueryToken) {
                // An empty query after the trigger is sent as `null`.
                when (queryToken.query) {
                    "" -> mentionsViewModel.search(null)
                    else -> mentionsViewModel.search(queryToken.query)
                }
            }
        })
        // `isChecked` mirrors the suggestion list's visibility. Only `setChecked(false)` while the
        // list is shown acts, resetting the mentions view model to its default state.
        b.editText.setSuggestionsVisibilityListener(object : ToggleState {
            override fun isChecked(): Boolean = b.mentionsRecyclerView.isVisible

            override fun setChecked(value: Boolean) {
                if (!value && b.mentionsRecyclerView.isVisible) {
                    mentionsViewModel.emitDefaultState()
                }
            }
        })

        b.avatarImage.outlineProvider = RoundedPathOutline(0)

        // Held outside the observer lambda so each new `liveState` value cancels the thread
        // collector started for the previous value before launching a new one.
        var threadStateJob: Job? = null
        shareViewModel.liveState.observe(viewLifecycleOwner) { item ->
            val media = FeedContentBuilder.INSTANCE.filterValidPostMedia(item)
            // When the post has valid media, a collage is built into `mediaSpace` and made
            // non-clickable. Otherwise the space is hidden.
            if (!media.isNullOrEmpty()) {
                b.mediaSpace.isVisible = true
                CollageBuilder.buildMediaCollage(
                    style = CollageBuilder.CollageStyle.POST,
                    rootContainer = b.constraintLayout,
                    parentContainer = b.mediaSpace,
                    startId = item.id,
                    medias = media,
                    requestManager = requestManager,
                    glideOptions = mediaOptions,
                    horizontalMargin = dpToPx(1f),
                    cornerRadius = 8f,
                    verticalMargin = 0f,
                ).collageView?.isClickable = false
            } else {
                b.mediaSpace.isVisible = false
            }

            requestManager.load(item.author.avatar)
                .apply(avatarOptions)
                .into(b.avatarImage)

            // The author's own posts show a fixed label instead of the author name.
            b.officialTitle.setText(
                if (item.author.isSelf) {
                    b.root.resources.getString(StringRes.currentUserLabel)
                } else {
                    item.author.name
                }
            )
            b.officialTitle.setIconEnabled(item.author.isVerified)

            // The elapsed time is skipped when the fragment is detached and has no context.
            context?.let { ctx ->
                b.timeText.text = DateFormatter.formatElapsed(item.date, ctx)
            }

            val caption = item.contentText
            // The caption text is always set, even when empty, but the view is only shown for a
            // non-empty caption; it is disabled so it takes no clicks.
            b.sharedContentTextView.isVisible = !caption.isNullOrEmpty()
            b.sharedContentTextView.text = FeedContentBuilder.INSTANCE.buildCaptionText(caption, null, null)
            b.sharedContentTextView.isEnabled = false
            setDebouncedClickListeners(
                300L,
                b.threadSelectorTextView to {
                    // Focus is cleared first so the keyboard is not left over the share sheet.
                    b.editText.clearFocus()
                    shareViewModel.openShareSheet()
                }
            )
            // Public posts show the thread selector and keep `nameText` invisible, not gone, so
            // its space stays reserved. Private posts show the fixed name and the disabled lock
            // icon instead.
            b.nameText.visibility = if (item.isPublic) View.INVISIBLE else View.VISIBLE
            b.threadSelectorTextView.isVisible = item.isPublic
            if (!item.isPublic) {
                b.privateThreadImageView.isVisible = false
                b.disabledPrivateThreadImageView.isVisible = true
            }

            // Keep the thread title and lock state in sync while the view is started.
            threadStateJob?.cancel()
            threadStateJob = lifecycleScope.launch {
                // `repeatOnLifecycle` starts collecting each time the view lifecycle reaches
                // STARTED and cancels collection when it drops below.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    shareViewModel.threadStateFlow.collect { thread ->
                        b.nameText.text = thread.title
                        b.threadSelectorTextView.text = thread.title
                        LockStyleHelper.applySelectorStyle(b.threadSelectorTextView, thread.locked)
                        LockStyleHelper.applyButtonStyle(b.reshareButton, thread.locked)
                        // The lock icon follows the thread's lock state only for public posts; for
                        // private ones it stays hidden as set above.
                        if (item.isPublic) b.privateThreadImageView.isVisible = thread.locked
                    }
                }
            }
            b.imageTop.setImageResource(
                if (item.isPublic) ResourceIds.threadSelectableIcon else ResourceIds.threadFixedIcon
            )
            b.lifespanImageView.setOnClickListener(DebouncedClickListener(300L) {
                b.lifespanContainer.fadeVisibility(!b.lifespanContainer.isVisible)
            })
            // Each lifespan option stores its mode, closes the popup and shows a matching tip. The
            // button styles and icon then update through `lifespanFlow`.
            b.foreverPopupButton.setOnClickListener(DebouncedClickListener(300L) {
                shareViewModel.setLifespan(RepeatMode.FOREVER)
                b.lifespanContainer.fadeVisibility(false)
                showLifespanTip(StringRes.lifespanForeverTip)
            })
            b.weekPopupButton.setOnClickListener(DebouncedClickListener(300L) {
                shareViewModel.setLifespan(RepeatMode.WEEK)
                b.lifespanContainer.fadeVisibility(false)
                showLifespanTip(StringRes.lifespanWeekTip)
            })
            b.dayPopupButton.setOnClickListener(DebouncedClickListener(300L) {
                shareViewModel.setLifespan(RepeatMode.DAY)
                b.lifespanContainer.fadeVisibility(false)
                showLifespanTip(StringRes.lifespanDayTip)
            })
        }

        // Every emission replaces the adapter items and may toggle the list's visibility.
        mentionsViewModel.mentions.observe(viewLifecycleOwner) { state ->
            updateMentions(state.dataList as List<Mentionable>, state.isScrollNeeded)
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The selected mode's button is filled and the other two use the accent style. The
                // `when` covers FOREVER, WEEK and DAY to pick the matching icon.
                shareViewModel.lifespanFlow.collect { mode ->
                    binding.foreverPopupButton.setState(
                        if (mode == RepeatMode.FOREVER)
                            SmallTextButton.STYLE_FILLED else SmallTextButton.STYLE_ACCENT
                    )
                    binding.weekPopupButton.setState(
                        if (mode == RepeatMode.WEEK)
                            SmallTextButton.STYLE_FILLED else SmallTextButton.STYLE_ACCENT
                    )
                    binding.dayPopupButton.setState(
                        if (mode == RepeatMode.DAY)
                            SmallTextButton.STYLE_FILLED else SmallTextButton.STYLE_ACCENT
                    )
                    val lifespanImage = binding.lifespanImageView
                    val icon = when (mode) {
                        RepeatMode.FOREVER -> ResourceIds.lifespanForeverIcon
                        RepeatMode.WEEK -> ResourceIds.lifespanWeekIcon
                        RepeatMode.DAY -> ResourceIds.lifespanDayIcon
                    }
                    lifespanImage.setImageResource(icon)
                }
            }
        }
    }

    // Pads the bottom space by the height hidden below the visible window frame (e.g. the keyboard).
    private val keyboardLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        adjustBottomSpace()
    }

    /**
     * The bottom margin is set to the window root height minus the visible frame bottom. For
     * example, a root height of 2400 and a frame bottom of 1500 give a margin of 900; with no
     * keyboard the bottom equals 2400 and the margin is 0.
     */
    private fun adjustBottomSpace() {
        view?.let { rootView ->
            Rect().apply {
                rootView.getWindowVisibleDisplayFrame(this)
                val heightDiff = rootView.rootView.height - bottom
                binding.bottomSpace.setMargins(bottom = heightDiff)
            }
        }
    }

    /**
     * The view becomes visible before the slide back to translation 0, which undoes the offset
     * applied by `hideMentions`.
     */
    private fun showMentions() {
        binding.mentionsRecyclerView.apply {
            isVisible = true
            animate()
                .translationY(dpToPxFloat(0f))
                .start()
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            (recyclerView.layoutManager as LinearLayoutManager?)?.run {
                // Paging triggers only when the last item is visible. With 20 items, position 19
                // exceeds 18 and calls `refreshMentions`, while position 18 does not.
                findLastVisibleItemPosition()
                    .takeIf { it != RecyclerView.NO_POSITION }
                    ?.takeIf { it > (itemCount - 2) }
                    ?.let {
                        mentionsViewModel.refreshMentions()
                    }
            }
        }
    }

    /**
     * Lazy so `Glide.with(this)` runs only on first use; item clicks go to `onMentionClicked`.
     */
    private val mentionsAdapter: MentionListAdapter by lazy {
        MentionListAdapter(
            Glide.with(this),
            ::onMentionClicked,
        )
    }

    private fun onMentionClicked(mention: MentionItem) {
        binding.apply {
            // When the query is replaced and a position is returned, a space is inserted there so
            // typing continues after the mention.
            editText.replaceQueryWithMention(mention)?.let { index ->
                editText.text?.insert(index.toInt(), " ")
            }
        }
    }

    private fun updateMentions(mentions: List<Mentionable>, shouldScrollUp: Boolean) {
        binding.apply {
            // The list hides when it is empty and shown, and shows when it is non-empty, hidden
            // and the cursor still has a valid query token. In every other case visibility is left
            // as it is.
            when {
                mentions.isEmpty() && mentionsRecyclerView.isVisible -> {
                    hideMentions()
                }

                mentions.isNotEmpty() && !mentionsRecyclerView.isVisible &&
                    editText.getQueryTokenIfValid() != null -> showMentions()
            }

            // Items are set on every call, whichever branch ran.
            mentionsAdapter.setItems(mentions)
            if (shouldScrollUp) {
                // The scroll to the top is posted after a short delay rather than run immediately.
                postActionDelayed({ mentionsRecyclerView.scrollToPosition(0) }, 50L)
            }
        }
    }

    private var lifespanTipJob: Job? = null

    /**
     * Any pending hide is cancelled so an earlier timer cannot fade out a newer tip. The new tip
     * fades out three seconds later if it is still visible.
     */
    private fun showLifespanTip(textRes: Int) {
        lifespanTipJob?.cancel()
        val b = binding
        b.lifespanTipTextView.setText(textRes)
        b.lifespanTipTextView.fadeVisibility(true)
        // Launched in the view lifecycle scope, so the timer is cancelled when the view is
        // destroyed.
        lifespanTipJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(3_000)
            val tip = b.lifespanTipTextView
            if (tip.isVisible) {
                tip.fadeVisibility(false)
            }
        }
    }

    /**
     * The list slides down by the hidden offset and becomes invisible only when the animation
     * ends, so it counts as visible until then.
     */
    private fun hideMentions() {
        val recyclerView = binding.mentionsRecyclerView
        recyclerView.animate()
            .translationY(recyclerView.resources.getDimension(DimenIds.mentionsHiddenOffset))
            .withEndAction {
                recyclerView.isVisible = false
            }
            .start()
    }

    private fun dismissProgressOnTouch(): Boolean {
        val progress = binding.lifespanContainer
        // The fade-out is scheduled only while the lifespan popup is visible and not transparent.
        // The condition is checked again after 200 ms because the popup may already be closing by
        // then.
        if (progress.alpha > 0f && progress.isVisible) {
            postActionDelayed({
                val container = binding.lifespanContainer
                if (container.alpha > 0f && container.isVisible) {
                    container.fadeVisibility(false)
                }
            }, 200L)
        }
        return false
    }

    /**
     * After each edit, it resizes the text by length and converts web URLs in the editable into
     * link spans.
     */
    private class MentionTextWatcher(private val binding: FragmentPostShareBinding) :
        TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            setTextSize(editable?.length ?: 0)
            editable?.let {
                // These URL spans are what `countUrlSpans` counts when the reshare button is
                // pressed.
                Linkify.addLinks(it, Linkify.WEB_URLS)
            }
        }

        override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {}

        private fun setTextSize(length: Int) {
            binding.editText.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                when {
                    // More than 189 characters switches the text to 16sp and anything shorter uses
                    // 24sp. For example, 190 gives 16sp and 189 gives 24sp.
                    length > 189 -> 16f
                    else -> 24f
                }
            )
        }
    }
}
