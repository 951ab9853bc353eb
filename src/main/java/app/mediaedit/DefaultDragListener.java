/*
 * Serves as the no-op drag callback: its one shared instance ignores the flag and returns Unit.
 */
package app.mediaedit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class DefaultDragListener implements Function1<Boolean, Unit> {
    public static final DefaultDragListener INSTANCE = new DefaultDragListener();

    private DefaultDragListener() {}

    @Override
    public Unit invoke(Boolean isDragging) {
        return Unit.INSTANCE;
    }
}
