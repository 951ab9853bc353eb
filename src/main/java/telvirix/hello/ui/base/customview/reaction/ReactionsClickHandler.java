/*
 * Forwards a tap on the reaction counter to the panel's reactions listener as it stands when the
 * tap arrives; with no listener set, the tap is ignored.
 */
package telvirix.hello.ui.base.customview.reaction;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReactionsClickHandler implements View.OnClickListener {
    private final PostReactionPanelView panelView;

    private ReactionsClickHandler(PostReactionPanelView postReactionPanelView) {
        this.panelView = postReactionPanelView;
    }

    public static View.OnClickListener create(PostReactionPanelView postReactionPanelView) {
        return new ReactionsClickHandler(postReactionPanelView);
    }

    @Override
    public final void onClick(View view) {
        Function0<Unit> listener = PostReactionPanelView.getReactionsClickListener(panelView);
        if (listener != null) {
            listener.invoke();
        }
    }
}
