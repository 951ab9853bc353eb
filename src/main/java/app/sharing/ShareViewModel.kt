/*
 * Builds the list of share destinations for a thread invite and sends the invite text, with an
 * optional image, to the one the user picks. On construction it checks which messaging apps are
 * installed, appends the fixed COPY and OTHER entries and publishes the list. Unless the thread is
 * FRIENDS, it also follows the thread's data to keep the title and model current. share loads the
 * invite messages and joins their text, then copies it, opens a system chooser or sends an
 * ACTION_SEND intent to one package. For apps that accept media, that intent carries a thumbnail
 * saved to the gallery.
 */
package app.sharing

import analytics.ThreadAnalytics
import analytics.ThreadTypeKt
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.Telephony
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.clipboard.ClipboardSink
import app.data.source.UserDataSource
import threads.ThreadsStore
import app.locale.ResourceProvider
import app.locale.MediaUtilsKt
import logging.Logger
import app.ui.base.BaseViewModel
import app.ui.base.SingleLiveEvent
import app.util.isPackageInstalled
import coil.ImageLoader
import coil.request.ImageRequest
import telvirix.hello.TrueApplication
import telvirix.hello.core.model.thread.ThreadMessageModel
import telvirix.hello.core.model.thread.ThreadModel
import telvirix.hello.core.ui.navigation.AppRouter
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import app.di3.ResourceIds
import app.di3.StringRes

