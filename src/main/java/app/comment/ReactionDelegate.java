/*
 * Binds feed posts whose shared post is restricted, handing all view work to a PostItemHolder
 * built once per view holder. Binding checks the adapter payloads in a fixed order and performs
 * the narrowest matching update. An ignore payload skips the bind, reaction payloads refresh the
 * reaction panel or a comment's reactions, a comment payload rebinds comments, and an avatar
 * payload rebinds the header and comments; anything else triggers a full bind. On recycling, the
 * content binder clears its views before the base class runs, and each holder resets the reusable
 * video player when scrolled past a threshold.
 */
package app.comment;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.FeedOptions;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import app.feed.item.PostItem;
import app.feed.item.SharedPostItem;
import app.feed.ui.FeedItemCallbacks;
import app.list.AdapterPayload;
import app.list.StableIdItem;
import app.profile.UserProfileSession;
import app.ui.RoundedPathOutline;
import app.ui.base2.ViewExtensionsKt;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import app.ui.binding2.PostItemBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import playback.PlaybackController;
import playback.PlayerControls;

/*
    Delegate for feed posts whose shared post is restricted.
 */
public final class ReactionDelegate extends AbsListItemAdapterDelegate {
    /**
     * The session profile, forwarded unchanged to every content binder.
     */
    private final UserProfileSession profileModel;
    private final FeedOptions feedOptions;
    private final RequestManager requestManager;
    private final RequestOptions avatarRequestOptions;
    private final RequestOptions mediaRequestOptions;
    private final PlaybackController videoPlayerFactory;
    /**
     * A supplier of weak feed callbacks, forwarded to each PostItemHolder rather than used here.
     */
    private final Function0<WeakReference<FeedItemCallbacks>> postActionListeners;
    /**
     * An untyped supplier, passed to each PostItemHolder next to the feed callbacks.
     */
    private final Function0 reactionsListeners;
    /**
     * A single outline instance shared by the content binders of every holder.
     */
    private final RoundedPathOutline outline = new RoundedPathOutline(0, 1, null);

    public ReactionDelegate(
            UserProfileSession profileLiveModel,
            FeedOptions feedOptions,
            RequestManager requestManager,
            RequestOptions avatarRequestOptions,
            RequestOptions mediaRequestOptions,
            PlaybackController videoPlayerFactory,
            Function0<WeakReference<FeedItemCallbacks>> postActionListeners,
            Function0 reactionsListeners
    ) {
        super();

        Intrinsics.checkNotNullParameter(profileLiveModel, "profileLiveModel");
        Intrinsics.checkNotNullParameter(feedOptions, "feedOptions");
        Intrinsics.checkNotNullParameter(requestManager, "requestManager");
        Intrinsics.checkNotNullParameter(avatarRequestOptions, "avatarRequestOptions");
        Intrinsics.checkNotNullParameter(mediaRequestOptions, "mediaRequestOptions");
        Intrinsics.checkNotNullParameter(videoPlayerFactory, "videoPlayerFactory");
        Intrinsics.checkNotNullParameter(postActionListeners, "postActionListeners");
        Intrinsics.checkNotNullParameter(reactionsListeners, "reactionsListeners");
        this.profileModel = profileLiveModel;
        this.feedOptions = feedOptions;
        this.requestManager = requestManager;
        this.avatarRequestOptions = avatarRequestOptions;
        this.mediaRequestOptions = mediaRequestOptions;
        this.videoPlayerFactory = videoPlayerFactory;
        this.postActionListeners = postActionListeners;
        this.reactionsListeners = reactionsListeners;
    }

    /**
     * The holder's binder releases its views first, and then the base delegate's own recycling
     * runs.
     */
    @Override
    protected void onViewRecycled(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((ReactionViewHolder) holder).clearRecycledViews();
        super.onViewRecycled(holder);
    }

    /**
     * Bridges the untyped callback to isForItem, casting the item to StableIdItem.
     */
    @Override
    public boolean isForViewType(Object obj, List list, int i) {
        return isForItem((StableIdItem) obj, (List<? extends Object>) list, i);
    }

    /**
     * Bridges to bindItem; the cast to PostItem holds because isForItem accepts only PostItem.
     */
    @Override
    public void onBindViewHolder(Object obj, RecyclerView.ViewHolder viewHolder, List list) {
        bindItem((PostItem) obj, (ReactionViewHolder) viewHolder, (List<? extends Object>) list);
    }

