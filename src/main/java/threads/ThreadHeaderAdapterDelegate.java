/*
 * Binds the single ThreadHeaderItem row, backed by a ThreadFeedHeaderView built in code. The click
 * callbacks are wired once, when the holder is created, and each bind just hands the item to the
 * view. The item stored at bind time is later read by updateOnScroll, which the scrolling code
 * must call only after a bind. That method places the post button relative to a screen limit and
 * fades the header sections according to a scroll offset.
 */
package threads;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import databinding.ViewThreadHeaderBinding;

import app.collage.ThreadFeedHeaderView;

import app.feed.item.ThreadHeaderItem;

import java.util.List;

import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.list.StableIdItem;

import app.ui.base2.DebouncedClickListener;
import app.ui.base2.ViewExtensionsKt;

/**
 * Adapter delegate for the header shown above a thread.
 */
public final class ThreadHeaderAdapterDelegate
        extends AbsListItemAdapterDelegate<ThreadHeaderItem, StableIdItem, ThreadHeaderAdapterDelegate.HeaderViewHolder> {

    /**
     * Passed to the header view unchanged; its argument type is not fixed here.
     */
    private final Function1 onCreatorClick;
    private final Function0<Unit> onThreadClick;
    private final Function0<Unit> onMembersClick;
    private final Function0<Unit> onInviteClick;
    private final Function0<Unit> onCopyLinkClick;
    private final Function0<Unit> onPostClick;

    public ThreadHeaderAdapterDelegate(Function1 onCreatorClick, Function0<Unit> onThreadClick,
            Function0<Unit> onMembersClick, Function0<Unit> onInviteClick,
            Function0<Unit> onCopyLinkClick, Function0<Unit> onPostClick) {
        this.onCreatorClick = onCreatorClick;
        this.onThreadClick = onThreadClick;
        this.onMembersClick = onMembersClick;
        this.onInviteClick = onInviteClick;
        this.onCopyLinkClick = onCopyLinkClick;
        this.onPostClick = onPostClick;
    }

    @Override
    protected boolean isForViewType(StableIdItem item, List<StableIdItem> items, int position) {
        return item instanceof ThreadHeaderItem;
    }

    @Override
    protected void onBindViewHolder(ThreadHeaderItem item, HeaderViewHolder holder, List<Object> payloads) {
        holder.setItem(item);
        // Payloads are ignored, so every bind rebinds the whole header.
        holder.getView().bind(item);
    }

    @Override
    protected HeaderViewHolder onCreateViewHolder(ViewGroup parent) {
        // Created with a null attribute set, since no layout XML is involved.
        ThreadFeedHeaderView view = new ThreadFeedHeaderView(parent.getContext(), null);
        return new HeaderViewHolder(view);
    }

    /**
     * View holder for the thread header.
     */
    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public ThreadHeaderItem item;
        private final ThreadFeedHeaderView view;

        public HeaderViewHolder(ThreadFeedHeaderView view) {
            super(view);
            this.view = view;

            // The creator and thread callbacks are handed to the view itself, while the others go
            // on views inside its binding.
            view.setOnCreatorClick(onCreatorClick);
            view.setOnThreadClick(onThreadClick);

            ViewThreadHeaderBinding binding = view.getBinding();
            binding.membersView.setOnClickListener(
                    new DebouncedClickListener(300L, v -> onMembersClick.invoke()));
            binding.inviteButton.setOnClickListener(
                    new DebouncedClickListener(300L, v -> onInviteClick.invoke()));
            // Both copy-link buttons share one callback and use a 3000 ms debounce, where the
            // other buttons use 300 ms.
            binding.copyLinkButton.setOnClickListener(
                    new DebouncedClickListener(3000L, v -> onCopyLinkClick.invoke()));
            binding.topCopyLinkButton.setOnClickListener(
                    new DebouncedClickListener(3000L, v -> onCopyLinkClick.invoke()));
            binding.postOverlay.setOnClickListener(
                    new DebouncedClickListener(300L, v -> onPostClick.invoke()));
        }

        /**
         * Alpha that falls from 1 at {@code start} to 0 at {@code end}; 1 before the range, 0 after it.
         */
        private float fadeAlpha(float start, float end, float value) {
            // Needs end > start, or the division fails. Example: start 112, end 176, value 144
            // gives |32/64 - 1| = 0.5. A value of 112 gives 1, and 176 gives 0.
            if (start <= value && value <= end) {
                return Math.abs((value - start) / (end - start) - 1);
            }
            return value > end ? 0.0F : 1.0F;
        }

        public final ThreadHeaderItem getItem() {
            ThreadHeaderItem item = this.item;
            if (item != null) {
                return item;
            }
            throw new UninitializedPropertyAccessException("lateinit property item has not been initialized");
        }

        public final ThreadFeedHeaderView getView() {
            return view;
        }

        /**
         * Returns the same view as getView.
         */
        public final ThreadFeedHeaderView getHeaderView() {
            return view;
        }

        /**
         * Runs {@link #updateOnScroll} and tells whether the post button shows.
         */
        public final boolean shouldShowPostButton(int offset, int limit) {
            // For a private thread the user is not a member of, updateOnScroll changes nothing and
            // returns false, so this returns true.
            return !updateOnScroll(offset, limit);
        }

        public final void setItem(ThreadHeaderItem item) {
            this.item = item;
        }

        /**
         * Fades the header parts and shows the post button while it is below {@code limit}.
         *
         * @return whether the post button is hidden
         */
        public final boolean updateOnScroll(int offset, int limit) {
            // Private threads seen by non-members keep the header untouched: no fading and no
            // change to the post button.
            if (getItem().isPrivate() && !getItem().isMember()) {
                return false;
            }
            ViewThreadHeaderBinding binding = view.getBinding();
            int[] location = {0, 0};
            // Compares the button's screen y with limit in pixels. A larger y means the button is
            // lower on screen, and only then is it shown.
            binding.postButton.getLocationOnScreen(location);
            binding.postButton.setVisibility(location[1] > limit ? View.VISIBLE : View.GONE);

            // Example: a limit converting to 200 dp gives a fade window from 112 to 176 dp. An
            // offset of 144 dp sets the header alpha to 0.5. The details layout uses 129 dp,
            // giving about 0.73, so it reaches 0 only at an offset of 191 dp.
            float position = ViewExtensionsKt.toDp(view, offset);
            float fadeEnd = ViewExtensionsKt.toDp(view, limit) - 24.0F;
            float fadeStart = fadeEnd - 64.0F;
            binding.headerLayout.setAlpha(fadeAlpha(fadeStart, fadeEnd, position));
            binding.detailsLayout.setAlpha(fadeAlpha(fadeStart, fadeEnd, position - 15.0F));
            // The stats section copies the header's alpha instead of computing its own.
            binding.statsLayout.setAlpha(binding.headerLayout.getAlpha());
            // Reads back the visibility set above, so the result matches this call's placement of
            // the button.
            return binding.postButton.getVisibility() != View.VISIBLE;
        }
    }
}
