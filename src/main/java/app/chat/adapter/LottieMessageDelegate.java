/*
 * Shows one looping placeholder Lottie animation for each LottieMessageItem row. The
 * adapter-delegate base class picks this delegate by runtime type in matchesItem, inflates a
 * LottieImageBinding in onCreateViewHolder, and on bind calls the holder's bind, which takes no
 * item. Every row therefore shows the same LottieRes.placeholderAnimation, whatever the message
 * holds. The delegate keeps no state of its own.
 */
package app.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.aghajari.rlottie.AXrLottieImageView;
import com.aghajari.rlottie.AXrLottieDrawable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import chat.item.LottieMessageItem;

import app.list.StableIdItem;

import app.ui.binding2.LottieImageBinding;

import app.di3.DimenIds;
import app.di3.LottieRes;

import app.locale.TempFilesKt;

public final class LottieMessageDelegate extends AbsListItemAdapterDelegate {
    @Override
    public boolean isForViewType(Object obj, List list, int i) {
        // Throws ClassCastException for list elements that are not StableIdItem.
        return matchesItem((StableIdItem) obj, (List<? extends Object>) list, i);
    }

    @Override
    public void onBindViewHolder(Object obj, RecyclerView.ViewHolder viewHolder, List list) {
        // The casts throw ClassCastException unless the item passed matchesItem and the holder
        // came from onCreateViewHolder.
        bindItem((LottieMessageItem) obj, (LottieMessageHolder) viewHolder, list);
    }

    protected boolean matchesItem(StableIdItem stableIdItem, List<? extends Object> list, int i) {
        Intrinsics.checkNotNullParameter(stableIdItem, "item");
        Intrinsics.checkNotNullParameter(list, "items");
        return stableIdItem instanceof LottieMessageItem;
    }

    /**
     * Neither the item nor the payloads reach the holder; they are only null-checked.
     */
    protected void bindItem(LottieMessageItem lottieMessageItem, LottieMessageHolder lottieMessageHolder, List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(lottieMessageItem, "item");
        Intrinsics.checkNotNullParameter(lottieMessageHolder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        lottieMessageHolder.bind();
    }

    @Override
    protected LottieMessageHolder onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LottieImageBinding inflate = LottieImageBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new LottieMessageHolder(inflate);
    }

    /**
     * Static because it reads nothing from the delegate.
     */
    public static final class LottieMessageHolder extends RecyclerView.ViewHolder {
        private final LottieImageBinding binding;

        public LottieMessageHolder(LottieImageBinding lottieImageBinding) {
            super(lottieImageBinding.getRoot());
            Intrinsics.checkNotNullParameter(lottieImageBinding, "binding");
            this.binding = lottieImageBinding;
        }

        /**
         * Runs on every bind and rebuilds the drawable each time, so a recycled holder restarts
         * the animation from the beginning.
         */
        public final void bind() {
            AXrLottieImageView aXrLottieImageView = this.binding.lottieImage;
            // Stops any animation a recycled holder is still playing before the drawable is
            // swapped.
            aXrLottieImageView.stopAnimation();
            Context context = aXrLottieImageView.getContext();
            int i = LottieRes.placeholderAnimation;
            Context context2 = aXrLottieImageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            // Width and height come from lottieWidth and lottieHeight, each a float in pixels
            // truncated by the int cast; fromRes also gets a fresh path from createTempFile2.
            aXrLottieImageView.setLottieDrawable(AXrLottieDrawable.fromRes(context, i, TempFilesKt.createTempFile2(context2).getAbsolutePath()).setSize((int) aXrLottieImageView.getContext().getResources().getDimension(DimenIds.lottieWidth), (int) aXrLottieImageView.getContext().getResources().getDimension(DimenIds.lottieHeight)).build());
            // Auto-repeat is set before playAnimation so the placeholder loops.
            aXrLottieImageView.setAutoRepeat(true);
            aXrLottieImageView.playAnimation();
        }
    }
}
