package app.ui.base;

import kotlinx.coroutines.CoroutineExceptionHandler;

// Logs the exception and forwards it to the error reporter.
public final class ExceptionHandler extends an.a_2 implements CoroutineExceptionHandler {
    public ExceptionHandler(CoroutineExceptionHandler.a_2 key) {
        super(key);
    }

    /**
     * The same exception goes to both reporters; the context argument is not used.
     */
    @Override
    public void v(an.g_2 context, Throwable exception) {
        ep.a_2.a.c(exception);
        ba.a_2.a(sa.a_2.a).c(exception);
    }
}
