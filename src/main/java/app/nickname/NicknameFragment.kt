/*
 * Nickname onboarding screen: it sends each typed nickname to NicknameViewModel, mirrors the view
 * model's inputState and suggestedUsername into the input view, and lets continue submit only a
 * name whose state is Success. component must be set through newInstance before viewModel is first
 * read, because the viewModels factory reads component when the view model is created.
 */
package app.nickname

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.invitation.OnboardingComponent
import app.ui.base.BaseScreenFragment
import app.ui.binding2.NicknameOnboardingBinding
import telvirix.hello.ui.base.customview.NicknameInputView

/**
 * Onboarding step that picks a nickname: the input is checked by NicknameViewModel as it is typed,
 * and continue submits it once the check succeeded.
 */
class NicknameFragment : BaseScreenFragment() {

    private lateinit var component: OnboardingComponent

    private val viewModel: NicknameViewModel by viewModels { component.viewModelFactory }

    private fun requireBinding(): NicknameOnboardingBinding {
        return payload as NicknameOnboardingBinding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        payload = NicknameOnboardingBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireBinding()
        // Continue starts disabled with no animation; the state listener below turns it on once
        // the input reaches Success.
        binding.continueButton.setEnabledAnimated(false, false)
        binding.nicknameInput.setInputListener { nickname: Any? ->
            viewModel.validateNickname(nickname as String)
            // The cast assumes the input view reports a String; validation and emitNickname both
            // receive that same text.
            viewModel.emitNickname(nickname)
        }
        // Continue is enabled only for a name the server check accepted.
        binding.nicknameInput.setStateListener { state: Any? ->
            binding.continueButton.setEnabledAnimated(state is NicknameInputView.State.Success, true)
        }
        // The click reads the view model's current inputState, not the button's look, so a tap
        // when that state is not Success does nothing.
        binding.continueButton.setOnClickListener {
            (viewModel.inputState.value as? NicknameInputView.State.Success)?.let { viewModel.submitNickname(it.nickname) }
        }
        viewModel.inputState.observe(viewLifecycleOwner) { binding.nicknameInput.setState(it) }
        // Fills the input with the name the view model suggests.
        viewModel.suggestedUsername.observe(viewLifecycleOwner) { binding.nicknameInput.setNickname(it) }
        binding.nicknameInput.showKeyboard()
    }

    override fun createTopPaddedViews(root: View): Array<out View> {
        return arrayOf(requireBinding().root)
    }

    companion object {
        fun newInstance(component: OnboardingComponent): NicknameFragment {
            val fragment = NicknameFragment()
            fragment.component = component
            return fragment
        }
    }
}
