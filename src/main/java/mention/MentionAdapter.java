/*
 * An adapter delegate that claims the MentionItem entries of a mixed list and draws each as an
 * avatar row with name, nickname line and picture. The untyped overrides cast and forward to typed
 * methods. Each view holder gets the adapter's Glide manager as its image loader when created.
 * Each bind installs a debounced click listener that hands the bound item to the adapter's click
 * callback, and recycling a row cancels its pending avatar loads.
 */
package mention;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import java.util.List;

import app.di3.StringRes;
import app.list.StableIdItem;
import app.ui.base2.DebouncedClickListener;
import app.ui.base2.ViewExtensionsKt;
import app.ui.binding2.AvatarDetailBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public final class MentionAdapter extends AbsListItemAdapterDelegate {
    private final RequestManager glide;
    private final Function1 onMentionClick;

    @Override
    public boolean isForViewType(Object obj, List list, int i) {
        // Forwards to matchesItem, which checks only the item's type; the list and position are
        // not consulted.
        return matchesItem((StableIdItem) obj, list, i);
    }

    @Override
    public void onBindViewHolder(Object obj, RecyclerView.ViewHolder holder, List list) {
        // Payloads are passed on, but bindItem ignores them, so a partial update redraws the whole
        // row.
        bindItem((MentionItem) obj, (MentionViewHolder) holder, list);
    }

    /**
     * Holds the item captured at bind time, so a click reports the item the row showed when it was
     * bound.
     */
    public static final class MentionClickListener implements View.OnClickListener {
        final MentionAdapter adapter;
        final MentionItem item;

        public MentionClickListener(MentionAdapter adapter, MentionItem mentionItem) {
            this.adapter = adapter;
            this.item = mentionItem;
        }

        @Override
        public final void onClick(View view) {
            MentionAdapter.getOnMentionClick(this.adapter).invoke(this.item);
        }
    }

    public MentionAdapter(RequestManager glide, Function1 onMentionClick) {
        Intrinsics.checkNotNullParameter(glide, "glide");
        Intrinsics.checkNotNullParameter(onMentionClick, "onMentionClick");
        this.glide = glide;
        this.onMentionClick = onMentionClick;
    }

    protected boolean matchesItem(StableIdItem stableIdItem, List<? extends StableIdItem> list, int i) {
        Intrinsics.checkNotNullParameter(stableIdItem, "item");
        Intrinsics.checkNotNullParameter(list, "items");
        return stableIdItem instanceof MentionItem;
    }

    protected void bindItem(MentionItem mentionItem, MentionViewHolder mentionViewHolder, List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(mentionItem, "item");
        Intrinsics.checkNotNullParameter(mentionViewHolder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        mentionViewHolder.bind(mentionItem);
    }

    @Override
    protected MentionViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with attachToParent false because RecyclerView attaches the holder's view
        // itself.
        AvatarDetailBinding binding = AvatarDetailBinding.inflate(ViewExtensionsKt.getLayoutInflater(viewGroup), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new MentionViewHolder(binding);
    }

    @Override
    protected void onViewRecycled(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((MentionViewHolder) holder).getBinding().avatarView.cancelLoads();
        super.onViewRecycled(holder);
    }

    public final class MentionViewHolder extends RecyclerView.ViewHolder {
        private final AvatarDetailBinding binding;

        public MentionViewHolder(AvatarDetailBinding avatarDetailBinding) {
            super(avatarDetailBinding.getRoot());
            Intrinsics.checkNotNullParameter(avatarDetailBinding, "binding");
            this.binding = avatarDetailBinding;
            // Set once per holder; later binds reuse the same loader.
            avatarDetailBinding.avatarView.setImageLoader(MentionAdapter.getGlide(MentionAdapter.this));
        }

        public final AvatarDetailBinding getBinding() {
            return this.binding;
        }

        public final void bind(MentionItem mentionItem) {
            Intrinsics.checkNotNullParameter(mentionItem, "item");
            AvatarDetailBinding avatarDetailBinding = this.binding;
            MentionAdapter mentionAdapter = MentionAdapter.this;
            avatarDetailBinding.nameText.setText(mentionItem.getName());
            // The nickname is inserted into a formatted string resource rather than shown raw.
            avatarDetailBinding.subtitleText.setText(avatarDetailBinding.getRoot().getContext().getString(StringRes.mention_nickname, mentionItem.getNickname()));
            avatarDetailBinding.avatarView.loadUrl(mentionItem.getPictureUrl());
            View root = avatarDetailBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            // A new debounced listener, with 300, replaces the previous one on each bind, so a
            // reused row never calls back with an old item.
            root.setOnClickListener(new DebouncedClickListener(300L, new MentionClickListener(mentionAdapter, mentionItem)));
        }
    }

    /**
     * Static accessors through which the nested classes reach the adapter's private fields.
     */
    public static final RequestManager getGlide(MentionAdapter mentionAdapter) {
        return mentionAdapter.glide;
    }

    public static final Function1 getOnMentionClick(MentionAdapter mentionAdapter) {
        return mentionAdapter.onMentionClick;
    }
}
