/*
 * Shows the onboarding email screen. The screen's text and close icon come from the onboarding
 * type held by the injected component. The next button is enabled only while the view model
 * accepts the typed address, and that address goes to continueWithEmail. onCreateAnimator adds
 * child-view fades and shifts around each fragment transition. The component must be assigned
 * through create before the view model or the views are used, and binding is readable only after
 * onCreateView has set payload.
 */
package app.onboarding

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
import app.locale.animateAlpha
import app.locale.animateTranslationY
import app.locale.hideKeyboard
import app.ui.base.BaseScreenFragment
import app.ui.base2.DebouncedClickListener
import app.ui.base2.applyResponsiveLayout
import app.ui.base2.setOnDoneAction
import app.ui.base2.showKeyboard
import telvirix.hello.core.onboarding.OnboardingType
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.core.ui.navigation.OnBackPressable
import telvirix.hello.core.ui.navigation.R
import telvirix.hello.databinding.FragmentEmailInputBinding
import telvirix.hello.ui.onboarding.login.LoginActivity
import app.di3.ResourceIds
import app.di3.StringRes

class EmailInputFragment : BaseScreenFragment(), OnBackPressable {
    /**
     * The viewModels factory lambda reads component the first time viewModel is accessed, so the
     * lateinit must already be assigned by that point.
     */
    private val viewModel: OnboardingViewModel by viewModels { component.viewModelFactory }
    private lateinit var component: OnboardingComponent
    /**
     * The cast fails unless payload holds a FragmentEmailInputBinding, and onCreateView is the
     * only place here that assigns it.
     */
    private val binding: FragmentEmailInputBinding
        get() = payload as FragmentEmailInputBinding

    override fun createTopPaddedViews(root: View): Array<View> {
        return arrayOf(binding.root)
    }
    /**
     * A back press counts as skipping the email. The keyboard is hidden, skipEmail is called, and
     * false is returned to the back-press dispatcher.
     */
    override fun onBackPressed(): Boolean {
        hideKeyboard()
        viewModel.skipEmail()
        return false
    }

    /**
     * The animator is chosen by nextAnim. Every branch also starts its own AnimatorSet on the
     * child views, which runs alongside the animator that is returned.
     */
    override fun onCreateAnimator(transit: Int, enter: Boolean, nextAnim: Int): Animator? {

        val views = binding
        return when (nextAnim) {
            R.animator.onboarding_enter -> {
                animateIn()
                return super.onCreateAnimator(transit, enter, nextAnim)
            }
            R.animator.onboarding_exit -> {
                // On exit, the five foreground views fade to 0 and move to translationY -10 over
                // 150 ms.
                val animatorSet = AnimatorSet()
                animatorSet.playTogether(
                    views.closeButton.animateAlpha(0f, 150),
                    views.titleTextView.animateAlpha(0f, 150),
                    views.descriptionTextView.animateAlpha(0f, 150),
                    views.emailEditText.animateAlpha(0f, 150),
                    views.nextButton.animateAlpha(0f, 150),
                    views.closeButton.animateTranslationY(-10f, 150),
                    views.titleTextView.animateTranslationY(-10f, 150),
                    views.descriptionTextView.animateTranslationY(-10f, 150),
                    views.emailEditText.animateTranslationY(-10f, 150),
                    views.nextButton.animateTranslationY(-10f, 150),
                )
                animatorSet.interpolator = AccelerateDecelerateInterpolator()
                animatorSet.start()
                // The cast requires the inflated resource to be an AnimatorSet. The 150 ms
                // startDelay equals the child fade length, so the fragment transition begins once
                // the views have faded.
                return (AnimatorInflater.loadAnimator(requireActivity(), nextAnim) as AnimatorSet).apply {
                    startDelay = 150L
                }
            }
            R.animator.onboarding_pop_enter -> {
                // After an exit the views are left at translationY -10 and alpha 0. Here they snap
                // back to 0 and fade to alpha 1 over 200 ms, and the background is made opaque at
                // once.
                views.backgroundView.alpha = 1f
                views.closeButton.translationY = 0f
                views.titleTextView.translationY = 0f
                views.descriptionTextView.translationY = 0f
                views.emailEditText.translationY = 0f
                views.nextButton.translationY = 0f
                val animatorSet = AnimatorSet()
                animatorSet.playTogether(
                    views.closeButton.animateAlpha(1f, 200),
                    views.titleTextView.animateAlpha(1f, 200),
                    views.descriptionTextView.animateAlpha(1f, 200),
                    views.emailEditText.animateAlpha(1f, 200),
                    views.nextButton.animateAlpha(1f, 200),
                )
                animatorSet.interpolator = AccelerateDecelerateInterpolator()
                animatorSet.start()
                return super.onCreateAnimator(transit, enter, nextAnim)
            }
            // The close button is not part of this fade, and the background fades along with the
            // text views.
            R.animator.onboarding_pop_exit -> {
                val animatorSet = AnimatorSet()
                animatorSet.playTogether(
                    views.backgroundView.animateAlpha(0f, 200),
                    views.titleTextView.animateAlpha(0f, 200),
                    views.descriptionTextView.animateAlpha(0f, 200),
                    views.emailEditText.animateAlpha(0f, 200),
                    views.nextButton.animateAlpha(0f, 200),
                )
                animatorSet.interpolator = AccelerateDecelerateInterpolator()
                animatorSet.start()
                // The root fade is passed a third argument of 200, as animateIn passes to its
                // staggered calls, and it is returned as the fragment's animator.
                return views.root.animateAlpha(0f, 200, 200)
            }
            else -> {
                // Any other value, including 0 when no animation is set, gets the same entrance
                // fade as onboarding_enter.
                animateIn()
                return super.onCreateAnimator(transit, enter, nextAnim)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        payload = FragmentEmailInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Creates the view model before the views are set up
        viewModel

        val views = binding

        // The type is compared with the INSTANCE singletons. EditEmail and AddEmail set a close
        // icon and share a description. Any other type keeps the layout's icon and uses the
        // generic texts.
        val type = component.onboardingHolder.onboardingType
        if (type == OnboardingType.EditEmail.INSTANCE) {
            views.closeButton.setImageDrawable(requireActivity().getDrawable(ResourceIds.emailCloseIcon))

            views.titleTextView.setText(StringRes.editEmailTitle)
            views.descriptionTextView.setText(StringRes.emailDescription)
        } else if (type == OnboardingType.AddEmail.INSTANCE) {
            views.closeButton.setImageDrawable(requireActivity().getDrawable(ResourceIds.emailCloseIcon))

            views.titleTextView.setText(StringRes.addEmailTitle)
            views.descriptionTextView.setText(StringRes.emailDescription)
        } else {
            views.titleTextView.setText(StringRes.emailInputTitle)
            views.descriptionTextView.setText(StringRes.emailInputDescription)
        }

        // The close listener gets 300 ms. It hides the keyboard and then calls AppRouter.back
        // directly.
        views.closeButton.setOnClickListener(DebouncedClickListener(300L) {
            hideKeyboard()
            AppRouter.back()
        })

        views.emailEditText.applyResponsiveLayout()

        views.emailEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The text is read from the EditText rather than from s, so a null s has no
                // effect. Validation runs again after every edit.
                views.nextButton.setEnabledAnimated(viewModel.isValidEmail(views.emailEditText.text.toString()), true)
            }
        })

