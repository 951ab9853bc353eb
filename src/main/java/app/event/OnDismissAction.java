/*
 * Single shared dismissal action; the private constructor leaves INSTANCE as the only instance.
 */
package app.event;

import app.ui.base2.ViewAction;

public final class OnDismissAction implements ViewAction {
    public static final OnDismissAction INSTANCE = new OnDismissAction();

    private OnDismissAction() {
    }
}
