package alnemex

import android.os.Looper
import app.alnemex.CacheStoreFactory
import app.container.AppContainer
import app.gif2.GifItem
import app.gifs.RepositoryProvider
import backend.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import telvirix.hello.StandIn
import java.time.Duration

/** GIF picker: it opens on the first category's GIFs; typing a search shows the matching GIFs. */
@RunWith(RobolectricTestRunner::class)
class AlneMexViewModelTest {
    private val server: StandInServer = StandIn.start()

    @After
    fun stop() = server.stop()

    private fun gifs(viewModel: AlneMexViewModel, expected: List<String>): List<String> {
        var guids: List<String> = emptyList()
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            guids = viewModel.state.value?.dataList.orEmpty().filterIsInstance<GifItem>().map { it.guid }
            if (guids == expected) break
            Thread.sleep(100)
        }
        return guids
    }

    @Test
    fun categoriesThenSearch() {
        StandIn.signIn(server, "5550101")
        // as the post screen wires it: one gif store over the content service's gif repository
        val viewModel = MediaPresenterFactory.newInstance(CacheStoreFactory.newInstance(
            RepositoryProvider.createInstance(AppContainer.appComponent.contentService)))

        assertEquals(listOf("gif-cat-1", "gif-dog-1"), gifs(viewModel, listOf("gif-cat-1", "gif-dog-1")))
        assertEquals(listOf("funny", "happy", "hello"), viewModel.tags.value!!.map { it.category })

        viewModel.emitEvent("cat")
        assertEquals(listOf("gif-cat-1", "gif-cat-2"), gifs(viewModel, listOf("gif-cat-1", "gif-cat-2")))
    }
}
