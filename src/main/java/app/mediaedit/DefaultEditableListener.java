/*
 * Supplies a do-nothing editable-state callback through one shared instance that ignores its flag
 * and returns Unit.
 */
package app.mediaedit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class DefaultEditableListener implements Function1<Boolean, Unit> {
    public static final DefaultEditableListener INSTANCE = new DefaultEditableListener();

    private DefaultEditableListener() {}

    @Override
    public Unit invoke(Boolean isEditable) {
        return Unit.INSTANCE;
    }
}