        views.emailEditText.showKeyboard(delayMillis = 300)
        // The Done key submits only while nextButton is enabled, so it reuses the last validation
        // result. Unlike the button, it does not hide the keyboard and has no debounce wrapper.
        views.emailEditText.setOnDoneAction {
            if (views.nextButton.isEnabled) {
                viewModel.continueWithEmail(views.emailEditText.text.toString())
            }
        }
        // The next button's listener is given 5000 ms, far longer than the 300 ms for close.
        views.nextButton.setOnClickListener(DebouncedClickListener(5000L) {
            hideKeyboard()
            viewModel.continueWithEmail(views.emailEditText.text.toString())
        })

        // Outside LoginActivity the views are forced opaque. Inside it, their alpha is left to the
        // transition animators.
        if (activity !is LoginActivity) {
            resetViewAlpha()
        }
    }

    /**
     * Four views are set to alpha 0 before the set starts, so their fades begin from invisible.
     * The background is not reset and fades to 1 over 400 ms. The title takes 200 ms, and the
     * other three take 100 ms each with third arguments of 200, 300 and 500.
     */
    private fun animateIn() {
        val views = binding
        val animatorSet = AnimatorSet()
        views.titleTextView.alpha = 0f
        views.descriptionTextView.alpha = 0f
        views.emailEditText.alpha = 0f
        views.nextButton.alpha = 0f
        animatorSet.playTogether(
            views.backgroundView.animateAlpha(1f, 400),
            views.titleTextView.animateAlpha(1f, 200),
            views.descriptionTextView.animateAlpha(1f, 100, 200),
            views.emailEditText.animateAlpha(1f, 100, 300),
            views.nextButton.animateAlpha(1f, 100, 500),
        )
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.start()
    }

    /**
     * The close button's alpha is not touched here, and translations are left as they are.
     */
    private fun resetViewAlpha() {
        val views = binding
        views.titleTextView.alpha = 1f
        views.descriptionTextView.alpha = 1f
        views.emailEditText.alpha = 1f
        views.nextButton.alpha = 1f
        views.backgroundView.alpha = 1f
    }

    companion object {
        /**
         * This is the only place component is assigned, so building the fragment any other way
         * leaves the lateinit unset for the viewModel factory and for onViewCreated.
         */
        fun create(component: OnboardingComponent): EmailInputFragment {
            val fragment = EmailInputFragment()
            fragment.component = component

            return fragment
        }
    }
}
