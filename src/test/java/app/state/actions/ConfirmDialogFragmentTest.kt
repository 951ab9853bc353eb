/*
 * Signs in as a second account to give it a name, switches to the main account and sets up a
 * relation to it, then walks the app's screens to a confirm sheet. One test blocks the account and
 * opens the blocked list; the other sends a friend request and opens the profile's options. The
 * first checks that the sheet's cancel row leaves the block and its confirm row lifts it. The
 * second checks that the sheet's button withdraws the request.
 */
package app.state.actions

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.container.AppContainer
import app.di3.ViewIds
import backend.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import telvirix.hello.OnHome
import telvirix.hello.R
import telvirix.hello.Screens
import telvirix.hello.StandIn
import telvirix.hello.ViewTree
import telvirix.hello.core.model.user.PersonRelationStatus
import telvirix.hello.ui.main.BridgingActivity
import telvirix.hello.ui.main.TrueActivity

/**
 * Job 52, the confirm sheet, as the blocked list opens it: profile tab -> Settings -> blocked users
 * -> Unblock on Finn's row. Its cancel row leaves Finn blocked; its confirm row unblocks him. And the
 * cancel-request sheet of a person's options.
 */
@RunWith(RobolectricTestRunner::class)
class ConfirmDialogFragmentTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    /**
     * About 600 ms of idling the main looper in 20 rounds, giving posted and background work time
     * to land.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30) }

    /**
     * Flattens the tree depth-first, the view itself first, so filters can see nested views.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Reads the blocked list straight from the person service, as ids.
     */
    private fun blocked() = runBlocking { AppContainer.appComponent.personService.getBlockedUsers().map { it.id } }

    @Test
    fun unblockAsksThenUnblocks() {
        val finn = StandIn.signIn(server, "5550102")
        runBlocking { AppContainer.appComponent.personService.updateProfile(firstName = "Finn", lastName = "Lowe") }
        StandIn.signIn(server, "5550101")
        runBlocking { AppContainer.appComponent.personService.blockPerson(finn) }

        // The start activity routes on. The activity it starts is built from its intent and cast
        // to FragmentActivity to reach its fragment manager.
        val start = Robolectric.buildActivity(BridgingActivity::class.java).setup().get()
        val next = shadowOf(start).nextStartedActivity
        val main = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next)
            .setup().visible().get() as FragmentActivity
        idle()
        main.findViewById<View>(ViewIds.stripImageFive)!!.performClick()
        repeat(3) { idle() }
        main.findViewById<View>(R.id.settingsButton)!!.performClick()
        repeat(3) { idle() }
        OnHome.waitFor("Settings' blocked people row") { "Blocked people" in ViewTree.composeTexts(main.window.decorView) }
        ViewTree.clickCompose(main.window.decorView, "Blocked people")
        repeat(3) { idle() }

        // Opens the sheet afresh on each call. It waits for the row's shown unblock button,
        // needing exactly one, and taps it. It then finds the sheet by its tag and returns the
        // sheet's button with the given text.
        fun sheetRow(text: String): Button {
            OnHome.waitFor("Finn's unblock button") { views(main.window.decorView).any { it.id == R.id.smallTextButton && it.isShown } }
            views(main.window.decorView).filter { it.id == R.id.smallTextButton && it.isShown }.single().performClick()
            idle()
            val sheet = main.supportFragmentManager.findFragmentByTag("ConfirmDialogFragment")
            assertNotNull(sheet)
            return views(sheet!!.requireView()).filterIsInstance<Button>().single { it.text == text }
        }
        sheetRow(main.getString(R.string.toggle_blocked_user_dialog_cancel_button)).performClick()
        repeat(3) { idle() }
        // Cancelling must leave the block in place, as read from the service.
        assertEquals(listOf(finn), blocked())
        sheetRow(main.getString(R.string.toggle_blocked_user_dialog_confirm_button)).performClick()
        OnHome.waitFor("Finn unblocked") { blocked().isEmpty() }
    }

    /** Finn's profile (as his link opens it), to whom a request was sent -> more -> Cancel request: the sheet
     *  shows its message and buttons; its Cancel request withdraws the request on the server. */
    @Test
    fun cancelRequestSheetWithdrawsTheRequest() {
        val finn = StandIn.signIn(server, "5550102")
        runBlocking { AppContainer.appComponent.personService.updateProfile(firstName = "Finn", lastName = "Lowe") }
        StandIn.signIn(server, "5550101")
        runBlocking { AppContainer.appComponent.friendshipRepository.sendOrAcceptFriendRequest(finn) }
        val screens = Screens()
        // The profile extra opens the person's profile directly.
        screens.launch(Intent(screens.app, TrueActivity::class.java).putExtra(TrueActivity.profileExtraKey, finn))
        screens.until("Finn's profile") { screens.views().firstOrNull { it.id == R.id.subtitleView && (it as TextView).text.isNotEmpty() } }
        screens.tap(R.id.settingsButton)
        // The same string labels the options entry that opens the sheet and the sheet's button
        // tapped below.
        val cancel = screens.app.getString(R.string.d0)
        screens.tap(cancel)
        screens.until("the sheet's message") { screens.texts().firstOrNull { it == screens.app.getString(R.string.Q) } }
        // Among Button views, exactly one carries this text: the sheet's.
        screens.tap(screens.views().filterIsInstance<Button>().single { it.text == cancel })
        // Polls the loaded person's relation until the withdrawn request shows as NOT_FRIEND.
        screens.until("the request withdrawn") { runBlocking { AppContainer.appComponent.personService.loadPerson(finn).relationStatus }
            .takeIf { it == PersonRelationStatus.NOT_FRIEND } }
    }
}
