/*
 * Renders one chat row for a UserStickerMessageListItem: the author's avatar, a looping rlottie
 * sticker animation and a date label. The adapter-delegate base class calls isForViewType to
 * choose this delegate, onCreateViewHolder to inflate a LottieAvatarBinding into an
 * AnimatedStickerHolder, and onBindViewHolder, which goes through bindItem to the holder's bind.
 * The RequestManager given to the constructor is handed to each holder's avatar view once, when
 * the holder is created. Payloads are never read, so every bind redraws the whole row.
 */
package app.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aghajari.rlottie.AXrLottieImageView;
import com.aghajari.rlottie.AXrLottieDrawable;
import com.bumptech.glide.RequestManager;

import app.locale.DateFormatter;
import app.locale.TempFilesKt;

import telvirix.hello.core.model.messenger.MessageModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import chat.item.UserStickerMessageListItem;

import app.list.StableIdItem;

import app.ui.binding2.LottieAvatarBinding;

import app.di3.DimenIds;

import org.threeten.bp.LocalDateTime;

public final class AnimatedStickerDelegate extends AbsListItemAdapterDelegate {
    /**
     * Shared by all holders of this delegate; it reaches a holder's avatar view only in the holder
     * constructor, not on each bind.
     */
    private final RequestManager imageLoader;

    public AnimatedStickerDelegate(RequestManager imageLoader) {
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        this.imageLoader = imageLoader;
    }

    @Override
    public boolean isForViewType(Object obj, List list, int i) {
        // The cast throws ClassCastException for any list element that is not a StableIdItem, so
        // every item in the adapter's list must implement it.
        return matchesItem((StableIdItem) obj, list, i);
    }

    @Override
    public void onBindViewHolder(Object obj, RecyclerView.ViewHolder viewHolder, List list) {
        // The casts throw ClassCastException unless the item passed matchesItem and the holder
        // came from onCreateViewHolder.
        bindItem((UserStickerMessageListItem) obj, (AnimatedStickerHolder) viewHolder, list);
    }

    /**
     * Chooses purely by runtime type; the list and position are null-checked but otherwise unused.
     */
    protected boolean matchesItem(StableIdItem stableIdItem, List<? extends Object> list, int i) {
        Intrinsics.checkNotNullParameter(stableIdItem, "item");
        Intrinsics.checkNotNullParameter(list, "items");
        return stableIdItem instanceof UserStickerMessageListItem;
    }

    /**
     * The payloads list is only null-checked, so a partial-update bind still runs the full holder
     * bind.
     */
    protected void bindItem(UserStickerMessageListItem userStickerMessageListItem, AnimatedStickerHolder animatedStickerHolder, List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(userStickerMessageListItem, "item");
        Intrinsics.checkNotNullParameter(animatedStickerHolder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        animatedStickerHolder.bind(userStickerMessageListItem);
    }

    @Override
    protected AnimatedStickerHolder onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because RecyclerView adds the row itself; the parent is passed
        // so the root's layout params are resolved against it.
        LottieAvatarBinding inflate = LottieAvatarBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new AnimatedStickerHolder(inflate);
    }

    public final class AnimatedStickerHolder extends RecyclerView.ViewHolder {
        private final LottieAvatarBinding binding;

        public AnimatedStickerHolder(LottieAvatarBinding lottieAvatarBinding) {
            super(lottieAvatarBinding.getRoot());
            Intrinsics.checkNotNullParameter(lottieAvatarBinding, "binding");
            this.binding = lottieAvatarBinding;
            // Done once per holder because the loader does not change between binds.
            lottieAvatarBinding.avatar.setImageLoader(AnimatedStickerDelegate.this.imageLoader);
        }

        /**
         * Runs on every bind, including for recycled holders, so each view it touches is set again
         * from the new item.
         */
        public final void bind(UserStickerMessageListItem userStickerMessageListItem) {
            Intrinsics.checkNotNullParameter(userStickerMessageListItem, "item");
            LottieAvatarBinding lottieAvatarBinding = this.binding;
            lottieAvatarBinding.avatar.loadUrl(userStickerMessageListItem.getModel().getAuthor().getPicture().getThumbnailUrl());
            // The avatar shows only on an END or SINGLE message; INVISIBLE rather than GONE keeps
            // its space, so rows in a run stay aligned. For three messages BEGIN, MIDDLE, END the
            // avatar appears on the third row only.
            lottieAvatarBinding.avatar.setVisibility((userStickerMessageListItem.getModel().getPositionType() == MessageModel.PositionType.END || userStickerMessageListItem.getModel().getPositionType() == MessageModel.PositionType.SINGLE) ? View.VISIBLE : View.INVISIBLE);
            // getDimension returns pixels as a float and the cast truncates, so 48.7 becomes 48;
            // the same value is used for width and height, giving a square sticker.
            int dimension = (int) lottieAvatarBinding.getRoot().getContext().getResources().getDimension(DimenIds.lottieSize);
            AXrLottieImageView aXrLottieImageView = lottieAvatarBinding.animationView;
            // Stops whatever a recycled holder was still playing before its drawable is replaced.
            aXrLottieImageView.stopAnimation();
            Context context = aXrLottieImageView.getContext();
            int stickerId = userStickerMessageListItem.getSticker().getLottieId();
            Context context2 = aXrLottieImageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            // A new drawable is built on each bind from the sticker's resource id, with a fresh
            // path from createTempFile2 as the third argument to fromRes.
            aXrLottieImageView.setLottieDrawable(AXrLottieDrawable.fromRes(context, stickerId, TempFilesKt.createTempFile2(context2).getAbsolutePath()).setSize(dimension, dimension).build());
            // Auto-repeat is set before playAnimation so the sticker loops from its first run.
            aXrLottieImageView.setAutoRepeat(true);
            lottieAvatarBinding.animationView.playAnimation();
            TextView textView = lottieAvatarBinding.nameText;
            LocalDateTime createdAt = userStickerMessageListItem.getModel().getCreatedAt();
            Context context3 = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
            // The label comes from the message's createdAt, formatted with the row's own context.
            textView.setText(DateFormatter.formatChatLabel(createdAt, context3));
        }
    }
}
