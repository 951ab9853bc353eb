/*
 * Tap handler for a conversation row. On each click it reads the holder's current listItem and
 * passes that item's ConversationModel to the adapter's click callback.
 */
package app.conversation.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

    final ConversationAdapter adapter;
    final ConversationAdapter.ConversationViewHolder viewHolder;

    public ItemClickListener(ConversationAdapter adapter, ConversationAdapter.ConversationViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        Function1 clickListener = ConversationAdapter.getClickListener(adapter);
        ConversationItem listItem = ConversationAdapter.ConversationViewHolder.getListItem(viewHolder);
        // A tap before the first bind throws UninitializedPropertyAccessException, so the null
        // assignment after it is never reached.
        if (listItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listItem");
            listItem = null;
        }
        clickListener.invoke(listItem.getConversation());
    }
}
