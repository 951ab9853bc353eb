/*
 * Re-encodes a video to HEVC with its shorter side capped at 720 pixels, optionally drawing a
 * bitmap over the frames, and reports the work as a Flow of ProgressEvent values. transcodeAsFlow
 * creates a MediaTransformer for each collection and starts transcode with a TranscodeListener.
 * That listener turns the transformer's callbacks into events on the same producer and ends the
 * flow, after which awaitClose releases the transformer.
 */
package transcode

import android.content.Context
import android.graphics.PointF
import android.media.MediaFormat
import android.net.Uri
import app.locale.MediaUtilsKt
import timber.log.Timber
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.math.min
import com.linkedin.android.litr.MediaTransformer
import com.linkedin.android.litr.TransformationListener
import com.linkedin.android.litr.TransformationOptions
import com.linkedin.android.litr.analytics.TrackTransformationInfo
import com.linkedin.android.litr.filter.Transform
import com.linkedin.android.litr.filter.video.gl.BitmapOverlayFilter
import com.linkedin.android.litr.io.MediaRange

object VideoTranscoder {

    /**
     * Scales both sides so the shorter one becomes 720, keeping the aspect ratio and truncating
     * fractions. Sizes at or under 720 pass through unchanged. Example: 1920x1080 gives a ratio of
     * 0.667 and returns 1280x720.
     */
    private fun scaleToMax720p(width: Int, height: Int): Pair<Int, Int> {
        val min = min(width, height)
        if (min > 720) {
            val ratio = 720f / min
            val w = (width * ratio).toInt()
            val h = (height * ratio).toInt()
            return w to h
        }
        return width to height
    }

    private fun transcode(
        context: Context,
        transcoder: MediaTransformer,
        croppedFile: File,
        resultFile: File,
        overlayFile: File?,
        listener: TransformationListener
    ) {
        val size = MediaUtilsKt.getVideoInfo(croppedFile, true)
        val resolution = scaleToMax720p(size.width, size.height)

        val optionsBuilder = TransformationOptions.Builder()
            .setGranularity(100)
            .setSourceMediaRange(
                MediaRange(0, Long.MAX_VALUE)
            )
        // Without an overlay no video filters are set, so frames are only re-encoded.
        if (overlayFile != null) {
            optionsBuilder.setVideoFilters(
                listOf(
                    BitmapOverlayFilter(
                        context,
                        Uri.fromFile(overlayFile),
                        Transform(PointF(1f, 1f), PointF(0.5f, 0.5f), 0f)
                    )
                )
            )
        }

        val options = optionsBuilder.build()

        // The size comes from the capped resolution, while the bitrate (3 Mbps), frame rate (30)
        // and key-frame interval (5 s) are fixed whatever the source is.
        val videoFormat = MediaFormat.createVideoFormat(
            MediaFormat.MIMETYPE_VIDEO_HEVC,
            resolution.first,
            resolution.second
        )

        videoFormat.setInteger(MediaFormat.KEY_BIT_RATE, 3_000_000)
        videoFormat.setInteger(MediaFormat.KEY_FRAME_RATE, 30)
        videoFormat.setInteger(MediaFormat.KEY_CAPTURE_RATE, 30)
        videoFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 5)

        // Each call gets a fresh random id, which the listener only logs.
        transcoder.transform(
            UUID.randomUUID().toString(),
            Uri.fromFile(croppedFile),
            resultFile.path,
            videoFormat,
            null,
            listener,
            options
        )
    }


    fun transcodeAsFlow(
        context: Context,
        sourceFile: File,
        overlayFile: File?,
        resultFile: File
    ): Flow<ProgressEvent> {
        return callbackFlow {
            val transcoder = MediaTransformer(context)
            // Emits zero progress before the first callback arrives.
            send(ProgressEvent.Finished(0))
            transcode(
                context,
                transcoder,
                sourceFile,
                resultFile,
                overlayFile,
                TranscodeListener(this, resultFile)
            )
            // Suspends until the listener closes or cancels the producer, or the collector stops,
            // then releases the transformer.
            awaitClose { transcoder.release() }
        }
    }

    /**
     * trySend never suspends and its result is ignored, so an event the channel cannot accept is
     * dropped.
     */
    private class TranscodeListener(
        private val producer: ProducerScope<ProgressEvent>,
        private val outputFile: File
    ) : TransformationListener {

        override fun onStarted(id: String) {
            Timber.d("Started $id")
        }

        override fun onError(id: String, cause: Throwable?, errors: List<TrackTransformationInfo>?) {
            Timber.e(cause)
            // A null cause is replaced so that Idle always carries a throwable.
            producer.trySend(ProgressEvent.Idle(cause ?: IOException("Cannot transcode")))
            producer.close()
        }

        override fun onProgress(id: String, progress: Float) {
            Timber.d("Progress $id $progress")
            // Converts the progress fraction to a truncated percentage, so 0.456 becomes 45.
            producer.trySend(ProgressEvent.Finished((progress * 100).toInt()))
        }

        override fun onCompleted(id: String, errors: List<TrackTransformationInfo>?) {
            Timber.d("Completed $id")
            // Sends 100 before Ready and closes only after both, so the flow completes after these
            // two events.
            producer.trySend(ProgressEvent.Finished(100))
            producer.trySend(ProgressEvent.Ready(outputFile))
            producer.close()
        }

        override fun onCancelled(id: String, errors: List<TrackTransformationInfo>?) {
            Timber.d("Cancelled $id")
            // A cancellation is reported as Idle with a CancellationException, and then the
            // producer scope is cancelled.
            producer.trySend(ProgressEvent.Idle(CancellationException()))
            producer.cancel()
        }

    }
}
