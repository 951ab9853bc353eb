/*
 * Renders call-to-action rows in a RecyclerView through the adapter-delegates library.
 * isForViewType claims CtaItem entries, onCreateViewHolder inflates an icon-and-button layout, and
 * onBindViewHolder hands the item to CtaViewHolder.bindItem. The bound CTA type picks the icon and
 * decides whether the action button is shown. A tap on a shown button passes that type to the
 * shared onClick function. The holder is also a ScrollTarget, so scroll offsets reported to it can
 * make the player looked up by tag seek.
 */
package app.comment;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.feed.item.CtaItem;
import app.list.StableIdItem;
import app.ui.base2.DebouncedClickListener;
import app.ui.base2.ViewExtensionsKt;
import kotlin.jvm.functions.Function1;
import app.ui.binding2.ImageButtonBinding;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import telvirix.hello.core.model.feed.CtaType;
import playback.PlaybackController;
import playback.PlayerControls;
import app.di3.ResourceIds;
import app.di3.StringRes;

import java.util.List;

public final class CtaDelegate extends AbsListItemAdapterDelegate {

    /**
     * Read only in setScrollOffset, to look up the player registered under a fixed tag.
     */
    private final PlaybackController videoPlayerFactory;
    /**
     * Receives the CtaType of the bound row when its visible action button is tapped; shared by
     * every holder this delegate creates.
     */
    private final Function1 onClick;

    public CtaDelegate(
        final PlaybackController videoPlayerFactory,
        final Function1 onClick
    ) {
        this.videoPlayerFactory = videoPlayerFactory;
        this.onClick = onClick;
    }

    @Override
    public boolean isForViewType(final Object item, final List items, final int position) {
        // The cast assumes every list entry is a StableIdItem; any other type throws
        // ClassCastException before the instanceof test runs.
        return this.matchesItem((StableIdItem) item, items, position);
    }

    @Override
    public void onBindViewHolder(final Object item, final RecyclerView.ViewHolder holder, final List payloads) {
        this.bindCtaItem((CtaItem) item, (CtaViewHolder) holder, payloads);
    }

    protected boolean matchesItem(final StableIdItem item, final List items, final int position) {
        return item instanceof CtaItem;
    }

    protected void bindCtaItem(final CtaItem item, final CtaViewHolder holder, final List payloads) {
        holder.bindItem(item);
    }

    @Override
    protected CtaViewHolder onCreateViewHolder(final ViewGroup parent) {
        final var binding = ImageButtonBinding.inflate(ViewExtensionsKt.getLayoutInflater(parent), parent, false);
        return new CtaViewHolder(binding);
    }

    public final class CtaViewHolder extends RecyclerView.ViewHolder implements ScrollTarget {

        private final ImageButtonBinding binding;

        public CtaViewHolder(final ImageButtonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The label and listener are set again on every bind, so a recycled holder reports the
         * type of the item it now shows rather than an earlier one.
         */
        private final void showCtaButton(final int textResId, final CtaType type) {
            final var button = this.binding.actionButton;
            button.setText(textResId);
            button.setOnClickListener(new DebouncedClickListener(
                300L,
                (v) -> {
                    CtaDelegate.this.onClick.invoke(type);
                }
            ));
            button.setVisibility(View.VISIBLE);
        }

        private final void hideCtaButton() {
            final var button = this.binding.actionButton;
            // Swaps in a no-op listener so the hidden button no longer holds a lambda that would
            // report the previously bound type.
            button.setOnClickListener(new DebouncedClickListener(
                300L,
                (v) -> {

                }
            ));
            button.setVisibility(View.GONE);
        }

        public final void bindItem(final CtaItem item) {
            final var binding = this.binding;
            // Switching on a null type throws NullPointerException, so getCtaType must not return
            // null. Only START_SURVEY and the default branch show the button; BECOME_FRIENDS and
            // SHOW_PERSON_POSTS show just an icon.
            switch (item.getCtaType()) {
                case BECOME_FRIENDS -> {
                    binding.iconImage.setImageResource(ResourceIds.ctaBecomeFriendsIcon);
                    this.hideCtaButton();
                }
                case START_SURVEY -> {
                    binding.iconImage.setImageResource(ResourceIds.ctaStartSurveyIcon);
                    this.showCtaButton(StringRes.ctaStartSurveyButton, item.getCtaType());
                }
                case SHOW_PERSON_POSTS -> {
                    binding.iconImage.setImageResource(ResourceIds.ctaShowPersonPostsIcon);
                    this.hideCtaButton();
                }
                default -> {
                    // Any other type gets no icon, which clears one a recycled holder may still
                    // show, and the generic button label.
                    binding.iconImage.setImageDrawable(null);
                    this.showCtaButton(StringRes.ctaDefaultButton, item.getCtaType());
                }
            }
        }

        @Override
        public View getAnchorView() {
            return this.itemView;
        }

        @Override // ScrollTarget
        public void setScrollOffset(final int offset) {
            // Only acts on the reusable player once the offset passes the threshold
            if (offset > 50) {
                // The test is strict: an offset of 50 does nothing and 51 triggers the lookup. If
                // getPlayer returns null, nothing happens.
                final var controls = CtaDelegate.this.videoPlayerFactory
                    .getPlayer("TAG_REUSABLE_PLAYER");
                if (controls != null) {
                    // Calls seekTo through the interface's DefaultImpls helper with 0L. This
                    // repeats on every offset report above the threshold, not just the first.
                    PlayerControls.DefaultImpls.seekTo$default(controls, 0L, 1, null);
                }
            }
        }

    }

}
