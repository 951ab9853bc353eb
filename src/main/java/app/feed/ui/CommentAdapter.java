/*
 * Displays a mixed list of feed items in a RecyclerView by handing each item to one of the
 * delegates registered in the constructor, with list updates diffed off the main thread through
 * the shared DIFF_CALLBACK. That callback chooses the partial-update payload for a changed item.
 * Payloads from the base callback pass through, except comment-level ones, which become an ignore
 * marker. Comment items whose own reaction or reaction counts differ get a reaction payload. While
 * the adapter is attached, a lazily created data observer forwards the whole current item list to
 * itemsChangedListener after every changed, inserted or removed range. The click, media and
 * listener callbacks from the constructor are only passed on to the delegates.
 */
package app.feed.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.comment.PlaceholderDelegate;
import app.comment.PostDelegate;
import app.comment.PostDelegate2;
import app.comment.PostImageDelegate;
import app.comment.ProfileFeedAdapter;
import app.comment.ReactionDelegate;
import app.comment.ShimmerAdapter;
import app.comment.ShowMoreDelegate;
import kotlin.collections.CollectionsKt;
import comments.SimpleItemDelegate;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import comment.diff.CommentDiffCallback;
import app.feed.item.CommentItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.lang.ref.WeakReference;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.list.AdapterPayload;
import app.list.StableIdItem;
import app.FeedOptions;
import playback.PlaybackController;
import app.profile.UserProfileSession;
import app.space.SpaceListItemAdapter;

public final class CommentAdapter extends AsyncListDifferDelegationAdapter {

    /**
     * Receives the full current item list, not just the changed range, each time the observer
     * fires.
     */
    private final Function1 itemsChangedListener;
    /**
     * Kept as a Lazy, so the observer, which captures this adapter, is not built until
     * getDataObserver is first called.
     */
    private final Lazy observer;
    public static final Companion Companion = new Companion(null);
    public static final int MAX_DEPTH = 8;

