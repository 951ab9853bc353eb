/*
 * Renders one chat row for a GifMessageItem: the author's avatar, an animated GIF with corner
 * radii chosen by the message's position in a run, and a date label. The adapter-delegate base
 * class selects the delegate through isForViewType, creates a GifMessageHolder from an
 * AvatarItemBinding in onCreateViewHolder, and binds through bindItem into the holder's bind. Each
 * holder stores the last bound item, and the click listener set on the image in the holder
 * constructor reads that field, so taps report the row's current message to messageMediaClick.
 * Payloads are ignored and every bind is a full redraw.
 */
package app.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.locale.DateFormatter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import telvirix.hello.core.model.content.BaseContentModel;
import telvirix.hello.core.model.content.GifContentModel;
import telvirix.hello.core.model.messenger.MessageModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import kotlin.jvm.functions.Function1;

import chat.item.GifMessageItem;

import app.list.StableIdItem;

import app.ui.base2.DebouncedClickListener;

import app.ui.binding2.AvatarItemBinding;

import app.di3.DimenIds;

import org.threeten.bp.LocalDateTime;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;

public final class GifMessageDelegate extends AbsListItemAdapterDelegate {
    private final RequestManager imageLoader;
    /**
     * Called with the MessageModel of a tapped GIF; this file never reads its return value.
     */
    private final Function1 messageMediaClick;

    public GifMessageDelegate(Function1 messageMediaClick, RequestManager imageLoader) {
        Intrinsics.checkNotNullParameter(messageMediaClick, "messageMediaClick");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        this.messageMediaClick = messageMediaClick;
        this.imageLoader = imageLoader;
    }

    @Override
    public boolean isForViewType(Object obj, List list, int i) {
        // Throws ClassCastException for any list element that is not a StableIdItem.
        return matchesItem((StableIdItem) obj, list, i);
    }

    @Override
    public void onBindViewHolder(Object obj, RecyclerView.ViewHolder viewHolder, List list) {
        // The casts throw ClassCastException unless the item passed matchesItem and the holder
        // came from onCreateViewHolder.
        bindItem((GifMessageItem) obj, (GifMessageHolder) viewHolder, list);
    }

    /**
     * Chooses by runtime type only; the list and position play no part.
     */
    protected boolean matchesItem(StableIdItem stableIdItem, List<? extends Object> list, int i) {
        Intrinsics.checkNotNullParameter(stableIdItem, "item");
        Intrinsics.checkNotNullParameter(list, "items");
        return stableIdItem instanceof GifMessageItem;
    }

    protected void bindItem(GifMessageItem gifMessageItem, GifMessageHolder gifMessageHolder, List<Object> list) {
        Intrinsics.checkNotNullParameter(gifMessageItem, "item");
        Intrinsics.checkNotNullParameter(gifMessageHolder, "holder");
        // Payloads are only null-checked, so partial updates still run the full bind.
        Intrinsics.checkNotNullParameter(list, "payloads");
        gifMessageHolder.bind(gifMessageItem);
    }

