/*
 * Renders thread chips in a list of FeedListItem.ThreadItem entries. bindThreadItem styles the
 * holder's views directly from the item's selection state, thread model and badge flag. Selection
 * drives the selected flag, elevation, text appearance and badge visibility together, while the
 * thread's creator and privacy choose the leading icon. Each holder wires its click listener and
 * rounded outline once in its constructor. That listener forwards whatever item was last stored
 * with setItem.
 */
package app.comment;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.collage.BackgroundStyler;
import app.list.StableIdItem;
import app.ui.base2.DebouncedClickListener;
import app.ui.base2.ViewExtensionsKt;
import kotlin.jvm.functions.Function1;
import app.ui.binding2.SpacedImageBinding;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import telvirix.hello.ui.feed.newfeed.FeedListItem;
import app.di3.ResourceIds;
import app.di3.StringResourceIds;

import java.util.List;

public final class ThreadItemDelegate extends AbsListItemAdapterDelegate {

    /**
     * Receives the ThreadItem of the tapped label.
     */
    private final Function1 threadClickListener;

    public ThreadItemDelegate(final Function1 threadClickListener) {
        this.threadClickListener = threadClickListener;
    }

    @Override
    public boolean isForViewType(final Object item, final List items, final int position) {
        return this.matchesThreadItem((StableIdItem) item, items, position);
    }

    @Override
    public void onBindViewHolder(final Object item, final RecyclerView.ViewHolder holder, final List payloads) {
        this.bindThreadItem((FeedListItem.ThreadItem) item, (ThreadViewHolder) holder, payloads);
    }

    protected boolean matchesThreadItem(final StableIdItem item, final List items, final int position) {
        return item instanceof FeedListItem.ThreadItem;
    }

    protected void bindThreadItem(final FeedListItem.ThreadItem item, final ThreadViewHolder holder, final List payloads) {
        // Stored before styling so the constructor's click listener reports this item.
        holder.setItem(item);
        final var binding = holder.getBinding();
        final var selected = item.isSelected();

        // Update selected state
        binding.labelText.setSelected(selected);
        // A selected chip is lifted by 4 dp, converted to pixels for the label's context.
        // Unselected chips get zero elevation, which also resets a recycled holder.
        binding.labelText.setElevation(selected ? ViewExtensionsKt.dpToPx(binding.labelText.getContext(), 4.0f) : 0.0f);

        // Update text
        binding.labelText.setText(item.getModel().getTitle());
        binding.labelText.setTextAppearance(selected ? StringResourceIds.threadTitleSelected : StringResourceIds.threadTitle);

        // Update background
        BackgroundStyler.instance.setHighlightBackground(binding.labelText, item.getModel().isPrivate());

        // Update divider view
        final var badgeView = binding.dividerView;
        // The badge needs both the item flag and an unselected chip, so selecting a thread hides
        // its badge.
        badgeView.setVisibility(item.isShowBadge() && !selected ? View.VISIBLE : View.GONE);

        // A creator id of 0 is checked first, so such a thread gets the system icon even when it
        // is also private.
        if (item.getModel().getCreator().getId() == 0L) {
            // Thread without a regular creator
            binding.iconView.setImageResource(ResourceIds.threadSystemIcon);
            final var privateImageView = binding.iconView;
            privateImageView.setVisibility(View.VISIBLE);
        } else if (item.getModel().isPrivate()) {
            // Private thread icon
            binding.iconView.setImageResource(ResourceIds.threadPrivateIcon);
            final var privateImageView = binding.iconView;
            privateImageView.setVisibility(View.VISIBLE);
        } else {
            // Hide the icon on other cases
            final var privateImageView = binding.iconView;
            // The icon is hidden here, so a recycled holder does not keep an icon from an earlier
            // thread.
            privateImageView.setVisibility(View.GONE);
        }
    }

    @Override
    protected ThreadViewHolder onCreateViewHolder(final ViewGroup parent) {
        final var binding = SpacedImageBinding.inflate(ViewExtensionsKt.getLayoutInflater(parent));
        return new ThreadViewHolder(binding);
    }

    public final class ThreadViewHolder extends RecyclerView.ViewHolder {

        private final SpacedImageBinding binding;
        public FeedListItem.ThreadItem item;

        public ThreadViewHolder(final SpacedImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Click listeners
            final var textView = binding.labelText;
            textView.setOnClickListener(new DebouncedClickListener(
                300L,
                (v) -> {
                    // Reads the item at click time; it is null until the first bind.
                    ThreadItemDelegate.this.threadClickListener.invoke(this.getItem());
                }
            ));

            // Create rounded outline
            binding.labelText.setOutlineProvider(new RoundedOutlineProvider(ViewExtensionsKt.dpToPx(binding.getRoot().getContext(), 4.0f)));
        }

        public final SpacedImageBinding getBinding() {
            return this.binding;
        }

        public final FeedListItem.ThreadItem getItem() {
            return this.item;
        }

        public final void setItem(final FeedListItem.ThreadItem item) {
            this.item = item;
        }

    }

}
