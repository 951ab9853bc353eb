/*
 * Performs user actions on people, posts and comments through remote services, then posts an event
 * describing the outcome on the event bus. Most action methods follow the same order: log an
 * analytics event, make one remote call, then post an event carrying the resulting state. The
 * hide, show, mute, unmute and friend-accept calls treat a KotlinNullPointerException from the
 * remote call as success and post the same event. Post and comment deletions handle an HTTP 404
 * like a successful delete and rethrow any other HTTP error. The class holds no state of its own.
 */
package app.postactions

import app.analytics.AnalyticsEventBus
import app.feed.events.FeedSourceEvent
import app.feed.events.FeedType
import app.feed.events.PostIdEvent
import app.feed.events.PostUpdateEvent
import app.feed.item.PostItem
import app.model.FlagPairA
import app.model.FlagPairB
import app.model.PersonRelation
import analytics.PostAnalytics
import analytics.ProfileAnalytics
import analytics.ThreadAnalytics
import app.remote.CommentRepository
import app.remote.FriendshipRepository
import app.remote.PersonService
import app.remote.PostFacade
import telvirix.hello.core.model.feed.PostFeedItemModel
import telvirix.hello.core.model.user.PersonRelationStatus
import retrofit2.HttpException
import kotlin.KotlinNullPointerException

internal class PostActionsImpl(
    private val friendshipApi: FriendshipRepository,
    private val commentApi: CommentRepository,
    private val postApi: PostFacade,
    private val personApi: PersonService,
    private val eventBus: AnalyticsEventBus,
    private val postAnalytics: PostAnalytics,
    private val profileAnalytics: ProfileAnalytics,
    private val pickerAnalytics: ThreadAnalytics,
) : FeedDataSource {

    override suspend fun fetchReactions(personId: Long, isBlocked: Boolean) {
        try {
            // Analytics is logged before hidePosts, so it is recorded even when the remote call
            // then fails.
            pickerAnalytics.logHideUnhideAllPosts("hide", false)
            personApi.hidePosts(personId)
            eventBus.postEvent(FlagPairA(personId, true))
        } catch (e: KotlinNullPointerException) {
            eventBus.postEvent(FlagPairA(personId, true))
        }
    }

    override suspend fun fetchPinnedPosts(personId: Long, isHidden: Boolean) {
        try {
            pickerAnalytics.logHideUnhideAllPosts("unhide", false)
            personApi.showPosts(personId)
            // This is the counterpart of fetchReactions: the same FlagPairA, with false here where
            // that method sends true.
            eventBus.postEvent(FlagPairA(personId, false))
        } catch (e: KotlinNullPointerException) {
            eventBus.postEvent(FlagPairA(personId, false))
        }
    }

    override suspend fun fetchPostsFlag(personId: Long, isBlocked: Boolean) {
        try {
            pickerAnalytics.logUserNotificationChange("off")
            personApi.muteProfile(personId)
            // Mute and unmute pair up: both post FlagPairB, with true here after muteProfile and
            // false in fetchHiddenPosts after unmuteProfile.
            eventBus.postEvent(FlagPairB(personId, true))
        } catch (e: KotlinNullPointerException) {
            eventBus.postEvent(FlagPairB(personId, true))
        }
    }

    override suspend fun fetchHiddenPosts(personId: Long, isBlocked: Boolean) {
        try {
            pickerAnalytics.logUserNotificationChange("on")
            personApi.unmuteProfile(personId)
            eventBus.postEvent(FlagPairB(personId, false))
        } catch (e: KotlinNullPointerException) {
            eventBus.postEvent(FlagPairB(personId, false))
        }
    }

    override suspend fun fetchPostById(post: PostItem) {
        try {
            postApi.deletePost(post.id)
            // Delete analytics is logged only for posts that have a thread, but the PostIdEvent is
            // posted either way.
            if (post.thread != null) {
                postAnalytics.postDelete()
            }
            eventBus.postEvent(PostIdEvent(post.id))
        } catch (e: HttpException) {
            // A 404 triggers the same analytics and PostIdEvent as a successful delete, and the
            // call returns normally; any other status code is rethrown without an event.
            if (e.code() == 404) {
                if (post.thread != null) {
                    postAnalytics.postDelete()
                }
                eventBus.postEvent(PostIdEvent(post.id))
                return
            }
            throw e
        }
    }

    override suspend fun fetchThread(threadId: Long): PostFeedItemModel {
        return postApi.getPost(threadId)
    }

    override suspend fun fetchCommentsPage(
        commentId: Long,
        guid: String,
        postId: Long,
    ) {
        try {
            postAnalytics.commentReplyDelete("reply")
            commentApi.deleteComment(commentId)
            // The post is fetched again after the delete so that the PostUpdateEvent carries its
            // current state; the flag is always false on this path.
            val post = postApi.getPost(postId)
            eventBus.postEvent(PostUpdateEvent(guid, post, false))
        } catch (e: HttpException) {
            if (e.code() == 404) {
                // If the refetch itself throws, that error propagates out of the catch block.
                val post = postApi.getPost(postId)
                eventBus.postEvent(PostUpdateEvent(guid, post, false))
                return
            }
            throw e
        }
    }

    override suspend fun fetchCommentsByGuid(
        commentId: Long,
        guid: String,
        postId: Long,
    ) {
        try {
            // Unlike fetchCommentsPage, analytics is logged only after deleteComment returns, and
            // its result becomes the event's flag.
            val isFullDelete = commentApi.deleteComment(commentId)
            postAnalytics.commentReplyDelete("comment")
            val post = postApi.getPost(postId)
            eventBus.postEvent(PostUpdateEvent(guid, post, isFullDelete))
        } catch (e: HttpException) {
            if (e.code() == 404) {
                val post = postApi.getPost(postId)
                // No delete result exists on the 404 path, so the flag is fixed at true.
                eventBus.postEvent(PostUpdateEvent(guid, post, true))
                return
            }
            throw e
        }
    }

    override suspend fun fetchFeed(sourceId: Long, feedType: FeedType) {
        // Only posts a FeedSourceEvent; no remote call is made.
        eventBus.postEvent(FeedSourceEvent(sourceId, feedType))
    }

    override suspend fun fetchProfile(personId: Long) {
        try {
            profileAnalytics.friendRequest("accepted", "User_options_modal", false)
            friendshipApi.sendOrAcceptFriendRequest(personId)
            eventBus.postEvent(PersonRelation(personId, PersonRelationStatus.FRIEND))
        } catch (e: KotlinNullPointerException) {
            eventBus.postEvent(PersonRelation(personId, PersonRelationStatus.FRIEND))
        }
    }

    override suspend fun fetchLikes(personId: Long) {
        profileAnalytics.friendRequest("sent", "User_options_modal", false)
        // This makes the same repository call as fetchProfile but catches nothing, and it posts
        // WAITING rather than FRIEND.
        friendshipApi.sendOrAcceptFriendRequest(personId)
        eventBus.postEvent(PersonRelation(personId, PersonRelationStatus.WAITING))
    }
}
