/*
 * Renders Author rows in a RecyclerView list, each with an avatar, a title, a subtitle, a progress
 * bar, a cancel button and a state button, and runs a timed, cancellable processing flow on each
 * row. Pressing the state button in Pending dispatches Skipped. The Skipped bind animates the
 * progress and cancel controls in and then dispatches InProgress stamped with the current time.
 * The InProgress bind derives progress from the elapsed time and animates it to full over four
 * seconds with a countdown. Pressing cancel reverses the transition, dispatching a cancel event
 * when it starts and Pending when it ends. Each holder keeps a single animatorSet that every new
 * transition, and recycling, cancels first.
 */
package app.upload.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.actions.ViewActions
import app.container.AppContainer
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import app.event.OnCancelProcessingStateClick
import app.event.OnRetryProcessingClick
import app.event.OnUpdateProcessingStateClick
import app.event.OpenFullScreenEvent
import app.friends3.Author
import app.friends3.LiteUserModel
import app.list.StableIdItem
import app.locale.TempFilesKt
import app.mediaui.TextFormatter
import app.thread.sync.SyncProgress.Cancelled
import app.thread.sync.SyncProgress.Failed
import app.thread.sync.SyncProgress.InProcess as InProgress
import app.thread.sync.SyncProgress.Pending
import app.thread.sync.SyncProgress.Skipped
import app.thread.sync.SyncProgress.Stale
import app.thread.sync.SyncRepository.SyncStatus.GlobalUserStatus
import app.thread.sync.SyncRepository.SyncStatus.Stopped
import app.ui.base2.DebouncedClickListener
import app.ui.base2.ImpressionEvent
import app.ui.base2.dpToPx
import app.ui.base2.getLayoutInflater
import app.ui.base2.getScreenY
import app.ui.binding2.LottieAvatarBinding2
import com.bumptech.glide.RequestManager
import telvirix.hello.ui.base.customview.MixColoredLottieView
import telvirix.hello.ui.base.customview.SmallTextButton
import kotlin.math.ceil

/**
 * Delegate for Author items only. glide loads avatars, viewActions receives every event the rows
 * raise, and animUndoTipShowListener is handed the row's on-screen Y when the Pending state button
 * is pressed.
 */
