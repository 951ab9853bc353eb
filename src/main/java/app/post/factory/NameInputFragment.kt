/*
 * Shows the onboarding step where the user types a first and last name. It sends every edit to
 * NameInputViewModel and mirrors that view model's canProceed and saving LiveData onto the next
 * button and the description text. The view model is built lazily from the OnboardingComponent
 * that newInstance stores, so the component must be set before onViewCreated first touches
 * viewModel. Submission has two paths: the last field's done action submits only when both names
 * are valid, while the next button submits directly. onCreateAnimator swaps the enter and exit
 * transitions for animator sets that act on each view.
 */
package app.post.factory

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.viewModels
import app.invitation.OnboardingComponent
import app.locale.exitFadeAnimator
import app.locale.exitSlideAnimator
import app.locale.fadeInAnimator
import app.locale.fadeOutAnimator
import app.ui.base.BaseScreenFragment
import app.ui.base2.DebouncedClickListener
import app.ui.base2.applyResponsiveLayout
import app.ui.base2.requestFocusWithDelay
import app.ui.base2.setOnDoneAction
import telvirix.hello.R as DesignR
import telvirix.hello.core.ui.navigation.OnBackPressable
import telvirix.hello.core.ui.navigation.R
import telvirix.hello.databinding.FragmentNameInputBinding

class NameInputFragment : BaseScreenFragment(), OnBackPressable {

    /**
     * Set only through newInstance, and read by the viewModels factory lambda, which runs on the
     * first access of viewModel.
     */
    private lateinit var component: OnboardingComponent

    private val viewModel: NameInputViewModel by viewModels { component.viewModelFactory }

    /**
     * Casts the base class's payloadAsBinding back to this screen's binding; this is valid only
     * after onCreateView has stored the inflated binding in payload.
     */
    private fun requireBinding(): FragmentNameInputBinding {
        return payloadAsBinding as FragmentNameInputBinding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        payload = FragmentNameInputBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The text fields and description live in the included layout, while the title and next
        // button sit on the outer binding, so later code reaches into both.
        val binding = requireBinding().includedBinding
        binding.firstNameEditText.applyResponsiveLayout()
        binding.lastNameEditText.applyResponsiveLayout()
        binding.firstNameEditText.requestFocusWithDelay()
        // Each edit sends the whole current text, which the view model trims before recomputing
        // canProceed, so the button state follows every keystroke.
        binding.firstNameEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                viewModel.onFirstNameChanged(binding.firstNameEditText.text)
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Done on the first field only moves focus to the second field and never submits.
        binding.firstNameEditText.setOnDoneAction {
            binding.lastNameEditText.requestFocus()
        }
        binding.lastNameEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                viewModel.onLastNameChanged(binding.lastNameEditText.text)
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Uses submitIfValid because the keyboard action is not tied to the button's enabled
        // state.
        binding.lastNameEditText.setOnDoneAction {
            viewModel.submitIfValid()
        }

        // Calls submit without checking the names again, leaving that to the button state driven
        // by canProceed below; the listener is built with 300L.
        requireBinding().nextButton.setOnClickListener(DebouncedClickListener(300L) {
            viewModel.submit()
        })

        viewModel.canProceed.observe(viewLifecycleOwner) {
            requireBinding().nextButton.setEnabledAnimated(it)
        }
        viewModel.saving.observe(viewLifecycleOwner) {
            // Primary colour while saving is true, secondary_variant otherwise; saving starts
            // false, so the description first shows secondary_variant.
            val colorId = if (it) DesignR.color.primary else DesignR.color.secondary_variant
            binding.descriptionTextView.setTextColor(requireContext().getColor(colorId))
        }
    }

    // Back presses are consumed on this step.
    override fun onBackPressed(): Boolean {
        return true
    }