    /**
     * Static, so every adapter instance shares this one callback; it keeps no fields, and each
     * decision comes only from the two items passed in.
     */
    private static final CommentDiffCallback DIFF_CALLBACK = new CommentDiffCallback() {
        @Override
        public Object getChangePayload(StableIdItem o, StableIdItem o2) {
            // Delegates to buildPayload, so DiffUtil's change payload and a direct buildPayload
            // call give the same answer.
            return buildPayload(o, o2);
        }

        @Override
        public Object buildPayload(StableIdItem oldItem, StableIdItem newItem) {
            AdapterPayload adapterPayload;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // The base callback is asked first; whenever it returns a payload, the reaction checks
            // below are skipped.
            Object payload = super.buildPayload(oldItem, newItem);
            if (payload != null) {
                // Comment-level payloads from the base callback are turned into an ignore marker
                Iterable iterable = CollectionsKt.listOf("payload_my_reaction_to_comment", "payload_someone_reaction_to_comment", "payload_comment");
                // A payload of another type yields a null key, which is not in the list, so it is
                // returned unchanged; for example key "payload_comment" becomes "payload_ignore",
                // while any other key passes through as is.
                if (payload instanceof AdapterPayload) {
                    adapterPayload = (AdapterPayload) payload;
                } else {
                    adapterPayload = null;
                }
                if (CollectionsKt.contains(iterable, adapterPayload != null ? adapterPayload.getKey() : null)) {
                    return new AdapterPayload("payload_ignore", null, 2, null);
                }
                return payload;
            }
            // Reached only when the base callback found no payload; items that are not both
            // CommentItems fall through to null.
            if ((oldItem instanceof CommentItem) && (newItem instanceof CommentItem)) {
                // The user's own reaction is compared before the counts, so when both changed only
                // "payload_my_reaction" is returned.
                if (!Intrinsics.areEqual(((CommentItem) oldItem).getReactions().getMine(), ((CommentItem) newItem).getReactions().getMine())) {
                    return new AdapterPayload("payload_my_reaction", null, 2, null);
                }
                if (!Intrinsics.areEqual(((CommentItem) oldItem).getReactions().getCounts(), ((CommentItem) newItem).getReactions().getCounts())) {
                    return new AdapterPayload("payload_someone_reaction", null, 2, null);
                }
            }
            // Null means no partial payload, so a row the diff reports as changed gets a full
            // bind.
            return null;
        }
    };

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * userId is the only parameter not checked for null, and it goes straight to PostDelegate; any
     * other null argument makes the constructor throw before a delegate is built.
     */
    public CommentAdapter(String userId, UserProfileSession profileLiveModel, FeedOptions feedOptions, final com.bumptech.glide.RequestManager requestManager, final com.bumptech.glide.request.RequestOptions avatarRequestOptions, final com.bumptech.glide.request.RequestOptions mediaRequestOptions, final PlaybackController videoPlayerFactory, Function1 moreCommentsListener, final WeakReference postActionListeners, final WeakReference reactionsListeners, CommentListeners commentActionListener, final Function2 onMediaClick, Function1 itemsRangeChangedListener) {
        // The differ gets the shared callback before anything else, so the payload rules stay
        // fixed for the adapter's lifetime.
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(profileLiveModel, "profileLiveModel");
        Intrinsics.checkNotNullParameter(feedOptions, "feedOptions");
        Intrinsics.checkNotNullParameter(requestManager, "requestManager");
        Intrinsics.checkNotNullParameter(avatarRequestOptions, "avatarRequestOptions");
        Intrinsics.checkNotNullParameter(mediaRequestOptions, "mediaRequestOptions");
        Intrinsics.checkNotNullParameter(videoPlayerFactory, "videoPlayerFactory");
        Intrinsics.checkNotNullParameter(moreCommentsListener, "moreCommentsListener");
        Intrinsics.checkNotNullParameter(postActionListeners, "postActionListeners");
        Intrinsics.checkNotNullParameter(reactionsListeners, "reactionsListeners");
        Intrinsics.checkNotNullParameter(commentActionListener, "commentActionListener");
        Intrinsics.checkNotNullParameter(onMediaClick, "onMediaClick");
        Intrinsics.checkNotNullParameter(itemsRangeChangedListener, "itemsRangeChangedListener");
        this.itemsChangedListener = itemsRangeChangedListener;

        // Reports the current item list whenever ranges change, are inserted or removed
        class ObserverProvider extends Lambda implements Function0 {
            ObserverProvider() {
                super(0);
            }

            @Override
            public final RecyclerView.AdapterDataObserver invoke() {
                return new RecyclerView.AdapterDataObserver() {

                    // All three callbacks ignore their range arguments and send the whole list
                    // from getItems, so a listener must not assume it receives only the affected
                    // rows.
                    @Override
                    public void onItemRangeChanged(int i, int i2) {
                        Function1 listener = getItemsChangedListener(CommentAdapter.this);
                        List items = CommentAdapter.this.getItems();
                        Intrinsics.checkNotNullExpressionValue(items, "getItems(...)");
                        listener.invoke(items);
                    }

                    @Override
                    public void onItemRangeInserted(int i, int i2) {
                        Function1 listener = getItemsChangedListener(CommentAdapter.this);
                        List items = CommentAdapter.this.getItems();
                        Intrinsics.checkNotNullExpressionValue(items, "getItems(...)");
                        listener.invoke(items);
                    }

                    @Override
                    public void onItemRangeRemoved(int i, int i2) {
                        Function1 listener = getItemsChangedListener(CommentAdapter.this);
                        List items = CommentAdapter.this.getItems();
                        Intrinsics.checkNotNullExpressionValue(items, "getItems(...)");
                        listener.invoke(items);
                    }
                };
            }
        }
        // The observer is created on first use, and the same instance is returned afterwards, so
        // onAttachedToRecyclerView and onDetachedFromRecyclerView always receive one and the same object.
        this.observer = LazyKt.lazy(new ObserverProvider());
        // Delegates are registered in this order, which also sets their view type numbers; for
        // each item the delegates library picks the first delegate here whose isForViewType
        // accepts it, so an item that two delegates would accept goes to the earlier one.
        delegatesManager.addDelegate(new ShimmerAdapter()).addDelegate(new SpaceListItemAdapter()).addDelegate(new PlaceholderDelegate())
                .addDelegate(new PostDelegate(userId, profileLiveModel, requestManager, avatarRequestOptions, videoPlayerFactory, commentActionListener, reactionsListeners)).addDelegate(new ShowMoreDelegate(moreCommentsListener)).addDelegate(new SimpleItemDelegate())
                .addDelegate(new ProfileFeedAdapter(profileLiveModel, feedOptions, requestManager, avatarRequestOptions, mediaRequestOptions, videoPlayerFactory, new Function0() {
            @Override
            public final WeakReference invoke() {
                return postActionListeners;
            }
        }, new Function0() {
            @Override
            public final WeakReference invoke() {
                return reactionsListeners;
            }
        }, onMediaClick)).addDelegate(new PostDelegate2(profileLiveModel, feedOptions, requestManager, avatarRequestOptions, mediaRequestOptions, videoPlayerFactory, new Function0() {
            @Override
            public final WeakReference invoke() {
                return postActionListeners;
            }
        }, new Function0() {
            @Override
            public final WeakReference invoke() {
                return reactionsListeners;
            }
        }, onMediaClick)).addDelegate(new ReactionDelegate(profileLiveModel, feedOptions, requestManager, avatarRequestOptions, mediaRequestOptions, videoPlayerFactory, new Function0() {
            @Override
            public final WeakReference invoke() {
                return postActionListeners;
            }
        }, new Function0() {
            @Override
            public final WeakReference invoke() {
                return reactionsListeners;
            }
        })).addDelegate(new PostImageDelegate(requestManager, avatarRequestOptions));
    }

    /**
     * Static accessor through which the inner observer reaches the private listener field.
     */
    public static final Function1 getItemsChangedListener(CommentAdapter adapter) {
        return adapter.itemsChangedListener;
    }

    /**
     * Each call returns the instance cached by the Lazy, which lets the later unregister match the
     * earlier register.
     */
    private final RecyclerView.AdapterDataObserver getDataObserver() {
        return (RecyclerView.AdapterDataObserver) this.observer.getValue();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // An IllegalStateException thrown by registerAdapterDataObserver is swallowed, so this returns
        // normally either way.
        try {
                // RecyclerView rejects registering an observer that is already registered, for
                // example when this adapter is attached to a second RecyclerView before being
                // detached from the first; the catch keeps a single registration.
                registerAdapterDataObserver(getDataObserver());
        } catch (IllegalStateException unused) {
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // As in onAttachedToRecyclerView, an IllegalStateException thrown by
        // unregisterAdapterDataObserver is swallowed.
        try {
                // Unregistering an observer that is not registered throws, such as on a second
                // detach after the one shared registration was already removed.
                unregisterAdapterDataObserver(getDataObserver());
        } catch (IllegalStateException unused) {
        }
    }
}
