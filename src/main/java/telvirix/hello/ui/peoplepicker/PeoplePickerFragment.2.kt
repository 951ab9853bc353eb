/*
 * Builds a screen for choosing people for a thread. Four view models created from the same thread
 * parameters feed three list pages in a pager that only the tabs can switch, plus two horizontal
 * strips that show the picked users, one inline and one in an overlay. onCreateView inflates the
 * binding and wires the observers and a merged action stream. onViewCreated then sets up tabs,
 * search, the pager and the collapse logic, and onStart/onStop attach and detach the app bar
 * offset listener. When the app bar offset crosses the avatar height, the search container fades
 * in or out and the two strips' scroll positions are synced.
 */
package telvirix.hello.ui.peoplepicker

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ui.base.BaseScreenFragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout

import app.post.PostFactory

import app.chat.thread.FriendsViewModel
import app.chat.thread.PeoplePickerViewModel
import app.chat.thread.PeoplePickerViewModel2
import app.chat.thread.PeopleProcessingViewModel

import telvirix.hello.core.model.thread.ThreadModel
import telvirix.hello.databinding.FragmentPeoplePickerBinding

import app.ui.base2.DebouncedClickListener
import app.ui.base2.ViewAction as ViewEvent
import app.ui.base2.dpToPx
import app.ui.base2.launchOnViewLifecycleStarted
import app.ui.base2.screenY
import app.ui.base2.setMargins
import app.ui.base2.showToast

import activity.items.KeyedItem

import design.R

import app.event.ModelAction
import app.event.ModelDetailAction
import app.event.ModelStateAction
import app.event.OnOptionsClick
import app.event.OnDismissAction

import extensions.fadeIn
import extensions.fadeOut
import extensions.hideKeyboard

import app.invite.InviteActionListener
import app.friends3.InvitationRequestItem
import app.friends3.OnRequestPermissionClick

import app.container.AppContainer
import androidx.recyclerview.widget.DefaultItemAnimator as ItemAnimator
import app.list.BaseListAdapter

import app.friends5.ModalSheetLauncher as DialogHelper
import permissions.PermissionRationaleDialog

import app.reaction.di.ReactionComponent

import app.prefs.TipStateStore

import jp.wasabeef.glide.transformations.MaskTransformation as ShapeTransformation
import jp.wasabeef.glide.transformations.CropSquareTransformation as SquareCropTransformation

import app.contacts.ui.InviteListAdapter as PeoplePageAdapter
import app.contacts.ui.GlideDelegateAdapter as PickedUsersAdapter
import app.contacts.ui.TabType as Tab

import theme.AppTheme

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

import kotlin.math.abs

class PeoplePickerFragment : BaseScreenFragment() {
    // -2 stands for "no thread id"
    private val threadParams: PostFactory by lazy {
        // A Bundle without the key returns 0 from getLong, so -2 is used only when the fragment
        // has no arguments at all.
        PostFactory.CREATOR.create(arguments?.getLong("arg_thread_id") ?: -2L)
    }

    /**
     * All four view models take their factory from the same thread parameters and are scoped to
     * the fragment, so they outlive view recreation.
     */
    private val pickerViewModel: PeoplePickerViewModel by viewModels {
        threadParams.createGraph()
    }

    private val contactsViewModel: FriendsViewModel by viewModels {
        threadParams.createGraph()
    }

    private val searchViewModel: PeoplePickerViewModel2 by viewModels {
        threadParams.createGraph()
    }

    private val suggestionsViewModel: PeopleProcessingViewModel by viewModels {
        threadParams.createGraph()
    }

    /**
     * Created once from the thread's post id and handed to all three pages.
     */
    private val imageLoaderLazy by lazy { ReactionComponent.launcher.launch(threadParams.postId) }
    private val tabViewFactory by lazy { DialogHelper(layoutInflater) }
    /**
     * Default options for every avatar request made through this instance: center-crop at the
     * avatar_size dimension, then square crop and avatar_shape mask. The same shape is shown on
     * error and a placeholder while loading.
     */
    private val glideRequests by lazy {
        Glide.with(this)
            .applyDefaultRequestOptions(
                RequestOptions()
                    .centerCrop()
                    .override(resources.getDimensionPixelOffset(R.dimen.avatar_size))
                    .transform(SquareCropTransformation(), ShapeTransformation(R.drawable.avatar_shape))
                    .error(R.drawable.avatar_shape)
                    .placeholder(R.drawable.avatar_placeholder)
            )
    }

