/*
 * Differ-backed adapter whose only delegate is ConversationAdapter, so an item that is not a
 * ConversationItem has no delegate to draw it. The click callback and image loader pass to that
 * delegate unchanged.
 */
package app.conversation.ui;

import com.bumptech.glide.RequestManager;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.list.DiffBaseAdapter;

public final class ConversationRecyclerAdapter extends DiffBaseAdapter {

    public ConversationRecyclerAdapter(Function1<telvirix.hello.core.model.messenger.ConversationModel, kotlin.Unit> conversationClickListener, RequestManager imageLoader) {
        Intrinsics.checkNotNullParameter(conversationClickListener, "conversationClickListener");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        delegatesManager.addDelegate(new ConversationAdapter(conversationClickListener, imageLoader));
    }


}
