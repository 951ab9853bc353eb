/*
 * Renders one chat row for a SystemMessageItem: the sender's avatar, a fixed system label on a
 * system bubble background, and a date line. The adapter-delegate base class chooses this delegate
 * by runtime type, creates a SystemMessageHolder from an AvatarCardBinding, and binds through
 * bindItem into the holder's bind. The label's text, background and white colour are set once in
 * the holder constructor because they never change, so bind only loads the avatar and writes the
 * date. Payloads are ignored.
 */
package app.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.locale.DateFormatter;

import com.bumptech.glide.RequestManager;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import chat.item.SystemMessageItem;

import app.list.StableIdItem;

import app.ui.binding2.AvatarCardBinding;

import app.di3.ResourceIds;
import app.di3.StringRes;

import org.threeten.bp.LocalDateTime;

public final class SystemMessageDelegate extends AbsListItemAdapterDelegate {
    /**
     * Given to each holder's avatar view once, in the holder constructor.
     */
    private final RequestManager imageLoader;

    public SystemMessageDelegate(RequestManager imageLoader) {
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        this.imageLoader = imageLoader;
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
        bindItem((SystemMessageItem) obj, (SystemMessageHolder) viewHolder, list);
    }

    /**
     * Chooses by runtime type only; the list and position play no part.
     */
    protected boolean matchesItem(StableIdItem stableIdItem, List<? extends Object> list, int i) {
        Intrinsics.checkNotNullParameter(stableIdItem, "item");
        Intrinsics.checkNotNullParameter(list, "items");
        return stableIdItem instanceof SystemMessageItem;
    }

    protected void bindItem(SystemMessageItem systemMessageItem, SystemMessageHolder systemMessageHolder, List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(systemMessageItem, "item");
        Intrinsics.checkNotNullParameter(systemMessageHolder, "holder");
        // Payloads are only null-checked; each bind is a full bind.
        Intrinsics.checkNotNullParameter(list, "payloads");
        systemMessageHolder.bind(systemMessageItem);
    }

    @Override
    protected SystemMessageHolder onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        AvatarCardBinding inflate = AvatarCardBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new SystemMessageHolder(inflate);
    }

    public final class SystemMessageHolder extends RecyclerView.ViewHolder {
        private final AvatarCardBinding binding;

        /**
         * Everything here holds for any system message, so it is set once per holder instead of on
         * each bind.
         */
        public SystemMessageHolder(AvatarCardBinding avatarCardBinding) {
            super(avatarCardBinding.getRoot());
            Intrinsics.checkNotNullParameter(avatarCardBinding, "binding");
            this.binding = avatarCardBinding;
            avatarCardBinding.avatarView.setImageLoader(SystemMessageDelegate.this.imageLoader);
            // nameText carries the fixed StringRes.systemLabel text, not the author's name.
            avatarCardBinding.nameText.setText(this.itemView.getResources().getString(StringRes.systemLabel));
            avatarCardBinding.nameText.setBackgroundResource(ResourceIds.systemBubbleBackground);
            // ContextCompat.getColor resolves the framework white for the row's context, keeping
            // the text readable on the system background.
            avatarCardBinding.nameText.setTextColor(ContextCompat.getColor(this.itemView.getContext(), android.R.color.white));
        }

        /**
         * Unlike the other message rows, avatar visibility is never changed here, so it stays as
         * the layout declares it for every position type.
         */
        public final void bind(SystemMessageItem systemMessageItem) {
            Intrinsics.checkNotNullParameter(systemMessageItem, "item");
            AvatarCardBinding avatarCardBinding = this.binding;
            avatarCardBinding.avatarView.loadUrl(systemMessageItem.getModel().getAuthor().getPicture().getThumbnailUrl());
            // The date goes in statusText because nameText already holds the system label.
            TextView textView = avatarCardBinding.statusText;
            LocalDateTime createdAt = systemMessageItem.getModel().getCreatedAt();
            Context context = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            textView.setText(DateFormatter.formatChatLabel(createdAt, context));
        }
    }
}