    /**
     * Both item callbacks go to onItemClicked, and the third refreshes the thread for the item.
     * Only the suggested page receives these callbacks.
     */
    private val pickerCallbacks = InviteActionListener(
        { pickerViewModel.onItemClicked(it) },
        { pickerViewModel.onItemClicked(it) },
        ::updateSelection
    )

    /**
     * Persisted flag store that lets the picking tip appear at most once (see showTip).
     */
    private val tooltipPrefs by lazy(TipStateProvider)
    /**
     * Shared by both picked-user strips, so view holders scrolled out of one strip can be reused
     * by the other.
     */
    private val sharedViewPool = RecyclerView.RecycledViewPool()
    /**
     * Collapse threshold: an app bar offset at or beyond this many pixels counts as collapsed.
     */
    private val avatarSizePx by lazy { dpToPx(160f) }
    /**
     * Both strip adapters receive the same list in the suggestions observer.
     */
    private val pickedAdapter by lazy { PickedUsersAdapter(glideRequests) }
    private val pickedOverlayAdapter by lazy { PickedUsersAdapter(glideRequests) }

    /**
     * These adapters capture the fragment's lifecycle scope on first access, so they are kept
     * across view recreation.
     */
    private val suggestedPage by lazy {
        // Its items come from contactsViewModel.internal, and it listens to that view model's
        // action flow.
        PeoplePageAdapter(
            imageLoaderLazy,
            Tab.TRUE,
            glideRequests,
            lifecycleScope,
            contactsViewModel.actionFlow,
            { hideTip() },
            { hideKeyboard() },
            pickerCallbacks
        )
    }

    /**
     * Driven by the search view model's events, with items loaded after contacts access is
     * enabled.
     */
    private val contactsPage by lazy {
        PeoplePageAdapter(
            imageLoaderLazy,
            Tab.CONTACTS,
            glideRequests,
            lifecycleScope,
            searchViewModel.events,
            { hideTip() },
            { hideKeyboard() }
        )
    }

    /**
     * Items come from suggestionsViewModel.state.
     */
    private val invitePage by lazy {
        PeoplePageAdapter(
            imageLoaderLazy,
            Tab.INVITE,
            glideRequests,
            lifecycleScope,
            suggestionsViewModel.events,
            { hideTip() },
            { hideKeyboard() }
        )
    }

    private val pagesAdapter by lazy {
        // Pages are addressed by Tab ordinal in scrollToTop and setCurrentItem, so this order must
        // match the Tab ordinals.
        PeoplePickerPagesAdapter(listOf(suggestedPage, contactsPage, invitePage))
    }

    // Absolute offset of the app bar
    private val nestedScrollState = MutableStateFlow(0)
    /**
     * Last count of KeyedItem entries seen, so the tip is considered only when that count changes.
     */
    private var pickedCount = 0
    /**
     * Set only by newInstance and consumed once in onViewCreated.
     */
    private var tabSwitchPending = false

    private val appBarListener = object : AppBarLayout.OnOffsetChangedListener {
        private var lastOffset = 0

        // Offsets are 0 when expanded and grow negative while collapsing.
        override fun onOffsetChanged(layout: AppBarLayout, offset: Int) {
            nestedScrollState.value = abs(offset)
            // A more negative offset than before (for example -40 after -20) means the content is
            // moving up, which hides the keyboard. Expanding does not.
            if (offset != 0 && offset < lastOffset) {
                hideKeyboard()
            }
            lastOffset = offset
        }
    }

    /**
     * A denial with no rationale to show means further requests won't prompt, so the search model
     * is told access is blocked. An ordinary denial only stores access as disabled.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            enableContactsSync()
        } else if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
            onContactsPermissionBlocked()
        } else {
            disableContactsSync()
        }
    }

    /**
     * Valid only after onCreateView has assigned payload.
     */
    private val screenBinding: FragmentPeoplePickerBinding
        get() = payload as FragmentPeoplePickerBinding

