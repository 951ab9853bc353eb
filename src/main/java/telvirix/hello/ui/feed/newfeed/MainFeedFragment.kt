/*
 * Drives the home feed screen: a vertical list of posts for the selected thread, a horizontal
 * pinned strip of thread avatars above it, and a collapsing app bar with two header buttons. On
 * view creation the fragment wires layout managers, adapters and observers, then reads one-shot
 * flags from the activity intent to choose between a slide-in entrance animation and an immediate
 * start. Either way the notification-permission step runs next, and it is that step, directly or
 * through the permission result, that calls observeData, so feed items reach the adapters only
 * after it settles. App bar offsets flow through a state flow that shifts the header buttons, and
 * list scroll offsets feed a handler that shows or hides the post button. Once a thread header
 * arrives, tooltip sequences are built from the on-screen positions of header views.
 */
package telvirix.hello.ui.feed.newfeed

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseScreenFragment
import binding.viewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.animation.ArgbEvaluatorCompat
import com.google.android.material.appbar.AppBarLayout
import app.container.AppContainer
import app.home.ConfirmationSheet
import app.ui.base2.DebouncedClickListener
import app.ui.base2.dpToPx
import extensions.fullTopOffset
import extensions.locationOnScreen
import extensions.navigationBarHeight
import extensions.pxToDp
import app.ui.base2.screenSize
import app.ui.base2.setMargins
import app.ui.base2.setPaddings
import extensions.visibleTop
import app.feed.ui.FeedScrollListener
import feedadapter.GroupDetailBaseAdapter
import app.feed.ui.ThreadListAdapter as HorizontalAvatarAdapter
import telvirix.hello.R
import telvirix.hello.core.ui.navigation.OnShowFragmentListener
import telvirix.hello.core.ui.navigation.navigation.TabNavigation
import telvirix.hello.databinding.FragmentMainFeedBinding
import telvirix.hello.ui.SpeedyLinearLayoutManager
import feed.delegate.LoadingItem
import app.feed.item.PostItem
import app.feed.item.ThreadHeaderItem
import telvirix.hello.ui.main.MainIntentHandler
import telvirix.hello.ui.main.TrueActivity
import telvirix.hello.ui.media.view.MediaViewActivity
import telvirix.hello.ui.tooltips.TooltipAware
import telvirix.hello.ui.tooltips.TooltipSequence
import telvirix.hello.ui.tooltips.TooltipStep
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import analytics.AnalyticsEvent
import app.AppComponent
import app.FeedOptions
import app.ThreadScrollListener
import app.HomeFeedViewModel
import mainfeed.TooltipBuilder
import app.ui.RoundedPathOutline
import app.comments.StickerPickerFragment as ReactionsDialog
import app.reactions.ReactionPickerViewModel as ReactionsViewModel
import app.reaction.ReactionSheetPresenter
import app.ui.decoration.SnapSmoothScroller
import theme.AppTheme
import app.collage.BackgroundStyler
import app.collage.ThreadFeedHeaderView as ThreadHeaderView
import jp.wasabeef.glide.transformations.CropSquareTransformation
import jp.wasabeef.glide.transformations.MaskTransformation
import threads.ThreadHeaderAdapterDelegate.HeaderViewHolder as GroupDetailViewHolder
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Root screen of the feed tab; it must be built through create so that component is assigned
 * before onCreate and the view model factories read it.
 */
