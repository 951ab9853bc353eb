package app.notificationsettings

import android.content.Intent
import android.os.Looper
import android.widget.CompoundButton
import app.container.AppContainer
import app.settings.di.SettingsComponent
import backend.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import telvirix.hello.R
import telvirix.hello.StandIn
import telvirix.hello.ui.base.NavHostActivity
import telvirix.hello.ui.groups.NotificationView

/** Job 36: the notification settings screen loads the account's preferences and saves a toggled one on leaving. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsFragmentTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    private fun until(condition: () -> Boolean) {
        for (i in 1..50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(100)
        }
    }

    @Test
    fun turningOnMessagesIsSavedOnLeaving() {
        val me = StandIn.signIn(server, "5550101")
        // hosted as AppRouter.openFullScreen hosts a screen
        val key = AppContainer.appComponent.activityArgsStorage()
            .putActivityArgs(NotificationSettingsFragment.create(SettingsComponent.COMPANION.create()))
        val intent = Intent(RuntimeEnvironment.getApplication(), NavHostActivity::class.java).putExtra("extra_fragment_key", key)
        val controller = Robolectric.buildActivity(NavHostActivity::class.java, intent).setup().visible()
        val activity = controller.get()
        until { !activity.findViewById<android.view.View>(R.id.progressBar)!!.isShown }
        val messages = activity.findViewById<NotificationView>(R.id.fifthNotification)!!
        val toggle = messages.findViewById<CompoundButton>(R.id.toggle)!!
        assertEquals(false, toggle.isChecked)

        messages.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(toggle.isChecked)
        controller.pause().stop().destroy()
        until { server.notificationPreferences(me).has("chat_messages_push_notifications_enabled") }
        assertEquals(true, server.notificationPreferences(me)["chat_messages_push_notifications_enabled"].asBoolean)
        assertEquals(false, server.notificationPreferences(me)["friend_request_push_notification_enabled"].asBoolean)
    }
}
