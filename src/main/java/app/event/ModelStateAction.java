package app.event;

import app.friends3.SentRequestItem;

import app.ui.base2.ViewAction;

import jn.q_2;

/**
 * View action carrying a sent request item. Without an equals override, instances compare by
 * identity.
 */
public final class ModelStateAction implements ViewAction {
    private final SentRequestItem model;

    public ModelStateAction(SentRequestItem model) {
        q_2.g(model, "model");
        this.model = model;
    }

    public final SentRequestItem getModel() {
        return this.model;
    }
}
