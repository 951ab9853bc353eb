/*
 * Shows the optional email screen of onboarding and sends user actions to
 * EmailOnboardingViewModel. create() supplies the component whose factory builds the view model.
 * Typing re-validates the text and enables or disables the next button. The done key and next
 * button submit, and the skip button skips. onCreateAnimator adds custom animations: views animate
 * in on enter, and on exit they fade before the delayed fragment transition starts.
 */
package onboarding.email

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

import app.ui.base.BaseScreenFragment

import app.ui.base2.DebouncedClickListener
import app.ui.base2.applyResponsiveLayout
import app.ui.base2.setOnDoneAction
import app.ui.base2.showKeyboard

import app.locale.animateAlpha
import app.locale.animateTranslationY

import telvirix.hello.databinding.FragmentOptionalEmailInputBinding

import telvirix.hello.core.ui.navigation.OnBackPressable
import telvirix.hello.core.ui.navigation.R

class OnboardingEmailFragment : BaseScreenFragment(), OnBackPressable {

    override fun createTopPaddedViews(root: View): Array<View> = arrayOf(binding.root)

    /**
     * Returns true for every back press and does no navigation of its own.
     */
    override fun onBackPressed(): Boolean {
        return true
    }

    /**
     * The animation is chosen by the nextAnim resource id, so only onboarding_enter and
     * onboarding_exit are customised and every other id gets the default animator.
     */
    override fun onCreateAnimator(transit: Int, enter: Boolean, nextAnim: Int): Animator? {
        val v = binding


        return when (nextAnim) {
            R.animator.onboarding_enter -> {

                // The view animation starts as a side effect, while the fragment itself still gets
                // the default animator from super.
                animateEnter()
                super.onCreateAnimator(transit, enter, nextAnim)

            }
            R.animator.onboarding_exit -> {

                // The title, description, field and next button all fade to alpha 0 and move to
                // translationY -10 over 150 ms, all in parallel; the skip button is not animated
                // on exit.
                val anim = AnimatorSet()
                val animEls = mutableListOf<Animator>()

                animEls.add(v.titleTextView.animateAlpha(0f, 150L))
                animEls.add(v.descriptionTextView.animateAlpha(0f, 150L))
                animEls.add(v.emailEditText.animateAlpha(0f, 150L))
                animEls.add(v.nextButton.animateAlpha(0f, 150L))

                animEls.add(v.titleTextView.animateTranslationY(-10f, 150L))
                animEls.add(v.descriptionTextView.animateTranslationY(-10f, 150L))
                animEls.add(v.emailEditText.animateTranslationY(-10f, 150L))
                animEls.add(v.nextButton.animateTranslationY(-10f, 150L))

                anim.playTogether(animEls)
                anim.interpolator = AccelerateDecelerateInterpolator()
                anim.start()



                // The fragment transition starts once the views have faded out
                val superAnim = AnimatorInflater.loadAnimator(requireActivity(), nextAnim) as AnimatorSet
                // This 150 ms delay matches the duration given to each exit animator above, so the
                // two values must be changed together.
                superAnim.startDelay = 150L
                superAnim

            }
            else -> {
                super.onCreateAnimator(transit, enter, nextAnim)
            }
        }
    }

    /**
     * The title, description, field and next button share one set of translation values (300, 450)
     * and one set of alpha values (400, 450), so they move as a group. The skip button gets
     * animateAlpha(1f) with default arguments only.
     */
    private fun animateEnter() {

        val anim = AnimatorSet()
        val animEls = mutableListOf<Animator>()
        val v = binding

        animEls.add(v.titleTextView.animateTranslationY(0f, 300L, 450L))
        animEls.add(v.descriptionTextView.animateTranslationY(0f, 300L, 450L))
        animEls.add(v.emailEditText.animateTranslationY(0f, 300L, 450L))
        animEls.add(v.nextButton.animateTranslationY(0f, 300L, 450L))
        animEls.add(v.skipButton.animateAlpha(1f))

        animEls.add(v.titleTextView.animateAlpha(1f, 400L, 450L))
        animEls.add(v.descriptionTextView.animateAlpha(1f, 400L, 450L))
        animEls.add(v.emailEditText.animateAlpha(1f, 400L, 450L))
        animEls.add(v.nextButton.animateAlpha(1f, 400L, 450L))

        anim.playTogether(animEls)
        anim.interpolator = AccelerateDecelerateInterpolator()
        anim.start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Stored in the base class's payload; the binding getter casts it back, so binding only
        // works after this call.
        payload = FragmentOptionalEmailInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel // force lazy init to trigger analytics

        val v = binding

        v.emailEditText.applyResponsiveLayout()

        v.skipButton.setOnClickListener(DebouncedClickListener(300L) { viewModel.skip() })

        v.emailEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Reads the field's current text instead of s and re-checks it after every edit.
                val isValid = viewModel.isValidEmail(v.emailEditText.text.toString())
                v.nextButton.setEnabledAnimated(isValid)
            }
        })

        v.emailEditText.showKeyboard(300L)

        v.emailEditText.setOnDoneAction {
            // The keyboard action checks the enabled state itself, so an email that fails
            // validation is not submitted from the keyboard.
            if (v.nextButton.isEnabled) {
                viewModel.submitEmail(v.emailEditText.text.toString())
            }
        }

        v.nextButton.setOnClickListener(DebouncedClickListener(300L) {
            viewModel.submitEmail(v.emailEditText.text.toString())
        })
    }

    companion object {
        /**
         * component provides the view model factory, so it has to be set through this method
         * before onViewCreated first reads viewModel.
         */
        fun create(component: OnboardingComponent): OnboardingEmailFragment {
            return OnboardingEmailFragment().apply {
                this.component = component
            }
        }
    }

    private lateinit var component: OnboardingComponent
    private val viewModel by viewModels<EmailOnboardingViewModel> { component.viewModelFactory }
    /**
     * A getter rather than a stored field, so it always reflects the current payload.
     */
    private val binding: FragmentOptionalEmailInputBinding get() = payload as FragmentOptionalEmailInputBinding

}
