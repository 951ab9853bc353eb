/*
 * Wraps a SentRequestItem as a view action, exposing it through getModel. With no equals override,
 * equality is by identity.
 */
package app.event;

import app.friends3.SentRequestItem;

import app.ui.base2.ViewAction;

import kotlin.jvm.internal.Intrinsics;

public final class ModelStateAction implements ViewAction {
    private final SentRequestItem model;

    public ModelStateAction(SentRequestItem model) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
    }

    public final SentRequestItem getModel() {
        return this.model;
    }
}
