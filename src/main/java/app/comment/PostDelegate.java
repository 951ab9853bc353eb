/*
 * Adapter delegate that renders comment rows, except those flagged to show a deleted comment of a
 * blocked author. Each holder builds one CommentViewHolder in POST mode from state shared by the
 * delegate: user id, profile session, Glide manager and options, and the reaction and comment
 * listeners. bindItem sets the holder's item and then picks the first recognised payload key for a
 * partial update, or does a full bind if there is none. onViewRecycled cancels Glide loads on the
 * icon and on every media child. As a ScrollTarget, a holder also resets the reusable player when
 * its scroll offset passes 50.
 */
package app.comment;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewGroupKt;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.item.CommentItem;
import app.feed.ui.CommentListeners;
import app.list.AdapterPayload;
import app.list.StableIdItem;
import app.profile.UserProfileSession;
import app.ui.base2.ViewExtensionsKt;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import app.ui.binding2.ReactionRowBinding;

import imageloading.GlideUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SpreadBuilder;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import playback.PlaybackController;
import playback.PlayerControls;

import kotlin.sequences.SequencesKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PostDelegate extends AbsListItemAdapterDelegate {
    /**
     * [CommentListeners] for comments
     */
    private final CommentListeners commentActionListener;
    /**
     * [UserProfileSession] refers user profile info
     */
    private final UserProfileSession profileLiveModel;
    /**
     * [WeakReference] to the reactions listeners
     */
    private final WeakReference reactionsListeners;
    /**
     * The Glide manager and options are handed to every holder's CommentViewHolder and are not
     * used directly by the delegate.
     */
    private final RequestManager requestManager;
    private final RequestOptions requestOptions;
    /**
     * Used only in setScrollOffset, where the player registered under the "TAG_REUSABLE_PLAYER"
     * tag is looked up.
     */
    private final PlaybackController videoPlayerFactory;
    /**
     * user-id
     */
    private final String userId;

    /**
     * One holder per comment row; getAnchorView reports the whole item view as the scroll anchor.
     */
    public final class PostViewHolder extends RecyclerView.ViewHolder implements ScrollTarget {
        private final ReactionRowBinding binding;
        /**
         * Empty until bindItem calls setItem; getItem fails if it is read before the first bind.
         */
        public CommentItem item;
        private final CommentViewHolder postViewModel;

        public PostViewHolder(ReactionRowBinding reactionRowBinding) {
            super(reactionRowBinding.getRoot());
            Intrinsics.checkNotNullParameter(reactionRowBinding, "binding");
            this.binding = reactionRowBinding;
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            // The last three constructor arguments are passed as null, and the whole item view is
            // used as the root for the helper's view lookups.
            this.postViewModel = new CommentViewHolder(CommentViewHolder.ViewType.POST, view, PostDelegate.this.userId, PostDelegate.this.profileLiveModel, PostDelegate.this.requestManager, PostDelegate.this.requestOptions, PostDelegate.this.reactionsListeners, PostDelegate.this.commentActionListener, null, null, null);
        }

        /**
         * Plays the helper's highlight animation on this row; bindItem calls it for the
         * "payload_notification_comment" key.
         */
        public final void clearNotification() {
            this.postViewModel.playHighlightAnimation();
        }

        public final void bind(CommentItem commentItem) {
            Intrinsics.checkNotNullParameter(commentItem, "item");
            this.postViewModel.bind(commentItem);
        }

        public final ReactionRowBinding getBinding() {
            return this.binding;
        }

        public final CommentItem getItem() {
            CommentItem commentItem = this.item;
            if (commentItem != null) {
                return commentItem;
            }
            // Throws UninitializedPropertyAccessException, so the return below is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("item");
            return null;
        }

        public final void setItem(CommentItem commentItem) {
            Intrinsics.checkNotNullParameter(commentItem, "<set-?>");
            this.item = commentItem;
        }

        /**
         * Passes the whole payload to bindReactions, which updates only the reactions instead of
         * rebinding the entire row.
         */
        public final void bindPayload(CommentItem commentItem, Object obj) {
            Intrinsics.checkNotNullParameter(commentItem, "item");
            this.postViewModel.bindReactions(commentItem, obj);
        }

        @Override
        public View getAnchorView() {
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            return view;
        }

        @Override
        public void setScrollOffset(int i) {
            // The threshold is exclusive: an offset of 51 resets the player, while 50 does
            // nothing.
            if (i > 50) {
                PlayerControls player = PostDelegate.this.videoPlayerFactory.getPlayer("TAG_REUSABLE_PLAYER");
                // If no player is registered under the tag, the call is skipped; otherwise seekTo
                // is called with its default argument.
                if (player != null) {
                    PlayerControls.DefaultImpls.seekTo$default(player, 0L, 1, null);
                }
            }
        }
    }

    /**
     * userId is not null-checked, so it can be null and is passed on to each holder's helper as
     * is; every other argument is checked.
     */
    public PostDelegate(String userId, UserProfileSession profileLiveModel, RequestManager requestManager, RequestOptions requestOptions, PlaybackController videoPlayerFactory, CommentListeners commentActionListener, WeakReference reactionsListeners) {
        super();
        Intrinsics.checkNotNullParameter(profileLiveModel, "profileLiveModel");
        Intrinsics.checkNotNullParameter(requestManager, "requestManager");
        Intrinsics.checkNotNullParameter(requestOptions, "requestOptions");
        Intrinsics.checkNotNullParameter(videoPlayerFactory, "videoPlayerFactory");
        Intrinsics.checkNotNullParameter(commentActionListener, "commentActionListener");
        Intrinsics.checkNotNullParameter(reactionsListeners, "reactionsListeners");
        this.userId = userId;
        this.profileLiveModel = profileLiveModel;
        this.requestManager = requestManager;
        this.requestOptions = requestOptions;
        this.videoPlayerFactory = videoPlayerFactory;
        this.commentActionListener = commentActionListener;
        this.reactionsListeners = reactionsListeners;
    }

    @Override
    protected void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ReactionRowBinding binding = ((PostViewHolder) viewHolder).getBinding();
        // Starts with a capacity of two slots: one for the single icon view and one for the spread
        // array of media children.
        SpreadBuilder viewList = new SpreadBuilder(2);
        viewList.add(binding.iconImage);
        ConstraintLayout constraintLayout = binding.mediaSpace;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "mediaSpace");
        // Collects only the direct children of mediaSpace; views nested deeper inside those
        // children are not cleared.
        viewList.addSpread(((Collection) SequencesKt.toList(ViewGroupKt.getChildren(constraintLayout))).toArray(new View[0]));
        // Clears Glide requests on these views so that a reused holder does not receive images
        // still loading for its previous comment.
        GlideUtils.clearViews((View[]) viewList.toArray(new View[viewList.size()]));
    }

    protected void bindItem(CommentItem commentItem, PostViewHolder postViewHolder, List list) {
        Intrinsics.checkNotNullParameter(commentItem, "item");
        Intrinsics.checkNotNullParameter(postViewHolder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // The item is stored first, so getItem works even when a payload path below returns early.
        postViewHolder.setItem(commentItem);
        Iterable<Object> iterable = list;
        // Payload entries that are not AdapterPayload are dropped; if none remain, the loop is
        // skipped and a full bind runs.
        ArrayList<AdapterPayload> mutableList = new ArrayList<>();
        for (Object obj : iterable) {
            if (obj instanceof AdapterPayload) {
                mutableList.add((AdapterPayload) obj);
            }
        }
        // The first payload with a known key decides the partial update
        for (AdapterPayload next : mutableList) {
            // Example: payloads [unknown key, "payload_my_reaction"] skip the first entry, then
            // call bindPayload and return. A list holding only "payload_mentioned_in_comment"
            // returns with no view change, and a list with only unknown keys falls through to a
            // full bind.
            switch (next.getKey()) {
                case "payload_my_reaction":
                case "payload_notification_reaction":
                case "payload_someone_reaction":
                    postViewHolder.bindPayload(commentItem, next);
                    return;
                case "payload_notification_comment":
                    postViewHolder.clearNotification();
                    return;
                case "payload_mentioned_in_comment":
                    return;
                default:
                    break;
            }
        }

        postViewHolder.bind(commentItem);
    }

    @Override
    protected PostViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ReactionRowBinding inflate = ReactionRowBinding.inflate(ViewExtensionsKt.getLayoutInflater(viewGroup), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new PostViewHolder(inflate);
    }

    protected boolean isForItem(StableIdItem stableIdItem, List list, int i) {
        Intrinsics.checkNotNullParameter(stableIdItem, "item");
        Intrinsics.checkNotNullParameter(list, "items");
        // A CommentItem whose isShowDeletedOfBlockedAuthor is true is refused here and so is not
        // rendered by this delegate.
        return (stableIdItem instanceof CommentItem) && !((CommentItem) stableIdItem).isShowDeletedOfBlockedAuthor();
    }

    @Override
    public void onBindViewHolder(Object obj, RecyclerView.ViewHolder viewHolder, List list) {
        bindItem((CommentItem) obj, (PostViewHolder) viewHolder, list);
    }

    @Override
    public boolean isForViewType(Object obj, List list, int i) {
        // Entries are cast to StableIdItem first; an entry of any other type throws
        // ClassCastException rather than returning false.
        return isForItem((StableIdItem) obj, list, i);
    }
}
