/*
 * Controls pending post uploads by pairing WorkManager operations with state changes in the app
 * container's pendingPostStore, where each row's internalId also serves as its work tag.
 * Cancelling stops the tagged work and marks rows CANCELLED. cancelByTag also deletes the post's
 * temporary media files. Starting cancels any old work, marks the row RUNNING and enqueues a new
 * upload chain built from that row.
 */
package app.pendingpost

import android.content.Context

import androidx.work.WorkManager

import app.container.AppContainer

import logging.Logger

import telvirix.hello.core.model.post.PendingModel
import telvirix.hello.core.model.post.PendingPostModel
import telvirix.hello.service.worker.PendingPostWorkChain

import java.io.File

object PendingPostManager {

    fun cancelByTag(context: Context, tag: String) {
        WorkManager.getInstance(context).cancelAllWorkByTag(tag)
        // Work is cancelled before the row changes. If no row has this internal id, nothing is
        // stored or deleted. The update runs before deleteTempFiles, which looks the row up again
        // and still finds it.
        AppContainer.appComponent.pendingPostStore
            .findByInternalId(tag)?.copy(state = PendingPostModel.State.CANCELLED)
            ?.also { AppContainer.appComponent.pendingPostStore.update(it) }
            ?.also { deleteTempFiles(tag) }
    }

    fun cancelByGuid(context: Context, guid: String) {
        // Each post in the thread has its work cancelled and its row marked CANCELLED, one post at
        // a time. Unlike cancelByTag, this leaves temp files on disk.
        AppContainer.appComponent.pendingPostStore
            .findByThreadGuid(guid).forEach { post ->
                WorkManager.getInstance(context).cancelAllWorkByTag(post.internalId)
                AppContainer.appComponent.pendingPostStore
                    .update(post.copy(state = PendingPostModel.State.CANCELLED))
            }
    }

    fun cancelAll(context: Context) {
        WorkManager.getInstance(context).cancelAllWork()
        // pruneWork removes finished work records from WorkManager's own database once everything
        // is cancelled; after that, the store's clear2 is called.
        WorkManager.getInstance(context).pruneWork()
        AppContainer.appComponent.pendingPostStore.clear2()
    }

    /**
     * Only files whose names start with "tmp_" or "camera_tmp_" are deleted, so other files stay. A missing
     * row or non-Media entries delete nothing.
     */
    fun deleteTempFiles(internalPostId: String) {
        AppContainer.appComponent.pendingPostStore
            .findByInternalId(internalPostId)
            ?.media
            ?.filterIsInstance<PendingModel.Media>()
            ?.forEach {
                // The try covers one media entry, so an exception is logged and the loop moves on
                // to the next entry. File.delete reports failure by returning false, and that
                // result is not checked.
                try {
                    if (File(it.filePath).name.startsWith("tmp_")
                        || File(it.filePath).name.startsWith("camera_tmp_")
                    ) {
                        File(it.filePath).delete()
                    }
                    it.overlayFilePath?.also { path ->
                        if (File(path).name.startsWith("tmp_")
                            || File(path).name.startsWith("camera_tmp_")
                        ) {
                            File(path).delete()
                        }
                    }
                    it.resultFilePath?.also { path ->
                        if (File(path).name.startsWith("tmp_")
                            || File(path).name.startsWith("camera_tmp_")
                        ) {
                            File(path).delete()
                        }
                    }
                } catch (e: Exception) {
                    Logger.logException(e)
                }
            }
    }

    fun startByTag(context: Context, tag: String) {
        WorkManager.getInstance(context).cancelAllWorkByTag(tag)
        // The row is found by scanning getPendingPosts for a matching internalId. With no match,
        // only the cancel above happens. The upload chain is built from the RUNNING copy.
        AppContainer.appComponent.pendingPostStore
            .getPendingPosts().firstOrNull { it.internalId == tag }
            ?.copy(state = PendingPostModel.State.RUNNING)
            ?.also { AppContainer.appComponent.pendingPostStore.update(it) }
            ?.also { PendingPostWorkChain.instance.createUploadChain(context, it).enqueue() }
    }

}
