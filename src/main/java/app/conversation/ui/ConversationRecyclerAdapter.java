package app.conversation.ui;

import com.bumptech.glide.RequestManager;

import in.Function1;

import jn.Intrinsics;

import app.list.DiffBaseAdapter;

public final class ConversationRecyclerAdapter extends DiffBaseAdapter {

    /**
     * Only ConversationItem entries match the single registered delegate.
     */
    public ConversationRecyclerAdapter(Function1 conversationClickListener, RequestManager imageLoader) {
        Intrinsics.checkNotNullParameter(conversationClickListener, "conversationClickListener");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        d.b(new ConversationAdapter(conversationClickListener, imageLoader));
    }


}
