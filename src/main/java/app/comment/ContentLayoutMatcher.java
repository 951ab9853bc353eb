/*
 * A predicate that is true for a view whose id equals ViewIds.mediaContainer.
 */
package app.comment;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.di3.ViewIds;

final class ContentLayoutMatcher extends Lambda implements Function1 {
    public static final ContentLayoutMatcher INSTANCE = new ContentLayoutMatcher();

    ContentLayoutMatcher() {
        super(1);
    }

    /**
     * clearRecycledViews uses this to find media containers inside comment rows, so that their
     * children can be cleared.
     */
    public final Boolean matchesContentLayout(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        return view.getId() == ViewIds.mediaContainer;
    }

    @Override
    public Object invoke(Object object) {
        return matchesContentLayout((View) object);
    }
}
