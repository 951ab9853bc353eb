package app.event;

import app.friends3.Author;
import app.ui.base2.ViewAction;

/**
 * Retry click on a row whose processing failed.
 */
public final class OnRetryProcessingClick implements ViewAction {
    private final Author item;

    public OnRetryProcessingClick(Author item) {
        this.item = item;
    }

    public final Author getItem() {
        return this.item;
    }
}
