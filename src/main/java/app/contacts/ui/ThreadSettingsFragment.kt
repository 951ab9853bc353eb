/*
 * Hosts the thread settings screen: a view-binding layout with a toolbar, a leave button and a
 * compose view that renders ThreadSettingsList against a PeoplePickerViewModel3. The component has
 * to be set through create or newInstance before the view model is first used, because the view
 * model factory reads it. Each thread emission sets the toolbar title, the leave button's
 * visibility and the button's click action. Bottom insets push the leave button up, and tearing
 * down the view asks the view model to refresh preferences.
 */
package app.contacts.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.chat.thread.PeoplePickerViewModel3
import app.post.PostFactory
import app.ui.base.BaseScreenFragment
import app.ui.base2.DebouncedClickListener
import app.ui.base2.dpToPx
import app.ui.base2.setMargins
import app.ui.compose.PeopleScaffold
import telvirix.hello.R
import telvirix.hello.core.model.thread.ThreadModel
import telvirix.hello.core.ui.navigation.Lockable
import telvirix.hello.databinding.FragmentThreadSettingsBinding

internal class ThreadSettingsFragment : BaseScreenFragment(), Lockable {

    private lateinit var component: PostFactory
    /**
     * Reads what setPayload stored in onCreateView, so it works only after that call.
     */
    private val binding get() = getPayload() as FragmentThreadSettingsBinding

    private val viewModel by viewModels<PeoplePickerViewModel3> { component.createGraph() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentThreadSettingsBinding
            .inflate(inflater, container, false)
            .apply {
                setPayload(this)
            }.root
    }

    override fun onDestroyView() {
        // Runs before the base class handles view destruction.
        viewModel.refreshPreferences()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding

        // Back in the toolbar goes through the activity's back handling, not a direct pop.
        binding.toolbarView.setBackClickListener {
            requireActivity().onBackPressed()
        }

        binding.composeView.setContent {
            PeopleScaffold(
                content = {
                    Surface(modifier = Modifier.fillMaxSize()) {
                        // The list shares this fragment's view model instance.
                        ThreadSettingsList(viewModel)
                    }
                }
            )
        }

        viewModel.thread.observe(viewLifecycleOwner) {
            // The thread with id -2 gets its own title and no leave button
            binding.toolbarView.title = if (it.id == ThreadModel.FRIENDS) {
                getString(R.string.thread_settings_title_special)
            } else {
                getString(R.string.thread_settings_title)
            }
            binding.leaveButton.isVisible = it.id != ThreadModel.FRIENDS
            // A new listener replaces the old one on every emission, and a click calls
            // reportThread on the view model.
            binding.leaveButton.setOnClickListener(DebouncedClickListener(300L) {
                viewModel.reportThread()
            })
        }

    }

    /**
     * The margin is 24 dp converted to pixels plus the raw inset, so an inset of 0 leaves just the
     * 24 dp converted to pixels.
     */
    override fun onBottomInsetApplied(inset: Int) {
        binding.leaveButton.setMargins(
            bottom = dpToPx(24f) + inset
        )
    }

    companion object Factory {

        fun create(component: PostFactory) = ThreadSettingsFragment().apply {
            this.component = component
        }

        // The names the people view models open the settings sheet by.
        val factory: Factory get() = this

        /**
         * Just delegates to create.
         */
        fun newInstance(component: PostFactory) = create(component)

    }

}
