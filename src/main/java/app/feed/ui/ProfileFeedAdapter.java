/*
 * Profile feed adapter that diffs its item list asynchronously and renders each item through one
 * of eight delegates registered in the constructor. The weak references to post-action and
 * reaction listeners reach the post delegates wrapped in small supplier functions. The header
 * delegate gets six handlers that look up the adapter's mutable click listeners at click time. A
 * lazily built ItemsChangedObserver is registered when the adapter attaches to a RecyclerView and
 * unregistered on detach, so itemRangeRemovedListener runs after item removals while the adapter
 * is attached.
 */
package app.feed.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import comment.diff.CommentDiffCallback;

import telvirix.hello.core.model.user.UserModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.comment.CtaDelegate;
import threads.ThreadHeaderAdapterDelegate;
import app.comment.HiddenPostDelegate;
import app.comment.PendingPostDelegate;
import app.comment.PostDelegate;
import app.comment.PostDelegate2;
import app.comment.ReactionDelegate;
import app.comment.ShimmerAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.FeedOptions;
import app.profile.UserProfileSession;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import playback.PlaybackController;

public final class ProfileFeedAdapter extends AsyncListDifferDelegationAdapter {
    /**
     * Built on first use, so every getItemsObserver call returns the same instance.
     * onAttachedToRecyclerView and onDetachedFromRecyclerView therefore pass one and the same object
     * to registerAdapterDataObserver and unregisterAdapterDataObserver.
     */
    private final Lazy itemsObserverHolder;
    /**
     * Header click listeners. None is ever null, because each starts as a shared no-op and every
     * setter rejects null.
     */
    private Function1 onUserClick;
    private Function0 onEditClick;
    private Function0 onBlockClick;
    private Function0 onFollowClick;
    private Function0 onShareClick;
    private Function0 onReportClick;

