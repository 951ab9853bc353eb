/*
 * Renders text messages in the chat list and reports long presses on them. The delegate keeps the
 * long-click callback given to its constructor. Each MessageViewHolder is an inner class, so the
 * long-click listener it sets once at creation can reach that callback and pass it the model of
 * whichever MessageItem was bound last. bind stores the item and fills the text from caption
 * chunks when the content is a BlankContentModel. It also picks a bubble background from the
 * message's position type, makes links clickable and sets the time label.
 */
package app.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.threeten.bp.LocalDateTime;

import app.collage.FeedContentBuilder;

import app.di3.ResourceIds;

import app.list.StableIdItem;

import app.locale.DateFormatter;

import app.mediaui.LinkSpan;
import app.mediaui.LongPressAwareLinkMovement;

import app.ui.binding2.TextPairBinding;

import chat.item.MessageItem;

import telvirix.hello.core.model.content.BaseContentModel;
import telvirix.hello.core.model.content.BlankContentModel;
import telvirix.hello.core.model.messenger.MessageModel;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MessageDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {
    /**
     * Receives the MessageModel of a long-pressed message; its return value is discarded.
     */
    private final Function1 messageLongClick;

    public MessageDelegate(Function1 messageLongClick) {
        Intrinsics.checkNotNullParameter(messageLongClick, "messageLongClick");
        this.messageLongClick = messageLongClick;
    }

    @Override
    protected MessageViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        TextPairBinding inflate = TextPairBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new MessageViewHolder(inflate);
    }

    protected void bindItem(MessageItem item, MessageViewHolder holder, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        holder.bind(item);
    }

    protected boolean isForItem(StableIdItem item, List<? extends Object> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        return item instanceof MessageItem;
    }

    /**
     * Runs on each long press of the text view. It reads holder.item at press time, so the
     * callback gets the message bound now, not the one bound when the listener was created. If no
     * bind has happened yet, throwUninitializedPropertyAccessException throws. Returning true
     * consumes the press.
     */
    private static final boolean handleLongClick(MessageDelegate delegate, MessageViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(delegate, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        Function1 longClickCallback = delegate.messageLongClick;
        MessageItem messageItem = holder.item;
        if (messageItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            messageItem = null;
        }
        longClickCallback.invoke(messageItem.getModel());
        return true;
    }

    @Override
    public boolean isForViewType(Object obj, List list, int i) {
        return isForItem((StableIdItem) obj, (List<? extends Object>) list, i);
    }

    @Override
    public void onBindViewHolder(Object obj, RecyclerView.ViewHolder holder, List list) {
        bindItem((MessageItem) obj, (MessageViewHolder) holder, list);
    }

    /**
     * Not static, so the listener built in the constructor can reach the enclosing delegate's
     * messageLongClick.
     */
    public final class MessageViewHolder extends RecyclerView.ViewHolder {
        private final TextPairBinding binding;
        /**
         * Assigned by bind and null until the first bind; handleLongClick reads it.
         */
        private MessageItem item;

        public MessageViewHolder(TextPairBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            MessageViewHolder holder = this;
            // Attached once per holder; recycling only swaps item, so no listener is added again
            // on bind.
            binding.textView.setOnLongClickListener(view -> handleLongClick(MessageDelegate.this, holder, view));
        }

        public final void bind(MessageItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.item = item;
            BaseContentModel content = item.getModel().getContent();
            BlankContentModel blankContentModel = null;
            // The caption text is built only when the content is a BlankContentModel.
            if (content instanceof BlankContentModel) {
                blankContentModel = (BlankContentModel) content;
            }
            if (blankContentModel != null) {
                // Only the caption chunks are supplied; the $default form leaves the remaining
                // arguments to the function's declared defaults.
                this.binding.textView.setText(FeedContentBuilder.buildCaptionText$default(FeedContentBuilder.INSTANCE, blankContentModel.getCaptionChunks(), null, null, 3, null));
            }
            TextPairBinding textPairBinding = this.binding;
            MessageModel.PositionType positionType = item.getModel().getPositionType();
            int background;
            // BEGIN and SINGLE share the start bubble, and END gets the end bubble. Every other
            // position type falls to the middle bubble. A null position type would throw
            // NullPointerException at the switch.
            switch (positionType) {
                case BEGIN:
                case SINGLE:
                    background = ResourceIds.messageBubbleStart;
                    break;
                case END:
                    background = ResourceIds.messageBubbleEnd;
                    break;
                default:
                    background = ResourceIds.messageBubbleMiddle;
                    break;
            }
            textPairBinding.textView.setBackgroundResource(background);
            LinkSpan.Companion linkSpanInstaller = LinkSpan.Companion;
            TextView textView = textPairBinding.textView;
            Intrinsics.checkNotNullExpressionValue(textView, "textView");
            // Links are attached first; the movement method set next then handles touches on that
            // text.
            linkSpanInstaller.attachLinks(textView, null);
            // A fresh movement method instance is created on every bind.
            textPairBinding.textView.setMovementMethod(new LongPressAwareLinkMovement());
            TextView textView2 = textPairBinding.secondText;
            // The secondary line shows the message's creation time, formatted for the row's
            // context.
            LocalDateTime createdAt = item.getModel().getCreatedAt();
            Context context = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            textView2.setText(DateFormatter.formatChatLabel(createdAt, context));
        }
    }
}
