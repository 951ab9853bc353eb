/*
 * Posts system notifications for push payloads, using one notification channel per
 * NotificationCategory. Constructing the helper registers any missing channels, each with the
 * category's ordinal as its id, its name and optional description strings, a badge light colour
 * and its own sound. showNotification builds a tap intent aimed at the activity currently hosting
 * the router. It then loads the image or avatar in the supplied coroutine scope and posts the
 * notification once a bitmap is ready, or without one if loading yields nothing.
 */
package app.injection

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.media.AudioAttributes
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import telvirix.hello.core.model.notification.PushNotificationModel
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.ui.base.NavHostActivity
import telvirix.hello.ui.main.TrueActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import res.R

class NotificationHelper(private val app: Application, private val coroutineScope: CoroutineScope) {

    private companion object {
        /**
         * Offset added to the per-notification hashes to form the PendingIntent request code.
         */
        private const val REQUEST_CODE_BASE = -1660856416
    }

    init {
        createChannels()
    }

    private fun createChannels() {
        val notificationManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        for (category in NotificationCategory.values()) {
            // Existing channels are left untouched. Because the ordinal is the channel id,
            // reordering the enum would map categories to different channels.
            if (notificationManager.getNotificationChannel(category.ordinal.toString()) == null) {
                val notificationChannel = NotificationChannel(
                        category.ordinal.toString(),
                        app.getString(category.nameResourceId),
                        NotificationManager.IMPORTANCE_DEFAULT
                )

                // A description resource id of 0 means the category has no description.
                if (category.descriptionResourceId != 0) {
                    notificationChannel.description = app.getString(category.descriptionResourceId)
                }

                notificationChannel.enableLights(true)
                notificationChannel.lightColor = ContextCompat.getColor(app, R.color.color_notification_badge)

                val soundUri = Uri.parse("android.resource://${app.packageName}/${category.notificationSound}")
                val audioAttributes = AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build()

                notificationChannel.setSound(soundUri, audioAttributes)
                // Importance is raised to HIGH before registration, so the channel is created with
                // high rather than default importance.
                notificationChannel.importance = NotificationManager.IMPORTANCE_HIGH
                notificationManager.createNotificationChannel(notificationChannel)
            }
        }
    }

    /**
     * Returns null for a null URL or a failed load. Loading runs on Dispatchers.Default, sized to
     * the push image dimension, with hardware bitmaps disabled so the result is a software Bitmap
     * usable as a large icon.
     */
    private suspend fun getBitmapFromString(avatar: String?): Bitmap? {
        if (avatar != null) {
            val size = app.resources.getDimensionPixelSize(R.dimen.size_push_notification_image)
            return withContext(Dispatchers.Default) {
                val imageLoader = app.imageLoader
                val request = ImageRequest.Builder(app)
                        .data(avatar)
                        .size(size)
                        .allowHardware(false)
                        .build()

                when (val result = imageLoader.execute(request)) {
                    is SuccessResult -> (result.drawable as? BitmapDrawable)?.bitmap
                    else -> null
                }
            }
        }
        return null
    }

    fun showNotification(notification: PushNotificationModel) {
        val intent = notification.toIntent()
        // The intent targets NavHostActivity when that is the router's current activity, otherwise
        // TrueActivity.
        intent.setClass(app, if (AppRouter.activity() is NavHostActivity) {
            NavHostActivity::class.java
        } else {
            TrueActivity::class.java
        })

        // The request code adds the hashes of the target id and the type to the base, and a null
        // target id hashes to 0. Different pairs usually get separate PendingIntents, while a
        // repeat of the same pair updates the existing one through FLAG_UPDATE_CURRENT; an
        // overflowing sum wraps to another valid Int.
        val pendingIntent = PendingIntent.getActivity(app, (REQUEST_CODE_BASE + notification.targetObjectId.hashCode() + notification.type.hashCode()), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notificationManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Tag and id together identify the posted notification, so a later one with the same type,
        // target and id replaces it.
        val bigPictureTag = notification.type.name + notification.targetObjectId
        // The attached image is preferred over the avatar for the large icon.
        val image = notification.image ?: notification.avatar

        coroutineScope.launch {
            val bitmap = getBitmapFromString(image)

            // The channel id is the category's ordinal, matching the ids registered in
            // createChannels.
            val builder = NotificationCompat.Builder(app, NotificationCategory.from(notification.type).ordinal.toString())
                    .setSmallIcon(R.drawable.ic_notification_small)
                    .setLargeIcon(bitmap)
                    .setAutoCancel(true)
                    .setContentTitle(notification.title)
                    .setContentText(notification.content)
                    .setContentIntent(pendingIntent)

            val notify = builder.build()

            notificationManager.notify(bigPictureTag, notification.id.toInt(), notify)
        }
    }
}