    /**
     * For the contacts tab, a permission click enables sync at once if access is already held.
     * Otherwise it shows the rationale dialog, which then launches the system request. The listed
     * model actions only hide the keyboard, and all other events are ignored.
     */
    private fun handleEvent(event: ViewEvent) {
        when (event) {
            is OnRequestPermissionClick -> {
                if (event.tab == Tab.CONTACTS) {
                    if (AppContainer.appComponent.permissionChecker.hasPermissions(Manifest.permission.READ_CONTACTS)) {
                        enableContactsSync()
                    } else {
                        PermissionRationaleDialog.show(requireContext()) {
                            permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
                        }
                    }
                }
            }
            is ModelStateAction,
            is ModelAction,
            is ModelDetailAction,
            is OnOptionsClick -> {
                hideKeyboard()
            }
        }
    }

    /**
     * Fades out quickly, then goes GONE so the tip stops taking space; does nothing when already
     * hidden.
     */
    private fun hideTip() {
        with(screenBinding.tipTextView) {
            if (visibility == View.VISIBLE) {
                fadeOut(50L).withEndAction { visibility = View.GONE }
            }
        }
    }

    /**
     * Enables contacts synchronization.
     */
    private fun enableContactsSync() {
        AppContainer.appComponent.getContactsPreferences().setContactsAccessEnabled(true)
        // Loads right after access is stored so the contacts page fills in.
        searchViewModel.load()
    }

    /**
     * Disables contacts synchronization.
     */
    private fun disableContactsSync() {
        AppContainer.appComponent.getContactsPreferences().setContactsAccessEnabled(false)
    }

    private fun updateSelection(item: InvitationRequestItem) {
        contactsViewModel.refreshThread(item.id)
    }

    private fun onContactsPermissionBlocked() {
        searchViewModel.onPermissionBlocked()
    }

    /**
     * Horizontal strip that refuses vertical scrolling, so vertical drags go to the parent. Both
     * strips share the view pool and use the same prefetch and cache sizes.
     */
    private fun preparePickedUsersView(view: RecyclerView, adapter: BaseListAdapter) {
        view.apply {
            layoutManager = object : LinearLayoutManager(context, HORIZONTAL, false) {
                override fun canScrollVertically() = false
            }.apply {
                initialPrefetchItemCount = 7
            }
            itemAnimator = ItemAnimator()
            setRecycledViewPool(sharedViewPool)
            setHasFixedSize(true)
            setItemViewCacheSize(5)
            this.adapter = adapter
        }
    }

    private fun scrollToTop(position: Int, animate: Boolean) {
        // Notifies the page with a payload instead of a full rebind, and expands the app bar so
        // the header shows again.
        pagesAdapter.notifyItemChanged(position, "payload_scroll_top")
        screenBinding.appBar.setExpanded(true, animate)
    }

    /**
     * Runs at most once, because the flag is cleared right after scheduling. The position is set
     * in post because height is known only after layout. It converts screen y to root-relative y
     * and puts the tip's bottom edge at that point: y=800, root screenY=100, height=60 gives 640.
     * The tip fades out after 3 s.
     */
    private fun showTip(y: Float) {
        if (tooltipPrefs.shouldShowPickTip) {
            with(screenBinding.tipTextView) {
                visibility = View.VISIBLE
                post {
                    this.y = y - screenBinding.root.screenY - height
                    fadeIn()
                }
                postDelayed({ fadeOut(50L) }, 3000L)
            }
            tooltipPrefs.shouldShowPickTip = false
        }
    }

    /**
     * The container stays disabled during the 250 ms animation and takes the enabled state of
     * visible at the end. Hiding fades it to alpha 0 and slides it 24 dp up; showing makes it
     * visible at the start. runIfViewAlive guards callbacks that fire after the view is gone.
     */
    private fun enableSearchBar(visible: Boolean) {
        screenBinding.listContainer.isEnabled = false
        screenBinding.listContainer.animate()
            .alpha(if (visible) 1f else 0f)
            .translationY(if (!visible) -dpToPx(24f).toFloat() else 0f)
            .setDuration(250L)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    runIfViewAlive {
                        screenBinding.listContainer.isEnabled = visible
                    }
                }