    /**
     * Accepts only a PostItem whose shared post is non-null and reports isRestricted; a PostItem
     * without a shared post is rejected.
     */
    protected boolean isForItem(StableIdItem item, List<? extends Object> list, int position) {
        boolean z;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(list, "items");
        if ((item instanceof PostItem)) {
            SharedPostItem sharedPost = ((PostItem) item).getSharedPost();
            if ((sharedPost != null && sharedPost.isRestricted())) {
                z = true;
                return z;
            }
        }
        z = false;

        return z;
    }

    /**
     * Checks run in a fixed order and the first match wins, so a list holding both payload_comment
     * and payload_my_reaction refreshes only the reaction panel. Entries that are not
     * AdapterPayload never match, and an empty list falls through every check to a full bind.
     */
    protected void bindItem(PostItem postItem, ReactionViewHolder reactionViewHolder, List<? extends Object> payloads) {
        Intrinsics.checkNotNullParameter(postItem, "item");
        Intrinsics.checkNotNullParameter(reactionViewHolder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");

        boolean z;
        Iterable iterable = payloads;
        // payload_ignore anywhere in the list stops the bind and leaves the views as they are.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            z = false;
        } else {
            Iterator it = payloads.iterator();
            while (true) {
                if (!it.hasNext()) {
                    z = false;
                    break;
                }
                Object next0 = it.next();
                if (next0 instanceof AdapterPayload) {
                    if (Intrinsics.areEqual(((AdapterPayload) next0).getKey(), "payload_ignore")) {
                        z = true;
                        break;
                    }
                }
            }
        }

        if (z) {
            return;
        }

        // Keeps only the AdapterPayload entries, then picks the first whose key is one of the
        // three post reaction keys.
        Iterable iterable2 = payloads;
        Collection arrayList = new ArrayList();
        Iterator it2 = iterable2.iterator();

        while (true) {

            if (!it2.hasNext()) {
                break;
            }
            Object next = it2.next();
            Object obj = next instanceof AdapterPayload ? (AdapterPayload) next : null;
            if (obj != null) {
                arrayList.add(obj);
            }
        }

        Iterator it3 = arrayList.iterator();
        AdapterPayload adapterPayload = null;
        while (true) {

            if (!it3.hasNext()) {
                break;
            }
            AdapterPayload next2 = (AdapterPayload) it3.next();
            // The key list is rebuilt on each loop pass, and the membership test compares keys
            // with equals.
            if (CollectionsKt.listOf(new String[]{"payload_my_reaction", "payload_someone_reaction", "payload_notification_reaction"}).contains(next2.getKey())) {
                adapterPayload = next2;
                break;
            }
        }

        if (adapterPayload != null) {
            // The matched payload is handed to the binder together with the item, and no later
            // check runs.
            reactionViewHolder.bindPayloadUpdate(postItem, adapterPayload);
            return;
        }

        boolean z2;
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            z2 = false;
        } else {
            Iterator it4 = payloads.iterator();
            while (true) {
                if (!it4.hasNext()) {
                    z2 = false;
                    break;
                }

                Object next1 = it4.next();
                if ((next1 instanceof AdapterPayload)) {
                    if (Intrinsics.areEqual(((AdapterPayload) next1).getKey(), "payload_comment")) {
                        z2 = true;
                        break;
                    }
                }
            }
        }

        // A comment change rebinds only the comments area.
        if (z2) {
            reactionViewHolder.bindCommentUpdate(postItem);
            return;
        }

        Iterable iterable3 = payloads;
        Collection arrayList2 = new ArrayList();
        Iterator it5 = iterable3.iterator();
        while (true) {
            if (!it5.hasNext()) {
                break;
            }
            Object next3 = it5.next();
            Object obj3 = next3 instanceof AdapterPayload ? (AdapterPayload) next3 : null;
            if (obj3 != null) {
                arrayList2.add(obj3);
            }
        }
        // A second scan over the AdapterPayload entries looks for the two comment reaction keys;
        // the first match goes to bindReactionPayload.
        Iterator it6 = ((Iterable) arrayList2).iterator();
        AdapterPayload adapterPayload2 = null;
        while (true) {

            if (!it6.hasNext()) {
                break;
            }
            AdapterPayload next4 = (AdapterPayload) it6.next();
            if (CollectionsKt.listOf(new String[]{"payload_my_reaction_to_comment", "payload_someone_reaction_to_comment"}).contains(next4.getKey())) {
                adapterPayload2 = next4;
                break;
            }
        }
        if (adapterPayload2 != null) {
            reactionViewHolder.bindReactionUpdate(postItem, adapterPayload2);
            return;
        }

