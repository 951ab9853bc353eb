package app.postactions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.Continuation;

import app.feed.events.FeedType;
import app.feed.item.PostItem;

/**
 * Fetch operations for post actions. Every method takes a Continuation last and returns a nullable
 * Object, so callers get no typed result from the signature itself.
 */
public interface FeedDataSource {
    @Nullable
    Object fetchCommentsByGuid(long postId, @NonNull String guid, long commentId, @NonNull Continuation continuation);

    @Nullable
    Object fetchCommentsPage(long postId, @Nullable String cursor, long commentId, @NonNull Continuation continuation);

    @Nullable
    Object fetchFeed(long id, @NonNull FeedType feedType, @NonNull Continuation continuation);

    @Nullable
    Object fetchHiddenPosts(long id, boolean flag, @NonNull Continuation continuation);

    @Nullable
    Object fetchLikes(long id, @NonNull Continuation continuation);

    @Nullable
    Object fetchPinnedPosts(long id, boolean flag, @NonNull Continuation continuation);

    @Nullable
    Object fetchPostById(@NonNull PostItem postItem, @NonNull Continuation continuation);

    @Nullable
    Object fetchPostsFlag(long id, boolean flag, @NonNull Continuation continuation);

    @Nullable
    Object fetchProfile(long id, @NonNull Continuation continuation);

    @Nullable
    Object fetchReactions(long id, boolean flag, @NonNull Continuation continuation);

    @Nullable
    Object fetchThread(long id, @NonNull Continuation continuation);
}
