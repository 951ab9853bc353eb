/*
 * Runs the onboarding screen where the user enters a six-digit verification code, which goes to
 * the view model through submitCode once the input reports it is complete. A code can also be
 * filled in from three other sources: the pending code given to newInstance, the view model's
 * message LiveData, and AccessCode events on AnalyticsEventBus. LiveData observers set the title
 * and hint text and switch the screen into an invalid-code state with a shake. Close and back
 * finish the whole chain for the add or edit email and phone flows, and go back otherwise.
 * Transition animators only run when the host is LoginActivity; any other host gets the final view
 * state at once.
 */
package app.onboarding6

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsEventBus
import app.invitation.OnboardingComponent
import app.locale.animateAlpha
import app.locale.animateTranslationX
import app.di3.StringRes
import app.ui.base.BaseScreenFragment
import app.ui.base2.DebouncedClickListener
import app.ui.base2.vibrate
import app.ui.binding2.CodeInputBinding
import telvirix.hello.core.onboarding.OnboardingType
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.core.ui.navigation.OnBackPressable
import telvirix.hello.core.ui.navigation.R
import telvirix.hello.ui.onboarding.login.LoginActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance
import models.AccessCode

internal class VerificationCodeFragment : BaseScreenFragment(), OnBackPressable {

    /**
     * The factory comes from component, so component must be set through newInstance before
     * viewModel is first read.
     */
    private val viewModel: OnboardingViewModel by viewModels { component.viewModelFactory }

    private lateinit var binding: CodeInputBinding
    private lateinit var component: OnboardingComponent
    /**
     * Pending code from newInstance. It is applied once, after the enter animation or in
     * resetViews, and then cleared so a later pass cannot fill it again.
     */
    private var codeArg: String? = null

    private val onCodeEnteredListener = fun(code: String) {
        viewModel.submitCode(code)
    }

    /**
     * Reloads onboarding and clears the failed look on the input. In onViewCreated it is wrapped
     * in a DebouncedClickListener built with 5000.
     */
    private val onSubmitClicked = View.OnClickListener {
        viewModel.loadOnboarding()
        binding.codeInput.setVerifyFailed(false)
    }

    private val onCloseClicked = DebouncedClickListener(300) {
        // Matches the four email and phone types that onBackPressed also matches, so close and
        // back end the same way for them.
        when (component.onboardingHolder.onboardingType) {
            OnboardingType.AddEmail.INSTANCE, OnboardingType.EditEmail.INSTANCE, OnboardingType.AddPhoneNumber.INSTANCE, OnboardingType.EditPhoneNumber.INSTANCE -> {
                AppRouter.finishChain()
            }
            else -> AppRouter.back()
        }
    }

    /**
     * true hides the close button and blocks input. Any false value, including one that arrives
     * right after a submit, switches to the invalid title and hint, marks the input failed and
     * shakes it.
     */
    private val loadingObserver = Observer<Boolean> { isLoading ->
        if (isLoading) {
            binding.closeButton.visibility = View.INVISIBLE
            binding.codeInput.disableInput()
        } else {
            binding.codeInput.setVerifyFailed(true)
            binding.titleText.setText(StringRes.code_invalid_title)
            binding.hintText.text = Html.fromHtml(getString(StringRes.code_invalid_description), Html.FROM_HTML_MODE_LEGACY)
            shakeCodeInput()
        }
    }

    private val codeAccessor = Observer<String> { code -> fillCode(code) }

    private val phoneObserver = Observer<String> { phone ->
        binding.hintText.text = Html.fromHtml(getString(StringRes.code_sent_description, phone), Html.FROM_HTML_MODE_LEGACY)
    }

    private val titleObserver = Observer<String> { title -> binding.titleText.text = title }