    @Override
    protected GifMessageHolder onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        AvatarItemBinding inflate = AvatarItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new GifMessageHolder(inflate);
    }

    public final class GifMessageHolder extends RecyclerView.ViewHolder {
        private final AvatarItemBinding binding;
        /**
         * Null until the first bind, then replaced on each bind; the click listener reads it at
         * tap time, so it always acts on the row the holder shows now.
         */
        private GifMessageItem item;

        public GifMessageHolder(AvatarItemBinding avatarItemBinding) {
            super(avatarItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(avatarItemBinding, "binding");
            this.binding = avatarItemBinding;
            // Set once, because the loader is the same for every bind of this holder.
            avatarItemBinding.avatarView.setImageLoader(GifMessageDelegate.this.imageLoader);
            View view = avatarItemBinding.imageView;
            Intrinsics.checkNotNullExpressionValue(view, "imageView");
            // The listener is made once per holder and wrapped in DebouncedClickListener with
            // 300L; it reads item at tap time rather than capturing one.
            view.setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {
                public final void onClick(View view) {
                    Function1 messageMediaClick = GifMessageDelegate.this.messageMediaClick;
                    GifMessageItem currentItem = GifMessageHolder.this.item;
                    // A tap before any bind finds item null, and this call throws
                    // UninitializedPropertyAccessException instead of passing null on.
                    if (currentItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("item");
                        currentItem = null;
                    }
                    messageMediaClick.invoke(currentItem.getModel());
                }
            }));
        }

        public final void bind(GifMessageItem gifMessageItem) {
            Intrinsics.checkNotNullParameter(gifMessageItem, "item");
            this.item = gifMessageItem;
            AvatarItemBinding avatarItemBinding = this.binding;
            // Both radii are read from resources, in pixels, on each bind.
            float dimension = avatarItemBinding.getRoot().getContext().getResources().getDimension(DimenIds.cornerLarge);
            float dimension2 = avatarItemBinding.getRoot().getContext().getResources().getDimension(DimenIds.cornerSmall);
            GranularRoundedCorners cornerRadii = null;
            // GranularRoundedCorners takes topLeft, topRight, bottomRight, bottomLeft. For BEGIN
            // or SINGLE only the bottom-right corner is small: with cornerLarge 16 and cornerSmall
            // 4 this gives 16, 16, 4, 16.
            switch (gifMessageItem.getModel().getPositionType()) {
                case BEGIN:
                case SINGLE:
                    cornerRadii = new GranularRoundedCorners(dimension, dimension, dimension2, dimension);
                    break;
                // MIDDLE makes both right-hand corners small: 16, 4, 4, 16 in the same example.
                case MIDDLE:
                    cornerRadii = new GranularRoundedCorners(dimension, dimension2, dimension2, dimension);
                    break;
                // END makes only the top-right corner small: 16, 4, 16, 16.
                case END:
                    cornerRadii = new GranularRoundedCorners(dimension, dimension2, dimension, dimension);
                    break;
                // Any other position type gets four large corners.
                default:
                    cornerRadii = new GranularRoundedCorners(dimension, dimension, dimension, dimension);
                    break;
            }
            avatarItemBinding.avatarView.loadUrl(gifMessageItem.getModel().getAuthor().getPicture().getThumbnailUrl());
            // Avatar only on END or SINGLE; INVISIBLE keeps its space so GIFs in a run stay
            // aligned.
            avatarItemBinding.avatarView.setVisibility((gifMessageItem.getModel().getPositionType() == MessageModel.PositionType.END || gifMessageItem.getModel().getPositionType() == MessageModel.PositionType.SINGLE) ? View.VISIBLE : View.INVISIBLE);
            BaseContentModel content = gifMessageItem.getModel().getContent();
            // Content of any other type becomes null, so no request is made and imageView keeps
            // whatever it last showed.
            if (!(content instanceof GifContentModel)) {
                content = null;
            }
            GifContentModel gifContentModel = (GifContentModel) content;
            if (gifContentModel != null) {
                // asGif decodes as an animated GIF, DiskCacheStrategy.DATA caches the downloaded
                // source rather than transformed results, and CenterInside runs before the
                // corners, so rounding is cut on the fitted image.
                Glide.with(this.itemView).asGif().load(gifContentModel.getGifUrl()).diskCacheStrategy(DiskCacheStrategy.DATA).transform(new CenterInside(), cornerRadii).into(avatarItemBinding.imageView);
            }
            TextView textView = avatarItemBinding.nameText;
            // The date here comes from the content's creationDate, not from the message's
            // createdAt.
            LocalDateTime creationDate = gifMessageItem.getModel().getContent().getCreationDate();
            Context context = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            textView.setText(DateFormatter.formatChatLabel(creationDate, context));
        }
    }
}
