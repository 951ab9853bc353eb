/*
 * Renders the "show more" row between pages of comments or replies. Binding decides the row's
 * visibility, an optional remaining count, a direction-specific label and an indent based on reply
 * level. The click listener is attached once per holder in the constructor and reads the currently
 * bound item when tapped, so binding only has to store that item. A downward row at reply level 0
 * is hidden entirely and skips every later step.
 */
package app.comment;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.feed.item.MoreCommentsItem;
import app.list.StableIdItem;
import app.mediaui.TextFormatter;
import app.ui.base2.DebouncedClickListener;
import app.ui.base2.ViewExtensionsKt;
import kotlin.jvm.functions.Function1;
import app.ui.binding2.TextPairBinding2;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import telvirix.hello.core.model.common.CtaDirectionType;
import app.di3.DimenIds;
import app.di3.StringRes;

import java.util.List;

public final class ShowMoreDelegate extends AbsListItemAdapterDelegate {

    /**
     * Receives the MoreCommentsItem of the tapped row.
     */
    private final Function1 onClick;

    public ShowMoreDelegate(final Function1 onClick) {
        this.onClick = onClick;
    }

    @Override
    public boolean isForViewType(final Object item, final List items, final int position) {
        // Every list entry must be a StableIdItem, or the cast throws.
        return this.matchesShowMoreItem((StableIdItem) item, items, position);
    }

    @Override
    public void onBindViewHolder(final Object item, final RecyclerView.ViewHolder holder, final List payloads) {
        this.bindShowMoreItem((MoreCommentsItem) item, (ShowMoreViewHolder) holder, payloads);
    }

    protected boolean matchesShowMoreItem(final StableIdItem item, final List items, final int position) {
        return item instanceof MoreCommentsItem;
    }

    protected void bindShowMoreItem(final MoreCommentsItem item, final ShowMoreViewHolder holder, final List payloads) {
        holder.bindShowMoreContent(item);
    }

    @Override
    protected ShowMoreViewHolder onCreateViewHolder(final ViewGroup parent) {
        final var binding = TextPairBinding2.inflate(ViewExtensionsKt.getLayoutInflater(parent), parent, false);
        return new ShowMoreViewHolder(binding);
    }

    public final class ShowMoreViewHolder extends RecyclerView.ViewHolder {

        private final TextPairBinding2 binding;
        public MoreCommentsItem item;

        public ShowMoreViewHolder(final TextPairBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Click listen
            final var root = binding.getRoot();
            root.setOnClickListener(new DebouncedClickListener(
                300L,
                (v) -> {
                    // Reads the item at click time; a tap before the first bind would pass null.
                    ShowMoreDelegate.this.onClick.invoke(this.getItem());
                }
            ));
        }

        public final void bindShowMoreContent(final MoreCommentsItem item) {
            // Stored first so the constructor's listener sees this item even when the row is then
            // hidden.
            this.setItem(item);
            final var binding = this.binding;

            // Hide cta if direction is down in top level threads
            if (item.getDirection() == CtaDirectionType.DOWN && item.getReplyLevel() == 0) {
                final var root = binding.getRoot();
                // Returning here leaves the count, label and margin as a previous bind set them;
                // they are not visible while the root is gone.
                root.setVisibility(View.GONE);
                return;
            } else {
                final var root = binding.getRoot();
                // Needed because a recycled holder may still be GONE from an earlier downward
                // top-level item.
                root.setVisibility(View.VISIBLE);
            }

            // Show count if available
            final var remaining = item.getRemaining();
            // A null count hides the subtitle. Any value, including 0, is formatted with
            // TextFormatter and placed into the remaining-count string.
            if (remaining != null) {
                final long value;
                {
                    value = remaining.longValue();
                    final var textRemainingCount = binding.subtitleView;
                    textRemainingCount.setVisibility(View.VISIBLE);
                    binding.subtitleView.setText(binding.getRoot().getResources().getString(
                        StringRes.remainingCountFormat,
                        TextFormatter.instance.formatCount(value, binding.getRoot().getResources())
                    ));
                }
            } else {
                binding.subtitleView.setVisibility(View.GONE);
            }

            // Update cta text
            final var direction = item.getDirection();
            // With a null direction the title keeps whatever text the holder last had. Reply level
            // 0 picks the comment wording and any deeper level picks the reply wording.
            if (direction != null) {
                switch (direction) {
                    case UP -> {
                        binding.titleView.setText(binding.getRoot().getResources().getString(
                            item.getReplyLevel() == 0 ? StringRes.showPreviousComments : StringRes.showPreviousReplies
                        ));
                    }
                    case DOWN -> {
                        binding.titleView.setText(binding.getRoot().getResources().getString(
                            item.getReplyLevel() == 0 ? StringRes.showNextComments : StringRes.showNextReplies
                        ));
                    }
                }
            }
            final var root = binding.getRoot();
            // Only the first margin argument is given; the rest are null. It is reply level times
            // the replyIndent dimension: level 2 with a 16 px indent gives 32 px, and level 0
            // gives 0.
            ViewExtensionsKt.setMargins(
                root,
                item.getReplyLevel() * binding.getRoot().getContext().getResources().getDimensionPixelSize(DimenIds.replyIndent),
                null,
                null,
                null
            );
        }

        public final MoreCommentsItem getItem() {
            return this.item;
        }

        public final void setItem(final MoreCommentsItem item) {
            this.item = item;
        }

    }

}
