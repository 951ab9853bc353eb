/*
 * Shows a shared-thread row with an image grid, a title and a member count, and passes the
 * thread's id to a callback when the row is tapped. bindSharedThreadsItem first stores the item on
 * the holder, then either reloads only the member avatars when an AdapterPayload keyed
 * "payload_shared_thread_avatars" is present, or binds the full content. Every image load goes
 * through one ImageGridTarget per holder, using a Glide RequestManager for the row's root view,
 * and onViewRecycled cancels those loads. The row click listener is attached once and reads the
 * holder's current item at tap time.
 */
package app.profile.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.delegate.ItemDelegate;
import app.list.AdapterPayload;
import app.list.StableIdItem;
import app.di3.DimenIds;
import app.di3.MiscResourceIds;
import app.di3.ResourceIds;
import app.ui.ImageGridTarget;
import app.ui.RoundedPathOutline;
import app.ui.base2.DebouncedClickListener;
import app.ui.base2.ViewExtensionsKt;
import app.ui.binding2.ImageTextBinding2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import profile.item.SharedThreadItem;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SharedThreadsDelegate extends ItemDelegate {
    /**
     * Receives the getIdValue result of the tapped row's item.
     */
    private final Function1 threadClickListener;

    public SharedThreadsDelegate(Function1 threadClickListener) {
        Intrinsics.checkNotNullParameter(threadClickListener, "threadClickListener");
        this.threadClickListener = threadClickListener;
    }

    @Override
    protected void onViewRecycled(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        SharedThreadsHolder sharedThreadsHolder = (SharedThreadsHolder) holder;
        // Cancels pending grid loads; any Exception is swallowed so that super.onViewRecycled
        // still runs.
        try {
            ImageGridTarget imageGridTarget = sharedThreadsHolder.getAvatarLoader();
            RequestManager requestManager = Glide.with(sharedThreadsHolder.getBinding().getRoot());
            Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
            imageGridTarget.cancelLoads(requestManager);
        } catch (Exception unused) {
        }
        super.onViewRecycled(holder);
    }

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        return isSharedThreadsItem((StableIdItem) item, items, position);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
        bindSharedThreadsItem((SharedThreadItem) item, (SharedThreadsHolder) holder, payloads);
    }

    protected boolean isSharedThreadsItem(StableIdItem item, List items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        return item instanceof SharedThreadItem;
    }

    protected void bindSharedThreadsItem(SharedThreadItem item, SharedThreadsHolder holder, List payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Stored before anything else so the row click, which reads getItem, reports this item
        // even after an avatars-only bind.
        holder.setItem(item);
        Iterable payloadItems = payloads;
        boolean z = payloadItems instanceof Collection;
        boolean shouldUpdateAvatars = false;
        // An empty payload collection skips the scan and leads to bindContent; an iterable that is
        // not a Collection is scanned regardless.
        if (!z || !((Collection) payloadItems).isEmpty()) {
            Iterator iterator = payloadItems.iterator();
            while (iterator.hasNext()) {
                Object payload = iterator.next();
                // Only an AdapterPayload with exactly this key counts; a plain string or another
                // key falls through to a full content bind. Example: payloads
                // [AdapterPayload("payload_shared_thread_avatars")] gives bindAvatars only.
                if ((payload instanceof AdapterPayload) && Intrinsics.areEqual(((AdapterPayload) payload).getKey(), "payload_shared_thread_avatars")) {
                    shouldUpdateAvatars = true;
                    break;
                }
            }
        }
        if (shouldUpdateAvatars) {
            // An avatars-only update leaves the title and member count text as they were last
            // bound.
            holder.bindAvatars(item);
        } else {
            holder.bindContent(item);
        }
    }

    @Override
    protected SharedThreadsHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ImageTextBinding2 binding = ImageTextBinding2.inflate(ViewExtensionsKt.getLayoutInflater(parent), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new SharedThreadsHolder(binding);
    }

    public final class SharedThreadsHolder extends RecyclerView.ViewHolder {
        private final ImageTextBinding2 binding;
        private final ImageGridTarget avatarLoader;
        /**
         * Set by setItem on every bind; reading it through getItem before the first bind throws.
         */
        public SharedThreadItem item;

        public SharedThreadsHolder(ImageTextBinding2 binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            View itemView = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(itemView, "getRoot(...)");
            // Set once per holder; the listener captures the holder, not an item, so it always
            // sees the latest setItem value.
            itemView.setOnClickListener(new DebouncedClickListener(300L, new SharedThreadsClickListener(SharedThreadsDelegate.this, this)));
            ImageView imageView = binding.icon;
            ConstraintLayout root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            // The 2dp radius is converted to pixels and truncated to int, e.g. 2dp at density
            // 2.625 gives 5.25 and then 5 px.
            imageView.setOutlineProvider(new RoundedPathOutline((int) ViewExtensionsKt.dpToPxFloat(root, 2.0f)));
            // The grid target draws into the icon at the sharedThreadAvatarSize dimension, with
            // placeholder and error drawables from ResourceIds.
            this.avatarLoader = new ImageGridTarget(binding.getRoot().getResources().getDimensionPixelOffset(DimenIds.sharedThreadAvatarSize), binding.icon, ResourceIds.avatarPlaceholder, ResourceIds.avatarError);
        }

        public final ImageTextBinding2 getBinding() {
            return this.binding;
        }

        public final ImageGridTarget getAvatarLoader() {
            return this.avatarLoader;
        }

        public final SharedThreadItem getItem() {
            SharedThreadItem sharedThreadItem = this.item;
            if (sharedThreadItem != null) {
                return sharedThreadItem;
            }
            // This throws UninitializedPropertyAccessException, so the null return below is never
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("item");
            return null;
        }

        public final void setItem(SharedThreadItem sharedThreadItem) {
            Intrinsics.checkNotNullParameter(sharedThreadItem, "<set-?>");
            this.item = sharedThreadItem;
        }

        public final void bindAvatars(SharedThreadItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            ImageGridTarget imageGridTarget = this.avatarLoader;
            RequestManager requestManager = Glide.with(this.binding.getRoot());
            Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
            // Null entries are dropped from the member images; the list passed on may be empty.
            imageGridTarget.load(requestManager, CollectionsKt.filterNotNull(item.getMembersImages()));
        }

        public final void bindContent(SharedThreadItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            ImageTextBinding2 binding = this.binding;
            String str = item.getThumbnail();
            // A thumbnail takes precedence and is loaded as a one-element list; only without one
            // are the non-null member images loaded.
            if (str != null) {
                ImageGridTarget imageGridTarget2 = this.avatarLoader;
                RequestManager requestManager = Glide.with(binding.getRoot());
                Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
                imageGridTarget2.load(requestManager, CollectionsKt.listOf(str));
            } else {
                List images = CollectionsKt.filterNotNull(item.getMembersImages());
                ImageGridTarget imageGridTarget3 = this.avatarLoader;
                RequestManager requestManager2 = Glide.with(binding.getRoot());
                Intrinsics.checkNotNullExpressionValue(requestManager2, "with(...)");
                imageGridTarget3.load(requestManager2, images);
            }
            binding.subtitle.setText(item.getTitle());
            // The member count is both the plural selector and the format argument, e.g. 5 picks
            // the locale's plural form for 5 and puts 5 into it.
            binding.range.setText(binding.getRoot().getResources().getQuantityString(MiscResourceIds.threadMembersCount, item.getMembersCount(), Integer.valueOf(item.getMembersCount())));
        }

        final class SharedThreadsClickListener implements View.OnClickListener {
            final SharedThreadsDelegate delegate;
            final SharedThreadsHolder holder;

            SharedThreadsClickListener(SharedThreadsDelegate delegate, SharedThreadsHolder holder) {
                this.delegate = delegate;
                this.holder = holder;
            }

            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // Reads the item at tap time; it throws if the row is tapped before its first
                // bind.
                this.delegate.threadClickListener.invoke(this.holder.getItem().getIdValue());
            }
        }
    }
}