    /**
     * All ten animators run in one set, so each child's own delay sets its timing. Title and
     * description get fade-out and fade-in at 450 ms. The name fields and button fade in from 550
     * ms, and their fade-out animators are given 650 ms. The set's interpolator is applied to
     * every child.
     */
    private fun startEnterAnimation() {
        AnimatorSet().apply {
            playTogether(
                fadeOutAnimator(requireBinding().titleTextView, 0f, duration = 300, delay = 450),
                fadeOutAnimator(requireBinding().includedBinding.descriptionTextView, 0f, duration = 300, delay = 450),
                fadeOutAnimator(requireBinding().includedBinding.firstNameEditText, 0f, duration = 300, delay = 650),
                fadeOutAnimator(requireBinding().includedBinding.lastNameEditText, 0f, duration = 300, delay = 650),
                fadeOutAnimator(requireBinding().nextButton, 0f, duration = 300, delay = 650),
                fadeInAnimator(requireBinding().titleTextView, 1f, duration = 400, delay = 450),
                fadeInAnimator(requireBinding().includedBinding.descriptionTextView, 1f, duration = 400, delay = 450),
                fadeInAnimator(requireBinding().includedBinding.firstNameEditText, 1f, duration = 500, delay = 550),
                fadeInAnimator(requireBinding().includedBinding.lastNameEditText, 1f, duration = 500, delay = 550),
                fadeInAnimator(requireBinding().nextButton, 1f, duration = 500, delay = 550)
            )
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
    }

    override fun onCreateAnimator(transit: Int, enter: Boolean, nextAnim: Int): Animator? {
        val views = requireBinding()
        // In the enter case the custom timeline runs on the views, and the default animator is
        // still returned for the fragment itself.
        if (nextAnim == R.animator.onboarding_enter) {
            startEnterAnimation()
            return super.onCreateAnimator(transit, enter, nextAnim)
        } else if (nextAnim == R.animator.onboarding_exit) {
            // Fades each view to 0 and passes -10f to the slide animator, all over 150 ms, while
            // the fragment's own exit animator waits.
            AnimatorSet().apply {
                playTogether(
                    exitFadeAnimator(views.titleTextView, 0f, duration = 150),
                    exitFadeAnimator(views.includedBinding.descriptionTextView, 0f, duration = 150),
                    exitFadeAnimator(views.includedBinding.firstNameEditText, 0f, duration = 150),
                    exitFadeAnimator(views.includedBinding.lastNameEditText, 0f, duration = 150),
                    exitFadeAnimator(views.nextButton, 0f, duration = 150),
                    exitSlideAnimator(views.titleTextView, -10f, duration = 150),
                    exitSlideAnimator(views.includedBinding.descriptionTextView, -10f, duration = 150),
                    exitSlideAnimator(views.includedBinding.firstNameEditText, -10f, duration = 150),
                    exitSlideAnimator(views.includedBinding.lastNameEditText, -10f, duration = 150),
                    exitSlideAnimator(views.nextButton, -10f, duration = 150)
                )
                interpolator = AccelerateDecelerateInterpolator()
                start()
            }
            // A startDelay of 150 matches the 150 ms custom exit, so the inflated animator starts
            // only after the views have faded. The cast needs onboarding_exit to be an animator
            // set resource.
            return (AnimatorInflater.loadAnimator(requireActivity(), nextAnim) as AnimatorSet).apply {
                startDelay = 150
            }
        } else {
            return super.onCreateAnimator(transit, enter, nextAnim)
        }
    }

    /**
     * Returns the root as the only view for the base class's top padding.
     */
    override fun createTopPaddedViews(root: View): Array<out View> {
        return arrayOf(requireBinding().root)
    }

    companion object {
        /**
         * Use this instead of the constructor, because component is lateinit and viewModel cannot
         * be created without it.
         */
        fun newInstance(component: OnboardingComponent): NameInputFragment {
            val fragment = NameInputFragment()
            fragment.component = component
            return fragment
        }
    }
}
