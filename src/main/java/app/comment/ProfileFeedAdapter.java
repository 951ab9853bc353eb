/*
 * Renders profile-feed posts as one adapter-delegate row type. It accepts PostItems without a
 * visible shared post, inflates a FeedPostBinding per row and hands all drawing to a
 * PostItemHolder built from the adapter's Glide, playback and listener dependencies. Binding reads
 * the change payloads to refresh just the reactions, comments, comment reactions or header, and
 * falls back to a full bind otherwise. Each holder is also a scroll target: it picks an anchor
 * view and starts or stops video preview as its scroll offset crosses 50.
 */
package app.comment;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.FeedOptions;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import app.feed.item.PostItem;
import app.list.AdapterPayload;
import app.list.StableIdItem;
import app.profile.UserProfileSession;
import app.ui.RoundedPathOutline;
import app.ui.base2.ViewExtensionsKt;
import app.ui.binding2.FeedPostBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import playback.PlaybackController;
import playback.PlayerControls;

/**
 * The constructor fixes every dependency, and each row reads them when it builds its
 * PostItemHolder.
 */
public final class ProfileFeedAdapter extends AbsListItemAdapterDelegate {
    private final RequestOptions avatarOptions;
    private final FeedOptions feedOptions;
    private final Function2 onMediaClick;
    private final Function0 postActionListeners;
    private final Function0 reactionsListeners;
    private final RequestOptions mediaOptions;
    private final RequestManager requestManager;
    private final UserProfileSession profileLiveModel;
    /**
     * Besides going to each PostItemHolder, it is queried directly in setScrollOffset for the
     * player registered under TAG_REUSABLE_PLAYER.
     */
    private final PlaybackController videoPlayerFactory;
    /**
     * Created once in the constructor and passed to every row's PostItemHolder, so all rows share
     * this one instance.
     */
    private final RoundedPathOutline pool;

