/*
 * Adapter delegate that renders ThreadItem rows in a RecyclerView list of StableIdItem values.
 * Each row shows a thread's image grid, privacy icon, title, creator line, member count and pinned
 * state. isForViewType claims only ThreadItem instances; onCreateViewHolder then inflates the row,
 * and onBindViewHolder hands the item to the holder's bind. Each holder owns one ImageGridTarget
 * that bind reuses for every item it shows, and onViewRecycled cancels that target's loads so a
 * recycled row does not receive images meant for its previous item. Row clicks are debounced and
 * report the last bound item through the onClick function.
 */
package app.groups.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import telvirix.hello.core.model.user.UserModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import app.ui.binding2.RadioRowBinding;

import app.di3.DimenIds;
import app.di3.MiscResourceIds;
import app.di3.ResourceIds;
import app.di3.StringRes;

import app.container.AppContainer;

import app.feed.item.ThreadItem;

import app.ui.ImageGridTarget;
import app.ui.RoundedPathOutline;

import app.ui.base2.DebouncedClickListener;
import app.ui.base2.ViewExtensionsKt;

import app.list.StableIdItem;

public final class GroupThreadAdapter extends AbsListItemAdapterDelegate {
    /**
     * Called with the bound ThreadItem when a row is tapped, and shared by every holder this
     * delegate creates.
     */
    private final Function1 onClick;

    public GroupThreadAdapter(Function1 onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.onClick = onClick;
    }

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        // The cast requires every list item to be a StableIdItem; any other type throws
        // ClassCastException here before the ThreadItem check runs.
        return isItemOfType((StableIdItem) item, items, position);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List payloads) {
        // These casts hold only because the base delegate calls this after isForViewType returned
        // true for the same item.
        bindItem((ThreadItem) item, (GroupThreadViewHolder) viewHolder, payloads);
    }

    protected void bindItem(ThreadItem item, GroupThreadViewHolder viewHolder, List payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Payloads are ignored, so a partial update rebinds the whole row.
        viewHolder.bind(item);
    }

    protected boolean isItemOfType(StableIdItem item, List items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        return item instanceof ThreadItem;
    }

    @Override
    protected GroupThreadViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToParent false because RecyclerView attaches the row itself.
        RadioRowBinding binding = RadioRowBinding.inflate(ViewExtensionsKt.getLayoutInflater(parent), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new GroupThreadViewHolder(binding);
    }

    // Cancels the holder's pending image loads before it is recycled.
    @Override
    protected void onViewRecycled(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        GroupThreadViewHolder viewHolder = (GroupThreadViewHolder) holder;
        // Any failure while cancelling is swallowed so that super.onViewRecycled(holder) still runs.
        try {
            ImageGridTarget imageLoader = viewHolder.getImageLoader();
            // Glide.with is given the same root view that bind uses, so the cancel goes to the
            // same view-scoped request manager that started the loads.
            RequestManager requestManager = Glide.with(viewHolder.getBinding().getRoot());
            Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
            imageLoader.cancelLoads(requestManager);
        } catch (Exception ignored) {
        }
        super.onViewRecycled(holder);
    }

    public final class GroupThreadViewHolder extends RecyclerView.ViewHolder {
        private final RadioRowBinding binding;
        private final ImageGridTarget imageLoader;
        /**
         * Set by bind and unset until the first bind, which the click handler below depends on.
         */
        private ThreadItem item;

        public GroupThreadViewHolder(RadioRowBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            View root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            // DebouncedClickListener drops clicks that come closer than 300 milliseconds apart.
            // The item is read at click time, so the latest bound item is reported.
            root.setOnClickListener(new DebouncedClickListener(300L, new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Function1 onClick = GroupThreadAdapter.this.onClick;
                    ThreadItem clickedItem = GroupThreadViewHolder.this.item;
                    // A click before the first bind throws Kotlin's
                    // UninitializedPropertyAccessException rather than passing null to onClick.
                    if (clickedItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("item");
                        clickedItem = null;
                    }
                    onClick.invoke(clickedItem);
                }
            }));
            binding.imageOne.setOutlineProvider(new RoundedPathOutline(0, 1, null));
            int avatarSize = binding.getRoot().getResources().getDimensionPixelOffset(DimenIds.avatarSize);
            ImageView avatarImageView = binding.imageOne;
            Intrinsics.checkNotNullExpressionValue(avatarImageView, "avatarImageView");
            // One loader per holder, sized to the avatar dimension in pixels and given placeholder
            // and error drawables; bind reuses it for every item shown in this row.
            this.imageLoader = new ImageGridTarget(avatarSize, avatarImageView, ResourceIds.avatarPlaceholder, ResourceIds.avatarError);
        }

        public final RadioRowBinding getBinding() {
            return this.binding;
        }

        public final ImageGridTarget getImageLoader() {
            return this.imageLoader;
        }

        public final void bind(ThreadItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.item = item;
            // A cover thumbnail takes precedence and is loaded as a one-element list; member
            // pictures are used only when the cover is null.
            String coverThumbnail = item.getModel().getCoverThumbnail();
            if (coverThumbnail != null) {
                ImageGridTarget imageLoader = this.imageLoader;
                RequestManager requestManager = Glide.with(this.binding.getRoot());
                Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
                imageLoader.load(requestManager, CollectionsKt.listOf(coverThumbnail));
            } else {
                Iterable members = item.getModel().getMembers();
                // The list is pre-sized to the member count when members is a Collection, and to
                // 10 otherwise. With no members it stays empty, and load receives an empty list.
                Collection thumbnailUrls = new ArrayList(CollectionsKt.collectionSizeOrDefault(members, 10));
                for (Object member : members) {
                    UserModel user = (UserModel) member;
                    thumbnailUrls.add(user.getPicture().getThumbnailUrl());
                }
                List urls = (List) thumbnailUrls;
                ImageGridTarget imageLoader2 = this.imageLoader;
                RequestManager requestManager2 = Glide.with(this.binding.getRoot());
                Intrinsics.checkNotNullExpressionValue(requestManager2, "with(...)");
                imageLoader2.load(requestManager2, urls);
            }
            RadioRowBinding binding = this.binding;
            binding.imageTwo.setImageResource(item.getModel().isPrivate() ? ResourceIds.icPrivateThread : ResourceIds.icPublicThread);
            binding.textTwo.setText(item.getModel().getTitle());
            // The creator line is chosen in this order. If the creator's id equals the logged-in
            // user's id, it uses createdBy with the you string. Otherwise a thread id of -2 gets
            // the defaultThreadCreator string. Any other thread gets createdBy with the creator's
            // name. The own-user check wins even for id -2.
            binding.textOne.setText(item.getModel().getCreator().getId() == AppContainer.getAppComponent().getUserProfileSession().getUserId() ? binding.getRoot().getResources().getString(StringRes.createdBy, binding.getRoot().getResources().getString(StringRes.you)) : item.getModel().getId() == -2 ? binding.getRoot().getResources().getString(StringRes.defaultThreadCreator) : binding.getRoot().getResources().getString(StringRes.createdBy, item.getModel().getCreator().getName()));
            int number = item.getModel().getMembersCount();
            // The count both selects the plural form and fills the format argument; in English,
            // for example, 1 picks the one form and 5 the other form.
            binding.textThree.setText(binding.getRoot().getResources().getQuantityString(MiscResourceIds.membersCount, number, Integer.valueOf(number)));
            // The checked state is set on every bind, so a recycled row never keeps the previous
            // item's pinned value.
            binding.radioButton.setChecked(item.isPinned());
        }
    }
}
