/*
 * Renders one chat row for a PhotoMessageItem: the author's avatar, the photo with corner radii
 * chosen by the message's position in a run, and a date label. The adapter-delegate base class
 * selects this delegate with isForViewType, inflates an AvatarItemBinding2 into a
 * PhotoMessageHolder in onCreateViewHolder, and binds through bindItem into the holder's bind.
 * Each holder keeps the last bound item, which the photo's click listener reads to send the
 * current MessageModel to messageMediaClick. When a holder is recycled, onViewRecycled reaches its
 * badgeImage through getBinding and clears it through GlideUtils.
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
import telvirix.hello.core.model.content.PhotoContentModel;
import telvirix.hello.core.model.messenger.MessageModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import kotlin.jvm.functions.Function1;

import chat.item.PhotoMessageItem;

import app.list.StableIdItem;

import app.ui.base2.DebouncedClickListener;

import app.ui.binding2.AvatarItemBinding2;

import app.di3.DimenIds;
import app.di3.ResourceIds;

import imageloading.GlideUtils;

import org.threeten.bp.LocalDateTime;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;

public final class PhotoMessageDelegate extends AbsListItemAdapterDelegate {
    /**
     * Given to each holder's avatar view once, in the holder constructor.
     */
    private final RequestManager imageLoader;
    /**
     * Called with the MessageModel of a tapped photo.
     */
    private final Function1 messageMediaClick;

    public PhotoMessageDelegate(Function1 messageMediaClick, RequestManager imageLoader) {
        Intrinsics.checkNotNullParameter(messageMediaClick, "messageMediaClick");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        this.messageMediaClick = messageMediaClick;
        this.imageLoader = imageLoader;
    }

    @Override
    protected void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Only badgeImage is cleared; the avatar is left as it is. The cast throws for any holder
        // not made by onCreateViewHolder.
        GlideUtils.clearViews(((PhotoMessageHolder) viewHolder).getBinding().badgeImage);
    }

    @Override
    public boolean isForViewType(Object obj, List list, int i) {
        // Throws ClassCastException for list elements that are not StableIdItem.
        return matchesItem((StableIdItem) obj, list, i);
    }

    @Override
    public void onBindViewHolder(Object obj, RecyclerView.ViewHolder viewHolder, List list) {
        // The casts throw ClassCastException unless the item passed matchesItem and the holder
        // came from onCreateViewHolder.
        bindItem((PhotoMessageItem) obj, (PhotoMessageHolder) viewHolder, list);
    }

    /**
     * Chooses by runtime type only; the list and position are unused.
     */
    protected boolean matchesItem(StableIdItem stableIdItem, List<? extends Object> list, int i) {
        Intrinsics.checkNotNullParameter(stableIdItem, "item");
        Intrinsics.checkNotNullParameter(list, "items");
        return stableIdItem instanceof PhotoMessageItem;
    }

    protected void bindItem(PhotoMessageItem photoMessageItem, PhotoMessageHolder photoMessageHolder, List<Object> list) {
        Intrinsics.checkNotNullParameter(photoMessageItem, "item");
        Intrinsics.checkNotNullParameter(photoMessageHolder, "holder");
        // Payloads are only null-checked; each bind redraws the whole row.
        Intrinsics.checkNotNullParameter(list, "payloads");
        photoMessageHolder.bind(photoMessageItem);
    }

    @Override
    protected PhotoMessageHolder onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        AvatarItemBinding2 inflate = AvatarItemBinding2.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new PhotoMessageHolder(inflate);
    }

    public final class PhotoMessageHolder extends RecyclerView.ViewHolder {
        private final AvatarItemBinding2 binding;
        /**
         * Null until the first bind and replaced on every bind; the click listener reads it at tap
         * time.
         */
        private PhotoMessageItem item;

        public PhotoMessageHolder(AvatarItemBinding2 avatarItemBinding2) {
            super(avatarItemBinding2.getRoot());
            Intrinsics.checkNotNullParameter(avatarItemBinding2, "binding");
            this.binding = avatarItemBinding2;
            avatarItemBinding2.avatar.setImageLoader(PhotoMessageDelegate.this.imageLoader);
            View view = avatarItemBinding2.badgeImage;
            Intrinsics.checkNotNullExpressionValue(view, "imageView");
            // The listener sits on badgeImage, the view that shows the photo, and is wrapped in
            // DebouncedClickListener with 300L.
            view.setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {
                public final void onClick(View view) {
                    Function1 messageMediaClick = PhotoMessageDelegate.this.messageMediaClick;
                    PhotoMessageItem currentItem = PhotoMessageHolder.this.item;
                    // A tap before the first bind finds item null and throws
                    // UninitializedPropertyAccessException.
                    if (currentItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("item");
                        currentItem = null;
                    }
                    messageMediaClick.invoke(currentItem.getModel());
                }
            }));
        }

        /**
         * Lets onViewRecycled reach badgeImage from outside the holder.
         */
        public final AvatarItemBinding2 getBinding() {
            return this.binding;
        }

        public final void bind(PhotoMessageItem photoMessageItem) {
            Intrinsics.checkNotNullParameter(photoMessageItem, "item");
            this.item = photoMessageItem;
            AvatarItemBinding2 avatarItemBinding2 = this.binding;
            avatarItemBinding2.avatar.loadUrl(photoMessageItem.getModel().getAuthor().getPicture().getThumbnailUrl());
            // Avatar only on END or SINGLE; INVISIBLE keeps its space so photos in a run line up.
            avatarItemBinding2.avatar.setVisibility((photoMessageItem.getModel().getPositionType() == MessageModel.PositionType.END || photoMessageItem.getModel().getPositionType() == MessageModel.PositionType.SINGLE) ? View.VISIBLE : View.INVISIBLE);
            float dimension = avatarItemBinding2.getRoot().getContext().getResources().getDimension(DimenIds.cornerLarge);
            float dimension2 = avatarItemBinding2.getRoot().getContext().getResources().getDimension(DimenIds.cornerSmall);
            GranularRoundedCorners cornerRadii = null;
            // GranularRoundedCorners takes topLeft, topRight, bottomRight, bottomLeft. Here the
            // small corners are on the left, the reverse of the GIF row: for BEGIN or SINGLE with
            // cornerLarge 16 and cornerSmall 4 the radii are 16, 16, 16, 4.
            switch (photoMessageItem.getModel().getPositionType()) {
                case BEGIN:
                case SINGLE:
                    cornerRadii = new GranularRoundedCorners(dimension, dimension, dimension, dimension2);
                    break;
                // MIDDLE makes both left-hand corners small: 4, 16, 16, 4.
                case MIDDLE:
                    cornerRadii = new GranularRoundedCorners(dimension2, dimension, dimension, dimension2);
                    break;
                // END makes only the top-left corner small: 4, 16, 16, 16.
                case END:
                    cornerRadii = new GranularRoundedCorners(dimension2, dimension, dimension, dimension);
                    break;
                // Any other position type gets four large corners.
                default:
                    cornerRadii = new GranularRoundedCorners(dimension, dimension, dimension, dimension);
                    break;
            }
            BaseContentModel content = photoMessageItem.getModel().getContent();
            // Non-photo content becomes null, so no request is started and badgeImage is left as
            // onViewRecycled or the last bind left it.
            if (!(content instanceof PhotoContentModel)) {
                content = null;
            }
            PhotoContentModel photoContentModel = (PhotoContentModel) content;
            // CenterCrop fills the view before the corner transform runs, so the rounding follows
            // the view's bounds.
            if (photoContentModel != null) {
                // The photo is decoded at most photoMaxWidth pixels each way. photoPlaceholder is
                // passed to both placeholder and error.
                Glide.with(avatarItemBinding2.getRoot()).load(photoContentModel.getPhotoUrl()).override(avatarItemBinding2.getRoot().getResources().getDimensionPixelOffset(DimenIds.photoMaxWidth)).placeholder(ResourceIds.photoPlaceholder).error(ResourceIds.photoPlaceholder).transform(new CenterCrop(), cornerRadii).into(avatarItemBinding2.badgeImage);
            }
            TextView textView = avatarItemBinding2.nameText;
            // The date label comes from the message's createdAt.
            LocalDateTime createdAt = photoMessageItem.getModel().getCreatedAt();
            Context context = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            textView.setText(DateFormatter.formatChatLabel(createdAt, context));
        }
    }
}