    /**
     * Only a code of exactly ENTRY_COUNT digits is set. For example "123456" fills the input,
     * while "12345" or "12a456" are ignored without any change.
     */
    private fun fillCode(code: String?) {
        if (code != null) {
            if (code.length == ENTRY_COUNT && TextUtils.isDigitsOnly(code)) {
                binding.codeInput.setCode(code)
            }
        }
    }

    /**
     * Runs in the view lifecycle scope, so collection stops when the view is destroyed and starts
     * again from onViewCreated for each new view.
     */
    private fun collectOtpFlow() {
        viewLifecycleOwner.lifecycleScope.launch {
            AnalyticsEventBus.events.filterIsInstance<AccessCode>().collect(OtpCollector(this@VerificationCodeFragment))
        }
    }

    /**
     * Four translation animators alternate between -6 and 6. Their last arguments rise by 100
     * each, from 200 to 500, which staggers the steps into a back-and-forth shake.
     */
    private fun shakeCodeInput() {
        AnimatorSet().apply {
            playTogether(
                binding.codeInput.animateTranslationX(-6f, 100, 200),
                binding.codeInput.animateTranslationX(6f, 100, 300),
                binding.codeInput.animateTranslationX(-6f, 100, 400),
                binding.codeInput.animateTranslationX(6f, 100, 500),
            )
            interpolator = LinearInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // The vibration is scheduled through postActionDelayed with 200, relative to
                    // the start of the set. context may be null by then, so the call is skipped in
                    // that case.
                    postActionDelayed({ context?.vibrate() }, 200)
                }
            })
        }.start()
    }

    private fun playEnterAnimation() {
        AnimatorSet().apply {
            playTogether(
                // fade in
                binding.submitButton.animateAlpha(1f, 300, 150),
                binding.titleText.animateAlpha(1f, 400, 450),
                binding.hintText.animateAlpha(1f, 400, 450),
                binding.codeInput.animateAlpha(1f, 400, 650),
                // slide back into place
                binding.titleText.animateTranslationX(0f, 300, 450),
                binding.hintText.animateTranslationX(0f, 300, 450),
                binding.codeInput.animateTranslationX(0f, 300, 650),
            )
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                // The pending code is filled only after the views have slid into place.
                override fun onAnimationEnd(animation: Animator) {
                    fillCode(codeArg)
                    codeArg = null
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
        }.start()
    }

    /**
     * Used when no enter animation runs. It puts every animated property at its end value and
     * applies the pending code, as onAnimationEnd would have done.
     */
    private fun resetViews() {
        with(binding) {
            submitButton.alpha = 1f
            titleText.alpha = 1f
            hintText.alpha = 1f
            codeInput.alpha = 1f
            titleText.translationX = 0f
            hintText.translationX = 0f
            codeInput.translationX = 0f
        }
        fillCode(codeArg)
        codeArg = null
    }

    /**
     * For the four email and phone types, this finishes the chain and returns true. Otherwise, a
     * visible close button triggers resendCode and returns false. When loading has hidden that
     * button, it returns true without resending.
     */
    override fun onBackPressed(): Boolean {
        return when (component.onboardingHolder.onboardingType) {
            OnboardingType.AddEmail.INSTANCE, OnboardingType.EditEmail.INSTANCE, OnboardingType.AddPhoneNumber.INSTANCE, OnboardingType.EditPhoneNumber.INSTANCE -> {
                AppRouter.finishChain()
                true
            }
            else -> if (binding.closeButton.visibility == View.VISIBLE) {
                viewModel.resendCode()
                false
            } else true
        }
    }

    override fun onCreateAnimator(transit: Int, enter: Boolean, nextAnim: Int): Animator? {
        // Returning null here means no transition animator at all. onViewCreated covers this case
        // by calling resetViews.
        if (activity !is LoginActivity) return null

        return if (nextAnim == R.animator.onboarding_enter) {
            playEnterAnimation()
            super.onCreateAnimator(transit, enter, nextAnim)
        } else if (nextAnim == R.animator.onboarding_exit) {
            // Fades out and slides the current views 10 to the left over 150 before the inflated
            // exit animator runs.
            AnimatorSet().apply {
                playTogether(
                    binding.closeButton.animateAlpha(0f, 150),
                    binding.titleText.animateAlpha(0f, 150),
                    binding.hintText.animateAlpha(0f, 150),
                    binding.codeInput.animateAlpha(0f, 150),
                    binding.submitButton.animateAlpha(0f, 150),
                    binding.closeButton.animateTranslationX(-10f, 150),
                    binding.titleText.animateTranslationX(-10f, 150),
                    binding.hintText.animateTranslationX(-10f, 150),
                    binding.codeInput.animateTranslationX(-10f, 150),
                )
                interpolator = AccelerateDecelerateInterpolator()
            }.start()

// apply delay to the actual animator set
            (AnimatorInflater.loadAnimator(requireActivity(), nextAnim) as AnimatorSet).apply {
                startDelay = 150
            }
        } else if (nextAnim == R.animator.onboarding_pop_exit) {
            // Mirrors the exit branch but slides right by 10. It does not fade the close button.
            AnimatorSet().apply {
                playTogether(
                    binding.titleText.animateAlpha(0f, 150),
                    binding.hintText.animateAlpha(0f, 150),
                    binding.codeInput.animateAlpha(0f, 150),
                    binding.submitButton.animateAlpha(0f, 150),
                    binding.closeButton.animateTranslationX(10f, 150),
                    binding.titleText.animateTranslationX(10f, 150),
                    binding.hintText.animateTranslationX(10f, 150),
                    binding.codeInput.animateTranslationX(10f, 150),
                )
                interpolator = AccelerateDecelerateInterpolator()
            }.start()

// apply delay to the actual animator set
            (AnimatorInflater.loadAnimator(requireActivity(), nextAnim) as AnimatorSet).apply {
                startDelay = 150
            }
        } else {
            // Any other animation resource plays the same enter sequence as onboarding_enter.
            playEnterAnimation()
            super.onCreateAnimator(transit, enter, nextAnim)
        }
    }

    override fun createTopPaddedViews(root: View): Array<View> {
        return arrayOf(binding.root)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CodeInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener(onCloseClicked)

        // focus the code input
        binding.codeInput.focusInput()
        // listen to code entry
        binding.codeInput.codeEnteredListener = onCodeEnteredListener

        binding.submitButton.setOnClickListener(DebouncedClickListener(5000, onSubmitClicked))

        viewModel.title.observe(viewLifecycleOwner, titleObserver)
        viewModel.phone.observe(viewLifecycleOwner, phoneObserver)

        viewModel.loading.observe(viewLifecycleOwner, loadingObserver)
        viewModel.message.observe(viewLifecycleOwner, codeAccessor)

        collectOtpFlow()

        // Matches the null return at the top of onCreateAnimator: without LoginActivity no enter
        // animation will run, so the final view state is set here.
        if (activity !is LoginActivity) {
            resetViews()
        }
    }

    /**
     * Holds the fragment so it can reach binding. It sets the code straight from the event,
     * without the length and digit check in fillCode.
     */
    private class OtpCollector(private val fragment: VerificationCodeFragment) : FlowCollector<AccessCode> {
        override suspend fun emit(value: AccessCode) {
            fragment.run {
                // Events that arrive while the fragment is below STARTED are dropped, not kept for
                // later.
                if (lifecycle.currentState >= Lifecycle.State.STARTED) {
                    binding.codeInput.setCode(value.code)
                }
            }
        }
    }

    companion object {
        private const val ENTRY_COUNT = 6

        /**
         * The only place component and codeArg are assigned. pendingCode defaults to null, meaning
         * nothing is pre-filled.
         */
        fun newInstance(component: OnboardingComponent, pendingCode: String? = null): VerificationCodeFragment {
            return VerificationCodeFragment().apply {
                this.component = component
                codeArg = pendingCode
            }
        }
    }
}
