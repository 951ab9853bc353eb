/*
 * Builds the panel's reaction counter the first time its lazy holder is read. It is a
 * ReactionCounterView laid out with applyFullWidthLayout, whose taps go through
 * DebouncedClickListener with 300L to the panel's reactions listener, and it is then added as a
 * child of the panel.
 */
package telvirix.hello.ui.base.customview.reaction;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import app.ui.base2.DebouncedClickListener;

final class ReactionCounterFactory extends Lambda<ReactionCounterView> implements Function0<ReactionCounterView> {

    final Context context;
    final PostReactionPanelView panelView;

    ReactionCounterFactory(Context context, PostReactionPanelView postReactionPanelView) {
        super(0);
        this.context = context;
        this.panelView = postReactionPanelView;
    }

    @Override
    public final ReactionCounterView invoke() {
        ReactionCounterView applyFullWidthLayout = new ReactionCounterView(this.context).applyFullWidthLayout();
        final PostReactionPanelView postReactionPanelView = this.panelView;
        applyFullWidthLayout.setOnClickListener(new DebouncedClickListener(300L, ReactionsClickHandler.create(postReactionPanelView)));
        // The panel gains this child at the moment the lazy value is first read, not at
        // construction.
        this.panelView.addView(applyFullWidthLayout);
        return applyFullWidthLayout;
    }
}
