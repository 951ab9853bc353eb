/*
 * Shared singleton one-argument Kotlin function that ignores its Boolean and returns Unit.
 * StickerImageView uses it as its default drag callback.
 */
package app.mediaedit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoopDragListener extends Lambda implements Function1 {

    public static final NoopDragListener INSTANCE = new NoopDragListener();

    NoopDragListener() {
        super(1);
    }

    public void accept(boolean dragging) {
    }

    @Override
    public Object invoke(Object o) {
        accept((Boolean) o);
        return Unit.INSTANCE;
    }
}
