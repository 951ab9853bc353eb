/*
 * Edits one thread on the server and mirrors the server's answer into a local store.
 * fetchPreferences loads the thread's preferences and caches them. saveThread may upload a cover
 * image, then sends the update, logs analytics, copies the returned fields into ThreadsStore, and
 * sends preferences only when they differ from the cache. With nothing cached, that comparison
 * always finds a change, so the preferences are sent.
 */
package app.thread

import analytics.ThreadAnalytics
import analytics.ThreadTypeKt.threadType
import app.remote.ServiceLocator
import threads.ThreadsStore
import telvirix.hello.core.model.common.UploadedMediaIdModel
import telvirix.hello.core.model.thread.ThreadCreateUpdateRequestModel
import telvirix.hello.core.model.thread.ThreadModel
import telvirix.hello.core.model.thread.ThreadPreferencesModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ThreadEditor(
    private val threadId: Long,
    private val api: ServiceLocator,
    private val threadsStore: ThreadsStore,
    private val pickerAnalytics: ThreadAnalytics
) {
    /**
     * Holds the last preferences fetched or saved, and stays null until one of those succeeds.
     */
    var preferences: ThreadPreferencesModel? = null
        private set

    suspend fun fetchPreferences(): ThreadPreferencesModel {
        val model = api.thread.getThreadPreferences(threadId)
        preferences = model
        return model
    }

    /**
     * Runs on the IO dispatcher and sends the file as a multipart part named file, typed
     * image/jpeg. It returns the id that the upload service reports.
     */
    private suspend fun uploadImage(file: File): String? = withContext(Dispatchers.IO) {
        val requestBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
        val multipart = MultipartBody.Part.createFormData("file", file.name, requestBody)
        api.upload.uploadPicture(multipart).id
    }

    suspend fun saveThread(
        profileImage: Any?,
        model: ThreadModel,
        title: String,
        about: String,
        isModerationApproveThread: Boolean,
        isModerationApproveUser: Boolean,
        newPreferences: ThreadPreferencesModel,
        tags: List<String>,
        showInFeed: Boolean?,
        allowJoin: Boolean?,
        isExplorable: Boolean?,
    ) = withContext(Dispatchers.IO) {
        // Only a File is uploaded; any other value, including null, sends a null coverPhotoGuid.
        val imageId = if (profileImage is File) uploadImage(profileImage) else null
        val requestModel = ThreadCreateUpdateRequestModel(
            title = title,
            isPrivate = isModerationApproveThread,
            followOnly = isModerationApproveUser,
            coverPhotoGuid = imageId,
            details = about,
            searchable = showInFeed,
            submitToExplore = allowJoin,
            explorable = isExplorable
        )
        // The store writes below read from this returned model, not from the arguments, so the
        // local copy shows what the server kept.
        val updatedModel = api.thread.updateThread(model.id, requestModel)
        pickerAnalytics.logThreadUpdate(
            title.length,
            about.length,
            profileImage != null,
            !isModerationApproveThread,
            !isModerationApproveUser,
            isExplorable
        )

        threadsStore.updateThreadTitle(threadId, updatedModel.title)
        threadsStore.updateThreadDetails(threadId, updatedModel.details)
        threadsStore.updateThreadCover(threadId, updatedModel.coverPhoto, updatedModel.coverThumbnail)

        // A private result locks the thread in the store, while a non-private result gets its
        // keywords refreshed instead.
        if (updatedModel.isPrivate) {
            threadsStore.lockThread(threadId)
        }

        threadsStore.updateFollowOnly(threadId, updatedModel.followOnly)

        if (!updatedModel.isPrivate) {
            threadsStore.updateKeywords(threadId, updatedModel.keywords)
        }

        // A successful update replaces the cache, so saving the same preferences again makes no
        // further call.
        if (preferences != newPreferences) {
            api.thread.updateThreadPreferences(model.id, newPreferences)
            preferences = newPreferences
            pickerAnalytics.logThreadNotificationsChange(
                threadType(model),
                newPreferences
            )
        }
    }
}
