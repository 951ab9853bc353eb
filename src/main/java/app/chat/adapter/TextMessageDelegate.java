/*
 * Renders one chat row for a TextMessageItem: the author's avatar, the caption text in a bubble
 * whose background depends on the message's position in a run, clickable links, and a date line.
 * The adapter-delegate base class picks this delegate by runtime type, builds a TextMessageHolder
 * from an AvatarCardBinding, and binds through bindItem into the holder's bind. Each holder keeps
 * the last bound item; a long press on the text reads it and passes the current MessageModel to
 * messageLongClick. Payloads are ignored, so every bind resets the text, background, links and
 * movement method.
 */
package app.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.locale.DateFormatter;
import app.collage.FeedContentBuilder;

import com.bumptech.glide.RequestManager;

import telvirix.hello.core.model.content.BaseContentModel;
import telvirix.hello.core.model.content.BlankContentModel;
import telvirix.hello.core.model.messenger.MessageModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import kotlin.jvm.functions.Function1;

import chat.item.TextMessageItem;

import app.list.StableIdItem;

import app.ui.binding2.AvatarCardBinding;

import app.di3.ResourceIds;

import app.mediaui.LinkSpan;
import app.mediaui.LongPressAwareLinkMovement;

import org.threeten.bp.LocalDateTime;

public final class TextMessageDelegate extends AbsListItemAdapterDelegate {
    private final RequestManager imageLoader;
    /**
     * Called with the MessageModel of a long-pressed message.
     */
    private final Function1 messageLongClick;

    public TextMessageDelegate(Function1 messageLongClick, RequestManager imageLoader) {
        Intrinsics.checkNotNullParameter(messageLongClick, "messageLongClick");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        this.messageLongClick = messageLongClick;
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
        bindItem((TextMessageItem) obj, (TextMessageHolder) viewHolder, list);
    }

    /**
     * Chooses by runtime type only; the list and position are unused.
     */
    protected boolean matchesItem(StableIdItem stableIdItem, List<? extends Object> list, int i) {
        Intrinsics.checkNotNullParameter(stableIdItem, "item");
        Intrinsics.checkNotNullParameter(list, "items");
        return stableIdItem instanceof TextMessageItem;
    }

    protected void bindItem(TextMessageItem textMessageItem, TextMessageHolder textMessageHolder, List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(textMessageItem, "item");
        Intrinsics.checkNotNullParameter(textMessageHolder, "holder");
        // Payloads are only null-checked; partial updates still run the full bind.
        Intrinsics.checkNotNullParameter(list, "payloads");
        textMessageHolder.bind(textMessageItem);
    }

    @Override
    protected TextMessageHolder onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        AvatarCardBinding inflate = AvatarCardBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new TextMessageHolder(inflate);
    }

    public final class TextMessageHolder extends RecyclerView.ViewHolder {
        private final AvatarCardBinding binding;
        /**
         * Null until the first bind, then replaced on each bind; the long-press handler reads it
         * when the press happens.
         */
        private TextMessageItem item;

        public TextMessageHolder(AvatarCardBinding avatarCardBinding) {
            super(avatarCardBinding.getRoot());
            Intrinsics.checkNotNullParameter(avatarCardBinding, "binding");
            this.binding = avatarCardBinding;
            avatarCardBinding.avatarView.setImageLoader(TextMessageDelegate.this.imageLoader);
            TextMessageHolder holder = this;
            // The listener is set once per holder and passes both the delegate and this holder to
            // onLongClick.
            avatarCardBinding.nameText.setOnLongClickListener(view -> onLongClick(TextMessageDelegate.this, holder, view));
        }

        /**
         * Static, so it takes the delegate and the holder as explicit arguments to reach
         * messageLongClick and item.
         */
        private static final boolean onLongClick(TextMessageDelegate textMessageDelegate, TextMessageHolder textMessageHolder, View view) {
            Intrinsics.checkNotNullParameter(textMessageDelegate, "this$0");
            Intrinsics.checkNotNullParameter(textMessageHolder, "this$1");
            Function1 messageLongClick = textMessageDelegate.messageLongClick;
            TextMessageItem textMessageItem = textMessageHolder.item;
            // A long press before any bind finds item null and throws
            // UninitializedPropertyAccessException.
            if (textMessageItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                textMessageItem = null;
            }
            messageLongClick.invoke(textMessageItem.getModel());
            // Returning true consumes the long press, so no other long-click handling runs for it.
            return true;
        }

        public final void bind(TextMessageItem textMessageItem) {
            Intrinsics.checkNotNullParameter(textMessageItem, "item");
            this.item = textMessageItem;
            AvatarCardBinding avatarCardBinding = this.binding;
            avatarCardBinding.avatarView.loadUrl(textMessageItem.getModel().getAuthor().getPicture().getThumbnailUrl());
            // Avatar only on END or SINGLE; INVISIBLE keeps its space so bubbles in a run stay
            // aligned.
            avatarCardBinding.avatarView.setVisibility((textMessageItem.getModel().getPositionType() == MessageModel.PositionType.END || textMessageItem.getModel().getPositionType() == MessageModel.PositionType.SINGLE) ? View.VISIBLE : View.INVISIBLE);
            BaseContentModel content = textMessageItem.getModel().getContent();
            // Any other content type becomes null, so the text is not replaced and nameText keeps
            // what the previous bind left in it.
            if (!(content instanceof BlankContentModel)) {
                content = null;
            }
            BlankContentModel blankContentModel = (BlankContentModel) content;
            if (blankContentModel != null) {
                // The caption text is built from the content's caption chunks through
                // FeedContentBuilder.
                avatarCardBinding.nameText.setText(FeedContentBuilder.buildCaptionText$default(FeedContentBuilder.INSTANCE, blankContentModel.getCaptionChunks(), null, null, 3, null));
            }
            View view = avatarCardBinding.nameText;
            MessageModel.PositionType positionType = textMessageItem.getModel().getPositionType();
            int backgroundRes;
            // BEGIN and SINGLE share the begin bubble, END gets the end bubble, and MIDDLE or any
            // other position gets the middle one; for a run BEGIN, MIDDLE, END the three rows get
            // begin, middle and end backgrounds.
            switch (positionType) {
                case BEGIN:
                case SINGLE:
                    backgroundRes = ResourceIds.bubbleBackgroundBegin;
                    break;
                case END:
                    backgroundRes = ResourceIds.bubbleBackgroundEnd;
                    break;
                default:
                    backgroundRes = ResourceIds.bubbleBackgroundMiddle;
                    break;
            }
            view.setBackgroundResource(backgroundRes);
            LinkSpan.Companion linkSpanInstaller = LinkSpan.Companion;
            TextView textView = avatarCardBinding.nameText;
            Intrinsics.checkNotNullExpressionValue(textView, "textView");
            // Runs on every bind after the text is set; the second argument is null.
            linkSpanInstaller.attachLinks(textView, null);
            // A new LongPressAwareLinkMovement is set on every bind.
            avatarCardBinding.nameText.setMovementMethod(new LongPressAwareLinkMovement());
            TextView textView2 = avatarCardBinding.statusText;
            // The date comes from the content's creationDate, not from the message's createdAt.
            LocalDateTime creationDate = textMessageItem.getModel().getContent().getCreationDate();
            Context context = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            textView2.setText(DateFormatter.formatChatLabel(creationDate, context));
        }
    }
}
