/*
 * Hosts a people picker screen whose view binding lives only between onViewCreated and
 * onDestroyView. Compose content combines the tab, search text and contacts state to fade an "add
 * all" button in or out, and shows a confirm dialog when the view model allows invitation
 * requests. Small callable classes hold the fragment and forward clicks, scroll fractions and
 * selections to the two view models or to private helpers. Two flow collectors react to scroll
 * offsets: one moves the picked list between the inline list and an overlay header, the other
 * toggles nested scrolling on the coordinator.
 */
package telvirix.hello.ui.peoplepicker

import android.os.Bundle
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import contacts.AddAllFriendsButton
import contacts.ConfirmDialog
import app.contacts.ui.TabType
import app.ui.binding2.FriendsPickerBinding
import extensions.scheduleLoading
import telvirix.hello.ui.base.customview.picker.UpdatableRecyclerView
import app.friends3.Author
import telvirix.hello.ui.threadcreate.adapter.items.InvitationRequestModel
import kotlinx.coroutines.flow.FlowCollector
import res.R
import s.k0_2
import app.thread.sync.SyncProgress

class PeoplePickerFragment(): Fragment(R.layout.friends_picker) {
	/**
	 * Non-null only inside the view lifecycle; the helpers below use safe calls, so they do
	 * nothing when no view exists.
	 */
	private var binding: FriendsPickerBinding? = null
	private val viewModel: PeoplePickerViewModel by viewModels()
	private val contactsViewModel: ContactsPickerViewModel by viewModels()

	/**
	 * Lazy because resources need an attached context; this pixel size is the scroll threshold for
	 * the overlay header.
	 */
	private val avatarSize by lazy {
		resources.getDimensionPixelSize(R.dimen.friends_avatar_half_size)
	}

	private class ScrollFractionSetter(
		private val fragment: PeoplePickerFragment,
	) : (Float) -> Unit {
		override fun invoke(p1: Float) {
			fragment.animateSearchBarFor(p1)
		}
	}

	private class LoadAction(
		private val fragment: PeoplePickerFragment,
	) : () -> Unit {
		override fun invoke() {
			fragment.viewModel.load()
		}
	}

	private class HideAction(
		private val fragment: PeoplePickerFragment,
	) : () -> Unit {
		override fun invoke() {
			fragment.viewModel.show(false)
		}
	}

	/**
	 * Hides the sheet first, then resets the view model state.
	 */
	private class ResetAction(
		private val fragment: PeoplePickerFragment,
	) : () -> Unit {
		override fun invoke() {
			fragment.viewModel.show(false)
			fragment.viewModel.reset()
		}
	}

	/**
	 * Refetches contacts before hiding, so the list is reloaded once the dialog closes.
	 */
	private class DismissAction(
		private val fragment: PeoplePickerFragment,
	) : () -> Unit {
		override fun invoke() {
			fragment.contactsViewModel.fetch()
			fragment.viewModel.show(false)
			fragment.viewModel.hide()
		}
	}

	/**
	 * Shows the sheet before refreshing, so the refresh runs while it is visible.
	 */
	private class ShowSheetAction(
		private val fragment: PeoplePickerFragment,
	) : () -> Unit {
		override fun invoke() {
			fragment.viewModel.show(true)
			fragment.viewModel.refresh()
		}
	}

	@Composable
	private fun PeoplePickerContent() {
		Box(Modifier.fillMaxSize()) {
			val isSelectingTab = viewModel.tab.collectAsState().value == TabType.CONTACTS
			val searchText = viewModel.searchText.collectAsState(initial = "").value
			val callingAccounts = contactsViewModel.state.collectAsState().value
			// All four conditions must hold: on the contacts tab with an empty search and at least
			// one Author whose sync is Pending, the button fades in; typing a single character
			// fades it out.
			val showButton = viewModel.buttonVisible.collectAsState().value &&
				isSelectingTab &&
				searchText.isEmpty() &&
				callingAccounts.any { account ->
					account is Author && account.syncProgress() is SyncProgress.Pending
				}

			AnimatedVisibility(
				visible = showButton,
				modifier = k0_2.b(
					Modifier
						.align(Alignment.BottomCenter)
						.padding(bottom = 40.dp)
				),
				enter = fadeIn(),
				exit = fadeOut(),
			) {
				AddAllFriendsButton(onClick = ShowSheetAction(this@PeoplePickerFragment))
			}
			// Checked again on each recomposition; the three actions are passed by position as
			// dismiss, reset and hide callbacks.
			if (viewModel.invitationsRequestAllowed()) {
				ConfirmDialog(
					stringResource(R.string.people_picker_dialog_text),
					DismissAction(this@PeoplePickerFragment),
					ResetAction(this@PeoplePickerFragment),
					HideAction(this@PeoplePickerFragment)
				)
			}
		}
	}

