/*
 * Shows rows for hidden posts, each with the author's avatar and name, the thread title, a date
 * and an unhide button that hands the row's item to a callback. isForViewType accepts only
 * ProfileHiddenPostItem, onCreateViewHolder inflates a SmallButtonPanelBinding, and binding is
 * passed on to HiddenThreadHolder.bind. The holder reads the delegate's Glide RequestManager,
 * avatar options and a single outline provider, so every row uses the same instances.
 * onViewRecycled clears the avatar view so a reused row does not keep a previous row's image.
 */
package app.profile.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.collage.BackgroundStyler;
import app.delegate.ItemDelegate;
import app.list.StableIdItem;
import app.locale.DateFormatter;
import org.threeten.bp.LocalDateTime;
import app.ui.RoundedPathOutline;
import app.ui.base2.DebouncedClickListener;
import app.ui.base2.ViewExtensionsKt;
import app.ui.binding2.SmallButtonPanelBinding;

import telvirix.hello.core.model.thread.SimpleThreadModel;

import imageloading.GlideUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import profile.item.ProfileHiddenPostItem;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public final class HiddenThreadDelegate extends ItemDelegate {
    /**
     * Glide request manager used for every avatar load; supplied by the caller, so the loads
     * follow whatever lifecycle it was created for.
     */
    private final RequestManager requestManager;
    private final RequestOptions avatarRequestOptions;
    private final Function1 onUnhideClickListener;
    /**
     * Created once in the constructor and set on every holder's icon, so all rows share this one
     * outline instance.
     */
    private final RoundedPathOutline outlineProvider;

    public HiddenThreadDelegate(RequestManager requestManager, RequestOptions avatarRequestOptions, Function1 onUnhideClickListener) {
        Intrinsics.checkNotNullParameter(requestManager, "requestManager");
        Intrinsics.checkNotNullParameter(avatarRequestOptions, "avatarRequestOptions");
        Intrinsics.checkNotNullParameter(onUnhideClickListener, "onUnhideClickListener");
        this.requestManager = requestManager;
        this.avatarRequestOptions = avatarRequestOptions;
        this.onUnhideClickListener = onUnhideClickListener;
        this.outlineProvider = new RoundedPathOutline(0, 1, null);
    }

    @Override
    protected void onViewRecycled(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Clears the icon's image load when the holder is recycled, before it is bound to another
        // item.
        GlideUtils.clearViews(((HiddenThreadHolder) holder).getBinding().icon);
    }

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        return isHiddenThreadItem((StableIdItem) item, items, position);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
        bindHiddenThreadItem((ProfileHiddenPostItem) item, (HiddenThreadHolder) holder, payloads);
    }

    protected boolean isHiddenThreadItem(StableIdItem item, List items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        return item instanceof ProfileHiddenPostItem;
    }

    /**
     * Payloads are ignored; every bind, partial or not, rebinds the whole row through the holder.
     */
    protected void bindHiddenThreadItem(ProfileHiddenPostItem item, HiddenThreadHolder holder, List payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        holder.bind(item);
    }

    @Override
    protected HiddenThreadHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        SmallButtonPanelBinding binding = SmallButtonPanelBinding.inflate(ViewExtensionsKt.getLayoutInflater(parent), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new HiddenThreadHolder(binding);
    }

    public final class HiddenThreadHolder extends RecyclerView.ViewHolder {
        private final SmallButtonPanelBinding binding;

        public HiddenThreadHolder(SmallButtonPanelBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final SmallButtonPanelBinding getBinding() {
            return this.binding;
        }

        public final void bind(ProfileHiddenPostItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            SmallButtonPanelBinding binding = this.binding;
            HiddenThreadDelegate delegate = HiddenThreadDelegate.this;
            // Loads the author's avatar with the shared options straight into the icon view.
            delegate.requestManager.load(item.getAuthor().getAvatarUrl()).apply(delegate.avatarRequestOptions).into(binding.icon);
            binding.icon.setOutlineProvider(delegate.outlineProvider);
            binding.title.setText(item.getAuthor().getName());
            TextView label = binding.label;
            SimpleThreadModel model = item.getThread();
            // With no thread, the label text is set to null, which a TextView shows as empty.
            label.setText(model != null ? model.getTitle() : null);
            TextView threadTextView = binding.label;
            Intrinsics.checkNotNullExpressionValue(threadTextView, "threadTextView");
            BackgroundStyler backgroundStyler = BackgroundStyler.INSTANCE;
            SimpleThreadModel model1 = item.getThread();
            // The locked flag falls back to false when there is no thread, so the label gets the
            // unlocked link background.
            backgroundStyler.setLinkBackground(threadTextView, model1 != null ? model1.getLocked() : false);
            TextView subtitle = binding.subtitle;
            LocalDateTime date = item.getDate();
            Context it = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(it, "getContext(...)");
            // Formats the item's date with the item view's context, so the text follows that
            // context's resources.
            subtitle.setText(DateFormatter.formatChatDate(date, it));
            View unhideButton = binding.actionButton;
            Intrinsics.checkNotNullExpressionValue(unhideButton, "unhideButton");
            // Replaced on every bind because the listener captures the item; attaching it once in
            // the constructor would report a stale item after recycling.
            unhideButton.setOnClickListener(new DebouncedClickListener(300L, new HiddenThreadUnhideClickListener(delegate, item)));
        }

        final class HiddenThreadUnhideClickListener implements View.OnClickListener {
            final HiddenThreadDelegate delegate;
            final ProfileHiddenPostItem item;

            HiddenThreadUnhideClickListener(HiddenThreadDelegate delegate, ProfileHiddenPostItem item) {
                this.delegate = delegate;
                this.item = item;
            }

            @Override
            public final void onClick(View view) {
                // Hands the captured ProfileHiddenPostItem itself to the callback.
                this.delegate.onUnhideClickListener.invoke(this.item);
            }
        }
    }
}
