/*
 * Renders feed posts that carry a shared post which is not restricted, as a Hannes Dorfmann
 * adapter delegate for a RecyclerView. The delegate holds the Glide manager, request options,
 * playback controller, profile session and listener suppliers. Each PostViewHolder reads them
 * through the static accessors and hands them to a PostItemHolder presenter. On each bind the
 * payload keys decide whether only reactions, comments, the avatar or the whole row are refreshed.
 * The holder then fills the shared post's avatar, title, date, caption and margins over what the
 * presenter bound. Recycling resets the presenter and cancels the avatar load, and scroll offsets
 * switch between a still preview and scheduled autoplay.
 */
package app.comment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import org.threeten.bp.LocalDateTime;

import app.locale.DateFormatter;

import telvirix.hello.core.ui.base.customview.OfficialTitleView;

import playback.PlaybackController;
import playback.PlayerControls;

import app.FeedOptions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.feed.ui.FeedItemCallbacks;

import app.feed.item.PostItem;
import app.feed.item.SharedPostItem;

import app.friends3.Author;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import app.collage.FeedContentBuilder;

import app.profile.UserProfileSession;

import app.ui.binding2.OfficialPostBinding;

import app.di3.StringRes;

import app.ui.base2.DebouncedClickListener;
import app.ui.base2.LinkTouchMethod;
import app.ui.base2.ViewExtensionsKt;

import app.list.AdapterPayload;
import app.list.StableIdItem;

import app.ui.RoundedPathOutline;

