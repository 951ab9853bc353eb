/*
 * Runs the post composer screen: an editor with mention suggestions and link detection, attached
 * media, privacy and lifespan popups, and a post button. Edits go through two TextWatchers. One
 * sends the first detected web link to the post view model. The other refreshes the post button
 * and tells that view model the text changed. Mention query tokens go to the mentions view model,
 * whose paged results fill a sliding list at the bottom. The post view model's thread LiveData
 * drives the Compose media collage, the link preview built into mediaSpace and the media button
 * states. A sharing view model supplies errors, a loading flag and text that is appended to the
 * editor.
 */
package app.postcreate

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.collage.BackgroundStyler.INSTANCE as BackgroundStyler
import app.collage.Collage
import app.collage.CollageBuilder
import app.collage.FeedContentBuilder
import app.container.AppContainer
import app.databinding.FragmentPostCreateBinding
import app.mediaui.DialogHelper
import app.mention.QueryToken
import app.mention.QueryTokenListener
import app.preferences.FeedViewModel as PreferencesApi
import app.locale.fadeVisibility as animateVisibility
import app.ui.base.BaseScreenFragment
import app.ui.base.viewBinding
import app.ui.base2.DebouncedClickListener
import app.ui.base2.adjustedTranslation
import app.ui.base2.clearCompoundDrawables
import app.ui.base2.dpToPx
import app.ui.base2.getSelectionCount
import app.ui.base2.setBackgroundTint
import app.ui.base2.setBottomMargin
import app.ui.base2.setDebouncedClickListeners
import app.ui.base2.setMargins
import app.ui.base2.setTextColorRes
import app.ui.base2.showKeyboard
import app.mention.getQueryTokenIfValid
import app.mention.insertMentionAtSelection
import app.mention.setQueryTokenListener
import app.mention.setSuggestionsVisibilityListener
import app.postcreate.RepeatMode as Lifespan
import mention.MentionItem
import mention.MentionListAdapter
import mention.MentionsViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import telvirix.hello.core.model.content.caption.BaseCaptionChunk
import telvirix.hello.core.model.post.MediaType
import telvirix.hello.core.model.post.PendingModel
import telvirix.hello.core.ui.navigation.Lockable
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * View-bound work starts in onViewCreated, and each listener added in onStart or onResume is
 * removed in the matching onStop or onPause.
 */
class PostCreateFragment : BaseScreenFragment(), Lockable {

    /**
     * Written into the editor by every onViewCreated, with the cursor placed after its last
     * character.
     */
    private var draftText: String = ""

    /**
     * Must be assigned before any of the three view models below is first read, since each
     * viewModels factory lambda calls build() on it; newInstance is the only place in this class
     * that sets it.
     */
    private lateinit var component: PostCreateFactory

    /**
     * Resolved on first use; read here only for the one-time post tips flag.
     */
    private val featureFlags: PreferencesApi by lazy {
        AppContainer.preferencesApi
    }

    /**
     * The factory lambda runs only when the fragment's ViewModelStore has no instance yet, so the
     * same view model outlives view recreation.
     */
    internal val postViewModel: PostCreateViewModel2 by viewModels {
        component.build()
    }

    internal val mentionViewModel: MentionsViewModel by viewModels {
        component.build()
    }

    /**
     * Supplies the errors, loading and plainText streams observed in initViewModel.
     */
    private val moderationViewModel: SharingViewModel by viewModels {
        component.build()
    }

    companion object {
        /**
         * Sets the factory and logs the screen-open event with the given source while the fragment
         * is built, before it is attached.
         */
        fun newInstance(
            component: PostCreateFactory,
            source: String
        ): PostCreateFragment {
            return PostCreateFragment().apply {
                this.component = component
                AppContainer.appComponent.postAnalytics.postCreateScreenOpen(source)
            }
        }
    }

