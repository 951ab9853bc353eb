/*
 * Provides one shared callback over PendingModel.Media that checks its argument for null and
 * otherwise does nothing, returning Unit.
 */
package app.collage;

import telvirix.hello.core.model.post.PendingModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class DiscardMediaAction extends Lambda implements Function1 {
    /**
     * One stateless instance serves every caller.
     */
    public static final DiscardMediaAction INSTANCE = new DiscardMediaAction();

    DiscardMediaAction() {
        super(1);
    }

    public final void acceptMedia(PendingModel.Media it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object p1) {
        acceptMedia((PendingModel.Media) p1);
        return Unit.INSTANCE;
    }
}
