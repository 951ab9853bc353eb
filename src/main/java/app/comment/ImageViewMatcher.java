/*
 * A predicate that is true for a view whose id equals ViewIds.commentAvatar.
 */
package app.comment;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.di3.ViewIds;

final class ImageViewMatcher extends Lambda implements Function1 {
    public static final ImageViewMatcher INSTANCE = new ImageViewMatcher();

    ImageViewMatcher() {
        super(1);
    }

    /**
     * clearRecycledViews uses this to pick comment avatar images out of the comment rows before
     * clearing them.
     */
    public final Boolean matchesMediaView(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        return view.getId() == ViewIds.commentAvatar;
    }

    @Override
    public Object invoke(Object object) {
        return matchesMediaView((View) object);
    }
}
