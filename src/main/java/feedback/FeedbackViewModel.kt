/*
 * Holds the state of the feedback form and turns it into a background upload. The message and an
 * ordered, duplicate-free set of picked attachments are kept here and republished as LiveData,
 * with the attachments list always led by AttachmentsHolder.ADD. New attachments arrive through
 * the analytics event bus as MediaEditItem events aimed at the feedback target, collected for the
 * whole life of the view model. sendFeedback hands the message, consent flag and file paths to
 * WorkManager as unique work, records analytics, posts a CloseMarker and navigates back.
 */
package feedback

import analytics.MediaAnalytics
import analytics.SettingsAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEventBus
import app.ui.base.BaseViewModel
import app.ui.base.LiveDataUtils
import logging.Logger
import telvirix.hello.core.ui.navigation.AppRouter
import telvirix.hello.core.ui.navigation.transition.activity.ActivityTransition
import telvirix.hello.core.util.event.media.MediaTarget
import telvirix.hello.service.worker.FeedbackUploadWorker
import app.media.gallery.GalleryFragment
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import app.container.AppContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filterIsInstance
import models.CloseMarker
import media.picker.MediaEditItem
import attachment.AttachmentsHolder
import app.attachments.FeedbackAttachment

class FeedbackViewModel(
    private val appRouter: AppRouter,
    private val mediaAnalytics: MediaAnalytics,
    private val settingsAnalytics: SettingsAnalytics,
    private val eventBus: AnalyticsEventBus
) : BaseViewModel() {

    /**
     * Keeps insertion order for display, and an attachment equal to one already held is not added
     * again.
     */
    private val attachmentSet: LinkedHashSet<FeedbackAttachment> = LinkedHashSet()

    private val messageData = MutableLiveData<String>("")
    val message: LiveData<String> = messageData

    private val attachmentsData = MutableLiveData<List<Any>>(listOf(AttachmentsHolder.ADD))
    val attachments: LiveData<List<Any>> = attachmentsData

    init {
        // Collection runs until viewModelScope is cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            eventBus.events
                .filterIsInstance<MediaEditItem>()
                .collect { mediaItem ->
                    try {
                        if (mediaItem.target is MediaTarget.Feedback) {
                            // The set and the LiveData are changed only on the main thread,
                            // because assigning LiveData.value from another thread throws.
                            withContext(Dispatchers.Main) {
                                addAttachment(
                                    FeedbackAttachment(
                                        id = mediaItem.edited.id,
                                        path = mediaItem.edited.resultFilePath ?: mediaItem.edited.filePath
                                    )
                                )
                            }
                        }
                    } catch (e: Exception) {
                        Logger.logError(e)
                    }
                }
        }
    }

    private fun addAttachment(attachment: FeedbackAttachment) {
        // The list is republished only when the set actually changed, so a duplicate causes no
        // update.
        if (attachmentSet.add(attachment)) {
            // The "add" item always comes first, followed by the picked attachments
            val attachments = listOf<Any>(AttachmentsHolder.ADD) + attachmentSet.toList()
            attachmentsData.value = attachments
        }
    }

    fun removeAttachment(attachment: FeedbackAttachment) {
        if (attachmentSet.remove(attachment)) {
            val attachments = listOf<Any>(AttachmentsHolder.ADD) + attachmentSet.toList()
            attachmentsData.value = attachments
        }
    }

    fun close() {
        appRouter.back()
    }

    fun openMediaPicker() {
        mediaAnalytics.trackGalleryScreenOpen("Feedback_screen")
        AppRouter.openFullScreen(GalleryFragment.newInstance(MediaTarget.Feedback.INSTANCE, 1), ActivityTransition.Push())
    }

    fun setMessage(message: String) {
        messageData.value = message
    }

    fun sendFeedback(contactConsent: Boolean) {
        // The form is not checked for emptiness here; the fragment keeps the send option disabled
        // until there is a message or an attachment.
        val message: String = LiveDataUtils.getNonNullValue(messageData)

        val workManager = WorkManager.getInstance(AppContainer.appComponent.application)

        val workId = "category_feedback"

        // A new send cancels any pending or running upload queued under the same name, so only the
        // latest request goes through.
        val workPolicy = ExistingWorkPolicy.REPLACE

        // Only the file paths are passed to the worker, in the order the attachments were picked.
        val photos: List<String> = attachmentSet.map { it.path }

        val workRequest = FeedbackUploadWorker.buildRequest(message, contactConsent, photos).build()

        workManager.enqueueUniqueWork(workId, workPolicy, workRequest)

        settingsAnalytics.feedbackSent(contactConsent, attachmentSet.size)

        eventBus.postEvent(CloseMarker(), 500L)

        close()
    }
}
