/*
 * Renders the current user's sticker messages in the chat list as animated Lottie images with a
 * time caption. isForViewType accepts only MyStickerMessageListItem entries, and
 * onCreateViewHolder inflates a LottieItemBinding. Each bind rebuilds the animation drawable from
 * the sticker's lottie resource id, sized as a square from the stickerSize dimension. It then
 * restarts playback and sets the caption from the message's creation time through
 * DateFormatter.formatChatLabel. Payloads are ignored, so every bind redoes the whole drawable.
 */
package app.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.threeten.bp.LocalDateTime;

import app.di3.DimenIds;

import app.list.StableIdItem;

import app.locale.DateFormatter;
import app.locale.TempFilesKt;

import app.ui.binding2.LottieItemBinding;

import chat.item.MyStickerMessageListItem;

import com.aghajari.rlottie.AXrLottieImageView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LottieStickerDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {
    /**
     * Matching is by type alone; any other StableIdItem is left for another delegate to claim.
     */
    protected boolean isForItem(StableIdItem item, List<? extends Object> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        return item instanceof MyStickerMessageListItem;
    }

    @Override
    public boolean isForViewType(Object obj, List list, int i) {
        return isForItem((StableIdItem) obj, list, i);
    }

    @Override
    protected LottieStickerViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Not attached to the parent here, since RecyclerView attaches the row when it lays it
        // out.
        LottieItemBinding inflate = LottieItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new LottieStickerViewHolder(inflate);
    }

    protected void bindItem(MyStickerMessageListItem item, LottieStickerViewHolder holder, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        holder.bind(item);
    }

    @Override
    public void onBindViewHolder(Object obj, RecyclerView.ViewHolder holder, List list) {
        // Relies on isForViewType having accepted this item, so the casts match the holder that
        // onCreateViewHolder built.
        bindItem((MyStickerMessageListItem) obj, (LottieStickerViewHolder) holder, list);
    }

    public static final class LottieStickerViewHolder extends RecyclerView.ViewHolder {
        private final LottieItemBinding binding;

        public LottieStickerViewHolder(LottieItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * A recycled holder may still show a previous sticker, so the drawable is replaced on
         * every bind rather than reused.
         */
        public final void bind(MyStickerMessageListItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            LottieItemBinding lottieItemBinding = this.binding;
            // stopAnimation() runs before the new drawable is set, and playAnimation() runs after it.
            lottieItemBinding.animationView.stopAnimation();
            // getDimension returns pixels as a float and the cast truncates, e.g. 120.75 becomes
            // 120. The same value is used for width and height, so the sticker is drawn square.
            int dimension = (int) lottieItemBinding.getRoot().getContext().getResources().getDimension(DimenIds.stickerSize);
            AXrLottieImageView aXrLottieImageView = lottieItemBinding.animationView;
            Context context = lottieItemBinding.getRoot().getContext();
            int lottieId = item.getSticker().getLottieId();
            Context context2 = lottieItemBinding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            // Built from the sticker's lottie id, with a path in the app's cache directory,
            // named after that id, passed alongside.
            aXrLottieImageView.setLottieDrawable(com.aghajari.rlottie.AXrLottieDrawable.fromRes(context, lottieId, TempFilesKt.cacheDir(context2).getAbsolutePath() + "/" + lottieId).setSize(dimension, dimension).build());
            lottieItemBinding.animationView.playAnimation();
            TextView textView = lottieItemBinding.captionText;
            // The caption uses the message model's creation time, not any time taken from the
            // sticker itself.
            LocalDateTime createdAt = item.getModel().getCreatedAt();
            Context context3 = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
            textView.setText(DateFormatter.formatChatLabel(createdAt, context3));
        }
    }
}
