/*
 * Sets up a diff-based list adapter for chat messages by registering one delegate per kind of row
 * with the delegatesManager inherited from DiffBaseAdapter. The constructor is the whole class. It
 * checks that the two click callbacks and the Glide RequestManager are non-null, then shares them
 * among the delegates that need them. As a result, every row type reports clicks through the same
 * two functions and loads images through the same loader.
 */
package chat;

import app.chat.adapter.AnimatedStickerDelegate;

import app.chat.adapter.DateHeaderDelegate;

import app.chat.adapter.GifMessageAdapter;

import app.chat.adapter.GifMessageDelegate;

import app.chat.adapter.LottieMessageDelegate;

import app.chat.adapter.LottieStickerDelegate;

import app.chat.adapter.MessageDelegate;

import app.chat.adapter.NoticeDelegate;

import app.chat.adapter.ParticipantAdapterDelegate;

import app.chat.adapter.PhotoMessageAdapter;

import app.chat.adapter.PhotoMessageDelegate;

import app.chat.adapter.SystemMessageDelegate;

import app.chat.adapter.TextMessageDelegate;

import app.list.DiffBaseAdapter;

import app.space.SpaceListItemAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMessageAdapter extends DiffBaseAdapter {
  public ChatMessageAdapter(Function1 messageLongClick, Function1 messageMediaClick, com.bumptech.glide.RequestManager imageLoader) {
    super();
    Intrinsics.checkNotNullParameter(messageLongClick, "messageLongClick");
    Intrinsics.checkNotNullParameter(messageMediaClick, "messageMediaClick");
    // All three checks run before any delegate is created, so a null argument throws without
    // registering a partial set of delegates.
    Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
    delegatesManager.addDelegate(new ParticipantAdapterDelegate(imageLoader));
    delegatesManager.addDelegate(new NoticeDelegate());
    delegatesManager.addDelegate(new SystemMessageDelegate(imageLoader));
    delegatesManager.addDelegate(new MessageDelegate(messageLongClick));
    delegatesManager.addDelegate(new TextMessageDelegate(messageLongClick, imageLoader));
    // messageMediaClick goes only to the four photo and GIF delegates, while messageLongClick
    // reaches just MessageDelegate and TextMessageDelegate.
    delegatesManager.addDelegate(new PhotoMessageAdapter(messageMediaClick));
    delegatesManager.addDelegate(new PhotoMessageDelegate(messageMediaClick, imageLoader));
    delegatesManager.addDelegate(new LottieStickerDelegate());
    delegatesManager.addDelegate(new AnimatedStickerDelegate(imageLoader));
    delegatesManager.addDelegate(new GifMessageAdapter(messageMediaClick));
    delegatesManager.addDelegate(new GifMessageDelegate(messageMediaClick, imageLoader));
    delegatesManager.addDelegate(new DateHeaderDelegate());
    delegatesManager.addDelegate(new LottieMessageDelegate());
    delegatesManager.addDelegate(new SpaceListItemAdapter());
  }
}
