package app.event;

import app.friends3.LiteUserModel;
import app.ui.base2.ViewAction;

/**
 * Click on a person row's cancel-request control: asks to confirm cancelling the friend request
 * sent to that person.
 */
public final class OnProfileClick implements ViewAction {
    private final LiteUserModel target;

    public OnProfileClick(LiteUserModel target) {
        this.target = target;
    }

    public final LiteUserModel getTarget() {
        return this.target;
    }
}
