/*
 * A shared one-argument callback over PendingModel.Media that only rejects a null argument and
 * otherwise does nothing.
 */
package app.collage;

import telvirix.hello.core.model.post.PendingModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpMediaAction extends Lambda implements Function1 {
    public static final NoOpMediaAction INSTANCE = new NoOpMediaAction();

    NoOpMediaAction() {
        super(1);
    }

    public final void accept(PendingModel.Media media) {
        Intrinsics.checkNotNullParameter(media, "it");
    }

    @Override
    public Object invoke(Object obj) {
        // The cast fails for any other argument type, and returning Unit fits a Function1.
        accept((PendingModel.Media) obj);
        return Unit.INSTANCE;
    }
}