class MainFeedFragment :
    BaseScreenFragment(),
    OnShowFragmentListener,
    TabNavigation.TabRootScreen {
    /**
     * Set to true only once the bottom bar is made visible, either right away or 150 ms into the
     * entrance animation.
     */
    var animationRunning = false
    /**
     * Assigned only by create; onCreate, the view model factories and the adapters all read it, so
     * reading it earlier throws for an uninitialized lateinit.
     */
    internal lateinit var component: AppComponent
    private var scrollListener: ThreadScrollListener? = null
    /**
     * Read by the handler when the header row is off screen; in the shown code it is only ever set
     * back to false.
     */
    private var postButtonHidden = false
    private var fromPush: Boolean = false
    private var hasIncomingThread: Boolean = false
    /**
     * The tooltip sequence built after a thread header shows; onStop cancels it so it does not
     * outlive the visible screen.
     */
    internal var pendingTooltip: TooltipSequence? = null
    /**
     * Timestamp of the last tab reselect, compared in onReselect to tell a double tap from a
     * single one.
     */
    internal var lastReselectTime: Long = 0
    internal val binding by viewBinding(FragmentMainFeedBinding::bind)
    /**
     * Lazy, so the messenger button width is read once on first access and cached; the header
     * buttons slide by this many pixels when the app bar collapses.
     */
    private val headerOffsetPx by lazy { binding.messengerButton.width.toFloat() + dpToPx(16f) }
    /**
     * Distance in pixels the app bar must scroll up before computeTranslation moves the header
     * buttons.
     */
    private val collapseThresholdPx by lazy { dpToPx(140f).toFloat() }

    private val feedViewModel: FeedViewModel by viewModels { component.viewModelFactory() }
    internal val threadViewModel: HomeFeedViewModel by viewModels { component.viewModelFactory() }
    internal val sharedViewModel: ReactionsViewModel by viewModels { component.viewModelFactory() }
    // The activity's state of the home tabs' bottom bar.
    private val bottomBar by activityViewModels<MainIntentHandler>()
    private val tooltipHelper by lazy { TooltipBuilder(requireContext()) }

    /**
     * Registered as a property initializer because AndroidX requires result launchers to be
     * registered before the fragment is created; the callback routes into onPermissionResult.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted -> onPermissionResult(isGranted) }

    /**
     * Latest app bar vertical offset (0 when fully expanded, negative as it collapses); debounced
     * in onViewCreated to animate the header buttons.
     */
    private val verticalOffsetState = MutableStateFlow(0)
    /**
     * Height used to scale the fade of the app bar background; lazy, so it is read once.
     */
    private val statusBarHeightPx by lazy { visibleTop.toFloat() }

    // Fades the app bar from transparent to white while it collapses.
    private val offsetChangedListener: AppBarLayout.OnOffsetChangedListener =
        AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalScrollRange = appBarLayout.totalScrollRange
            // Fraction of the last statusBarHeightPx pixels of scroll still left; e.g. height 60,
            // range 300: offset 0 gives min(60, 300)/60 = 1, offset -270 gives 30/60 = 0.5, offset
            // -300 gives 0.
            val progress =
                min(
                    statusBarHeightPx,
                    totalScrollRange.toFloat() - abs(verticalOffset),
                ) /
                    statusBarHeightPx
            // Progress 1 selects the end color 0xFFFFFF, progress 0 the start color -1, so the
            // blend runs only over the final status-bar-height of collapse.
            val color =
                ArgbEvaluatorCompat.getInstance().evaluate(
                    progress,
                    -1,
                    0xFFFFFF,
                )
            appBarLayout.setBackgroundColor(color)
            // Publishing here, on every offset callback, is what lets the debounced collector move
            // the header buttons.
            verticalOffsetState.value = verticalOffset
        }

    /**
     * Horizontal avatar strip adapter; taps go to handleAction and list changes go to
     * onItemsChangedFeed, both forwarding to the feed view model.
     */
    private val avatarAdapter: HorizontalAvatarAdapter by lazy {
        HorizontalAvatarAdapter(::handleAction, ::onItemsChangedFeed)
    }

    /**
     * Built on first use, which requires the view (it captures binding in listeners) and component
     * to be ready.
     */
    private val threadAdapter: GroupDetailBaseAdapter by lazy {
        val avatarOptions =
            RequestOptions()
                .centerCrop()
                .override(resources.getDimensionPixelOffset(R.dimen.feed_avatar_size))
                .transform(CropSquareTransformation(), MaskTransformation(R.drawable.avatar_mask))
                .error(R.drawable.avatar_mask)
                .placeholder(R.drawable.avatar_placeholder)
        val imageOptions =
            RequestOptions()
                .centerCrop()
                .error(R.color.feed_image_placeholder)
                .placeholder(R.color.feed_image_placeholder)
        // Callback holders from the view models are wrapped in weak references, so the adapter
        // does not keep them alive on its own.
        val adapter =
            GroupDetailBaseAdapter(
                AppContainer.appComponent.userProfileSession,
                FeedOptions(false, false, false, false, false, false),
                Glide.with(this),
                avatarOptions,
                imageOptions,
                component.playbackController(),
                WeakReference(threadViewModel.postCallbacks),
                WeakReference(sharedViewModel.reactionAdapter),
                ::openMediaViewer,
                ::onPlusIconClicked,
                WeakReference(threadViewModel.hiddenPostCallbacks),
            )
        // Each header action is routed to the thread view model, except refresh, which also
        // restarts playback and rescrolls the avatar strip.
        adapter.setOnRefreshClickListener { refreshItems() }
        adapter.setOnPostClickListener { threadViewModel.openFeedSettings() }
        adapter.setOnMessengerClickListener { threadViewModel.openPageScreen() }
        adapter.setOnPeoplePickerClickListener { threadViewModel.openPeoplePickerSheet() }
        // After content changes, the post button visibility is recomputed 350 ms later through
        // notifyScrollOffset.
        adapter.setOnContentChangedListener { notifyScrollOffset() }
        adapter.setOnHeaderClickListener { binding.appBar.setExpanded(true, true) }
        adapter.setOnCopyLinkClickListener { threadViewModel.shareThread() }
        // Set as a side effect of the first adapter access, so the reaction view model's source is
        // assigned before any reaction can be triggered from the list.
        sharedViewModel.sourceScreen = "Home_feed_screen"
        adapter
    }

    // Shows the post button only while the thread header allows it.
    private val handler: (Int) -> Unit = { scrollOffset ->
        val currentBinding = binding
        val holder = currentBinding.recyclerView.findViewHolderForAdapterPosition(0)
        if (holder != null) {
            // When the header row is laid out, the header holder decides from the current scroll
            // offset and the post_button_threshold dimension.
            if (holder is GroupDetailViewHolder) {
                postButtonHidden = false
                currentBinding.postButton.visibility =
                    if (!holder.shouldShowPostButton(
                            scrollOffset,
                            resources.getDimensionPixelSize(R.dimen.post_button_threshold),
                        )
                    ) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            }
        } else {
            // When row 0 is not laid out (scrolled away), the button shows only for a selected
            // thread that is not locked and not marked hidden.
            val header = threadViewModel.getSelectedThread()
            currentBinding.postButton.visibility =
                if (header != null && !header.isLocked && !postButtonHidden) View.VISIBLE else View.GONE
        }
    }

    /**
     * Combines the adapter's item-bind listener with the post button handler, so one scroll
     * listener serves both.
     */
    private val feedScrollListener: FeedScrollListener by lazy {
        FeedScrollListener(threadViewModel.postCallbacks.itemBindListener, handler)
    }

    /**
     * Shows placeholder content, slides the app bar and list up from one screen height below over
     * 860 ms, and defers the permission step until the app bar lands.
     */
    private fun startEntranceAnimation() {
        // Placeholders fill both lists during the animation, since observeData has not yet run and
        // no real items are delivered.
        threadAdapter.submitList(listOf(LoadingItem()))
        avatarAdapter.submitList(listOf(FeedListItem.FooterItem.instance, FeedListItem.LoadingItem.instance))

        // Starting both views exactly one screen height down puts them fully off screen before
        // they slide in.
        val screenHeight = requireActivity().screenSize.y.toFloat()
        binding.appBar.translationY = screenHeight
        binding.swipeRefreshLayout.translationY = screenHeight

        binding.swipeRefreshLayout
            .animate()
            .translationY(0f)
            .setDuration(860L)
            .setInterpolator(DecelerateInterpolator())
            .start()

        binding.appBar
            .animate()
            .translationY(0f)
            .setDuration(860L)
            .setInterpolator(DecelerateInterpolator())
            .withEndAction {
                // Posting from the end action moves the permission prompt and, with it, the first
                // data observation to after the slide-in completes.
                postAction {
                    requestNotificationPermission()
                }
            }
            .start()

        // The bottom bar appears 150 ms into the slide, and animationRunning flips at the same
        // moment.
        postDelayed({
            bottomBar.setVisible(true)
            animationRunning = true
        }, 150L)
    }

    /**
     * Reads launch flags from the activity intent and removes them, so a later view recreation
     * that calls this again sees defaults and neither repeats the entrance nor the tooltip.
     */
    private fun handleIntentExtras() {
        val i = requireActivity().intent

        // These two flags are kept in fields because observeData later consumes them to pick which
        // tooltip to show once a thread header arrives.
        fromPush = i.getBooleanExtra(TrueActivity.nuxFlowKey, false)
        hasIncomingThread = i.getBooleanExtra(TrueActivity.npsKey, false)

        // Either flag clears all pending notifications through the push controller.
        if (fromPush || hasIncomingThread) {
            val notificationsRepo = AppContainer.appComponent.pushNotificationController
            notificationsRepo.clearAllNotifications()
        }

        // Any of the three flags triggers the entrance animation; otherwise permission handling
        // and data observation start immediately.
        val needsEntrance =
            i.getBooleanExtra(TrueActivity.openedFromStartscreenKey, false) ||
                fromPush ||
                hasIncomingThread

        if (needsEntrance) {
            startEntranceAnimation()
        } else {
            requestNotificationPermission()
            animationRunning = true
        }

        // The stored feed id is saved only when the extra is present; -2 is only the fallback
        // passed to getLongExtra.
        if (i.hasExtra(TrueActivity.inuxFlowKey)) {
            val prev = i.getLongExtra(TrueActivity.inuxFlowKey, -2L)
            feedViewModel.saveFeedId(prev)
            i.removeExtra(TrueActivity.inuxFlowKey)
        }

        // Removed after reading so the same launch flags are not applied twice.
        i.removeExtra(TrueActivity.nuxFlowKey)
        i.removeExtra(TrueActivity.npsKey)
        i.removeExtra(TrueActivity.openedFromStartscreenKey)

        (requireActivity() as TooltipAware).setTooltipsEnabled(!hasIncomingThread && !fromPush)

        if (i.hasExtra(TrueActivity.THREAD_TOP_PANEL_KEY)) {
            i.removeExtra(TrueActivity.THREAD_TOP_PANEL_KEY)
        }
    }

    /**
     * Returns the horizontal center and top of the feed tab button on screen, or 0 to 0 when the
     * activity or button is not found.
     */
    private fun tabButtonLocation(): Pair<Int, Int> {
        val tabButton = activity?.findViewById<View>(R.id.feed_tab_button)
        if (tabButton != null) {
            val location = tabButton.locationOnScreen()
            return (location.first + tabButton.width / 2) to location.second
        }
        // A missing tab button yields the screen origin, so tooltip steps built from it are still
        // created.
        return 0 to 0
    }

    /**
     * Center x and top y of the locked-thread icon, with the header view's y subtracted from the
     * vertical coordinate.
     */
    private fun lockedThreadLocation(header: ThreadHeaderView): Pair<Int, Int> {
        val location = header.binding.lockedThreadImageView.locationOnScreen()
        return (location.first + header.binding.lockedThreadImageView.width / 2) to
            (location.second - header.y.toInt())
    }

    private fun membersLocation(header: ThreadHeaderView): Pair<Int, Int> {
        val location = header.binding.membersView.locationOnScreen()
        return location.first to (location.second - header.y.toInt())
    }

    private fun postButtonLocation(header: ThreadHeaderView): Pair<Int, Int> {
        val location = header.binding.postButton.locationOnScreen()
        return (location.first + header.binding.postButton.width / 2) to
            (location.second - header.y.toInt())
    }

    /**
     * Captures the current binding and, 350 ms later, runs the post button handler with the list's
     * current vertical scroll offset.
     */
    private fun notifyScrollOffset() {
        val currentBinding = binding
        postDelayed({
            handler(currentBinding.recyclerView.computeVerticalScrollOffset())
        }, 350L)
    }

    /**
     * Step function of the app bar offset: e.g. threshold 420 px, offset -500 returns
     * headerOffsetPx and offset -300 returns 0; callers negate it for the people picker button.
     */
    internal fun computeTranslation(verticalOffset: Int): Float =
        if (verticalOffset < -collapseThresholdPx) {
            headerOffsetPx
        } else {
            0f
        }

    /**
     * Marks loading, then binds both live-data streams to the adapters for the view's lifetime;
     * every call path reaches this after the permission step.
     */
    private fun observeData() {
        threadViewModel.setLoading(true)
        threadViewModel.feedItems.observe(viewLifecycleOwner) {
            threadAdapter.submitList(it)
            // Tooltips wait for a real header: at least two items, a header first and a
            // non-loading second item.
            if (it.size > 1 && it[0] is ThreadHeaderItem && it[1] !is LoadingItem) {
                val item = it[0] as ThreadHeaderItem
                BackgroundStyler.INSTANCE.setHighlightBackground(binding.postButton, item.isPrivate)
                // fromPush is checked first and both flags are cleared once used, so at most one
                // tooltip per launch, and a push launch never shows the thread tooltip.
                if (fromPush) {
                    fromPush = false
                    showMemberTooltip()
                } else if (hasIncomingThread) {
                    hasIncomingThread = false
                    showThreadTooltip(item)
                }
            }
            // Any new item list ends the pull-to-refresh spinner, whether or not a header was
            // found.
            binding.swipeRefreshLayout.isRefreshing = false
        }
        feedViewModel.items.observe(viewLifecycleOwner) {
            avatarAdapter.submitList(it)
        }
    }

    private fun refreshFromPullToRefresh() {
        refreshItems()
    }

    /**
     * Opens the media viewer at selectedOpenItem, preferring a shared post's media over the post's
     * own; when neither has media nothing happens.
     */
    internal fun openMediaViewer(
        item: PostItem,
        selectedOpenItem: Int,
    ) {
        val media = item.sharedPost?.media ?: item.media

        media?.let {
            MediaViewActivity.setMedia(it, selectedOpenItem)
            AppContainer.appComponent.navigator.openFlow(
                MediaViewActivity::class,
                true,
            )
        }
    }

    /**
     * Records the plus-icon analytics event before opening the default sheet.
     */
    internal fun onPlusIconClicked() {
        AppContainer.appComponent.analytics.track(AnalyticsEvent("Click_feed_person_plus_icon", emptyMap<String, Any>()))
        threadViewModel.openDefaultSheet()
    }

    /**
     * Logs the system dialog's answer and starts data observation whatever the answer was.
     */
    private fun onPermissionResult(isGranted: Boolean) {
        AppContainer.appComponent.permissionAnalytics.logNotificationPermission(isGranted)
        observeData()
    }

    /**
     * The list jump to the top is posted 50 ms after the view model handles the tap.
     */
    internal fun handleAction(item: FeedListItem) {
        feedViewModel.handleAction(item)
        postDelayed({ binding.recyclerView.scrollToPosition(0) }, 50L)
    }

    /**
     * Passes the avatar adapter's current items to the feed view model whenever they change.
     */
    internal fun onItemsChangedFeed() {
        feedViewModel.onItemsChanged(avatarAdapter.items)
    }

    /**
     * Restarts the reusable player, reloads posts through onPostAdded and asks the feed view model
     * to scroll the strip to the selected avatar.
     */
    internal fun refreshItems() {
        component.playbackController().restartReusablePlayer()
        threadViewModel.onPostAdded()
        feedViewModel.scrollToSelectedItem(avatarAdapter.items)
    }

    /**
     * Wires the two header buttons: debounced clicks, initial slide offset, and selected state
     * driven by unread and friend-request events.
     */
    private fun setupHeaderButtons() {
        binding.apply {
            messengerButton.setOnClickListener(
                DebouncedClickListener(300L) {
                    threadViewModel.openPageScreen()
                },
            )
            // Applying the current offset here keeps the buttons right when the view is recreated
            // with a collapsed app bar, before the debounced collector emits.
            messengerButton.translationX = computeTranslation(verticalOffsetState.value)
            threadViewModel.unreadEvents.observe(viewLifecycleOwner) { isEnabled: Boolean? ->
                messengerButton.isSelected = isEnabled == true
            }

            peoplePickerButton.setOnClickListener(
                DebouncedClickListener(300L) {
                    threadViewModel.openPeoplePickerSheet()
                },
            )
            peoplePickerButton.translationX = -computeTranslation(verticalOffsetState.value)
            threadViewModel.friendRequestEvents.observe(viewLifecycleOwner) { isEnabled: Boolean? ->
                peoplePickerButton.isSelected = isEnabled == true
            }
        }
    }

    /**
     * Sets three cache flags, then after 200 ms builds a tab, greeting and post-button tooltip
     * sequence from the laid-out thread header; the post pointer is skipped for locked threads.
     */
    private fun showThreadTooltip(item: ThreadHeaderItem) {
        // These flags are set immediately, before the delayed block checks whether the header row
        // exists.
        AppContainer.preferencesApi.cacheStore.apply {
            setFlag(true)
            setEnabled(true)
            setVisible(true)
        }
        // The 200 ms delay gives the list time to lay out row 0 so screen positions can be
        // measured.
        postDelayed({
            val tooltipAware = requireActivity() as TooltipAware
            val intent = requireActivity().intent
            val holder = binding.recyclerView.findViewHolderForAdapterPosition(0)
            if (holder is GroupDetailViewHolder) {
                lockedThreadLocation(holder.headerView)
                val tabLocation = tabButtonLocation()
                val postLocation = postButtonLocation(holder.headerView)
                membersLocation(holder.headerView)
                val createLocation = binding.createThreadImageViewBg.locationOnScreen()
                var userName = AppContainer.appComponent.userProfileSession.firstName
                // Names over 15 characters are cut to 15 plus an ellipsis; a 20-character name
                // becomes its first 15 characters followed by "…".
                if (userName.length > 15) {
                    userName = userName.substring(0, 15) + "\u2026"
                }
                // Thread extras are read and removed from the intent so they apply only once.
                val threadTitle = intent.getStringExtra(TrueActivity.threadTitleKey) ?: ""
                intent.removeExtra(TrueActivity.threadTitleKey)
                intent.getStringExtra(TrueActivity.threadSubtitleKey)
                intent.removeExtra(TrueActivity.threadSubtitleKey)
                val memberNames =
                    requireActivity().intent.getStringArrayExtra(TrueActivity.memberNamesKey)
                        ?: emptyArray()
                requireActivity().intent.removeExtra(TrueActivity.memberNamesKey)
                val tabPointer =
                    TooltipStep.TabPointer(
                        pxToDp(tabLocation.first) to pxToDp(tabLocation.second) + 26f,
                        pxToDp(tabLocation.first) to pxToDp(tabLocation.second),
                    )
                val bubble =
                    TooltipStep.Bubble(
                        pxToDp(createLocation.first) + 60f to pxToDp(createLocation.second) + 26f,
                        pxToDp(createLocation.first) + 50f to pxToDp(createLocation.second) + 60f,
                        getString(R.string.feed_tooltip_greeting, userName),
                    )
                // Each branch builds the same three steps; the created-thread branch also drops
                // the created thread id extra.
                if (intent.getBooleanExtra(TrueActivity.createdThreadKey, false)) {
                    intent.removeExtra(TrueActivity.createdThreadIdKey)
                    val postPointer =
                        TooltipStep.PostPointer(
                            pxToDp(postLocation.first) to pxToDp(postLocation.second) + 16f,
                            pxToDp(postLocation.first) to pxToDp(postLocation.second) - 10f,
                        )
                    // Steps are produced lazily inside the sequence, in order tab pointer, bubble,
                    // then post pointer when the thread is not locked.
                    pendingTooltip =
                        TooltipSequence(tooltipAware) {
                            buildList {
                                add(tabPointer)
                                add(bubble)
                                if (!item.isLocked) add(postPointer)
                            }
                        }
                } else if (intent.getBooleanExtra(TrueActivity.joinedThreadKey, false)) {
                    val postPointer =
                        TooltipStep.PostPointer(
                            pxToDp(postLocation.first) to pxToDp(postLocation.second) + 16f,
                            pxToDp(postLocation.first) to pxToDp(postLocation.second) - 10f,
                        )
                    pendingTooltip =
                        TooltipSequence(tooltipAware) {
                            buildList {
                                add(tabPointer)
                                add(bubble)
                                if (!item.isLocked) add(postPointer)
                            }
                        }
                } else {
                    if (threadTitle.length > 15) {
                        threadTitle.substring(0, 15)
                    }
                    val postPointer =
                        TooltipStep.PostPointer(
                            pxToDp(postLocation.first) to pxToDp(postLocation.second) + 16f,
                            pxToDp(postLocation.first) to pxToDp(postLocation.second) - 10f,
                        )
                    pendingTooltip =
                        TooltipSequence(tooltipAware) {
                            buildList {
                                add(tabPointer)
                                add(bubble)
                                if (!item.isLocked) add(postPointer)
                            }
                        }
                }
            }
            tooltipAware.setTooltipsEnabled(true)
        }, 200L)
    }

    /**
     * Shows a confirmation sheet before the system notification prompt on API 33 and above, at
     * most once per install; every path ends in observeData directly or through
     * onPermissionResult.
     */
    internal fun requestNotificationPermission() {
        // Below API 33 there is no runtime notification permission, so observation starts straight
        // away.
        if (Build.VERSION.SDK_INT >= 33) {
            if (!AppContainer.preferencesApi.activityPrefs.isNotificationPermissionShown) {
                // A result of 0 is PERMISSION_GRANTED, so an already granted permission skips the
                // prompt.
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        "android.permission.POST_NOTIFICATIONS",
                    ) == 0
                ) {
                    observeData()
                    return
                }
                // When the system would want a rationale, no prompt is shown here and the feed
                // simply starts.
                if (shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                    observeData()
                    return
                }
                // The flag is stored before the sheet appears, so dismissing or declining still
                // prevents asking again.
                AppContainer.preferencesApi.activityPrefs.isNotificationPermissionShown = true
                ConfirmationSheet(LayoutInflater.from(context)).show { isConfirmed ->
                    if (isConfirmed) {
                        permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                    } else {
                        AppContainer.appComponent.permissionAnalytics
                            .logNotificationPermission(false)
                        observeData()
                    }
                }
                return
            }
        }
        observeData()
    }

    /**
     * Same cache flags and 200 ms delay as showThreadTooltip, but the bubble also carries the
     * members text and icon, and the post pointer is always included.
     */
    private fun showMemberTooltip() {
        AppContainer.preferencesApi.cacheStore.apply {
            setFlag(true)
            setEnabled(true)
            setVisible(true)
        }
        postDelayed({
            val tooltipAware = requireActivity() as TooltipAware
            val holder = binding.recyclerView.findViewHolderForAdapterPosition(0)
            if (holder is GroupDetailViewHolder) {
                var userName = AppContainer.appComponent.userProfileSession.firstName
                if (userName.length > 15) {
                    userName = userName.substring(0, 15) + "\u2026"
                }
                lockedThreadLocation(holder.headerView)
                val tabLocation = tabButtonLocation()
                val createLocation = binding.createThreadImageViewBg.locationOnScreen()
                val postLocation = postButtonLocation(holder.headerView)
                membersLocation(holder.headerView)
                val intent = requireActivity().intent
                val memberNames = intent.getStringArrayExtra(TrueActivity.memberNamesKey) ?: emptyArray()
                requireActivity().intent.removeExtra(TrueActivity.memberNamesKey)
                val tabPointer =
                    TooltipStep.TabPointer(
                        pxToDp(tabLocation.first) to pxToDp(tabLocation.second) + 26f,
                        pxToDp(tabLocation.first) to pxToDp(tabLocation.second),
                    )
                val bubble =
                    TooltipStep.Bubble(
                        pxToDp(createLocation.first) + 60f to pxToDp(createLocation.second) + 26f,
                        pxToDp(createLocation.first) + 50f to pxToDp(createLocation.second) + 60f,
                        getString(R.string.feed_tooltip_greeting, userName),
                        R.string.feed_tooltip_members,
                        R.drawable.tooltip_icon,
                    )
                val postPointer =
                    TooltipStep.PostPointer(
                        pxToDp(postLocation.first) to pxToDp(postLocation.second) + 16f,
                        pxToDp(postLocation.first) to pxToDp(postLocation.second) - 10f,
                    )
                // Both branches produce the tab pointer, bubble and post pointer in that order.
                if (memberNames.isEmpty()) {
                    pendingTooltip =
                        TooltipSequence(tooltipAware) { listOf(tabPointer, bubble, postPointer) }
                } else {
                    pendingTooltip =
                        TooltipSequence(tooltipAware) { listOf(tabPointer, bubble, postPointer) }
                }
            }
            tooltipAware.setTooltipsEnabled(true)
        }, 200L)
    }

    /**
     * Bottom padding of the list is set from visibleTop plus fullTopOffset.
     */
    override fun onBottomInsetApplied(bottomInset: Int) {
        binding.recyclerView.setPaddings(bottom = visibleTop + fullTopOffset)
    }

    /**
     * Registers the playback controller on the fragment lifecycle, which needs component already
     * set by create.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(component.playbackController())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_main_feed, container, false)

    /**
     * Reselecting the tab refreshes when the selected thread id is -2; otherwise it tells a double
     * tap from a single one using a 200 ms window.
     */
    override fun onReselect() {
        val header = threadViewModel.getSelectedThread()
        // For this id the list is refreshed, the app bar expanded and the list jumped to the top
        // at once.
        if (header != null && header.id == -2L) {
            refreshItems()
            binding.appBar.setExpanded(true, true)
            binding.recyclerView.scrollToPosition(0)
            return
        }
        // Second tap within 200 ms: it saves feed id -2 and expands the app bar, and by updating
        // lastReselectTime it stops the first tap's pending scroll.
        if (System.currentTimeMillis() - lastReselectTime < 200L) {
            lastReselectTime = System.currentTimeMillis()
            feedViewModel.saveFeedId(-2L)
            binding.appBar.setExpanded(true, true)
        } else {
            val time = System.currentTimeMillis()
            lastReselectTime = time
            // E.g. a tap at 1000 ms stores 1000; if no tap follows, after 200 ms the value still
            // matches and the list smooth scrolls to the top, while a tap at 1100 ms replaces it
            // and cancels the scroll.
            lifecycleScope.launch {
                delay(200L)
                if (lastReselectTime == time) {
                    binding.recyclerView.smoothScrollToPosition(0)
                }
            }
        }
    }

    /**
     * Forward shows the bottom bar, resumes videos and tracks the screen; backward only pauses
     * videos.
     */
    override fun onShow(forward: Boolean) {
        if (forward) {
            bottomBar.setVisible(true)
            component.playbackController().resumeAllVideos()
            threadViewModel.trackScreen()
        } else {
            component.playbackController().pauseAllVideos()
        }
    }

    /**
     * Listeners added here are removed in onStop, so they run only while the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        binding.apply {
            appBar.addOnOffsetChangedListener(offsetChangedListener)
            recyclerView.addOnScrollListener(feedScrollListener)
            // A fresh listener is made on every start and kept so onStop removes that same
            // instance.
            val listener = ThreadScrollListener(WeakReference(binding))
            scrollListener = listener
            pinnedRecyclerView.addOnScrollListener(listener)
        }
    }

    /**
     * Cancels any pending tooltip and detaches the three scroll listeners before the superclass
     * stop.
     */
    override fun onStop() {
        pendingTooltip?.cancel()
        binding.apply {
            appBar.removeOnOffsetChangedListener(offsetChangedListener)
            recyclerView.removeOnScrollListener(feedScrollListener)
            scrollListener?.let { pinnedRecyclerView.removeOnScrollListener(it) }
        }
        super.onStop()
    }

    /**
     * Sets up views, adapters and observers, then calls setupHeaderButtons and finally
     * handleIntentExtras, which may start the entrance animation or data observation.
     */
    @OptIn(FlowPreview::class)
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Tooltips stay off until a tooltip path or handleIntentExtras turns them back on.
        requireActivity().window.setBackgroundDrawableResource(android.R.color.white)

        (requireActivity() as TooltipAware).setTooltipsEnabled(false)

        binding.apply {
            ViewCompat.requestApplyInsets(root)

            // Top margin of the pinned strip is the navigation bar height minus the status bar
            // height value.
            pinnedContainer.setMargins(top = requireContext().navigationBarHeight - statusBarHeightPx.toInt())

            val layoutParams = appBar.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = layoutParams.behavior as AppBarLayout.Behavior

            // The app bar can be dragged only when the list cannot scroll further up, meaning it
            // is at its top.
            behavior.setDragCallback(
                object : AppBarLayout.Behavior.DragCallback() {
                    override fun canDrag(appBarLayout: AppBarLayout): Boolean =
                        !recyclerView.canScrollVertically(-1)
                },
            )

            // Compose content receives this fragment, so it can reach the fragment's internal
            // members.
            composeView.setContent {
                AppTheme {
                    FeedContent(this@MainFeedFragment)()
                }
            }

            messengerButton.outlineProvider = RoundedPathOutline(dpToPx(4f))
            peoplePickerButton.outlineProvider = RoundedPathOutline(dpToPx(4f))

            swipeRefreshLayout.setOnRefreshListener {
                refreshFromPullToRefresh()
            }

            // Horizontal manager whose smooth scroll snaps the target avatar past the
            // create-thread container instead of stopping at the edge.
            pinnedRecyclerView.layoutManager =
                object : LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false) {
                    override fun smoothScrollToPosition(
                        recyclerView: RecyclerView,
                        state: RecyclerView.State,
                        position: Int,
                    ) {
                        if (position == RecyclerView.NO_POSITION) return

                        // If the target is not laid out, it is jumped to first so the smooth
                        // scroller has a view to measure.
                        if (binding.pinnedRecyclerView.findViewHolderForAdapterPosition(position) == null) {
                            binding.pinnedRecyclerView.scrollToPosition(position)
                        }

                        // Posting waits for that jump to be laid out before starting the snap.
                        binding.pinnedRecyclerView.post {
                            // E.g. a container width equal to 120 dp gives 116 dp, and 40 dp gives
                            // the 56 dp floor, both in pixels.
                            val offset =
                                max(
                                    createThreadContainer.width - dpToPx(4f),
                                    dpToPx(56f),
                                )
                            val smoothScroller = SnapSmoothScroller(recyclerView.context, offset)
                            smoothScroller.targetPosition = position
                            startSmoothScroll(smoothScroller)
                        }
                    }
                }
            pinnedRecyclerView.adapter = avatarAdapter

            // Scroll requests from the feed view model reach the strip 200 ms later.
            feedViewModel.scrollEvents.observe(viewLifecycleOwner) {
                // Position 1 is mapped to 0, so the strip shows its start instead of the second
                // item.
                val pos = if (it == 1) 0 else it
                postDelayed({ pinnedRecyclerView.smoothScrollToPosition(pos) }, 200L)
            }

            createThreadImageView.setOnClickListener(
                DebouncedClickListener(300L) {
                    feedViewModel.handleAction(FeedListItem.FooterItem.instance)
                },
            )

            // The main list uses its own manager and a fixed size, with the thread adapter built
            // here on first access.
            recyclerView.layoutManager = SpeedyLinearLayoutManager(requireContext())
            recyclerView.adapter = threadAdapter
            recyclerView.setHasFixedSize(true)

            // Each time the view lifecycle reaches STARTED, the post button visibility is
            // recomputed.
            viewLifecycleOwner.lifecycleScope.launch {
                this@MainFeedFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    notifyScrollOffset()
                }
            }

            // The refresh spinner ends its pull at the large border size dimension.
            val spinnerOffset =
                resources
                    .getDimension(R.dimen.common_border_size_large)
                    .toInt()
            swipeRefreshLayout.setProgressViewOffset(
                true,
                0,
                spinnerOffset,
            )

            // The first value of each event pair shows or hides the helper tooltip, and the second
            // is the content passed to show.
            threadViewModel.messageEvents.observe(viewLifecycleOwner) {
                if (it.first) {
                    tooltipHelper.show(it.second)
                } else {
                    tooltipHelper.hide()
                }
            }

            // A reaction request opens a sheet whose two actions either open the emoji menu or
            // remove the reaction.
            sharedViewModel.reactions.observe(viewLifecycleOwner) { request ->
                ReactionSheetPresenter(this@MainFeedFragment).showReactionSheet(
                    { sharedViewModel.reactionAdapter.onEmojiMenuClick(request) },
                    { sharedViewModel.toggleReaction(request, false) },
                )
            }

            // Each result opens a new reaction picker dialog built with the shared view model
            // factory.
            sharedViewModel.result.observe(viewLifecycleOwner) {
                ReactionsDialog
                    .create(component.viewModelFactory(), it)
                    .show(
                        parentFragmentManager,
                        null,
                    )
            }

            postButton.setOnClickListener(
                DebouncedClickListener(300L) {
                    threadViewModel.openFeedSettings()
                },
            )

            // Debouncing by 160 ms animates the buttons only after the app bar offset stops
            // changing, not on every frame.
            viewLifecycleOwner.lifecycleScope.launch {
                verticalOffsetState
                    .debounce(160L)
                    .collect { offset ->
                        messengerButton.animate().translationX(computeTranslation(offset)).start()
                        peoplePickerButton.animate().translationX(-computeTranslation(offset)).start()
                    }
            }

            // Header buttons are wired after the listeners above so their initial offset reads the
            // current state.
            setupHeaderButtons()

            // Called last, since it may start the entrance animation or observeData, both of which
            // use the adapters set above.
            handleIntentExtras()
        }
    }

    /**
     * The main list is the view the base class scrolls.
     */
    override fun getScrollTarget(): View = binding.recyclerView

    /**
     * These views receive the base class's top margin, placing them below the top inset.
     */
    override fun createTopMarginViews(root: View): Array<View> =
        arrayOf(
            binding.appBar,
            binding.messengerButton,
            binding.peoplePickerButton,
        )

    /**
     * create is the only shown path that assigns component before the fragment is used.
     */
    companion object {
        fun create(component: AppComponent): MainFeedFragment {
            val fragment = MainFeedFragment()
            fragment.component = component
            return fragment
        }
    }
}
