/*
 * Builds the panel's like button the first time its lazy holder is read. The button is a
 * ReactionButton with the like style, whose long press goes to the panel's emoji-menu listener and
 * whose tap passes through DebouncedClickListener with 300L to the panel's like listener, and
 * which is then attached as a child of the panel.
 */
package telvirix.hello.ui.base.customview.reaction;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ui.base2.DebouncedClickListener;

final class LikeButtonFactory extends Lambda<ReactionButton> implements Function0<ReactionButton> {
    final Context context;
    final PostReactionPanelView panelView;

    LikeButtonFactory(Context context, PostReactionPanelView postReactionPanelView) {
        super(0);
        this.context = context;
        this.panelView = postReactionPanelView;
    }

    @Override
    public final ReactionButton invoke() {
        // The null attributes with mask 2 take the constructor's default-argument path.
        ReactionButton applyLikeStyle = new ReactionButton(this.context, null, 2, null).applyLikeStyle();
        final PostReactionPanelView postReactionPanelView = this.panelView;
        applyLikeStyle.setOnLongClickListener(LikeLongClickHandler.create(postReactionPanelView));
        final PostReactionPanelView postReactionPanelView2 = this.panelView;
        applyLikeStyle.setOnClickListener(new DebouncedClickListener(300L, LikeClickHandler.create(postReactionPanelView2)));
        this.panelView.addView(applyLikeStyle);
        return applyLikeStyle;
    }
}
