/*
 * Renders friend rows in a delegate-based RecyclerView list. matches claims any FriendListItem,
 * and createViewHolder inflates an avatar row. bind fills the row from the item and wires a
 * debounced tap that hands the friend's id to the callback given at construction. The Object-typed
 * matches and bind overrides only cast and forward to the typed versions.
 */
package app.friends5;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.adapter.ItemDelegate;
import app.container.AppContainer;
import app.friends4.FriendListItem;
import app.list.StableIdItem;
import app.mediaui.TextFormatter;
import app.ui.base2.DebouncedClickListener;

import app.ui.binding2.AvatarRowBinding;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.di3.ResourceIds;

public final class FriendAdapter extends ItemDelegate {
    /**
     * Callback that receives the id of the tapped friend; it is required, and the constructor
     * rejects null.
     */
    private final Function1 friendClick;

    public FriendAdapter(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "friendClick");
        this.friendClick = function1;
    }

    /**
     * Claims an item by its type alone; the list and position are not consulted.
     */
    protected boolean matchesItem(StableIdItem stableIdItem, List list, int i) {
        Intrinsics.checkNotNullParameter(stableIdItem, "item");
        Intrinsics.checkNotNullParameter(list, "items");
        return stableIdItem instanceof FriendListItem;
    }

    protected void bindItem(FriendListItem friendListItem, FriendViewHolder friendViewHolder, List list) {
        Intrinsics.checkNotNullParameter(friendListItem, "item");
        Intrinsics.checkNotNullParameter(friendViewHolder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        friendViewHolder.bind(friendListItem);
    }

    @Override // app.adapter.ItemDelegate
    protected FriendViewHolder createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because the RecyclerView adds the row view to the parent itself.
        AvatarRowBinding avatarRowBindingInflate = AvatarRowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(avatarRowBindingInflate, "inflate(...)");
        return new FriendViewHolder(avatarRowBindingInflate);
    }

    public final Function1 getFriendClick() {
        return this.friendClick;
    }

    public final class FriendViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        private final AvatarRowBinding binding;

        public FriendViewHolder(AvatarRowBinding avatarRowBinding) {
            super(avatarRowBinding.getRoot());
            Intrinsics.checkNotNullParameter(avatarRowBinding, "binding");
            this.binding = avatarRowBinding;
        }

        public final void bind(final FriendListItem friendListItem) {
            Intrinsics.checkNotNullParameter(friendListItem, "item");
            final AvatarRowBinding avatarRowBinding = this.binding;
            final FriendAdapter friendAdapter = FriendAdapter.this;
            avatarRowBinding.titleView.setText(friendListItem.getName());
            // Shows the title icon only for official accounts.
            avatarRowBinding.titleView.setIconEnabled(friendListItem.isOfficial());
            // The second line is the nickname formatted together with the mutual-friend count,
            // using the app-wide resource provider.
            avatarRowBinding.nameView.setText(TextFormatter.instance.formatHandle(AppContainer.getAppComponent().getResourceProvider(), friendListItem.getNickname(), Integer.valueOf(friendListItem.getMutualFriendsCount())));
            avatarRowBinding.avatarView.loadUrl(friendListItem.getPicture());
            // Resource 0 clears the indicator for offline friends, which matters when a recycled
            // row last showed an online one.
            avatarRowBinding.iconView.setImageResource(friendListItem.isOnline() ? ResourceIds.onlineIndicator : 0);
            android.view.View viewRoot = avatarRowBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(viewRoot, "getRoot(...)");
            // The listener is replaced on every bind, so a tap reports the item now bound rather
            // than the one a recycled holder showed before.
            viewRoot.setOnClickListener(new DebouncedClickListener(300L, new android.view.View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(android.view.View view) {
                    friendAdapter.getFriendClick().invoke(friendListItem.getIdValue());
                }
            }));
        }
    }

    @Override // app.adapter.ItemDelegate
    public boolean matches(Object obj, List list, int i) {
        // The cast assumes the item is a StableIdItem; any other object throws ClassCastException
        // here.
        return matchesItem((StableIdItem) obj, list, i);
    }

    @Override
    public void bind(Object obj, androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, List list) {
        // Casts to the typed item and holder and forwards; the payloads list is passed on, but the
        // typed bind does not use it.
        bindItem((FriendListItem) obj, (FriendViewHolder) viewHolder, list);
    }
}
