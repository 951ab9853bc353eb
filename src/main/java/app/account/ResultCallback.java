package app.account;

import kotlin.coroutines.Continuation;

import ui.model.DialogButton;

/**
 * Both methods take a Continuation and return Object, so Kotlin sees them as suspend functions.
 */
public interface ResultCallback {
    Object onResult(DialogButton dialogButton, Continuation continuation);

    Object onError(Continuation continuation);
}
