/*
 * Wraps a ReceivedRequestItem as a view action and exposes it read-only through getModel. Without
 * an equals override, two actions compare by identity.
 */
package app.event;

import app.friends3.ReceivedRequestItem;

import app.ui.base2.ViewAction;

import kotlin.jvm.internal.Intrinsics;

public final class ModelAction implements ViewAction {
    private final ReceivedRequestItem model;

    public ModelAction(ReceivedRequestItem model) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
    }

    public final ReceivedRequestItem getModel() {
        return this.model;
    }
}
