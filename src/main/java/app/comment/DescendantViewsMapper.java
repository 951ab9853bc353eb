/*
 * Maps a view to its direct children when it is a ViewGroup, and to null otherwise. It goes one
 * level down only, not through every nested level.
 */
package app.comment;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.sequences.Sequence;

final class DescendantViewsMapper extends Lambda implements Function1 {
    public static final DescendantViewsMapper INSTANCE = new DescendantViewsMapper();

    DescendantViewsMapper() {
        super(1);
    }

    /**
     * clearRecycledViews applies this to each child of commentsLayout. mapNotNull drops children
     * that are not ViewGroups, and flatten merges the rest into one sequence of views two levels
     * below the layout.
     */
    public final Sequence descendantsOf(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
        if (viewGroup != null) {
            return ViewGroupKt.getChildren(viewGroup);
        }
        return null;
    }

    @Override
    public Object invoke(Object object) {
        return descendantsOf((View) object);
    }
}