    /**
     * Recomputes the keyboard inset on each layout pass; it is registered in onStart, removed in
     * onStop and also invoked once directly in onResume.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        applyBottomInset()
    }

    /**
     * Requests more mentions when the mention list is scrolled to its end.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(
            recyclerView: RecyclerView,
            dx: Int,
            dy: Int
        ) {
            // Ends the callback early when no layout manager is set.
            val layoutManager =
                recyclerView.layoutManager as LinearLayoutManager? ?: return
            val pos = layoutManager.findLastVisibleItemPosition()
            // With 20 items the test is pos > 18, so only the last position (19) triggers a
            // refresh; an empty list reports NO_POSITION and never does.
            val count = layoutManager.itemCount
            // Load the next page once the end of the list is close
            if (pos != RecyclerView.NO_POSITION && pos > count - 2) {
                mentionViewModel.refreshMentions()
            }
        }
    }

    /**
     * Nullable so it can be dropped for good once media is attached; onPause and onResume only
     * remove or add it while it is non-null.
     */
    private var textWatcher: TextWatcher? = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            editable?.let { buffer ->
                Linkify.addLinks(buffer, Linkify.WEB_URLS)
                buffer
                    .getSpans(0, buffer.length, URLSpan::class.java)
                    .firstOrNull()
                    ?.let { span ->
                        postViewModel.submitUrl(span.url)
                    }
            }
        }

        override fun beforeTextChanged(
            charSequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
            // no-op
        }

        override fun onTextChanged(
            charSequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
            // no-op
        }
    }

    /**
     * Created once, so onViewCreated attaches the same instance to each new editor.
     */
    private val mentionCallback by lazy {
        object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // The button state and text size are refreshed before the view model hears of the
                // change.
                updateSubmitEnabled()
                notifyTextChanged()
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // no-op
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // no-op
            }
        }
    }

    /**
     * Default Glide options reused for every link preview build.
     */
    private val requestOptions by lazy {
        RequestOptions()
    }

    /**
     * Built on first access with Glide bound to this fragment; a tapped item is cast to
     * MentionItem and inserted at the cursor.
     */
    private val mentionAdapter: MentionListAdapter by lazy {
        MentionListAdapter(Glide.with(this)) { mentionItem ->
            insertMention(mentionItem as MentionItem)
        }
    }

    /**
     * Sets the camera and GIF buttons and the mediaSpace click from the attached media. Empty
     * list: both buttons on. One GIF: both dimmed, and a mediaSpace tap opens the GIF picker after
     * 200 ms. Anything else, such as one photo or two items including a GIF: camera on, GIF
     * dimmed, and a tap opens the media screen.
     */
    private fun updateMediaButtons(list: List<PendingModel.Media>) {
        // True only for exactly one item, so a GIF among several items falls to the else branch.
        val hasGif = list.size == 1 && list[0].type == MediaType.GIF

        when {
            list.isEmpty() -> {
                binding.cameraImageView.isEnabled = true
                binding.cameraImageView.alpha = 1f
                // Enabled buttons get a 6 dp elevation converted to pixels; disabled ones drop to
                // 0 elevation and half alpha.
                binding.cameraImageView.elevation = dpToPx(6f).toFloat()
                binding.gifImageView.isEnabled = true
                binding.gifImageView.alpha = 1f
                binding.gifImageView.elevation = dpToPx(6f).toFloat()
                // An empty listener replaces any earlier one, so a tap on mediaSpace does nothing
                // while no media is attached.
                binding.mediaSpace.setOnClickListener(
                    DebouncedClickListener(
                        300L
                    ) { }
                )

            }

            hasGif -> {
                binding.cameraImageView.isEnabled = false
                binding.cameraImageView.alpha = 0.5f
                binding.cameraImageView.elevation = 0f
                binding.gifImageView.isEnabled = false
                binding.gifImageView.alpha = 0.5f
                binding.gifImageView.elevation = 0f
                binding.mediaSpace.setOnClickListener(
                    DebouncedClickListener(
                        300L,
                    ) { _ ->
                        postActionDelayed(
                            { postViewModel.openGifPicker() },
                            200L
                        )
                    }
                )
            }

            else -> {
                binding.cameraImageView.isEnabled = true
                binding.cameraImageView.alpha = 1f
                binding.cameraImageView.elevation = dpToPx(6f).toFloat()
                binding.gifImageView.isEnabled = false
                binding.gifImageView.alpha = 0.5f
                binding.gifImageView.elevation = 0f
                binding.mediaSpace.setOnClickListener(
                    DebouncedClickListener(
                        300L,
                    ) { _ ->
                        postViewModel.openMediaScreen()
                    }
                )
            }
        }
    }

    /**
     * While loading, the group name view is disabled, mediaSpace is dimmed and disabled, the panel
     * group is hidden and the processing text is shown; false reverses every step.
     */
    private fun updateMediaState(isLoading: Boolean) {
        updatePostButtonState(!isLoading)
        binding.mediaSpace.setViewAlpha(!isLoading)
        binding.postPanelEnabledGroup.isVisible = !isLoading
        binding.outerMediaIsProcessingTextView.isVisible = isLoading
    }

    /**
     * Acts on groupNameTextView, not on postButton; disabling also clears its compound drawables.
     */
    private fun updatePostButtonState(enabled: Boolean) {
        binding.groupNameTextView.run {
            isEnabled = enabled
            if (enabled) {
                setTextColorRes(android.R.color.white)
                setBackgroundTint(R.drawable.colorSecondary)
            } else {
                setTextColorRes(R.color.colorDisabled)
                clearCompoundDrawables()
            }
        }
    }

    /**
     * Dims the view to half alpha and disables it, or restores full alpha and enables it.
     */
    private fun View.setViewAlpha(enabled: Boolean) {
        alpha = if (enabled) 1f else 0.5f
        isEnabled = enabled
    }

    /**
     * Trimmed text longer than 189 characters drops the editor to 16sp, so 190 characters gives
     * 16sp and 189 keeps 24sp. Posting is allowed when the trimmed text is non-empty, mediaSpace
     * holds child views, or the thread list has any item, so whitespace alone with nothing
     * attached keeps the button off.
     */
    private fun updateSubmitEnabled() {
        val textTrimmed = binding.postEditText.text
            ?.trim()
            ?.toString()
            .orEmpty()
        if (textTrimmed.length > 189) {
            binding.postEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        } else {
            binding.postEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
        }
        // mediaSpace only has children while a link preview is built, because the thread observer
        // empties it when no URL item remains.
        binding.postButton.isEnabled = textTrimmed.isNotEmpty() || binding.mediaSpace.run {
            childCount > 0
        } || !postViewModel.threadLiveData.value.isNullOrEmpty()
    }

    /**
     * Casts the base class's viewBinding; it is only usable between onCreateView and view
     * destruction.
     */
    internal val binding: FragmentPostCreateBinding
        get() = viewBinding as FragmentPostCreateBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the parent, and stored in the base field before the root
        // is returned so binding works from onViewCreated on.
        val view = FragmentPostCreateBinding.inflate(inflater, parent, false)
        viewBinding = view
        return view.root
    }

    /**
     * Paired with onResume so the link watcher is never attached twice, which would run link
     * detection twice per edit.
     */
    override fun onPause() {
        super.onPause()
        textWatcher?.let { watcher ->
            binding.postEditText.removeTextChangedListener(watcher)
        }
    }

    override fun onResume() {
        super.onResume()
        // Sets the inset once at resume even if no new layout pass happens.
        globalLayoutListener.onGlobalLayout()
        textWatcher?.let { watcher ->
            binding.postEditText.addTextChangedListener(watcher)
        }
    }

    override fun onStart() {
        super.onStart()
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(
            globalLayoutListener
        )
        binding.mentionsRecyclerView.addOnScrollListener(scrollListener)
    }

    /**
     * The pending tip job is cancelled first so its delayed hide cannot run on a stopped view;
     * listeners are removed before super.onStop.
     */
    override fun onStop() {
        lifespanJob?.cancel()
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(
            globalLayoutListener
        )
        binding.mentionsRecyclerView.removeOnScrollListener(scrollListener)
        super.onStop()
    }

    // Keeps the bottom space above the soft keyboard
    private fun applyBottomInset() {
        // Returns when the view is already gone.
        val view = view ?: return
        val rect = Rect()
        view.getWindowVisibleDisplayFrame(rect)
        // Root height minus the visible frame's bottom: a root of 2400 px with the keyboard
        // showing and a visible bottom of 1500 gives a 900 px margin, and with no keyboard the
        // bottom reaches 2400, giving 0.
        val bottomInset = view.rootView.height - rect.bottom
        binding.bottomSpace.setMargins(bottom = bottomInset)
    }

    /**
     * Only a non-null index from insertMentionAtSelection gets a space inserted there, so typing
     * goes on after the mention.
     */
    private fun insertMention(mentionItem: MentionItem) {
        val editText = binding.postEditText
        val index = editText.insertMentionAtSelection(mentionItem)
        if (index != null) {
            editText.text?.insert(index, " ")
        }
    }

    // Touching the content hides the open popups
    private fun onContentTouch(view: View, event: MotionEvent): Boolean {
        if (binding.privacyContainer.alpha > 0f && binding.privacyContainer.isVisible) {
            postActionDelayed({ binding.privacyContainer.animateVisibility(false) }, 200L)
        }
        if (binding.lifespanContainer.alpha > 0f && binding.lifespanContainer.isVisible) {
            postActionDelayed({ binding.lifespanContainer.animateVisibility(false) }, 200L)
        }
        // Returning false leaves the touch unconsumed, so the scroll container still scrolls.
        return false
    }

    private fun notifyTextChanged() {
        postViewModel.onPostTextChanged()
    }

    /**
     * Restores the normal bottom margin and slides the list down by its height; it is set gone
     * only when the animation ends, so it stays visible while it slides.
     */
    private fun hideMentionsList() {
        binding.contentFrameLayout.setBottomMargin(
            resources.getDimension(R.dimen.contentBottomMargin).toInt()
        )
        binding.mentionsRecyclerView.let { view ->
            view
                .animate()
                .translationY(
                    view.adjustedTranslation(view.resources.getDimension(R.dimen.mentionsListHeight))
                )
                .withEndAction { view.isGone = true }
                .start()
        }
    }

    /**
     * The content margin grows to the list height so the list does not cover it; the list is made
     * visible before sliding back to 0.
     */
    private fun showMentionsList() {
        binding.contentFrameLayout.setBottomMargin(
            resources.getDimension(R.dimen.mentionsListHeight).toInt()
        )
        binding.mentionsRecyclerView.let { view ->
            view.isVisible = true
            view
                .animate()
                .translationY(view.adjustedTranslation(0F))
                .start()
        }
    }

    /**
     * Cancelling the previous job restarts the 2 s timer: choosing Week, then Day one second
     * later, shows the Day text for 2 s from the second tap.
     */
    private fun showLifespanTip(@StringRes stringRes: Int) {
        lifespanJob?.cancel()
        // The local copy is captured by the coroutine, which runs in the view lifecycle scope and
        // so is cancelled with the view as well as in onStop.
        val binding = binding
        binding.lifespanTipTextView.setText(stringRes)
        binding.lifespanTipTextView.animateVisibility(true)
        lifespanJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(2000L)
            binding.lifespanTipTextView.animateVisibility(false)
        }
    }

    /**
     * Maps each sharing error to a title and text string pair; as an expression over the enum the
     * when must cover every value.
     */
    private fun showError(type: SharingViewModel.SharingError) {
        val innerType = when (type) {
            SharingViewModel.SharingError.TOO_LARGE_POST ->
                R.string.stringTooLargePostTitle to R.string.stringTooLargePostText
            SharingViewModel.SharingError.UNSUPPORTED_DATA ->
                R.string.stringUnsupportedDataTitle to R.string.stringUnsupportedDataText
            SharingViewModel.SharingError.INAPPROPRIATE_DATA ->
                R.string.stringInappropriateContentTitle to R.string.stringInappropriateContentText
        }
        val dialog = DialogHelper.buildDialog(
            requireContext(),
            innerType.first,
            innerType.second
        )

        dialog.show()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Setup order matters: click handlers, keyboard, draft text, then watchers, popups, and
        // initViewModel last so observers find configured views.
        super.onViewCreated(view, savedInstanceState)
        // Touching the content hides the open popups
        binding.scrollContainer.setOnTouchListener { touchedView, event ->
            onContentTouch(touchedView, event)
        }
        // A local copy is captured by the click lambdas below.
        val binding = binding
        // Click on Close button
        binding.closeButton.setOnClickListener(
            DebouncedClickListener(
                300L
            ) { requireActivity().onBackPressed() }
        )
        // Click on Camera button
        binding.cameraImageView.setOnClickListener(
            DebouncedClickListener(
                300L,
            ) { _ ->
                postViewModel.openCamera()
            }
        )

        // Click on GIF button
        binding.gifImageView.setOnClickListener(
            DebouncedClickListener(
                300L,
            ) {
                postViewModel.openGifPicker()
            }
        )

        binding.postButton.setOnClickListener(
            DebouncedClickListener(
                300L
            ) {
                // Trimmed text, or null if the editor has none, is split around mentions sorted by
                // position into caption chunks and sent with the selection count.
                val text = binding.postEditText.text?.trim()?.toString()
                val rawList = binding.postEditText.sortedMentionsByIndex

                // Each mention is cast to MentionItem; a mention of another type would throw here.
                val mentionList = rawList.map { it.mention as MentionItem }

                val validMedia = FeedContentBuilder.INSTANCE.splitMentions(
                    text,
                    mentionList
                )

                postViewModel.createPost(
                    validMedia as List<BaseCaptionChunk>?,
                    binding.postEditText.getSelectionCount()
                )
            }
        )

        setDebouncedClickListeners(
            300L,
            binding.groupNameTextView to { postViewModel.openNorraDor() }
        )

        // Focus and the keyboard, opened after 200 ms, are only requested on first creation, not
        // after state restore.
        if (savedInstanceState == null) {
            binding.postEditText.requestFocus()
            binding.postEditText.showKeyboard(200L)
        }
        binding.postEditText.run {
            // The draft is set before either watcher is attached, so it neither triggers link
            // detection nor notifies the view model.
            setText(draftText)
            setSelection(draftText.length)
        }
        binding.mentionsRecyclerView.setAdapter(mentionAdapter)
        // Fixed size lets the list skip relayout of itself when its items change.
        binding.mentionsRecyclerView.setHasFixedSize(true)

        binding.postEditText.let { editText ->
            editText.addTextChangedListener(mentionCallback)

            editText.setQueryTokenListener(
                object : QueryTokenListener {
                    override fun onQueryReceived(queryToken: QueryToken) {
                        val query = queryToken.query
                        // An empty query is sent as null, any other query text as is.
                        if (query == "") {
                            mentionViewModel.search(null)
                        } else {
                            mentionViewModel.search(query)
                        }
                    }
                }
            )

            // Hides the list only when suggestions are turned off and the list is showing.
            editText.setSuggestionsVisibilityListener { visible ->
                if (!visible && binding.mentionsRecyclerView.isVisible) {
                    hideMentionsList()
                }
            }
        }

        // Hints about the privacy options are shown only once
        if (featureFlags.shouldShowPostTips()) {
            // Shown after 1 s and hidden after 4 s; the flag is cleared at once, so a quick exit
            // still counts as shown.
            postActionDelayed({ binding.privacyContainer.animateVisibility(true) }, 1000L)
            postActionDelayed({ binding.privacyContainer.animateVisibility(false) }, 4000L)
            featureFlags.setShouldShowPostTips(false)
        }

        binding.run {
            privacyImageView.setOnClickListener(
                DebouncedClickListener(
                    300L,
                ) {
                    privacyContainer.animateVisibility(true)
                }
            )
            publicPopupButton.setOnClickListener(
                DebouncedClickListener(
                    300L,
                ) {
                    postViewModel.setPrivate(true)
                    privacyContainer.animateVisibility(false)
                }
            )
            privatePopupButton.setOnClickListener(
                DebouncedClickListener(
                    300L,
                ) {
                    postViewModel.setPrivate(false)
                    privacyContainer.animateVisibility(false)
                }
            )
            lifespanImageView.setOnClickListener(
                DebouncedClickListener(
                    300L,
                ) {
                    lifespanContainer.animateVisibility(true)
                }
            )
            // Each lifespan choice stores the value, closes the popup and shows the matching tip
            // for 2 s.
            foreverPopupButton.setOnClickListener(
                DebouncedClickListener(
                    300L,
                ) {
                    postViewModel.setLifespan(Lifespan.FOREVER)
                    lifespanContainer.animateVisibility(false)
                    showLifespanTip(R.string.stringLifespanForever)
                }
            )
            weekPopupButton.setOnClickListener(
                DebouncedClickListener(
                    300L,
                ) {
                    postViewModel.setLifespan(Lifespan.WEEK)
                    lifespanContainer.animateVisibility(false)
                    showLifespanTip(R.string.stringLifespanWeek)
                }
            )
            dayPopupButton.setOnClickListener(
                DebouncedClickListener(
                    300L,
                ) {
                    postViewModel.setLifespan(Lifespan.DAY)
                    lifespanContainer.animateVisibility(false)
                    showLifespanTip(R.string.stringLifespanDay)
                }
            )
        }

        // Observers are attached last, after every view above is configured.
        initViewModel()
    }

    private fun initViewModel() {

        // Recomposes on each thread change and draws the collage only from media items; with no
        // media nothing is drawn.
        binding.composeView.setContent {
            val modelList by postViewModel.threadLiveData.observeAsState(emptyList())
            val items: List<PendingModel.Media> = modelList.filterIsInstance<PendingModel.Media>()

            if (items.isNotEmpty()) {
                Collage(
                    modifier = Modifier.fillMaxSize().padding(top = 12.dp),
                    pendingData = items,
                    collageInfo = CollageBuilder.computePendingCollageInfo(items),
                    onMediaClick = { index -> postViewModel.openMediaPreview(items, index) },
                    onRemoveClick = { media -> postViewModel.removeMedia(media) },
                    onEditClick = { media -> postViewModel.editMedia(media) }
                )
            }
        }

        // Runs on each thread list change: link watcher removal, link preview rebuild, media
        // buttons and submit state, in that order.
        postViewModel.threadLiveData.observe(viewLifecycleOwner) { list ->
            val binding = binding
            // Attached media stops link detection in the text
            if (list.any { it is PendingModel.Media }) {
                // Once any media appears the watcher is removed and nulled, so onResume never adds
                // it back and link detection stays off even if the media is later removed.
                textWatcher?.let { binding.postEditText.removeTextChangedListener(it) }
                textWatcher = null
            }

            // Only URL items are built into mediaSpace; media items are only used to compute the
            // collage layout.
            val pendingData = list.filterIsInstance<PendingModel.Url>()
            if (pendingData.isNotEmpty()) {
                binding.mediaSpace.isVisible = true

                val pendingMedia = list.filterIsInstance<PendingModel.Media>()

                val content = CollageBuilder.computePendingCollageInfo(pendingMedia)
                CollageBuilder.buildMediaCollage(
                    container = binding.contentContainer,
                    mediaSpace = binding.mediaSpace,
                    collageInfo = content,
                    mediaList = pendingData,
                    glide = Glide.with(this),
                    requestOptions = requestOptions,
                    borderRadius = dpToPx(1f),
                    withGradient = true,
                    titlePadding = 0f,
                    textPadding = 8f
                ).linkPreviewView?.setDeleteOnClick {
                    // The preview's delete tap asks the view model to drop the URL preview, which
                    // triggers this observer again.
                    postViewModel.removeUrlPreview()
                }
            } else {
                binding.mediaSpace.run {
                    // Clearing the views also brings mediaSpace's child count to 0 for the submit
                    // check below.
                    removeAllViews()
                    isGone = true
                }
            }

            updateMediaButtons(list.filterIsInstance<PendingModel.Media>())
            // Runs after mediaSpace is updated so its child count reflects the new list.
            updateSubmitEnabled()
        }

        postViewModel.threadLoadingData.observe(viewLifecycleOwner) { model ->
            model ?: return@observe
            val binding = binding
            binding.groupNameTextView.text = model.title
            BackgroundStyler.applyLockedTint(binding.groupNameTextView, model.locked)
            BackgroundStyler.setButtonStyle(binding.postButton, model.locked)
            // A creator id of 0 shows the self icon; otherwise a locked thread shows the private
            // icon and an unlocked one hides it.
            if (model.creatorId == 0L) {
                binding.privateThreadImageView.setImageResource(R.drawable.topic_creator_self)
                binding.privateThreadImageView.isVisible = true
            } else {
                if (model.locked) {
                    binding.privateThreadImageView.setImageResource(R.drawable.stringMetadataPrivate)
                    binding.privateThreadImageView.isVisible = true
                } else {
                    binding.privateThreadImageView.isVisible = false
                }
            }
        }

        // Each page's data is cast to MentionItem before it reaches the list.
        mentionViewModel.mentions.observe(viewLifecycleOwner) { pagination ->
            updateMentionsList(pagination.dataList as List<MentionItem>, pagination.isScrollNeeded)
        }

        moderationViewModel.errors.observe(viewLifecycleOwner) {
            showError(it)
        }
        moderationViewModel.loading.observe(viewLifecycleOwner) {
            updateMediaState(it)
        }

        moderationViewModel.plainText.observe(viewLifecycleOwner) { text ->
            val binding = binding
            // Non-blank editor text gets a newline and the new text appended in place, so "Hi"
            // plus "link" gives "Hi\nlink"; blank or missing text is replaced by the new text
            // alone.
            val t =
                binding.postEditText.text?.takeIf(CharSequence::isNotBlank)
                    ?.append("\n" + text) ?: SpannableStringBuilder(text)

            binding.postEditText.setText(t)
            // The cursor moves to the end of the resulting text.
            binding.postEditText.text?.let { current ->
                binding.postEditText.setSelection(current.length)
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            }
        }
    }

    /**
     * The delayed hide of the lifespan tip; cancelled when a new tip starts and in onStop.
     */
    private var lifespanJob: Job? = null

    /**
     * An empty list hides the mention list if it is showing. A non-empty list shows it only if it
     * is hidden and the editor still has a valid query token. The adapter gets the items in every
     * case.
     */
    private fun updateMentionsList(list: List<MentionItem>, scroll: Boolean) {
        val binding = binding
        if (list.isEmpty()) {
            if (binding.mentionsRecyclerView.isVisible) {
                hideMentionsList()
            }
        } else {
            if (!binding.mentionsRecyclerView.isVisible &&
                binding.postEditText.getQueryTokenIfValid() != null
            ) {
                showMentionsList()
            }
        }
        mentionAdapter.setItems(list)
        if (scroll) {
            // The scroll to the top runs 50 ms later, not at once, and only when the page asks for
            // it.
            postActionDelayed({ binding.mentionsRecyclerView.scrollToPosition(0) }, 50L)
        }
    }
}
