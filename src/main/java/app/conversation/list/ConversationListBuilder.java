/*
 * Differ-backed adapter that routes items to three delegates: text rows, notification rows that
 * use the click callback and image loader, and full-width rows.
 */
package app.conversation.list;

import com.bumptech.glide.RequestManager;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.list.DiffBaseAdapter;
import app.notification.NotificationAdapter;
import app.notification.TextItemDelegate;
import feed.delegate.FullWidthDelegate;

public final class ConversationListBuilder extends DiffBaseAdapter {

    public ConversationListBuilder(RequestManager imageLoader, Function1 onItemClick) {
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        // Both constructor arguments go only to NotificationAdapter; the null checks run before
        // any delegate is built.
        delegatesManager.addDelegate(new TextItemDelegate()).addDelegate(new NotificationAdapter(onItemClick, imageLoader)).addDelegate(new FullWidthDelegate());
    }

    /** The activity screen's name for handing the list to the differ. */
    public final void submitItems(java.util.List items) {
        setItems(items);
    }
}
