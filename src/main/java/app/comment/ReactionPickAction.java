/*
 * Opens the reaction picker for a post. It builds a ReactionHolder of post type with the post's
 * id, content id and the user's own reactions, then passes it to the reactions callbacks'
 * onEmojiMenuClick.
 */
package app.comment;

import java.lang.ref.WeakReference;

import app.reactions.ReactionsCallbacks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.feed.item.PostItem;
import app.reactions3.ReactionHolder;
import kotlin.Unit;

final class ReactionPickAction extends Lambda implements Function0 {

    final PostItem item;
    final PostItemHolder holder;

    ReactionPickAction(PostItem item, PostItemHolder holder) {
        super(0);
        this.item = item;
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    /**
     * PostItemHolder uses this both from the emoji-menu button and as the like button's fallback
     * when the user has no reactions yet.
     */
    public final void invoke_2() {
        ReactionHolder reactionHolder = new ReactionHolder(
                item.getId(),
                item.getContentId(),
                ReactionHolder.ReactionType.PostReactionType.instance,
                0,
                item.getReactionSummary().getMine(),
                8,
                null
        );

        // The callbacks are resolved through a weak reference at tap time. If they are gone or
        // onEmojiMenuClick is unset, nothing happens.
        ReactionsCallbacks reactionsCallbacks = (ReactionsCallbacks) ((WeakReference) PostItemHolder.getReactionsProvider(holder).invoke()).get();
        if (reactionsCallbacks != null) {
            Function1 actionCallback = reactionsCallbacks.getOnEmojiMenuClick();
            if (actionCallback != null) {
                actionCallback.invoke(reactionHolder);
            }
        }
    }
}
