/*
 * Handles uncaught coroutine exceptions. It writes each one to Timber and records it with Firebase
 * Crashlytics.
 */
package app.ui.base;

import com.google.firebase.Firebase;
import com.google.firebase.crashlytics.FirebaseCrashlyticsKt;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import timber.log.Timber;

// Logs the exception and forwards it to the error reporter.
public final class ExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public ExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        // The exception is logged before it is recorded. Neither call rethrows it, so handling
        // stops here.
        Timber.Forest.e(exception);
        FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(exception);
    }
}
