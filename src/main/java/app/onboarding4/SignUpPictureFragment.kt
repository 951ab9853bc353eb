/*
 * Drives the sign-up profile picture screen. It observes the view model's picture-picker state and
 * loading flag, and rebinds the texts, avatar and button actions for each state. The picker
 * observer maps each PictureSource to a bind step followed by an animation. Idle hides the content
 * and staggers it in, FileSource binds the chosen file and fades in, Done rebinds with no file and
 * plays the exit pulse, and InProcessSource restores its parent state without animating. Button
 * listeners are replaced on every bind, so what a click does follows the last state bound.
 */
package app.onboarding4

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.locale.animateAlpha
import app.ui.base.BaseScreenFragment
import app.ui.base2.DebouncedClickListener
import app.invitation.OnboardingComponent
import telvirix.hello.core.onboarding.OnboardingType
import telvirix.hello.core.ui.navigation.OnBackPressable
import telvirix.hello.databinding.FragmentSignUpPictureBinding
import resources.R

class SignUpPictureFragment : BaseScreenFragment(), OnBackPressable {
    private lateinit var component: OnboardingComponent
    /**
     * Returned as the screen name by getScreenName.
     */
    private val screenTag = "SIGN_UP_PICTURE_FRAGMENT"

    /**
     * Casts the base class payload on every read, and it only holds the binding after onCreateView
     * has run.
     */
    private val binding get() = payload as FragmentSignUpPictureBinding

    /**
     * The factory lambda runs on first access of viewModel, which here happens in onViewCreated,
     * so component must already be set by then.
     */
    private val viewModel by viewModels<ProfilePhotoViewModel> { component.viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        payload = FragmentSignUpPictureBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        binding.primaryButton.updateLayout()

        val pickerStateLive: LiveData<PictureSource> = viewModel.pickerStateLive
        // InProcessSource plays no animation, but handleState still sets every content view back
        // to full opacity.
        val pickerObserver: (PictureSource) -> Unit = { state ->
            when (state) {
                is PictureSource.InProcessSource -> handleState(state.parent)
                is PictureSource.Done -> {
                    bindState()
                    playExitAnimation()
                }
                is PictureSource.FileSource -> {
                    bindState(state)
                    playEnterAnimation()
                }
                is PictureSource.Idle -> {
                    showInitialState()
                    playStaggerAnimation()
                }
            }
        }
        // Observing with viewLifecycleOwner ties the subscription to the current view, so
        // callbacks stop when the view is destroyed and a recreated view subscribes again.
        pickerStateLive.observe(viewLifecycleOwner, Observer(pickerObserver))

        val loadingLive: LiveData<Boolean> = viewModel.loadingLive
        val loadingObserver: (Boolean) -> Unit = { visible ->
            binding.progressBar.isVisible = visible
        }
        // The progress bar follows each loading value, independently of the picker state.
        loadingLive.observe(viewLifecycleOwner, Observer(loadingObserver))
    }

    /**
     * Restores the screen for the state wrapped by InProcessSource. If the parent is Idle,
     * showInitialState resets and hides the content, but the content is made opaque again because
     * setContentVisible(true) runs last.
     */
    private fun handleState(state: PictureSource) {
        if (state is PictureSource.Idle) {
            showInitialState()
        } else {
            bindState(state)
        }
        setContentVisible(true)
    }

    /**
     * Alpha goes to zero here so the stagger animation that follows in the Idle branch can fade
     * the content in. The avatar and primary button both send Idle to onPhotoPicked, and the
     * secondary button skips the step.
     */
    private fun showInitialState() {
        val binding = binding
        setContentVisible(false)
        binding.avatarView.loadUrl(null)
        binding.avatarView.setOnClickListener(DebouncedClickListener(300L, View.OnClickListener {
            viewModel.onPhotoPicked(PictureSource.Idle.INSTANCE)
        }))
        binding.primaryButton.setOnClickListener(DebouncedClickListener(300L, View.OnClickListener {
            viewModel.onPhotoPicked(PictureSource.Idle.INSTANCE)
        }))
        binding.secondaryButton.setOnClickListener(DebouncedClickListener(300L, View.OnClickListener {
            viewModel.skipPhotoStep()
        }))
    }

    /**
     * Only alpha is set, with no animation. Visibility is not changed, so the views keep their
     * layout and still receive clicks.
     */
    private fun setContentVisible(isVisible: Boolean) {
        val binding = binding
        binding.titleTextView.setAlphaVisible(isVisible)
        binding.subtitleTextView.setAlphaVisible(isVisible)
        binding.avatarView.setAlphaVisible(isVisible)
        binding.descriptionTextView.setAlphaVisible(isVisible)
        binding.primaryButton.setAlphaVisible(isVisible)
        binding.secondaryButton.setAlphaVisible(isVisible)
        binding.titleTextView.setAlphaVisible(isVisible)
        binding.backgroundImage.setAlphaVisible(isVisible)
    }

