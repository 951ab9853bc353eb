/*
 * Chooses and builds the options handler for a feed item from its concrete FeedItem subtype,
 * checking seven cases in order and throwing for any other. Comment handlers get their click
 * callbacks only through WeakReference objects. keep therefore records the FunctionWrapper objects
 * in HELD against the handler. The weak-keyed map lets an entry disappear once its handler is no
 * longer reachable.
 */
package profile;

import app.profile.options.CommentOptionsHandler2;
import telvirix.hello.core.ui.navigation.AppRouter;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.feed3.FeedItem;
import app.injection.PushNotificationController;
import app.postactions.FeedDataSource;
import app.profile.UserProfileSession;
import app.profile.options.CommentOptionsHandler;
import app.profile.options.CommentOptionsPresenter;

import app.profile.options.PostMenuHandler;
import app.profile.options.PostOptionsHandler;
import app.profile.options.ProfileOptionsPresenter;
import app.profile.options.ProfileOptionsPresenter2;
import app.profile.options.ProfileOptionsPresenter3;
import app.profile.options.ProfileOptionsViewModel;

import kotlin.NoWhenBranchMatchedException;

public abstract class ProfileComponentFactory {
    public static final Creator Companion = new Creator(null);

    public static final class Creator {
        // Keeps each handler's callback wrappers strongly reachable for as long as the handler is.
        private static final Map<Object, Object[]> HELD = Collections.synchronizedMap(new WeakHashMap<Object, Object[]>());

        /**
         * Replaces any earlier entry for an equal owner and returns the owner, so the call can
         * wrap a constructor directly in a return.
         */
        private static <T> T keep(T owner, Object... wrappers) {
            HELD.put(owner, wrappers);
            return owner;
        }

        public Creator(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Creator() {
        }

        /**
         * All five arguments are checked for null first, even though most branches use only some
         * of them.
         */
        public final CommentOptionsHandler2 create(FeedItem type, FeedDataSource optionsRepository, AppRouter appRouter, PushNotificationController notificationsRepository, UserProfileSession profileLiveModel) {
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(optionsRepository, "optionsRepository");
            Intrinsics.checkNotNullParameter(appRouter, "appRouter");
            Intrinsics.checkNotNullParameter(notificationsRepository, "notificationsRepository");
            Intrinsics.checkNotNullParameter(profileLiveModel, "profileLiveModel");
            // The first matching instanceof wins, so the branch order decides the handler if an
            // item matches more than one type.
            if (type instanceof FeedItem.Post) {
                FeedItem.Post post = (FeedItem.Post) type;
                // Only the Post branch passes the item's profile-feed flag on.
                return new PostMenuHandler(post.getItem(), optionsRepository, appRouter, post.isProfileFeed());
            } else if (type instanceof FeedItem.MyPost) {
                return new PostOptionsHandler(((FeedItem.MyPost) type).getItem(), optionsRepository, appRouter);
            } else {
                if (type instanceof FeedItem.Comment) {
                    FeedItem.Comment comment = (FeedItem.Comment) type;
                    // The presenter receives these four wrappers only as weak references. Without
                    // the keep call below, they could be collected and the references cleared
                    // while the presenter is still in use.
                    Object onReply = new FunctionWrapper(comment.getOnReplyClick());
                    Object onHide = new FunctionWrapper(comment.getOnHideCommentClick());
                    Object onUnhide = new FunctionWrapper(comment.getOnUnhideCommentClick());
                    Object onBlock = new FunctionWrapper(comment.getOnBlockUserClick());
                    // keep stores all four wrappers under the new presenter and returns that
                    // presenter as the result.
                    return keep(new CommentOptionsPresenter(comment.getItem(), comment.getThreadAuthorId(), profileLiveModel, appRouter, optionsRepository, new WeakReference(onReply), new WeakReference(onHide), new WeakReference(onUnhide), new WeakReference(onBlock)), onReply, onHide, onUnhide, onBlock);
                } else if (type instanceof FeedItem.MyComment) {
                    FeedItem.MyComment myComment = (FeedItem.MyComment) type;
                    Object onMyReply = new FunctionWrapper(myComment.getOnReplyClick());
                    // MyComment has just a reply callback, kept alive the same way with one
                    // wrapper.
                    return keep(new CommentOptionsHandler(myComment.getItem(), optionsRepository, new WeakReference(onMyReply)), onMyReply);
                } else if (type instanceof FeedItem.Profile) {
                    // Only this branch uses the push notification controller; the FourDots branch
                    // below is the only profile-style case without the session.
                    return new ProfileOptionsPresenter3(profileLiveModel, ((FeedItem.Profile) type).getItem(), optionsRepository, appRouter, notificationsRepository);
                } else {
                    if (type instanceof FeedItem.FourDots) {
                        return new ProfileOptionsPresenter2(((FeedItem.FourDots) type).getItem(), optionsRepository, appRouter);
                    }
                    if (type instanceof FeedItem.FourDotsFriendsThread) {
                        return new ProfileOptionsPresenter(profileLiveModel, ((FeedItem.FourDotsFriendsThread) type).getItem(), optionsRepository, appRouter);
                    }
                    // Any FeedItem subtype not listed above ends here and throws.
                    if (!(type instanceof FeedItem.FourDotsPrivateThread)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    FeedItem.FourDotsPrivateThread fourDotsPrivateThread = (FeedItem.FourDotsPrivateThread) type;
                    // Only the private-thread case passes a thread id, ahead of the item.
                    return new ProfileOptionsViewModel(fourDotsPrivateThread.getThreadId(), fourDotsPrivateThread.getItem(), appRouter, optionsRepository);
                }
            }
        }
    }
}