class UploadStateAdapter constructor(private val glide: RequestManager, private val viewActions: ViewActions, private val animUndoTipShowListener: (Float) -> Unit) : AbsListItemAdapterDelegate<Author, StableIdItem, UploadStateAdapter.StateViewHolder>() {
    /**
     * Recycling cancels the running transition, so a reused holder cannot later dispatch a state
     * change for the item it no longer shows. It also stops the Lottie animation and any avatar
     * load.
     */
    protected override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as StateViewHolder).clearState()
    }

    /**
     * Any Author matches, whatever its position.
     */
    override fun isForViewType(item: StableIdItem, items: List<StableIdItem>, position: Int): Boolean {
        return item is Author
    }

    /**
     * A payload containing the state marker rebinds only the processing-state views. Any other
     * bind, including one with an empty payload, also reloads the avatar, replaces the overlay
     * listener and reports an impression. The marker string must equal the one supplied when the
     * change is notified.
     */
    override fun onBindViewHolder(item: Author, holder: StateViewHolder, payload: List<Any>) {
        if (payload.any { p1 -> p1 == "payload_user_processing_state" }) {
            holder.bindState(item)
        } else {
            holder.bindItemContent(item)
        }
    }

    /**
     * Inflated with attachToRoot false, because RecyclerView attaches the row itself.
     */
    protected override fun onCreateViewHolder(parent: ViewGroup): StateViewHolder {
        return StateViewHolder(
                LottieAvatarBinding2.inflate(
                        parent.getLayoutInflater(),
                        parent,
                        false
                )
        )
    }

    /**
     * The holder's bind methods and animation methods all share animatorSet, so at most one
     * transition or progress animation runs per row.
     */
    inner class StateViewHolder(val binding: LottieAvatarBinding2) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The running animation, or null when idle. Each animate method cancels the previous one
         * before replacing it. Listeners compare identity with this field, so events from a
         * replaced or cancelled set are ignored.
         */
        private var animatorSet: AnimatorSet?
        fun bindItemContent(item: Author) {
            // Unregistered authors get the text avatar showing their name. Registered authors get
            // the image avatar loaded through glide, together with the clickable overlay.
            binding.textAvatarView.visibility = if (item.isRegistered()) View.GONE else View.VISIBLE
            binding.textAvatarView.text = item.displayName()
            binding.avatarView.visibility = if (item.isRegistered()) View.VISIBLE else View.GONE
            if (item.isRegistered()) {
                glide.load(item.avatarUrl()).into(binding.avatarView)
            }
            binding.titleView.setText(item.displayName())
            binding.titleView.setIconEnabled(item.isIconEnabled())
            binding.overlay.visibility = if (item.isRegistered()) View.VISIBLE else View.GONE
            // The listener is replaced on every full bind, so it captures the item now bound. It
            // opens the full-screen view with a LiteUserModel built from that item.
            binding.overlay.setOnClickListener(DebouncedClickListener(300L, View.OnClickListener {
                if (item.isRegistered()) {
                    viewActions.dispatch(OpenFullScreenEvent(LiteUserModel.from(item)))
                }
            }))
            // A full bind ends with the state bind, so a new or reused holder also gets correct
            // processing views.
            bindState(item)
            // An impression is reported on every full bind, but not on state-only payload binds.
            viewActions.dispatch(ImpressionEvent(bindingAdapterPosition))
        }

        /**
         * Cancelling here triggers the transition listeners' cancel handlers, which clear the
         * field before their end handlers run, so no state event is dispatched.
         */
        fun clearState() {
            if (animatorSet != null) {
                animatorSet!!.cancel()
                animatorSet = null
            }
            binding.cancelButton.stopAnimation()
            binding.avatarView.cancelLoads()
        }

        /**
         * Every branch sets alpha, rotation, scale and progress explicitly, because a reused
         * holder or an interrupted animation can leave them at intermediate values.
         */
        fun bindState(item: Author) {
            val binding: LottieAvatarBinding2 = this.binding
            // Pending is the idle row: handle subtitle, hidden progress bar and cancel button, and
            // an active state button.
            if (item.processingState() is Pending) {
                if (animatorSet != null) {
                    animatorSet!!.cancel()
                    animatorSet = null
                }
                binding.titleView.getTextView().setSecondaryColorPercent(0f)
                binding.subtitleTextView.setSecondaryColorPercent(0f)
                // Uses the formatted handle, falls back to item.subtitle() when the formatter
                // returns null, and hides the view when the text is null or empty.
                val text: CharSequence? = TextFormatter.instance.formatHandle(AppContainer.appComponent.resourceProvider, item.handle(), item.handleSource()) ?: item.subtitle()
                binding.subtitleTextView.visibility = if (!text.isNullOrEmpty()) View.VISIBLE else View.GONE
                binding.subtitleTextView.setText(text)
                // The progress bar and cancel button go to the rest pose (hidden, 0°, scale 1),
                // which is also the pose animateFromCancel ends in.
                binding.progressBar.setAlpha(0f)
                binding.progressBar.setProgress(0)
                binding.cancelButton.setSecondaryColorPercent(0f)
                binding.cancelButton.setImageResource(R.drawable.ic_cancel_processing)
                binding.cancelButton.setClickable(false)
                binding.cancelButton.setAlpha(0f)
                binding.cancelButton.setRotation(0.0f)
                binding.cancelButton.setScaleX(1.0f)
                binding.cancelButton.setScaleY(1.0f)
                binding.stateButton.setVisibility(if (item.isStateButtonVisible()) View.VISIBLE else View.GONE)
                binding.stateButton.setAlpha(1.0f)
                binding.stateButton.setText(if (item.isRegistered()) R.string.state_button_registered else R.string.state_button_unregistered)
                binding.stateButton.setState(SmallTextButton.STYLE_FILLED)
                binding.stateButton.setEnabled(true)
                // Reports the row's screen Y, then dispatches Skipped. Registered authors carry
                // GlobalUserStatus of their global status; others carry Stopped.
                binding.stateButton.setOnClickListener(DebouncedClickListener(300L, View.OnClickListener {
                    animUndoTipShowListener.invoke(itemView.getScreenY().toFloat())
                    viewActions.dispatch(OnUpdateProcessingStateClick(
                            item.userId(),
                            if (item.isRegistered()) GlobalUserStatus(item.globalStatus()) else Stopped,
                            Skipped
                    ))
                }))
            } else if (item.processingState() is Skipped) {
                // Skipped draws the same rest pose as Pending, then animateToCancel runs a 300 ms
                // transition whose end dispatches InProgress. The new state then arrives as a
                // payload rebind.
                binding.titleView.getTextView().setSecondaryColorPercent(0f)
                binding.subtitleTextView.setSecondaryColorPercent(0f)
                val text: CharSequence? = TextFormatter.instance.formatHandle(AppContainer.appComponent.resourceProvider, item.handle(), item.handleSource()) ?: item.subtitle()
                binding.subtitleTextView.visibility = if (!text.isNullOrEmpty()) View.VISIBLE else View.GONE
                binding.subtitleTextView.setText(text)
                binding.progressBar.setAlpha(0f)
                binding.progressBar.setProgress(0)
                binding.cancelButton.setSecondaryColorPercent(0f)
                binding.cancelButton.setImageResource(R.drawable.ic_cancel_processing)
                binding.cancelButton.setClickable(false)
                binding.cancelButton.setAlpha(0f)
                binding.cancelButton.setRotation(0.0f)
                binding.cancelButton.setScaleX(1.0f)
                binding.cancelButton.setScaleY(1.0f)
                binding.stateButton.setAlpha(1.0f)
                binding.stateButton.setText(if (item.isRegistered()) R.string.state_button_registered else R.string.state_button_unregistered)
                binding.stateButton.setState(SmallTextButton.STYLE_FILLED)
                // Stays disabled so the button cannot be pressed during the transition.
                binding.stateButton.setEnabled(false)
                animateToCancel(binding, item)
            } else if (item.processingState() is InProgress) {
                // Progress runs 0..360 over 4000 ms, i.e. 90 units per second. For example, 1000
                // ms elapsed gives 90. At 0 ms the value clamps up to 18, so the bar starts
                // visibly filled. At 5000 ms, 450 clamps down to 360.
                val progressTime: Long = Math.max(18L, Math.min(360L, (System.currentTimeMillis() - (item.processingState() as InProgress).startTime) * 360L / 4000L))
                val progressAngle: Int = progressTime.toInt()
                // The colour mix of the title, subtitle and cancel button follows the fill edge,
                // located from the bar's width and x. The title also passes its own x.
                binding.titleView.getTextView().updatePercentFromScroll(progressAngle, binding.progressBar.getWidth(), binding.progressBar.getX(), 360, binding.titleView.getX())
                binding.subtitleTextView.updatePercentFromScroll(progressAngle, binding.progressBar.getWidth(), binding.progressBar.getX(), 360)
                // Seconds left is ceil((360 - p) / 90), at least 1. With p = 90 that is 3; with p
                // = 300, ceil(0.67) = 1; with p = 360 the result 0 is shown as 1.
                binding.subtitleTextView.setText(binding.root.getContext().getString(R.string.seconds_left, Math.max(1, ceil(((360L - progressTime) / 90f).toDouble()).toInt())))
                binding.subtitleTextView.setVisibility(View.VISIBLE)
                binding.cancelButton.updatePercentFromScroll(progressAngle, binding.progressBar.getWidth(), binding.progressBar.getX(), 360)
                // With staticFrame true, the extension sets a still frame without the mixed-colour
                // animation.
                binding.cancelButton.setAnimationRes(R.drawable.ic_cancel_processing, staticFrame = true)
                binding.cancelButton.setAlpha(1.0f)
                // -45° and 1.4× scale are the end pose of animateToCancel, so the rebind after
                // that transition causes no jump.
                binding.cancelButton.setRotation(-45.0f)
                binding.cancelButton.setScaleX(1.4f)
                binding.cancelButton.setScaleY(1.4f)
                // The cancel button reverses the flow through animateFromCancel.
                binding.cancelButton.setOnClickListener(DebouncedClickListener(300L, View.OnClickListener {
                    animateFromCancel(binding, item)
                }))
                binding.stateButton.setAlpha(0f)
                binding.stateButton.setText(if (item.isRegistered()) R.string.state_button_registered else R.string.state_button_unregistered)
                binding.stateButton.setState(SmallTextButton.STYLE_FILLED)
                // The progress drawable is cast to LayerDrawable and layer 1 is tinted, so it
                // needs at least two layers or the cast or index fails.
                binding.stateButton.setEnabled(false)
                (binding.progressBar.getProgressDrawable() as LayerDrawable).getDrawable(1).setTint(ContextCompat.getColor(binding.root.getContext(), R.color.processing_progress))
                binding.progressBar.setAlpha(1.0f)
                binding.progressBar.setProgress(progressAngle)
                // Continues from the elapsed-based value, so a rebind partway through resumes in
                // place instead of restarting.
                animateProgress(binding, progressAngle)
            } else if (item.processingState() is Cancelled) {
                // Cancelled stops any transition, fills the bar and colour mix to 360, and plays
                // the processing_cancelled Lottie once on a non-clickable cancel button.
                if (animatorSet != null) {
                    animatorSet!!.cancel()
                    animatorSet = null
                }
                binding.titleView.getTextView().setSecondaryColorPercent(360f)
                binding.subtitleTextView.setSecondaryColorPercent(360f)
                binding.subtitleTextView.setVisibility(View.VISIBLE)
                // A user id of -2 selects the alternate cancelled subtitle.
                binding.subtitleTextView.setText(
                        if (item.userId() == -2L) binding.root.getContext().getText(R.string.cancelled_subtitle_alt) else binding.root.getContext().getText(R.string.cancelled_subtitle)
                )
                (binding.progressBar.getProgressDrawable() as LayerDrawable).getDrawable(1).setTint(ContextCompat.getColor(binding.root.getContext(), R.color.processing_progress))
                binding.progressBar.setAlpha(1.0f)
                binding.progressBar.setProgress(360)
                binding.stateButton.setAlpha(0f)
                binding.stateButton.setClickable(false)
                binding.cancelButton.setSecondaryColorPercent(360f)
                binding.cancelButton.stopAnimation()
                // The drawable is 32 dp square in pixels and built from the raw resource, with a
                // path from a new temp file passed to fromRes.
                val size: Int = binding.root.getContext().dpToPx(32f)
                // Auto-repeat is off, so the cancelled animation plays once and stops on its last
                // frame.
                binding.cancelButton.setAutoRepeat(false)
                binding.cancelButton.setLottieDrawable(com.aghajari.rlottie.AXrLottieDrawable.fromRes(
                        binding.root.getContext(),
                        R.raw.processing_cancelled,
                        TempFilesKt.createTempFile2(binding.root.getContext()).getAbsolutePath()
                )
                        .setSize(size, size).build())
                binding.cancelButton.playAnimation()
                binding.cancelButton.setClickable(false)
                binding.cancelButton.setAlpha(1.0f)
                binding.cancelButton.setRotation(0.0f)
                binding.cancelButton.setScaleX(1.0f)
                binding.cancelButton.setScaleY(1.0f)
            } else if (item.processingState() is Failed) {
                // Failed returns to the rest pose with the failed icon set on the hidden cancel
                // button. It shows a muted retry button that is enabled and clickable only for
                // registered authors; pressing it dispatches OnRetryProcessingClick with the whole
                // item.
                if (animatorSet != null) {
                    animatorSet!!.cancel()
                    animatorSet = null
                }
                binding.titleView.getTextView().setSecondaryColorPercent(0f)
                binding.subtitleTextView.setSecondaryColorPercent(0f)
                val text: CharSequence? = TextFormatter.instance.formatHandle(AppContainer.appComponent.resourceProvider, item.handle(), item.handleSource()) ?: item.subtitle()
                binding.subtitleTextView.visibility = if (!text.isNullOrEmpty()) View.VISIBLE else View.GONE
                binding.subtitleTextView.setText(text)
                binding.progressBar.setAlpha(0f)
                binding.progressBar.setProgress(0)
                binding.cancelButton.setSecondaryColorPercent(0f)
                binding.cancelButton.setAnimationRes(R.drawable.ic_processing_failed, true)
                binding.cancelButton.setClickable(false)
                binding.cancelButton.setAlpha(0f)
                binding.cancelButton.setRotation(0.0f)
                binding.cancelButton.setScaleX(1.0f)
                binding.cancelButton.setScaleY(1.0f)
                binding.stateButton.setAlpha(1.0f)
                binding.stateButton.setClickable(item.isRegistered())
                binding.stateButton.setText(if (item.isRegistered()) R.string.retry_registered else R.string.retry_unregistered)
                binding.stateButton.setState(SmallTextButton.STYLE_MUTED)
                binding.stateButton.setEnabled(item.isRegistered())
                binding.stateButton.setOnClickListener(DebouncedClickListener(300L, View.OnClickListener {
                    viewActions.dispatch(OnRetryProcessingClick(item))
                }))
            } else if (item.processingState() is Stale) {
                // Stale holds the in-progress pose without animating: the bar is full, tinted
                // processing_stale, and the colour mix is at 360. The cancel button can still
                // reverse the flow through animateFromCancel.
                if (animatorSet != null) {
                    animatorSet!!.cancel()
                    animatorSet = null
                }
                binding.titleView.getTextView().setSecondaryColorPercent(360f)
                binding.subtitleTextView.setSecondaryColorPercent(360f)
                binding.subtitleTextView.setVisibility(View.VISIBLE)
                binding.subtitleTextView.setText(
                        if (item.isRegistered()) binding.root.getContext().getText(R.string.stale_subtitle_registered) else binding.root.getContext().getText(R.string.stale_subtitle_unregistered)
                )
                binding.cancelButton.setSecondaryColorPercent(360f)
                binding.cancelButton.setAnimationRes(R.drawable.ic_cancel_processing, true)
                binding.cancelButton.setAlpha(1.0f)
                binding.cancelButton.setRotation(-45.0f)
                binding.cancelButton.setScaleX(1.4f)
                binding.cancelButton.setScaleY(1.4f)
                binding.cancelButton.setOnClickListener(DebouncedClickListener(300L, View.OnClickListener {
                    animateFromCancel(binding, item)
                }))
                binding.stateButton.setAlpha(0f)
                binding.stateButton.setEnabled(false)
                (binding.progressBar.getProgressDrawable() as LayerDrawable).getDrawable(1).setTint(ContextCompat.getColor(binding.root.getContext(), R.color.processing_stale))
                binding.progressBar.setAlpha(1.0f)
                binding.progressBar.setProgress(360)
            } else {
                // Any other processing state throws, so a new state needs its own branch here.
                throw IllegalArgumentException("Unacceptable state: " + item.processingState())
            }
        }

        /**
         * Animates the bound progress from its current value up to 100 %.
         */
        private fun animateProgress(binding: LottieAvatarBinding2, initialProgress: Int) {
            // Only onAnimationEnd is overridden here. A cancel still reaches it, and by then the
            // field has already been cleared or replaced by the caller.
            if (animatorSet != null) {
                animatorSet!!.cancel()
                animatorSet = null
            }
            animatorSet = AnimatorSet()
            animatorSet!!.setInterpolator(LinearInterpolator())
            val progressAnimate: ValueAnimator = ObjectAnimator.ofInt(binding.progressBar, "progress", initialProgress, 360)
            // The duration covers only the remaining units at 4000/360 ms each. Starting at 90
            // gives 270 × 4000 / 360 = 3000 ms; starting at 18 gives 3800 ms; starting at 0 gives
            // the full 4000 ms. The linear interpolator keeps the rate at 90 units per second,
            // matching the countdown text.
            progressAnimate.setDuration(if (initialProgress != 0) (360 - initialProgress) * 4000L / 360 else 4000L)
            progressAnimate.addUpdateListener { animation ->
                onProgressUpdate(binding, animation)
            }
            animatorSet!!.playTogether(progressAnimate)
            animatorSet!!.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The identity check stops a replaced set's end from nulling the newer set.
                    if (animation === animatorSet) {
                        animatorSet = null
                    }
                }
            })
            animatorSet!!.start()
        }

        /**
         * On each frame the animated value drives the same colour mix and countdown that bindState
         * sets for InProgress.
         */
        private fun onProgressUpdate(binding: LottieAvatarBinding2, animation: ValueAnimator) {
            binding.cancelButton.updatePercentFromScroll(animation.getAnimatedValue() as Int, binding.progressBar.getWidth(), binding.progressBar.getX(), 360)
            binding.titleView.getTextView().updatePercentFromScroll(animation.getAnimatedValue() as Int, binding.progressBar.getWidth(), binding.progressBar.getX(), 360, binding.titleView.getX())
            binding.subtitleTextView.updatePercentFromScroll(animation.getAnimatedValue() as Int, binding.progressBar.getWidth(), binding.progressBar.getX(), 360)
            binding.subtitleTextView.setText(binding.root.getContext().getString(R.string.seconds_left, Math.max(1, ceil(((360 - animation.getAnimatedValue() as Int) / 90f).toDouble()).toInt())))
        }

        /* Hides the progress and cancel controls, then returns the item to the pending state. */
        private fun animateFromCancel(binding: LottieAvatarBinding2, item: Author) {
            // Any running progress animation is cancelled first, so the bar stops where it is
            // before fading out.
            if (animatorSet != null) {
                animatorSet!!.cancel()
                animatorSet = null
            }
            animatorSet = AnimatorSet()
            animatorSet!!.setInterpolator(LinearInterpolator())
            // For 300 ms the bar and cancel button fade out and the state button fades in, while
            // the cancel button rotates back to 0° and scales back to 1.
            animatorSet!!.playTogether(
                    *arrayOf(
                            ObjectAnimator.ofFloat(binding.progressBar, View.ALPHA, 0f).setDuration(300),
                            ObjectAnimator.ofFloat(binding.cancelButton, View.ALPHA, 0f).setDuration(300),
                            ObjectAnimator.ofFloat(binding.stateButton, View.ALPHA, 1f).setDuration(300),
                            ObjectAnimator.ofFloat(binding.cancelButton, View.ROTATION, 0f).setDuration(300),
                            ObjectAnimator.ofFloat(binding.cancelButton, View.SCALE_X, 1f).setDuration(300),
                            ObjectAnimator.ofFloat(binding.cancelButton, View.SCALE_Y, 1f).setDuration(300)
                    )
            )
            animatorSet!!.addListener(object : AnimatorListenerAdapter() {
                // Clearing the field here means the end callback, which Android calls after a
                // cancel, fails the identity check. An interrupted reverse therefore never
                // dispatches Pending.
                override fun onAnimationCancel(animation: Animator) {
                    if (animation === animatorSet) {
                        animatorSet = null
                    }
                }

                // The cancel event goes out as soon as the transition starts, and the colour mix
                // resets at once. Registered authors send GlobalUserStatus() without the item's
                // global status.
                override fun onAnimationStart(animation: Animator) {
                    binding.titleView.getTextView().setSecondaryColorPercent(0f)
                    binding.subtitleTextView.setSecondaryColorPercent(0f)
                    viewActions.dispatch(OnCancelProcessingStateClick(
                            item.userId(),
                            if (item.isRegistered()) GlobalUserStatus() else Stopped
                    ))
                }

                // Only a completed reverse dispatches Pending, whose rebind lands in the Pending
                // branch already in the rest pose.
                override fun onAnimationEnd(animation: Animator) {
                    if (animation === animatorSet) {
                        viewActions.dispatch(OnUpdateProcessingStateClick(
                                item.userId(),
                                if (item.isRegistered()) GlobalUserStatus(item.globalStatus()) else Stopped,
                                Pending
                        ))
                        animatorSet = null
                    }
                }
            })
            animatorSet!!.start()
        }

        /* Shows the progress and cancel controls, then moves the item to the in-progress state. */
        private fun animateToCancel(binding: LottieAvatarBinding2, item: Author) {
            // This mirrors animateFromCancel with opposite targets, including the same cancel and
            // end identity checks.
            if (animatorSet != null) {
                animatorSet!!.cancel()
                animatorSet = null
            }
            animatorSet = AnimatorSet()
            animatorSet!!.setInterpolator(LinearInterpolator())
            // The transition ends at bar and cancel alpha 1, state alpha 0, -45° and 1.4× scale,
            // which is the pose the InProgress branch sets on rebind.
            animatorSet!!.playTogether(
                    *arrayOf(
                            ObjectAnimator.ofFloat(binding.progressBar, View.ALPHA, 1f).setDuration(300),
                            ObjectAnimator.ofFloat(binding.cancelButton, View.ALPHA, 1f).setDuration(300),
                            ObjectAnimator.ofFloat(binding.stateButton, View.ALPHA, 0f).setDuration(300),
                            ObjectAnimator.ofFloat(binding.cancelButton, View.ROTATION, -45f).setDuration(300),
                            ObjectAnimator.ofFloat<View>(binding.cancelButton, View.SCALE_X, 1.4f).setDuration(300),
                            ObjectAnimator.ofFloat<View>(binding.cancelButton, View.SCALE_Y, 1.4f).setDuration(300)
                    )
            )
            animatorSet!!.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    if (animation === animatorSet) {
                        animatorSet = null
                    }
                }

                // A completed transition dispatches InProgress stamped now. The following bind
                // therefore sees about 0 ms elapsed, clamps to 18 and animates the remaining 3800
                // ms.
                override fun onAnimationEnd(animation: Animator) {
                    if (animation === animatorSet) {
                        viewActions.dispatch(OnUpdateProcessingStateClick(
                                item.userId(),
                                if (item.isRegistered()) GlobalUserStatus(item.globalStatus()) else Stopped,
                                InProgress(System.currentTimeMillis())
                        ))
                        animatorSet = null
                    }
                }
            })
            animatorSet!!.start()
        }

        /**
         * The field is declared without an initializer, so it starts as null here.
         */
        init {
            animatorSet = null
        }
    }

    companion object
}

/** The cancel button's image: a still frame, or one that animates with the mixed colours. */
private fun MixColoredLottieView.setAnimationRes(res: Int, staticFrame: Boolean) = setImageResourceMixed(res, staticFrame, !staticFrame)