class ShareViewModel(
    private val threadId: Long,
    private val application: Application,
    private val resources: ResourceProvider,
    private val appRouter: AppRouter,
    private val thirdAppInviteInteractor: UserDataSource,
    private val pickerAnalytics: ThreadAnalytics,
    private val clipboardProvider: ClipboardSink,
    private val threadsStore: ThreadsStore
) : BaseViewModel() {

    /**
     * The handler defined below goes into every launch in this class, so a failure resets the
     * loading flag instead of leaving it stuck.
     */
    override fun getExceptionHandler(): CoroutineExceptionHandler = ShareExceptionHandler()

    var thread: ThreadModel? = null
    /**
     * Cache of the media-including invite messages, filled by the first media share and reused by
     * later ones; text-only shares never read or write it.
     */
    private var messages: List<ThreadMessageModel>? = null
    val shareTargets = MutableLiveData<List<ShareModel>>()
    /**
     * True only while share waits for invite messages; cleared after the load or by the exception
     * handler.
     */
    val loading = MutableStateFlow(false)
    val messageEvents = SingleLiveEvent<String>()
    val threadTitle = MutableLiveData<String>()

    init {
        val targets = mutableListOf<ShareModel>()
        val defaultSms = Telephony.Sms.getDefaultSmsPackage(application)
        // The default SMS app goes first, and it gets media support only when it matches the one
        // package name compared here.
        defaultSms?.let { addAppTarget(targets, it, it == "com.google.android.apps.messaging") }
        // Skipped when it is already the default SMS app, so it is not listed twice.
        if (defaultSms != "com.facebook.orca" && application.packageManager.isPackageInstalled("com.facebook.orca")) {
            addAppTarget(targets, "com.facebook.orca")
        }
        if (application.packageManager.isPackageInstalled("com.whatsapp")) {
            addAppTarget(targets, "com.whatsapp", true)
        }
        if (application.packageManager.isPackageInstalled("org.telegram.messenger")) {
            addAppTarget(targets, "org.telegram.messenger", true)
        }
        if (application.packageManager.isPackageInstalled("com.twitter.android")) {
            addAppTarget(targets, "com.twitter.android", true)
        }
        // COPY and OTHER are marker package names that share checks to route to the clipboard or
        // the chooser; they always end the list in this order.
        val copyTarget = ShareModel(
            "COPY",
            resources.getDrawable(ResourceIds.copyIcon),
            resources.getString(StringRes.copyLabel)
        )
        targets.add(copyTarget)
        val shareOtherTarget = ShareModel(
            "OTHER",
            resources.getDrawable(ResourceIds.shareOtherIcon),
            resources.getString(StringRes.shareOtherLabel)
        )
        targets.add(shareOtherTarget)
        shareTargets.postValue(targets)

        // With the FRIENDS id nothing is observed, so thread stays null and analytics reports
        // "Undefined".
        if (threadId != ThreadModel.FRIENDS) {
            viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                threadsStore.threadData(threadId).collect {
                    // A deleted thread (null) keeps the last title: the invite view shows a title.
                    it?.title?.let(threadTitle::postValue)
                    thread = it
                }
            }
        }
    }

    private fun addAppTarget(
        list: MutableList<ShareModel>,
        packageName: String,
        supportsMedia: Boolean = false
    ) {
        // Besides the install check, a missing icon or label also drops the target without any
        // report.
        if (!application.packageManager.isPackageInstalled(packageName)) return
        val icon = getAppIcon(packageName) ?: return
        val label = getAppLabel(packageName) ?: return
        list.add(ShareModel(packageName, icon, label, supportsMedia))
    }

    private fun createChooserIntent(text: String): Intent? {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        return Intent.createChooser(intent, resources.getString(StringRes.shareChooserTitle))
    }

    private suspend fun buildShareIntent(
        target: ShareModel,
        text: String,
        url: String?
    ): Intent {
        val intent = Intent(android.content.Intent.ACTION_SEND)
        // Targets that accept media get the image attached as a stream; on failure fall back to plain text
        if (url != null && target.supportsMedia) {
            try {
                val uri = loadThumbnailUri(url)
                intent.type = if (uri == null) {
                    "text/plain"
                } else if (target.packageName == "org.telegram.messenger") {
                    "image/*"
                } else {
                    "*/*"
                }
                if (uri != null) intent.putExtra(Intent.EXTRA_STREAM, uri)
            } catch (e: Exception) {
                Logger.logError(e)
                intent.type = "text/plain"
            }
        } else {
            intent.type = "text/plain"
        }
        // The text is attached in every branch, so the plain-text fallback still carries the
        // invite.
        intent.putExtra(Intent.EXTRA_TEXT, text)
        // Restricting the intent to one package means a removed app makes the launch throw
        // ActivityNotFoundException, which share catches.
        intent.setPackage(target.packageName)
        return intent
    }

    private fun getAppIcon(packageName: String): Drawable? = try {
        application.packageManager.getApplicationIcon(packageName)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    private fun getAppLabel(packageName: String): String? = try {
        // Scans the installed-application list instead of looking the package up directly; an
        // absent package yields null rather than an exception.
        val applicationInfo = application.packageManager
            .getInstalledApplications(PackageManager.GET_META_DATA)
            .firstOrNull { it.packageName == packageName }
        applicationInfo?.loadLabel(application.packageManager)?.toString()
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    private fun saveBitmapToUri(drawable: Drawable): Uri? {
        // This cast would throw for other drawable types; the only caller passes drawables already
        // checked as BitmapDrawable.
        val bitmap = drawable as BitmapDrawable
        return try {
            // The millisecond timestamp gives each saved cover a distinct title.
            val title = "Thread_cover_" + System.currentTimeMillis()
            MediaUtilsKt.saveBitmapToGallery(application, title, bitmap.bitmap)
        } catch (e: IOException) {
            Logger.logError(e)
            null
        }
    }

    private suspend fun loadThumbnailUri(url: String): Uri? {
        // A fresh loader is built on each call; a result that is not a BitmapDrawable yields null,
        // and the intent then falls back to text.
        val loader = ImageLoader.Builder(application).build()
        val drawable = loader.execute(
            ImageRequest.Builder(application)
                .data(url)
                .build()
        ).drawable
        return (drawable as? BitmapDrawable)?.let { saveBitmapToUri(it) }
    }

    fun share(model: ShareModel) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            loading.value = true
            // Text-only targets call load(true) on every share with no caching, while media
            // targets call load(false) once and reuse messages.
            val data = if (!model.supportsMedia) {
                thirdAppInviteInteractor.load(true)
            } else {
                messages ?: thirdAppInviteInteractor.load(false).also { messages = it }
            }
            loading.value = false
            // Records the package name, which may be the COPY or OTHER marker, together with the
            // thread type, or "Undefined" when no thread has arrived yet.
            pickerAnalytics.clickThirdPartyAppInvite(model.packageName, thread?.let { ThreadTypeKt.threadType(it) } ?: "Undefined")
            // Only TEXT messages are joined, with a blank line between them: "Hi" and "Join"
            // become "Hi\n\nJoin".
            val text = data.filter { it.type == ThreadMessageModel.Type.TEXT }
                .map { it.text }
                .joinToString("\n\n")
            withContext(Dispatchers.Main) {
                if (model.packageName == "COPY") {
                    clipboardProvider.copyText(text)
                    messageEvents.postValue(resources.getString(StringRes.copiedToClipboard))
                } else if (model.packageName == "OTHER") {
                    createChooserIntent(text)?.let { appRouter.launchExternalActivity(it) }
                } else {
                    try {
                        // Building the intent goes back to IO because it may download an image and
                        // write it to the gallery.
                        val intent = withContext(Dispatchers.IO) {
                            // Only the first MEDIA message's url is used; if there is none, the
                            // intent is plain text.
                            val firstMediaUrl = data.firstOrNull { it.type == ThreadMessageModel.Type.MEDIA }?.url
                            buildShareIntent(model, text, firstMediaUrl)
                        }
                        appRouter.launchExternalActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        messageEvents.postValue(resources.getString(StringRes.appNotFound))
                    }
                }
            }
        }
    }

    /**
     * Keyed by CoroutineExceptionHandler, so adding it to a launch context replaces any other
     * handler for that coroutine.
     */
    private inner class ShareExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            loading.value = false
            // IllegalStateException is reported with a short toast posted on Main through the
            // application-wide scope, since this handler may run on an IO thread; every other
            // exception is only logged.
            if (exception is IllegalStateException) {
                TrueApplication.applicationScope.launch(Dispatchers.Main) {
                    Toast.makeText(
                        application.applicationContext,
                        StringRes.shareFailed,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Logger.logError(exception)
            }
        }
    }

    private companion object
}
