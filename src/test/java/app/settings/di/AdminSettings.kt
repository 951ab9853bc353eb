package app.settings.di

import android.app.Activity
import android.os.Looper
import android.view.View
import app.container.AppContainer
import app.di3.ViewIds
import backend.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import telvirix.hello.R
import telvirix.hello.StandIn
import telvirix.hello.ViewTree
import telvirix.hello.core.model.thread.ThreadCreateUpdateRequestModel
import telvirix.hello.ui.main.TrueActivity
import java.time.Duration

/**
 * For the tests of Settings' admin rows (our picks, creators, keyword stats): Bob makes public threads,
 * "Bird watchers" approved for our picks and "Sourdough" not; then an admin (or a plain member) signs in
 * and opens Settings from the profile tab's settings button. Needs a tall screen (w400dp-h1600dp).
 */
object AdminSettings {
    var bob = 0L

    fun texts(screen: Activity) = ViewTree.composeTexts(screen.window.decorView)

    fun waitFor(screen: Activity, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            ViewTree.frame(screen.window.decorView)
            Thread.sleep(20)
        } while (!condition() && System.currentTimeMillis() < end)
    }

    fun click(screen: Activity, text: String) {
        assertTrue(text, ViewTree.clickCompose(screen.window.decorView, text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps [text] in the dialog shown last (a dialog has a window of its own). */
    fun clickInDialog(text: String) {
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        ViewTree.frame(dialog)
        assertTrue(text, ViewTree.clickCompose(dialog, text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun settings(server: StandInServer, admin: Boolean): Activity {
        bob = StandIn.signIn(server, "5550102")
        val app = AppContainer.appComponent
        runBlocking {
            app.personService.updateProfile(firstName = "Bob", lastName = "Stone")
            val birds = app.serviceLocator.useCases.createThread(ThreadCreateUpdateRequestModel(title = "Bird watchers", isPrivate = false))
            app.serviceLocator.useCases.createThread(ThreadCreateUpdateRequestModel(title = "Sourdough", isPrivate = false))
            server.grantAdmin(StandIn.signIn(server, "5550101"))
            app.serviceLocator.publicThread.approveAdmin(birds.guid!!)
            if (!admin) StandIn.signIn(server, "5550103")
        }
        val home = Robolectric.buildActivity(TrueActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewById<View>(ViewIds.stripImageFive)!!.performClick()
        waitFor(home) { home.findViewById<View>(R.id.settingsButton) != null }
        home.findViewById<View>(R.id.settingsButton)!!.performClick()
        waitFor(home) { texts(home).contains("Log out") }
        return home
    }

    /** Taps the Settings row [row] and lays out the screen it opens. */
    fun open(home: Activity, row: String): Activity {
        click(home, row)
        val started = shadowOf(home).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup().visible().get()
    }
}
