package transcode

import java.io.File

/**
 * Events of VideoTranscoder.transcodeAsFlow: Finished carries a percent of progress, Ready the
 * transcoded file, Idle the failure or cancellation that ended the transcoding.
 */
sealed class ProgressEvent {

    data class Idle(val cause: Throwable) : ProgressEvent()

    data class Finished(val progress: Int) : ProgressEvent()

    data class Ready(val file: File) : ProgressEvent()
}
