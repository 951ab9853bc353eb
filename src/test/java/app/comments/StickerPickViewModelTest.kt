package app.comments

import android.os.Looper
import app.container.AppContainer
import backend.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import telvirix.hello.StandIn
import telvirix.hello.core.model.content.EmojiType

/** Sticker picker: the viewer's most used reactions come first, then every sticker the app ships. */
@RunWith(RobolectricTestRunner::class)
class StickerPickViewModelTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    @Test
    fun favouritesFirstThenAllStickers() {
        StandIn.signIn(server, "5550101")
        val reactions = AppContainer.appComponent.reactionFacade
        runBlocking {
            reactions.addReaction(1, EmojiType.LOVE)
            reactions.addReaction(2, EmojiType.FACE_WITH_TEARS_OF_JOY)
            reactions.addReaction(3, EmojiType.FACE_WITH_TEARS_OF_JOY)
        }
        val viewModel = app.AppComponent.INSTANCE.create().viewModelFactory().create(StickerPickViewModel::class.java)
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.stickers.value != null) break
            Thread.sleep(100)
        }
        val ids = viewModel.stickers.value!!.map { it.stickerId }
        assertEquals(listOf("FACE_WITH_TEARS_OF_JOY", "LOVE"), ids.take(2))
        assertEquals(EmojiType.entries.filter { it != EmojiType.NONE }.map { it.name }, ids.drop(2))
    }
}
