/*
 * Hosts a Compose settings screen in a fragment and shows a bottom sheet for picking a privacy
 * level. newInstance hands the fragment its SettingsComponent and two flags, and the view model is
 * built from that component on first use. onCreateView passes the view model, the component and
 * the child fragment manager to SettingsScreen. onViewCreated may force a refresh, then waits
 * until privacy settings load before it opens at most one requested dialog and clears that
 * dialog's flag. PrivacyBottomSheetDialog shows four numbered options, reports the chosen index
 * through its callback and then dismisses itself.
 */
package app.settings.di

import com.google.firebase.crashlytics.crashlytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import telvirix.hello.R
import app.ui.base2.BaseFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import theme.AppTheme
import theme.DesignColors
import theme.DesignTheme
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The view model's factory is read from component, so the fragment depends on newInstance having
 * assigned it before viewModel is first used.
 */
class SettingsFragment : BaseFragment() {

    /**
     * Assigned only in newInstance; it is not stored in the arguments Bundle, unlike the two
     * flags.
     */
    private lateinit var component: SettingsComponent

    companion object {
        /**
         * The two flags go into arguments and onViewCreated reads them there, so a caller that
         * passes neither gets a plain settings screen with no dialog opened.
         */
        fun newInstance(
            component: SettingsComponent,
            openFriendRequestModal: Boolean = false,
            openThreadsModal: Boolean = false
        ): SettingsFragment {
            val fragment = SettingsFragment()
            fragment.component = component
            fragment.arguments = Bundle().apply {
                // These key strings must match the ones read and removed in onViewCreated exactly,
                // or the requested dialog is never opened.
                putBoolean("arg_open_friend_request_modal", openFriendRequestModal)
                putBoolean("arg_open_threads_modal", openThreadsModal)
            }
            return fragment
        }
    }

