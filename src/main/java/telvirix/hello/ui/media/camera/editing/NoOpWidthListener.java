/*
 * A do-nothing one-argument function used as the width picker's default listener, so the picker
 * can always invoke it; it unboxes the Number argument and returns Unit.
 */
package telvirix.hello.ui.media.camera.editing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpWidthListener extends Lambda implements Function1 {
    public static final NoOpWidthListener instance = new NoOpWidthListener();

    NoOpWidthListener() {
        super(1);
    }

    public final void onWidthChanged(float f) {
    }

    @Override
    public Unit invoke(Object obj) {
        onWidthChanged(((Number) obj).floatValue());
        return Unit.INSTANCE;
    }
}
