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
import com.aghajari.rlottie.a_2
import app.adapter.ItemDelegate
import app.friends3.LiteUserModel
import app.invite2.InviteController
import app.list.StableIdItem
import app.locale.createTempFile
import app.nux.item.NuxUserItem
import app.thread.sync.SyncProgress
import app.ui.base2.DebouncedClickListener
import app.ui.base2.dpToPx
import app.ui.base2.getLayoutInflater
import databinding.LottieAvatarBinding
import telvirix.hello.R
import telvirix.hello.ui.base.customview.SmallTextButton
import kotlin.math.ceil

/**
 * Binds NuxUserItem rows and drives the processing flow. Pending's state button reports Skipped.
 * Skipped plays the cancel animation, which reports InProgress on its natural end. The cancel
 * button plays the reveal animation, which cancels processing and reports Pending. Cancelled,
 * Failed and Stale are only drawn here.
 */
class ProcessingItemDelegate(
    private val userActionListener: UserActionListener
) : ItemDelegate<NuxUserItem, StableIdItem, ProcessingItemDelegate.ViewHolder>() {

    companion object {
        private const val PAYLOAD_PROCESSING_STATE = "payload_nux_user_processing_state"
        private const val PROCESSING_DURATION_MILLIS = 4000L
        private const val PROCESSING_RANGE_MIN = 18
        private const val PROCESSING_RANGE_MAX = 360
        /**
         * 360 progress units over 4000 ms is 90 units per second, so (360 - progress) / 90 is the
         * seconds left in the countdown.
         */
        private const val FULL_DEGREE_PER_SEC = 90f
        private const val STATE_CANCELLING_ROTATION = -45f
        private const val STATE_CANCELLING_SCALE = 1.4f
    }

    /**
     * Stops this holder's running animation before the views are bound to another item.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).recycle()
    }

    override fun isForItem(item: StableIdItem, items: List<StableIdItem>, position: Int)
            = item is NuxUserItem

    /**
     * A PAYLOAD_PROCESSING_STATE payload redraws only the state part, leaving avatar, title and
     * overlay as bound. Any other payload list does a full bind.
     */
    override fun bindPayloads(item: NuxUserItem, holder: ViewHolder, payloads: List<Any>) {
        if (payloads.any { it == PAYLOAD_PROCESSING_STATE }) holder.bindState(item)
        else holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup)
            = ViewHolder(LottieAvatarBinding.inflate(parent.getLayoutInflater(), parent, false))

    inner class ViewHolder(val binding: LottieAvatarBinding) :
            RecyclerView.ViewHolder(binding.root) {

        // At most one running set per holder. Every play method cancels it before storing a new
        // one. Cancelled, Failed, Stale and recycle() cancel and clear it.
        private var animator: AnimatorSet? = null

        fun bind(item: NuxUserItem) {
            // The text avatar and the image avatar are mutually exclusive, chosen by
            // isAlreadyOnTrue.
            binding.textAvatarView.isVisible = !item.isAlreadyOnTrue
            binding.textAvatarView.setText(item.name)

            binding.avatarView.isVisible = item.isAlreadyOnTrue
            if (item.isAlreadyOnTrue) binding.avatarView.f(item.image)

            binding.titleView.setText(item.name)
            binding.titleView.setIconEnabled(item.isOfficial)

            binding.overlay.isVisible = item.isAlreadyOnTrue
            // The overlay is shown only when isAlreadyOnTrue, and the click checks it again.
            binding.overlay.setOnClickListener(DebouncedClickListener(300L) {
                if (item.isAlreadyOnTrue) {
                    userActionListener.userClick.invoke(LiteUserModel.from(item))
                }
            })

            bindState(item)
        }

        fun bindState(item: NuxUserItem) {
            when (val state = item.processingState) {
                is SyncProgress.Pending -> {
                    // Pending, Skipped and Failed reset every view that other states or animations
                    // change. A reused holder may still show the -45° and 1.4x cancel button or a
                    // full progress bar.
                    binding.titleView.textView.setSecondaryColorPercent(0f)
                    binding.subtitleTextView.setSecondaryColorPercent(0f)

                    val subtitle = item.run { subtitle ?: phone }
                    binding.subtitleTextView.isVisible = !subtitle.isNullOrEmpty()
                    binding.subtitleTextView.setText(subtitle)

                    binding.progressBar.alpha = 0f
                    binding.progressBar.progress = 0

                    binding.cancelButton.setSecondaryColorPercent(0f)
                    binding.cancelButton.setImageResource(R.drawable.ic_nux_cancel)
                    binding.cancelButton.isClickable = false
                    binding.cancelButton.alpha = 0f
                    binding.cancelButton.rotation = 0f
                    binding.cancelButton.scaleX = 1f
                    binding.cancelButton.scaleY = 1f

                    binding.stateButton.alpha = 1f
                    binding.stateButton.setText(
                        if (item.isAlreadyOnTrue) R.string.nux_button_global_user else R.string.nux_button_user
                    )
                    binding.stateButton.setState(SmallTextButton.STYLE_FILLED)
                    binding.stateButton.isEnabled = true
                    binding.stateButton.setOnClickListener(DebouncedClickListener(300L) {
                        // The click reports Skipped, not InProgress. The Skipped rebind runs the
                        // cancel animation, which advances the item to InProgress.
                        userActionListener.processingHandler.updateProcessingState(item.id, item.run {
                            if (isAlreadyOnTrue) InviteController.ContactListType.GLOBAL_USER
                            else InviteController.ContactListType.USER
                        }, SyncProgress.Skipped.INSTANCE, item)
                    })
                }

                is SyncProgress.Skipped -> {
                    binding.titleView.textView.setSecondaryColorPercent(0f)
                    binding.subtitleTextView.setSecondaryColorPercent(0f)

                    val subtitle = item.run { subtitle ?: phone }
                    binding.subtitleTextView.isVisible = !subtitle.isNullOrEmpty()
                    binding.subtitleTextView.setText(subtitle)

                    binding.progressBar.alpha = 0f
                    binding.progressBar.progress = 0

                    binding.cancelButton.setSecondaryColorPercent(0f)
                    binding.cancelButton.setImageResource(R.drawable.ic_nux_cancel)
                    binding.cancelButton.isClickable = false
                    binding.cancelButton.alpha = 0f
                    binding.cancelButton.rotation = 0f
                    binding.cancelButton.scaleX = 1f
                    binding.cancelButton.scaleY = 1f

                    binding.stateButton.alpha = 1f
                    binding.stateButton.setText(
                        if (item.isAlreadyOnTrue) R.string.nux_button_global_user else R.string.nux_button_user
                    )
                    binding.stateButton.setState(SmallTextButton.STYLE_FILLED)
                    // Disabled so the button takes no further clicks while the cancel animation
                    // runs.
                    binding.stateButton.isEnabled = false

                    // When this set ends while still current, it reports InProgress stamped with
                    // the current time.
                    playCancelAnimation(binding, item)
                }

                is SyncProgress.InProcess -> {
                    // Progress runs from 0 to PROCESSING_RANGE_MAX over PROCESSING_DURATION_MILLIS
                    val duration = PROCESSING_DURATION_MILLIS
                    // Progress comes from the stored start time, so a rebind mid-run resumes
                    // instead of restarting. Rebinding 1000 ms after start gives 1000 * 360 / 4000
                    // = 90.
                    val elapsed = System.currentTimeMillis() - state.startTime
                    val range = PROCESSING_RANGE_MAX.toLong()
                    // Keeps progress within 18..360. A zero or negative elapsed time shows 18 (5%
                    // of the bar), and 5000 ms would give 450, capped to 360.
                    val clamped = maxOf(
                        PROCESSING_RANGE_MIN.toLong(),
                        minOf(range, elapsed * range / duration)
                    )
                    val progress = clamped.toInt()

                    binding.titleView.textView.updatePercentFromScroll(progress,
                        binding.progressBar.width, binding.progressBar.x,
                        PROCESSING_RANGE_MAX, binding.titleView.x)
                    binding.subtitleTextView.updatePercentFromScroll(progress,
                        binding.progressBar.width, binding.progressBar.x,
                        PROCESSING_RANGE_MAX)
                    // The countdown is ceil((360 - progress) / 90), never below 1. For example, 18
                    // gives 342 / 90 = 3.8, shown as 4, and 360 shows 1, not 0.
                    binding.subtitleTextView.setText(binding.root.context.getString(
                        if (item.isAlreadyOnTrue) R.string.nux_countdown_global_user else R.string.nux_countdown_user,
                        maxOf(1, ceil((range - clamped) / FULL_DEGREE_PER_SEC).toInt())
                    ))
                    binding.subtitleTextView.isVisible = true

                    binding.cancelButton.updatePercentFromScroll(progress,
                        binding.progressBar.width, binding.progressBar.x,
                        PROCESSING_RANGE_MAX)
                    binding.cancelButton.setImageResource(R.drawable.ic_nux_cancel)
                    binding.cancelButton.alpha = 1f
                    binding.cancelButton.rotation = STATE_CANCELLING_ROTATION
                    binding.cancelButton.scaleX = STATE_CANCELLING_SCALE
                    binding.cancelButton.scaleY = STATE_CANCELLING_SCALE
                    binding.cancelButton.setOnClickListener(DebouncedClickListener(300L) {
                        playRevealAnimation(binding, item)
                    })

                    binding.stateButton.alpha = 0f
                    binding.stateButton.setText(
                        if (item.isAlreadyOnTrue) R.string.nux_button_global_user else R.string.nux_button_user
                    )
                    binding.stateButton.setState(SmallTextButton.STYLE_FILLED)
                    binding.stateButton.isEnabled = false

                    // This assumes the progress drawable is a LayerDrawable with a layer at index
                    // 1. The tint is set on every bind because Stale may have left its own tint on
                    // this reused view.
                    val layerDrawable = binding.progressBar.progressDrawable as LayerDrawable
                    layerDrawable.getDrawable(1)
                            .setTint(ContextCompat.getColor(binding.root.context, R.color.nux_progress))
                    binding.progressBar.alpha = 1f
                    binding.progressBar.progress = progress

                    // The animation continues from the computed progress rather than from 0.
                    playProgressAnimation(
                        binding, progress,
                        if (item.isAlreadyOnTrue) R.string.nux_countdown_global_user else R.string.nux_countdown_user
                    )
                }

                is SyncProgress.Cancelled -> {
                    // The running set is cancelled first so its frame updates cannot overwrite the
                    // final state drawn below.
                    animator?.cancel()
                    animator = null

                    binding.titleView.textView.setSecondaryColorPercent(PROCESSING_RANGE_MAX.toFloat())
                    binding.subtitleTextView.setSecondaryColorPercent(PROCESSING_RANGE_MAX.toFloat())
                    binding.subtitleTextView.isVisible = true
                    binding.subtitleTextView.setText(
                        if (item.id == -2L) binding.root.context.getText(R.string.nux_processed_no_id)
                        else binding.root.context.getText(R.string.nux_processed)
                    )

                    val layerDrawable = binding.progressBar.progressDrawable as LayerDrawable
                    layerDrawable.getDrawable(1)
                            .setTint(ContextCompat.getColor(binding.root.context, R.color.nux_progress))
                    binding.progressBar.alpha = 1f
                    // A finished item always shows a full bar.
                    binding.progressBar.progress = PROCESSING_RANGE_MAX

                    binding.stateButton.alpha = 0f
                    binding.stateButton.isClickable = false

                    binding.cancelButton.setSecondaryColorPercent(PROCESSING_RANGE_MAX.toFloat())
                    binding.cancelButton.g()

                    // The same pixel value is passed as both arguments to d() below.
                    val d = dpToPx(binding.root.context, 32f)
                    binding.cancelButton.setAutoRepeat(false)
                    binding.cancelButton.f(a_2.T(binding.root.context, R.raw.nux_user_processed,
                        createTempFile(binding.root.context).absolutePath)
                        .d(d, d).b())
                    binding.cancelButton.d()
                    binding.cancelButton.isClickable = false
                    binding.cancelButton.alpha = 1f
                    binding.cancelButton.rotation = 0f
                    binding.cancelButton.scaleX = 1f
                    binding.cancelButton.scaleY = 1f
                }

                is SyncProgress.Failed -> {
                    animator?.cancel()
                    animator = null

                    binding.titleView.textView.setSecondaryColorPercent(0f)
                    binding.subtitleTextView.setSecondaryColorPercent(0f)

                    val subtitle = item.run { subtitle ?: phone }
                    binding.subtitleTextView.isVisible = !subtitle.isNullOrEmpty()
                    binding.subtitleTextView.setText(subtitle)

                    binding.progressBar.alpha = 0f
                    binding.progressBar.progress = 0

                    binding.cancelButton.setSecondaryColorPercent(0f)
                    binding.cancelButton.setImageResource(R.drawable.ic_nux_cancel)
                    binding.cancelButton.isClickable = false
                    binding.cancelButton.alpha = 0f
                    binding.cancelButton.rotation = 0f
                    binding.cancelButton.scaleX = 1f
                    binding.cancelButton.scaleY = 1f

                    binding.stateButton.alpha = 1f
                    binding.stateButton.setText(
                        if (item.isAlreadyOnTrue) R.string.nux_button_global_user_failed
                        else R.string.nux_button_user_failed
                    )
                    binding.stateButton.setState(SmallTextButton.STYLE_MUTED)
                    // Failed removes the click listener, so the muted button does nothing.
                    binding.stateButton.setOnClickListener(null)
                }

                is SyncProgress.Stale -> {
                    animator?.cancel()
                    animator = null

                    binding.titleView.textView.setSecondaryColorPercent(PROCESSING_RANGE_MAX.toFloat())
                    binding.subtitleTextView.setSecondaryColorPercent(PROCESSING_RANGE_MAX.toFloat())
                    binding.subtitleTextView.isVisible = true
                    binding.subtitleTextView.setText(
                        if (item.isAlreadyOnTrue) binding.root.context.getText(R.string.nux_stale_global_user)
                        else binding.root.context.getText(R.string.nux_stale_user)
                    )

                    binding.cancelButton.setSecondaryColorPercent(PROCESSING_RANGE_MAX.toFloat())
                    binding.cancelButton.setImageResource(R.drawable.ic_nux_cancel)
                    binding.cancelButton.alpha = 1f
                    binding.cancelButton.rotation = STATE_CANCELLING_ROTATION
                    binding.cancelButton.scaleX = STATE_CANCELLING_SCALE
                    binding.cancelButton.scaleY = STATE_CANCELLING_SCALE
                    binding.cancelButton.setOnClickListener(DebouncedClickListener(300L) {
                        playRevealAnimation(binding, item)
                    })

                    binding.stateButton.alpha = 0f
                    binding.stateButton.isEnabled = false

                    // Stale tints the bar layer with nux_progress_stale. InProgress and Cancelled
                    // set nux_progress back.
                    val layerDrawable = binding.progressBar.progressDrawable as LayerDrawable
                    layerDrawable.getDrawable(1)
                        .setTint(ContextCompat.getColor(binding.root.context, R.color.nux_progress_stale))
                    binding.progressBar.alpha = 1f
                    binding.progressBar.progress = PROCESSING_RANGE_MAX
                }

                else -> throw IllegalArgumentException("Unacceptable state: ${item.processingState}")
            }
        }

        fun recycle() {
            animator?.cancel()
            animator = null

            binding.cancelButton.e()
            binding.avatarView.h()
        }

        private fun playProgressAnimation(
            binding: LottieAvatarBinding,
            startValue: Int,
            textRes: Int,
        ) {
            animator?.cancel()

            animator = AnimatorSet().apply {
                interpolator = LinearInterpolator()

                val animator1 = ObjectAnimator.ofInt(
                    binding.progressBar, "progress", startValue, PROCESSING_RANGE_MAX
                ).apply {
                    // The duration covers only the remaining share of 4000 ms, so speed stays 90
                    // units per second. Starting at 180 runs 4000 * 180 / 360 = 2000 ms, and a
                    // start of 0 runs the full 4000 ms.
                    duration = if (startValue != 0) {
                        PROCESSING_DURATION_MILLIS * (PROCESSING_RANGE_MAX - startValue) /
                                PROCESSING_RANGE_MAX
                    } else {
                        PROCESSING_DURATION_MILLIS
                    }
                    // Each frame repeats the per-view updates that bindState does for a single
                    // value, keeping them in step with the bar.
                    addUpdateListener { animator ->
                        binding.cancelButton.updatePercentFromScroll(
                            animator.animatedValue as Int, binding.progressBar.width,
                            binding.progressBar.x, PROCESSING_RANGE_MAX
                        )
                        binding.titleView.textView.updatePercentFromScroll(
                            animator.animatedValue as Int, binding.progressBar.width,
                            binding.progressBar.x, PROCESSING_RANGE_MAX, binding.titleView.x
                        )
                        binding.subtitleTextView.updatePercentFromScroll(
                            animator.animatedValue as Int, binding.progressBar.width,
                            binding.progressBar.x, PROCESSING_RANGE_MAX
                        )
                        // The countdown is recomputed every frame with the same formula as
                        // bindState.
                        binding.subtitleTextView.setText(binding.root.context.getString(
                            textRes, maxOf(1, ceil((PROCESSING_RANGE_MAX - (animator.animatedValue
                                as Int)) / FULL_DEGREE_PER_SEC).toInt())))
                    }
                }

                playTogether(
                    animator1
                )

                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // The field is cleared only if it still holds this set, so a newer set
                        // stored there is left alone.
                        if (animation == this@ViewHolder.animator) this@ViewHolder.animator = null
                    }
                })

                start()
            }
        }

        private fun playCancelAnimation(binding: LottieAvatarBinding, item: NuxUserItem) {
            animator?.cancel()

            animator = AnimatorSet().apply {
                interpolator = LinearInterpolator()

                val animator1 = ObjectAnimator.ofFloat(binding.progressBar, View.ALPHA, 1f)
                    .apply { duration = 300L }
                val animator2 = ObjectAnimator.ofFloat(binding.cancelButton, View.ALPHA, 1f)
                    .apply { duration = 300L }
                val animator3 = ObjectAnimator.ofFloat(binding.stateButton, View.ALPHA, 0f)
                    .apply { duration = 300L }
                val animator4 = ObjectAnimator.ofFloat(binding.cancelButton, View.ROTATION,
                    STATE_CANCELLING_ROTATION).apply { duration = 300L }
                val animator5 = ObjectAnimator.ofFloat(binding.cancelButton, View.SCALE_X,
                    STATE_CANCELLING_SCALE).apply { duration = 300L }
                val animator6 = ObjectAnimator.ofFloat(binding.cancelButton, View.SCALE_Y,
                    STATE_CANCELLING_SCALE).apply { duration = 300L }

                playTogether(
                    animator1, animator2, animator3, animator4, animator5, animator6
                )

                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // State is reported only if this set is still the stored one.
                        if (animation == this@ViewHolder.animator) {
                            userActionListener.processingHandler.updateProcessingState(item.id, item.run {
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

        private fun playRevealAnimation(binding: LottieAvatarBinding, item: NuxUserItem) {
            animator?.cancel()

            animator = AnimatorSet().apply {
                interpolator = LinearInterpolator()

                val animator1 = ObjectAnimator.ofFloat(binding.progressBar, View.ALPHA, 0f)
                    .apply { duration = 300L }
                val animator2 = ObjectAnimator.ofFloat(binding.cancelButton, View.ALPHA, 0f)
                    .apply { duration = 300L }
                val animator3 = ObjectAnimator.ofFloat(binding.stateButton, View.ALPHA, 1f)
                    .apply { duration = 300L }
                val animator4 = ObjectAnimator.ofFloat(binding.cancelButton, View.ROTATION, 0f)
                    .apply { duration = 300L }
                val animator5 = ObjectAnimator.ofFloat(binding.cancelButton, View.SCALE_X, 1f)
                    .apply { duration = 300L }
                val animator6 = ObjectAnimator.ofFloat(binding.cancelButton, View.SCALE_Y, 1f)
                    .apply { duration = 300L }

                playTogether(
                    animator1, animator2, animator3, animator4, animator5, animator6
                )

                addListener(object : AnimatorListenerAdapter() {
                    // Processing is cancelled as soon as the reveal starts, and the text colour
                    // split is reset. The item goes back to Pending only when the 300 ms fade
                    // ends.
                    override fun onAnimationStart(animation: Animator) {
                        binding.titleView.textView.setSecondaryColorPercent(0f)
                        binding.subtitleTextView.setSecondaryColorPercent(0f)
                        userActionListener.cancelProcessingState(item.id, item.run {
                            if (isAlreadyOnTrue) InviteController.ContactListType.GLOBAL_USER
                            else InviteController.ContactListType.USER
                        })
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Pending is reported only if this set is still current, which ends the
                        // cancel-and-reveal round trip.
                        if (animation == this@ViewHolder.animator) {
                            userActionListener.processingHandler.updateProcessingState(item.id, item.run {
                                if (isAlreadyOnTrue) InviteController.ContactListType.GLOBAL_USER
                                else InviteController.ContactListType.USER
                            }, SyncProgress.Pending.INSTANCE, item)
                            this@ViewHolder.animator = null
                        }
                    }
                })

                start()
            }
        }
    }
}
