/*
 * Renders a conversation placeholder row that shows the other participant's avatar and a title
 * built from their name. isForViewType accepts only ConversationPlaceholderItem, and
 * onCreateViewHolder inflates a ParticipantRowBinding. The holder's bind scans the conversation's
 * participants for the first one whose id differs from the item's own id. It then either fills the
 * row from that user or blanks it. The constructor keeps an image-loading RequestManager supplied
 * by the caller.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.di3.StringRes;

import app.list.StableIdItem;

import app.ui.binding.ParticipantRowBinding;

import chat.item.ConversationPlaceholderItem;

import telvirix.hello.core.model.user.UserModel;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ParticipantAdapterDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {
    private final com.bumptech.glide.RequestManager imageLoader;

    public ParticipantAdapterDelegate(com.bumptech.glide.RequestManager imageLoader) {
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        this.imageLoader = imageLoader;
    }

    /**
     * Matching is by runtime type only; the position is not consulted.
     */
    protected boolean isForItem(StableIdItem item, List<? extends Object> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        return item instanceof ConversationPlaceholderItem;
    }

    @Override
    public boolean isForViewType(Object obj, List list, int i) {
        return isForItem((StableIdItem) obj, list, i);
    }

    @Override
    protected ParticipantViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Not attached here; RecyclerView attaches the row itself.
        ParticipantRowBinding inflate = ParticipantRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ParticipantViewHolder(inflate);
    }

    protected void bindItem(ConversationPlaceholderItem item, ParticipantViewHolder holder, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        holder.bind(item);
    }

    @Override
    public void onBindViewHolder(Object obj, RecyclerView.ViewHolder holder, List list) {
        // Items reach here only after isForViewType accepted them, so both casts match what
        // onCreateViewHolder built.
        bindItem((ConversationPlaceholderItem) obj, (ParticipantViewHolder) holder, list);
    }

    public static final class ParticipantViewHolder extends RecyclerView.ViewHolder {
        private final ParticipantRowBinding binding;

        public ParticipantViewHolder(ParticipantRowBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Runs on every bind, so both branches set the avatar visibility and the name explicitly,
         * and a recycled row that showed someone is fully reset.
         */
        public final void bind(ConversationPlaceholderItem item) {
            Object obj;
            Intrinsics.checkNotNullParameter(item, "item");
            ParticipantRowBinding avatarRowBinding = this.binding;
            // Picks the first participant who is not the current user.
            Iterator it = ((Iterable) item.getModel().getParticipants()).iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                // The first match ends the scan: with participants [me, A, B] and myId equal to
                // me's id, the row shows A.
                if (((UserModel) obj).getId() != item.getMyId()) {
                    break;
                }
            }
            UserModel userModel = (UserModel) obj;
            // If the list is empty or holds only the current user, the avatar is hidden and the
            // name is cleared.
            if (userModel != null) {
                avatarRowBinding.avatarView.setVisibility(View.VISIBLE);
                // The avatar is loaded from the user's picture photo URL through the avatar view's
                // own loadUrl.
                avatarRowBinding.avatarView.loadUrl(userModel.getPicture().getPhotoUrl());
                TextView textView = avatarRowBinding.nameText;
                // participantTitle is a format string that receives the user's name as its one
                // argument.
                textView.setText(textView.getResources().getString(StringRes.participantTitle, userModel.getName()));
            } else {
                // INVISIBLE rather than GONE, so the avatar still takes its space and the row
                // keeps its layout.
                avatarRowBinding.avatarView.setVisibility(View.INVISIBLE);
                avatarRowBinding.nameText.setText("");
            }
        }
    }
}