    /**
     * The default FileSource with no file is what the Done branch binds, so the avatar is then
     * loaded with a null URL.
     */
    private fun bindState(state: PictureSource = PictureSource.FileSource(null)) {
        val binding = binding
        val onboardingType = component.onboardingHolder.onboardingType
        val invitation = viewModel.getAuthorizedInvitation()
        // Only FileSource carries a file, so for any other state the safe cast yields null and the
        // avatar is loaded with null.
        binding.avatarView.loadUrl((state as? PictureSource.FileSource)?.file?.toURI()?.toString())
        binding.avatarView.setOnClickListener(DebouncedClickListener(300L, View.OnClickListener {
            viewModel.onPhotoPicked(state)
        }))
        binding.titleTextView.text = getString(R.string.sign_up_picture_title)
        binding.subtitleTextView.text =
            if (onboardingType is OnboardingType.Invited && invitation != null) {
                val senderName = invitation.sender.shortFirstName()
                val invitedTitle = onboardingType.abbreviatedTitle(true)
                SpannableString(
                    getString(
                        R.string.sign_up_picture_subtitle_invited,
                        senderName,
                        invitedTitle
                    )
                ).apply {
                    // indexOf returns the first match, so the highlight runs from the first
                    // occurrence of the sender name to the end of the first occurrence of the
                    // invited title.
                    val range = IntRange(
                        indexOf(senderName),
                        indexOf(invitedTitle) + invitedTitle.length
                    )

                    // range.last is passed as the exclusive end, and here it equals the title's
                    // start plus its length, so the title's last character is included. For
                    // example, with the sender at index 10 and a 5-character title at index 20,
                    // the span covers characters 10 to 24.
                    setSpan(
                        TextAppearanceSpan(binding.root.getContext(), R.style.TextAppearance_Highlighted),
                        range.first,
                        range.last,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            } else {
                SpannableString(getString(R.string.sign_up_picture_subtitle)).apply {
                    // setSpan treats range.last as exclusive, so this span covers characters 26
                    // through 31. The fixed ranges below work the same way, and their offsets must
                    // match the string resources.
                    val range = IntRange(26, 32)

                    setSpan(
                        TextAppearanceSpan(binding.root.getContext(), R.style.TextAppearance_Highlighted),
                        range.first,
                        range.last,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
        binding.descriptionTextView.text = if (onboardingType is OnboardingType.Invited && invitation != null) {
            SpannableString(getString(R.string.sign_up_picture_description_invited)).apply {
                val range = IntRange(29, 36)

                setSpan(
                    TextAppearanceSpan(binding.root.getContext(), R.style.TextAppearance_Highlighted),
                    range.first,
                    range.last,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            SpannableString(getString(R.string.sign_up_picture_description)).apply {
                val range = IntRange(0, 7)

                setSpan(
                    TextAppearanceSpan(binding.root.getContext(), R.style.TextAppearance_Highlighted),
                    range.first,
                    range.last,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
        // Only the Default onboarding type gets the first label; Invited and any other type get
        // the alternative.
        binding.primaryButton.text = getString(
            if (onboardingType is OnboardingType.Default) {
                R.string.sign_up_picture_primary_button
            } else {
                R.string.sign_up_picture_primary_button_other
            }
        )
        binding.secondaryButton.text = getString(R.string.sign_up_picture_secondary_button)
        // These replace the listeners set in showInitialState. After a file or Done state, the
        // primary button resumes the upload and the secondary button re-sends the bound state.
        binding.primaryButton.setOnClickListener(DebouncedClickListener(300L, View.OnClickListener {
            viewModel.resumePhotoUpload()
        }))
        binding.secondaryButton.setOnClickListener(DebouncedClickListener(300L, View.OnClickListener {
            viewModel.onPhotoPicked(state)
        }))
    }

    private fun playEnterAnimation() {
        val binding = binding
        val scaleUpX = createScaleAnimator(binding.avatarView, 1.05f, View.SCALE_X.name)
        val scaleUpY = createScaleAnimator(binding.avatarView, 1.05f, View.SCALE_Y.name)
        val scaleDownX = createScaleAnimator(binding.avatarView, 1f, View.SCALE_X.name)
        val scaleDownY = createScaleAnimator(binding.avatarView, 1f, View.SCALE_Y.name)
        val enterSet = AnimatorSet()
        // Every view fades from alpha 0 to 1 after a 100 ms delay over 200 ms, so the fade ends at
        // 300 ms.
        enterSet.playTogether(
            listOf(
                binding.titleTextView,
                binding.subtitleTextView,
                binding.avatarView,
                binding.descriptionTextView,
                binding.primaryButton,
                binding.secondaryButton,
                binding.backgroundImage
            ).createFadeAnimators()
        )
        // Avatar pulse: X and Y scale up to 1.05 together, then both return to 1 after the X
        // scale-up ends. Each scale animator also has its own 100 ms delay, so the scale-up runs
        // from 100 to 300 ms and the scale-down from 400 to 600 ms.
        enterSet.play(scaleUpX).with(scaleUpY)
        enterSet.play(scaleDownX).after(scaleUpX)
        enterSet.play(scaleDownX).with(scaleDownY)
        enterSet.start()
    }

    private fun playExitAnimation() {
        val binding = binding
        val scaleUpX = createScaleAnimator(binding.avatarView, 1.05f, View.SCALE_X.name)
        val scaleUpY = createScaleAnimator(binding.avatarView, 1.05f, View.SCALE_Y.name)
        val scaleDownX = createScaleAnimator(binding.avatarView, 1f, View.SCALE_X.name)
        val scaleDownY = createScaleAnimator(binding.avatarView, 1f, View.SCALE_Y.name)
        val fadeOutSet = AnimatorSet()
        fadeOutSet.playTogether(
            binding.titleTextView.animateAlpha(0f, 200L, 100L),
            binding.subtitleTextView.animateAlpha(0f, 200L, 100L),
            binding.descriptionTextView.animateAlpha(0f, 200L, 100L)
        )
        val fadeInSet = AnimatorSet()
        fadeInSet.playTogether(
            binding.titleTextView.animateAlpha(1f, 200L, 50L),
            binding.subtitleTextView.animateAlpha(1f, 200L, 50L),
            binding.descriptionTextView.animateAlpha(1f, 200L, 50L)
        )
        val animatorSet = AnimatorSet()
        // fadeOutSet has no ordering relative to the scale animators, so it starts together with
        // the scale-up.
        animatorSet.play(fadeOutSet)
        animatorSet.play(scaleUpX).with(scaleUpY)
        animatorSet.play(scaleDownX).after(scaleUpX)
        animatorSet.play(scaleDownX).with(scaleDownY)
        // The texts fade back in once the whole exit sequence has finished.
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                fadeInSet.start()
            }
        })
        animatorSet.start()
    }

    private fun playStaggerAnimation() {
        val binding = binding
        val animatorSet = AnimatorSet()
        // The slide and fade animators join the same set with no ordering between them, so both
        // groups start when the set starts.
        animatorSet.playTogether(
            listOf(
                binding.titleTextView,
                binding.subtitleTextView,
                binding.avatarView,
                binding.descriptionTextView,
                binding.primaryButton,
                binding.secondaryButton
            ).createSlideInAnimators()
        )
        animatorSet.playTogether(
            listOf(
                binding.titleTextView,
                binding.subtitleTextView,
                binding.avatarView,
                binding.descriptionTextView,
                binding.primaryButton,
                binding.secondaryButton,
                binding.backgroundImage
            ).createFadeAnimators()
        )
        animatorSet.start()
    }

    private fun List<View>.createFadeAnimators(): List<ObjectAnimator> =
        map { view ->
            ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).apply {
                duration = 200L
                startDelay = 100L
                interpolator = AccelerateDecelerateInterpolator()
            }
        }

    /**
     * Each view slides down from 10 pixels above its position, with a start delay that grows by 20
     * ms per index. In playStaggerAnimation the title starts at 0 ms and the secondary button,
     * sixth in the list, at 100 ms.
     */
    private fun List<View>.createSlideInAnimators(): List<ObjectAnimator> =
        mapIndexed { index, view ->
            ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, (-10).toFloat(), 0f).apply {
                duration = 200L
                startDelay = index * 20.toLong()
                interpolator = AccelerateDecelerateInterpolator()
            }
        }

    /**
     * Only an end value is given, so each run starts from the property's current value. The
     * property is named by string and resolved to the view's matching setter.
     */
    private fun createScaleAnimator(view: View, scaleFactor: Float, property: String): ObjectAnimator =
        ObjectAnimator.ofFloat(view, property, scaleFactor).apply {
            duration = 200L
            startDelay = 100L
            interpolator = AccelerateDecelerateInterpolator()
        }

    /**
     * Shared by setContentVisible; only the alpha changes, with no animation.
     */
    private fun View.setAlphaVisible(isVisible: Boolean) {
        alpha = if (isVisible) 1f else 0f
    }

    /**
     * Returns true for every back press, whatever state the screen is in.
     */
    override fun onBackPressed(): Boolean = true

    override fun getScreenName(): String = screenTag

    /**
     * The spacer is the only view handed to the base class for top-margin handling.
     */
    override fun createTopMarginViews(rootView: View): Array<View> =
        arrayOf(binding.spacer)

    companion object Factory {
        // Sets the lateinit component right after construction. A fragment must be built here,
        // because reading component before it is assigned throws.
        fun create(component: OnboardingComponent): SignUpPictureFragment =
            SignUpPictureFragment().apply {
                this.component = component
            }
    }
}
