/*
 * Creates a thread by uploading an optional image, creating the thread through the repository,
 * then sending notification preferences when any is off. The upload's returned id becomes the
 * image value given to the repository, and the preferences call needs the new thread's id, so the
 * steps run in this order.
 */
package app.search

import telvirix.hello.core.model.thread.ThreadModel
import telvirix.hello.core.model.thread.ThreadPreferencesModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.remote.ServiceLocator
import norrador.NorraDorRepository

internal class ThreadPostService(
    private val repository: NorraDorRepository,
    private val api: ServiceLocator
) : ThreadPostSource {

    override suspend fun createThread(
        title: String?,
        content: String?,
        imagePath: String?,
        disableTags: Boolean,
        showInFeed: Boolean,
        images: ThreadPreferencesModel,
        tagNames: List<String>?,
        fname: Boolean?,
        comment: Boolean?,
        sub: Boolean?
    ): ThreadModel {
        // A null path skips the upload; an upload failure throws before any thread is created.
        val imageModel = imagePath?.let { withContext(Dispatchers.IO) { uploadImage(File(it)) } }
        // When disableTags is true the tag names are dropped and null is sent.
        val normalizedTagNames = if (disableTags) null else tagNames
        val thread = repository.createThread(
            title, content, imageModel, disableTags, showInFeed, normalizedTagNames, fname, comment, sub
        )
        // Preferences are only sent when at least one notification is turned off
        if (
            !images.mention ||
            !images.commentsOnMyPost ||
            !images.reactToMyPost ||
            !images.newPosts
        ) {
            repository.updatePreferences(thread.id, images)
        }
        return thread
    }

    private suspend fun uploadImage(file: File): String = withContext(Dispatchers.IO) {
        // The body is always labelled image/jpeg, whatever the file holds.
        val requestBody = file.asRequestBody("image/jpeg".toMediaType())
        val multipartBody = MultipartBody.Part.createFormData("file", file.name, requestBody)
        api.upload.uploadPicture(multipartBody).id
    }
}
