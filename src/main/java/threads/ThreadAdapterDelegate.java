/*
 * Binds ThreadItem rows in a RecyclerView list of StableIdItem and ignores every other item type.
 * Each bind first stores the item on the holder, because the row and pin click listeners read it
 * back only when a click happens. Binds that carry only the "payload_pinned" or
 * "payload_new_activity" payloads refresh just those views and return early. Any other bind fills
 * the whole row and loads the avatar through the holder's ImageGridTarget. When a row is recycled,
 * its pending avatar loads are cancelled.
 */
package threads;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ImageGridTarget;
import app.ui.RoundedPathOutline;

import com.bumptech.glide.Glide;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import databinding.ItemThreadBinding;

import app.container.AppContainer;

import telvirix.hello.core.model.thread.ThreadModel;
import telvirix.hello.core.model.user.UserModel;

import app.feed.item.ThreadItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.list.StableIdItem;

import res.R;

import app.ui.base2.DebouncedClickListener;
import app.ui.base2.ViewExtensionsKt;

/**
 * Adapter delegate for displaying a thread in a list.
 */
public final class ThreadAdapterDelegate
        extends AbsListItemAdapterDelegate<ThreadItem, StableIdItem, ThreadAdapterDelegate.ThreadViewHolder> {

    /**
     * Called with the holder's current item when the row is clicked, or when the pin icon is
     * clicked.
     */
    private final Function1<ThreadItem, Unit> threadClickListener;
    private final Function1<ThreadItem, Unit> threadPinListener;
    /**
     * One outline provider instance, set on the avatar view of every holder this delegate creates.
     */
    private final RoundedPathOutline outlineProvider;

    public ThreadAdapterDelegate(Function1<ThreadItem, Unit> threadClickListener,
            Function1<ThreadItem, Unit> threadPinListener) {
        this.threadClickListener = threadClickListener;
        this.threadPinListener = threadPinListener;
        this.outlineProvider = new RoundedPathOutline();
    }

    @Override
    protected void onViewRecycled(RecyclerView.ViewHolder holder) {
        // The cast relies on the holder having been created by this delegate's onCreateViewHolder.
        // Cancelling here keeps a late image request for a previous thread from landing on the
        // reused row.
        ThreadViewHolder viewHolder = (ThreadViewHolder) holder;
        try {
            viewHolder.getAvatarLoader().cancelLoads(Glide.with(viewHolder.getBinding().getRoot()));
        } catch (Exception e) {
            // Clearing the avatar is best effort.
        }
        super.onViewRecycled(holder);
    }

    @Override
    protected boolean isForViewType(StableIdItem item, List<StableIdItem> items, int position) {
        return item instanceof ThreadItem;
    }

    @Override
    protected void onBindViewHolder(ThreadItem item, ThreadViewHolder holder, List<Object> payloads) {
        // This runs before any early return, so partial binds also update the item that the click
        // listeners will receive.
        holder.setItem(item);

        // Partial updates only refresh the view that changed.
        if (payloads.contains("payload_pinned")) {
            holder.getBinding().pinImageView.setImageResource(
                    item.isPinned() ? R.drawable.icon_pinned : R.drawable.icon_unpinned);
        }
        // Example: payloads ["payload_pinned"] updates the pin icon above, skips this block and
        // returns below. ["payload_new_activity"] returns here. A list holding both updates both
        // views and returns here. Empty or unrecognised payloads fall through to the full bind.
        if (payloads.contains("payload_new_activity")) {
            holder.getBinding().newActivityImageView.setVisibility(
                    item.getThread().getHasNewActivity() ? View.VISIBLE : View.GONE);
            return;
        }
        // This second check is needed because the pinned block above does not return, so a
        // pinned-only update would otherwise redo the whole row.
        if (payloads.contains("payload_pinned")) {
            return;
        }

        ItemThreadBinding binding = holder.getBinding();
        Resources resources = binding.getRoot().getResources();
        binding.privacyImageView.setImageResource(
                item.getThread().isPrivate() ? R.drawable.ic_thread_private : R.drawable.ic_thread_public);
        binding.titleTextView.setText(item.getThread().getTitle());
        // The session-user check is tested first, so a FRIENDS thread created by the current user
        // still shows "you". Other FRIENDS threads show the default creator string, and any
        // remaining thread shows the creator's name.
        binding.creatorTextView.setText(
                item.getThread().getCreator().getId() == AppContainer.getAppComponent().getSession().getUserId()
                        ? resources.getString(R.string.thread_created_by, resources.getString(R.string.you))
                        : item.getThread().getId() == ThreadModel.FRIENDS ? resources.getString(R.string.thread_default_creator)
                        : resources.getString(R.string.thread_created_by, item.getThread().getCreator().getName()));

        // The count is passed twice: once to pick the plural form and once as the format argument.
        String posts = resources.getQuantityString(R.plurals.posts_count,
                item.getThread().getPostsCount(), item.getThread().getPostsCount());
        String members = resources.getQuantityString(R.plurals.members_count,
                item.getThread().getMembersCount(), item.getThread().getMembersCount());
        // Joins the two plural strings with " | ", giving "<posts> | <members>".
        binding.countsTextView.setText(String.format("%s | %s", posts, members));

        binding.pinImageView.setImageResource(item.isPinned() ? R.drawable.icon_pinned : R.drawable.icon_unpinned);
        // The pin icon is set even when it is hidden, so it is already correct if showPin later
        // turns on.
        binding.pinImageView.setVisibility(item.getShowPin() ? View.VISIBLE : View.GONE);
        binding.newActivityImageView.setVisibility(
                item.getThread().getHasNewActivity() ? View.VISIBLE : View.GONE);
        binding.newBadgeTextView.setVisibility(item.getThread().getRecent() ? View.VISIBLE : View.GONE);

        // Without a cover, the avatar is built from the members' thumbnails.
        String coverThumbnail = item.getThread().getCoverThumbnail();
        // With a cover, the loader gets a one-element list. Otherwise it gets one thumbnail URL
        // per member, in member order.
        if (coverThumbnail != null) {
            holder.getAvatarLoader().load(Glide.with(binding.getRoot()),
                    Collections.singletonList(coverThumbnail));
        } else {
            List<String> thumbnails = new ArrayList<>();
            for (UserModel member : item.getThread().getMembers()) {
                thumbnails.add(member.getPicture().getThumbnailUrl());
            }
            holder.getAvatarLoader().load(Glide.with(binding.getRoot()), thumbnails);
        }
    }

    @Override
    protected ThreadViewHolder onCreateViewHolder(ViewGroup parent) {
        // The binding is inflated without the parent view, using the inflater returned by
        // getLayoutInflater(parent).
        ItemThreadBinding binding = ItemThreadBinding.inflate(ViewExtensionsKt.getLayoutInflater(parent));
        return new ThreadViewHolder(binding);
    }

    /**
     * View holder for a thread list item.
     */
    public final class ThreadViewHolder extends RecyclerView.ViewHolder {
        /**
         * Null until the first onBindViewHolder; getItem throws while it is unset.
         */
        public ThreadItem item;
        private final ItemThreadBinding binding;
        private final ImageGridTarget avatarLoader;

        public ThreadViewHolder(ItemThreadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Both clicks are debounced at 300 ms. getItem is called when the click happens, not
            // here, so it returns the most recently bound item. A click before the first bind
            // would throw.
            binding.getRoot().setOnClickListener(
                    new DebouncedClickListener(300L, view -> threadClickListener.invoke(getItem())));
            binding.pinImageView.setOnClickListener(
                    new DebouncedClickListener(300L, view -> threadPinListener.invoke(getItem())));
            binding.avatarImageView.setOutlineProvider(outlineProvider);

            // The avatar size in pixels from the thread_avatar_size dimension is given to the
            // loader along with the placeholder and error drawables.
            int avatarSize = binding.getRoot().getResources()
                    .getDimensionPixelOffset(R.dimen.thread_avatar_size);
            avatarLoader = new ImageGridTarget(avatarSize, binding.avatarImageView,
                    R.drawable.avatar_placeholder, R.drawable.avatar_error);
        }

        public final ItemThreadBinding getBinding() {
            return binding;
        }

        public final ImageGridTarget getAvatarLoader() {
            return avatarLoader;
        }

        /**
         * Returns the stored item, or throws UninitializedPropertyAccessException when no item has
         * been set yet.
         */
        public final ThreadItem getItem() {
            ThreadItem item = this.item;
            if (item != null) {
                return item;
            }
            throw new UninitializedPropertyAccessException("lateinit property item has not been initialized");
        }

        public final void setItem(ThreadItem item) {
            this.item = item;
        }
    }
}