    public ProfileFeedAdapter(
        UserProfileSession profileLiveModel,
        FeedOptions feedOptions,
        RequestManager requestManager,
        RequestOptions avatarRequestOptions,
        RequestOptions mediaRequestOptions,
        PlaybackController videoPlayerFactory,
        WeakReference postActionListeners,
        WeakReference reactionsListeners,
        Function2 onMediaClick,
        Function0 itemRangeRemovedListener,
        WeakReference hiddenPostListeners
    ) {
        // This is the DiffUtil item callback the async differ uses to decide which old and new
        // items match and whether their contents changed, which decides which rows rebind after an
        // update.
        super(new CommentDiffCallback());
        // Defaults are assigned before any click can arrive, so a click before any setter call
        // does nothing instead of failing.
        this.onUserClick = NoOpUserListener.INSTANCE;
        // Each field pairs with one no-op: follow with NoOpActionFive, edit with NoOpActionThree,
        // share with NoOpActionTwo, report with NoOpActionOne, block with NoOpActionFour.
        this.onFollowClick = NoOpActionFive.INSTANCE;
        this.onEditClick = NoOpActionThree.INSTANCE;
        this.onShareClick = NoOpActionTwo.INSTANCE;
        this.onReportClick = NoOpActionOne.INSTANCE;
        this.onBlockClick = NoOpActionFour.INSTANCE;
        // All eleven arguments are checked. A null throws here, before the observer holder or any
        // delegate is set up.
        Intrinsics.checkNotNullParameter(profileLiveModel, "profileLiveModel");
        Intrinsics.checkNotNullParameter(feedOptions, "feedOptions");
        Intrinsics.checkNotNullParameter(requestManager, "requestManager");
        Intrinsics.checkNotNullParameter(avatarRequestOptions, "avatarRequestOptions");
        Intrinsics.checkNotNullParameter(mediaRequestOptions, "mediaRequestOptions");
        Intrinsics.checkNotNullParameter(videoPlayerFactory, "videoPlayerFactory");
        Intrinsics.checkNotNullParameter(postActionListeners, "postActionListeners");
        Intrinsics.checkNotNullParameter(reactionsListeners, "reactionsListeners");
        Intrinsics.checkNotNullParameter(onMediaClick, "onMediaClick");
        Intrinsics.checkNotNullParameter(itemRangeRemovedListener, "itemRangeRemovedListener");
        Intrinsics.checkNotNullParameter(hiddenPostListeners, "hiddenPostListeners");
        // Only the removal listener is captured here; the observer itself is created on the first
        // getItemsObserver call.
        this.itemsObserverHolder = LazyKt.lazy(new ItemsChangedObserverFactory(itemRangeRemovedListener));
        // The manager asks delegates in the order they are added, and the first whose
        // isForViewType accepts an item renders it. The order also sets the view-type numbers, so
        // reordering these calls can change which delegate handles an item.
        AdapterDelegatesManager manager = this.delegatesManager;
        // Written in full because its simple name is the same as this class, and the unqualified
        // name would resolve to this class.
        manager.addDelegate(new app.comment.ProfileFeedAdapter(
            profileLiveModel,
            feedOptions,
            requestManager,
            avatarRequestOptions,
            mediaRequestOptions,
            videoPlayerFactory,
            new PostActionsSupplierFeed(postActionListeners),
            new ReactionsSupplier(reactionsListeners),
            onMediaClick
        ));
        // Each post delegate gets its own supplier objects, but all of them wrap the same two weak
        // references, so they reach the same listeners.
        manager.addDelegate(new PostDelegate2(
            profileLiveModel,
            feedOptions,
            requestManager,
            avatarRequestOptions,
            mediaRequestOptions,
            videoPlayerFactory,
            new PostActionsSupplierThread(postActionListeners),
            new ReactionsSupplierFeed(reactionsListeners),
            onMediaClick
        ));
        // Unlike the two delegates above, ReactionDelegate gets no onMediaClick.
        manager.addDelegate(new ReactionDelegate(
            profileLiveModel,
            feedOptions,
            requestManager,
            avatarRequestOptions,
            mediaRequestOptions,
            videoPlayerFactory,
            new PostActionsSupplierProfile(postActionListeners),
            new ReactionsSupplierProfile(reactionsListeners)
        ));
        // CtaClickForwarder casts the referent of postActionListeners to FeedItemCallbacks, so
        // that object must implement it for CTA clicks to be delivered.
        manager.addDelegate(new CtaDelegate(videoPlayerFactory, new CtaClickForwarder(postActionListeners)));

        // Header callbacks read the current listener on each click, so later setter calls take effect.
        final class UserClickHandler extends Lambda implements Function1 {
            UserClickHandler() {
                super(1);
            }

            /**
             * A null user is rejected before the current onUserClick is looked up.
             */
            public final void forwardUser(UserModel user) {
                Intrinsics.checkNotNullParameter(user, "it");
                ProfileFeedAdapter.this.getOnUserClick().invoke(user);
            }

            @Override
            public Object invoke(Object p1) {
                // A non-UserModel argument fails this cast before anything is forwarded.
                this.forwardUser((UserModel) p1);
                return Unit.INSTANCE;
            }
        }
        final class FollowClickHandler extends Lambda implements Function0 {
            FollowClickHandler() {
                super(0);
            }

            public final void invokeVoid() {
                ProfileFeedAdapter.this.getOnFollowClick().invoke();
            }

            @Override
            public Object invoke() {
                this.invokeVoid();
                return Unit.INSTANCE;
            }
        }
        final class EditClickHandler extends Lambda implements Function0 {
            EditClickHandler() {
                super(0);
            }

            public final void invokeVoid() {
                ProfileFeedAdapter.this.getOnEditClick().invoke();
            }

            @Override
            public Object invoke() {
                this.invokeVoid();
                return Unit.INSTANCE;
            }
        }
        final class ShareClickHandler extends Lambda implements Function0 {
            ShareClickHandler() {
                super(0);
            }

            public final void invokeVoid() {
                ProfileFeedAdapter.this.getOnShareClick().invoke();
            }

            @Override
            public Object invoke() {
                this.invokeVoid();
                return Unit.INSTANCE;
            }
        }
        final class ReportClickHandler extends Lambda implements Function0 {
            ReportClickHandler() {
                super(0);
            }

            public final void invokeVoid() {
                ProfileFeedAdapter.this.getOnReportClick().invoke();
            }

            @Override
            public Object invoke() {
                this.invokeVoid();
                return Unit.INSTANCE;
            }
        }
        final class BlockClickHandler extends Lambda implements Function0 {
            BlockClickHandler() {
                super(0);
            }

            public final void invokeVoid() {
                ProfileFeedAdapter.this.getOnBlockClick().invoke();
            }

            @Override
            public Object invoke() {
                this.invokeVoid();
                return Unit.INSTANCE;
            }
        }
        // Handlers are positional: user, follow, edit, share, report, block. The five Function0
        // handlers share a type, so swapping two still compiles but sends clicks to the wrong
        // listener.
        manager.addDelegate(new ThreadHeaderAdapterDelegate(
            new UserClickHandler(),
            new FollowClickHandler(),
            new EditClickHandler(),
            new ShareClickHandler(),
            new ReportClickHandler(),
            new BlockClickHandler()
        ));
        // Here requestManager comes after the two RequestOptions, unlike in the delegates above.
        manager.addDelegate(new PendingPostDelegate(
            profileLiveModel,
            feedOptions,
            avatarRequestOptions,
            mediaRequestOptions,
            requestManager,
            videoPlayerFactory,
            new PostActionsSupplier(postActionListeners)
        ));
        manager.addDelegate(new ShimmerAdapter());
        // Gets hiddenPostListeners directly, not wrapped in a supplier function like the
        // post-action and reaction references.
        manager.addDelegate(new HiddenPostDelegate(hiddenPostListeners));
    }

