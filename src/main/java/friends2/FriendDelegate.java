/*
 * Shows each FriendItem in a list as a single image by plugging into an AdapterDelegates list
 * adapter. isForViewType accepts an item only if it is a FriendItem. onCreateViewHolder inflates a
 * SingleImageBinding and wraps it in a FriendViewHolder, whose constructor builds the Glide
 * request options once. Binding loads the item's picture with those options, or shows the default
 * avatar when the picture is null. Payloads are ignored, so every bind redraws the image, and a
 * recycled holder's image view is passed to GlideUtils.clearViews before reuse.
 */
package friends2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.SingleImageBinding;
import imageloading.GlideUtils;
import kotlin.jvm.internal.Intrinsics;
import app.list.StableIdItem;
import app.ui.RoundedPathOutline;
import app.di3.ResourceIds;
import app.ui.base2.ViewExtensionsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.MaskTransformation;

import java.util.List;

public final class FriendDelegate extends AbsListItemAdapterDelegate {

    public static final class FriendViewHolder extends RecyclerView.ViewHolder {

        private final SingleImageBinding binding;
        private final RequestOptions options;

        public FriendViewHolder(SingleImageBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            // The outline provider is set once here rather than in bind, because it does not
            // depend on the item.
            binding.imageView.setOutlineProvider(new RoundedPathOutline(0, 1, null));
            // Options are built once per holder and reused by every bind: a mask shaped by the
            // default avatar, the default avatar on error and a placeholder while loading.
            BaseRequestOptions options = new RequestOptions();
            RequestOptions options2 = (RequestOptions) options.centerCrop();
            options2 = options2.transform(new CenterCrop(), new MaskTransformation(ResourceIds.defaultAvatar));
            this.options = options2.error(ResourceIds.defaultAvatar).placeholder(ResourceIds.placeholder);
        }

        public final void bind(FriendItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            final SingleImageBinding binding = this.binding;
            // A null picture skips Glide and sets the default avatar resource directly.
            if (item.getPicture() != null) {
                // The loaded image cross-fades in over 150 milliseconds.
                Glide.with(binding.getRoot()).load(item.getPicture()).apply(this.options).transition(DrawableTransitionOptions.withCrossFade(150)).into(binding.imageView);
            } else {
                binding.imageView.setImageResource(ResourceIds.defaultAvatar);
            }
        }

        public final SingleImageBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Every list entry must be a StableIdItem, since the cast runs before isFriendItem checks the
     * type.
     */
    @Override
    public boolean isForViewType(Object obj, List list, int position) {
        return isFriendItem((StableIdItem) obj, list, position);
    }

    /**
     * Called only for items that isForViewType accepted, so both casts match.
     */
    @Override
    public void onBindViewHolder(Object obj, RecyclerView.ViewHolder holder, List list) {
        bindFriendItem((FriendItem) obj, (FriendViewHolder) holder, list);
    }

    @Override
    protected FriendViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = ViewExtensionsKt.getLayoutInflater(viewGroup);
        SingleImageBinding inflate = SingleImageBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new FriendViewHolder(inflate);
    }

    /**
     * Runs when the holder is recycled, before it is bound to another item.
     */
    @Override
    protected void onViewRecycled(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        GlideUtils.clearViews(((FriendViewHolder) holder).getBinding().imageView);
    }

    protected boolean isFriendItem(StableIdItem item, List<? extends Object> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        return item instanceof FriendItem;
    }

    /**
     * Payloads are ignored, so a partial update still rebinds the whole image.
     */
    protected void bindFriendItem(FriendItem item, FriendViewHolder holder, List<? extends Object> payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        holder.bind(item);
    }
}
