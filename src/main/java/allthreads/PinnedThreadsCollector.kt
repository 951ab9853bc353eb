/*
 * Turns each emitted thread list into a flat item list: the pinned header and items come first,
 * then the other-threads header and items, and the result is published to the LiveData. A section
 * is left out when it has no threads, so an empty input publishes an empty list.
 */
package allthreads

import adapters.HeaderEntry
import androidx.lifecycle.MutableLiveData
import app.di3.ResourceIds
import app.di3.StringRes
import app.feed.item.ThreadItem
import telvirix.hello.core.model.thread.ThreadModel
import kotlinx.coroutines.flow.FlowCollector

class PinnedThreadsCollector(
    private val threads: MutableLiveData<List<Any>>,
) : FlowCollector<List<ThreadModel>> {

    override suspend fun emit(value: List<ThreadModel>) {
        val grouped = value.groupBy { it.pinned }

        val events = mutableListOf<Any>()

        if (grouped.containsKey(true)) {
            events.add(HeaderEntry(StringRes.pinnedThreads, ResourceIds.pinnedThreads))

            // This cannot fail, since containsKey was checked just above.
            val pinned = requireNotNull(grouped[true])
            // The third flag is true only when at least two threads are pinned and this one is not
            // FRIENDS, so a single pinned thread gets false.
            events.addAll(
                pinned.map { model ->
                    ThreadItem(
                        model,
                        true,
                        pinned.size > 1 && model.id != ThreadModel.FRIENDS,
                    )
                },
            )
        }

        if (grouped.containsKey(false)) {
            events.add(HeaderEntry(StringRes.otherThreads, ResourceIds.otherThreads))

            val pinned = requireNotNull(grouped[false])
            events.addAll(
                pinned.map { model ->
                    ThreadItem(
                        model,
                        false,
                        model.id != ThreadModel.FRIENDS,
                    )
                },
            )
        }

        threads.value = events
    }
}