                override fun onAnimationStart(animation: Animator) {
                    runIfViewAlive {
                        if (visible) {
                            screenBinding.listContainer.isVisible = true
                        }
                    }
                }
            })
            .start()
    }

    /**
     * Copies the scroll position of [source] to [target].
     */
    private fun syncPickedLists(source: RecyclerView, target: RecyclerView) {
        // Stops both flings so positions don't change mid-copy. It skips when the first visible
        // items already match; otherwise it copies the source's saved anchor position and offset
        // into the target.
        source.stopScroll()
        target.stopScroll()
        val targetManager = target.layoutManager as LinearLayoutManager
        val sourceManager = source.layoutManager as LinearLayoutManager
        if (targetManager.findFirstVisibleItemPosition() == sourceManager.findFirstVisibleItemPosition()) {
            return
        }
        targetManager.onRestoreInstanceState(sourceManager.onSaveInstanceState())
    }

    /**
     * Adds a 4 dp top margin and gives the base class no views to pad.
     */
    override fun createTopPaddedViews(root: View): Array<View> {
        screenBinding.constraintLayout.setMargins(top = dpToPx(4f))
        return arrayOf()
    }

    override fun onCreateView(
            inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Must be assigned before bindViewModel, which reads screenBinding.
        payload = FragmentPeoplePickerBinding.inflate(inflater)
        bindViewModel()
        return screenBinding.root
    }

    /**
     * Observers are bound to the view lifecycle, so they are dropped with the view and bound again
     * on recreation.
     */
    private fun bindViewModel(): Job {
        threadParams.createGraph()
        val viewModel = pickerViewModel

        viewModel.title.observe(viewLifecycleOwner) {
            screenBinding.titleText.text = it
        }

        viewModel.privateHint.observe(viewLifecycleOwner) {
            // A null hint maps to resource 0, which clears the image.
            screenBinding.headerImage.setImageResource(it ?: 0)
        }

        viewModel.pinned.observe(viewLifecycleOwner) {
            // Hidden, the sheet is already under the locked sheet it opened.
            if (it && !isHidden) {
                pickerViewModel.openLockedThreadSheet()
            }
        }

        // The old item count is read before submitting, so growth can be measured.
        viewModel.suggestions.observe(viewLifecycleOwner) { list ->
            val current = pickedAdapter.itemCount
            pickedAdapter.submitList(list)
            pickedOverlayAdapter.submitList(list)

            // Syncs when the list is short or grew by at least 4. From 1 to 3 items it syncs (3 <
            // 4); from 2 to 5 it doesn't (not below 4, and it grew by 3). The 200 ms delay gives
            // both strips time to lay out the new list.
            if (list.size < 4 || list.size - current >= 4) {
                postActionDelayed({
                    syncPickedLists(screenBinding.pickedRecyclerView, screenBinding.pickedOverlayRecyclerView)
                }, 200L)
            }
        }

        launchOnViewLifecycleStarted {
            collectFilter(viewModel, this@PeoplePickerFragment)
        }

        // Each load scrolls the current tab's page to the top without animation.
        viewModel.loaded.observe(viewLifecycleOwner) {
            scrollToTop(pickerViewModel.filter.value.ordinal, false)
        }

        contactsViewModel.internal.observe(viewLifecycleOwner) { list ->
            val itemsCount = list!!
                .filterIsInstance<KeyedItem>()
                .size

            // The tip is considered only when the count changed and the search container is at
            // alpha 0, which is the state enableSearchBar(false) leaves after hiding it.
            if (itemsCount != pickedCount && screenBinding.listContainer.alpha == 0f) {
                pickedCount = itemsCount

                // Point at the picked list once it has settled
                postActionDelayed({
                    showTip(screenBinding.pickedRecyclerView.screenY.toFloat())
                }, 300L)
            }
            // The suggested page gets the list whether or not the tip is shown.
            suggestedPage.setItems(list)
        }

        launchOnViewLifecycleStarted {
            // Each event resets the contacts page and expands the app bar.
            searchViewModel.scrollToTopEvents.collect {
                scrollToTop(Tab.CONTACTS.ordinal, false)
            }
        }

        searchViewModel.privateHint.observe(viewLifecycleOwner) {
            showToast(it!!)
        }

        // Opens a sheet; confirming it passes the thread id back to the search model.
        searchViewModel.pinned.observe(viewLifecycleOwner) { threadId ->
            tabViewFactory.show(false) {
                searchViewModel.onContactConfirmed(threadId)
            }
        }

        suggestionsViewModel.state.observe(viewLifecycleOwner) {
            invitePage.setItems(it)
        }

        // Funnels actions from all four view models into handleEvent. The job belongs to the view
        // lifecycle scope and ends with the view.
        return viewLifecycleOwner.lifecycleScope.launch {
            merge(
                pickerViewModel.actions,
                contactsViewModel.actionFlow,
                searchViewModel.events,
                suggestionsViewModel.events
            ).collect(::handleEvent)
        }
    }

    override fun onStart() {
        super.onStart()
        // Added in onStart and removed in onStop, so offsets aren't handled while stopped; items
        // are dispatched on each start.
        screenBinding.appBar.addOnOffsetChangedListener(appBarListener)
        pickerViewModel.dispatchItems()
    }

    override fun onStop() {
        screenBinding.appBar.removeOnOffsetChangedListener(appBarListener)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        screenBinding.also { binding ->
            binding.secondTabs.setPrivateThread(pickerViewModel.threadId != ThreadModel.FRIENDS)
            binding.friendsTabs.setPrivateThread(pickerViewModel.threadId != ThreadModel.FRIENDS)

            // Ignores repeat taps within 500 ms of a toggle.
            binding.pinButton.setOnClickListener(DebouncedClickListener(500L) {
                pickerViewModel.togglePinned()
            })

            binding.pinButton.isVisible = pickerViewModel.threadId != ThreadModel.FRIENDS

            // Reflects the picker's dispatched state in the pin button's selected look.
            pickerViewModel.dispatched.observe(viewLifecycleOwner) {
                binding.pinButton.isSelected = it
            }

            preparePickedUsersView(binding.pickedRecyclerView, pickedAdapter)
            preparePickedUsersView(binding.pickedOverlayRecyclerView, pickedOverlayAdapter)

            binding.pager.adapter = pagesAdapter
            // Pages are switched by the tabs only
            binding.pager.isUserInputEnabled = false
            // Keeps one neighbouring page alive. The start page comes from the current filter and
            // is shown without animation.
            binding.pager.offscreenPageLimit = 1
            binding.pager.setCurrentItem(pickerViewModel.filter.value.ordinal, false)

            // Starts hidden to match the initially expanded app bar.
            enableSearchBar(false)

            viewLifecycleOwner.lifecycleScope.launch {
                // distinctUntilChanged makes this fire only when the threshold is crossed. At
                // density 2 the threshold is 320 px, so offsets going 300 then 330 emit true once.
                // Each crossing copies the inline strip's position to the overlay, then shows or
                // hides the search container.
                nestedScrollState
                    .map { it >= avatarSizePx }
                    .distinctUntilChanged()
                    .collect { collapsed ->
                        syncPickedLists(binding.pickedRecyclerView, binding.pickedOverlayRecyclerView)
                        enableSearchBar(collapsed)
                    }
            }

            binding.separator.setOnTouchListener { _, _ ->
                hideTip()
                // Returns false so the touch still reaches normal handling.
                false
            }

            binding.settingsImageView.setOnClickListener(DebouncedClickListener(300L) {
                // Dismissal is emitted on the picker's action stream rather than handled here.
                pickerViewModel.actions.tryEmit(OnDismissAction.INSTANCE)
            })

            binding.searchView.setSearchTextListener {
                // Search text is routed by the selected tab, and tabs other than these two ignore
                // it.
                when (pickerViewModel.filter.value) {
                    Tab.TRUE -> {
                        pickerViewModel.sendMessage(it)
                    }

                    Tab.CONTACTS -> {
                        // Without contacts permission, typing two or more characters clears the
                        // text and starts the permission flow. A single character is ignored. With
                        // permission, contacts are refreshed and the text is sent.
                        if (it.length > 1 &&
                                !AppContainer.appComponent.permissionChecker.hasPermissions(Manifest.permission.READ_CONTACTS)) {
                            binding.searchView.clearSearchText()
                            handleEvent(OnRequestPermissionClick(Tab.CONTACTS))
                        } else if (AppContainer.appComponent.permissionChecker.hasPermissions(
                                        Manifest.permission.READ_CONTACTS)) {
                            searchViewModel.refresh()
                            pickerViewModel.sendMessage(it)
                        }
                    }

                    else -> Unit
                }
            }

            binding.searchView.binding.inputField.setOnTouchListener { _, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_UP) {
                    // Counted only on finger lift; returning false leaves focus and typing to the
                    // field.
                    AppContainer.appComponent.threadAnalytics.clickPickerSearch()
                }
                false
            }

            binding.secondTabs.setOnTabSelectListener { tab ->
                binding.searchView.clearSearchText()
                pickerViewModel.setTab(tab)
            }
            binding.friendsTabs.setOnTabSelectListener { tab ->
                binding.searchView.clearSearchText()
                pickerViewModel.setTab(tab)
            }

            // Nested scrolling is on only while the app bar is moved off zero. It is set at once,
            // and the collector then keeps it current.
            binding.coordinator.isNestedScrollingEnabled = nestedScrollState.value != 0
            viewLifecycleOwner.lifecycleScope.launch {
                nestedScrollState.collect {
                    binding.coordinator.isNestedScrollingEnabled = it != 0
                }
            }

            // The invite banner is shown only on the FRIENDS thread and switches to the invite
            // tab.
            if (pickerViewModel.threadId == ThreadModel.FRIENDS) {
                binding.composeView.setContent {
                    AppTheme {
                        InviteFriendsBanner(onClick = {
                            pickerViewModel.setTab(Tab.INVITE.ordinal)
                        })
                    }
                }
            }

            hideKeyboard()

            // The pending invite switch takes priority over the argument. The argument applies
            // only when there is no saved state, after 300 ms, and it is removed so a later view
            // recreation won't apply it again.
            if (tabSwitchPending) {
                tabSwitchPending = false
                pickerViewModel.setTab(2)
            } else if (savedInstanceState == null) {
                if (arguments?.getBoolean("arg_show_suggested_tab_first") == true) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        pickerViewModel.setTab(1)
                    }, 300L)
                    arguments?.remove("arg_show_suggested_tab_first")
                }
            }
        }
    }

    /** For the fragment's collectors and actions. */
    internal fun handleAction(action: ViewEvent) = handleEvent(action)

    companion object {
        // Internal accessors let other code in the module reach the private binding, view models,
        // contacts page and scroll helper.
        internal fun bindingOf(fragment: PeoplePickerFragment) = fragment.screenBinding
        internal fun searchViewModelOf(fragment: PeoplePickerFragment) = fragment.searchViewModel
        internal fun pickerViewModelOf(fragment: PeoplePickerFragment) = fragment.pickerViewModel
        internal fun contactsPageOf(fragment: PeoplePickerFragment) = fragment.contactsPage
        internal fun scrollTo(fragment: PeoplePickerFragment, position: Int, animate: Boolean) = fragment.scrollToTop(position, animate)

        // Only the thread id and the suggested-tab flag go into arguments. switchToInvites is kept
        // in a field, so it applies to this instance only and is not restored when the fragment is
        // recreated from saved state.
        fun newInstance(params: PostFactory,
                        switchToInvites: Boolean = false,
                        showSuggestedTabFirst: Boolean = false): PeoplePickerFragment {
            val fragment = PeoplePickerFragment()
            val arguments = Bundle()
            arguments.putLong("arg_thread_id", params.postId)
            arguments.putBoolean("arg_show_suggested_tab_first", showSuggestedTabFirst)
            fragment.arguments = arguments
            fragment.tabSwitchPending = switchToInvites
            return fragment
        }
    }
}
