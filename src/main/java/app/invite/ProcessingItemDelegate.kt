/*
 * Renders NuxUserItem rows in a RecyclerView through an adapter delegate and animates each row
 * through the states of its SyncProgress. A full bind sets the avatar, name and avatar click, then
 * calls bindState, which redraws the progress bar, subtitle, cancel icon and button for the
 * current state; an update carrying the processing-state payload runs bindState alone. Button taps
 * and animation ends do not switch a row's state themselves: they report a new SyncProgress to
 * UserActionListener, and the matching branch runs when an item carrying that state is bound
 * again. Each ViewHolder keeps at most one AnimatorSet in its animator field; every play method
 * cancels the previous one before replacing it, and recycling cancels it too.
 */
package app.invite

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.aghajari.rlottie.AXrLottieDrawable
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import app.friends3.LiteUserModel
import app.invite2.InviteController
import app.list.StableIdItem
import app.locale.TempFilesKt.createTempFile2
import app.nux.item.NuxUserItem
import app.thread.sync.SyncProgress
import app.ui.base2.DebouncedClickListener
import app.ui.base2.dpToPx
import app.ui.base2.getLayoutInflater
import app.ui.binding2.LottieAvatarBinding2
import telvirix.hello.R
import telvirix.hello.ui.base.customview.SmallTextButton
import kotlin.math.ceil

