/*
 * Wraps a ReceivedRequestItem as a view action; the model must be non-null and is read through
 * getModel. There is no equals override, so equality is by identity.
 */
package app.event;

import app.friends3.ReceivedRequestItem;

import app.ui.base2.ViewAction;

import kotlin.jvm.internal.Intrinsics;

public final class ModelDetailAction implements ViewAction {
    private final ReceivedRequestItem model;

    public ModelDetailAction(ReceivedRequestItem model) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
    }

    public final ReceivedRequestItem getModel() {
        return this.model;
    }
}
