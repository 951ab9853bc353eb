/*
 * Plays a timed onboarding card for an invitation. A delayed post starts five AnimatorSets on one
 * shared timeline: they fade and slide the icon, title, label, caption, badge and subtitle while
 * the thumbnail widens. When the badge and subtitle set ends, stage moves from 1 to 2 and is
 * reported to the tracker. When the exit set ends, animationDone is set and the onProgressEnd
 * callback is launched. The tracker also records each stage opening and, if the screen stops
 * before the sequence finishes, the stage and seconds spent.
 */
package app.invitation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseScreenFragment
import app.container.AppContainer
import app.ui.binding2.ContentCardBinding
import telvirix.hello.core.model.auth.AuthorizedInvitationModel
import telvirix.hello.core.ui.navigation.OnBackPressable
import kotlinx.coroutines.launch
import app.di3.StringRes
import app.ui.base2.dpToPx

class InvitationFragment : BaseScreenFragment(), OnBackPressable {
  
  /**
   * Defaults to a no-op, so finishing the sequence does nothing unless newInstance supplied a
   * callback.
   */
  private var onProgressEnd: suspend () -> Unit = {}
  private val tracker = AppContainer.appComponent.onboardingAnalytics
  private var invitationModel: AuthorizedInvitationModel? = null
  private lateinit var binding: ContentCardBinding
  /**
   * Starts at 1 and only becomes 2 when the badge and subtitle set ends; both tracker calls
   * receive it.
   */
  private var stage = 1
  /**
   * Set only by the exit set's end listener; once true, onResume relaunches the callback and
   * onStop no longer logs a leave.
   */
  private var animationDone = false
  private var startTime = 0L
  /**
   * Every set started in onViewCreated is added here so onDestroyView can reach them all.
   */
  private val animators = mutableListOf<Animator>()
  private val timeScale = 1f
  
  /**
   * Multiplies each duration and delay by timeScale and truncates; at 1f scale(4100) is 4100, at
   * 0.5f it would be 2050.
   */
  private fun scale(duration: Long) = (duration * timeScale).toLong()
  
  fun setAnimationDone(health: Boolean) {
    this.animationDone = health
  }
  