        boolean z3;
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            z3 = false;
        } else {
            Iterator it7 = payloads.iterator();
            while (true) {
                if (!it7.hasNext()) {
                    z3 = false;
                    break;
                }
                Object next5 = it7.next();
                if (next5 instanceof AdapterPayload) {
                    if (Intrinsics.areEqual(((AdapterPayload) next5).getKey(), "payload_profile_avatar")) {
                        z3 = true;
                        break;
                    }
                }
            }
        }
        // An avatar change rebinds the header and then the comments, leaving the rest of the row
        // untouched.
        if (z3) {
            reactionViewHolder.bindAvatarUpdate(postItem);
            reactionViewHolder.bindCommentUpdate(postItem);
        } else {
            // Any payload list that matched nothing, including an empty one, gets a full bind.
            reactionViewHolder.bindItem(postItem);
        }
    }

    @Override
    protected ReactionViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching to the parent, since RecyclerView attaches rows itself.
        PostItemBinding it = PostItemBinding.inflate(ViewExtensionsKt.getLayoutInflater(parent), parent, false);
        Intrinsics.checkNotNullExpressionValue(it, "inflate(...)");
        return new ReactionViewHolder(it);
    }

    /**
     * A thin wrapper that forwards each kind of bind to one PostItemHolder method and serves as a
     * scroll target for the whole row.
     */
    public final class ReactionViewHolder extends RecyclerView.ViewHolder implements ScrollTarget {
        private final PostItemBinding binding;
        private final PostItemHolder contentBinder;

        public ReactionViewHolder(PostItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");

            // Built once per holder from the delegate's shared dependencies; NoOpItemIndexListener
            // makes the item-and-index callback do nothing for these rows.
            PostItemHolder postItemHolder = new PostItemHolder(
                    view,
                    requestManager,
                    avatarRequestOptions,
                    mediaRequestOptions,
                    outline,
                    profileModel,
                    videoPlayerFactory,
                    feedOptions,
                    NoOpItemIndexListener.INSTANCE,
                    postActionListeners,
                    reactionsListeners
            );

            this.contentBinder = postItemHolder;
        }

        public final void bindItem(PostItem postItem) {
            Intrinsics.checkNotNullParameter(postItem, "item");
            this.contentBinder.bind(postItem);
        }

        public final void clearRecycledViews() {
            this.contentBinder.clearRecycledViews();
        }

        public final void bindCommentUpdate(PostItem postItem) {
            Intrinsics.checkNotNullParameter(postItem, "item");
            this.contentBinder.bindComments(postItem);
        }

        public final void bindAvatarUpdate(PostItem postItem) {
            Intrinsics.checkNotNullParameter(postItem, "item");
            this.contentBinder.bindHeader(postItem);
        }

        public final void bindReactionUpdate(PostItem postItem, AdapterPayload adapterPayload) {
            Intrinsics.checkNotNullParameter(postItem, "item");
            Intrinsics.checkNotNullParameter(adapterPayload, "payload");
            this.contentBinder.bindReactionPayload(postItem, adapterPayload);
        }

        /**
         * The payload is passed on untyped to bindReactionPanel.
         */
        public final void bindPayloadUpdate(PostItem postItem, Object obj) {
            Intrinsics.checkNotNullParameter(postItem, "item");
            this.contentBinder.bindReactionPanel(postItem, obj);
        }

        /**
         * The whole row view is the anchor for scroll measurements.
         */
        @Override
        public View getAnchorView() {
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            return view;
        }

        /**
         * Offsets above 50 seek the reusable player using seekTo's default position; an offset of
         * 50 or less, or a missing player, does nothing.
         */
        @Override
        public void setScrollOffset(int scrollOffset) {
            if (scrollOffset > 50) {
                PlaybackController videoPlayerFactory = ReactionDelegate.this.videoPlayerFactory;
                PlayerControls findControls = videoPlayerFactory.getPlayer("TAG_REUSABLE_PLAYER");
                if (findControls != null) {
                    PlayerControls.DefaultImpls.seekTo$default(findControls, 0L, 1, null);
                }
            }
        }
    }
}