    private final ItemsChangedObserver getItemsObserver() {
        // The first call runs ItemsChangedObserverFactory; every later call returns that same
        // observer.
        return (ItemsChangedObserver) this.itemsObserverHolder.getValue();
    }

    public final Function0 getOnBlockClick() {
        return this.onBlockClick;
    }

    public final Function1 getOnUserClick() {
        return this.onUserClick;
    }

    public final Function0 getOnShareClick() {
        return this.onShareClick;
    }

    public final Function0 getOnEditClick() {
        return this.onEditClick;
    }

    public final Function0 getOnFollowClick() {
        return this.onFollowClick;
    }

    public final Function0 getOnReportClick() {
        return this.onReportClick;
    }

    /**
     * Each setter rejects null and replaces the stored listener. The next header click already
     * uses the new listener, with no row rebinding needed.
     */
    public final void setOnReportClick(Function0 onReportClick) {
        Intrinsics.checkNotNullParameter(onReportClick, "<set-?>");
        this.onReportClick = onReportClick;
    }

    public final void setOnUserClick(Function1 actionCallback) {
        Intrinsics.checkNotNullParameter(actionCallback, "<set-?>");
        this.onUserClick = actionCallback;
    }

    public final void setOnShareClick(Function0 onShareClick) {
        Intrinsics.checkNotNullParameter(onShareClick, "<set-?>");
        this.onShareClick = onShareClick;
    }

    public final void setOnEditClick(Function0 onEditClick) {
        Intrinsics.checkNotNullParameter(onEditClick, "<set-?>");
        this.onEditClick = onEditClick;
    }

    public final void setOnBlockClick(Function0 onBlockClick) {
        Intrinsics.checkNotNullParameter(onBlockClick, "<set-?>");
        this.onBlockClick = onBlockClick;
    }

    public final void setOnFollowClick(Function0 function0) {
        Intrinsics.checkNotNullParameter(function0, "<set-?>");
        this.onFollowClick = function0;
    }

    /**
     * Any IllegalStateException thrown by registerAdapterDataObserver is caught and ignored, so this
     * never propagates it; other exceptions still escape.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        try {
            // getItemsObserver returns one instance, so attaching again while it is still
            // registered trips the duplicate check in android.database.Observable. That
            // IllegalStateException is swallowed here, leaving a single registration.
            this.registerAdapterDataObserver(getItemsObserver());
        } catch (IllegalStateException ignored) {
        }
    }

    /**
     * Passes the same observer instance that onAttachedToRecyclerView passed to
     * registerAdapterDataObserver; nothing is caught here.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // After this call, removals in this adapter no longer reach itemRangeRemovedListener.
        this.unregisterAdapterDataObserver(getItemsObserver());
    }
}
