/*
 * Shows a short-lived banner inside the current activity's window for an incoming push
 * notification, unless it is a message for the conversation already open. show() takes the
 * activity stored by setActivity, removes any earlier banner, may play a category sound, fills an
 * inflated layout and attaches it to the decor view's root. Only one banner exists at a time,
 * because bannerView and handler are shared by show and removeBanner. removeBanner runs on the
 * ten-second timeout, a swipe-away or a tap. setActivity must be called before show; otherwise
 * show returns without doing anything.
 */
package app.injection

import android.app.Activity
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import app.remote.FeedService
import app.sticker.StickersRepository
import app.ui.base2.DebouncedClickListener
import app.ui.base2.SwipeDismissTouchListener
import app.ui.base2.animateBottomMargin
import app.ui.base2.dpToPx
import app.ui.base2.getStatusBarHeight
import analytics.ActivityAnalytics
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import telvirix.hello.TrueApplication
import telvirix.hello.core.model.feed.ReactionFeedItemModel
import telvirix.hello.core.model.notification.NotificationType
import telvirix.hello.core.model.notification.PushNotificationModel
import telvirix.hello.ui.base.customview.AvatarView
import telvirix.hello.ui.messenger.conversation.ConversationStateStore
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import res.R

class InAppNotificationPresenter(
        private val conversationScreenStateProvider: ConversationStateStore,
        private val notificationAppRouter: PushNotificationHandler,
        private val containerApi: FeedService,
        private val stickersRepository: StickersRepository,
        private val activityAnalytics: ActivityAnalytics
) {

    companion object

    /**
     * Held weakly so a destroyed activity can still be garbage collected; once it has been
     * collected, show returns early and displays nothing.
     */
    private var activityRef: WeakReference<Activity>? = null
    /**
     * The banner currently attached, or null; removeBanner reads its parent to detach it.
     */
    private var bannerView: View? = null
    /**
     * Holds the pending auto-dismiss callback; it is replaced on each show and cleared by
     * removeBanner.
     */
    private var handler: Handler? = null

    fun setActivity(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    fun show(notification: PushNotificationModel) {
        val activityObjectId = notification.targetObjectId

        // A new message for the conversation already on screen is suppressed; other types, and
        // messages without a target id, always go on to be shown.
        if (notification.type == NotificationType.MESSAGE_ADDED && activityObjectId != null && conversationScreenStateProvider.isActiveConversationId(activityObjectId)) {
            return
        }

        val activity = activityRef?.get() ?: return
        // Clears any previous banner and its timer before the new one is built, so at most one is
        // on screen.
        removeBanner()
        val decorView = activity.window.decorView.rootView
        // If the root view is not a ViewGroup there is nowhere to attach the banner, so nothing is
        // shown.
        val root = decorView as? ViewGroup ?: return

        try {
            val audioManager: AudioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Sound plays only in normal ringer mode, so silent and vibrate modes stay quiet; an
            // IllegalStateException from this check is swallowed so the banner still appears.
            if (audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL) {
                playSound(notification, activity)
            }
        } catch (e: IllegalStateException) {

        }

        val view = createBannerView(notification, activity)
        // The spacer takes the status bar height, so the banner's content starts below the status
        // bar even though it is attached to the full-screen decor root.
        view.findViewById<Space>(R.id.spaceStatusBarHeight)!!.apply {
            layoutParams.height = activity.getStatusBarHeight()
            requestLayout()
        }

        view.findViewById<AvatarView>(R.id.ivUserIcon)!!.loadUrl(notification.avatar)

        view.findViewById<TextView>(R.id.tvUserName)!!.text = notification.title
        view.findViewById<TextView>(R.id.tvMessage)!!.text = notification.content

        if (notification.image != null) {
            val imageView = view.findViewById<ImageView>(R.id.ivMessagePreview)!!
            imageView.visibility = View.VISIBLE
            // The preview's layout height times the notification's ratio, which defaults to 1.0,
            // is passed to animateBottomMargin; for example, a 200 px preview with ratio 0.5 gives
            // 100.
            val height = imageView.layoutParams.height.toDouble()
            val ratio = notification.ratio ?: 1.0
            imageView.animateBottomMargin(((height * ratio).toInt()))
            Glide
                    .with(imageView)
                    .load(notification.image)
                    .transform(CenterCrop(), RoundedCorners(view.context.dpToPx(10f)))
                    .into(imageView)
        }

        if (notification.type == NotificationType.CONTENT_REACTION) {
            // For reactions the sticker icon is looked up off the main thread while the banner is
            // already showing, and the ImageView is set back on Main. Any failure, including a
            // feed item that is not a ReactionFeedItemModel, is only logged.
            TrueApplication.applicationScope.launch(Dispatchers.Default) {
                try {
                    if (activityObjectId == null) return@launch
                    val feedItemModel = containerApi.getContentByGuid(activityObjectId) as ReactionFeedItemModel

                    val sticker = stickersRepository.findByEmoji(feedItemModel.content.emoji)

                    if (sticker != null) {
                        withContext(Dispatchers.Main) {
                            view.findViewById<ImageView>(R.id.ivNotificationAttachment)!!.setImageResource(sticker.iconId)
                        }
                    }
                } catch (e: Exception) {
                    Logger.error(e)
                }
            }
        }

        // Layout params are set after addView and replace whatever the root assigned, so the
        // banner spans the full width and wraps its height.
        root.addView(view)
        view.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        bannerView = view

        // Auto-dismiss after 10000 ms; removeBanner cancels this callback if the banner is removed
        // earlier.
        handler = Handler()
        handler!!.postDelayed({ removeBanner() }, 10000)
    }

    private fun createBannerView(notification: PushNotificationModel, activity: Activity): View {
        val notificationView = activity.layoutInflater.inflate(R.layout.view_notification_banner, null, false)
        // canSwipe accepts any token, and a completed swipe removes the banner through the same
        // path as the timeout.
        notificationView.setOnTouchListener(SwipeDismissTouchListener(notificationView, Any(), object : SwipeDismissTouchListener.SwipeCallback {
            override fun canSwipe(token: Any): Boolean = true

            override fun onDismiss(view: View, token: Any) {
                removeBanner()
            }
        }))
        // A tap logs analytics with the notification type's value, then hands the notification to
        // the router as an in-app click, then removes the banner.
        notificationView.setOnClickListener(DebouncedClickListener {
            activityAnalytics.clickNotificationItem(notification.type.value, "In_app_notifications")
            notificationAppRouter.handleNotification(notification, sourceScreen = "In_app_notification_click")
            removeBanner()
        })

        return notificationView
    }

    private fun playSound(notification: PushNotificationModel, context: Context) {
        // The first NotificationCategory whose types include this notification's type supplies the
        // raw sound resource, which is addressed through an android.resource URI built from the
        // package name and the resource id.
        try {
            // falls back to the default sound when no category covers this type
            val sound = NotificationCategory.values()
                    .firstOrNull { it.notificationTypes.contains(notification.type) }?.notificationSound ?: R.raw.default_notification

            val soundUri = Uri.parse("android.resource://${context.applicationContext.packageName}/${sound}")
            val audioAttributes = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()

            // The player releases itself when playback completes, so no reference is kept. If
            // create returns null, the next call throws, and the catch below only logs it.
            val mediaPlayer = MediaPlayer.create(context, soundUri)
            mediaPlayer.setAudioAttributes(audioAttributes)
            mediaPlayer.setOnCompletionListener { it.release() }
            mediaPlayer.start()
        } catch (e: Exception) {
            Logger.log("Sound file from server not valid")
        }
    }

    private fun removeBanner() {
        // Does nothing when no banner is attached, so a second call from the timeout, a swipe or a
        // tap has no effect.
        if (bannerView != null) {
            handler?.removeCallbacksAndMessages(null)
            handler = null
            val parent = bannerView!!.parent as ViewGroup
            parent.removeView(bannerView)
            bannerView = null
        }
    }
}
