package app.profile.nickname

import android.os.Looper
import app.container.AppContainer
import backend.StandInServer
import di.screen.ScreenComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import telvirix.hello.StandIn
import telvirix.hello.ui.base.customview.NicknameInputView

/** Nickname screen: a free nickname is verified and saved; a taken one brings suggestions. */
@RunWith(RobolectricTestRunner::class)
class ProfileEditNicknameFragmentTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!what() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun viewModel() = ScreenComponent.FACTORY.create().handlers.create(NicknameViewModel::class.java)

    @Test
    fun freeNicknameIsVerifiedAndSaved() {
        StandIn.signIn(server, "5550101")
        val model = viewModel()
        model.onNicknameChanged("alice")
        waitFor { model.suggestionsLiveData.value != null }
        assertEquals(NicknameInputView.State.Success("alice"), model.suggestionsLiveData.value)

        model.saveNickname("alice")
        waitFor { AppContainer.appComponent.userProfileSession.nickname == "alice" }
        assertEquals("alice", AppContainer.appComponent.userProfileSession.nickname)
    }

    @Test
    fun takenNicknameShowsErrorAndSuggestions() {
        StandIn.signIn(server, "5550101")
        viewModel().saveNickname("alice")
        waitFor { AppContainer.appComponent.userProfileSession.nickname == "alice" }
        StandIn.signIn(server, "5550102")
        val model = viewModel()
        model.onNicknameChanged("alice")
        waitFor { model.itemsLiveData.value!!.isNotEmpty() }
        assertEquals(NicknameInputView.State.Error("alice"), model.suggestionsLiveData.value)
        assertEquals(3, model.itemsLiveData.value!!.size)
    }
}
