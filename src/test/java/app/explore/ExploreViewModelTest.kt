package app.explore

import android.os.Looper
import app.container.AppContainer
import backend.StandInServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import telvirix.hello.StandIn
import telvirix.hello.core.model.thread.ThreadCreateUpdateRequestModel

/** Explore: another member's public thread is suggested, a title search finds it, and joining makes it mine. */
@RunWith(RobolectricTestRunner::class)
class ExploreViewModelTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    @Test
    fun publicThreadIsSuggestedFoundAndJoined() {
        StandIn.signIn(server, "5550102")
        val locator = AppContainer.appComponent.serviceLocator
        runBlocking {
            locator.useCases.createThread(ThreadCreateUpdateRequestModel(title = "Night hikes", isPrivate = false))
            locator.useCases.createThread(ThreadCreateUpdateRequestModel(title = "Family", isPrivate = true))
        }
        StandIn.signIn(server, "5550101")

        val model = ExploreViewModel()
        var shown: List<Any> = emptyList()
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { model.results.collect { shown = it } }
        val end = System.currentTimeMillis() + 5_000
        while (shown.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        scope.cancel()
        val suggested = (shown.single() as ExploreCategory).threads.map { (it as ThreadItem).title }
        assertEquals(listOf("Night hikes"), suggested)

        runBlocking {
            val found = locator.explore.getExploreFeed(0, 20, "hike")
            assertEquals(listOf("Night hikes"), found.map { it.title })
            assertEquals(emptyList<String>(), locator.explore.getExploreFeed(1, 20, "hike").map { it.title })
            locator.useCases.joinPublicThread(found.single().id)
            assertEquals(listOf("Night hikes"), locator.useCases.getAllThreads(false).filter { it.id != -2L }.map { it.title })
        }
    }
}
