/*
 * Shows a phone-number entry screen in the onboarding flow and links its input, country-code
 * picker and submit button to PhoneInputViewModel. The view binding is inflated into payload, and
 * the title and hint texts are chosen from the onboarding holder's type. onCreateAnimator catches
 * fragment transitions and runs per-view fades and slides alongside, or ahead of, the transition
 * animator. The fragment must be built through create, because both the view model factory and
 * onViewCreated read the lateinit component.
 */
package app.factory

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.viewModels
import app.invitation.OnboardingComponent
import app.locale.animateAlpha
import app.locale.animateTranslationY
import app.locale.hideKeyboard
import app.countrycode.CountryCodeFragment
import app.di3.ResourceIds
import app.di3.StringRes
import app.ui.base.BaseScreenFragment
import app.ui.base2.DebouncedClickListener
import app.ui.base2.applyResponsiveLayout
import app.ui.binding2.PhoneInputBinding
import telvirix.hello.core.onboarding.OnboardingType
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.core.ui.navigation.OnBackPressable
import telvirix.hello.core.ui.navigation.R
import telvirix.hello.ui.onboarding.login.LoginActivity

class PhoneInputFragment : BaseScreenFragment(), OnBackPressable {

    companion object {
        /**
         * This is the only place component is assigned, so it must run before viewModel,
         * onViewCreated or any other reader of component is reached.
         */
        fun create(component: OnboardingComponent): PhoneInputFragment {
            return PhoneInputFragment().apply {
                this.component = component
            }
        }
    }

    private lateinit var component: OnboardingComponent

    /**
     * Valid only after onCreateView has assigned payload; read any earlier, the non-null cast
     * fails.
     */
    private val binding: PhoneInputBinding
        get() = payload as PhoneInputBinding

    /**
     * The factory lambda is evaluated lazily on first access to viewModel, so component must
     * already be set by then.
     */
    private val viewModel by viewModels<PhoneInputViewModel>(
        factoryProducer = { component.viewModelFactory }
    )

    override fun createTopPaddedViews(root: View): Array<View> {
        return arrayOf(binding.root)
    }

