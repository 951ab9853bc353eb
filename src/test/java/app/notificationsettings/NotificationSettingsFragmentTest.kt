package app.notificationsettings

import android.widget.CompoundButton
import backend.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import telvirix.hello.OnHome
import telvirix.hello.R
import telvirix.hello.StandIn
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.ui.groups.NotificationView

/** Job 36: notification settings, reached from Settings, show the account's preferences and save a toggled one on leaving, also when the screen's view was rebuilt meanwhile. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsFragmentTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    @Test
    fun turningOnMessagesFromSettingsIsSavedOnLeaving() {
        val me = OnHome.signIn(server, "5550101").id
        val home = OnHome.open()
        OnHome.tap(R.id.stripImageFive)
        OnHome.tap(R.id.settingsButton)
        OnHome.waitFor("Settings' notifications row") { OnHome.texts().contains("What we notify you about") }
        OnHome.click("Notifications")
        OnHome.waitFor("notification settings loaded") {
            AppRouter.currentScreen() is NotificationSettingsFragment && OnHome.view(R.id.fifthNotification) != null
        }
        val messages = OnHome.view(R.id.fifthNotification) as NotificationView
        val toggle = messages.findViewById<CompoundButton>(R.id.toggle)!!
        assertEquals(false, toggle.isChecked)

        messages.performClick()
        OnHome.idle()
        assertTrue(toggle.isChecked)
        // the screen's view is rebuilt (as when a screen above it closes): the unsaved toggle stays
        val screen = AppRouter.currentScreen() as NotificationSettingsFragment
        screen.parentFragmentManager.beginTransaction().detach(screen).commitNow()
        screen.parentFragmentManager.beginTransaction().attach(screen).commitNow()
        Thread.sleep(1000) // time for a reload from the server to land, were one made
        OnHome.idle()
        assertTrue((OnHome.view(R.id.fifthNotification) as NotificationView).findViewById<CompoundButton>(R.id.toggle)!!.isChecked)
        home.onBackPressedDispatcher.onBackPressed()
        OnHome.waitFor("preferences saved") { server.notificationPreferences(me).has("chat_messages_push_notifications_enabled") }
        assertEquals(true, server.notificationPreferences(me)["chat_messages_push_notifications_enabled"].asBoolean)
        assertEquals(false, server.notificationPreferences(me)["friend_request_push_notification_enabled"].asBoolean)
    }
}
