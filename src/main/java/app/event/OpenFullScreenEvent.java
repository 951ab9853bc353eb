package app.event;

import app.friends3.LiteUserModel;
import app.ui.base2.ViewAction;

/**
 * Click on a person row: opens that person's profile full screen.
 */
public final class OpenFullScreenEvent implements ViewAction {
    private final LiteUserModel target;

    public OpenFullScreenEvent(LiteUserModel target) {
        this.target = target;
    }

    public final LiteUserModel getTarget() {
        return this.target;
    }

    public final LiteUserModel getItem() {
        return this.target;
    }

    public final LiteUserModel getUser() {
        return this.target;
    }
}
