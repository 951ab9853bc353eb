/*
 * Handles a tap on the post's like button. If the user already has reactions on the post, it asks
 * the reactions callbacks to toggle them. Otherwise it runs the fallback action.
 */
package app.comment;

import java.lang.ref.WeakReference;
import java.util.Map;

import app.reactions.ReactionsCallbacks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.feed.item.PostItem;
import app.reactions3.ReactionHolder;
import kotlin.Unit;

final class LikeClickAction extends Lambda implements Function0 {

    final PostItem item;
    final PostItemHolder holder;
    /**
     * bindReactionPanel passes a ReactionPickAction here, so a first tap with no own reactions
     * opens the emoji picker.
     */
    final Function0 fallback;

    LikeClickAction(PostItem item, PostItemHolder holder, Function0 fallback) {
        super(0);
        this.item = item;
        this.holder = holder;
        this.fallback = fallback;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        // getMine() is dereferenced without a null check, so the summary must hold a map, which
        // may be empty.
        if (!item.getReactionSummary().getMine().isEmpty()) {
            ReactionHolder reactionHolder = new ReactionHolder(
                    item.getId(),
                    item.getContentId(),
                    ReactionHolder.ReactionType.PostReactionType.instance,
                    0,
                    item.getReactionSummary().getMine(),
                    8,
                    null
            );
            // The callbacks are resolved through a weak reference at tap time. If they are gone,
            // or toggleReaction is unset, the tap does nothing.
            ReactionsCallbacks reactionsCallbacks = (ReactionsCallbacks) ((WeakReference) PostItemHolder.getReactionsProvider(holder).invoke()).get();
            if (reactionsCallbacks != null) {
                Function2 toggleReaction = reactionsCallbacks.getToggleReaction();
                if (toggleReaction != null) {
                    Map<String, Integer> myReactions = item.getReactionSummary().getMine();
                    // hasReacted is recomputed from a fresh getMine() read rather than reusing the
                    // outer check, and is then sent with the holder.
                    boolean hasReacted = (myReactions == null || myReactions.isEmpty()) ? false : true;

                    toggleReaction.invoke(reactionHolder, hasReacted);
                }
            }
        } else {
            fallback.invoke();
        }
    }
}