class ProcessingItemDelegate(
    private val userActionListener: UserActionListener
) : AbsListItemAdapterDelegate<NuxUserItem, StableIdItem, ProcessingItemDelegate.ViewHolder>() {

    /**
     * Progress runs on a 0..360 scale over 4000 ms, which is 360 / 4 s = 90 units per second, the
     * value of FULL_DEGREE_PER_SEC used to turn the remaining units into whole seconds for the
     * countdown text. The minimum of 18 units equals 200 ms of that run.
     */
    companion object {
        /**
         * Update payload that onBindViewHolder checks; when it is present, only bindState runs, so
         * the avatar is not reloaded and the title is not reset.
         */
        private const val PAYLOAD_PROCESSING_STATE = "payload_nux_user_processing_state"
        private const val PROCESSING_DURATION_MILLIS = 4000L
        private const val PROCESSING_RANGE_MIN = 18
        private const val PROCESSING_RANGE_MAX = 360
        private const val FULL_DEGREE_PER_SEC = 90f
        /**
         * Rotation and scale of the cancel icon while a row is processing or stale.
         * playCancelAnimation animates towards these values, and playRevealAnimation brings the
         * icon back to 0 degrees and scale 1.
         */
        private const val STATE_CANCELLING_ROTATION = -45f
        private const val STATE_CANCELLING_SCALE = 1.4f
    }

    /**
     * Cancels the holder's running animation before the view is reused. Because onAnimationCancel
     * clears the field, the end callbacks that follow do not report a new state for an item the
     * view no longer shows.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).recycle()
    }

    /**
     * Claims every NuxUserItem in the list, whatever its position.
     */
    override fun isForViewType(item: StableIdItem, items: List<StableIdItem>, position: Int)
            = item is NuxUserItem

    override fun onBindViewHolder(item: NuxUserItem, holder: ViewHolder, payloads: List<Any>) {
        // Any matching payload in the list is enough for the state-only path; an empty list or
        // other payloads lead to a full bind.
        if (payloads.any { it == PAYLOAD_PROCESSING_STATE }) holder.bindState(item)
        else holder.bind(item)
    }

    /**
     * Inflates without attaching, because RecyclerView attaches the holder's root itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup)
            = ViewHolder(LottieAvatarBinding2.inflate(parent.getLayoutInflater(), parent, false))

    inner class ViewHolder(val binding: LottieAvatarBinding2) :
            RecyclerView.ViewHolder(binding.root) {

        // Holds the running AnimatorSet, or null. The listeners compare the finishing animation
        // with this field, so a set that has already been replaced cannot clear the field or
        // report state for its successor.
        private var animator: AnimatorSet? = null

        fun bind(item: NuxUserItem) {
            // Rows for users where isAlreadyOnTrue is set show the loaded image; the others show
            // the text avatar built from the name.
            binding.textAvatar.isVisible = !item.isAlreadyOnTrue
            binding.textAvatar.setText(item.name)

            binding.avatar.isVisible = item.isAlreadyOnTrue
            if (item.isAlreadyOnTrue) binding.avatar.loadUrl(item.image)

            binding.title.setText(item.name)
            binding.title.setIconEnabled(item.isOfficial)

            binding.lottieAvatarView.isVisible = item.isAlreadyOnTrue
            // Clicks within 300 ms of the previous one are dropped by the debouncing listener.
            // Only rows with isAlreadyOnTrue pass the converted user model to userClick.
            binding.lottieAvatarView.setOnClickListener(DebouncedClickListener(300L) {
                if (item.isAlreadyOnTrue) {
                    userActionListener.userClick.invoke(liteUserModels.fromUserRecord(item))
                }
            })

            // Runs last, so the state branch can override the visibility and values that bind set
            // above.
            bindState(item)
        }

        fun bindState(item: NuxUserItem) {
            // Each branch sets every property the others touch, because a reused holder can arrive
            // from any earlier state. Any SyncProgress type not listed here throws.
            when (val state = item.processingState) {
                is SyncProgress.Pending, is SyncProgress.Idle -> {
                    binding.title.textView.setSecondaryColorPercent(0f)
                    binding.subtitle.setSecondaryColorPercent(0f)

                    // Falls back to the phone number when subtitle is null; if both are null or
                    // empty, the subtitle view is hidden.
                    val subtitle = item.run { subtitle ?: phone }
                    binding.subtitle.isVisible = !subtitle.isNullOrEmpty()
                    binding.subtitle.setText(subtitle)

                    // Hides the bar and resets it to 0, so a holder reused from a processed row
                    // shows no leftover fill.
                    binding.progressBar.alpha = 0f
                    binding.progressBar.progress = 0

                    binding.lottieView.setSecondaryColorPercent(0f)
                    binding.lottieView.setImageResource(R.drawable.ic_nux_cancel)
                    binding.lottieView.isClickable = false
                    binding.lottieView.alpha = 0f
                    binding.lottieView.rotation = 0f
                    binding.lottieView.scaleX = 1f
                    binding.lottieView.scaleY = 1f

                    binding.smallTextButton.alpha = 1f
                    binding.smallTextButton.setText(
                        if (item.isAlreadyOnTrue) R.string.nux_button_global_user else R.string.nux_button_user
                    )
                    binding.smallTextButton.setState(SmallTextButton.STYLE_FILLED)
                    binding.smallTextButton.isEnabled = true
                    // Tapping the button only reports Skipped with the row's list type. The cancel
                    // animation starts later, when bindState receives an item in the Skipped
                    // state.
                    binding.smallTextButton.setOnClickListener(DebouncedClickListener(300L) {
                        userActionListener.updateProcessingState.invoke(item.id, item.run {
                            if (isAlreadyOnTrue) InviteController.ContactListType.GLOBAL_USER
                            else InviteController.ContactListType.USER
                        }, SyncProgress.Skipped, item)
                    })
                }

                is SyncProgress.Skipped -> {
                    binding.title.textView.setSecondaryColorPercent(0f)
                    binding.subtitle.setSecondaryColorPercent(0f)

                    val subtitle = item.run { subtitle ?: phone }
                    binding.subtitle.isVisible = !subtitle.isNullOrEmpty()
                    binding.subtitle.setText(subtitle)

                    binding.progressBar.alpha = 0f
                    binding.progressBar.progress = 0

                    binding.lottieView.setSecondaryColorPercent(0f)
                    binding.lottieView.setImageResource(R.drawable.ic_nux_cancel)
                    binding.lottieView.isClickable = false
                    binding.lottieView.alpha = 0f
                    binding.lottieView.rotation = 0f
                    binding.lottieView.scaleX = 1f
                    binding.lottieView.scaleY = 1f

                    binding.smallTextButton.alpha = 1f
                    binding.smallTextButton.setText(
                        if (item.isAlreadyOnTrue) R.string.nux_button_global_user else R.string.nux_button_user
                    )
                    binding.smallTextButton.setState(SmallTextButton.STYLE_FILLED)
                    // Disables the button so it cannot be tapped again while the button fades out
                    // and the cancel icon fades in.
                    binding.smallTextButton.isEnabled = false

                    // Its end reports InProcess with the current time, which leads to the
                    // countdown branch below.
                    playCancelAnimation(binding, item)
                }

                is SyncProgress.InProcess -> {
                    // Progress runs from 0 to PROCESSING_RANGE_MAX over PROCESSING_DURATION_MILLIS
                    val duration = PROCESSING_DURATION_MILLIS
                    // Progress comes from wall-clock time elapsed since startTime, so rebinding or
                    // recycling resumes the countdown at the right point. For example, 1000 ms
                    // elapsed gives 1000 * 360 / 4000 = 90. A negative elapsed time gives 18, and
                    // anything at or past 4000 ms gives 360.
                    val elapsed = System.currentTimeMillis() - state.startTime
                    val range = PROCESSING_RANGE_MAX.toLong()
                    val clamped = maxOf(
                        PROCESSING_RANGE_MIN.toLong(),
                        minOf(range, elapsed * range / duration)
                    )
                    val progress = clamped.toInt()

                    // The title, subtitle and icon each receive the same progress, the bar's width
                    // and x, and the maximum, so they follow the value the bar shows.
                    binding.title.textView.updatePercentFromScroll(progress,
                        binding.progressBar.width, binding.progressBar.x,
                        PROCESSING_RANGE_MAX, binding.title.x)
                    binding.subtitle.updatePercentFromScroll(progress,
                        binding.progressBar.width, binding.progressBar.x,
                        PROCESSING_RANGE_MAX)
                    // Remaining seconds are rounded up and never drop below 1. Progress 90 gives
                    // ceil(270 / 90) = 3, progress 18 gives ceil(342 / 90) = 4, and progress 360
                    // gives max(1, 0) = 1.
                    binding.subtitle.setText(binding.root.context.getString(
                        if (item.isAlreadyOnTrue) R.string.nux_countdown_global_user else R.string.nux_countdown_user,
                        maxOf(1, ceil((range - clamped) / FULL_DEGREE_PER_SEC).toInt())
                    ))
                    binding.subtitle.isVisible = true

                    binding.lottieView.updatePercentFromScroll(progress,
                        binding.progressBar.width, binding.progressBar.x,
                        PROCESSING_RANGE_MAX)
                    binding.lottieView.setImageResource(R.drawable.ic_nux_cancel)
                    binding.lottieView.alpha = 1f
                    binding.lottieView.rotation = STATE_CANCELLING_ROTATION
                    binding.lottieView.scaleX = STATE_CANCELLING_SCALE
                    binding.lottieView.scaleY = STATE_CANCELLING_SCALE
                    // Tapping the rotated cancel icon during the countdown starts the reveal,
                    // which asks the listener to cancel processing and then reports Pending.
                    binding.lottieView.setOnClickListener(DebouncedClickListener(300L) {
                        playRevealAnimation(binding, item)
                    })

                    // Hidden and disabled while the countdown runs; the reveal animation fades the
                    // button back in.
                    binding.smallTextButton.alpha = 0f
                    binding.smallTextButton.setText(
                        if (item.isAlreadyOnTrue) R.string.nux_button_global_user else R.string.nux_button_user
                    )
                    binding.smallTextButton.setState(SmallTextButton.STYLE_FILLED)
                    binding.smallTextButton.isEnabled = false

                    // Tints the second layer of the bar's LayerDrawable. This cast throws if the
                    // progress drawable is not a LayerDrawable, and the same holds in the
                    // Cancelled and Stale branches. Stale uses a different colour, so the tint has
                    // to be set again here for a reused holder.
                    val layerDrawable = binding.progressBar.progressDrawable as LayerDrawable
                    layerDrawable.getDrawable(1)
                            .setTint(ContextCompat.getColor(binding.root.context, R.color.nux_progress))
                    binding.progressBar.alpha = 1f
                    binding.progressBar.progress = progress

                    // Continues the fill from the value just set towards 360, with a duration
                    // scaled to the remaining part.
                    playProgressAnimation(
                        binding, progress,
                        if (item.isAlreadyOnTrue) R.string.nux_countdown_global_user else R.string.nux_countdown_user
                    )
                }

                is SyncProgress.Cancelled -> {
                    // Stops a running progress animation first; otherwise its update listener
                    // would keep rewriting the subtitle with countdown text after the processed
                    // text is set below.
                    animator?.cancel()
                    animator = null

                    binding.title.textView.setSecondaryColorPercent(PROCESSING_RANGE_MAX.toFloat())
                    binding.subtitle.setSecondaryColorPercent(PROCESSING_RANGE_MAX.toFloat())
                    binding.subtitle.isVisible = true
                    // A row whose id is -2 gets a different processed text from the others.
                    binding.subtitle.setText(
                        if (item.id == -2L) binding.root.context.getText(R.string.nux_processed_no_id)
                        else binding.root.context.getText(R.string.nux_processed)
                    )

                    val layerDrawable = binding.progressBar.progressDrawable as LayerDrawable
                    layerDrawable.getDrawable(1)
                            .setTint(ContextCompat.getColor(binding.root.context, R.color.nux_progress))
                    binding.progressBar.alpha = 1f
                    binding.progressBar.progress = PROCESSING_RANGE_MAX

                    binding.smallTextButton.alpha = 0f
                    binding.smallTextButton.isClickable = false

                    binding.lottieView.setSecondaryColorPercent(PROCESSING_RANGE_MAX.toFloat())
                    // Stops whatever the icon view is playing before a new drawable replaces it.
                    binding.lottieView.stopAnimation()

                    // The same pixel value is passed as both arguments to setSize() below.
                    val d = binding.root.context.dpToPx(32f)
                    binding.lottieView.setAutoRepeat(false)
                    // The drawable is loaded from a raw resource, given a path from
                    // createTempFile2, sized to a 32 dp square and played once because auto-repeat
                    // is off.
                    binding.lottieView.setLottieDrawable(AXrLottieDrawable.fromRes(binding.root.context, R.raw.nux_user_processed,
                        createTempFile2(binding.root.context).absolutePath)
                        .setSize(d, d).build())
                    binding.lottieView.playAnimation()
                    // Clearing clickable removes taps that a click listener from the countdown
                    // branch would otherwise still receive.
                    binding.lottieView.isClickable = false
                    binding.lottieView.alpha = 1f
                    binding.lottieView.rotation = 0f
                    binding.lottieView.scaleX = 1f
                    binding.lottieView.scaleY = 1f
                }

                is SyncProgress.Failed -> {
                    // Cancelling here stops an unfinished cancel animation before its end can
                    // report InProcess, because onAnimationCancel clears the field first.
                    animator?.cancel()
                    animator = null

                    binding.title.textView.setSecondaryColorPercent(0f)
                    binding.subtitle.setSecondaryColorPercent(0f)

                    val subtitle = item.run { subtitle ?: phone }
                    binding.subtitle.isVisible = !subtitle.isNullOrEmpty()
                    binding.subtitle.setText(subtitle)

                    binding.progressBar.alpha = 0f
                    binding.progressBar.progress = 0

                    binding.lottieView.setSecondaryColorPercent(0f)
                    binding.lottieView.setImageResource(R.drawable.ic_nux_cancel)
                    binding.lottieView.isClickable = false
                    binding.lottieView.alpha = 0f
                    binding.lottieView.rotation = 0f
                    binding.lottieView.scaleX = 1f
                    binding.lottieView.scaleY = 1f

                    binding.smallTextButton.alpha = 1f
                    binding.smallTextButton.setText(
                        if (item.isAlreadyOnTrue) R.string.nux_button_global_user_failed
                        else R.string.nux_button_user_failed
                    )
                    binding.smallTextButton.setState(SmallTextButton.STYLE_MUTED)
                    // The muted button keeps its fail text but no longer reacts to taps.
                    binding.smallTextButton.setOnClickListener(null)
                }

                is SyncProgress.Stale -> {
                    // Shows a full bar with the stale tint and the rotated cancel icon. As during
                    // the countdown, tapping the icon starts the reveal.
                    animator?.cancel()
                    animator = null

                    binding.title.textView.setSecondaryColorPercent(PROCESSING_RANGE_MAX.toFloat())
                    binding.subtitle.setSecondaryColorPercent(PROCESSING_RANGE_MAX.toFloat())
                    binding.subtitle.isVisible = true
                    binding.subtitle.setText(
                        if (item.isAlreadyOnTrue) binding.root.context.getText(R.string.nux_stale_global_user)
                        else binding.root.context.getText(R.string.nux_stale_user)
                    )

                    binding.lottieView.setSecondaryColorPercent(PROCESSING_RANGE_MAX.toFloat())
                    binding.lottieView.setImageResource(R.drawable.ic_nux_cancel)
                    binding.lottieView.alpha = 1f
                    binding.lottieView.rotation = STATE_CANCELLING_ROTATION
                    binding.lottieView.scaleX = STATE_CANCELLING_SCALE
                    binding.lottieView.scaleY = STATE_CANCELLING_SCALE
                    binding.lottieView.setOnClickListener(DebouncedClickListener(300L) {
                        playRevealAnimation(binding, item)
                    })

                    binding.smallTextButton.alpha = 0f
                    binding.smallTextButton.isEnabled = false

                    val layerDrawable = binding.progressBar.progressDrawable as LayerDrawable
                    layerDrawable.getDrawable(1)
                        .setTint(ContextCompat.getColor(binding.root.context, R.color.nux_progress_stale))
                    binding.progressBar.alpha = 1f
                    binding.progressBar.progress = PROCESSING_RANGE_MAX
                }

                else -> throw IllegalArgumentException("Unacceptable state: ${item.processingState}")
            }
        }

        // Called from onViewRecycled. It stops the holder's animations and avatar loading so that
        // nothing keeps writing to views that will be rebound to another item.
        fun recycle() {
            animator?.cancel()
            animator = null

            binding.lottieView.stopAnimation()
            binding.avatar.cancelLoads()
        }

        // Animates the bar's progress property from startValue to 360 and, on each frame, updates
        // the title, subtitle and icon to the same value and rewrites the countdown text with
        // textRes.
        private fun playProgressAnimation(
            binding: LottieAvatarBinding2,
            startValue: Int,
            textRes: Int,
        ) {
            // When a set is cancelled, its end callback sees that the field still holds it and
            // clears the field. The assignment below then stores the new set.
            animator?.cancel()

            animator = AnimatorSet().apply {
                interpolator = LinearInterpolator()

                val animator1 = ObjectAnimator.ofInt(
                    binding.progressBar, "progress", startValue, PROCESSING_RANGE_MAX
                ).apply {
                    // The duration is scaled to the part left to fill. For example, startValue 90
                    // gives 4000 * 270 / 360 = 3000 ms, and startValue 18 gives 3800 ms. The
                    // integer division truncates any remainder.
                    duration = if (startValue != 0) {
                        PROCESSING_DURATION_MILLIS * (PROCESSING_RANGE_MAX - startValue) /
                                PROCESSING_RANGE_MAX
                    } else {
                        PROCESSING_DURATION_MILLIS
                    }
                    addUpdateListener { animator ->
                        binding.lottieView.updatePercentFromScroll(
                            animator.animatedValue as Int, binding.progressBar.width,
                            binding.progressBar.x, PROCESSING_RANGE_MAX
                        )
                        binding.title.textView.updatePercentFromScroll(
                            animator.animatedValue as Int, binding.progressBar.width,
                            binding.progressBar.x, PROCESSING_RANGE_MAX, binding.title.x
                        )
                        binding.subtitle.updatePercentFromScroll(
                            animator.animatedValue as Int, binding.progressBar.width,
                            binding.progressBar.x, PROCESSING_RANGE_MAX
                        )
                        // Uses the same rounding as the bindState countdown, so the text does not
                        // jump when an animated row is rebound.
                        binding.subtitle.setText(binding.root.context.getString(
                            textRes, maxOf(1, ceil((PROCESSING_RANGE_MAX - (animator.animatedValue
                                as Int)) / FULL_DEGREE_PER_SEC).toInt())))
                    }
                }

                playTogether(
                    animator1
                )

                // Only clears the field; finishing the fill reports no new state. The Cancelled
                // state must arrive through a later bind.
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        if (animation == this@ViewHolder.animator) this@ViewHolder.animator = null
                    }
                })

                start()
            }
        }

        // Over 300 ms, all in parallel, fades in the bar and cancel icon, fades out the button,
        // and turns and enlarges the icon to the processing pose. When the animation ends without
        // being cancelled, it reports InProcess.
        private fun playCancelAnimation(binding: LottieAvatarBinding2, item: NuxUserItem) {
            animator?.cancel()

            animator = AnimatorSet().apply {
                interpolator = LinearInterpolator()

                val animator1 = ObjectAnimator.ofFloat(binding.progressBar, View.ALPHA, 1f)
                    .apply { duration = 300L }
                val animator2 = ObjectAnimator.ofFloat(binding.lottieView, View.ALPHA, 1f)
                    .apply { duration = 300L }
                val animator3 = ObjectAnimator.ofFloat(binding.smallTextButton, View.ALPHA, 0f)
                    .apply { duration = 300L }
                val animator4 = ObjectAnimator.ofFloat(binding.lottieView, View.ROTATION,
                    STATE_CANCELLING_ROTATION).apply { duration = 300L }
                val animator5 = ObjectAnimator.ofFloat(binding.lottieView, View.SCALE_X,
                    STATE_CANCELLING_SCALE).apply { duration = 300L }
                val animator6 = ObjectAnimator.ofFloat(binding.lottieView, View.SCALE_Y,
                    STATE_CANCELLING_SCALE).apply { duration = 300L }

                playTogether(
                    animator1, animator2, animator3, animator4, animator5, animator6
                )

                addListener(object : AnimatorListenerAdapter() {
                    // When the set is cancelled, the framework calls this before onAnimationEnd.
                    // Clearing the field here makes the end check fail, so a cancelled animation
                    // never starts processing.
                    override fun onAnimationCancel(animation: Animator) {
                        if (animation == this@ViewHolder.animator) this@ViewHolder.animator = null
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        if (animation == this@ViewHolder.animator) {
                            userActionListener.updateProcessingState.invoke(item.id, item.run {
                                if (isAlreadyOnTrue) InviteController.ContactListType.GLOBAL_USER
                                else InviteController.ContactListType.USER
                            }, SyncProgress.InProcess(System.currentTimeMillis()), item)
                            this@ViewHolder.animator = null
                        }
                    }
                })

                start()
            }
        }

        // Reverses the processing pose over 300 ms. Processing is cancelled as soon as the set
        // starts, and Pending is reported only if it ends without being cancelled.
        private fun playRevealAnimation(binding: LottieAvatarBinding2, item: NuxUserItem) {
            animator?.cancel()

            animator = AnimatorSet().apply {
                interpolator = LinearInterpolator()

                val animator1 = ObjectAnimator.ofFloat(binding.progressBar, View.ALPHA, 0f)
                    .apply { duration = 300L }
                val animator2 = ObjectAnimator.ofFloat(binding.lottieView, View.ALPHA, 0f)
                    .apply { duration = 300L }
                val animator3 = ObjectAnimator.ofFloat(binding.smallTextButton, View.ALPHA, 1f)
                    .apply { duration = 300L }
                val animator4 = ObjectAnimator.ofFloat(binding.lottieView, View.ROTATION, 0f)
                    .apply { duration = 300L }
                val animator5 = ObjectAnimator.ofFloat(binding.lottieView, View.SCALE_X, 1f)
                    .apply { duration = 300L }
                val animator6 = ObjectAnimator.ofFloat(binding.lottieView, View.SCALE_Y, 1f)
                    .apply { duration = 300L }

                playTogether(
                    animator1, animator2, animator3, animator4, animator5, animator6
                )

                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        // Resets the text colouring as soon as the reveal starts, before the
                        // listener is asked to cancel processing for this row's list type.
                        binding.title.textView.setSecondaryColorPercent(0f)
                        binding.subtitle.setSecondaryColorPercent(0f)
                        userActionListener.cancelProcessingState(item.id, item.run {
                            if (isAlreadyOnTrue) InviteController.ContactListType.GLOBAL_USER
                            else InviteController.ContactListType.USER
                        })
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        if (animation == this@ViewHolder.animator) this@ViewHolder.animator = null
                    }

                    // Compared with the cancel animation, the same guard applies: a reveal
                    // replaced by another animation or cancelled by recycle reports nothing, even
                    // though cancelProcessingState has already been called at the start.
                    override fun onAnimationEnd(animation: Animator) {
                        if (animation == this@ViewHolder.animator) {
                            userActionListener.updateProcessingState.invoke(item.id, item.run {
                                if (isAlreadyOnTrue) InviteController.ContactListType.GLOBAL_USER
                                else InviteController.ContactListType.USER
                            }, SyncProgress.Pending, item)
                            this@ViewHolder.animator = null
                        }
                    }
                })

                start()
            }
        }
    }
}

// Typed, so LiteUserModel.Companion resolves to the Java static field rather than its class.
private val liteUserModels: LiteUserModel.Companion = LiteUserModel.Companion
