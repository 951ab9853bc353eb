/*
 * Turns incoming push payloads into notification models for the app's push notification
 * controller, and forwards refreshed push tokens to provisioning. onMessageReceived reads string
 * fields from the data map, converts the numeric and enum-like ones, and emits the model from a
 * coroutine on the service's main scope. onNewToken acts only while the user profile session is
 * authorized. It sends the token on the IO dispatcher in the application-wide scope, so the call
 * is not tied to this service.
 */
package telvirix.hello.notifications

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.container.AppContainer
import telvirix.hello.TrueApplication
import telvirix.hello.core.model.notification.NotificationSound
import telvirix.hello.core.model.notification.NotificationSubtype
import telvirix.hello.core.model.notification.NotificationType
import telvirix.hello.core.model.notification.PushNotificationModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.profile.UserProfileSession
import timber.log.Timber

class PushMessagingService : FirebaseMessagingService() {

    /**
     * MainScope runs on the main dispatcher with a supervisor job, so one failed emission does not
     * cancel the others.
     */
    private val scope = MainScope()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("FCM Message: %s", remoteMessage.data.toString())
        // Messages with an empty data map are logged above and otherwise ignored.
        if (remoteMessage.data.isNotEmpty()) {
            try {
                // A missing id becomes 0. A non-numeric id or ratio throws NumberFormatException,
                // which the catch logs, and the whole message is dropped.
                val id = remoteMessage.data["id"]?.toLong() ?: 0L
                val objId = remoteMessage.data["objId"]
                // Without a type there is nothing to emit, so the method returns before building a
                // model.
                val type = remoteMessage.data["type"]?.let { NotificationType.from(it) } ?: return
                val subtype = remoteMessage.data["subtype"]?.let { NotificationSubtype.valueOf(it) }
                val senderAvatar = remoteMessage.data["avatar"]
                val senderName = remoteMessage.data["title"]
                val body = remoteMessage.data["body"] ?: ""
                val sound = remoteMessage.data["sound"]?.let { NotificationSound.from(it) }
                val picture = remoteMessage.data["image"]
                val ratio = remoteMessage.data["ratio"]?.toDouble()

                // The try covers only parsing; emission runs later inside this coroutine, outside
                // that catch.
                scope.launch {
                    val pushNotificationModel = PushNotificationModel(
                        id,
                        objId,
                        type,
                        subtype,
                        body,
                        sound,
                        picture,
                        senderAvatar,
                        senderName,
                        ratio
                    )
                    AppContainer.appComponent.pushNotificationController.emitNotification(pushNotificationModel)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    override fun onNewToken(token: String) {
        Timber.d("FCM new token received")
        if (AppContainer.appComponent.userProfileSession.authState == UserProfileSession.AuthState.AUTHORIZED) {
            // A failed provisioning update is only logged and is not retried here.
            TrueApplication.applicationScope.launch(Dispatchers.IO) {
                try {
                    AppContainer.appComponent
                        .provisioningFacade.updateProvisioning(token, "telvirix.hello")
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }
}