	private class ViewModelClearAction(
		private val fragment: PeoplePickerFragment,
	) : () -> Unit {
		override fun invoke() {
			fragment.viewModel.load()
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		binding = FriendsPickerBinding.bind(view)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Drops the binding so views are not held after the view is destroyed.
		binding = null
	}

	// Moves the picked list into the overlay header once the scroll passes the avatar size, and back.
	private class OverlayScrollCollector(
		private val fragment: PeoplePickerFragment,
		val binding: FriendsPickerBinding
	) : FlowCollector<Int> {
		/**
		 * With an avatarSize of 48, a value of 60 shows the overlay and 30 hides it; exactly 48
		 * changes nothing, and the visibility checks make each switch happen once per crossing.
		 */
		override suspend fun emit(value: Int) {

			val offset = fragment.avatarSize
			if (value > offset && binding.overlayHeaderLayout.visibility != View.VISIBLE) {

				// The scroll is copied before the overlay is shown, so it appears at the same
				// position as the list it replaces.
				fragment.syncScroll(binding.pickedRecyclerView, binding.pickedOverlayRecyclerView)
				fragment.showOverlayHeader(true)
			} else if (value < fragment.avatarSize && binding.overlayHeaderLayout.visibility == View.VISIBLE) {

				fragment.syncScroll(binding.pickedOverlayRecyclerView, binding.pickedRecyclerView)
				fragment.showOverlayHeader(false)
			}
		}
	}

	private class PickerFractionListener(
		private val fragment: PeoplePickerFragment,
	) : (Float) -> Unit {
		override fun invoke(value: Float) {
			fragment.animateSearchBarFor(value)
		}
	}

	private class SelectionChangedListener(
		private val binding: FriendsPickerBinding,
		private val fragment: PeoplePickerFragment,
	) : (Int) -> Unit {
		/**
		 * Closes the search, sends the invite for the selected value, then schedules loading.
		 */
		override fun invoke(value: Int) {
			binding.searchView.hide()
			fragment.viewModel.invite(value)
			fragment.scheduleLoading()
		}
	}

	private class ScrollFractionListener(
		private val fragment: PeoplePickerFragment,
	) : (Float) -> Unit {
		override fun invoke(value: Float) {
			fragment.animateSearchBarFor(value)
		}
	}

	private class NestedScrollingCollector(
		private val binding: FriendsPickerBinding
	) : FlowCollector<Int> {
		override suspend fun emit(value: Int) {
			// Nested scrolling is turned off only when the emitted value is exactly zero.
			binding.coordinator.isNestedScrollingEnabled = value != 0
		}
	}

	private class ViewModelRefreshAction(
		private val fragment: PeoplePickerFragment,
	) : () -> Unit {
		override fun invoke() {
			fragment.viewModel.load()
		}
	}

	private class DeclineClickedReference(
		private val fragment: PeoplePickerFragment,
	) : (InvitationRequestModel) -> Unit {
		override fun invoke(p1: InvitationRequestModel) {
			fragment.onDeclineClicked(p1)
		}
	}

	private fun animateSearchBarFor(fraction: Float) {
		// Fades the search bar as the fraction grows: 0 gives alpha 1, 0.25 gives 0.75 and 1 gives
		// 0.
		binding?.searchView?.alpha = 1f - fraction
	}

	private fun syncScroll(from: UpdatableRecyclerView, to: UpdatableRecyclerView) {
		// Scrolls the target by the offset difference: a source at 120 and a target at 40 give
		// scrollBy(0, 80), so both end at 120.
		to.scrollBy(0, from.computeVerticalScrollOffset() - to.computeVerticalScrollOffset())
	}

	private fun showOverlayHeader(show: Boolean) {
		// GONE rather than INVISIBLE, so the hidden header takes no layout space.
		binding?.overlayHeaderLayout?.visibility = if (show) View.VISIBLE else View.GONE
	}

	private fun onDeclineClicked(model: InvitationRequestModel) {
		viewModel.decline(model)
	}
}
