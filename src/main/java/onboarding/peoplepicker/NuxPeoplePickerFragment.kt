/*
 * Runs the onboarding step where the user picks people: a list of chosen people and a list of
 * recommended contacts, pending requests and invitations, both fed from NuxPeoplePickerViewModel.
 * In onViewCreated the view model's flows and LiveData are collected while the view lifecycle is
 * started, and their values are pushed into two adapters, the footer buttons, the search field and
 * a Compose overlay. Row actions reach the fragment through three listener objects and are
 * forwarded to the view model. Contacts permission is requested through an activity result
 * launcher, started from the permission row or from the first ContactsPermissionRequestedEvent on
 * the analytics bus. The fragment must be built with create so that component is set before the
 * view model or onboardingType is read.
 */
package onboarding.peoplepicker

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEventBus
import app.friends5.ModalSheetLauncher
import app.container.AppContainer
import app.contacts.ui.AddAllFriendsButton
import app.contacts.ui.AllDoneDialog
import app.events.ContactsPermissionRequestedEvent
import app.friends3.InvitationRequestItem as InvitationRequestModel
import app.friends3.LiteUserModel
import app.friends3.PlaceholderItem2
import app.friends3.ReceivedRequestItem
import app.invite.ContactListAdapter
import app.invite.ContactsPermissionDelegate
import app.invite.InviteActionListener
import app.invite.PendingActionListener
import app.invite.PendingContactsAdapter
import app.invite.UserActionListener
import app.mediaui.DialogHelper
import app.invite2.InviteController
import app.nux.item.NuxPendingItem
import app.nux.item.NuxUserItem
import app.onboarding3.OnboardingComponent
import app.thread.sync.SyncProgress
import app.ui.base.BaseScreenFragment
import app.ui.base2.DebouncedClickListener
import app.ui.base2.setPaddings
import app.ui.base2.getScreenLocation
import app.ui.base2.launchOnViewLifecycleStarted
import app.ui.base2.toDp
import app.ui.binding2.SearchPickerBinding
import app.locale.hideKeyboard
import theme.AppTheme
import telvirix.hello.core.ui.navigation.OnBackPressable
import telvirix.hello.ui.tooltips.TooltipAware
import telvirix.hello.ui.tooltips.TooltipBuilder
import telvirix.hello.ui.tooltips.TooltipParams
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.take
import res.R

class NuxPeoplePickerFragment : BaseScreenFragment(), OnBackPressable {
    /**
     * Set only by create; the view model factory and both footer buttons read it, so reading it
     * before create throws UninitializedPropertyAccessException.
     */
    private lateinit var component: OnboardingComponent

    /**
     * Assigned in onCreateView; every later view access goes through it.
     */
    private lateinit var binding: SearchPickerBinding

    // Set once the list has shown its first invitation section, so the tooltip is offered only once
    private var hasInvitations = false

    /**
     * The view model is built on first access, with the result of component.createComponent()
     * serving as its factory.
     */
    private val vm: NuxPeoplePickerViewModel by viewModels {
        component.createComponent()
    }

    /**
     * Lazy, so layoutInflater is first read when the first vm.events value arrives, after the view
     * exists.
     */
    private val layoutInflaterHolder by lazy {
        ModalSheetLauncher(layoutInflater)
    }

    /**
     * The positional lambdas handle, in order, a tap on a user, a change in an entity's processing
     * state and a cancelled processing state.
     */
    private val userListener = UserActionListener(
        { it: LiteUserModel ->
            onUserClicked(it)
        },
        { id: Long, entityType: InviteController.ContactListType, state: SyncProgress, item: NuxUserItem ->
            onUpdateProcessingState(id, entityType, state, item)
        },
        { id: Long, entityType: InviteController.ContactListType ->
            onCancelProcessingState(id, entityType)
        }
    )

    /**
     * Pending-request rows: a tap on the user, accept, and delete.
     */
    private val pendingListener = PendingActionListener(
        { it: LiteUserModel ->
            onUserClicked(it)
        },
        { it: NuxPendingItem ->
            onAcceptClicked(it)
        },
        { it: NuxPendingItem ->
            onDeleteClicked(it)
        }
    )

    /**
     * Invitation rows: a tap on the user, view, and decline.
     */
    private val invitationListener = InviteActionListener(
        { it: InvitationRequestModel ->
            onUserClicked(it)
        },
        { it: InvitationRequestModel ->
            onViewClicked(it)
        },
        { it: InvitationRequestModel ->
            onDeclineClicked(it)
        }
    )

    /**
     * Shows the people already selected; a tap takes the same path as a tap on a recommended user.
     */
    private val peopleAdapter: PendingContactsAdapter by lazy {
        PendingContactsAdapter { onUserClicked(it) }
    }

    /**
     * The first lambda is fired by the contacts-permission row; the three listeners serve user,
     * pending and invitation rows.
     */
    private val recommendedAdapter: ContactListAdapter by lazy {
        ContactListAdapter(
            { onGetContactsPermissionClick() },
            userListener,
            pendingListener,
            invitationListener
        )
    }

