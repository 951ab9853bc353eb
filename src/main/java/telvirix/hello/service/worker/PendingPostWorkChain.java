/*
 * Builds the WorkManager chain that publishes one pending post: a queue check, then for each
 * non-GIF media item an optional video-processing request and an upload request, then post
 * creation and post polling. Every request is tagged with the post's internal id, "category_post"
 * and a numeric tag that rises by one along the chain, starting at 1. The model's succeeded-worker
 * count drops that many requests from the front of the list, so a resumed post continues where it
 * stopped. The remaining requests are linked one after another and the continuation is returned to
 * the caller to enqueue.
 */
package telvirix.hello.service.worker;

import android.content.Context;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkContinuation;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import telvirix.hello.core.model.post.MediaType;
import telvirix.hello.core.model.post.PendingModel;
import telvirix.hello.core.model.post.PendingPostModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;

public final class PendingPostWorkChain {

    /**
     * Shared single instance; the private constructor stops any other from being made.
     */
    public static final PendingPostWorkChain instance = new PendingPostWorkChain();

    private PendingPostWorkChain() {
    }

    /**
     * Chooses the upload builder by media type. GIF throws, so callers must leave GIF items out
     * first, as createUploadChain does.
     */
    private OneTimeWorkRequest.Builder buildMediaUploadWork(String filePath, MediaType type) {
        switch (type) {
            case PHOTO:
                return ImageUploadWorker.Companion.buildRequest(filePath);
            case VIDEO:
                return VideoUploadWorker.Companion.buildRequest(filePath);
            case GIF:
                throw new IllegalArgumentException("No need to process GIF");
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final WorkContinuation createUploadChain(Context context, PendingPostModel pendingPostModel) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(pendingPostModel, "pendingPostModel");

        List<WorkRequest> workItems = new ArrayList<>();

        // The queue check always comes first and carries the numeric tag "1".
        OneTimeWorkRequest.Builder queueValidation = UploadQueueCheckWorker.Companion.createTag().addTag(pendingPostModel.getInternalId()).addTag(String.valueOf(1))
                .addTag("category_post");


        workItems.add(queueValidation.build());

        // Next numeric tag; each added request takes it and bumps it, so tags follow chain order.
        // For a single processed video: check 1, process 2, upload 3, create 4, poll 5.
        int workPriority = 2;

        List<PendingModel.Media> imageAndVideo = new ArrayList<>();

        // Only Media entries that are not GIF are kept; the GIF case in buildMediaUploadWork is
        // never reached from here.
        for (Object item : pendingPostModel.getMedia()) {
            if (item instanceof PendingModel.Media) {
                PendingModel.Media media = (PendingModel.Media) item;
                if (media.getType() != MediaType.GIF) {
                    imageAndVideo.add(media);
                }
            }
        }

        for (PendingModel.Media media : imageAndVideo) {
            Pair pair = TuplesKt.to(media.getOverlayFilePath(), media.getResultFilePath());

            String overlayFilePath = (String) pair.getFirst();
            String resultFilePath = (String) pair.getSecond();
            // A processing step is added only for a video that has a result path; photos and
            // videos without one go straight to upload.
            if (media.getType() == MediaType.VIDEO && resultFilePath != null) {
                workItems.add(VideoProcessWorker.Companion.buildRequest(media.getFilePath(),
                        overlayFilePath,
                        resultFilePath)
                        .addTag(pendingPostModel.getInternalId())
                        .addTag(String.valueOf(workPriority++)).addTag("category_post").build());


            }
            String finalFilePath;
            // The result file is uploaded when both paths are set, or when a video was processed
            // above. Otherwise the source file is uploaded.
            if (resultFilePath != null && (overlayFilePath != null || media.getType() == MediaType.VIDEO)) {
                finalFilePath = resultFilePath;
            } else {
                finalFilePath = media.getFilePath();
            }
            OneTimeWorkRequest.Builder uploadRequest = buildMediaUploadWork(finalFilePath, media.getType())
                    .addTag(pendingPostModel.getInternalId());

            workItems.add(uploadRequest
                    .addTag(String.valueOf(workPriority++))
                    .addTag("category_post")
                    .build());

        }

        // Post creation follows every upload, so it runs only after all media have been handled.
        OneTimeWorkRequest.Builder createPostRequest = PostCreateWorker.Companion.buildRequest(pendingPostModel.getThreadId())
                .addTag(pendingPostModel.getInternalId())
                .addTag(String.valueOf(workPriority++));

        workItems.add(createPostRequest.addTag("category_post").build());

        OneTimeWorkRequest.Builder pollPostRequest = PostPollingWorker.Companion.createTag().addTag(pendingPostModel.getInternalId())
                .addTag(String.valueOf(workPriority++))
                .addTag("category_post");

        workItems.add(pollPostRequest.build());

        // Work that already succeeded is not enqueued again
        int i = pendingPostModel.getSucceedWorkersCount();
        // Skipping by count only works if the list is built in the same order on every call. With
        // 2 succeeded out of 6 requests, the chain starts at the first upload-related request at
        // index 2.
        List<WorkRequest> remainingWork = workItems.subList(i, workItems.size());

        // Each later request is attached with then(), so it runs only after the one before it
        // finishes successfully.
        WorkContinuation chain = WorkManager.getInstance(context).beginWith((OneTimeWorkRequest) remainingWork.get(0));

        int size = remainingWork.size();
        for (int i2 = 1; i2 < size; i2++) {
            chain = chain.then((OneTimeWorkRequest) remainingWork.get(i2));
        }
        return chain;
    }
}
