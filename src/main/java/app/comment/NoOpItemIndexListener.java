/*
 * A two-argument callback that takes a post item and its index and does nothing except reject a
 * null item, returning Unit; one shared instance serves every caller.
 */
package app.comment;

import app.feed.item.PostItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpItemIndexListener extends Lambda implements Function2 {
    public static final NoOpItemIndexListener INSTANCE = new NoOpItemIndexListener();

    NoOpItemIndexListener() {
        super(2);
    }

    public final void ignore(PostItem postItem, int index) {
        Intrinsics.checkNotNullParameter(postItem, "<unused var>");
    }

    @Override
    public Object invoke(Object item, Object index) {
        // The index is unboxed through Number, so any boxed numeric type is accepted.
        ignore((PostItem) item, ((Number) index).intValue());
        return Unit.INSTANCE;
    }
}
