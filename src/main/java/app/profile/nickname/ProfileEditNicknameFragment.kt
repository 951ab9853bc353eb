/*
 * Runs the nickname edit screen by connecting a NicknameInputView, a suggestion list and a toolbar
 * to NicknameViewModel. Typed text goes to the view model, and its LiveData streams send back the
 * nickname, input states and suggestion items. The input view's state listener then decides
 * whether the save option is enabled, what the hint says and whether suggestions show. Build the
 * fragment only through create, because the view model factory reads component, which must be set
 * first.
 */
package app.profile.nickname

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.container.AppContainer
import app.locale.hideKeyboard
import app.ui.base.BaseScreenFragment
import app.ui.base2.applyResponsiveLayout
import di.screen.ScreenComponent
import telvirix.hello.R
import telvirix.hello.databinding.FragmentProfileEditNicknameBinding
import telvirix.hello.ui.base.customview.NicknameInputView

class ProfileEditNicknameFragment : BaseScreenFragment() {
    /**
     * Assigned only in create, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var component: ScreenComponent

    /**
     * The delegate resolves on first access in onViewCreated, using component.handlers as the
     * factory.
     */
    private val viewModel by viewModels<NicknameViewModel> { component.handlers }
    /**
     * Lazy, so the adapter is built on first use; a tapped suggestion is forwarded to the view
     * model.
     */
    private val suggestionAdapter = lazy {
        SuggestionAdapter { viewModel.onItemSelected(it) }
    }

    /**
     * Valid only after onCreateView has stored the binding in payload.
     */
    private val binding: FragmentProfileEditNicknameBinding
        get() = payload as FragmentProfileEditNicknameBinding

    private fun updateDaysText() {
        // The cooldown is given in seconds and shown in whole days
        val days =
            AppContainer.appComponent.userProfileSession.nicknameLockSeconds / (60 * 60 * 24)
        val resDaysString = resources.getQuantityString(R.plurals.n_days, days, days)
        // The plural string is parsed as HTML so any markup in it is rendered.
        binding.titleText.text = Html.fromHtml(resDaysString)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        payload = FragmentProfileEditNicknameBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            nicknameInputView.applyResponsiveLayout()
            nicknameInputView.showKeyboardWithDelay(300L)
            suggestionList.adapter = suggestionAdapter.value
            nicknameInputView.setInputListener { viewModel.onNicknameChanged(it) }
            // Saving is allowed only in Success, and suggestions are shown only in Error, when the
            // name is taken.
            nicknameInputView.setStateListener { state ->
                toolbar.setOptionEnabled(state is NicknameInputView.State.Success)
                suggestionGroup.isVisible = state is NicknameInputView.State.Error
                when (state) {
                    is NicknameInputView.State.Success -> {
                        hintTextView.text = getString(
                            /* resId = */ R.string.nickname_available,
                            /* formatArgs = */state.nickname
                        )
                        hintTextView.setTextColor(requireContext().getColor(R.color.text_success))
                        hintTextView.isVisible = true
                    }

                    is NicknameInputView.State.Error -> {
                        hintTextView.text = getString(
                            /* resId = */ R.string.nickname_taken,
                            /* formatArgs = */state.nickname
                        )
                        hintTextView.setTextColor(requireContext().getColor(R.color.text_error))
                        hintTextView.isVisible = true
                    }

                    is NicknameInputView.State.Editing, is NicknameInputView.State.Empty -> {
                        hintTextView.setText(R.string.nickname_requirements)
                        hintTextView.setTextColor(requireContext().getColor(R.color.text_secondary))
                        hintTextView.isVisible = true
                    }

                    is NicknameInputView.State.Disabled -> hintTextView.isVisible = false
                }
            }

            toolbar.setBackClickListener { viewModel.navigateBack() }
            toolbar.setOptionClickListener {
                // The input is disabled after the save request so it can't be edited while saving.
                hideKeyboard()
                viewModel.saveNickname(nicknameInputView.getNickname())
                nicknameInputView.setState(NicknameInputView.State.Disabled())
            }

            viewModel.nicknameLiveData.observe(viewLifecycleOwner) {
                nicknameInputView.setNickname(it)
            }
            viewModel.inputModeLiveData.observe(viewLifecycleOwner) {
                // A Disabled state from the view model refreshes the cooldown title before the
                // state is applied.
                if (it is NicknameInputView.State.Disabled) updateDaysText()
                nicknameInputView.setState(it)
            }
            viewModel.itemsLiveData.observe(viewLifecycleOwner) { suggestionAdapter.value.setItems(it) }
            // This stream also carries input states and applies them the same way as
            // inputModeLiveData.
            viewModel.suggestionsLiveData.observe(viewLifecycleOwner) { nicknameInputView.setState(it) }
        }
    }

    override fun createTopMarginViews(root: View): Array<View> {
        // Only the toolbar receives the top margin.
        return arrayOf(binding.toolbar)
    }

    companion object {
        fun create(component: ScreenComponent) : ProfileEditNicknameFragment {
            return ProfileEditNicknameFragment().also {
                it.component = component
            }
        }
    }
}