    /**
     * Hides the keyboard and has the view model refresh onboarding state; every call returns
     * false.
     */
    override fun onBackPressed(): Boolean {
        hideKeyboard()
        viewModel.refreshOnboardingState()
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // payload has to be set before binding is read on the next line, because binding is only a
        // cast of it.
        payload = PhoneInputBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onCreateAnimator(
        transit: Int,
        enter: Boolean,
        nextAnim: Int
    ): Animator? {
        // The branch is chosen by the animator resource id; ids that match none of the four
        // onboarding animators fall back to the enter behaviour.
        return when (nextAnim) {
            R.animator.onboarding_enter -> {
                runEnterAnimations()
                super.onCreateAnimator(transit, enter, nextAnim)
            }

            // Five views fade to 0 and lift by 10 px over 150 ms, starting at once. The inflated
            // transition is delayed by 150 ms so that it begins only as those fades end.
            R.animator.onboarding_exit -> {
                val exitFinalAnimatorSet = AnimatorSet().apply {
                    playTogether(
                        binding.closeButton.animateAlpha(0.0f, 150),
                        binding.titleText.animateAlpha(0.0f, 150),
                        binding.hintText.animateAlpha(0.0f, 150),
                        binding.phoneInput.animateAlpha(0.0f, 150),
                        binding.primaryButton.animateAlpha(0.0f, 150),

                        binding.closeButton.animateTranslationY(-10f, 150),
                        binding.titleText.animateTranslationY(-10f, 150),
                        binding.hintText.animateTranslationY(-10f, 150),
                        binding.phoneInput.animateTranslationY(-10f, 150),
                        binding.primaryButton.animateTranslationY(-10f, 150),
                    )
                    interpolator = AccelerateDecelerateInterpolator()
                    start()
                }

                (AnimatorInflater.loadAnimator(requireActivity(), nextAnim) as AnimatorSet).apply {
                    startDelay = 150
                }
            }

            R.animator.onboarding_pop_enter -> {
                // Puts the icon at full alpha and the other views back at zero offset, so only
                // their alpha still has to animate on the way back.
                binding.apply {
                    icon.alpha = 1f
                    titleText.translationY = 0f
                    hintText.translationY = 0f
                    phoneInput.translationY = 0f
                    primaryButton.translationY = 0f
                }

                // Fades four views to 1 with the arguments 200 and 150, while the returned
                // transition waits the same 150 ms.
                AnimatorSet().apply {
                    playTogether(
                        binding.titleText.animateAlpha(1f, 200, 150),
                        binding.hintText.animateAlpha(1f, 200, 150),
                        binding.phoneInput.animateAlpha(1f, 200, 150),
                        binding.primaryButton.animateAlpha(1f, 200, 150),
                    )
                    interpolator = AccelerateDecelerateInterpolator()
                    start()
                }

                (AnimatorInflater.loadAnimator(requireActivity(), nextAnim) as AnimatorSet).apply {
                    startDelay = 150
                }
            }

            // Fades five views out over 200 ms. The root fade returned to the framework starts
            // after 200 ms, so the screen vanishes as a whole only once its contents are gone.
            R.animator.onboarding_pop_exit -> {
                val exitFinalAnimatorSet = AnimatorSet().apply {
                    playTogether(
                        binding.icon.animateAlpha(0.0f, 200),
                        binding.titleText.animateAlpha(0.0f, 200),
                        binding.hintText.animateAlpha(0.0f, 200),
                        binding.phoneInput.animateAlpha(0.0f, 200),
                        binding.primaryButton.animateAlpha(0.0f, 200),
                    )
                    interpolator = AccelerateDecelerateInterpolator()
                    start()
                }

                binding.root.animateAlpha(0f, 200, 200)
            }

            else -> {
                runEnterAnimations()
                super.onCreateAnimator(transit, enter, nextAnim)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both the edit and add flows swap in the close icon and share one hint text. Any other
        // type keeps the layout's icon and uses the default texts.
        val flow = component.onboardingHolder.onboardingType

        if (flow == OnboardingType.EditPhoneNumber.INSTANCE) {
            binding.apply {
                closeButton.setImageDrawable(requireActivity().getDrawable(ResourceIds.closeIcon))
                titleText.setText(StringRes.editPhoneNumberTitle)
                hintText.setText(StringRes.phoneNumberDescription)
            }
        } else if (flow == OnboardingType.AddPhoneNumber.INSTANCE) {
            binding.apply {
                closeButton.setImageDrawable(requireActivity().getDrawable(ResourceIds.closeIcon))
                titleText.setText(StringRes.addPhoneNumberTitle)
                hintText.setText(StringRes.phoneNumberDescription)
            }
        } else {
            binding.apply {
                titleText.setText(StringRes.phoneInputTitle)
                hintText.setText(StringRes.phoneInputDescription)
            }
        }

        binding.apply {
            // The 300 ms debounce keeps a double tap from calling AppRouter.back twice.
            closeButton.setOnClickListener(DebouncedClickListener(300L) {
                hideKeyboard()
                AppRouter.back()
            })

            // Each new country code from the view model updates the field and moves focus to it
            // again after 600 ms.
            viewModel.state.observe(viewLifecycleOwner) { countryCode ->
                phoneInput.setCountryCode(countryCode)
                phoneInput.focusInput(600)
            }

            phoneInput.applyResponsiveLayout()
            // Initial focus is requested 300 ms after setup, which is earlier than the refocus
            // after a country-code change.
            phoneInput.focusInput(300)

            phoneInput.setOnCountryCodeClickListener {
                CountryCodeFragment.newInstance(component).show(childFragmentManager, null)
            }
            // The output of withoutCountryCode is compared with the raw text. If they are equal,
            // the button state follows isValidPhoneNumber. If they differ, the stripped value is
            // written back and the button is left unchanged on that pass.
            phoneInput.doOnInputChanged {
                val output = viewModel.withoutCountryCode(it)

                when (output) {
                    it -> {
                        primaryButton.setEnabledAnimated(viewModel.isValidPhoneNumber(it), true)
                    }

                    else -> {
                        phoneInput.setInput(output)
                    }
                }
            }
            // The keyboard's done action submits only when the button is enabled, so it applies
            // the same validity check as a tap. Unlike the button, it does not hide the keyboard.
            phoneInput.doOnDone {
                if (primaryButton.isEnabled) {
                    viewModel.submitPhoneNumber(phoneInput.input)
                }
            }
            // The 5 s debounce stops repeated taps from submitting the same number more than once
            // while a request may still be running.
            primaryButton.setOnClickListener(DebouncedClickListener(5_000) {
                hideKeyboard()
                viewModel.submitPhoneNumber(phoneInput.input)
            })
        }

        // Show the views right away outside of the login flow
        if (activity !is LoginActivity) {
            // Inside LoginActivity these alphas are instead raised by runEnterAnimations from
            // onCreateAnimator.
            binding.apply {
                titleText.alpha = 1f
                hintText.alpha = 1f
                phoneInput.alpha = 1f
                primaryButton.alpha = 1f
                icon.alpha = 1f
            }
        }
    }

    /**
     * Plays nine staggered animators together under one interpolator. Slides to zero run for title
     * 0–200 ms, hint 200–400, input 300–600 and button 500–800. Fades run for icon 0–400, title
     * 0–200, hint 200–300, input 300–400 and button 500–600, so the whole entrance lasts 800 ms.
     */
    private fun runEnterAnimations() {
        val enterFinalAnimatorSet = AnimatorSet().apply {
            // The array length must equal the number of assignments below: an extra entry
            // overflows the array, and a missing one leaves a null passed to playTogether.
            val animators = arrayOfNulls<Animator>(9)
            var index = 0

            animators[index++] = binding.titleText.animateTranslationY(
                0f,
                duration = 200L
            )
            animators[index++] = binding.hintText.animateTranslationY(
                0f,
                duration = 200L,
                startDelay = 200L
            )
            animators[index++] = binding.phoneInput.animateTranslationY(
                0f,
                duration = 300L,
                startDelay = 300L
            )
            animators[index++] = binding.primaryButton.animateTranslationY(
                0f,
                duration = 300L,
                startDelay = 500L
            )


            animators[index++] = binding.icon.animateAlpha(
                1f,
                duration = 400L
            )
            animators[index++] = binding.titleText.animateAlpha(
                1f,
                duration = 200L
            )
            animators[index++] = binding.hintText.animateAlpha(
                1f,
                duration = 100L,
                startDelay = 200L
            )
            animators[index++] = binding.phoneInput.animateAlpha(
                1f,
                duration = 100L,
                startDelay = 300L
            )
            animators[index++] = binding.primaryButton.animateAlpha(
                1f,
                duration = 100L,
                startDelay = 500L
            )

            playTogether(*animators)
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
    }
}
