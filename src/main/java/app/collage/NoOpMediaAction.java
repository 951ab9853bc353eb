package app.collage;

import telvirix.hello.core.model.post.PendingModel;

import in.Function1;

import jn.Intrinsics;
import jn.Lambda;

import wm.Unit;

/**
 * Shared stateless callback: it rejects a null media item and otherwise does nothing.
 */
final class NoOpMediaAction extends Lambda implements Function1 {
    public static final NoOpMediaAction INSTANCE = new NoOpMediaAction();

    NoOpMediaAction() {
        super(1);
    }

    public final void accept(PendingModel.Media media) {
        Intrinsics.g(media, "it");
    }

    @Override
    public Object invoke(Object obj) {
        accept((PendingModel.Media) obj);
        return Unit.a;
    }
}