    /**
     * Registered in onStart and removed in onStop, so it is only active while the fragment is
     * started.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            hideKeyboard()
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // canScrollVertically(-1) is true whenever the list is scrolled away from its top, so
            // the shadow shows only then.
            binding.pickedShadow.visibility = if (recyclerView.canScrollVertically(-1)) View.VISIBLE else View.GONE
        }
    }

    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (it) {
            onPermissionGranted()
        } else {
            // A false rationale after a denial is treated as "never ask again" and handed to the
            // view model; otherwise only the stored preference is switched off.
            if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
                onPermissionPermanentlyDenied()
            } else {
                disableContactsAccess()
            }
        }
    }

    /**
     * Posts two steps: after 200 ms the last row is scrolled into view, and after 500 ms the
     * tooltip is anchored to it. A row that is still not laid out at 500 ms means no tooltip and
     * no analytics event.
     */
    private fun showTooltipsDelayed() {
        val analytics = AppContainer.appComponent.getOnboardingAnalytics()

        // Bring the last row into view before the tooltip points at it
        postActionDelayed({
            // With an empty adapter the position is -1 and no holder is found, so nothing scrolls.
            val holder = binding.resultsList.findViewHolderForAdapterPosition(recommendedAdapter.itemCount - 1)
            if (holder is ContactsPermissionDelegate.GoButtonViewHolder)
                binding.resultsList.smoothScrollToPosition(recommendedAdapter.itemCount - 1)
        }, 200L)

        postActionDelayed({
            val holder = binding.resultsList.findViewHolderForAdapterPosition(recommendedAdapter.itemCount - 1)
            if (holder == null) return@postActionDelayed Unit
            val loc = holder.itemView.getScreenLocation()
            // The tooltip points at the row's centre in dp. For example, a row at screen pixels
            // (0, 1200) that is 1080 wide and 150 high gives a centre of (540, 1275) px before
            // toDp; the second pair keeps the same x at the row's top edge.
            val px = toDp(loc.first + holder.itemView.width / 2)
            val py = toDp(loc.second + holder.itemView.height / 2)
            analytics.openPickPeopleTooltipScreen()
            TooltipBuilder(requireActivity() as TooltipAware) {
                setPosition(TooltipParams.PlainTooltip(Pair(px, py), Pair(px, toDp(loc.second))))
                setOnTapsListener { taps: Map<Int, Boolean>, step: Int ->
                    analytics.logPickPeopleTooltipResult(step, taps[0] ?: false)
                }
                show()
            }
        }, 500L)
    }

    private fun onPermissionGranted() {
        // The preference is stored before loading, so the granted state is recorded even if
        // loading fails.
        AppContainer.appComponent.getContactsPreferences().setContactsAccessEnabled(true)
        vm.loadContacts()
    }

    private fun onAcceptClicked(item: NuxPendingItem) {
        vm.onItemSelected(item)
    }

    private fun onCancelProcessingState(id: Long, entityType: InviteController.ContactListType) {
        vm.onEntityClicked(id, entityType)
    }

    private fun disableContactsAccess() {
        AppContainer.appComponent.getContactsPreferences().setContactsAccessEnabled(false)
    }

    private fun onDeclineClicked(item: InvitationRequestModel) {
        // Converting the invitation lets declines and deletions share one view model path.
        vm.onRequestDeleted(NuxPendingItem.FACTORY.fromPendingModel(item))
    }

    private fun onDeleteClicked(item: NuxPendingItem) {
        vm.onRequestDeleted(item)
    }

    private fun onGetContactsPermissionClick() {
        // When permission is already held, the dialog and system prompt are skipped; otherwise the
        // system prompt launches only from the dialog's confirm action.
        if (AppContainer.appComponent.permissionChecker.hasPermissions(Manifest.permission.READ_CONTACTS)) {
            onPermissionGranted()
        } else {
            DialogHelper.showConfirmDialog(requireContext()) {
                permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
            }
        }
    }

    // The user has selected "never ask again". The user must enable contact permission in
    // the settings.
    private fun onPermissionPermanentlyDenied() {
        vm.onContactsPermissionChanged()
    }

    private fun onUpdateProcessingState(
        id: Long,
        entityType: InviteController.ContactListType,
        state: SyncProgress,
        item: NuxUserItem
    ) {
        // The view model takes the item before the state, the reverse of the listener's order.
        vm.updateItem(id, entityType, item, state)
    }

    private fun onUserClicked(item: InvitationRequestModel) {
    }

    private fun onUserClicked(item: LiteUserModel) {
        vm.onUserClicked(item)
    }

    private fun onViewClicked(item: InvitationRequestModel) {
    }

    override fun onTopInsetApplied(inset: Int) {
        // The top inset becomes root padding, so content starts below the status area.
        binding.root.setPaddings(top = inset)
    }

