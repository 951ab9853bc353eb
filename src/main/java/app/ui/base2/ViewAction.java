package app.ui.base2;

/**
 * An action a screen's view sends to its view model (clicks and other user events).
 */
public interface ViewAction {
}