import kotlin.collections.CollectionsKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class PostDelegate2 extends AbsListItemAdapterDelegate {
    private final UserProfileSession profileLiveModel;
    private final FeedOptions feedOptions;
    private final RequestManager requestManager;
    private final RequestOptions avatarRequestOptions;
    private final RequestOptions mediaRequestOptions;
    private final PlaybackController videoPlayerFactory;
    private final Function0 postActionListeners;
    private final Function0 reactionsListeners;
    private final Function2 onMediaClick;
    /**
     * One outline instance, built once per delegate, clips every holder's shared avatar and is
     * also passed to each presenter.
     */
    private final RoundedPathOutline sharedPool;

    public PostDelegate2(UserProfileSession profileLiveModel, FeedOptions feedOptions, RequestManager requestManager,
            RequestOptions avatarRequestOptions, RequestOptions mediaRequestOptions,
            PlaybackController videoPlayerFactory, Function0 postActionListeners, Function0 reactionsListeners,
            Function2 onMediaClick) {
        this.profileLiveModel = profileLiveModel;
        this.feedOptions = feedOptions;
        this.requestManager = requestManager;
        this.avatarRequestOptions = avatarRequestOptions;
        this.mediaRequestOptions = mediaRequestOptions;
        this.videoPlayerFactory = videoPlayerFactory;
        this.postActionListeners = postActionListeners;
        this.reactionsListeners = reactionsListeners;
        this.onMediaClick = onMediaClick;
        this.sharedPool = new RoundedPathOutline(0, 1, null);
    }

    /**
     * The static accessors let the inner holder and ProfileClickListener read the delegate's
     * private dependencies.
     */
    public static final RoundedPathOutline getSharedPool(PostDelegate2 delegate) {
        return delegate.sharedPool;
    }

    public static final RequestOptions getAvatarRequestOptions(PostDelegate2 delegate) {
        return delegate.avatarRequestOptions;
    }

    public static final FeedOptions getFeedOptions(PostDelegate2 delegate) {
        return delegate.feedOptions;
    }

    public static final RequestOptions getMediaRequestOptions(PostDelegate2 delegate) {
        return delegate.mediaRequestOptions;
    }

    public static final Function2 getOnMediaClick(PostDelegate2 delegate) {
        return delegate.onMediaClick;
    }

    public static final Function0 getPostActionListeners(PostDelegate2 delegate) {
        return delegate.postActionListeners;
    }

    public static final UserProfileSession getProfileLiveModel(PostDelegate2 delegate) {
        return delegate.profileLiveModel;
    }

    public static final Function0 getReactionsListeners(PostDelegate2 delegate) {
        return delegate.reactionsListeners;
    }

    public static final RequestManager getRequestManager(PostDelegate2 delegate) {
        return delegate.requestManager;
    }

    public static final PlaybackController getVideoPlayerFactory(PostDelegate2 delegate) {
        return delegate.videoPlayerFactory;
    }

    @Override
    protected void onViewRecycled(RecyclerView.ViewHolder holder) {
        ((PostViewHolder) holder).recycle();
        super.onViewRecycled(holder);
    }

    @Override
    public boolean isForViewType(Object item, List list, int position) {
        // Items are routed here only by the shared-post test below.
        return isLoadingItem((StableIdItem) item, list, position);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List list) {
        bindWithPayloads((PostItem) item, (PostViewHolder) holder, list);
    }

    /**
     * Returns true only for a PostItem whose shared post is non-null and not restricted. bindItem
     * relies on this, because it throws when the shared post is null.
     */
    protected boolean isLoadingItem(StableIdItem item, List items, int position) {
        if (item instanceof PostItem) {
            PostItem postItem = (PostItem) item;
            if (postItem.getSharedPost() != null && !postItem.getSharedPost().isRestricted()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Payloads are checked in a fixed order: ignore, post reaction, comment, comment reaction,
     * avatar, then a full rebind. The first match returns, so a list holding both "payload_ignore"
     * and "payload_my_reaction" binds nothing. An empty list, or one with no AdapterPayload, falls
     * through to bind. The item is stored first so getItem works for scroll callbacks even when
     * the rest of the bind is skipped.
     */
    protected void bindWithPayloads(PostItem item, PostViewHolder holder, List payloads) {
        AdapterPayload commentReactionPayload;
        Object reactionPayload;
        holder.setItem(item);
        boolean matched = false;
        if (!(payloads instanceof Collection) || !payloads.isEmpty()) {
            Iterator iterator = payloads.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object next = iterator.next();
                // Only an exact "payload_ignore" key skips the bind. Non-AdapterPayload entries
                // are passed over.
                if ((next instanceof AdapterPayload) && "payload_ignore".equals(((AdapterPayload) next).getKey())) {
                    matched = true;
                    break;
                }
            }
        }
        if (matched) {
            return;
        }
        // Non-AdapterPayload entries are dropped so the key lookups below can cast safely.
        ArrayList<AdapterPayload> adapterPayloads = new ArrayList<>();
        for (Object payload : payloads) {
            if (!(payload instanceof AdapterPayload)) {
                payload = null;
            }
            AdapterPayload adapterPayload = (AdapterPayload) payload;
            if (adapterPayload != null) {
                adapterPayloads.add(adapterPayload);
            }
        }
        Iterator reactionIterator = adapterPayloads.iterator();
        while (true) {
            commentReactionPayload = null;
            if (!reactionIterator.hasNext()) {
                reactionPayload = null;
                break;
            }
            reactionPayload = reactionIterator.next();
            // The first payload whose key is one of the three post-reaction keys is taken. Its
            // later entries are not looked at.
            if (CollectionsKt.listOf((Object[]) new String[]{"payload_my_reaction", "payload_someone_reaction", "payload_notification_reaction"}).contains(((AdapterPayload) reactionPayload).getKey())) {
                break;
            }
        }
        AdapterPayload reaction = (AdapterPayload) reactionPayload;
        if (reaction != null) {
            // Only the reaction panel is rebound; the rest of the row keeps its earlier binding.
            holder.bindPayloadObject(item, reaction);
            return;
        }
        // Here matched is still false, because the ignore branch returned when it was true, so it
        // can be reused for the comment check.
        boolean isCollection = payloads instanceof Collection;
        if (!isCollection || !payloads.isEmpty()) {
            Iterator commentIterator = payloads.iterator();
            while (true) {
                if (!commentIterator.hasNext()) {
                    break;
                }
                Object next = commentIterator.next();
                if ((next instanceof AdapterPayload) && "payload_comment".equals(((AdapterPayload) next).getKey())) {
                    matched = true;
                    break;
                }
            }
        }
        if (matched) {
            // A comment change rebinds only the comment section through the presenter.
            holder.bindReactions(item);
            return;
        }
        ArrayList<AdapterPayload> commentPayloads = new ArrayList<>();
        for (Object payload : payloads) {
            if (!(payload instanceof AdapterPayload)) {
                payload = null;
            }
            AdapterPayload adapterPayload = (AdapterPayload) payload;
            if (adapterPayload != null) {
                commentPayloads.add(adapterPayload);
            }
        }
        Iterator commentReactionIterator = commentPayloads.iterator();
        while (true) {
            if (!commentReactionIterator.hasNext()) {
                break;
            }
            Object next = commentReactionIterator.next();
            // The first payload keyed as a reaction to a comment wins and is passed to the
            // presenter as-is.
            if (CollectionsKt.listOf((Object[]) new String[]{"payload_my_reaction_to_comment", "payload_someone_reaction_to_comment"}).contains(((AdapterPayload) next).getKey())) {
                commentReactionPayload = (AdapterPayload) next;
                break;
            }
        }
        AdapterPayload commentReaction = commentReactionPayload;
        if (commentReaction != null) {
            holder.bindPayload(item, commentReaction);
            return;
        }
        if (!isCollection || !payloads.isEmpty()) {
            Iterator avatarIterator = payloads.iterator();
            while (true) {
                if (!avatarIterator.hasNext()) {
                    break;
                }
                Object next = avatarIterator.next();
                if ((next instanceof AdapterPayload) && "payload_profile_avatar".equals(((AdapterPayload) next).getKey())) {
                    matched = true;
                    break;
                }
            }
        }
        // An avatar payload reloads the shared avatar and the presenter's header, then the comment
        // section as well.
        if (matched) {
            holder.bindAvatarAndReactions(item);
            holder.bindReactions(item);
            return;
        }
        // No known payload: full rebind
        holder.bind(item);
    }

    @Override
    protected PostViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflating with the parent but attachToParent false lets the RecyclerView add the view
        // itself, while the parent's layout params still apply.
        OfficialPostBinding inflate = OfficialPostBinding.inflate(ViewExtensionsKt.getLayoutInflater(parent), parent, false);
        return new PostViewHolder(inflate);
    }

    public final class PostViewHolder extends RecyclerView.ViewHolder implements ScrollTarget {
        public PostItem item;
        private final OfficialPostBinding binding;
        private final PostItemHolder presenter;
        /**
         * The inflated top margins are kept so bindItem can restore them after an earlier bind set
         * them to the pulled-up values.
         */
        private final int dividerTopMargin;
        private final int avatarTopMargin;

        public PostViewHolder(OfficialPostBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.dividerTopMargin = ((ViewGroup.MarginLayoutParams) binding.footerDivider.getLayoutParams()).topMargin;
            this.avatarTopMargin = ((ViewGroup.MarginLayoutParams) binding.sharedAvatarImageView.getLayoutParams()).topMargin;
            binding.sharedAvatarImageView.setOutlineProvider(getSharedPool(PostDelegate2.this));
            // With full text enabled, no postfix is set; otherwise the "read more" string is
            // appended to shortened captions.
            binding.captionText.setPostfix(getFeedOptions(PostDelegate2.this).isFullText() ? null : this.itemView.getContext().getString(StringRes.read_more));
            View root = this.itemView;
            RequestManager requestManager = getRequestManager(PostDelegate2.this);
            RequestOptions avatarRequestOptions = getAvatarRequestOptions(PostDelegate2.this);
            RequestOptions mediaRequestOptions = getMediaRequestOptions(PostDelegate2.this);
            RoundedPathOutline roundedPathOutline = getSharedPool(PostDelegate2.this);
            UserProfileSession profileLiveModel = getProfileLiveModel(PostDelegate2.this);
            PlaybackController videoPlayerFactory = getVideoPlayerFactory(PostDelegate2.this);
            FeedOptions feedOptions = getFeedOptions(PostDelegate2.this);
            Function2 onMediaClick = getOnMediaClick(PostDelegate2.this);
            Function0 postActionListeners = getPostActionListeners(PostDelegate2.this);
            Function0 reactionsListeners = getReactionsListeners(PostDelegate2.this);
            // The presenter binds the outer post's shared parts: header, media, reactions and
            // comments. This holder only binds the shared-post views over them.
            this.presenter = new PostItemHolder(root, requestManager, avatarRequestOptions, mediaRequestOptions, roundedPathOutline, profileLiveModel, videoPlayerFactory, feedOptions, onMediaClick, postActionListeners, reactionsListeners);
        }

        /**
         * Throws IllegalArgumentException when the shared post is null, which the delegate's type
         * check prevents for routed items.
         */
        private final void bindItem(PostItem postItem) {
            SharedPostItem sharedPost = postItem.getSharedPost();
            if (sharedPost == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            OfficialPostBinding officialPostBinding = this.binding;
            PostDelegate2 delegate = PostDelegate2.this;
            bindAvatar(sharedPost);
            OfficialTitleView officialTitleView = officialPostBinding.officialTitle;
            Author author = sharedPost.getAuthor();
            String title;
            // The title reads as the localized "you" string when the shared author's id equals the
            // signed-in profile's id. Otherwise it is the display name, or null when there is no
            // author.
            if (author != null && author.getId() == getProfileLiveModel(delegate).getId()) {
                title = this.itemView.getResources().getString(StringRes.you);
            } else {
                Author titleAuthor = sharedPost.getAuthor();
                title = titleAuthor != null ? titleAuthor.getDisplayName() : null;
            }
            officialTitleView.setText(title);
            Author verifiedAuthor = sharedPost.getAuthor();
            officialPostBinding.officialTitle.setIconEnabled(verifiedAuthor != null ? verifiedAuthor.isVerified() : false);
            TextView footerText = officialPostBinding.footerText;
            LocalDateTime date = sharedPost.getDate();
            String dateText;
            if (date != null) {
                Context context = this.itemView.getContext();
                // The date text is null when the shared post has no date, which clears the footer.
                dateText = DateFormatter.format(date, context);
            } else {
                dateText = null;
            }
            footerText.setText(dateText);
            View captionView = officialPostBinding.captionText;
            int captionVisibility;
            if (!sharedPost.isRestricted()) {
                Collection content = (Collection) sharedPost.getContent();
                // 0 and 8 are View.VISIBLE and View.GONE. The caption shows only for a shared post
                // that is not restricted and has non-empty content.
                captionVisibility = content != null && !content.isEmpty() ? 0 : 8;
            } else {
                captionVisibility = 8;
            }
            captionView.setVisibility(captionVisibility);
            TextView captionText = officialPostBinding.captionText;
            FeedContentBuilder feedContentBuilder = FeedContentBuilder.INSTANCE;
            List content = sharedPost.getContent();
            // The callbacks are read through a weak reference on every bind. If they have been
            // collected, the URL and mention listeners are null and the caption is built without
            // them.
            FeedItemCallbacks feedItemCallbacks = (FeedItemCallbacks) ((WeakReference) getPostActionListeners(delegate).invoke()).get();
            Function1 urlClickListener = feedItemCallbacks != null ? feedItemCallbacks.getUrlClickListener() : null;
            FeedItemCallbacks feedItemCallbacks2 = (FeedItemCallbacks) ((WeakReference) getPostActionListeners(delegate).invoke()).get();
            Function1 mentionClickListener = feedItemCallbacks2 != null ? feedItemCallbacks2.getMentionClickListener() : null;
            captionText.setText(feedContentBuilder.buildCaptionText(content, urlClickListener, mentionClickListener));
            // The link movement method makes the clickable spans in the caption respond to taps.
            officialPostBinding.captionText.setMovementMethod(LinkTouchMethod.INSTANCE);
            View avatarView = officialPostBinding.sharedAvatarImageView;
            // Avatar taps are debounced by 300 ms before the author's profile callback runs.
            avatarView.setOnClickListener(new DebouncedClickListener(300L, new ProfileClickListener(sharedPost, delegate)));
            // The pull-up applies only when headers are hidden and the outer post has no content of
            // its own; otherwise the inflated margins are used. 3 is ConstraintSet.TOP: the
            // divider's top margin becomes 0 and the avatar's becomes 12 dp.
            boolean pullUp = false;
            if (getFeedOptions(delegate).isHideHeader()) {
                Collection postContent = (Collection) postItem.getContent();
                // Example: with headers hidden and a post content list that is empty or null,
                // pullUp is true. With a single content entry it stays false.
                pullUp = postContent == null || postContent.isEmpty();
            }
            // Without a header, pull the content up to the top of the layout
            ConstraintSet constraintSet = new ConstraintSet();
            // Cloning starts from the layout's current constraints, so applyTo below changes only
            // these two top margins.
            constraintSet.clone(officialPostBinding.contentLayout);
            constraintSet.setMargin(officialPostBinding.footerDivider.getId(), 3, pullUp ? 0 : this.dividerTopMargin);
            int avatarId = officialPostBinding.sharedAvatarImageView.getId();
            Context context = officialPostBinding.getRoot().getContext();
            constraintSet.setMargin(avatarId, 3, pullUp ? ViewExtensionsKt.dpToPx(context, 12.0F) : this.avatarTopMargin);
            constraintSet.applyTo(officialPostBinding.contentLayout);
        }

        private final void bindAvatar(SharedPostItem sharedPostItem) {
            ImageView avatarView = this.binding.sharedAvatarImageView;
            RequestManager requestManager = getRequestManager(PostDelegate2.this);
            Author author = sharedPostItem.getAuthor();
            // With no author, a null URL is passed to Glide for the avatar view.
            requestManager.load(author != null ? author.getAvatarUrl() : null).apply(getAvatarRequestOptions(PostDelegate2.this)).into(avatarView);
        }

        public final void bind(PostItem postItem) {
            // The presenter binds first so the shared-post fields set by bindItem are the ones
            // left on screen.
            this.presenter.bind(postItem);
            bindItem(postItem);
        }

        /**
         * Throws until setItem has run; bindWithPayloads always calls setItem before anything
         * else.
         */
        public final PostItem getItem() {
            PostItem postItem = this.item;
            if (postItem != null) {
                return postItem;
            }
            throw new IllegalStateException("lateinit property item has not been initialized");
        }

        public final void recycle() {
            // Any exception from clearing the Glide request is swallowed, so the presenter reset
            // above always takes effect.
            this.presenter.reset();
            try {
                getRequestManager(PostDelegate2.this).clear(this.binding.sharedAvatarImageView);
            } catch (Exception ignored) {
            }
        }

        public final void setItem(PostItem postItem) {
            this.item = postItem;
        }

        public final void bindReactions(PostItem postItem) {
            this.presenter.bindComments(postItem);
        }

        /**
         * Throws IllegalArgumentException when the shared post is null, after nothing has been
         * rebound.
         */
        public final void bindAvatarAndReactions(PostItem postItem) {
            SharedPostItem sharedPost = postItem.getSharedPost();
            if (sharedPost != null) {
                bindAvatar(sharedPost);
                this.presenter.bindHeader(postItem);
                return;
            }
            throw new IllegalArgumentException("Required value was null.");
        }

        public final void bindPayload(PostItem postItem, AdapterPayload adapterPayload) {
            this.presenter.bindReactionPayload(postItem, adapterPayload);
        }

        public final void bindPayloadObject(PostItem postItem, Object payload) {
            this.presenter.bindReactionPanel(postItem, payload);
        }

        @Override
        public View getAnchorView() {
            // Rows with media anchor scrolling on the media space; rows with no media, or null
            // media, use the whole item view.
            Collection media = (Collection) getItem().getMedia();
            View anchorView;
            if (media == null || media.isEmpty()) {
                anchorView = this.itemView;
            } else {
                anchorView = this.binding.mediaSpace;
            }
            return anchorView;
        }

        @Override
        public void setScrollOffset(int offset) {
            // Below 50 the presenter is reset and a still preview is loaded. Above 50, autoplay is
            // tried only for items that allow it. An offset of exactly 50 changes nothing.
            if (offset < 50) {
                this.presenter.reset();
                PostItemHolder.loadStillPreviewWithDefaults$default(this.presenter, null, null, 3, null);
            } else if (offset > 50 && getItem().getAutoPlayAvailable()) {
                // Playback is scheduled only when the reusable player exists and reports it can
                // play this item's id; otherwise nothing is loaded.
                PlayerControls findPlayer = getVideoPlayerFactory(PostDelegate2.this).getPlayer("TAG_REUSABLE_PLAYER");
                boolean attached = true;
                if (!(findPlayer != null && findPlayer.canPlay(getItem().getId()))) {
                    attached = false;
                }
                if (attached) {
                    this.presenter.schedulePlayback();
                    PostItemHolder.loadAnimatedPreviewWithDefaults$default(this.presenter, null, null, 3, null);
                }
            }
        }
    }
}