  /**
   * Returns true on every call, whatever the animation's progress.
   */
  override fun onBackPressed(): Boolean {
    return true
  }
  
  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // The !! throws if the view is inflated without a parent container.
    binding = ContentCardBinding.inflate(inflater, container!!, false)
    return binding.root
  }
  
  override fun onResume() {
    super.onResume()
    // Fires on each resume after the sequence has completed, independently of the exit set's own
    // launch.
    if (animationDone) {
      lifecycleScope.launch { onProgressEnd() }
    }
  }
  
  override fun onStop() {
    // Whole seconds since onViewCreated; 12500 ms elapsed gives 12.
    if (!animationDone) tracker.logUserEdScreenLeave(stage, ((System.currentTimeMillis() - startTime) / 1000).toInt())
    super.onStop()
  }
  
  override fun onDestroyView() {
    // Cancelling also stops sets still waiting out their long start delays, so none of them touch
    // a destroyed binding.
    animators.forEach {
      it.removeAllListeners()
      it.cancel()
    }
    animators.clear()
    super.onDestroyView()
  }
  
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Logs the opening of the current stage and starts the clock that onStop measures against.
    tracker.openUserEdScreen(stage)
    startTime = System.currentTimeMillis()
    // With a null invitation the label and caption keep whatever text the layout gives them.
    invitationModel?.let { invitation ->
      binding.label.text = getString(StringRes.invitation_title, invitation.sender.shortFirstName(false))
      binding.caption.setText(StringRes.invitation_caption)
    }
    // Widths used as slide distances are read when this delayed action runs, not when
    // onViewCreated is called.
    postActionDelayed({
      // Icon and title fade in over 0–400 ms, then slide left by their own width and fade out
      // between 4100 and 4900 ms.
      AnimatorSet().also { animators.add(it) }.apply {
        playTogether(
          ObjectAnimator.ofFloat(binding.icon, View.ALPHA, 0f, 1f).apply { duration = scale(300L) },
          ObjectAnimator.ofFloat(binding.title, View.ALPHA, 0f, 1f).apply {
            duration = scale(300L)
            startDelay = scale(100L)
          },
          
          ObjectAnimator.ofFloat(binding.icon, View.TRANSLATION_X, 0f, -binding.icon.width.toFloat()).apply {
            duration = scale(700L)
            startDelay = scale(4100L)
          },
          ObjectAnimator.ofFloat(binding.icon, View.ALPHA, 1f, 0f).apply {
            duration = scale(600L)
            startDelay = scale(4100L)
          },
          ObjectAnimator.ofFloat(binding.title, View.ALPHA, 1f, 0f).apply {
            duration = scale(600L)
            startDelay = scale(4100L)
          },
          ObjectAnimator.ofFloat(binding.title, View.TRANSLATION_X, 0f, -binding.title.width.toFloat()).apply {
            duration = scale(700L)
            startDelay = scale(4200L)
          }
        )
        start()
      }
      
      // The thumbnail grows from 30 dp to 236 dp between 200 and 9200 ms, easing in and out.
      AnimatorSet().also { animators.add(it) }.apply {
        play(
          ValueAnimator.ofInt(dpToPx(30f), dpToPx(236f)).apply {
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { applyAnimatedWidth(binding, it) }
          }
        )
        startDelay = scale(200L)
        duration = scale(9000L)
        start()
      }
      
      // The container and label appear first. At 10200 ms the label fades out while the caption
      // fades in.
      AnimatorSet().also { animators.add(it) }.apply {
        playTogether(
          ObjectAnimator.ofFloat(binding.container, View.ALPHA, 0f, 1f).apply {
            duration = scale(200L)
          },
          
          ObjectAnimator.ofFloat(binding.label, View.ALPHA, 0f, 1f).apply {
            duration = scale(200L)
            startDelay = scale(100L)
          },
          
          ObjectAnimator.ofFloat(binding.label, View.ALPHA, 1f, 0f).apply {
            duration = scale(200L)
            startDelay = scale(10200L)
          },
          ObjectAnimator.ofFloat(binding.caption, View.ALPHA, 0f, 1f).apply {
            duration = scale(200L)
            startDelay = scale(10200L)
          }
        )
        start()
      }
      
      AnimatorSet().also { animators.add(it) }.apply {
        // Presetting the offsets keeps both views shifted right during the 4900 ms start delay
        // rather than visible at rest.
        binding.badge.translationX = binding.badge.width.toFloat()
        binding.subtitle.translationX = binding.subtitle.width.toFloat()
        playTogether(
          ObjectAnimator.ofFloat(binding.badge, View.TRANSLATION_X, binding.badge.width.toFloat(), 0f).apply {
            duration = scale(600L)
          },
          ObjectAnimator.ofFloat(binding.badge, View.ALPHA, 0f, 1f).apply {
            duration = scale(600L)
          },
          ObjectAnimator.ofFloat(binding.subtitle, View.TRANSLATION_X, binding.subtitle.width.toFloat(), 0f).apply {
            duration = scale(600L)
            startDelay = scale(0L + 100L)
          },
          ObjectAnimator.ofFloat(binding.subtitle, View.ALPHA, 0f, 1f).apply {
            duration = scale(600L)
            startDelay = scale(0L + 100L)
          }
        )
        startDelay = scale(4900L)
        addListener(object : Animator.AnimatorListener {
          override fun onAnimationRepeat(animation: Animator) {}
          override fun onAnimationCancel(animation: Animator) {}
          override fun onAnimationStart(animation: Animator) {}
          
          // Fires at 4900 + 100 + 600 = 5600 ms. Android also calls it after cancel(), but
          // onDestroyView removes the listeners before cancelling.
          override fun onAnimationEnd(animation: Animator) {
            stage = 2
            tracker.openUserEdScreen(stage)
          }
        })
        start()
      }
      
      AnimatorSet().also { animators.add(it) }.apply {
        playTogether(
          ObjectAnimator.ofFloat(binding.badge, View.ALPHA, 1f, 0f).apply {
            duration = scale(400L)
          },
          ObjectAnimator.ofFloat(binding.subtitle, View.ALPHA, 1f, 0f).apply {
            duration = scale(400L)
            startDelay = scale(0L + 100L)
          },
          ObjectAnimator.ofFloat(binding.container, View.ALPHA, 1f, 0f).apply {
            duration = scale(200L)
            startDelay = scale(300L)
          },
          ObjectAnimator.ofFloat(binding.caption, View.ALPHA, 1f, 0f).apply {
            duration = scale(200L)
            startDelay = scale(400L)
          }
        )
        // The last child ends at 11900 + 400 + 200 = 12500 ms, which is when onAnimationEnd runs.
        startDelay = scale(11900L)
        addListener(object : Animator.AnimatorListener {
          override fun onAnimationRepeat(animation: Animator) {}
          override fun onAnimationCancel(animation: Animator) {}
          override fun onAnimationStart(animation: Animator) {}
          
          override fun onAnimationEnd(animation: Animator) {
            setAnimationDone(true)
            lifecycleScope.launch { onProgressEnd() }
          }
        })
        start()
      }
    }, scale(100L))
  }
  
  private fun applyAnimatedWidth(binding: ContentCardBinding, it: ValueAnimator) {
    // The value is an Int because the animator was built with ofInt. Assigning layoutParams back
    // makes the new width take effect.
    it.animatedValue.let {
      val layoutParams = binding.thumbnail.layoutParams
      layoutParams.width = it as Int
      binding.thumbnail.layoutParams = layoutParams
    }
  }
  
  override fun createTopMarginViews(root: View): Array<out View?> {
    // Gives the base class binding.spacer as the only view for its top-margin handling.
    return arrayOf(binding.spacer)
  }
  
  companion object Factory {
    /**
     * Sets the invitation and callback directly as fields on the new instance, not through
     * fragment arguments.
     */
    fun newInstance(
      invitation: AuthorizedInvitationModel?,
      onProgressEnd: suspend () -> Unit
    ) = InvitationFragment().apply {
      this.invitationModel = invitation
      this.onProgressEnd = onProgressEnd
    }
  }
}
