/*
 * Renders the panel shown in place of a hidden post. isForViewType claims HiddenPostItem entries,
 * onCreateViewHolder inflates the panel, and each bind shows or hides the report options and
 * rewires four tap targets. Each tap resolves the PostMenuListeners through a weak reference at
 * click time and forwards the bound item to one of its callbacks. A tap is dropped when the
 * reference has been cleared or the chosen callback is null.
 */
package app.comment;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.feed.item.HiddenPostItem;
import app.feed.ui.PostMenuListeners;
import app.list.StableIdItem;
import app.ui.base2.DebouncedClickListener;
import app.ui.base2.ViewExtensionsKt;
import app.ui.binding2.DetailPanelBinding;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.lang.ref.WeakReference;
import java.util.List;

public final class HiddenPostDelegate extends AbsListItemAdapterDelegate {

    /**
     * Held weakly, so the adapter does not keep the listener owner reachable. Each click calls
     * get() and casts the result to PostMenuListeners, so the referent must be of that type.
     */
    private final WeakReference hiddenPostActionListeners;

    public HiddenPostDelegate(final WeakReference hiddenPostActionListeners) {
        this.hiddenPostActionListeners = hiddenPostActionListeners;
    }

    @Override
    public boolean isForViewType(final Object item, final List items, final int position) {
        // Every list entry must be a StableIdItem, or the cast throws.
        return this.matchesHiddenPostItem((StableIdItem) item, items, position);
    }

    @Override
    public void onBindViewHolder(final Object item, final RecyclerView.ViewHolder holder, final List payloads) {
        this.bindHiddenPostItem((HiddenPostItem) item, (HiddenPostViewHolder) holder, payloads);
    }

    protected boolean matchesHiddenPostItem(final StableIdItem item, final List items, final int position) {
        return item instanceof HiddenPostItem;
    }

    protected void bindHiddenPostItem(final HiddenPostItem item, final HiddenPostViewHolder holder, final List payloads) {
        holder.bindHiddenPostOptions(item);
    }

    @Override
    protected HiddenPostViewHolder onCreateViewHolder(final ViewGroup parent) {
        // Inflated with attachToParent false, since RecyclerView attaches item views itself.
        final var binding = DetailPanelBinding.inflate(ViewExtensionsKt.getLayoutInflater(parent), parent, false);
        return new HiddenPostViewHolder(binding);
    }

    public final class HiddenPostViewHolder extends RecyclerView.ViewHolder {

        private final DetailPanelBinding binding;

        public HiddenPostViewHolder(final DetailPanelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Listeners are recreated on each bind with the item captured, so a recycled holder always
         * reports the item it currently shows.
         */
        public final void bindHiddenPostOptions(final HiddenPostItem item) {
            final var binding = this.binding;

            final var reportUserGroup = binding.groupSecondary;
            // Both report groups follow the same rule: visible when the author is someone else,
            // gone when the author is the current user. A reused holder is therefore reset either
            // way.
            reportUserGroup.setVisibility(!item.getAuthor().isSelf() ? View.VISIBLE : View.GONE);

            final var reportPostGroup = binding.groupPrimary;
            reportPostGroup.setVisibility(!item.getAuthor().isSelf() ? View.VISIBLE : View.GONE);

            // Post is hidden buttons
            final var postIsHiddenCancelButton = binding.actionButton;
            postIsHiddenCancelButton.setOnClickListener(new DebouncedClickListener(
                300L,
                (v) -> {
                    // Resolved at click time rather than at bind time, so a listener owner that
                    // was collected after binding makes the tap a no-op.
                    final var listeners = (PostMenuListeners) HiddenPostDelegate.this.hiddenPostActionListeners.get();
                    if (listeners != null) {
                        // Each callback is optional; a null one means the action is not handled
                        // and the tap does nothing.
                        final var callback = listeners.getOnCancel();
                        if (callback != null) {
                            callback.invoke(item);
                        }
                    }
                }
            ));

            // Post menu buttons
            final var reportUserTapView = binding.spacer;
            // Same lookup-and-forward pattern as the cancel button; only the callback read from
            // PostMenuListeners differs.
            reportUserTapView.setOnClickListener(new DebouncedClickListener(
                300L,
                (v) -> {
                    final var listeners = (PostMenuListeners) HiddenPostDelegate.this.hiddenPostActionListeners.get();
                    if (listeners != null) {
                        final var callback = listeners.getOnReportUser();
                        if (callback != null) {
                            callback.invoke(item);
                        }
                    }
                }
            ));
            final var reportPostTapView = binding.dividerTop;
            reportPostTapView.setOnClickListener(new DebouncedClickListener(
                300L,
                (v) -> {
                    final var listeners = (PostMenuListeners) HiddenPostDelegate.this.hiddenPostActionListeners.get();
                    if (listeners != null) {
                        final var callback = listeners.getOnReportPost();
                        if (callback != null) {
                            callback.invoke(item);
                        }
                    }
                }
            ));
            // Forwards to the hide-everywhere callback. As with the other taps, the tap is dropped
            // when the listeners or the callback are gone.
            final var hidePostsEverywhereTapView = binding.separator;
            hidePostsEverywhereTapView.setOnClickListener(new DebouncedClickListener(
                300L,
                (v) -> {
                    final var listeners = (PostMenuListeners) HiddenPostDelegate.this.hiddenPostActionListeners.get();
                    if (listeners != null) {
                        final var callback = listeners.getOnHidePostsEverywhere();
                        if (callback != null) {
                            callback.invoke(item);
                        }
                    }
                }
            ));
        }

    }

}