    @Override
    protected FeedItemViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself, while parent still
        // supplies the layout params.
        FeedPostBinding feedPostBinding = FeedPostBinding.inflate(ViewExtensionsKt.getLayoutInflater(parent), parent, false);
        Intrinsics.checkNotNullExpressionValue(feedPostBinding, "inflate(...)");
        return new FeedItemViewHolder(feedPostBinding);
    }

    protected boolean matchesItem(StableIdItem item, List items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Claims the PostItems that PostDelegate2 leaves: those without a shown shared post.
        return item instanceof PostItem && (((PostItem) item).getSharedPost() == null || ((PostItem) item).getSharedPost().isRestricted());
    }

    // Known payloads trigger a partial rebind; anything else rebinds the whole post.
    protected void bindItem(PostItem item, FeedItemViewHolder holder, List payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Set before any payload check, so getItem and the scroll callbacks see the new item even
        // when binding is skipped below.
        holder.setItem(item);
        boolean ignore = false;
        // A payload_ignore key anywhere in the list wins over every other payload, and the row
        // keeps its current views.
        for (Object obj : payloads) {
            if (obj instanceof AdapterPayload && Intrinsics.areEqual(((AdapterPayload) obj).getKey(), "payload_ignore")) {
                ignore = true;
                break;
            }
        }
        if (ignore) {
            return;
        }
        // Objects that are not AdapterPayload are dropped here, so only AdapterPayload keys steer
        // the partial binds.
        ArrayList<AdapterPayload> arrayList = new ArrayList<>();
        for (Object obj : payloads) {
            AdapterPayload adapterPayload = obj instanceof AdapterPayload ? (AdapterPayload) obj : null;
            if (adapterPayload != null) {
                arrayList.add(adapterPayload);
            }
        }
        AdapterPayload adapterPayload2 = null;
        // Only the first reaction payload in list order is applied. For example, payloads
        // [payload_comment, payload_my_reaction] still go to bindReaction, because reaction keys
        // are checked before the comment key.
        for (AdapterPayload adapterPayload : arrayList) {
            if (CollectionsKt.listOf("payload_my_reaction", "payload_someone_reaction", "payload_notification_reaction").contains(adapterPayload.getKey())) {
                adapterPayload2 = adapterPayload;
                break;
            }
        }
        if (adapterPayload2 != null) {
            holder.bindReaction(item, adapterPayload2);
            return;
        }
        boolean comment = false;
        for (Object obj : payloads) {
            if (obj instanceof AdapterPayload && Intrinsics.areEqual(((AdapterPayload) obj).getKey(), "payload_comment")) {
                comment = true;
                break;
            }
        }
        if (comment) {
            holder.bindComments(item);
            return;
        }
        ArrayList<AdapterPayload> arrayList2 = new ArrayList<>();
        for (Object obj2 : payloads) {
            AdapterPayload adapterPayload = obj2 instanceof AdapterPayload ? (AdapterPayload) obj2 : null;
            if (adapterPayload != null) {
                arrayList2.add(adapterPayload);
            }
        }
        // Reached only when no reaction or comment payload matched, so a list holding both
        // payload_comment and a comment-reaction key rebinds the comments only.
        AdapterPayload adapterPayload3 = null;
        for (AdapterPayload adapterPayload : arrayList2) {
            if (CollectionsKt.listOf("payload_my_reaction_to_comment", "payload_someone_reaction_to_comment").contains(adapterPayload.getKey())) {
                adapterPayload3 = adapterPayload;
                break;
            }
        }
        if (adapterPayload3 != null) {
            holder.bindReactionToComment(item, adapterPayload3);
            return;
        }
        boolean avatar = false;
        for (Object obj : payloads) {
            if (obj instanceof AdapterPayload && Intrinsics.areEqual(((AdapterPayload) obj).getKey(), "payload_profile_avatar")) {
                avatar = true;
                break;
            }
        }
        // An avatar change also rebinds the comments block, not just the header.
        if (avatar) {
            holder.bindAvatar(item);
            holder.bindComments(item);
            return;
        }
        // Also the path for an empty payload list or one whose keys match none of the checks
        // above, such as a change notified without a payload.
        holder.bind(item);
    }

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        // The cast requires every list item to be a StableIdItem.
        return matchesItem((StableIdItem) item, items, position);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
        // Called only for items isForViewType accepted, so the PostItem cast holds for those rows.
        bindItem((PostItem) item, (FeedItemViewHolder) holder, payloads);
    }

    @Override
    protected void onViewRecycled(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((FeedItemViewHolder) holder).recycle();
        // The holder clears its views before the base delegate's recycle handling runs.
        super.onViewRecycled(holder);
    }

    /**
     * Every argument must be non-null. The two RequestOptions are stored as avatarOptions and
     * mediaOptions, and the outline instance is built here rather than passed in.
     */
    public ProfileFeedAdapter(UserProfileSession profileLiveModel, FeedOptions feedOptions, RequestManager requestManager, RequestOptions avatarRequestOptions, RequestOptions mediaRequestOptions, PlaybackController videoPlayerFactory, Function0 postActionListeners, Function0 reactionsListeners, Function2 onMediaClick) {
        Intrinsics.checkNotNullParameter(profileLiveModel, "profileLiveModel");
        Intrinsics.checkNotNullParameter(feedOptions, "feedOptions");
        Intrinsics.checkNotNullParameter(requestManager, "requestManager");
        Intrinsics.checkNotNullParameter(avatarRequestOptions, "avatarRequestOptions");
        Intrinsics.checkNotNullParameter(mediaRequestOptions, "mediaRequestOptions");
        Intrinsics.checkNotNullParameter(videoPlayerFactory, "videoPlayerFactory");
        Intrinsics.checkNotNullParameter(postActionListeners, "postActionListeners");
        Intrinsics.checkNotNullParameter(reactionsListeners, "reactionsListeners");
        Intrinsics.checkNotNullParameter(onMediaClick, "onMediaClick");
        this.profileLiveModel = profileLiveModel;
        this.feedOptions = feedOptions;
        this.requestManager = requestManager;
        this.avatarOptions = avatarRequestOptions;
        this.mediaOptions = mediaRequestOptions;
        this.videoPlayerFactory = videoPlayerFactory;
        this.postActionListeners = postActionListeners;
        this.reactionsListeners = reactionsListeners;
        this.onMediaClick = onMediaClick;
        this.pool = new RoundedPathOutline(0, 1, null);
    }

    /**
     * An inner class, so each row can reach the adapter's dependencies when it constructs its
     * PostItemHolder.
     */
    public final class FeedItemViewHolder extends RecyclerView.ViewHolder implements ScrollTarget {
        public PostItem item;
        private final FeedPostBinding binding;
        private final PostItemHolder delegate;

        /**
         * Throws UninitializedPropertyAccessException if called before bindItem has set the item,
         * so the return null after it is never reached.
         */
        public final PostItem getItem() {
            PostItem postItem = this.item;
            if (postItem != null) {
                return postItem;
            }
            Intrinsics.throwUninitializedPropertyAccessException("item");
            return null;
        }

        public final void setItem(PostItem postItem) {
            Intrinsics.checkNotNullParameter(postItem, "<set-?>");
            this.item = postItem;
        }

        public final void bind(PostItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.delegate.bind(item);
        }

        public final void bindComments(PostItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.delegate.bindComments(item);
        }

        public final void bindAvatar(PostItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.delegate.bindHeader(item);
        }

        public final void bindReactionToComment(PostItem item, AdapterPayload payload) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(payload, "payload");
            this.delegate.bindReactionPayload(item, payload);
        }

        /**
         * The payload is forwarded untyped, and the adapter always passes the matched reaction
         * AdapterPayload.
         */
        public final void bindReaction(PostItem item, Object payloadObject) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.delegate.bindReactionPanel(item, payloadObject);
        }

        /**
         * Called from onViewRecycled, so the delegate's views are cleared whenever RecyclerView
         * recycles this row.
         */
        public final void recycle() {
            this.delegate.clearRecycledViews();
        }

        public FeedItemViewHolder(FeedPostBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            // One PostItemHolder per row, wrapping the row's root view. Every bind method above
            // forwards to it.
            PostItemHolder postItemHolder = new PostItemHolder(view, ProfileFeedAdapter.this.requestManager, ProfileFeedAdapter.this.avatarOptions, ProfileFeedAdapter.this.mediaOptions, ProfileFeedAdapter.this.pool, ProfileFeedAdapter.this.profileLiveModel, ProfileFeedAdapter.this.videoPlayerFactory, ProfileFeedAdapter.this.feedOptions, ProfileFeedAdapter.this.onMediaClick, ProfileFeedAdapter.this.postActionListeners, ProfileFeedAdapter.this.reactionsListeners);
            this.delegate = postItemHolder;
        }

        // Posts without media anchor on the whole row, others on the media area.
        @Override
        public View getAnchorView() {
            Collection media = getItem().getMedia();
            View view;
            if (media == null || media.isEmpty()) {
                view = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "itemView");
            } else {
                view = this.binding.mediaSpace;
                Intrinsics.checkNotNullExpressionValue(view, "mediaSpace");
            }
            return view;
        }

        // Below 50 playback stops; above 50 the shared player resumes if it can play this post.
        @Override
        public void setScrollOffset(int offset) {
            // An offset of exactly 50 matches neither branch and leaves playback unchanged.
            if (offset < 50) {
                this.delegate.reset();
                // After the delegate is reset, a still preview is loaded using the helper's
                // default arguments.
                PostItemHolder.loadStillPreviewWithDefaults$default(this.delegate, null, null, 3, null);
            } else if (offset > 50 && getItem().isPublic()) {
                PlayerControls controls = ProfileFeedAdapter.this.videoPlayerFactory.getPlayer("TAG_REUSABLE_PLAYER");
                // getPlayer can return null when no player is registered under that tag, and then
                // nothing is scheduled.
                if (controls != null && controls.canPlay(getItem().getId())) {
                    this.delegate.schedulePlayback();
                    // The animated preview is loaded only after playback has been scheduled for
                    // this post.
                    PostItemHolder.loadAnimatedPreviewWithDefaults$default(this.delegate, null, null, 3, null);
                }
            }
        }
    }
}
