/*
 * Opens the reactions list for a post. It builds a post-type ReactionHolder whose count includes
 * the user's own reaction and sends it to onReactionsClick on the reactions callbacks.
 */
package app.comment;

import kotlin.jvm.functions.Function0;

import java.lang.ref.WeakReference;
import java.util.Map;

import app.reactions.ReactionsCallbacks;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.feed.item.PostItem;
import app.reactions3.ReactionHolder;
import kotlin.Unit;

final class ReactionsClickAction extends Lambda implements Function0 {

    final PostItem item;
    final PostItemHolder holder;

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        int count = item.getReactionSummary().getCount();
        Map<String, Integer> mine = item.getReactionSummary().getMine();
        // The summary count is increased by 1 when the user has own reactions. A count of 3 with
        // mine {"heart": 1} gives 4, and an empty or null mine leaves 3.
        int reactionsCount = count + ((mine != null && !mine.isEmpty()) ? 1 : 0);

        ReactionHolder reactionHolder = new ReactionHolder(
                item.getId(),
                item.getContentId(),
                ReactionHolder.ReactionType.PostReactionType.instance,
                reactionsCount,
                item.getReactionSummary().getMine()
        );
        // The callbacks are looked up at tap time through the holder's weak reference. A cleared
        // reference or an unset onReactionsClick makes the tap a no-op.
        ReactionsCallbacks reactionsCallbacks = (ReactionsCallbacks) ((WeakReference) PostItemHolder.getReactionsProvider(holder).invoke()).get();
        if (reactionsCallbacks != null) {
            Function1 actionCallback = reactionsCallbacks.getOnReactionsClick();
            if (actionCallback != null) {
                actionCallback.invoke(reactionHolder);
            }
        }
    }

    ReactionsClickAction(PostItem item, PostItemHolder holder) {
        super(0);
        this.item = item;
        this.holder = holder;
    }
}
