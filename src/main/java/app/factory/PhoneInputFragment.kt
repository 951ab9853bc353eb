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
         * The only place component is set. A fragment built any other way leaves it uninitialized,
         * and the first viewModel access throws.
         */
        fun create(component: OnboardingComponent): PhoneInputFragment {
            return PhoneInputFragment().apply {
                this.component = component
            }
        }
    }

    private lateinit var component: OnboardingComponent

    private val binding: PhoneInputBinding
        get() = viewBinding as PhoneInputBinding

    /**
     * The factory lambda runs on first viewModel access, so component has to be assigned before
     * then.
     */
    private val viewModel by viewModels<PhoneInputViewModel>(
        factoryProducer = { component.viewModelFactory }
    )

    override fun createTopPaddedViews(root: View): Array<View> {
        return arrayOf(binding.root)
    }

    override fun onBackPressed(): Boolean {
        hideKeyboard()
        viewModel.onBack()
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = PhoneInputBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onCreateAnimator(
        transit: Int,
        enter: Boolean,
        nextAnim: Int
    ): Animator? {
        return when (nextAnim) {
            R.animator.onboarding_enter -> {
                runEnterAnimations()
                super.onCreateAnimator(transit, enter, nextAnim)
            }

            R.animator.onboarding_exit -> {
                // This fade starts at once and lasts 150; the returned animator carries startDelay
                // 150, so the screen transition begins only when the fade ends.
                val exitFinalAnimatorSet = AnimatorSet().apply {
                    playTogether(
                        binding.closeButton.animateAlpha(0.0f, 150),
                        binding.titleTextView.animateAlpha(0.0f, 150),
                        binding.descriptionTextView.animateAlpha(0.0f, 150),
                        binding.phoneInputView.animateAlpha(0.0f, 150),
                        binding.nextButton.animateAlpha(0.0f, 150),

                        binding.closeButton.animateTranslationY(-10f, 150),
                        binding.titleTextView.animateTranslationY(-10f, 150),
                        binding.descriptionTextView.animateTranslationY(-10f, 150),
                        binding.phoneInputView.animateTranslationY(-10f, 150),
                        binding.nextButton.animateTranslationY(-10f, 150),
                    )
                    // The interpolator set on the AnimatorSet applies to every child animator.
                    interpolator = AccelerateDecelerateInterpolator()
                    start()
                }

                (AnimatorInflater.loadAnimator(requireActivity(), nextAnim) as AnimatorSet).apply {
                    startDelay = 150
                }
            }

            R.animator.onboarding_pop_enter -> {
                binding.apply {
                    // Translations and background alpha are reset first so that returning to this
                    // screen only fades the rows in, without replaying the slides.
                    backgroundView.alpha = 1f
                    titleTextView.translationY = 0f
                    descriptionTextView.translationY = 0f
                    phoneInputView.translationY = 0f
                    nextButton.translationY = 0f
                }

                // The rows fade in after a 150 delay over 200, so they are fully shown at 350.
                AnimatorSet().apply {
                    playTogether(
                        binding.titleTextView.animateAlpha(1f, 200, 150),
                        binding.descriptionTextView.animateAlpha(1f, 200, 150),
                        binding.phoneInputView.animateAlpha(1f, 200, 150),
                        binding.nextButton.animateAlpha(1f, 200, 150),
                    )
                    interpolator = AccelerateDecelerateInterpolator()
                    start()
                }

                (AnimatorInflater.loadAnimator(requireActivity(), nextAnim) as AnimatorSet).apply {
                    startDelay = 150
                }
            }

            R.animator.onboarding_pop_exit -> {
                val exitFinalAnimatorSet = AnimatorSet().apply {
                    playTogether(
                        binding.backgroundView.animateAlpha(0.0f, 200),
                        binding.titleTextView.animateAlpha(0.0f, 200),
                        binding.descriptionTextView.animateAlpha(0.0f, 200),
                        binding.phoneInputView.animateAlpha(0.0f, 200),
                        binding.nextButton.animateAlpha(0.0f, 200),
                    )
                    interpolator = AccelerateDecelerateInterpolator()
                    start()
                }

                // The children finish fading at 200; the root fade is delayed by those 200, so it
                // starts once they are gone.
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

        val flow = component.onboardingHolder.onboardingType

        // Only the edit and add flows swap in the close icon and the phone number texts; every
        // other flow keeps the layout's icon.
        if (flow == OnboardingType.EditPhoneNumber) {
            binding.apply {
                closeButton.setImageDrawable(requireActivity().getDrawable(ResourceIds.closeIcon))
                titleTextView.setText(StringRes.editPhoneNumberTitle)
                descriptionTextView.setText(StringRes.phoneNumberDescription)
            }
        } else if (flow == OnboardingType.AddPhoneNumber) {
            binding.apply {
                closeButton.setImageDrawable(requireActivity().getDrawable(ResourceIds.closeIcon))
                titleTextView.setText(StringRes.addPhoneNumberTitle)
                descriptionTextView.setText(StringRes.phoneNumberDescription)
            }
        } else {
            binding.apply {
                titleTextView.setText(StringRes.phoneInputTitle)
                descriptionTextView.setText(StringRes.phoneInputDescription)
            }
        }

        binding.apply {
            closeButton.setOnClickListener(DebouncedClickListener(300L) {
                hideKeyboard()
                AppRouter.back()
            })

            // Each emitted country code is applied and the input refocused with 600, longer than
            // the initial 300 used below.
            viewModel.state.observe(viewLifecycleOwner) { countryCode ->
                phoneInputView.setCountryCode(countryCode)
                phoneInputView.focusInput(600)
            }

            phoneInputView.applyResponsiveLayout()
            phoneInputView.focusInput(300)

            phoneInputView.setOnCountryCodeClickListener {
                CountryCodeFragment.create(component).show(childFragmentManager, null)
            }
            phoneInputView.doOnInputChanged {
                val output = viewModel.formatInput(it)

                // The enabled state is evaluated only on text the formatter leaves unchanged;
                // otherwise the formatted text is written back and the button is left as it was.
                when (output) {
                    it -> {
                        nextButton.setEnabledAnimated(viewModel.isInputValid(it))
                    }

                    else -> {
                        phoneInputView.setInput(output)
                    }
                }
            }
            phoneInputView.doOnDone {
                // The keyboard done action submits only when the button is enabled, the same
                // validity gate as a tap.
                if (nextButton.isEnabled) {
                    viewModel.submit(phoneInputView.input)
                }
            }
            // The debounce window here is 5_000 against 300L for the close button.
            nextButton.setOnClickListener(DebouncedClickListener(5_000) {
                hideKeyboard()
                viewModel.submit(phoneInputView.input)
            })
        }

        // Show the views right away outside of the login flow
        if (activity !is LoginActivity) {
            binding.apply {
                titleTextView.alpha = 1f
                descriptionTextView.alpha = 1f
                phoneInputView.alpha = 1f
                nextButton.alpha = 1f
                backgroundView.alpha = 1f
            }
        }
    }

    private fun runEnterAnimations() {
        val enterFinalAnimatorSet = AnimatorSet().apply {
            // Exactly nine slots for nine assignments below: adding an animator without growing
            // the array overflows the index, and removing one leaves a null slot that is passed to
            // playTogether.
            val animators = arrayOfNulls<Animator>(9)
            var index = 0

            // Slide timeline: title runs 0–200, description 200–400, input 300–600, button
            // 500–800. The matching fades last only 100, so description, input and button are
            // opaque by 300, 400 and 600 while still sliding.
            animators[index++] = binding.titleTextView.animateTranslationY(
                0f,
                duration = 200L
            )
            animators[index++] = binding.descriptionTextView.animateTranslationY(
                0f,
                duration = 200L,
                startDelay = 200L
            )
            animators[index++] = binding.phoneInputView.animateTranslationY(
                0f,
                duration = 300L,
                startDelay = 300L
            )
            animators[index++] = binding.nextButton.animateTranslationY(
                0f,
                duration = 300L,
                startDelay = 500L
            )


            // The background fades over 0–400, alongside the staggered rows.
            animators[index++] = binding.backgroundView.animateAlpha(
                1f,
                duration = 400L
            )
            animators[index++] = binding.titleTextView.animateAlpha(
                1f,
                duration = 200L
            )
            animators[index++] = binding.descriptionTextView.animateAlpha(
                1f,
                duration = 100L,
                startDelay = 200L
            )
            animators[index++] = binding.phoneInputView.animateAlpha(
                1f,
                duration = 100L,
                startDelay = 300L
            )
            animators[index++] = binding.nextButton.animateAlpha(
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
