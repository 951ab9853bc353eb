/*
 * Shows six notification switches and a toolbar toggle, but keeps their state in
 * NotificationSettingsViewModel rather than in the views. onCreateView inflates the binding,
 * starts the first load and observes the view model's loading, email and preference LiveData to
 * redraw the screen. onViewCreated then sends the toolbar and switch clicks back to the view
 * model's toggle methods. A switch click therefore only changes the view model. The new value then
 * comes back through preferencesLiveData and rewrites every switch and the toolbar icon.
 */
package app.notificationsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.settings.di.SettingsComponent
import app.ui.base.BaseScreenFragment
import app.ui.base2.applyInsetPadding
import telvirix.hello.R
import telvirix.hello.core.model.settings.NotificationPreferencesModel
import telvirix.hello.databinding.FragmentNotificationsBinding

class NotificationSettingsFragment: BaseScreenFragment() {

    companion object {

        /**
         * component must be set here before onCreateView, because the viewModels factory lambda
         * reads it the first time viewModel is accessed.
         */
        fun create(component: SettingsComponent) = NotificationSettingsFragment().apply {
            this.component = component
        }
    }

    /**
     * The binding lives in the base class's payload and is cast back on each access, so it is
     * usable only after onCreateView has assigned payload.
     */
    private val binding get() = payload as FragmentNotificationsBinding
    private lateinit var component: SettingsComponent
    private val viewModel by viewModels<NotificationSettingsViewModel> {
        component.build() }
    /**
     * True only when all six flags are off, including the two email flags even while their
     * switches are hidden. For example, if only messages is on, this gives false and the toolbar
     * shows ic_notifications_on.
     */
    private fun allNotificationsDisabled(preferences: NotificationPreferencesModel): Boolean =
            !(preferences.addedToThread
            || preferences.emailAddedToThread
            || preferences.emailFriendRequests
            || preferences.friendRequests
            || preferences.messages
            || preferences.newThreadOnExplore)

    override fun onTopInsetApplied(inset: Int) {
        binding.root.applyInsetPadding(top = inset)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        payload = FragmentNotificationsBinding.inflate(inflater)
        binding.run {
            viewModel.run {
                // Runs until the preferences have loaded; a recreated view keeps the edits that the
                // view model holds.
                if (preferencesLiveData.value == null) loadPreferences()
                // Loading shows the spinner and hides the scroll view. The view model starts this
                // at true, so the list stays hidden until loadPreferences posts false.
                loadingState.observe(viewLifecycleOwner) {
                    scrollView.isVisible = !it
                    progressBar.isVisible = it
                }
                // Hides the whole email section when the profile has no email, but the email flags
                // stay in the model and still count in allNotificationsDisabled.
                emailEnabled.observe(viewLifecycleOwner) {
                    emailBackgroundView.isVisible = it
                    emailHeaderTextView.isVisible = it
                    emailFriendRequestsNotificationView.isVisible = it
                    emailAddedToThreadNotificationView.isVisible = it
                }
                // Every change, whether from the load or from a toggle, rewrites all six switches
                // and the toolbar icon from the one model.
                preferencesLiveData.observe(viewLifecycleOwner) {
                    emailFriendRequestsNotificationView.setChecked(it.emailFriendRequests)
                    emailAddedToThreadNotificationView.setChecked(it.emailAddedToThread)
                    fourthNotification.setChecked(it.friendRequests)
                    firstNotification.setChecked(it.addedToThread)
                    fifthNotification.setChecked(it.messages)
                    sixthNotification.setChecked(it.newThreadOnExplore)
                    toolbarView.setOptionImage(
                        if (allNotificationsDisabled(it))
                            R.drawable.ic_notifications_off
                        else
                            R.drawable.ic_notifications_on
                    )
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            // Each listener flips the view model's current flag only when the checked value
            // differs from it.
            toolbarView.setBackClickListener { requireActivity().onBackPressed() }
            // toggleAll turns everything to create(false) only if the model already equals
            // create(true). Any other mix becomes create(true).
            toolbarView.setOptionClickListener { viewModel.toggleAll() }
            // If the observer's setChecked comes back through this listener, checked already
            // matches the model and nothing toggles, so a redraw cannot flip the flag a second
            // time.
            emailFriendRequestsNotificationView.setOnCheckedChangeListener { _, checked -> if (checked != viewModel.preferencesLiveData.value?.emailFriendRequests) viewModel.toggleEmailFriendRequests() }
            emailAddedToThreadNotificationView.setOnCheckedChangeListener { _, checked -> if (checked != viewModel.preferencesLiveData.value?.emailAddedToThread) viewModel.toggleEmailAddedToThread() }
            fourthNotification.setOnCheckedChangeListener { _, checked -> if (checked != viewModel.preferencesLiveData.value?.friendRequests) viewModel.toggleFriendRequests() }
            firstNotification.setOnCheckedChangeListener { _, checked -> if (checked != viewModel.preferencesLiveData.value?.addedToThread) viewModel.toggleAddedToThread() }
            fifthNotification.setOnCheckedChangeListener { _, checked -> if (checked != viewModel.preferencesLiveData.value?.messages) viewModel.toggleMessages() }
            sixthNotification.setOnCheckedChangeListener { _, checked -> if (checked != viewModel.preferencesLiveData.value?.newThreadOnExplore) viewModel.toggleNewThreadOnExplore() }
        }
    }
}
