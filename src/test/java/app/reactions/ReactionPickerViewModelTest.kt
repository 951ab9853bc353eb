package app.reactions

import android.os.Looper
import app.container.AppContainer
import app.reactions3.ReactionHolder
import backend.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import telvirix.hello.StandIn

/** Reacting: the first tap shows the first-time sheet; a tap then sends LOVE; a long press takes it back. */
@RunWith(RobolectricTestRunner::class)
class ReactionPickerViewModelTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(100)
        }
    }

    @Test
    fun tapSendsLoveAndLongPressRemovesIt() {
        val me = StandIn.signIn(server, "5550101")
        val viewModel = app.AppComponent.INSTANCE.create().viewModelFactory().create(ReactionPickerViewModel::class.java)
        val holder = ReactionHolder(5, 77, ReactionHolder.ReactionType.PostReactionType.instance, 0, null)

        viewModel.toggleReaction(holder, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(holder, viewModel.reactions.value) // the first-time sheet, nothing sent yet
        assertEquals(emptyList<String>(), server.reactions(77))

        // the sheet marks itself seen; its "next time" button taps again
        AppContainer.preferencesApi.cacheStore.setActive(false)
        viewModel.toggleReaction(holder, false)
        waitFor { server.reactions(77).isNotEmpty() }
        assertEquals(listOf("$me:LOVE"), server.reactions(77))

        // a press while the first request still runs is skipped (ReactionManager.runExclusively): press until it goes
        waitFor { viewModel.toggleReaction(holder, true); server.reactions(77).isEmpty() }
        assertEquals(emptyList<String>(), server.reactions(77))
    }
}
