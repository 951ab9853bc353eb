/*
 * Listens on the analytics event bus for media results and opens the post-creation bottom sheet
 * when their target is a camera post. Two coroutines started in init each filter the untyped event
 * stream by type: CameraFlow keeps MediaEditItem and GalleryFlow keeps MediaSelectionItem. Each
 * coroutine hands matches to a collector that checks the target and calls publishMedia.
 * publishMedia reads a thread id, waits, then switches to the main thread to build and show the
 * fragment.
 */
package app.mediaui

import app.analytics.AnalyticsEventBus
import app.container.AppContainer
import logging.Logger
import app.postcreate.PostCreateFactory
import app.postcreate.PostCreateFragment
import app.postcreate.PostCreateInitialModel
import telvirix.hello.TrueApplication
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.core.util.event.media.MediaTarget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import media.picker.MediaEditItem
import media.picker.MediaSelectionItem

internal object MediaEventRouter {

    /**
     * Runs only on first access to this object, so no events are routed until something references
     * MediaEventRouter. Each stream collects in its own IO coroutine.
     */
    init {
        TrueApplication.applicationScope.launch(Dispatchers.IO) {
            CameraFlow(AnalyticsEventBus.events)
                .collect(CameraPostCollector)
        }

        TrueApplication.applicationScope.launch(Dispatchers.IO) {
            GalleryFlow(AnalyticsEventBus.events)
                .collect(GalleryPostCollector)
        }
    }

    private object CameraPostCollector : FlowCollector<MediaEditItem> {
        override suspend fun emit(value: MediaEditItem) {
            try {
                if (value.target is MediaTarget.CameraPost) {
                    // The single edited item is wrapped in a one-element list and tagged
                    // "Camera_screen".
                    publishMedia(listOf(value.edited), "Camera_screen")
                }
            } catch (e: Exception) {
                Logger.logError(e)
            }
        }
    }

    private class CameraFlow(
        private val source: Flow<Any>
    ) : Flow<MediaEditItem> {

        /**
         * Each collect call subscribes to the source again and passes down only MediaEditItem
         * values. Any other event is dropped.
         */
        override suspend fun collect(collector: FlowCollector<MediaEditItem>) {
            source.collect(CameraFilterCollector(collector))
        }

        private class CameraFilterCollector(
            private val downstream: FlowCollector<MediaEditItem>
        ) : FlowCollector<Any> {

            override suspend fun emit(value: Any) {
                if (value is MediaEditItem) {
                    downstream.emit(value)
                }
            }
        }
    }

    private object GalleryPostCollector : FlowCollector<MediaSelectionItem> {
        override suspend fun emit(value: MediaSelectionItem) {
            try {
                if (value.target is MediaTarget.CameraPost) {
                    // Gallery results act only for a CameraPost target too, and pass the whole
                    // selected list.
                    publishMedia(value.selected, "Gallery_screen")
                }
            } catch (e: Exception) {
                Logger.logError(e)
            }
        }
    }

    private class GalleryFlow(
        private val source: Flow<Any>
    ) : Flow<MediaSelectionItem> {

        override suspend fun collect(collector: FlowCollector<MediaSelectionItem>) {
            source.collect(GalleryFilterCollector(collector))
        }

        private class GalleryFilterCollector(
            private val downstream: FlowCollector<MediaSelectionItem>
        ) : FlowCollector<Any> {

            override suspend fun emit(value: Any) {
                if (value is MediaSelectionItem) {
                    downstream.emit(value)
                }
            }
        }
    }

    private suspend fun publishMedia(
        media: List<Any?>,
        src: String
    ) {
        // The thread id is read before the delay.
        val threadId = AppContainer.preferencesApi.cacheStore.timestamp

        // Suspends 500 ms on the caller's IO dispatcher before any UI work.
        delay(500L)

        // Building the model and fragment and opening the sheet all run on the main dispatcher.
        withContext(Dispatchers.Main) {
            val model = PostCreateInitialModel(
                threadId,
                media
            )

            AppRouter.openPersistentBottomSheet(
                PostCreateFragment.newInstance(
                    PostCreateFactory.INSTANCE.create(model, null, null),
                    src
                )
            )
        }
    }
}
