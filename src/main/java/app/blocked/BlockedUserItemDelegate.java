/*
 * Adapter delegate that takes the BlockedUserItem entries out of a StableIdItem list and shows
 * each one in an inflated avatar-title row. Binding loads the avatar through the shared Glide
 * RequestManager with the given options, sets the name and a formatted nickname, and installs
 * debounced listeners on the divider view and the action button. Those listeners pass the bound
 * item to the overlay and unblock callbacks. When a row is recycled, its avatar view goes to
 * GlideUtils. The static accessors let the inner view holder reach the delegate's private fields.
 */
package app.blocked;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

import app.list.StableIdItem;
import app.ui.base2.DebouncedClickListener;
import app.ui.binding2.AvatarTitleBinding;
import imageloading.GlideUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.di3.StringRes;

public final class BlockedUserItemDelegate
        extends AbsListItemAdapterDelegate<BlockedUserItem, StableIdItem, BlockedUserItemDelegate.BlockedUserViewHolder> {
    /**
     * Shared by every holder this delegate creates and set once in the constructor.
     */
    private final RequestManager requestManager;
    private final RequestOptions imageRequestOptions;
    private final Function1 onOverlayClickListener;
    private final Function1 onUnblockButtonClickListener;

    public BlockedUserItemDelegate(
            RequestManager requestManager,
            RequestOptions imageRequestOptions,
            Function1 onOverlayClickListener,
            Function1 onUnblockButtonClickListener
    ) {
        Intrinsics.checkNotNullParameter(requestManager, "requestManager");
        Intrinsics.checkNotNullParameter(imageRequestOptions, "imageRequestOptions");
        Intrinsics.checkNotNullParameter(onOverlayClickListener, "onOverlayClickListener");
        Intrinsics.checkNotNullParameter(onUnblockButtonClickListener, "onUnblockButtonClickListener");

        this.requestManager = requestManager;
        this.imageRequestOptions = imageRequestOptions;
        this.onOverlayClickListener = onOverlayClickListener;
        this.onUnblockButtonClickListener = onUnblockButtonClickListener;
    }

    /**
     * Static accessors for the private fields; the inner holder's bind reads the dependencies
     * through these.
     */
    public static final RequestOptions getImageRequestOptions(BlockedUserItemDelegate delegate) {
        return delegate.imageRequestOptions;
    }

    public static final Function1 getOnOverlayClickListener(BlockedUserItemDelegate delegate) {
        return delegate.onOverlayClickListener;
    }

    public static final Function1 getOnUnblockButtonClickListener(BlockedUserItemDelegate delegate) {
        return delegate.onUnblockButtonClickListener;
    }

    public static final RequestManager getRequestManager(BlockedUserItemDelegate delegate) {
        return delegate.requestManager;
    }

    @Override
    protected boolean isForViewType(StableIdItem item, List<StableIdItem> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");

        // Returns false for any other StableIdItem subtype, so onBindViewHolder here only ever
        // receives a BlockedUserItem.
        return item instanceof BlockedUserItem;
    }

    @Override
    protected void onBindViewHolder(final BlockedUserItem item, BlockedUserViewHolder holder, List<Object> payloads) {

        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");

        // Payloads are ignored, so every bind, including a partial update, resets all views and
        // replaces both click listeners.
        holder.bind(item);
    }

    @Override
    protected BlockedUserViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches the row view itself.
        AvatarTitleBinding binding = AvatarTitleBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new BlockedUserViewHolder(binding);
    }

    @Override
    protected void onViewRecycled(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The cast assumes the holder was made by this delegate's onCreateViewHolder; any other
        // holder type would throw ClassCastException.
        BlockedUserItemDelegate.BlockedUserViewHolder blockedUserViewHolder = (BlockedUserItemDelegate.BlockedUserViewHolder) holder;

        ImageView avatar = blockedUserViewHolder.getBinding().avatar;
        // Runs when the row leaves the screen and before the holder is bound to another item, so
        // the avatar view is handed to GlideUtils at that point.
        GlideUtils.clearViews(avatar);
    }

    public final class BlockedUserViewHolder extends RecyclerView.ViewHolder {
        private final AvatarTitleBinding binding;

        public BlockedUserViewHolder(AvatarTitleBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");

            this.binding = binding;
        }

        public final void bind(final BlockedUserItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            AvatarTitleBinding binding = this.binding;
            // The outer delegate is captured in a final local so the anonymous click listeners
            // below can reach its callbacks.
            final BlockedUserItemDelegate delegate = BlockedUserItemDelegate.this;
            // The image URL may be null; the load still goes through the same RequestManager with
            // the delegate's options applied.
            BlockedUserItemDelegate.getRequestManager(delegate).load(item.getImageUrl())
                    .apply(BlockedUserItemDelegate.getImageRequestOptions(delegate)).into(binding.avatar);

            binding.titleView.setText(item.getName());

            Resources resources = binding.getRoot().getResources();
            // The nickname fills the format string; a nickname that was null in the model arrives
            // here as an empty string and is still formatted.
            String string = resources.getString(StringRes.nickname_format, item.getNickname());
            binding.nameText.setText(string);

            // The binding's divider view acts as the overlay tap target for the row.
            View overlay = binding.divider;
            Intrinsics.checkNotNullExpressionValue(overlay, "overlay");
            // The listener is wrapped in a DebouncedClickListener with an interval of 300, so
            // rapid repeated taps do not each fire the callback.
            overlay.setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // item is the one captured at bind time; because each bind replaces the
                    // listener, the callback receives the item most recently bound to this holder.
                    BlockedUserItemDelegate.getOnOverlayClickListener(delegate).invoke(item);
                }
            }));

            View unblockButton = binding.actionButton;
            Intrinsics.checkNotNullExpressionValue(unblockButton, "unblockButton");
            // Same debounced wrapping as the overlay, but the tap goes to the unblock callback.
            unblockButton.setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    BlockedUserItemDelegate.getOnUnblockButtonClickListener(delegate).invoke(item);
                }
            }));
        }

        public final AvatarTitleBinding getBinding() {
            return this.binding;
        }
    }
}
