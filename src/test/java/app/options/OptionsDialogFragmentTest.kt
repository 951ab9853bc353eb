package app.options

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.container.AppContainer
import backend.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import telvirix.hello.OnHome
import telvirix.hello.R
import telvirix.hello.StandIn
import telvirix.hello.ui.base.NavHostActivity
import telvirix.hello.ui.main.TrueActivity

/**
 * Job 27, a person's options: Bob's profile (as his profile link opens it) -> its "more" button. The
 * sheet shows Bob's avatar-and-name header over its option rows; its Mute row mutes him on the server,
 * and the sheet opened again offers Unmute, also after the stored thread list changed while the profile
 * was open (the profile then reloads its threads).
 */
@RunWith(RobolectricTestRunner::class)
class OptionsDialogFragmentTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30) }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun profileOptionsShowHeaderAndMute() {
        val bob = StandIn.signIn(server, "5550102")
        runBlocking { AppContainer.appComponent.personService.updateProfile(firstName = "Bob", lastName = "Stone") }
        val me = StandIn.signIn(server, "5550101")
        val intent = Intent(RuntimeEnvironment.getApplication(), TrueActivity::class.java).putExtra(TrueActivity.profileExtraKey, bob)
        val start = Robolectric.buildActivity(TrueActivity::class.java, intent).setup().visible().get()
        idle()
        // the profile opens over the main screen
        val main = Robolectric.buildActivity(NavHostActivity::class.java, shadowOf(start).nextStartedActivity).setup().visible().get()
        repeat(3) { idle() }
        // a thread of mine from another device, stored as home's refresh stores the threads
        OnHome.Account(server, me, AppContainer.appComponent.userProfileSession.label).call("hm/thread", "{\"title\":\"Hiking club\"}")
        val threads = runBlocking { AppContainer.appComponent.serviceLocator.thread.getAllThreads(false) }
        runBlocking(Dispatchers.IO) { AppContainer.databaseApi.threadsStore.insertThreads(threads) }
        repeat(3) { idle() }

        fun sheetRows(): List<String> {
            views(main.window.decorView).last { it.id == R.id.settingsButton && it.isShown }.performClick()
            repeat(3) { idle() }
            val sheet = main.supportFragmentManager.findFragmentByTag("OptionsDialogFragment")!!
            return views(sheet.requireView()).filterIsInstance<TextView>().map { it.text.toString() }
        }
        fun tap(row: String, done: () -> Boolean) {
            val sheet = main.supportFragmentManager.findFragmentByTag("OptionsDialogFragment")!!
            val text = views(sheet.requireView()).filterIsInstance<TextView>().single { it.text.toString() == row }
            generateSequence(text as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
            for (i in 0 until 50) { idle(); if (done()) break }
        }
        val rows = sheetRows()
        assertTrue(rows.toString(), rows.first() == "Bob Stone" && "Mute" in rows && "Hide post" in rows)
        tap("Mute") { server.turnedOff("mute", me, bob) }
        assertTrue(server.turnedOff("mute", me, bob))
        // a tap beside the sheet closes it; opened again, it offers Unmute
        (main.supportFragmentManager.findFragmentByTag("OptionsDialogFragment") as androidx.fragment.app.DialogFragment).dialog!!.cancel()
        repeat(3) { idle() }
        val again = sheetRows()
        assertTrue(again.toString(), "Unmute" in again && "Mute" !in again)
    }
}
