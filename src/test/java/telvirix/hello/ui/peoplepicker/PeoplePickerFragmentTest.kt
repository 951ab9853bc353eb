package telvirix.hello.ui.peoplepicker

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.chat.thread.PeopleProcessingViewModel
import app.container.AppContainer
import app.event.OnUpdateProcessingStateClick
import app.post.PostFactory
import app.thread.sync.SyncProgress
import app.thread.sync.SyncRepository.SyncStatus
import backend.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import telvirix.hello.StandIn
import telvirix.hello.core.model.thread.ThreadCreateUpdateRequestModel
import java.time.Duration

/** Inviting a person to a thread from the people picker: the add button's countdown ends in the thread's members. */
@RunWith(RobolectricTestRunner::class)
class PeoplePickerFragmentTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = StandIn.start()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun addingAPersonMakesThemAMemberWhenTheCountdownEnds() {
        val alice = StandIn.signIn(server, "5550102")
        StandIn.signIn(server, "5550101")
        val threads = AppContainer.appComponent.serviceLocator.thread
        val thread = runBlocking { threads.createThread(ThreadCreateUpdateRequestModel(title = "Hikers")) }
        val viewModel = ViewModelProvider(ViewModelStore(), PostFactory.create(thread.id).createGraph())[PeopleProcessingViewModel::class.java]

        viewModel.events.tryEmit(OnUpdateProcessingStateClick(alice, SyncStatus.GlobalUserStatus(), SyncProgress.InProcess(System.currentTimeMillis())))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        val end = System.currentTimeMillis() + 5_000
        while (runBlocking { threads.getThread(thread.id) }.membersCount < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(2, runBlocking { threads.getThread(thread.id) }.membersCount)
        assertEquals(2, runBlocking(Dispatchers.IO) { AppContainer.databaseApi.threadsStore.getThread(thread.id) }?.membersCount)
    }
}
