/*
 * Adapter delegate that claims AvatarWithNameItem rows and renders each one as a title view with
 * an official icon and a circular, masked avatar image. The adapter asks isForViewType to pick
 * this delegate, then calls onCreateViewHolder to inflate an OfficialTitleBinding.
 * onBindViewHolder then passes the item to AvatarViewHolder.bind. Binding ignores payloads and
 * redraws the whole row every time.
 */
package avatar;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding2.OfficialTitleBinding;

import app.di3.DimenIds;
import app.di3.ResourceIds;

import app.ui.base2.ViewExtensionsKt;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import jp.wasabeef.glide.transformations.MaskTransformation;

import app.ui.RoundedPathOutline;

import app.list.StableIdItem;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

/**
 * Делегат списка: аватар с названием и значком официального заголовка.
 * Изображение загружается через Glide с трансформациями.
 */
public final class AvatarWithNameDelegate extends AbsListItemAdapterDelegate {

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        // Every item in the list must be a StableIdItem. The cast runs before the type test and
        // throws ClassCastException for anything else.
        return isForItem((StableIdItem) item, items, position);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
        bindItem((AvatarWithNameItem) item, (AvatarViewHolder) holder, payloads);
    }

    protected boolean isForItem(StableIdItem item, List items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        return item instanceof AvatarWithNameItem;
    }

    /**
     * Payloads are null-checked but not used, so a partial update still triggers a full bind.
     */
    protected void bindItem(AvatarWithNameItem item, AvatarViewHolder holder, List payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        holder.bind(item);
    }

    @Override
    protected AvatarViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToParent false because RecyclerView adds the row view itself.
        // Attaching here would give the view a parent before the adapter adds it.
        OfficialTitleBinding binding = OfficialTitleBinding.inflate(
                ViewExtensionsKt.getLayoutInflater(parent),
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new AvatarViewHolder(binding);
    }

    public static final class AvatarViewHolder extends RecyclerView.ViewHolder {

        private final OfficialTitleBinding binding;

        public AvatarViewHolder(OfficialTitleBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(AvatarWithNameItem item) {
            Intrinsics.checkNotNullParameter(item, "item");

            OfficialTitleBinding binding = this.binding;
            binding.titleView.setIconEnabled(item.isOfficialTitle());
            binding.titleView.setText(item.getTitle());
            // A fresh outline provider is set on every bind, so a recycled view never keeps one
            // from an earlier item.
            binding.imageView.setOutlineProvider(new RoundedPathOutline(0, 1, null));

            // Glide.with(view) ties the load to the host of that view, and into below clears any
            // earlier request on the same ImageView. A recycled row therefore stops loading the
            // previous photo. A null photoUrl is a failed load to Glide, so the error drawable,
            // the same placeholder image, is shown.
            RequestBuilder builder = (RequestBuilder) Glide.with(binding.getRoot())
                    .load(item.getPhotoUrl())
                    .centerCrop();

            // A single override value sets both width and height, so the decoded image is a square
            // sized by the avatarSize dimension.
            RequestBuilder builder2 = (RequestBuilder) builder
                    .override(binding.getRoot().getContext().getResources().getDimensionPixelOffset(DimenIds.avatarSize));

            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) builder2.transform(
                    new CircleCrop(),
                    new MaskTransformation(ResourceIds.avatarMask)
            ))
                    .error(ResourceIds.avatarPlaceholder))
                    .placeholder(ResourceIds.avatarPlaceholder))
                    .into(binding.imageView);
        }
    }
}
