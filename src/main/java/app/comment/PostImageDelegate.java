/*
 * Shows a compact row for a comment whose author was deleted or blocked: the author's avatar plus
 * the time elapsed since the comment's date. Only CommentItems with isShowDeletedOfBlockedAuthor
 * set are claimed, which leaves other comments to other delegates. The avatar is loaded with Glide
 * using the request manager and options passed in. When a holder is recycled, its image view is
 * handed to GlideUtils.clearViews.
 */
package app.comment;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.feed.item.CommentItem;
import app.list.StableIdItem;
import app.locale.DateFormatter;
import app.ui.RoundedPathOutline;
import app.ui.base2.ViewExtensionsKt;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import app.ui.binding2.ItemMessageBinding;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import imageloading.GlideUtils;

import java.util.List;

public final class PostImageDelegate extends AbsListItemAdapterDelegate {

    private final RequestManager requestManager;
    private final RequestOptions requestOptions;

    public PostImageDelegate(final RequestManager requestManager, final RequestOptions requestOptions) {
        this.requestManager = requestManager;
        this.requestOptions = requestOptions;
    }

    @Override
    public boolean isForViewType(final Object item, final List items, final int position) {
        return this.matchesPostItem((StableIdItem) item, items, position);
    }

    @Override
    public void onBindViewHolder(final Object item, final RecyclerView.ViewHolder holder, final List payloads) {
        this.bindPostItem((CommentItem) item, (PostImageViewHolder) holder, payloads);
    }

    protected boolean matchesPostItem(final StableIdItem item, final List items, final int position) {
        // Pattern matching binds commentItem only when the instanceof test succeeds, so the flag
        // is read only on CommentItems. A CommentItem without the flag is not claimed.
        return item instanceof CommentItem commentItem && commentItem.isShowDeletedOfBlockedAuthor();
    }

    protected void bindPostItem(final CommentItem item, final PostImageViewHolder holder, final List payloads) {
        holder.bindPostContent(item);
    }

    @Override
    protected PostImageViewHolder onCreateViewHolder(final ViewGroup parent) {
        final var binding = ItemMessageBinding.inflate(ViewExtensionsKt.getLayoutInflater(parent), parent, false);
        return new PostImageViewHolder(binding);
    }

    @Override
    protected void onViewRecycled(final RecyclerView.ViewHolder holder) {
        // Called when the row is recycled, before another item can be bound to the holder, so the
        // avatar view is passed for clearing at that point.
        GlideUtils.clearViews(((PostImageViewHolder) holder).getBinding().imageIcon);
    }

    public final class PostImageViewHolder extends RecyclerView.ViewHolder {

        private final ItemMessageBinding binding;
        public CommentItem item;

        public PostImageViewHolder(final ItemMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The outline provider depends on no item data, so it is set once per holder here
            // rather than on each bind.
            binding.imageIcon.setOutlineProvider(new RoundedPathOutline(0, 1, null));
        }

        public final void bindPostContent(final CommentItem item) {
            this.setItem(item);
            final var binding = this.binding;
            PostImageDelegate.this.requestManager.load(item.getAuthor().getAvatarUrl())
                .apply(PostImageDelegate.this.requestOptions)
                .into(binding.imageIcon);
            // The elapsed-time text is computed from the date at bind time and stays fixed until
            // the row is bound again.
            binding.titleText.setText(DateFormatter.INSTANCE.formatElapsed(item.getDate(), this.itemView.getContext()));
        }

        public final ItemMessageBinding getBinding() {
            return this.binding;
        }

        public final void setItem(final CommentItem item) {
            this.item = item;
        }

    }
}