    /**
     * By the signature of viewModels, component.build() supplies the ViewModelProvider.Factory.
     * The view model is created lazily on first access, which is the refresh call or the first
     * composition, and it is kept across configuration changes.
     */
    private val viewModel: ProfileSettingsViewModel by viewModels { component.build();}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment has no XML layout; the whole screen is this ComposeView, whose content is
        // recomposed from the view model's state.
        return ComposeView(requireContext()).apply {
            setContent {
                // SettingsScreen gets childFragmentManager, so dialogs it shows are owned by this
                // fragment and removed with it.
                SettingsScreen(
                    viewModel = viewModel,
                    params = component,
                    fragmentManager = this@SettingsFragment.childFragmentManager
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Force refresh the data when the fragment is first created
        if (savedInstanceState == null) {
            // When state is being restored, the retained view model already holds its data, so no
            // refresh is forced.
            viewModel.refresh()
        }

        // Check if we need to open a modal from the arguments
        // Use a coroutine to wait for the privacy settings to be loaded
        lifecycleScope.launch {
            // Give the flows some time to load
            delay(300)

            // Wait for privacy settings to be fetched
            while (viewModel.privacySettingsFlow.value == null) {
                // Example: if settings arrive at 450 ms, the checks at 300 and 400 ms see null and
                // the one at 500 ms passes. If they never arrive, the loop runs until
                // lifecycleScope is cancelled when the fragment is destroyed.
                delay(100)
            }

            // Open appropriate modal if requested
            if (arguments?.getBoolean("arg_open_friend_request_modal", false) == true) {
                // The friend request flag is checked first. If both flags are true, only this
                // dialog opens and the threads flag is left in arguments.
                openSearchAndFriendingDialog(
                    viewModel = viewModel,
                    fragmentManager = childFragmentManager
                )
                // Reset the flag so it doesn't open again
                arguments?.remove("arg_open_friend_request_modal")
            } else if (arguments?.getBoolean("arg_open_threads_modal", false) == true) {
                // Reached only when the friend request flag is false or missing, because
                // getBoolean falls back to false.
                openAddToThreadDialog(
                    viewModel = viewModel,
                    fragmentManager = childFragmentManager
                )
                // Reset the flag so it doesn't open again
                arguments?.remove("arg_open_threads_modal")
            }
        }
    }

    /**
     * All state comes through the constructor: type picks the string set, selectedIndex from 0 to
     * 3 is the option marked at start, and onItemSelected receives the tapped index.
     */
    class PrivacyBottomSheetDialog(
        private val type: FriendsTab,
        private  val selectedIndex: Int,
        private  val onItemSelected: (Int) -> Unit
    ) : BottomSheetDialogFragment() {
        /**
         * Options are laid out in index order 0 to 3, and each item's click passes its own fixed
         * index. If selectedIndex is outside that range, no item shows the check mark.
         */
        @Composable
        private fun BottomSheetContent(
            type: FriendsTab,
            selectedIndex: Int,
            onItemSelected: (Int) -> Unit,
        ) {
            Column {
                // Drag handle
                Box(
                    modifier = Modifier
                        .background(
                            color = Color(0xFFEEEEEE),
                            shape = RoundedCornerShape(2.dp)
                        )
                        .height(4.dp)
                        .width(54.dp)
                        .align(Alignment.CenterHorizontally)
                )

                Spacer(modifier = Modifier.height(6.dp))

                // Only the top corners are rounded, so the card meets the bottom edge of the
                // sheet. The bottom padding adds 32 dp below the last option.
                Column(
                    modifier = Modifier
                        .background(
                            color = Color.White,
                            shape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp)
                        )
                        .padding(bottom = 32.dp)
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                ) {
                    Spacer(modifier = Modifier.height(20.dp))

                    // Each string is chosen with the same rule: FRIEND_REQUESTS uses the friend
                    // request resources, and any other FriendsTab value uses the threads
                    // resources.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .align(Alignment.CenterHorizontally),
                        text = stringResource(id = if (type == FriendsTab.FRIEND_REQUESTS) R.string.friend_requests_privacy_title else R.string.threads_privacy_title),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    // The emoji is appended to the resolved string in code, so it shows in every
                    // language.
                    PrivacyItem(
                        title = stringResource(id = if (type == FriendsTab.FRIEND_REQUESTS) R.string.friend_requests_privacy_first_option else R.string.threads_privacy_first_option) + " 😴",
                        description = stringResource(id = if (type == FriendsTab.FRIEND_REQUESTS) R.string.friend_requests_privacy_first_option_description else R.string.threads_privacy_first_option_description),
                        isSelected = selectedIndex == 0,
                        onClick = { onItemSelected(0) }
                    )

                    Spacer(modifier = Modifier.height(6.dp))

                    PrivacyItem(
                        title = "${stringResource(id = if (type == FriendsTab.FRIEND_REQUESTS) R.string.friend_requests_privacy_second_option else R.string.privacy_middle_option)} 🤗",
                        description = stringResource(id = if (type == FriendsTab.FRIEND_REQUESTS) R.string.friend_requests_privacy_second_option_description else R.string.threads_privacy_second_option_description),
                        isSelected = selectedIndex == 1,
                        onClick = { onItemSelected(1) }
                    )

                    Spacer(modifier = Modifier.height(6.dp))

                    PrivacyItem(
                        title = "${stringResource(id = if (type == FriendsTab.FRIEND_REQUESTS) R.string.privacy_middle_option else R.string.threads_privacy_third_option)} 🥰",
                        description = stringResource(id = if (type == FriendsTab.FRIEND_REQUESTS) R.string.friend_requests_privacy_third_option_description else R.string.threads_privacy_third_option_description),
                        isSelected = selectedIndex == 2,
                        onClick = { onItemSelected(2) }
                    )

                    Spacer(modifier = Modifier.height(6.dp))

                    // The title resource is the same for both tabs; only the description depends
                    // on type.
                    PrivacyItem(
                        title = "${stringResource(id = R.string.privacy_last_option)} 🙅",
                        description = stringResource(id = if (type == FriendsTab.FRIEND_REQUESTS) R.string.friend_requests_privacy_last_option_description else R.string.threads_privacy_last_option_description),
                        isSelected = selectedIndex == 3,
                        onClick = { onItemSelected(3) }
                    )
                }
            }
        }

        /**
         * The whole row is the click target, and clicks are handled by the caller's onClick; the
         * row keeps no selection state of its own.
         */
        @Composable
        private fun PrivacyItem(
            title: String,
            description: String,
            isSelected: Boolean,
            onClick: () -> Unit
        ) {
            // clickable comes before padding in the chain, so the padded area also reacts to taps,
            // and the ripple is clipped by nothing but the row's bounds.
            Row(
                modifier = Modifier
                    .background(
                        color = DesignColors.itemBackground(DesignTheme.colors),
                        shape = RoundedCornerShape(24.dp)
                    )
                    .clickable { onClick() }
                    .padding(horizontal = 24.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weights share out the width left after the fixed 36 dp indicator. Example: a 300
                // dp inner width leaves 264 dp, giving 211.2 dp to the text and 52.8 dp to the
                // spacer.
                Column(
                    modifier = Modifier.weight(0.8f)
                ) {
                    Text(
                        text = title,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )

                    Text(
                        text = description,
                        style = DesignTheme.typography.body.copy(
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Normal
                        )
                    )
                }

                Spacer(modifier = Modifier.weight(0.2f))

                // A filled check image marks the chosen option, and a grey circle of the same 36
                // dp size stands in for the others, so the row does not shift width on selection.
                if (isSelected) {
                    Image(
                        modifier = Modifier
                            .size(36.dp)
                            .shadow(elevation = 2.dp, shape = CircleShape),
                        painter = painterResource(R.drawable.ic_privacy_option_selected),
                        contentDescription = null
                    )
                } else {
                    Box(
                        modifier = Modifier
                            .background(
                                color = Color(0xFFEEEEEE),
                                shape = CircleShape
                            )
                            .size(36.dp)
                    )
                }
            }
        }



        /**
         * The selection shown is held in remembered state, seeded once from selectedIndex, so a
         * tap updates the check mark without recreating the dialog.
         */
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            return ComposeView(requireContext()).apply {
                setContent {
                    AppTheme {
                        // State for the selected option
                        val privacyContentSelectedIndexState = remember { mutableStateOf(selectedIndex) }
                        // This scope is cancelled when the content leaves composition, which also
                        // cancels any pending delay before dismissal.
                        val scope = rememberCoroutineScope()
                        BottomSheetContent(
                            type = type,
                            selectedIndex = privacyContentSelectedIndexState.value,
                            onItemSelected = {
                                scope.launch {
                                    // The previous index is saved so the catch block below can put
                                    // back the old check mark.
                                    val previousIndex = privacyContentSelectedIndexState.value
                                    try {
                                        // The local state is updated before the callback so the
                                        // new check mark is drawn even if onItemSelected is slow.
                                        // It is restored if an exception is caught below.
                                        privacyContentSelectedIndexState.value = it
                                        onItemSelected(it)
                                        // The pause keeps the newly chosen check mark visible for
                                        // 300 ms before the sheet closes.
                                        delay(300)
                                        // This dismissal variant does not throw if the host's
                                        // state has already been saved.
                                        dismissAllowingStateLoss()
                                    } catch (e: CancellationException) {
                                        // Cancellation is rethrown so the coroutine stops
                                        // normally, for example when the scope is cancelled during
                                        // the delay, instead of being logged as an error.
                                        throw e
                                    } catch (e: Exception) {
                                        // Any other exception from the callback, the delay or the
                                        // dismissal is caught here and passed to both handlers, so
                                        // it never reaches the coroutine scope.
                                        privacyContentSelectedIndexState.value = previousIndex
                                        timber.log.Timber.e(e)
                                        com.google.firebase.Firebase.crashlytics.recordException(e)
                                    }

                                }
                            }
                        )

                    }
                }
            }
        }
    }
}