    override fun onBackPressed(): Boolean {
        // Returns true on every back press, reporting it as handled here.
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent; the returned root is attached by the fragment framework.
        binding = SearchPickerBinding.inflate(inflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        binding.resultsList.addOnScrollListener(scrollListener)
    }

    override fun onStop() {
        // The listener is removed before super.onStop, mirroring registration after super.onStart.
        binding.resultsList.removeOnScrollListener(scrollListener)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fades the root view to full opacity when the view is created.
        binding.root.animate().alpha(1f).start()

        binding.pickerList.adapter = peopleAdapter
        binding.resultsList.adapter = recommendedAdapter
        
        binding.searchView.setSearchTextListener {
            vm.onSearchQueryChanged(it)
        }
        
        // The 300 ms debounce keeps a quick double tap from sending the continue or add-all action
        // twice.
        binding.skipButton.setOnClickListener(DebouncedClickListener(300L) {
            vm.onOnboardingContinue(component.onboardingType)
        })
        
        binding.nextButton.setOnClickListener(DebouncedClickListener(300L) {
            vm.onAllAddClicked(component.onboardingType)
        })
        
        launchOnViewLifecycleStarted {
            vm.footerAction.collect {
                // Each footer value shows at most one button: Skip shows skip, Next shows next,
                // and any other value hides both.
                binding.skipButton.visibility = if (it is NuxPeoplePickerViewModel.FooterAction.Skip) View.VISIBLE else View.GONE
                binding.nextButton.visibility = if (it is NuxPeoplePickerViewModel.FooterAction.Next) View.VISIBLE else View.GONE
            }
        }

        binding.composeView.setContent {
            AppTheme {
                Box(modifier = Modifier.fillMaxSize()) {
                    // Starts as false, so the add-all button stays hidden until the flow emits
                    // true.
                    if (vm.hasUninvitedUsers.collectAsState(false).value) {
                        AddAllFriendsButton(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .padding(bottom = 40.dp)
                                .navigationBarsPadding()
                        ) {
                            // Invitations are submitted first, then loading is set, which makes
                            // the all-done dialog appear, then every item is selected.
                            vm.onSubmitInvitations()
                            vm.setLoading(true)
                            vm.onSelectAllClicked()
                        }
                    }
                    if (vm.isLoading()) {
                        // Confirm, dismiss and cancel each clear loading before anything else, so
                        // the dialog closes whichever path is taken.
                        AllDoneDialog(
                            title = stringResource(R.string.nux_people_picker_all_done),
                            onConfirm = {
                                vm.setLoading(false)
                                vm.onAllAddClicked(component.onboardingType)
                                vm.onDoneClicked()
                            },
                            onDismiss = {
                                vm.setLoading(false)
                                vm.clearPending()
                                vm.onSkipClicked()
                            },
                            onCancel = {
                                vm.setLoading(false)
                            },
                        )
                    }
                }
            }
        }
        launchOnViewLifecycleStarted {
            vm.items.collect {
                // Each emission replaces the whole recommended list.
                recommendedAdapter.setItems(it)
                if (!hasInvitations) {
                    // The first list holding a PlaceholderItem2 sets hasInvitations, even when the
                    // tooltip is not shown; after that the check never runs again for this
                    // fragment instance.
                    if (it.any { item -> item is PlaceholderItem2 }) {
                        hasInvitations = true
                        // The tooltip appears only with fewer than six received requests: with 5
                        // it shows, with 6 it never shows.
                        if (it.count { item -> item is ReceivedRequestItem } < 6) {
                            showTooltipsDelayed()
                        }
                    }
                }
            }
        }
        launchOnViewLifecycleStarted {
            vm.selected.collect {
                // The selected list replaces the chosen-people adapter's items on each emission.
                peopleAdapter.setItems(it)
            }
        }

        vm.events.observe(viewLifecycleOwner) { item: NuxUserItem ->
            layoutInflaterHolder.show(true) {
                vm.updateItem(
                    item.id,
                    InviteController.ContactListType.USER,
                    item,
                    SyncProgress.Completed
                )
            }
        }

        vm.contactsLoaded.observe(viewLifecycleOwner) {
            // The search field is enabled and given the normal hint only once contacts are loaded;
            // otherwise the disabled hint is shown.
            binding.searchView.setEnabledView(it)
            binding.searchView.setHint(if (it) R.string.search_people_hint else R.string.search_people_disabled_hint)
        }

        launchOnViewLifecycleStarted {
            // filterIsInstance and take(1) mean only the first permission-request event after
            // collection begins starts the permission flow.
            AnalyticsEventBus.events
                .filterIsInstance<ContactsPermissionRequestedEvent>()
                .take(1)
                .collectLatest {
                    onGetContactsPermissionClick()
                }
        }
    }

    companion object {
        fun create(component: OnboardingComponent): NuxPeoplePickerFragment {
            // Sets component before returning, which the view model factory and button handlers
            // depend on.
            return NuxPeoplePickerFragment().apply {
                this.component = component
            }
        }
    }
}
